/*
 * Codes of the workflow and menu data turned into what the app shows or opens. openPath routes a
 * menu tile (home shortcut or manager tile, both from the role resource tree) by its path: a path
 * with a native screen opens that screen, any other path opens the H5 page of that name in
 * WebViewActivity. The native paths are the ones the application menu (ShenQingActivity's
 * ManagerItemClickListener) routes the same way. getStatusText names a verify status, and
 * mapChartCodeType gives the H5 page key of a workflow chart code. The get*Name lookups turn the
 * codes of a staff record (employee type, status, marriage status, identity type) into labels.
 */
package util;

import android.content.Context;
import android.content.Intent;

import com.tordavo.dhome.oa.accounting.activity.AccountActivity;
import com.tordavo.dhome.oa.accounting.activity.CapitalActivity;
import com.tordavo.dhome.oa.accounting.activity.InvoiceActivity;
import com.tordavo.dhome.oa.accounting.activity.OperateActivity;
import com.tordavo.dhome.oa.accounting.activity.LendActivity;
import com.tordavo.dhome.oa.accounting.activity.PayActivity;
import com.tordavo.dhome.oa.accounting.activity.ReimbursementActivity;
import com.tordavo.dhome.oa.administration.activity.AttendCollectActivity;
import com.tordavo.dhome.oa.administration.activity.OverTimeActivity;
import com.tordavo.dhome.oa.capital.activity.CarManagerActivity;
import com.tordavo.dhome.oa.capital.activity.FixedCapitalActivity;
import com.tordavo.dhome.oa.capital.activity.GoodsManagerActivity;
import com.tordavo.dhome.oa.capital.activity.PurchaseActivity;
import com.tordavo.dhome.oa.administration.activity.PostActivity;
import com.tordavo.dhome.oa.main.activity.TripActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.activity.ApplicationActivity;
import com.tordavo.dhome.oa.manager.activity.BusinessActivity;
import com.tordavo.dhome.oa.manager.activity.CarListActivity;
import com.tordavo.dhome.oa.manager.activity.ClassActivity;
import com.tordavo.dhome.oa.manager.activity.FixedActivity;
import com.tordavo.dhome.oa.manager.activity.FixedAssestActivity;
import com.tordavo.dhome.oa.tender.activity.TenderActivity;
import com.tordavo.dhome.oa.tender.activity.TenderBuildActivity;
import com.tordavo.dhome.oa.manager.activity.FixedReturnActivity;
import com.tordavo.dhome.oa.manager.activity.FoldActivity;
import com.tordavo.dhome.oa.manager.activity.HYSActivity;
import com.tordavo.dhome.oa.manager.activity.InCheckActivity;
import com.tordavo.dhome.oa.manager.activity.InviteActivity;
import com.tordavo.dhome.oa.manager.activity.InvoiceListActivity;
import com.tordavo.dhome.oa.manager.activity.ShenQingActivity;
import com.tordavo.dhome.oa.my.activity.TaskActivity;
import com.tordavo.dhome.oa.project.activity.ContractManagerActivity;
import com.tordavo.dhome.oa.project.activity.GroupManagerActivity;
import com.tordavo.dhome.oa.project.activity.ProjectManagerActivity;
import com.tordavo.dhome.oa.project.activity.RankActivity;

public class ApplyCodeUtils {

    /**
     * Opens the screen of a menu path. Every path without a native screen opens the H5 page of
     * the same name.
     */
    public static void openPath(Context context, String path) {
        switch (path) {
            case "wuziguihuan":
                context.startActivity(new Intent(context, FixedReturnActivity.class));
                break;
            case "gudingzic":
                context.startActivity(new Intent(context, FixedAssestActivity.class));
                break;
            case "meetingApply":
                context.startActivity(new Intent(context, HYSActivity.class));
                break;
            case "yihaoping":
                context.startActivity(new Intent(context, FixedActivity.class).putExtra("type", 0));
                break;
            case "carApply":
                context.startActivity(new Intent(context, CarListActivity.class));
                break;
            case "invoiceCancel":
                context.startActivity(new Intent(context, InvoiceListActivity.class));
                break;
            // Screens of the manager area that no code in the tree starts; their paths are guesses.
            case "apply":
                context.startActivity(new Intent(context, ShenQingActivity.class));
                break;
            case "application":
                context.startActivity(new Intent(context, ApplicationActivity.class));
                break;
            case "lesson":
                context.startActivity(new Intent(context, ClassActivity.class));
                break;
            case "shareFile":
                context.startActivity(new Intent(context, FoldActivity.class));
                break;
            case "starQuality":
                context.startActivity(new Intent(context, InCheckActivity.class));
                break;
            case "biddingCenter":
                context.startActivity(new Intent(context, InviteActivity.class));
                break;
            case "projectTypeNumbers":
                context.startActivity(new Intent(context, BusinessActivity.class));
                break;
            case "project":
                context.startActivity(new Intent(context, ProjectManagerActivity.class));
                break;
            case "projectGroup":
                context.startActivity(new Intent(context, GroupManagerActivity.class));
                break;
            case "projectRank":
                context.startActivity(new Intent(context, RankActivity.class));
                break;
            case "capital":
                context.startActivity(new Intent(context, CapitalActivity.class));
                break;
            case "lend":
                context.startActivity(new Intent(context, LendActivity.class));
                break;
            case "pay":
                context.startActivity(new Intent(context, PayActivity.class));
                break;
            case "reimburse":
                context.startActivity(new Intent(context, ReimbursementActivity.class));
                break;
            case "overTime":
                context.startActivity(new Intent(context, OverTimeActivity.class));
                break;
            case "post":
                context.startActivity(new Intent(context, PostActivity.class));
                break;
            case "account":
                context.startActivity(new Intent(context, AccountActivity.class));
                break;
            case "invoice":
                context.startActivity(new Intent(context, InvoiceActivity.class));
                break;
            case "operate":
                context.startActivity(new Intent(context, OperateActivity.class));
                break;
            case "goods":
                context.startActivity(new Intent(context, GoodsManagerActivity.class));
                break;
            case "car":
                context.startActivity(new Intent(context, CarManagerActivity.class));
                break;
            case "purchase":
                context.startActivity(new Intent(context, PurchaseActivity.class));
                break;
            case "fixedCapital":
                context.startActivity(new Intent(context, FixedCapitalActivity.class));
                break;
            case "attendCollect":
                context.startActivity(new Intent(context, AttendCollectActivity.class));
                break;
            case "tenderBuild":
                context.startActivity(new Intent(context, TenderBuildActivity.class));
                break;
            case "bidding":
                context.startActivity(new Intent(context, TenderActivity.class));
                break;
            case "contract":
                context.startActivity(new Intent(context, ContractManagerActivity.class));
                break;
            case "trip":
                context.startActivity(new Intent(context, TripActivity.class));
                break;
            case "task":
                context.startActivity(new Intent(context, TaskActivity.class));
                break;
            default: {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", path);
                intent.putExtra("id", 0);
                intent.putExtra("url", WebViewActivity.H5_BASE + path);
                context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * Badge text of a verify status or approval button code; an unknown code is shown as it is.
     */
    public static String getStatusText(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "pass":
                return "已通过";
            case "deny":
                return "已拒绝";
            case "reject":
                return "已驳回";
            case "pending":
                return "待审批";
            case "doing":
                return "审批中";
            default:
                return status;
        }
    }

    public static String convertVerifyStatus(String status) {
        return getStatusText(status);
    }

    /**
     * H5 page key of a workflow chart code: the reimbursement codes open the reimbursement page,
     * the fund codes the capital page, and any other code is already the page key.
     */
    public static String mapChartCodeType(String chartCodeType) {
        if (chartCodeType == null) {
            return "";
        }
        switch (chartCodeType) {
            case "putongbaoxiao":
            case "baoxiao":
                return "reimbursement";
            case "yonghuzijin":
            case "guanliyonghuzijin":
                return "capitalManage";
            default:
                return chartCodeType;
        }
    }

    public static String convertChartCodeType(String chartCodeType) {
        return mapChartCodeType(chartCodeType);
    }

    /**
     * Label of a staff record's marriage status code, as offered by the edit screen's picker
     * (unmarried 未婚, married 已婚); an unknown code is shown as it is.
     */
    public static String getMarriageStatusName(String code) {
        if (code == null) {
            return "";
        }
        switch (code) {
            case "unmarried":
                return "未婚";
            case "married":
                return "已婚";
            default:
                return code;
        }
    }

    /**
     * Label of a staff record's employee type code. The tree names no employee type code, so
     * every code is shown as it is.
     */
    public static String getEmployeeTypeName(String code) {
        return code == null ? "" : code;
    }

    /**
     * Label of a staff record's status code. The tree names no staff status code, so every code
     * is shown as it is.
     */
    public static String getStatusName(String code) {
        return code == null ? "" : code;
    }

    /**
     * Label of a staff record's identity document type code. The tree names no identity type
     * code, so every code is shown as it is.
     */
    public static String getIdentityTypeName(String code) {
        return code == null ? "" : code;
    }

    /**
     * H5 page key of an activity's detail page: the activity type itself.
     */
    public static String getPageType(String type) {
        return type;
    }
}
