/*
 * Drives an Android form for creating a project: the user fills in text fields and opens pickers
 * whose data the presenter fetches. Each response returns through onSuccessful, keyed by a url
 * string, which opens a popup. Each choice made in a popup comes back as a posted object to one of
 * the onShowEventMessage overloads, which stores codes in fields and updates the labels. Edits to
 * amount fields queue a delayed recalculation of the share percentage and can request cost
 * percentages. Confirm runs staged validation, then creates the project and, when members were
 * picked, adds them in a second request.
 */
package com.tordavo.dhome.oa.project.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import util.EditTextUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;
import app.oa.presenter2.NodeListCallback;
import app.oa.presenter2.ProjectAllPersonListCallback;
import app.oa.presenter2.ProjectAreaListCallback;
import app.oa.presenter2.ProjectCreateCallback;
import app.oa.presenter2.ProjectLinkSelectListCallback;
import app.oa.presenter2.ProjectPersonCreateCallback;
import app.oa.presenter2.ProjectPersonListCallback;
import app.oa.presenter2.ProjectPrecentCallback;
import app.oa.presenter2.ProjectPresenter;
import app.oa.presenter2.ProjectShengListCallback;
import app.project.ui.FirstContactAdapter;
import app.project.ui.PersonGridAdapter;
import app.support.CommonUtils;

import adapter.BaseListAdapter;

import util.EditTextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.model.BatchModel;
import com.tordavo.dhome.oa.project.model.DepartModel;
import com.tordavo.dhome.oa.project.model.EventNodeList;
import com.tordavo.dhome.oa.project.model.EventPerson;
import com.tordavo.dhome.oa.project.model.LinkModel;
import com.tordavo.dhome.oa.project.model.NodeModel;
import com.tordavo.dhome.oa.project.model.PersonModel;
import com.tordavo.dhome.oa.project.model.ProjectModel;
import com.tordavo.dhome.oa.project.model.ProjectPrecentModel;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.project.model.UnderTakeModel;
import com.tordavo.dhome.oa.view.MyGridView;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.NodePopupWindow;
import com.tordavo.dhome.oa.view.PersonPopupWindow;
import com.tordavo.dhome.oa.view.PickerPopupWindow;
import com.tordavo.dhome.oa.view.PublicView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import toast.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PublicView, so the presenter reports each request's result to onSuccessful or
 * onFailed together with the url name that identifies the request.
 */
public class ProjectBuildActivity extends BaseActivity implements PublicView {
    /**
     * Submit button; initData replaces its image, and onClickView routes its tap to the staged
     * validation and create request.
     */
    @BindView (R.id.confirm)

    ImageView confirm;
    @BindView (R.id.header)

    TextView  header;

    @BindView (R.id.project_build_name_tv)

    EditText  project_build_name_tv;

    @BindView (R.id.project_build_company_tv)

    EditText  project_build_company_tv;

    @BindView (R.id.project_build_money_tv)

    EditText  project_build_money_tv;

    @BindView (R.id.project_build_zb_money_tv)

    EditText  project_build_zb_money_tv;

    /**
     * Read-only result of calcHandler rather than typed input; confirm requires it to pass
     * CommonUtils.isPercentInRange and sends its text as "proportion".
     */
    @BindView (R.id.project_build_proportion_tv)

    TextView  project_build_proportion_tv;

    /**
     * The province, city and county views hold only names; the matching codes live in regionCode,
     * cityCode and countyCode, which onShowEventMessage sets.
     */
    @BindView (R.id.project_build_sheng_tv)

    TextView  project_build_sheng_tv;

    @BindView (R.id.project_build_shi_tv)

    TextView  project_build_shi_tv;

    @BindView (R.id.project_build_xian_tv)

    TextView  project_build_xian_tv;

    @BindView (R.id.project_build_undertake_type_tv)

    TextView  project_build_undertake_type_tv;

    @BindView (R.id.project_build_undertake_tv)

    TextView  project_build_undertake_tv;

    /**
     * Shows departList through departAdapter, one row per department share.
     */
    @BindView (R.id.listView)

    MyListView         listView;

    /**
     * Shown only when undertakeWay is "xz"; hidden for any other choice.
     */
    @BindView (R.id.project_data_add)

    ImageView          project_data_add;

    /**
     * Tapping it appends an empty DepartModel row; onShowEventMessage toggles its clickability
     * with the undertake way.
     */
    @BindView (R.id.project_build_depart_rl)

    RelativeLayout     project_build_depart_rl;

    @BindView (R.id.project_build_depart_ll)

    LinearLayout       project_build_depart_ll;
    @BindView (R.id.project_build_end_tv)

    TextView           project_build_end_tv;
    /**
     * Shows personList through personGridAdapter.
     */
    @BindView (R.id.project_build_team_gv)
    MyGridView         gridView;
    @BindView (R.id.project_build_contact_tv)

    EditText           project_build_contact_tv;

    @BindView (R.id.project_build_first_contact_tv)

    TextView           project_build_first_contact_tv;

    /**
     * Shows contactList through contactAdapter.
     */
    @BindView (R.id.contact_lv)

    MyListView         contactLv;

    @BindView (R.id.project_build_contact_phone_tv)

    EditText           project_build_contact_phone_tv;
    @BindView (R.id.project_build_start_tv)

    TextView           project_build_start_tv;

    @BindView (R.id.project_build_type_tv)

    TextView           project_build_type_tv;

    @BindView (R.id.project_build_large_type_tv)

    TextView           project_build_large_type_tv;

    @BindView (R.id.project_build_detail_tv)

    TextView           project_build_detail_tv;

    @BindView (R.id.project_build_leader_tv)

    TextView           project_build_leader_tv;

    @BindView (R.id.project_build_status_tv)

    TextView           project_build_status_tv;

    @BindView (R.id.project_build_node_tv)

    TextView           project_build_node_tv;

    @BindView (R.id.project_build_interior_tv)

    EditText           project_build_interior_tv;

    /**
     * Derived during confirm as 100 minus the interior percent, then sent as "exteriorPercent".
     */
    @BindView (R.id.project_build_exterior_tv)

    TextView           project_build_exterior_tv;

    @BindView (R.id.project_build_market_tv)

    EditText           project_build_market_tv;

    @BindView (R.id.project_build_technology_tv)

    EditText           project_build_technology_tv;

    @BindView (R.id.project_build_reception_tv)

    EditText           project_build_reception_tv;
    @BindView (R.id.project_build_cooperation_tv)

    EditText           project_build_cooperation_tv;

    @BindView (R.id.project_build_service_tv)

    EditText           project_build_service_tv;

    @BindView (R.id.project_build_technologyBonusPercent_tv)

    EditText           project_build_technologyBonusPercent_tv;

    @BindView (R.id.project_build_marketBonusPercent_tv)

    EditText           project_build_marketBonusPercent_tv;

    @BindView (R.id.project_build_procurement_tv)

    EditText           project_build_procurement_tv;
    /**
     * Bound to the view id project_build_exterior_tv2; its text is sent as "diversionAmount" and
     * is one of the four costs summed against the project amount.
     */
    @BindView (R.id.project_build_diversion_amount_tv)

    EditText           project_build_diversion_amount_tv;

    /**
     * The two checkboxes get their listeners in initData; the value sent with the form is the
     * diversion field.
     */
    @BindView (R.id.project_build_diversion_yes)

    CheckBox           project_build_diversion_yes;

    @BindView (R.id.project_build_diversion_no)

    CheckBox           project_build_diversion_no;

    public PersonGridAdapter      personGridAdapter;

    /**
     * Members shown in the grid. initData seeds one blank entry, and the list event handler
     * appends a blank entry after the real ones. After creation, each entry with a non-zero id
     * becomes a BatchModel.
     */
    public final ArrayList<PersonModel.ListBean> personList      = new ArrayList<>();

    public FirstContactAdapter    contactAdapter;

    /**
     * onSuccessful reads it for "getPersonList" to choose between the "leader" popup and the
     * "build" popup.
     */
    public boolean                leaderPicking                  = false; //是修改负责人 还是增加人员

    /**
     * Filled only in the creatProject success branch and sent whole in the creatProjectPerson
     * request.
     */
    public final ArrayList<BatchModel>           batchModels      = new ArrayList<>();

    public String                 regionCode;                           //地区码

    public String                 cityCode;                             //市码

    public String                 countyCode;                           //县码

    /**
     * Overwritten by whichever region level was picked last, so it follows the deepest selection
     * made most recently.
     */
    public String                 regionLevel;                          //地区等级

    public String                 projectType;                          //项目类型

    public String                 mainClass;                            //大类

    public String                 subClass;                             //子类

    /**
     * Holds the chosen leader's id as a string; the undertake-way picker refuses to open while it
     * is empty.
     */
    public String                 manager;                              //负责人
    /**
     * Code of the chosen status, sent as "projectStatus".
     */
    public String                 projectStatus;

    /**
     * Set from the undertake picker to "dl" or "xz"; the adapter locks row 0's percent for "dl",
     * and onShowEventMessage shows the add-department controls only for "xz".
     */
    public String                 undertakeWay;                         //承接方式
    public String                 undertakeType;                        //承接类型

    /**
     * onSuccessful reads it when a "getLinkList" response arrives to decide which of the three
     * pickers to open, so it must be set before loadLinkList is called.
     */
    public int                    pickerTarget;                         //选择目标 0:项目类型 1:大类  2: 细分
    /**
     * Revenue-split rows sent as "revenueList". The leader callback appends a row for the leader's
     * department at 100 percent, and the adapter treats row 0 specially.
     */
    public final ArrayList<DepartModel>          departList       =new ArrayList<>();

    public BaseListAdapter        departAdapter;

    /**
     * Set by the region row taps (0 province, 1 city, 2 county) and read when the "area" event
     * comes back, to know which code to fill in.
     */
    public int                    areaLevel;                            //地区等级

    /**
     * Index of the department row that the next "depart" event writes its id and name into.
     */
    public int   departIndex;
    /**
     * initViews fills this and undertakeTypeList with two entries each; the pickers show them as
     * they are.
     */
    public final ArrayList<UnderTakeModel>       undertakeWayList =new ArrayList<>();    //独立还是部门协作

    public final ArrayList<UnderTakeModel>       undertakeTypeList=new ArrayList<>();    //公司管理还是项目承接
    /**
     * Chosen undertakers; each getPrecent value is checked at confirm and sent in undertakeList,
     * and the percentages must add up to exactly 100.
     */
    public final ArrayList<PersonModel.ListBean> contactList      =new ArrayList<>();
    /**
     * Current node selection, handed to NodePopupWindow so the popup can show what is already
     * chosen.
     */
    public final ArrayList<NodeModel.ListBean>   nodeList         =new ArrayList<>();

    /**
     * Ids matching nodeList, rebuilt on every node event and sent as "projectNode".
     */
    public final ArrayList<Integer>              nodeIds          =new ArrayList<>();
    /**
     * Guards against a second create request while one is in flight; only the final success or
     * failure branches clear it.
     */
    public boolean submitting=false;
    /**
     * Sent as "isDiversion" with the form.
     */
    public boolean diversion =false;
    //重新计算我方分配比例，消息 1 时同时请求成本比例
    public final Handler calcHandler = new Handler(Looper.myLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            // The recalculation runs after the default dispatch, so it happens for every message
            // whatever its what value.
            super.dispatchMessage(msg);
            // All four amounts must be non-empty; if any is missing the message is dropped and the
            // proportion keeps its old text.
            if (!TextUtils.isEmpty(project_build_money_tv.getText().toString()) && !TextUtils.isEmpty(project_build_cooperation_tv.getText().toString()) &&
                    !TextUtils.isEmpty(project_build_service_tv.getText().toString()) && !TextUtils.isEmpty(project_build_procurement_tv.getText().toString())) {
                Double.valueOf(project_build_money_tv.getText().toString());
                // Message 1 also asks for cost percentages, but only when the diversion amount and
                // subClass are set; the answer reaches onSuccessful as "getProjectPrecent".
                if (msg.what == 1 && !TextUtils.isEmpty(project_build_diversion_amount_tv.getText().toString()) && !TextUtils.isEmpty(subClass)){
                    ProjectPresenter projectPresenter = (ProjectPresenter) presenter;
                    HashMap params = buildAmountParams();
                    projectPresenter.subscribeObservable(((DataManager) projectPresenter.details).getProjectPrecent(params),
                            new ProjectPrecentCallback(projectPresenter, (PublicView) projectPresenter.info));
                }
                // Double.valueOf throws NumberFormatException for text that is not a number, such
                // as a lone "." typed into a field.
                Double a = Double.valueOf(project_build_money_tv.getText().toString().trim());
                Double b = Double.valueOf(project_build_cooperation_tv.getText().toString().trim());
                Double c = Double.valueOf(project_build_service_tv.getText().toString().trim());
                Double d = Double.valueOf(project_build_procurement_tv.getText().toString().trim());
                // Share left after costs, as a percent of the project amount: amount 100 with
                // costs 10, 20 and 5 gives (100-10-20-5)/100*100 = 65.
                if (a == 0) {
                    return;
                }
                Double calcdata = (a - b - c - d) / a * 100;
                // Rounds to a whole percent with HALF_UP: amount 300 with costs 50, 50 and 0 gives
                // 66.666…, which becomes 67.
                double  f = new BigDecimal(calcdata).setScale(0, RoundingMode.HALF_UP).doubleValue();
                // String.valueOf on a double keeps one decimal, so the label reads "67.0", not
                // "67".
                project_build_proportion_tv.setText(String.valueOf(f));
            }
        }
    };

    /**
     * 金额输入变化监听，延迟发送消息重新计算比例
     */
    public final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        // Shared by six amount fields. Each edit queues its own delayed message and earlier ones
        // are not removed, so a burst of typing recomputes about one second after each keystroke.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(project_build_money_tv.getText().toString()) && !TextUtils.isEmpty(project_build_cooperation_tv.getText().toString()) &&
                    !TextUtils.isEmpty(project_build_service_tv.getText().toString()) && !TextUtils.isEmpty(project_build_procurement_tv.getText().toString())) {
                Double.valueOf(project_build_money_tv.getText().toString());
                // Chooses message 1 with the same test calcHandler uses before fetching
                // percentages, so the request is tried only when it can be built.
                if (!TextUtils.isEmpty(project_build_diversion_amount_tv.getText().toString()) && !TextUtils.isEmpty(subClass)){
                    calcHandler.sendEmptyMessageDelayed(1, 1000);
                }else {
                    calcHandler.sendEmptyMessageDelayed(2, 1000);
                }
            }
        }
    };

    /**
     * Builds the request body for getProjectPrecent; both calcHandler and the "detail" event use
     * it, so both send the same five amount keys plus the subclass code.
     */
    public final HashMap buildAmountParams() {
        HashMap params = new HashMap<>();
        params.put("cooperationAmount", EditTextUtils.getTrimmedText(project_build_cooperation_tv));
        params.put("purchaseAmount", EditTextUtils.getTrimmedText(project_build_procurement_tv));
        params.put("projectAmount", EditTextUtils.getTrimmedText(project_build_money_tv));
        params.put("kpiAmount", EditTextUtils.getTrimmedText(project_build_zb_money_tv));
        params.put("laborAmount", EditTextUtils.getTrimmedText(project_build_service_tv));
        params.put("projectSubClass", subClass);
        return params;
    }

    @OnClick ({
            R.id.cancel, R.id.project_build_shi_rl, R.id.project_build_xian_rl, R.id.project_build_sheng_rl, R.id.project_build_undertake_rl,
            R.id.project_build_node_rl, R.id.project_build_depart_rl, R.id.project_build_detail_rl, R.id.project_build_start_rl,
            R.id.project_build_end_rl, R.id.project_build_leader_rl, R.id.project_build_status_rl, R.id.project_build_type_rl,
            R.id.project_build_undertake_type_rl, R.id.project_build_large_type_rl, R.id.project_build_first_contact_rl,
            R.id.confirm

    })
    public void onClickView(View view) {
        // Dispatches on the tapped view's id; the ids must match those listed in the @OnClick
        // annotation above.
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            // Confirm runs in stages. Each stage sets state, and a false state makes the next
            // stage return, so only the first failing rule's toast appears.
            case R.id.confirm:
                boolean state = false;
                // Required fields are checked in a fixed order; the first empty one shows its
                // toast and state stays false.
                if (EditTextUtils.isEmpty(project_build_technologyBonusPercent_tv)) {
                    ToastUtil.show("技术分成比例不能为空");
                } else if (EditTextUtils.isEmpty(project_build_marketBonusPercent_tv)) {
                    ToastUtil.show("营销比例分成不能为空");
                } else if (EditTextUtils.isEmpty(project_build_name_tv)) {
                    ToastUtil.show("项目名称不能为空");
                } else if (EditTextUtils.isEmpty(project_build_company_tv)) {
                    ToastUtil.show("项目公司不能为空");
                } else if (EditTextUtils.isEmpty(project_build_money_tv)) {
                    ToastUtil.show("项目金额不能为空");
                } else if (EditTextUtils.isEmpty(project_build_zb_money_tv)) {
                    ToastUtil.show("项目业绩指标金额不能为空");
                } else if (EditTextUtils.isEmpty(project_build_sheng_tv)) {
                    ToastUtil.show("项目区域不能为空");
                } else if (EditTextUtils.isEmpty(project_build_type_tv)) {
                    ToastUtil.show("项目类型不能为空");
                } else if (EditTextUtils.isEmpty(project_build_large_type_tv)) {
                    ToastUtil.show("项目大类不能为空");
                } else if (EditTextUtils.isEmpty(project_build_detail_tv)) {
                    ToastUtil.show("项目细分不能为空");
                } else if (EditTextUtils.isEmpty(project_build_start_tv)) {
                    ToastUtil.show("开始时间不能为空");
                } else if (EditTextUtils.isEmpty(project_build_end_tv)) {
                    ToastUtil.show("结束时间不能为空");
                } else if (EditTextUtils.isEmpty(project_build_leader_tv)) {
                    ToastUtil.show("负责人不能为空");
                } else if (EditTextUtils.isEmpty(project_build_status_tv)) {
                    ToastUtil.show("项目状态不能为空");
                } else if (EditTextUtils.isEmpty(project_build_node_tv)) {
                    ToastUtil.show("项目节点不能为空");
                } else if (EditTextUtils.isEmpty(project_build_undertake_type_tv)) {
                    ToastUtil.show("承接类型不能为空");
                } else if (EditTextUtils.isEmpty(project_build_undertake_tv)) {
                    ToastUtil.show("承接方式不能为空");
                } else if (EditTextUtils.isEmpty(project_build_contact_tv)) {
                    ToastUtil.show("业主联系人不能为空");
                } else if (EditTextUtils.isEmpty(project_build_contact_phone_tv)) {
                    ToastUtil.show("业主联系人电话不能为空");
                } else if (EditTextUtils.isEmpty(project_build_first_contact_tv)) {
                    ToastUtil.show("项目承接人不能为空");
                } else {
                    //判断承接人比例情况
                    boolean need = false;
                    // Undertaker shares apply only when at least one undertaker is chosen; an
                    // empty contactList passes this stage.
                    if (contactList != null && contactList.size() > 0) {
                        for (int i = 0; i < contactList.size(); i++) {
                            if (TextUtils.isEmpty(String.valueOf(contactList.get(i).getPrecent()))) {
                                need = true;
                                ToastUtil.show("项目承接人占比不能为空");
                            }
                        }
                        double allPrecent = 0;
                        for (int i = 0; i < contactList.size(); i++) {
                            allPrecent += contactList.get(i).getPrecent();
                        }
                        // The sum is compared to 100 exactly: shares 60 and 40 pass, while 60 and
                        // 30 give 90 and are rejected.
                        if (allPrecent != 100 || need) {
                            ToastUtil.show("项目承接人总占比应为100%");
                        } else {
                            state = true;
                        }
                    } else {
                        state = true;
                    }
                }

                // Each of the three percent fields must pass CommonUtils.isPercentInRange before
                // the cost fields are checked.
                if (state) {
                    if (!CommonUtils.isPercentInRange(project_build_technologyBonusPercent_tv)){
                        state=false;
                        ToastUtil.show("技术提成比例必须大于等于0%且不大于100%");
                    }
                } else {
                    return;
                }
                if (state) {
                    if (!CommonUtils.isPercentInRange(project_build_marketBonusPercent_tv)){
                        state=false;
                        ToastUtil.show("营销提成比例必须大于等于0%且不大于100%");
                    }
                } else {
                    return;
                }
                if (state) {
                    if (!CommonUtils.isPercentInRange(project_build_proportion_tv)){
                        state=false;
                        ToastUtil.show("我方分配比例必须大于0%且不大于100%");
                    }
                } else {
                    return;
                }

                // All four costs, including the diversion amount, are required here even though
                // the proportion uses only three of them.
                if (state) {
                    if (EditTextUtils.isEmpty(project_build_cooperation_tv)) {
                        state = false;
                        ToastUtil.show("合作费不能为空");
                    } else if (EditTextUtils.isEmpty(project_build_service_tv)) {
                        state = false;
                        ToastUtil.show("技术协作费不能为空");
                    } else if (EditTextUtils.isEmpty(project_build_procurement_tv)) {
                        state = false;
                        ToastUtil.show("硬件采购费不能为空");
                    } else if (EditTextUtils.isEmpty(project_build_diversion_amount_tv)) {
                        state = false;
                        ToastUtil.show("内部外调费不能为空");
                    } else {
                        Double b = Double.valueOf(project_build_cooperation_tv.getText().toString().trim());
                        Double c = Double.valueOf(project_build_service_tv.getText().toString().trim());
                        Double d = Double.valueOf(project_build_procurement_tv.getText().toString().trim());
                        Double e = Double.valueOf(project_build_diversion_amount_tv.getText().toString().trim());
                        Double count = d + (c + (b + e));
                        Double f = Double.valueOf(project_build_money_tv.getText().toString().trim());
                        // Rejects only when the amount is strictly smaller than the cost sum:
                        // amount 100 with costs 30+30+30+20 = 110 fails, while costs adding up to
                        // exactly 100 pass.
                        if (f.compareTo(count) < 0) {
                            state = false;
                            ToastUtil.show("合作费,技术协作费,硬件采购费,内部外调费总和不能大于项目金额");
                        } else {
                            state = true;
                        }
                    }
                } else {
                    return;
                }


                if (state) {
                    // The interior percent must be present and between 0 and 100 inclusive; the
                    // empty case falls to the else branch with the same toast.
                    if (!EditTextUtils.isEmpty(project_build_interior_tv)) {
                        if (Double.valueOf(project_build_interior_tv.getText().toString().trim()) > 100 || Double.valueOf(project_build_interior_tv.getText().toString().trim()) < 0) {
                            state = false;
                            ToastUtil.show("内业比例不能小于0或大于100%");
                        } else {
                            if (state) {
                                // Written before the remaining checks, so the exterior label
                                // updates even when a later rule fails; interior 40 gives "60.0".
                                double calc = (100 - Double.valueOf(project_build_interior_tv.getText().toString().trim()));
                                project_build_exterior_tv.setText(String.valueOf(calc));
                                if (!CommonUtils.isPercentInRange(project_build_market_tv)){
                                    state=false;
                                    ToastUtil.show("营销成本比例必须大于0%且不大于100%");
                                }
                            } else {
                                return;
                            }
                            if (state) {
                                if (!CommonUtils.isPercentInRange(project_build_technology_tv)){
                                    state=false;
                                    ToastUtil.show("技术成本比例必须大于0%且不大于100%");
                                }
                            } else {
                                return;
                            }
                            if (state) {
                                if (!CommonUtils.isPercentInRange(project_build_reception_tv)){
                                    state=false;
                                    ToastUtil.show("招待费用比例必须大于0%且不大于100%");
                                }
                            } else {
                                return;
                            }
                            if (state) {
                                // Department shares are checked only with more than one row; a
                                // single row passes without its percent being read.
                                if (departList != null && departList.size() > 1) {
                                    boolean need = false;
                                    for (int i = 0; i < departList.size(); i++) {
                                        // Rows with neither a department nor a percent are
                                        // dropped, and i is stepped back so the row that shifts
                                        // into slot i is checked too.
                                        if (departList.get(i).getDepId() == 0 && departList.get(i).getPercent() == 0) {
                                            departList.remove(i);
                                            departAdapter.notifyDataSetChanged();
                                            i--;
                                        } else {
                                            if (departList.get(i).getDepId() == 0) {
                                                if (departList.get(i).getPercent() != 0) {
                                                    need = true;
                                                    ToastUtil.show("协作部门不能为空");
                                                }
                                            } else {
                                                if (departList.get(i).getPercent() == 0) {
                                                    need = true;
                                                    ToastUtil.show("部门占比不能为0");
                                                }
                                            }

                                        }

                                    }
                                    double allPrecent = 0;
                                    for (int i = 0; i < departList.size(); i++) {
                                        allPrecent += departList.get(i).getPercent();
                                    }
                                    // Exact comparison again: rows at 50 and 50 pass, while 50 and
                                    // 40 show the total-share toast.
                                    if (allPrecent != 100 || need) {
                                        state = false;
                                        ToastUtil.show("总占比应为100%");
                                    } else {
                                        //提交表单信息
                                        state = true;
                                    }
                                } else {
                                    state = true;
                                }
                            } else {
                                return;
                            }
                        }
                    } else {
                        // Reached when the interior field is empty; this stage then fails.
                        state = false;
                        ToastUtil.show("内业比例不能小于0或大于100%");
                    }
                } else {
                    return;
                }

                if (state) {
                    // A repeated tap while a create request is pending does nothing; the flag
                    // clears only in the creatProject and creatProjectPerson result branches.
                    if (!submitting){
                        submitting = true;
                        showLoading();
                        ProjectPresenter projectPresenter = (ProjectPresenter) presenter;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("projectName", EditTextUtils.getTrimmedText(project_build_name_tv));
                        params.put("projectCompany", EditTextUtils.getTrimmedText(project_build_company_tv));
                        params.put("projectAmount", EditTextUtils.getTrimmedText(project_build_money_tv));
                        params.put("kpiAmount", EditTextUtils.getTrimmedText(project_build_zb_money_tv));
                        // Sends the county code if set, else the city code, else the province
                        // code.
                        if (!TextUtils.isEmpty(countyCode)) {
                            params.put("regionCode", countyCode);
                        } else if (!TextUtils.isEmpty(cityCode)) {
                            params.put("regionCode", cityCode);
                        } else {
                            params.put("regionCode", regionCode);
                        }
                        params.put("technologyBonusPercent", EditTextUtils.getTrimmedText(project_build_technologyBonusPercent_tv));
                        params.put("marketBonusPercent", EditTextUtils.getTrimmedText(project_build_marketBonusPercent_tv));
                        // The region name is the province label passed through
                        // CommonUtils.provinceToPinyin, whatever city or county was picked.
                        params.put("regionName", CommonUtils.provinceToPinyin(project_build_sheng_tv.getText().toString().trim()));
                        params.put("regionLevel", regionLevel);
                        params.put("projectType", projectType);
                        params.put("mainClass", mainClass);
                        params.put("subClass", subClass);
                        params.put("startDate", project_build_start_tv.getText().toString().trim());
                        params.put("expectedFinishDate", project_build_end_tv.getText().toString().trim());
                        params.put("ownerContact", EditTextUtils.getTrimmedText(project_build_contact_tv));
                        params.put("interiorPercent", EditTextUtils.getTrimmedText(project_build_interior_tv));
                        // Taken from the derived label set earlier in this confirm pass.
                        params.put("exteriorPercent", project_build_exterior_tv.getText().toString().trim());
                        params.put("marketPercent", EditTextUtils.getTrimmedText(project_build_market_tv));
                        params.put("technologyPercent", EditTextUtils.getTrimmedText(project_build_technology_tv));
                        params.put("receptionPercent", EditTextUtils.getTrimmedText(project_build_reception_tv));
                        params.put("cooperationAmount", EditTextUtils.getTrimmedText(project_build_cooperation_tv));
                        params.put("ownerMobile", EditTextUtils.getTrimmedText(project_build_contact_phone_tv));
                        params.put("laborAmount", EditTextUtils.getTrimmedText(project_build_service_tv));
                        params.put("purchaseAmount", EditTextUtils.getTrimmedText(project_build_procurement_tv));
                        params.put("diversionAmount", EditTextUtils.getTrimmedText(project_build_diversion_amount_tv));
                        params.put("isDiversion", diversion);
                        params.put("projectNode", nodeIds);
                        params.put("manager", manager);
                        params.put("projectStatus", projectStatus);
                        params.put("undertakeWay", undertakeWay);
                        params.put("undertakeType", undertakeType);
                        // The DepartModel list is sent as is, after the confirm pass dropped the
                        // empty rows.
                        params.put("revenueList", departList);
                        ArrayList undertakeList = new ArrayList<>();
                        if (contactList != null && contactList.size() > 0) {
                            for (int i = 0; i < contactList.size(); i++) {
                                // Each undertaker becomes an UndertakeListBean of its id and
                                // percentage.
                                undertakeList.add(new ProjectModel.ListBean.UndertakeListBean(contactList.get(i).getId(), contactList.get(i).getPrecent()));
                            }
                        }
                        params.put("undertakeList", undertakeList);
                        params.put("proportion", project_build_proportion_tv.getText().toString().trim());
                        // The outcome reaches onSuccessful or onFailed under "creatProject".
                        projectPresenter.subscribeObservable(((DataManager) projectPresenter.details).creatProject(params),
                                new ProjectCreateCallback(projectPresenter, (PublicView) projectPresenter.info));
                    }
                }

                break;
            // The city list needs a province first; areaLevel 1 tells the "area" event to fill
            // cityCode.
            case R.id.project_build_shi_rl:
                if (!EditTextUtils.isEmpty(project_build_sheng_tv)) {
                    areaLevel = 1;
                    ProjectPresenter projectPresenter = (ProjectPresenter) presenter;
                    projectPresenter.subscribeObservable(((DataManager) projectPresenter.details).getAreaList(regionCode),
                            new ProjectAreaListCallback(projectPresenter, (PublicView) projectPresenter.info));
                } else {
                    ToastUtil.show("请选择上一级");
                }
                break;
            // The county list is loaded with cityCode; areaLevel 2 makes the returned pick fill
            // countyCode.
            case R.id.project_build_xian_rl:
                if (!EditTextUtils.isEmpty(project_build_shi_tv)) {
                    areaLevel = 2;
                    ProjectPresenter projectPresenter = (ProjectPresenter) presenter;
                    projectPresenter.subscribeObservable(((DataManager) projectPresenter.details).getAreaList(cityCode),
                            new ProjectAreaListCallback(projectPresenter, (PublicView) projectPresenter.info));
                } else {
                    ToastUtil.show("请选择上一级");
                }
                break;
            // Province pick: areaLevel 0 means the returned area resets the city and county
            // labels.
            case R.id.project_build_sheng_rl: {
                areaLevel = 0;
                ProjectPresenter projectPresenter = (ProjectPresenter) presenter;
                projectPresenter.subscribeObservable(((DataManager) projectPresenter.details).getShengList(),
                        new ProjectShengListCallback(projectPresenter, (PublicView) projectPresenter.info));
                break;
            }
            // The undertake-way picker opens only after a leader is chosen.
            case R.id.project_build_undertake_rl:
                if (!TextUtils.isEmpty(manager)) {
                    new PickerPopupWindow(this, "underTake", undertakeWayList).showPopupWindow(findViewById(R.id.project_build_undertake_rl));
                } else {
                    ToastUtil.show("请选择负责人");
                }
                break;
            // Adds a blank row; if it is left without a department and with percent 0, confirm
            // drops it.
            case R.id.project_build_depart_rl:
                departList.add(new DepartModel());
                departAdapter.notifyDataSetChanged();
                break;
            case R.id.project_build_node_rl: {
                ProjectPresenter projectPresenter = (ProjectPresenter) presenter;
                projectPresenter.subscribeObservable(((DataManager) projectPresenter.details).getNodeList(),
                        new NodeListCallback(projectPresenter, (PublicView) projectPresenter.info));
                break;
            }
            // The detail list is keyed by mainClass, just as the large-type list is keyed by
            // projectType, so the three pickers are used in order.
            case R.id.project_build_detail_rl:
                pickerTarget = 2;
                ((ProjectPresenter) presenter).loadLinkList(mainClass);
                break;
            case R.id.project_build_start_rl:
                new PickerPopupWindow(this, "start").showPopupWindow(findViewById(R.id.project_build_start_rl));
                break;
            case R.id.project_build_end_rl:
                new PickerPopupWindow(this, "end").showPopupWindow(findViewById(R.id.project_build_end_rl));
                break;
            // Resets leaderPicking so the list response opens the leader popup rather than the
            // member popup.
            case R.id.project_build_leader_rl: {
                leaderPicking = false;
                ProjectPresenter projectPresenter = (ProjectPresenter) presenter;
                projectPresenter.subscribeObservable(((DataManager) projectPresenter.details).getPersonList(null),
                        new ProjectPersonListCallback(projectPresenter, (PublicView) projectPresenter.info));
                break;
            }
            // Requests the select list for the fixed code "XMZT"; the response is handled under
            // "getLinkSelectList".
            case R.id.project_build_status_rl: {
                ProjectPresenter projectPresenter = (ProjectPresenter) presenter;
                projectPresenter.subscribeObservable(((DataManager) projectPresenter.details).getLinkSelectList("XMZT"),
                        new ProjectLinkSelectListCallback(projectPresenter, (PublicView) projectPresenter.info));
                break;
            }
            // The type list is keyed by the fixed code "HTXMLX" and uses pickerTarget 0.
            case R.id.project_build_type_rl:
                pickerTarget = 0;
                ((ProjectPresenter) presenter).loadLinkList("HTXMLX");
                break;
            case R.id.project_build_undertake_type_rl:
                new PickerPopupWindow(this, "underTakeType", undertakeTypeList).showPopupWindow(findViewById(R.id.project_build_undertake_type_rl));
                break;
            case R.id.project_build_large_type_rl:
                pickerTarget = 1;
                ((ProjectPresenter) presenter).loadLinkList(projectType);
                break;
            // Same person-list request as the leader row but with a different callback class,
            // ProjectAllPersonListCallback.
            case R.id.project_build_first_contact_rl: {
                ProjectPresenter projectPresenter = (ProjectPresenter) presenter;
                projectPresenter.subscribeObservable(((DataManager) projectPresenter.details).getPersonList(null),
                        new ProjectAllPersonListCallback(projectPresenter, (PublicView) projectPresenter.info));
                break;
            }
        }
    }

    /**
     * Pairs with the EventBus.getDefault().register(this) call made in initData; both take this activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Routes on the url name the presenter reports; all three region levels use the same "area"
     * picker, anchored to the province row.
     */
    @Override
    public final void onSuccessful(Object data, String url) {
        if (url.equals("getShengList") || url.equals("getAreaList")) {
            new PickerPopupWindow(this, "area", data).showPopupWindow(findViewById(R.id.project_build_sheng_rl));
        } else if (url.equals("getLinkList")) {
            // The same "getLinkList" response opens a different picker depending on which row was
            // tapped last.
            if (pickerTarget == 0) {
                new PickerPopupWindow(this, "type", data).showPopupWindow(findViewById(R.id.project_build_type_rl));
            } else if (pickerTarget == 1) {
                new PickerPopupWindow(this, "large", data).showPopupWindow(findViewById(R.id.project_build_large_type_rl));
            } else if (pickerTarget == 2) {
                new PickerPopupWindow(this, "detail", data).showPopupWindow(findViewById(R.id.project_build_detail_rl));
            }
        } else if (url.equals("getLinkSelectList")) {
            // The status picker gets at most the first three entries; the copy runs only when the
            // response holds more than three.
            ArrayList datas = new ArrayList<>();
            List<LinkModel> data1 = (List<LinkModel>) data;
            if (data1 != null && data1.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    datas.add(data1.get(i));
                }
            }
            new PickerPopupWindow(this, "status", datas).showPopupWindow(findViewById(R.id.project_build_status_rl));
        } else if (url.equals("getPersonList")) {
            PersonModel data1 = (PersonModel) data;
            if (data1 != null) {
                List<PersonModel.ListBean> list = data1.getList();
                // "leader" mode anchors to the leader row; the other mode anchors to the
                // grid_image view and edits personList.
                if (!leaderPicking) {
                    new PersonPopupWindow<>(this, list, personList, manager, "leader").showPopupWindow(findViewById(R.id.project_build_leader_rl));
                } else {
                    new PersonPopupWindow<>(this, list, personList, manager, "build").showPopupWindow(findViewById(R.id.grid_image));
                }
            }
        }else if (url.equals("getAllPersonList")) {
            PersonModel data1 = (PersonModel) data;
            if (data1 != null) {
                List<PersonModel.ListBean> list = data1.getList();
                // The contact popup gets contactList as its current selection and an empty manager
                // string.
                new PersonPopupWindow<>(this, list, contactList,"","contact").showPopupWindow(findViewById(R.id.project_build_contact_rl));
            }
        } else if (url.equals("getDepartList")) {
            // Leaves out the department whose id matches row 0, so a collaborator cannot pick the
            // first row's department again.
            ArrayList temp = new ArrayList<>();
            List<DepartModel> datas = (List<DepartModel>) data;
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getId() != departList.get(0).getId()) {
                    temp.add(datas.get(i));
                }
            }
            new PickerPopupWindow(this, "depart", temp).showPopupWindow(findViewById(R.id.item_project_depart_type));
        } else if (url.equals("creatProject")) {
            // Creation succeeded: each non-zero member id is paired with the new project's id for
            // the batch request.
            ProjectModel.ListBean list = (ProjectModel.ListBean) data;
            batchModels.clear();
            if (list != null) {
                for (int i = 0; i < personList.size(); i++) {
                    if (personList.get(i).getId() != 0) {
                        batchModels.add(new BatchModel(list.getId(), personList.get(i).getId()));
                    }
                }
            }
            // With members, success is reported only after creatProjectPerson returns; without
            // them the screen closes at once.
            if (batchModels != null && batchModels.size() > 0) {
                ProjectPresenter projectPresenter = (ProjectPresenter) presenter;
                projectPresenter.subscribeObservable(((DataManager) projectPresenter.details).creatProjectPerson(batchModels),
                        new ProjectPersonCreateCallback(projectPresenter, (PublicView) projectPresenter.info));
            } else {
                submitting=false;
                hideLoading();
                ToastUtil.show("项目创建成功");
                finish();
            }
        } else if (url.equals("creatProjectPerson")) {
            submitting=false;
            hideLoading();
            ToastUtil.show("项目创建成功");
            finish();
        } else if (url.equals("getProjectPrecent")) {
            ProjectPrecentModel list = (ProjectPrecentModel) data;
            if (list != null) {
                project_build_market_tv.setText(String.valueOf(list.getMarketPercent()));
                project_build_technology_tv.setText(String.valueOf(list.getTechnologyPercent()));
                project_build_reception_tv.setText(String.valueOf(list.getReceptionPercent()));
            }
        } else if (url.equals("getNodeList")) {
            // The node popup opens only for a non-empty list, so an empty response leaves the
            // screen unchanged.
            NodeModel list = (NodeModel) data;
            if (list != null) {
                List<NodeModel.ListBean> data1 = list.getList();
                if (data1 != null && data1.size() > 0) {
                    new NodePopupWindow<>(this, data1, nodeList, "node").showPopupWindow(findViewById(R.id.project_build_node_rl));
                }
            }

        }
    }

    @Override
    public final void onFailed(String reason, String url) {
        if (url.equals("creatProject")) {
            submitting = false;
            hideLoading();
            ToastUtil.show(reason);
        } else if (url.equals("creatProjectPerson")) {
            submitting = false;
            hideLoading();
            ToastUtil.show(reason);
        }
    }

    @Override
    public final void initViews() {
        // Codes paired with the labels the pickers show; "dl" and "xz" are the values the rest of
        // the class compares against.
        undertakeWayList.add(new UnderTakeModel("dl", "独立部门"));
        undertakeWayList.add(new UnderTakeModel("xz", "部门协作"));
        undertakeTypeList.add(new UnderTakeModel("gsgl", "公司管理"));
        undertakeTypeList.add(new UnderTakeModel("xmcj", "项目承接"));
        // Rebinds every department row from its DepartModel; the percent is shown through
        // String.valueOf, so it reads with a decimal.
        departAdapter = new DepartItemHolder(this, activity, R.layout.item_project_depart_precent, departList) {
            @Override
            public void convert(ViewHolder holder, Object departModel) {
                DepartModel model = (DepartModel) departModel;

                holder.setText2(R.id.item_project_depart_type, model.getDepartmentName());
                holder.setText2(R.id.item_project_depart_precent, String.valueOf(model.getPercent()));
                EditText item_project_depart_precent = (EditText) holder.findView(R.id.item_project_depart_precent);
                // Row 0 cannot be deleted, and its percent can be edited only when the way is not
                // "dl".
                if (holder.position == 0) {
                    if (undertakeWay.equals("dl")) {
                        item_project_depart_precent.setEnabled(false);
                    } else {
                        item_project_depart_precent.setEnabled(true);
                    }
                    holder.setVisibility2(R.id.item_project_depart_delect, View.GONE);
                }
                // Each bind attaches a PercentTextWatcher for this row's model, and
                // DepartLoadClickListener gets the holder so it knows which row was tapped.
                item_project_depart_precent.addTextChangedListener(new PercentTextWatcher(item_project_depart_precent, model));
                holder.setOnClick(R.id.item_project_depart_type, new DepartLoadClickListener(this, holder));
                holder.setOnClick(R.id.item_project_depart_delect, new DepartRemoveClickListener(this, model));
            }
        };

        listView.setAdapter(departAdapter);


    }

    @Override
    public final void initData() {

        confirm.setImageDrawable(getResources().getDrawable(R.drawable.tijiao));
        header.setText("项目创建");
        // Must run before any picker can post an event back; onDestroy makes the matching
        // EventBus.getDefault().unregister(this) call.
        EventBus.getDefault().register(this);
        // Seeds the grid with one blank entry before any member is chosen.
        personList.add(new PersonModel.ListBean());
        // The KPI amount also triggers the watcher, though the proportion formula does not use it.
        project_build_money_tv.addTextChangedListener(amountWatcher);
        project_build_zb_money_tv.addTextChangedListener(amountWatcher);
        project_build_cooperation_tv.addTextChangedListener(amountWatcher);
        project_build_service_tv.addTextChangedListener(amountWatcher);
        project_build_procurement_tv.addTextChangedListener(amountWatcher);
        project_build_diversion_amount_tv.addTextChangedListener(amountWatcher);

        project_build_diversion_yes.setOnCheckedChangeListener(new DiversionYesCheckListener(this));
        project_build_diversion_no.setOnCheckedChangeListener(new DiversionNoCheckListener(this));

        // The adapters wrap the same list instances that the event handlers change, so
        // notifyDataSetChanged shows the change.
        personGridAdapter = new PersonGridAdapter(this, activity, personList);
        gridView.setAdapter(personGridAdapter);
        contactAdapter = new FirstContactAdapter(activity, contactList);
        contactLv.setAdapter(contactAdapter);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new ProjectPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_project_build;
    }

    /**
     * Every picker posts a TypeModel; getType names the picker, and ThreadMode.MAIN keeps the view
     * updates on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(TypeModel date) {
        if (date != null) {
            if (date.getType().equals("area")) {
                // A new province blanks the city and county labels, and regionLevel follows
                // whichever level was picked last.
                if (areaLevel == 0) {
                    regionCode = date.getCode();
                    cityCode = null;
                    countyCode = null;
                    project_build_sheng_tv.setText(date.getName());
                    project_build_shi_tv.setText("");
                    project_build_xian_tv.setText("");
                    regionLevel = date.getLevel();
                } else if (areaLevel == 1) {
                    cityCode = date.getCode();
                    countyCode = null;
                    project_build_shi_tv.setText(date.getName());
                    project_build_xian_tv.setText("");
                    regionLevel = date.getLevel();
                } else if (areaLevel == 2) {
                    countyCode = date.getCode();
                    project_build_xian_tv.setText(date.getName());
                    regionLevel = date.getLevel();
                }
            } else if (date.getType().equals("type")) {
                projectType = date.getCode();
                project_build_type_tv.setText(date.getName());
                // Choosing a type or large class blanks the labels of the levels below it.
                clearDependentFields(date.getType());
            } else if (date.getType().equals("large")) {
                mainClass = date.getCode();
                project_build_large_type_tv.setText(date.getName());
                clearDependentFields(date.getType());
            } else if (date.getType().equals("detail")) {
                subClass = date.getCode();
                project_build_detail_tv.setText(date.getName());
                // Unlike calcHandler, this request needs no diversion amount; it fires once the
                // four amounts and the subclass are set.
                if (!TextUtils.isEmpty(project_build_money_tv.getText().toString()) && !TextUtils.isEmpty(project_build_cooperation_tv.getText().toString()) &&
                        !TextUtils.isEmpty(project_build_service_tv.getText().toString()) && !TextUtils.isEmpty(project_build_procurement_tv.getText().toString()) && !TextUtils.isEmpty(subClass)) {
                    ProjectPresenter projectPresenter = (ProjectPresenter) presenter;
                    HashMap params = buildAmountParams();
                    projectPresenter.subscribeObservable(((DataManager) projectPresenter.details).getProjectPrecent(params),
                            new ProjectPrecentCallback(projectPresenter, (PublicView) projectPresenter.info));
                }
            } else if (date.getType().equals("leader")) {
                manager = date.getCode();
                project_build_leader_tv.setText(date.getName());
            } else if (date.getType().equals("status")) {
                projectStatus = date.getCode();
                project_build_status_tv.setText(date.getName());
            }  else if (date.getType().equals("start")) {
                project_build_start_tv.setText(date.getName());
            } else if (date.getType().equals("end")) {
                project_build_end_tv.setText(date.getName());
            } else if (date.getType().equals("underTake")) {
                undertakeWay = date.getCode();
                project_build_undertake_tv.setText(date.getName());
                // "xz" allows extra department rows; any other way shows the list with the add
                // button hidden.
                if (undertakeWay.equals("xz")) {
                    project_data_add.setVisibility(View.VISIBLE);
                    project_build_depart_rl.setClickable(true);
                    project_build_depart_ll.setVisibility(View.VISIBLE);
                } else {
                    project_data_add.setVisibility(View.GONE);
                    project_build_depart_rl.setClickable(false);
                    project_build_depart_ll.setVisibility(View.VISIBLE);
                    // Keeps only row 0 at 100 percent: three rows collapse to the first one with
                    // percent 100.
                    DepartModel departModel = departList.get(0);
                    departModel.setPercent(100);
                    if (departList != null && departList.size() > 0) {
                        departList.clear();
                    }
                    departList.add(departModel);
                }
                departAdapter.notifyDataSetChanged();
            } else if (date.getType().equals("depart")) {
                // The picked code is parsed with Integer.valueOf into both id and depId of the row
                // at departIndex.
                departList.get(departIndex).setId(Integer.valueOf(date.getCode()));
                departList.get(departIndex).setDepId(Integer.valueOf(date.getCode()));
                departList.get(departIndex).setDepartmentName(date.getName());
                departAdapter.notifyDataSetChanged();
            }  else if (date.getType().equals("underTakeType")) {
                undertakeType = date.getCode();
                project_build_undertake_type_tv.setText(date.getName());
            }
        }
    }

    /**
     * Clears only the labels; mainClass and subClass keep their earlier codes.
     */
    public final void clearDependentFields(String type) {
        if (type.equals("type")) {
            project_build_large_type_tv.setText("");
            project_build_detail_tv.setText("");
        } else if (type.equals("large")) {
            project_build_detail_tv.setText("");
        }
    }

    //项目节点选择返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(EventNodeList date) {
        if (date != null) {
            List<NodeModel.ListBean> listBeans = date.getListBeans();
            if (listBeans != null && listBeans.size() > 0) {
                if (nodeList != null && nodeList.size() > 0) {
                    nodeList.clear();
                }
                nodeList.addAll(listBeans);
                nodeIds.clear();
                for (int i = 0; i < listBeans.size(); i++) {
                    NodeModel.ListBean model = listBeans.get(i);
                    nodeIds.add(model.getId());
                }
                // Builds "A,B,C" by adding a comma after every name except the last.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (i == listBeans.size() - 1) {
                        builder.append(listBeans.get(i).getStageName());
                    } else {
                        builder.append(listBeans.get(i).getStageName() + ",");
                    }

                }
                project_build_node_tv.setText(builder.toString());
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(List<PersonModel.ListBean> date) {
        if (date != null && date.size() > 0) {
            if (personList != null && personList.size() > 0) {
                personList.clear();
            }
            leaderPicking = false;
            personList.addAll(date);
            personList.add(new PersonModel.ListBean());
            personGridAdapter.notifyDataSetChanged();
        }
    }

    //选择承接人
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(EventPerson date) {
        if (date != null) {
            List<PersonModel.ListBean> listBeans=date.getList();
            ArrayList contact = contactList;
           if (listBeans!=null&&listBeans.size()>0){
                if (contact!=null&&contact.size()>0){
                    contact.clear();
                }
               contact.addAll(listBeans);
           }
            if (contact!=null&&contact.size()>0){
                ArrayList name=new ArrayList<>();
               for (int i=0;i<contact.size();i++){
                   name.add(contactList.get(i).getRealName());
               }
            project_build_first_contact_tv.setText(CommonUtils.joinWithComma(name));
            }

            // Refreshes the contact list even when the pick was empty.
            contactAdapter.notifyDataSetChanged();
        }
    }

    //选择负责人回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(PersonModel.ListBean date) {
        if (date != null) {
            leaderPicking = false;
            manager = String.valueOf(date.getId());
            project_build_leader_tv.setText(date.getRealName());
            DepartModel departModel=new DepartModel();
            departModel.setDepartmentName(date.getDepartmentName());
            departModel.setId(date.getDepartmentId());
            departModel.setDepId(date.getDepartmentId());
            departModel.setPercent(100);
            departList.clear();
            departList.add(departModel);
            departAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The department rows' adapter made in initViews, holding this activity for the row
     * listeners (DepartLoadClickListener, DepartRemoveClickListener).
     */
    public abstract static class DepartItemHolder extends BaseListAdapter {
        public final ProjectBuildActivity activity;

        public DepartItemHolder(ProjectBuildActivity activity, android.content.Context context, int layoutId, List items) {
            super(context, layoutId, items);
            this.activity = activity;
        }
    }
}
