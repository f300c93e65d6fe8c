/*
 * Shows one tender record fetched by its id, lets the user edit it to a degree set by its bid
 * status, attach new documents and save it back. initData asks the presenter for the detail.
 * onSuccessful then receives every presenter result keyed by a tag string: the detail fills the
 * form, picker lists open popups, a download opens the file, and a saved tender closes the screen.
 * Choice lists work in two steps that share pickerType: a click records which field is being
 * picked and requests a list, and onShowEventMessage later applies the chosen TypeModel to that
 * field. Saving uploads newly picked bid files, then notice files, chaining through
 * onUploadResult, and only after the last step sends the map from buildParams.
 */
package com.tordavo.dhome.oa.tender.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.tender.DetailArchiveAdapter;
import app.tender.DetailArchiveAdapterAlt;
import app.tender.FinishClickListener;
import app.tender.NoticeFileAdapter;
import app.tender.NotificationFileAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.activity.PublicActivity;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.tender.model.ArchiveModel;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.tender.model.TenderModel;
import com.tordavo.dhome.oa.view.GlideEngine;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.PickerPopupWindow;
import com.tordavo.dhome.oa.view.Type;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import app.oa.presenter2.FileView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import org.greenrobot.eventbus.ThreadMode;

import presenters.FileDownloadPresenter;
import presenters.TenderDetailObserver;

import app.support.CommonUtils;
import app.support.FileSizeUtils;
import app.support.StorageUtils;
import app.support.UriPathUtils;

import toast.ToastUtil;

/**
 * Acts as the FileView of FileDownloadPresenter, so upload outcomes arrive through onUploadResult
 * and onUploadError, and every other request outcome arrives through onSuccessful and onFailed.
 */
public class TenderDetailActivity extends BaseActivity implements FileView {

    /**
     * Compared with uploadTarget in onActivityResult: a target equal to it sends picked files to
     * noticeArchives, and any other value sends them to bidArchives.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.tender_detail_name)
    EditText tender_detail_name;
    @BindView(R.id.tender_detail_name_iv1)
    ImageView tender_detail_name_iv1;
    @BindView(R.id.tender_detail_first_unit)
    EditText tender_detail_first_unit;
    @BindView(R.id.tender_detail_first_unit_iv1)
    ImageView tender_detail_first_unit_iv1;
    @BindView(R.id.tender_detail_time)
    TextView tender_detail_time;
    @BindView(R.id.tender_detail_time_iv1)
    ImageView tender_detail_time_iv1;
    @BindView(R.id.tender_detail_time_rl)
    LinearLayout tender_detail_time_rl;
    @BindView(R.id.tender_detail_second_unit)
    EditText tender_detail_second_unit;
    @BindView(R.id.tender_detail_second_unit_iv1)
    ImageView tender_detail_second_unit_iv1;
    @BindView(R.id.tender_detail_type)
    TextView tender_detail_type;
    @BindView(R.id.tender_detail_type_iv1)
    ImageView tender_detail_type_iv1;
    @BindView(R.id.tender_detail_type_rl)
    LinearLayout tender_detail_type_rl;
    @BindView(R.id.tender_detail_status_iv1)
    ImageView tender_detail_status_iv1;
    @BindView(R.id.tender_detail_status_tv)
    TextView tender_detail_status_tv;
    @BindView(R.id.tender_detail_status_rl)
    LinearLayout tender_detail_status_rl;
    @BindView(R.id.tender_detail_price)
    EditText tender_detail_price;
    @BindView(R.id.tender_detail_price_iv1)
    ImageView tender_detail_price_iv1;
    @BindView(R.id.tender_detail_remarks)
    EditText tender_detail_remarks;
    @BindView(R.id.update_tender_rl)
    RelativeLayout tender_detail_update_rl;

    @BindView(R.id.tender_detail_notice_appendix_tv)
    TextView tender_detail_notice_appendix_tv;
    @BindView(R.id.tender_detail_notice_image_tv)
    TextView tender_detail_notice_image_tv;
    @BindView(R.id.tender_detail_appendix_tv)
    TextView tender_detail_appendix_tv;
    @BindView(R.id.tender_detail_image_tv)
    TextView tender_detail_image_tv;

    @BindView(R.id.tender_detail_notice_rl)
    LinearLayout tender_detail_notice_rl;
    @BindView(R.id.tender_detail_receiver_rl)
    LinearLayout tender_detail_receiver_rl;
    @BindView(R.id.tender_detail_bid_unit_iv1)
    ImageView tender_detail_bid_unit_iv1;
    @BindView(R.id.tender_detail_bid_unit)
    EditText tender_detail_bid_unit;
    @BindView(R.id.tender_detail_bid_unit_rl)
    LinearLayout tender_detail_bid_unit_rl;
    @BindView(R.id.tender_detail_bid_price_iv1)
    ImageView tender_detail_bid_price_iv1;
    @BindView(R.id.tender_detail_bid_price)
    EditText tender_detail_bid_price;
    @BindView(R.id.tender_detail_bid_price_rl)
    LinearLayout tender_detail_bid_price_rl;

    @BindView(R.id.tender_detail_scrollview)
    ScrollView tender_detail_scrollview;

    @BindView(R.id.tender_detail_star)
    ImageView tender_detail_star;
    @BindView(R.id.tender_detail_star1)
    ImageView tender_detail_star1;
    @BindView(R.id.tender_detail_star2)
    ImageView tender_detail_star2;
    @BindView(R.id.tender_detail_star3)
    ImageView tender_detail_star3;
    @BindView(R.id.tender_detail_star4)
    ImageView tender_detail_star4;
    @BindView(R.id.tender_detail_star5)
    ImageView tender_detail_star5;
    @BindView(R.id.tender_detail_star6)
    ImageView tender_detail_star6;
    @BindView(R.id.tender_detail_star7)
    ImageView tender_detail_star7;
    @BindView(R.id.tender_detail_star8)
    ImageView tender_detail_star8;
    @BindView(R.id.tender_detail_star9)
    ImageView tender_detail_star9;
    @BindView(R.id.tender_detail_star10)
    ImageView tender_detail_star10;
    @BindView(R.id.tender_detail_star11)
    ImageView tender_detail_star11;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;

    //投标限价类型
    @BindView(R.id.tender_detail_limit_price_type)
    TextView tender_detail_limit_price_type;
    @BindView(R.id.tender_detail_limit_price_type_tv)
    TextView tender_detail_limit_price_type_tv;
    @BindView(R.id.tender_detail_limit_price_type_rl)
    LinearLayout tender_detail_limit_price_type_rl;
    @BindView(R.id.tender_detail_limit_price_type_iv1)
    ImageView tender_detail_limit_price_type_iv1;
    @BindView(R.id.tender_detail_limit_price_type_star5)
    ImageView tender_detail_limit_price_type_star5;

    //投标限价
    @BindView(R.id.tender_detail_limit_price)
    EditText tender_detail_limit_price;
    @BindView(R.id.tender_detail_limit_price_iv1)
    ImageView tender_detail_limit_price_iv1;

    @BindView(R.id.tender_detail_limit)
    TextView tender_detail_limit;

    //归属项目
    @BindView(R.id.tender_detail_project)
    TextView tender_detail_project;
    @BindView(R.id.tender_detail_project_rl)
    LinearLayout tender_detail_project_rl;
    @BindView(R.id.tender_detail_project_iv1)
    ImageView tender_detail_project_iv1;

    /**
     * bidLv and noticeLv list files already stored on the tender. bidUploadLv and noticeUploadLv
     * list files picked in this session that still have to be uploaded.
     */
    @BindView(R.id.bidlv)
    MyListView bidLv;
    @BindView(R.id.noticelv)
    MyListView noticeLv;
    @BindView(R.id.bidupload)
    MyListView bidUploadLv;
    @BindView(R.id.upload)
    MyListView noticeUploadLv;

    public NoticeFileAdapter noticeFileAdapter;
    public NotificationFileAdapter bidFileAdapter;
    public DetailArchiveAdapter bidUploadAdapter;
    public DetailArchiveAdapterAlt noticeUploadAdapter;
    /**
     * tenderMode, biddingLimit, unit and bidStatus hold codes, not display names. The detail
     * response seeds them, picker events overwrite them, and buildParams sends them unchanged.
     */
    public String tenderMode;
    public String biddingLimit;
    public String unit;
    public String bidStatus;
    public int projectId;
    /**
     * True while the first radio button is checked. Every status other than win forces it back to
     * false. It is sent as isReceive, and for a won tender it makes a bid notice file mandatory.
     */
    public boolean received=false;
    /**
     * Read from the intent extra id with 0 as default; the same value is requested in initData and
     * sent back as id when saving.
     */
    public int tenderId;
    /**
     * Read only by the downloadFile branch of onSuccessful, which needs it non-empty and
     * containing a dot before opening the file.
     */
    public String downloadPath;

    /**
     * Files already attached on the server, appended once from the detail response. At save time
     * each entry is converted into a FileModel.
     */
    public final ArrayList<TenderModel.ListBean.NoticeFilesBean> noticeFileList = new ArrayList<>();
    public final ArrayList<TenderModel.ListBean.NotificationFilesBean> bidFileList = new ArrayList<>();

    /**
     * bidArchives and noticeArchives collect locally picked files. At save time their File objects
     * are copied into bidUploadFiles and noticeUploadFiles, which build the upload request.
     */
    public final ArrayList<ArchiveModel> bidArchives = new ArrayList<>();
    public final ArrayList<File> bidUploadFiles = new ArrayList<>();

    public final ArrayList<ArchiveModel> noticeArchives = new ArrayList<>();
    public final ArrayList<File> noticeUploadFiles = new ArrayList<>();

    /**
     * Final attachment lists for the save request: uploaded results plus entries converted from
     * the stored server files. buildParams leaves out the key when its list is empty.
     */
    public final ArrayList<FileModel> bidFileModels = new ArrayList<>();
    public final ArrayList<FileModel> noticeFileModels = new ArrayList<>();

    /**
     * Tells which field a list request is for: 0 tender mode, 1 bid status, 2 limit price type, 3
     * the measuring unit requested after choosing 单价. The popup anchor in onSuccessful and the
     * handling in onShowEventMessage both read it.
     */
    public int pickerType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tender_detail;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new FileDownloadPresenter(this);
    }

    @Override
    public final void initData() {
        EventBus.getDefault().register(this);
        // Without an id extra tenderId is 0, and that 0 is both requested here and later sent back
        // as id.
        tenderId = getIntent().getIntExtra("id", 0);

        header.setText("投标详情");
        // Saving goes through update_tender_rl instead, so the header confirm icon is hidden but
        // keeps its space in the header.
        confirm.setVisibility(View.INVISIBLE);
        cancel.setOnClickListener(new FinishClickListener(this));

        // The detail request is added as a presenter subscription with TenderDetailObserver, which
        // gets the presenter and its view; onSuccessful handles the result under the
        // getTenderDetail tag.
        FileDownloadPresenter filePresenter = (FileDownloadPresenter) presenter;
        filePresenter.subscribeObservable(((DataManager) filePresenter.details).getTenderDetail(tenderId),
                new TenderDetailObserver(filePresenter, (LoadingView) filePresenter.info));

        // Each adapter is bound to its list before any data arrives. Later code changes those same
        // list objects and calls notifyDataSetChanged, so the lists are final and never replaced.
        noticeFileAdapter = new NoticeFileAdapter(this,activity, noticeFileList);
        noticeLv.setAdapter(noticeFileAdapter);

        bidFileAdapter = new NotificationFileAdapter(this,activity, bidFileList);
        bidLv.setAdapter(bidFileAdapter);

        bidUploadAdapter = new DetailArchiveAdapter(this,activity, bidArchives);
        bidUploadLv.setAdapter(bidUploadAdapter);

        noticeUploadAdapter = new DetailArchiveAdapterAlt(this,activity, noticeArchives);
        noticeUploadLv.setAdapter(noticeUploadAdapter);

    }

    @Override
    public final void initViews() {
        // Only the first button's checked state matters: checked sets received and shows the
        // notice row, anything else clears both. The listener also fires for the setChecked calls
        // made in onSuccessful and onShowEventMessage, which keeps received and the row in step
        // with them.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioButton1.isChecked()) {
                    received=true;
                    tender_detail_notice_rl.setVisibility(View.VISIBLE);
                } else {
                    received=false;
                    tender_detail_notice_rl.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public final void onSuccessful(final Object object, String tag) {
        // The tag names which presenter request finished, and each branch casts object according
        // to that tag.
        if (tag.equals("getTenderDetail")) {
            TenderModel.ListBean listBean = (TenderModel.ListBean) object;
            if (listBean != null) {
                // Values copied here are what buildParams sends back unless a picker event
                // replaces them first.
                received=listBean.isReceive();
                bidStatus=listBean.getBidStatus();
                tenderMode=listBean.getTenderMode();
                biddingLimit=listBean.getBiddingLimit();
                unit=listBean.getUnit();

                // For a won tender with receipt already recorded, both buttons are locked with the
                // first one checked. If receipt is not recorded, the second is checked and the
                // first stays enabled. Both ways, the receipt, winning company and winning price
                // rows are shown.
                if (bidStatus.equals("win")) {
                    if (received) {
                        radioButton1.setChecked(received);
                        radioButton1.setEnabled(false);
                        radioButton2.setEnabled(false);
                    } else {
                        radioButton1.setEnabled(true);
                        radioButton2.setChecked(true);
                    }
                    tender_detail_receiver_rl.setVisibility(View.VISIBLE);
                    tender_detail_bid_unit_rl.setVisibility(View.VISIBLE);
                    tender_detail_bid_price_rl.setVisibility(View.VISIBLE);

                    // A won tender without a project makes the project row pickable and shows the
                    // update bar. The scroll view gets a fifty-dp bottom margin, leaving room
                    // below it for that bar.
                    if (!TextUtils.isEmpty(listBean.getProjectName())) {
                        tender_detail_project.setText(listBean.getProjectName());
                    } else {
                        tender_detail_project_iv1.setVisibility(View.VISIBLE);
                        tender_detail_project_rl.setEnabled(true);

                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        linearParams.setMargins(0, 0, 0, CommonUtils.fiftyDpToPx(activity));
                        tender_detail_scrollview.setLayoutParams(linearParams);

                        tender_detail_update_rl.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any other status clears receipt, checks the second button and locks both,
                    // and hides the rows that only a won tender uses.
                    received = false;
                    radioButton2.setChecked(true);
                    radioButton1.setEnabled(false);
                    radioButton2.setEnabled(false);

                    tender_detail_receiver_rl.setVisibility(View.GONE);
                    tender_detail_bid_unit_rl.setVisibility(View.GONE);
                    tender_detail_bid_price_rl.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(listBean.getProjectName())) {
                        tender_detail_project.setText(listBean.getProjectName());
                    }
                }

                // This second check sets how much is editable. For win it runs after the block
                // above and keeps both radio buttons locked once receipt is recorded. Statuses
                // other than unopen and win keep the buttons locked.
                if (bidStatus.equals("unopen")) {
                    //未开标时所有字段均可编辑
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearParams.setMargins(0, 0, 0, CommonUtils.fiftyDpToPx(activity));
                    tender_detail_scrollview.setLayoutParams(linearParams);

                    tender_detail_status_rl.setEnabled(true);
                    tender_detail_update_rl.setVisibility(View.VISIBLE);

                    tender_detail_notice_image_tv.setVisibility(View.VISIBLE);
                    tender_detail_notice_appendix_tv.setVisibility(View.VISIBLE);
                    tender_detail_appendix_tv.setVisibility(View.VISIBLE);
                    tender_detail_image_tv.setVisibility(View.VISIBLE);

                    tender_detail_name_iv1.setVisibility(View.VISIBLE);
                    tender_detail_first_unit_iv1.setVisibility(View.VISIBLE);
                    tender_detail_time_iv1.setVisibility(View.VISIBLE);
                    tender_detail_second_unit_iv1.setVisibility(View.VISIBLE);
                    tender_detail_type_iv1.setVisibility(View.VISIBLE);
                    tender_detail_status_iv1.setVisibility(View.VISIBLE);
                    tender_detail_bid_unit_iv1.setVisibility(View.VISIBLE);
                    tender_detail_price_iv1.setVisibility(View.VISIBLE);
                    tender_detail_bid_price_iv1.setVisibility(View.VISIBLE);
                    tender_detail_limit_price_iv1.setVisibility(View.VISIBLE);
                    tender_detail_limit_price_type_iv1.setVisibility(View.VISIBLE);
                    tender_detail_project_iv1.setVisibility(View.VISIBLE);

                    tender_detail_star.setVisibility(View.VISIBLE);
                    tender_detail_star1.setVisibility(View.VISIBLE);
                    tender_detail_star2.setVisibility(View.VISIBLE);
                    tender_detail_star3.setVisibility(View.VISIBLE);
                    tender_detail_star4.setVisibility(View.VISIBLE);
                    tender_detail_star5.setVisibility(View.VISIBLE);
                    tender_detail_star6.setVisibility(View.VISIBLE);
                    tender_detail_star7.setVisibility(View.VISIBLE);
                    tender_detail_star8.setVisibility(View.VISIBLE);
                    tender_detail_limit_price_type_star5.setVisibility(View.VISIBLE);
                    tender_detail_star10.setVisibility(View.VISIBLE);

                } else if (bidStatus.equals("win")) {
                    // A won tender gets the update bar and the notice upload buttons, but not the
                    // edit arrows and required stars that unopen shows.
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearParams.setMargins(0, 0, 0, CommonUtils.fiftyDpToPx(activity));
                    tender_detail_scrollview.setLayoutParams(linearParams);

                    radioButton1.setEnabled(!received);
                    radioButton2.setEnabled(!received);

                    tender_detail_receiver_rl.setVisibility(View.VISIBLE);
                    tender_detail_update_rl.setVisibility(View.VISIBLE);

                    tender_detail_notice_appendix_tv.setVisibility(View.VISIBLE);
                    tender_detail_notice_image_tv.setVisibility(View.VISIBLE);
                } else {
                    radioButton1.setEnabled(false);
                    radioButton2.setEnabled(false);
                }

                //投标限价类型
                tender_detail_limit_price_type_tv.setText(listBean.getBiddingLimitName());
                // The unit name is placed in the label; for example a unit name 元 gives 投标限价 (元).
                tender_detail_limit.setText("投标限价" + " " + "(" + listBean.getUnitName() + ")");

                projectId=listBean.getProjectId();

                // An empty status or a code outside these six leaves the status label blank.
                String bidStatusStr = "";
                if (!TextUtils.isEmpty(listBean.getBidStatus())) {
                    switch (listBean.getBidStatus()) {
                        case "unopen":
                            bidStatusStr = "未开标";
                            break;
                        case "failure":
                            bidStatusStr = "流标";
                            break;
                        case "cancel":
                            bidStatusStr = "废标";
                            break;
                        case "suspend":
                            bidStatusStr = "中止";
                            break;
                        case "win":
                            bidStatusStr = "中标";
                            break;
                        case "other":
                            bidStatusStr = "其他";
                            break;
                    }
                }

                tender_detail_status_tv.setText(bidStatusStr);
                tender_detail_name.setText(listBean.getObjectName());
                tender_detail_first_unit.setText(listBean.getTenderCompany());
                tender_detail_time.setText(CommonUtils.formatDate(listBean.getOpenDate()));
                tender_detail_second_unit.setText(listBean.getBidCompany());
                tender_detail_type.setText(listBean.getTenderModeName());

                tender_detail_price.setText(listBean.getWinPrice());
                tender_detail_bid_price.setText(listBean.getBidPrice());

                //投标限价
                tender_detail_limit_price.setText(listBean.getLimitedPrice());

                tender_detail_remarks.setText(listBean.getRemarks());

                tender_detail_bid_unit.setText(listBean.getWinCompany());

                // Server lists are appended, not replaced; null or empty lists leave the adapters
                // untouched.
                List<TenderModel.ListBean.NoticeFilesBean> noticeFiles = listBean.getNoticeFiles();
                if (noticeFiles != null && noticeFiles.size() > 0) {
                    noticeFileList.addAll(noticeFiles);
                    noticeFileAdapter.notifyDataSetChanged();
                }

                List<TenderModel.ListBean.NotificationFilesBean> notificationFiles = listBean.getNotificationFiles();
                if (notificationFiles != null && notificationFiles.size() > 0) {
                    bidFileList.addAll(notificationFiles);
                    bidFileAdapter.notifyDataSetChanged();
                }

            }
        } else if (tag.equals("downloadFile")) {
            // The file is opened only when the path holds a dot for an extension. The toast with
            // the save folder shows in either case.
            if (!TextUtils.isEmpty(downloadPath) && downloadPath.contains(".")) {
                CommonUtils.openFile(downloadPath);
            } else {
                Toast.makeText(this, "文件格式错误，无法打开", Toast.LENGTH_LONG).show();
            }

            Toast.makeText(this, "文件下载成功,保存至" + StorageUtils.dataDir + "文件夹", Toast.LENGTH_LONG).show();
        } else if (tag.equals("getLinkSelectList")) {
            // pickerType chooses the row that anchors the popup. Every popup is created with type
            // status, and the status branch of onShowEventMessage is the one that handles items of
            // that type.
            if (pickerType == 0) {
                new PickerPopupWindow(this,"status", object).showPopupWindow(findViewById(R.id.tender_detail_type_rl));
            } else if (pickerType == 1) {
                new PickerPopupWindow(this,"status", object).showPopupWindow(findViewById(R.id.tender_detail_status_rl));
            } else if (pickerType == 2) {
                new PickerPopupWindow(this,"status", object).showPopupWindow(findViewById(R.id.tender_detail_limit_price_type_rl));
            } else if (pickerType == 3) {
                // Type 3 is the unit list requested after choosing 单价; its popup hangs from the
                // limit price label rather than a row.
                new PickerPopupWindow(this,"status", object).showPopupWindow(findViewById(R.id.tender_detail_limit));
            }
        } else if (tag.equals("creatTender")) {
            // creatTender is the save request. On success the loading is cleared and the screen
            // closes, ending the upload chain started in onClickView.
            hideLoading();
            ToastUtil.show("投标信息修改成功");
            finish();
        }
    }

    @Override
    public final void onFailed(String message, String tag) {
        // Clears any loading started for a save, so the user can try again; message, not tag, is what
        // is toasted.
        hideLoading();
        ToastUtil.show(message);
    }

    @Override
    public final void onUploadResult(Object object, String type, String target, boolean finished) {
        // Only archive uploads are handled. target is the string given to uploadFiles, and any
        // value other than bid is treated as notice.
        if (type.equals(Type.archive.toString())) {
            List<FileModel> fileModels = (List<FileModel>) object;

            if (fileModels != null && fileModels.size() > 0) {
                if (target.equals("bid")) {
                    bidFileModels.addAll(fileModels);
                } else {
                    noticeFileModels.addAll(fileModels);
                }
            }

            //bid上传完成后若还有notice附件则继续上传，否则提交
            if (target.equals("bid")) {
                // Stored bid files are appended after the uploaded ones, so the request carries
                // both. Trace: 2 new files and 1 stored file give 3 entries in bidFileModels.
                if (bidFileList != null && bidFileList.size() > 0) {
                    for (int k = 0; k < bidFileList.size(); k++) {
                        FileModel fileModel = new FileModel();
                        fileModel.setFileName(bidFileList.get(k).getFileName());
                        fileModel.setFileSize(bidFileList.get(k).getFileSize());
                        fileModel.setPath(bidFileList.get(k).getPath());
                        fileModel.setUrl(bidFileList.get(k).getUrl());
                        bidFileModels.add(fileModel);
                    }
                }

                // Notice uploads start only after the bid result, so the two uploads never
                // overlap. If there are no notice files, the save request goes out directly.
                if (noticeArchives != null && noticeArchives.size() > 0) {
                    for (int m = 0; m < noticeArchives.size(); m++) {
                        noticeUploadFiles.add(noticeArchives.get(m).getFile());
                    }

                    FileDownloadPresenter fileDownloadPresenter = (FileDownloadPresenter) presenter;
                    fileDownloadPresenter.uploadFiles(CommonUtils.buildArchiveUploadRequest(noticeUploadFiles), Type.archive, "notice");
                } else {
                    if (noticeFileList != null && noticeFileList.size() > 0) {
                        for (int k = 0; k < noticeFileList.size(); k++) {
                            FileModel fileModel = new FileModel();
                            fileModel.setFileName(noticeFileList.get(k).getFileName());
                            fileModel.setFileSize(noticeFileList.get(k).getFileSize());
                            fileModel.setPath(noticeFileList.get(k).getPath());
                            fileModel.setUrl(noticeFileList.get(k).getUrl());
                            noticeFileModels.add(fileModel);
                        }
                    }
                    FileDownloadPresenter fileDownloadPresenter = (FileDownloadPresenter) presenter;
                    fileDownloadPresenter.creatTender((HashMap<String, Object>) buildParams());
                }
            } else {
                // The notice result is the last step of the chain: stored notice files are
                // appended and the save request is sent.
                if (noticeFileList != null && noticeFileList.size() > 0) {
                    for (int k = 0; k < noticeFileList.size(); k++) {
                        FileModel fileModel = new FileModel();
                        fileModel.setFileName(noticeFileList.get(k).getFileName());
                        fileModel.setFileSize(noticeFileList.get(k).getFileSize());
                        fileModel.setPath(noticeFileList.get(k).getPath());
                        fileModel.setUrl(noticeFileList.get(k).getUrl());
                        noticeFileModels.add(fileModel);
                    }
                }
                FileDownloadPresenter fileDownloadPresenter = (FileDownloadPresenter) presenter;
                fileDownloadPresenter.creatTender((HashMap<String, Object>) buildParams());
            }

        }
    }

    @Override
    public final void onUploadError(String msg) {
        // Ends the loading shown when saving began; the message is toasted.
        hideLoading();
        ToastUtil.show(msg);
    }

    /**
     * One handler for every clickable view. The upload buttons set uploadTarget to 1 or 0 before
     * picking, and onActivityResult reads that value to choose the list for the picked files.
     */
    @OnClick({R.id.tender_detail_notice_appendix_tv,R.id.tender_detail_notice_image_tv,R.id.tender_detail_appendix_tv, R.id.tender_detail_image_tv, R.id.tender_detail_status_rl, R.id.tender_detail_time_rl,R.id.tender_detail_type_rl,R.id.update_tender_rl,R.id.tender_detail_limit_price_type_rl,R.id.cancel, R.id.tender_detail_project_rl})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tender_detail_notice_appendix_tv:
                uploadTarget = 1;
                chooseFile();
                break;
            case R.id.tender_detail_notice_image_tv: {
                uploadTarget = 1;
                // The image picker is set up with the Glide engine. Its results come back through
                // onActivityResult, so uploadTarget must already be set.
                PictureSelector selector = PictureSelector.create(this);
                com.luck.picture.lib.PictureSelectionModel selectionModel = selector.openGallery(PictureMimeType.ofImage());
                selectionModel.loadImageEngine(GlideEngine.createGlideEngine());
                selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            }
            case R.id.tender_detail_appendix_tv:
                uploadTarget = 0;
                chooseFile();
                break;
            case R.id.tender_detail_image_tv: {
                uploadTarget = 0;
                PictureSelector selector = PictureSelector.create(this);
                com.luck.picture.lib.PictureSelectionModel selectionModel = selector.openGallery(PictureMimeType.ofImage());
                selectionModel.loadImageEngine(GlideEngine.createGlideEngine());
                selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            }
            case R.id.cancel:
                finish();
                break;
            case R.id.tender_detail_time_rl:
                // The time popup uses type start, and onShowEventMessage writes the chosen text
                // straight into the open date field.
                new PickerPopupWindow(this,"start").showPopupWindow(findViewById(R.id.tender_detail_time_rl));
                break;
            case R.id.tender_detail_status_rl:
                // Each list row sets pickerType before requesting its list by code. The popup
                // opens in onSuccessful once the list arrives, so pickerType must not change in
                // between.
                pickerType = 1;
                FileDownloadPresenter statusPresenter = (FileDownloadPresenter) presenter;
                statusPresenter.getLinkSelectList("TBZT");
                break;
            case R.id.tender_detail_type_rl:
                pickerType = 0;
                FileDownloadPresenter filePresenter = (FileDownloadPresenter) presenter;
                filePresenter.getLinkSelectList("zbfs");
                break;
            case R.id.tender_detail_limit_price_type_rl:
                pickerType = 2;
                FileDownloadPresenter presenter2 = (FileDownloadPresenter) presenter;
                presenter2.getLinkSelectList("bidding_limit");
                break;
            case R.id.update_tender_rl:
                // Checks run in a fixed order and stop at the first failure, so only one message
                // shows per attempt.
                boolean hasTag = true;
                if (TextUtils.isEmpty(tender_detail_name.getText().toString().trim())) {
                    ToastUtil.show("投标名称不能为空");
                    hasTag = false;
                } else if (TextUtils.isEmpty(tender_detail_first_unit.getText().toString().trim())) {
                    ToastUtil.show("招标单位不能为空");
                    hasTag = false;
                } else if (TextUtils.isEmpty(tender_detail_time.getText().toString().trim())) {
                    ToastUtil.show("开标时间不能为空");
                    hasTag = false;
                } else if (TextUtils.isEmpty(tender_detail_second_unit.getText().toString().trim())) {
                    ToastUtil.show("投标单位不能为空");
                    hasTag = false;
                } else if (TextUtils.isEmpty(tender_detail_type.getText().toString().trim())) {
                    ToastUtil.show("投标方式不能为空");
                    hasTag = false;
                } else if (TextUtils.isEmpty(tender_detail_limit_price.getText().toString().trim()) || tender_detail_limit_price.getText().toString().trim().equals("0.0") || tender_detail_limit_price.getText().toString().trim().equals("0")) {
                    ToastUtil.show("投标限价不能为空");
                    hasTag = false;
                } else if (TextUtils.isEmpty(tender_detail_limit_price_type_tv.getText().toString().trim())) {
                    ToastUtil.show("投标限价类型不能为空");
                    hasTag = false;
                } else if (tender_detail_limit_price_type_tv.getText().toString().trim().equals("费率")
                        && (Double.parseDouble(tender_detail_limit_price.getText().toString().trim()) <= 0.0
                        || Double.parseDouble(tender_detail_limit_price.getText().toString().trim()) > 100.0)) {
                    ToastUtil.show("投标现价类型为费率时，投标限价范围为0%到100%");
                    hasTag = false;
                } else if (bidStatus.equals("win")) {
                    if (TextUtils.isEmpty(tender_detail_bid_unit.getText().toString().trim())) {
                        ToastUtil.show("中标单位不能为空");
                        hasTag = false;
                    } else if (TextUtils.isEmpty(tender_detail_price.getText().toString().trim()) || tender_detail_price.getText().toString().trim().equals("0.0") || tender_detail_price.getText().toString().trim().equals("0")) {
                        ToastUtil.show("中标价格不能为空");
                        hasTag = false;
                    } else if (received && ((bidArchives == null || bidArchives.size() <= 0) && (bidFileList == null || bidFileList.size() <= 0))) {
                        ToastUtil.show("中标通知书不能为空");
                        hasTag = false;
                    }
                }
                // Saving starts with whichever upload exists: bid files first, then notice files.
                // With neither, both stored lists are converted and the request is sent at once.
                // The loading shown here is cleared by the creatTender success, onFailed or
                // onUploadError.
                if (hasTag) {
                    showLoading();
                    // a save after a failed one starts from the picked and stored files again
                    bidUploadFiles.clear();
                    noticeUploadFiles.clear();
                    bidFileModels.clear();
                    noticeFileModels.clear();

                    if (bidArchives != null && bidArchives.size() > 0) {
                        for (int i = 0; i < bidArchives.size(); i++) {
                            bidUploadFiles.add(bidArchives.get(i).getFile());
                        }

                        FileDownloadPresenter fileDownloadPresenter = (FileDownloadPresenter) presenter;
                        fileDownloadPresenter.uploadFiles(CommonUtils.buildArchiveUploadRequest(bidUploadFiles), Type.archive, "bid");
                    } else {
                        if (noticeArchives != null && noticeArchives.size() > 0) {
                            for (int j = 0; j < noticeArchives.size(); j++) {
                                noticeUploadFiles.add(noticeArchives.get(j).getFile());
                            }

                            if (bidFileList != null && bidFileList.size() > 0) {
                                for (int k = 0; k < bidFileList.size(); k++) {
                                    FileModel fileModel = new FileModel();
                                    fileModel.setFileName(bidFileList.get(k).getFileName());
                                    fileModel.setFileSize(bidFileList.get(k).getFileSize());
                                    fileModel.setPath(bidFileList.get(k).getPath());
                                    fileModel.setUrl(bidFileList.get(k).getUrl());
                                    bidFileModels.add(fileModel);
                                }
                            }

                            FileDownloadPresenter fileDownloadPresenter = (FileDownloadPresenter) presenter;
                            fileDownloadPresenter.uploadFiles(CommonUtils.buildArchiveUploadRequest(noticeUploadFiles), Type.archive, "notice");
                        } else {
                            // With no uploads, onUploadResult never runs, so the stored files must
                            // be converted here or the request would carry no attachments.
                            if (bidFileList != null && bidFileList.size() > 0) {
                                for (int k = 0; k < bidFileList.size(); k++) {
                                    FileModel fileModel = new FileModel();
                                    fileModel.setFileName(bidFileList.get(k).getFileName());
                                    fileModel.setFileSize(bidFileList.get(k).getFileSize());
                                    fileModel.setPath(bidFileList.get(k).getPath());
                                    fileModel.setUrl(bidFileList.get(k).getUrl());
                                    bidFileModels.add(fileModel);
                                }
                            }

                            if (noticeFileList != null && noticeFileList.size() > 0) {
                                for (int m = 0; m < noticeFileList.size(); m++) {
                                    FileModel fileModel = new FileModel();
                                    fileModel.setFileName(noticeFileList.get(m).getFileName());
                                    fileModel.setFileSize(noticeFileList.get(m).getFileSize());
                                    fileModel.setPath(noticeFileList.get(m).getPath());
                                    fileModel.setUrl(noticeFileList.get(m).getUrl());
                                    noticeFileModels.add(fileModel);
                                }
                            }
                            FileDownloadPresenter fileDownloadPresenter = (FileDownloadPresenter) presenter;
                            fileDownloadPresenter.creatTender((HashMap<String, Object>) buildParams());
                        }
                    }
                }
                break;
            case R.id.tender_detail_project_rl:
                // The project is chosen in PublicActivity, started with 2. A later project
                // TypeModel event sets projectId and the project name.
                PublicActivity.start(activity, 2);
                break;
        }
    }

    /**
     * Opens a document picker with request code 1. The EXTRA_MIME_TYPES list limits it to Word,
     * PDF, PowerPoint and Excel types. onActivityResult adds the picked file to the list chosen by
     * uploadTarget.
     */
    public final void chooseFile() {
        String[] extraMimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf", "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel", "application/x-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes);
        startActivityForResult(intent, 1);
    }

    public int uploadTarget;//0---添加到noticeArchives，1---添加到bidArchives
    /**
     * Last path resolved from the document picker; it is shown in a toast after every pick, even
     * when empty.
     */
    public String filePath;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Uri uri = data.getData();
                // The content Uri is resolved to a file path; an empty result adds nothing to the
                // lists.
                filePath = UriPathUtils.getPath(activity, uri);
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);

                    try {
                        // If reading the size throws, the exception is logged and the file is left
                        // out of both lists.
                        String size = CommonUtils.formatFileSize(FileSizeUtils.getFileSize(file));

                        if (uploadTarget == DEFAULT_VALUE) {
                            noticeArchives.add(new ArchiveModel(file.getName(), size, file));
                            noticeUploadAdapter.notifyDataSetChanged();
                        } else {
                            bidArchives.add(new ArchiveModel(file.getName(), size, file));
                            bidUploadAdapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("文件读取失败");
                    }
                }

                Toast.makeText(this, filePath, Toast.LENGTH_SHORT).show();
            } else if (requestCode == 188) {
                // Every returned item with a non-empty path is resolved to a path and added. The
                // adapter for the target list is refreshed once after the loop.
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                if (resultList.size() > 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        if (!TextUtils.isEmpty(resultList.get(i).getPath())) {
                            String realPath = UriPathUtils.getPath(activity, Uri.parse(resultList.get(i).getPath()));
                            if (TextUtils.isEmpty(realPath)) {
                                continue;
                            }
                            File file = new File(realPath);
                            try {
                                String size = CommonUtils.formatFileSize(FileSizeUtils.getFileSize(file));

                                if (uploadTarget == DEFAULT_VALUE) {
                                    noticeArchives.add(new ArchiveModel(file.getName(), size, file));
                                } else {
                                    bidArchives.add(new ArchiveModel(file.getName(), size, file));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                if (uploadTarget == DEFAULT_VALUE) {
                    noticeUploadAdapter.notifyDataSetChanged();
                } else {
                    bidUploadAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Reads the field texts at the moment it is called, so edits made during the uploads are
     * included. Codes come from the fields, not the labels: after choosing 费率, for example,
     * biddingLimit holds that item's code and unit is unit_007.
     */
    public final Map<String, Object> buildParams() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("id", tenderId);
        parameter.put("objectName", tender_detail_name.getText().toString().trim());
        parameter.put("tenderCompany", tender_detail_first_unit.getText().toString().trim());
        parameter.put("openDate", tender_detail_time.getText().toString().trim());
        parameter.put("bidCompany", tender_detail_second_unit.getText().toString().trim());
        parameter.put("tenderMode", tenderMode);
        parameter.put("limitedPrice", tender_detail_limit_price.getText().toString().trim());
        parameter.put("bidPrice", tender_detail_bid_price.getText().toString().trim());
        parameter.put("winPrice", tender_detail_price.getText().toString().trim());
        parameter.put("winCompany", tender_detail_bid_unit.getText().toString().trim());
        parameter.put("bidStatus", bidStatus);
        parameter.put("isReceive", received);
        parameter.put("projectId", projectId);
        parameter.put("biddingLimit", biddingLimit);
        parameter.put("unit", unit);

        parameter.put("remarks", tender_detail_remarks.getText().toString().trim());

        // An empty list leaves its key out instead of sending an empty array.
        if (noticeFileModels!=null&&noticeFileModels.size()>0) {
            parameter.put("noticeFiles", noticeFileModels);
        }

        if (bidFileModels!=null&&bidFileModels.size()>0) {
            parameter.put("notificationFiles", bidFileModels);
        }

        return parameter;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it may touch views directly. The type field sets the meaning:
     * status items are read according to pickerType, start is the open date, project is the owning
     * project.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(TypeModel tagWrapper) {
        if (tagWrapper != null) {
            if (tagWrapper.getType().equals("status")) {
                if (pickerType == 0) {
                    tenderMode=tagWrapper.getCode();
                    tender_detail_type.setText(tagWrapper.getName());
                } else if (pickerType == 1) {
                    bidStatus=tagWrapper.getCode();
                    tender_detail_status_tv.setText(tagWrapper.getName());
                    // Switching to win reopens the receipt choice and the winning fields. Any
                    // other status forces receipt off and hides them, matching what onSuccessful
                    // does on load.
                    if (bidStatus.equals("win")) {
                        radioButton1.setEnabled(true);
                        radioButton2.setEnabled(true);
                        tender_detail_receiver_rl.setVisibility(View.VISIBLE);
                        tender_detail_bid_unit_rl.setVisibility(View.VISIBLE);
                        tender_detail_bid_price_rl.setVisibility(View.VISIBLE);
                    } else {
                        received = false;
                        radioButton2.setChecked(true);
                        radioButton1.setEnabled(false);
                        radioButton2.setEnabled(false);
                        tender_detail_receiver_rl.setVisibility(View.GONE);
                        tender_detail_bid_unit_rl.setVisibility(View.GONE);
                        tender_detail_bid_price_rl.setVisibility(View.GONE);
                    }
                } else if (pickerType == 2) {
                    // The name, not the code, picks the branch. A name outside these three still
                    // sets biddingLimit but changes neither the label nor unit.
                    String name = tagWrapper.getName();
                    switch (name) {
                        case "总价":
                            tender_detail_limit_price_type_tv.setText(tagWrapper.getName());
                            tender_detail_limit.setText("投标限价" + " " + "(元)");
                            unit="unit_001";
                            break;
                        case "单价":
                            //单价需再选择计量单位
                            tender_detail_limit_price_type_tv.setText("");
                            // Setting pickerType to 3 sends the next status event to the final
                            // else, which labels the type 单价 and shows the chosen unit; a unit
                            // named 吨 would give 投标限价 (吨).
                            pickerType = 3;
                            FileDownloadPresenter presenter2 = (FileDownloadPresenter) presenter;
                            presenter2.getLinkSelectList("unit");
                            break;
                        case "费率":
                            tender_detail_limit_price_type_tv.setText(tagWrapper.getName());
                            tender_detail_limit.setText("投标限价" + " " + "(%)");
                            unit="unit_007";
                            break;
                    }
                    // Set for every choice, including 单价 while its unit is still pending.
                    biddingLimit=tagWrapper.getCode();
                } else {
                    // Reached when pickerType is 3: the unit item's code becomes unit and its name
                    // goes into the limit label.
                    tender_detail_limit_price_type_tv.setText("单价");
                    tender_detail_limit.setText("投标限价" + " " + "(" + tagWrapper.getName() + ")");
                    unit=tagWrapper.getCode();
                }
            } else if (tagWrapper.getType().equals("start")) {
                tender_detail_time.setText(tagWrapper.getName());
            } else if (tagWrapper.getType().equals("project")) {
                // Integer.valueOf throws NumberFormatException when the code is not a number.
                projectId=Integer.valueOf(tagWrapper.getCode());
                tender_detail_project.setText(tagWrapper.getName());
            }
        }
    }

}
