/*
 * Runs the form for creating a tender: it checks the typed fields, uploads any attached files and
 * then submits the tender through the presenter. Tender mode, limit-price type and unit come from
 * server-supplied option lists shown in popups, and the chosen options arrive back as TypeModel
 * events. The shared pickerType field decides which row a returned list or selection belongs to,
 * so it must be set before each getLinkSelectList call. Submission runs in order: the attachments
 * upload first, the returned file records go into noticeFiles, and only then is creatTender called
 * with buildParams(). The presenter reports each step through onSuccessful or onFailed, keyed by a
 * type string.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.tender.BuildArchiveAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.activity.PublicActivity;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.tender.model.ArchiveModel;
import com.tordavo.dhome.oa.view.GlideEngine;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.PickerPopupWindow;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import org.greenrobot.eventbus.ThreadMode;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import res.Drawables;


import tender.CreateTenderObserver;
import tender.TenderPresenter;
import tender.UploadObserver;

import toast.ToastUtil;

import app.support.CommonUtils;
import app.support.FileSizeUtils;
import app.support.UriPathUtils;

/**
 * 创建投标
 */
public class TenderBuildActivity extends BaseActivity implements PublicView {

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.tender_build_project_tv)
    TextView tender_build_project_tv;
    @BindView(R.id.tender_build_name_tv)
    EditText tender_build_name_tv;
    @BindView(R.id.tender_build_unit_tv)
    EditText tender_build_unit_tv;
    @BindView(R.id.tender_build_second_unit_tv)
    EditText tender_build_second_unit_tv;
    @BindView(R.id.tender_build_limit_price_tv)
    EditText tender_build_limit_price_tv;
    @BindView(R.id.tender_build_bid_price_tv)
    EditText tender_build_bid_price_tv;
    @BindView(R.id.tender_build_remarks)
    EditText tender_build_remarks;
    @BindView(R.id.tender_build_type_tv)
    TextView tender_build_type_tv;
    @BindView(R.id.tender_build_limit_price)
    TextView tender_build_limit_price;
    @BindView(R.id.tender_build_limit_price_type_tv)
    TextView tender_build_limit_price_type_tv;
    @BindView(R.id.tender_build_limit_price_type_iv1)
    ImageView tender_build_limit_price_type_iv1;
    @BindView(R.id.tender_build_limit_price_type_rl)
    LinearLayout tender_build_limit_price_type_rl;
    @BindView(R.id.tender_build_limit_price_type_star5)
    ImageView tender_build_limit_price_type_star5;
    @BindView(R.id.tender_build_start_tv)
    TextView tender_build_start_tv;
    @BindView(R.id.listView)
    MyListView listView;
    /**
     * Shows the attachments list and is refreshed after each file or image the user adds.
     */
    public BuildArchiveAdapter adapter;

    /**
     * Set before each option-list request and read when the list and the chosen item come back; a
     * unit-price choice moves it from 2 to 3.
     */
    public int pickerType = 1;//1：招标方式选择，2：投标限价类型选择，3：单位选择
    /**
     * Server codes for the chosen options, sent by buildParams; each stays null until its option
     * is picked.
     */
    public String tenderModeCode, biddingLimitCode, unitCode; //招标方式、投标限价类型、单位
    /**
     * Request code checked in onRequestPermissionsResult; results for any other code are ignored.
     */
    public final int permissionRequestCode = 101;
    /**
     * attachments holds files picked on the device; noticeFiles holds the records the upload
     * returns, which are the ones sent with the tender.
     */
    public final ArrayList<ArchiveModel> attachments = new ArrayList<>(), noticeFiles = new ArrayList<>();
    /**
     * Filled from attachments just before upload; it is cleared before each fill.
     */
    public final ArrayList<File> attachmentFiles = new ArrayList<>();
    /**
     * Stays 0 until a project event arrives, so a tender submitted without a chosen project sends
     * projectId 0.
     */
    public int projectId; //项目id

    @OnClick({R.id.cancel, R.id.confirm, R.id.tender_build_project_rl, R.id.tender_build_type_rl,
            R.id.tender_build_time_rl, R.id.tender_build_limit_price_type_rl, R.id.tender_build_appendix_tv, R.id.tender_build_image_tv})
    public void onClickView(View v) {
        boolean is = true;
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.confirm: //确认
                // Only the first failing check shows a toast, so the order of these branches sets
                // which message the user sees.
                if (TextUtils.isEmpty(tender_build_name_tv.getText().toString().trim())) {
                    is = false;
                    ToastUtil.show("投标名称不能为空");
                } else if (TextUtils.isEmpty(tender_build_unit_tv.getText().toString().trim())) {
                    is = false;
                    ToastUtil.show("招标单位不能为空");
                } else if (TextUtils.isEmpty(tender_build_start_tv.getText().toString().trim())) {
                    is = false;
                    ToastUtil.show("开标时间不能为空");
                } else if (TextUtils.isEmpty(tender_build_second_unit_tv.getText().toString().trim())) {
                    is = false;
                    ToastUtil.show("投标单位不能为空");
                } else if (TextUtils.isEmpty(tender_build_type_tv.getText().toString().trim())) {
                    is = false;
                    ToastUtil.show("投标方式不能为空");
                } else if (TextUtils.isEmpty(tender_build_limit_price_tv.getText().toString().trim()) || "0.0".equals(tender_build_limit_price_tv.getText().toString().trim()) || "0".equals(tender_build_limit_price_tv.getText().toString().trim())) {
                    is = false;
                    ToastUtil.show("投标限价不能为空");
                } else if (TextUtils.isEmpty(tender_build_limit_price_type_tv.getText().toString().trim())) {
                    is = false;
                    ToastUtil.show("投标限价类型不能为空");
                } else if (tender_build_limit_price_type_tv.getText().toString().trim().equals("费率") && (Double.parseDouble(tender_build_limit_price_tv.getText().toString().trim()) <= 0 || Double.parseDouble(tender_build_limit_price_tv.getText().toString().trim()) > 100)) {
                    is = false;
                    ToastUtil.show("投标现价类型为费率时，投标限价范围为0%到100%");
                }
                if (is) {
                    // The loading state is cleared in onSuccessful after creatTender succeeds, or
                    // in onFailed on any failure.
                    showLoading();
                    if (attachments != null && attachments.size() > 0) {
                        attachmentFiles.clear();
                        for (int a = 0; a < attachments.size(); a++) {
                            // Copies the File out of each ArchiveModel, because the upload request
                            // is built from plain files.
                            attachmentFiles.add(attachments.get(a).getFile());
                        }
                        // 先上传附件，上传完成后再创建投标
                        TenderPresenter uploadPresenter = (TenderPresenter) presenter;
                        // The tender is not created here: the upload result returns through
                        // onSuccessful with type Type.archive, and that branch then sends
                        // creatTender.
                        uploadPresenter.subscribeObservable(ApiRetrofit.getBaseUrlInstance("https://files.example/").getApiService()
                                        .pushFile(CommonUtils.buildArchiveUploadRequest(attachmentFiles)),
                                new UploadObserver(uploadPresenter, (LoadingView) uploadPresenter.info, Type.archive));
                    } else {
                        TenderPresenter tenderPresenter = (TenderPresenter) presenter;
                        // With nothing to upload, noticeFiles is emptied and buildParams leaves
                        // out the noticeFiles key.
                        noticeFiles.clear();
                        HashMap<String, Object> params = (HashMap<String, Object>) buildParams();
                        tenderPresenter.subscribeObservable(((DataManager) tenderPresenter.details).creatTender(params),
                                new CreateTenderObserver(tenderPresenter, (LoadingView) tenderPresenter.info));
                    }
                }
                break;
            case R.id.tender_build_project_rl://项目选择
                // The project chosen on that screen returns as a TypeModel event of type
                // "project".
                PublicActivity.start(activity, 2);
                break;
            case R.id.tender_build_type_rl://招标方式
                // The list key differs for each picker, and its result is matched back to the row
                // through pickerType.
                pickerType = 1;
                ((TenderPresenter) presenter).getLinkSelectList("zbfs");
                break;
            case R.id.tender_build_time_rl://开标时间
                // The "start" key matches the event type that onShowEventMessage writes into the
                // opening-time field.
                new PickerPopupWindow(TenderBuildActivity.this, "start").showPopupWindow(findViewById(R.id.tender_build_time_rl));
                break;
            case R.id.tender_build_limit_price_type_rl://投标限价类型
                // Mode 2 covers the limit-price type; picking unit price from this list goes on to
                // a unit list under mode 3.
                pickerType = 2;
                ((TenderPresenter) presenter).getLinkSelectList("bidding_limit");
                break;
            case R.id.tender_build_appendix_tv: //添加附件
                // These MIME types go in EXTRA_MIME_TYPES, which lets the document picker offer
                // several types at once.
                String[] pdfTypes = {"application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/pdf",
                        "application/vnd.ms-powerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        //xls
                        "application/vnd.ms-excel", "application/x-excel",
                        //xlsx
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The single setType string is not read as a list of types, so the filtering comes
                // from EXTRA_MIME_TYPES.
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, pdfTypes);
                intent.putExtra(Intent.EXTRA_MIME_TYPES, pdfTypes);
                // Request code 1 sends the picked document to the document branch of
                // onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.tender_build_image_tv: //添加图片
                PictureSelector pictureContext = PictureSelector.create(TenderBuildActivity.this);
                com.luck.picture.lib.PictureSelectionModel selectionModel = pictureContext.openGallery(PictureMimeType.ofImage());
                selectionModel.loadImageEngine(GlideEngine.createGlideEngine());
                // The same selector starts again in onRequestPermissionsResult once storage access
                // is granted.
                selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    //文件
    public String filePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return no result code of RESULT_OK, so nothing is added for them.
        if (resultCode == RESULT_OK) {//成功
            if (requestCode == 1) {
                Uri uri = data.getData();
                // Turns the content Uri into a file path so that it can be wrapped in a File and
                // sized.
                filePath = UriPathUtils.getPath(activity, uri);
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    try {
                        long size = FileSizeUtils.getFileSize(file);
                        String fileSizeStr = CommonUtils.formatFileSize(size);
                        // A file whose size cannot be read is logged and skipped, and the rest of
                        // the flow goes on.
                        attachments.add(new ArchiveModel(file.getName(), fileSizeStr, file));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("文件读取失败");
                    }
                }
                // The toast shows the resolved path, or an empty text when the path could not be
                // resolved.
                Toast.makeText(TenderBuildActivity.this, filePath, Toast.LENGTH_SHORT).show();
                adapter.notifyDataSetChanged();
            } else if (requestCode == 188) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // requestCode 188 is treated as the image selector's result and can hold several
                // images, each added as an attachment.
                if (selectList.size() > 0) {
                    for (int a = 0; a < selectList.size(); a++) {
                        // Images with an empty path are skipped, so not every selected image
                        // becomes an attachment.
                        if (!TextUtils.isEmpty(selectList.get(a).getPath())) {
                            String mPath = UriPathUtils.getPath(activity, Uri.parse(selectList.get(a).getPath()));
                            try {
                                File file = new File(mPath);
                                long size = FileSizeUtils.getFileSize(file);
                                String fileSizeStr = CommonUtils.formatFileSize(size);
                                attachments.add(new ArchiveModel(file.getName(), fileSizeStr, file));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initData() {
        confirm.setImageDrawable(Drawables.confirmIcon(getResources()));
        // Registration here is paired with unregister in onDestroy, so option and date events only
        // reach a live screen.
        EventBus.getDefault().register(this);
        header.setText("投标创建");
        // Fills the bidding company with the stored orgName, or with the stored company name when the
        // stored value is missing or empty.
        tender_build_second_unit_tv.setText(TextUtils.isEmpty(MyApplication.getInstance().getUserPrefs().prefs.getString("orgName", "")) ? MyApplication.getInstance().getUserPrefs().getCompany() : MyApplication.getInstance().getUserPrefs().prefs.getString("orgName", ""));
        // The adapter is given the attachments list itself, so adding to that list and calling
        // notifyDataSetChanged updates the view.
        adapter = new BuildArchiveAdapter(this, activity, attachments);
        listView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
    }

    @Override
    public SpannableBuilder createPresenter() {
        // The click handlers and callbacks cast presenter to TenderPresenter, which depends on
        // this returned instance.
        return new TenderPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tender_build;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(TypeModel mTypeModel) {
        // Events are routed by getType(): "status" for option lists, "start" for the opening time
        // and "project" for the project.
        if (mTypeModel != null) {
            if (mTypeModel.getType().equals("status")) {
                // One "status" event is read three ways, depending on which list pickerType says
                // is open.
                switch (pickerType) {
                    case 1:
                        tenderModeCode = mTypeModel.getCode();
                        tender_build_type_tv.setText(mTypeModel.getName());
                        break;
                    case 2:
                        // Any name other than these three leaves the text fields unchanged but
                        // still stores its code below.
                        switch (mTypeModel.getName()) {
                            case "总价": //投标限价 默认有值
                                tender_build_limit_price_type_tv.setText(mTypeModel.getName());
                                tender_build_limit_price.setText("投标限价 (元)");
                                unitCode = "unit_001";
                                break;
                            case "费率": //投标限价 默认为0
                                tender_build_limit_price_type_tv.setText(mTypeModel.getName());
                                tender_build_limit_price.setText("投标限价 (%)");
                                unitCode = "unit_007";
                                break;
                            case "单价": //投标限价 默认有值
                                // Clears the type text until a unit is chosen, so the empty-field
                                // check blocks submission until then.
                                tender_build_limit_price_type_tv.setText("");
                                // Switching to mode 3 before the request means the unit list and
                                // the unit choice are handled by case 3.
                                pickerType = 3;
                                ((TenderPresenter) presenter).getLinkSelectList("unit");
                                break;
                        }
                        // Runs for unit price as well, so biddingLimitCode holds the unit-price
                        // code while unitCode waits for the unit.
                        biddingLimitCode = mTypeModel.getCode();
                        break;
                    case 3:
                        // Restores the type text cleared in case 2 and puts the unit name in the
                        // label, giving a label such as "投标限价 (m²)" when the unit name is m².
                        tender_build_limit_price_type_tv.setText("单价");
                        tender_build_limit_price.setText("投标限价 (" + mTypeModel.getName() + ")");
                        unitCode = mTypeModel.getCode();
                        break;
                }
            } else if (mTypeModel.getType().equals("start")) {
                tender_build_start_tv.setText(mTypeModel.getName());
            } else if (mTypeModel.getType().equals("project")) {
                // The project code must be a numeric string, because it is parsed straight into an
                // int.
                projectId = Integer.valueOf(mTypeModel.getCode());
                tender_build_project_tv.setText(mTypeModel.getName());
            }
        }
    }

    public Map<String, Object> buildParams() {
        // Keys are the field names of the create request, and the values are the trimmed form
        // texts and the stored codes.
        HashMap<String, Object> params = new HashMap<>();
        params.put("objectName", tender_build_name_tv.getText().toString().trim()); //投标名称
        params.put("tenderCompany", tender_build_unit_tv.getText().toString().trim()); //招标单位
        params.put("openDate", tender_build_start_tv.getText().toString().trim()); //开标时间
        params.put("bidCompany", tender_build_second_unit_tv.getText().toString().trim()); //投标单位
        params.put("tenderMode", tenderModeCode); //投标方式
        params.put("limitedPrice", tender_build_limit_price_tv.getText().toString().trim()); //投标限价
        params.put("bidPrice", tender_build_bid_price_tv.getText().toString().trim()); //中标金额
        params.put("projectId", projectId); //所属项目
        params.put("remarks", tender_build_remarks.getText().toString().trim()); //备注
        params.put("biddingLimit", biddingLimitCode); //投标限价类型
        params.put("unit", unitCode); //投标限价单位
        // noticeFiles holds the server's upload result, not the local picks, so this is sent only
        // after a successful upload.
        if (null != noticeFiles && noticeFiles.size() > 0)
            params.put("noticeFiles", noticeFiles); //投标资料

        return params;
    }

    @Override
    public void onSuccessful(Object value, String type) {
        // The type string names the request that finished, and each branch continues that
        // request's flow.
        if (type.equals("getLinkSelectList")) {
            // The popup is anchored under the row that started the request: tender mode, limit
            // type, or the limit-price label for units.
            if (pickerType == 1)
                new PickerPopupWindow(TenderBuildActivity.this, "status", value).showPopupWindow(findViewById(R.id.tender_build_type_rl));
            else if (pickerType == 2)
                new PickerPopupWindow(TenderBuildActivity.this, "status", value).showPopupWindow(findViewById(R.id.tender_build_limit_price_type_rl));
            else if (pickerType == 3)
                new PickerPopupWindow(TenderBuildActivity.this, "status", value).showPopupWindow(findViewById(R.id.tender_build_limit_price));
        } else if (type.equals("getProjectCommonList")) {
            // 项目列表结果在此页面不处理
        } else if (type.equals("creatTender")) {
            // Closing the screen on success ends the flow; callers get no result from this screen.
            hideLoading();
            ToastUtil.show("创建成功");
            finish();
        } else if (type.equals(Type.archive.toString())) {
            List<ArchiveModel> response = (List<ArchiveModel>) value;
            // An empty upload result still leads on to creatTender, just without noticeFiles.
            noticeFiles.clear();
            if (null != response && response.size() > 0)
                noticeFiles.addAll(response);
            TenderPresenter tenderPresenter = (TenderPresenter) presenter;
            HashMap<String, Object> params = (HashMap<String, Object>) buildParams();
            tenderPresenter.subscribeObservable(((DataManager) tenderPresenter.details).creatTender(params),
                    new CreateTenderObserver(tenderPresenter, (LoadingView) tenderPresenter.info));
        }
    }

    @Override
    public void onFailed(String errMsg, String type) {
        // The same handler serves every request, so a failed upload or list fetch also clears
        // loading and shows the server message.
        hideLoading();
        ToastUtil.show(errMsg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // An empty grantResults array leaves this true, and the selector then opens.
            boolean isAllAllowed = true;//是否同意授权
            for (int i = 0; i < grantResults.length; i++) {
                // Any value other than 0 (PackageManager.PERMISSION_GRANTED) counts as refused.
                if (grantResults[i] != 0) {
                    //有一个未授权，设置为false
                    isAllAllowed = false;
                }
            }
            if (!isAllAllowed)//如果任意权限未授权，提示需要存储权限
                Toast.makeText(activity, "需要您的存储权限!", Toast.LENGTH_SHORT).show();
            else {//授权完成
                // Opens the same image selector as the add-image button, now that storage access
                // is granted.
                PictureSelector pictureContext = PictureSelector.create(TenderBuildActivity.this);
                com.luck.picture.lib.PictureSelectionModel selectionModel = pictureContext.openGallery(PictureMimeType.ofImage());
                selectionModel.loadImageEngine(GlideEngine.createGlideEngine());
                selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }
    }
}
