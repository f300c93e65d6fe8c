/*
 * Shows one contract fetched by id and, when opened in edit mode, lets the user change it and save
 * it back. initData starts the detail request; onSuccessful then sorts every server reply by its
 * tag string, so each request type has its own branch there. Region, type and date choices come
 * back as EventBus events to onShowEventMessage, which updates the code fields that
 * buildContractMap later sends. Saving runs in up to two steps: addArchive uploads newly picked
 * files first when there are any, and the upload reply re-enters onSuccessful, which then submits
 * the contract map.
 */
package com.tordavo.dhome.oa.project.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;


import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.model.ContractModel;
import com.tordavo.dhome.oa.project.model.PersonModel;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.tender.model.ArchiveModel;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.view.GlideEngine;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.PersonPopupWindow;
import com.tordavo.dhome.oa.view.PickerPopupWindow;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;
import com.luck.picture.lib.entity.LocalMedia;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.oa.presenter2.ContractDetailCallback;
import app.oa.presenter2.ContractDetailPresenter;
import app.oa.presenter2.CreateContractCallback;
import app.oa.presenter2.RegionAreaListCallback;
import app.oa.presenter2.RegionPersonListCallback;
import app.oa.presenter2.RegionShengListCallback;
import app.oa.presenter2.RegionTypeCallback;
import app.project.ui.ArchiveAppendixAdapter;
import app.project.ui.ContractAppendixAdapter;
import app.support.CommonUtils;
import app.support.FileSizeUtils;
import app.support.StorageUtils;
import app.support.UriPathUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtil;
import util.EditTextUtils;

/**
 * 合同详情View
 */
public class ContractDetailActivity extends BaseActivity implements PublicView {

    @BindView(R.id.contract_detail_name)
    EditText contract_detail_name;
    @BindView(R.id.contract_detail_sheng)
    TextView contract_detail_sheng;
    @BindView(R.id.contract_detail_shi)
    TextView contract_detail_shi;
    @BindView(R.id.contract_detail_xian)
    TextView contract_detail_xian;
    @BindView(R.id.contract_detail_type)
    TextView contract_detail_type;
    @BindView(R.id.contract_detail_first_unit)
    EditText contract_detail_first_unit;
    @BindView(R.id.contract_detail_sencond_unit)
    EditText contract_detail_sencond_unit;
    @BindView(R.id.contract_detail_content)
    EditText contract_detail_content;
    @BindView(R.id.contract_detail_sign_date)
    TextView contract_detail_sign_date;
    @BindView(R.id.contract_detail_money)
    EditText contract_detail_money;
    @BindView(R.id.contract_detail_num)
    TextView contract_detail_num;
    @BindView(R.id.contract_detail_num_tv)
    TextView contract_detail_num_tv;
    @BindView(R.id.contract_detail_sheng_tv)
    TextView contract_detail_sheng_tv;
    @BindView(R.id.contract_detail_shi_tv)
    TextView contract_detail_shi_tv;
    @BindView(R.id.contract_detail_xian_tv)
    TextView contract_detail_xian_tv;
    @BindView(R.id.contract_detail_large_type)
    TextView contract_detail_large_type;
    @BindView(R.id.contract_detail_detail)
    TextView contract_detail_detail;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.lv)
    MyListView lv;
    @BindView(R.id.contract_detail_type_tv)
    TextView contract_detail_type_tv;
    @BindView(R.id.contract_detail_large_tv)
    TextView contract_detail_large_tv;
    @BindView(R.id.contract_detail_detail_tv)
    TextView contract_detail_detail_tv;
    @BindView(R.id.contract_detail_first_unit_tv)
    TextView contract_detail_first_unit_tv;
    @BindView(R.id.contract_detail_sencond_unit_tv)
    TextView contract_detail_sencond_unit_tv;
    @BindView(R.id.contract_detail_sign_date_tv)
    TextView contract_detail_sign_date_tv;
    @BindView(R.id.contract_detail_money_tv)
    TextView contract_detail_money_tv;
    @BindView(R.id.contract_detail_signer_tv)
    TextView contract_detail_signer_tv;
    @BindView(R.id.contract_detail_signer)
    TextView contract_detail_signer;
    @BindView(R.id.contract_detail_sign_count_tv)
    EditText contract_detail_sign_count_tv;
    @BindView(R.id.contract_detail_sign_count)
    TextView contract_detail_sign_count;
    @BindView(R.id.contract_detail_name_tv)
    TextView contract_detail_name_tv;
    @BindView(R.id.update_contract_rl)
    RelativeLayout update_contract_rl;
    @BindView(R.id.contract_detail_remarks_tv)
    EditText contract_detail_remarks_tv;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.contract_detail_ll)
    LinearLayout contract_detail_ll;
    @BindView(R.id.contract_detail_detail_rl)
    LinearLayout contract_detail_detail_rl;
    @BindView(R.id.contract_detail_signer_rl)
    LinearLayout contract_detail_signer_rl;
    @BindView(R.id.contract_detail_large_type_rl)
    LinearLayout contract_detail_large_type_rl;
    @BindView(R.id.contract_detail_sheng_rl)
    LinearLayout contract_detail_sheng_rl;
    @BindView(R.id.contract_detail_shi_rl)
    LinearLayout contract_detail_shi_rl;
    @BindView(R.id.contract_detail_xian_rl)
    LinearLayout contract_detail_xian_rl;
    @BindView(R.id.contract_detail_type_rl)
    LinearLayout contract_detail_type_rl;
    @BindView(R.id.contract_detail_sign_date_rl)
    LinearLayout contract_detail_sign_date_rl;

    /**
     * Read from the "id" intent extra, defaulting to 0 when the extra is absent, and sent as the
     * key of the detail request.
     */
    public int contractId;
    /**
     * Copied from the loaded contract and sent back unchanged under "contractCode" when saving.
     */
    public String contractCode;
    public String selectedFilePath;  //选中文件的路径
    public ArchiveAppendixAdapter archiveAdapter;
    public final static int INITIAL_CODE = 0x00000000;

    /**
     * Local files picked in this session through either picker in onActivityResult; they are shown
     * by archiveAdapter in lv and are the only files addArchive uploads.
     */
    public final ArrayList<ArchiveModel> archiveFiles = new ArrayList<>();

    /**
     * Upload list filled from archiveFiles just before the upload request; each save attempt
     * empties it first.
     */
    public final ArrayList<File> uploadFiles = new ArrayList<>();

    /**
     * Payload for the "baseFiles" key of the save map, holding the uploaded files' server
     * descriptions followed by copies of the existing baseFiles.
     */
    public final ArrayList<FileModel> attachments = new ArrayList<>();

    /**
     * Files already attached on the server, taken from the detail reply and listed by
     * baseFileAdapter in listView; every save copies them into attachments so they stay attached.
     */
    public final ArrayList<ContractModel.ListBean.BaseFilesBean> baseFiles = new ArrayList<>();
    public ContractAppendixAdapter baseFileAdapter;
    public ContractModel.ListBean contractBean;//合同bean

    public int openType;  //0表示修改页面 1表示详情页面
    /**
     * 合同类型 0 类型 1 大类 2 细分
     **/
    public int pickerLinkType;
    /**
     * 行政区域的 0省 1市 2县
     */
    public int pickerAreaLevel;
    /**
     * The three classification codes start from the loaded contract and change as the user picks;
     * they also decide which child list large_type and contract_detail_detail_rl request.
     */
    public String contractTypeCode;
    public String mainClassCode;
    public String subClassCode;
    /**
     * In this class it is assigned only when an area is picked in onShowEventMessage, so a save
     * with no area pick sends whatever value it already holds.
     */
    public String regionLevel;
    /**
     * Built from the loaded contract's signer or a person picked from the popup, and passed back
     * to PersonPopupWindow when the list is shown again.
     */
    public String signerId;
    /**
     * Region codes for each level. A level whose code is empty or null is skipped when
     * buildContractMap picks the most specific regionCode.
     */
    public String provinceCode;
    public String cityCode;
    public String countyCode;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    public final void initViews() {

    }

    /**
     * Wires the screen up: registers for picker events, reads the intent extras, requests the
     * contract and attaches the two attachment adapters.
     */
    @Override
    public final void initData() {
        // Registering here and unregistering in onDestroy keeps the two in pairs, so picker events
        // reach this activity only while it exists.
        EventBus.getDefault().register(this);
        header.setText("合同详情");
        confirm.setVisibility(View.INVISIBLE);
        contractId = getIntent().getIntExtra("id", 0);
        // A missing "type" extra also yields 0, so the screen opens in edit mode unless the caller
        // passes another value.
        openType = getIntent().getIntExtra("type", 0);
        ContractDetailPresenter contractPresenter = (ContractDetailPresenter) presenter;
        // The reply comes back through ContractDetailCallback and is expected to reach
        // onSuccessful with the tag "getContractDetail".
        contractPresenter.subscribeObservable(((DataManager) contractPresenter.details).getContractDetail(contractId), new ContractDetailCallback(contractPresenter, (LoadingView) contractPresenter.info));
        // onSuccessful calls notifyDataSetChanged on both adapters, so they are expected to be set
        // before any reply is delivered.
        baseFileAdapter = new ContractAppendixAdapter(this, activity, baseFiles);
        listView.setAdapter(baseFileAdapter);
        archiveAdapter = new ArchiveAppendixAdapter(this, activity, archiveFiles);
        lv.setAdapter(archiveAdapter);
    }

    @Override
    public final void onSuccessful(Object data, String tag) {
        /* 获取到指定合同详情 */
        if (tag.equals("getContractDetail")) {
            // A null bean skips the whole branch, leaving the screen empty and the mode-specific
            // setup undone.
            ContractModel.ListBean bean = (ContractModel.ListBean) data;
            if (bean != null) {
                // Edit mode shows the update bar and adds a star drawable at the start of the
                // labels and a right arrow at the end of the value views; other modes lock the
                // fields instead.
                if (openType == 0) {  //0表示编辑
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                                    .MATCH_PARENT);
                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)
                            contract_detail_ll.getLayoutParams();
                    // The bottom margin leaves room for update_contract_rl, which is made visible
                    // on the next line, so the content does not sit underneath it.
                    params2.setMargins(0, 0, 0, CommonUtils.fiftyDpToPx(activity));
                    contract_detail_ll.setLayoutParams(params2);
                    update_contract_rl.setVisibility(View.VISIBLE);
                    Drawable star = getResources().getDrawable(R.drawable.star);
                    contract_detail_name_tv.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null);
                    contract_detail_money_tv.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null);
                    contract_detail_sheng.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null);
                    contract_detail_type.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null);
                    contract_detail_large_type.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null);
                    contract_detail_detail.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null);
                    contract_detail_first_unit_tv.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null);
                    contract_detail_sencond_unit_tv.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null);
                    contract_detail_signer.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null);
                    contract_detail_sign_date.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null);
                    contract_detail_sign_count.setCompoundDrawablesWithIntrinsicBounds(star, null, null, null);

                    Drawable right = getResources().getDrawable(R.drawable.right_gray);
                    contract_detail_name.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_money.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_sheng_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_shi_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_xian_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_type_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_large_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_detail_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_first_unit.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_sencond_unit.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_signer_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_sign_date_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    contract_detail_sign_count_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                } else {
                    // Read-only mode hides the save bar and turns off focus on the text fields and
                    // clicks on the picker rows, so none of the onClickView picker handlers can
                    // fire.
                    update_contract_rl.setVisibility(View.GONE);
                    contract_detail_name.setFocusable(false);
                    contract_detail_money.setEnabled(false);
                    contract_detail_content.setEnabled(false);
                    contract_detail_sheng_rl.setClickable(false);
                    contract_detail_shi_rl.setClickable(false);
                    contract_detail_xian_rl.setClickable(false);
                    contract_detail_type_rl.setClickable(false);
                    contract_detail_first_unit.setFocusable(false);
                    contract_detail_sencond_unit.setFocusable(false);
                    contract_detail_sign_count_tv.setFocusable(false);
                    contract_detail_large_type_rl.setClickable(false);
                    contract_detail_content.setFocusable(false);
                    contract_detail_detail_rl.setClickable(false);
                    contract_detail_signer_rl.setClickable(false);
                    contract_detail_sign_date_rl.setClickable(false);
                }
                // contractBean must be set before any save, since buildContractMap reads its id
                // and projectId.
                contractBean = bean;
                // signerId is set only when the contract has a signer; otherwise it keeps its
                // previous value.
                if (!TextUtils.isEmpty(contractBean.getSigner())) {
                    signerId = String.valueOf(contractBean.getSigner());
                }
                contractTypeCode = bean.getContractType();
                subClassCode = bean.getSubClass();
                mainClassCode = bean.getMainClass();

                // Only the first six characters of the region code matter, read as three two-digit
                // parts; "00" in a part means that level is not set. The code must have at least
                // six characters, or substring throws.
                String regionStr = bean.getRegionCode().substring(0, 6);
                String a = regionStr.substring(0, 2);
                String b = regionStr.substring(2, 4);
                String c = regionStr.substring(4, 6);
                // Example: a region code starting with "340100" gives a = "34", b = "01" and c =
                // "00", so provinceCode becomes "34" followed by ten zeros, cityCode is built from
                // "34" and "01", and countyCode stays unset.
                if (!a.equals("00")) {
                    provinceCode = a + "0000000000";
                }
                if (!b.equals("00")) {
                    cityCode = a + b + "00000000";
                }
                if (!c.equals("00")) {
                    countyCode = a + b + c + "000000";
                }
                // The region name holds up to three names separated by single spaces. "A B" fills
                // the province and city views and leaves the county view untouched; four or more
                // names fill nothing.
                if (!TextUtils.isEmpty(bean.getRegionCodeName())) {
                    String[] split = bean.getRegionCodeName().split(" ");
                    for (int i = 0; i < split.length; i++) {
                        if (split.length == 1) {
                            contract_detail_sheng_tv.setText(split[0]);
                        } else if (split.length == 2) {
                            contract_detail_sheng_tv.setText(split[0]);
                            contract_detail_shi_tv.setText(split[1]);
                        } else if (split.length == 3) {
                            contract_detail_sheng_tv.setText(split[0]);
                            contract_detail_shi_tv.setText(split[1]);
                            contract_detail_xian_tv.setText(split[2]);
                        }
                    }
                }
                // Appended, not replaced, so each detail reply adds to whatever baseFiles already
                // holds.
                if (bean.getBaseFiles() != null && bean.getBaseFiles().size() > 0) {
                    baseFiles.addAll(bean.getBaseFiles());
                    baseFileAdapter.notifyDataSetChanged();
                }
                contractCode = bean.getContractCode();
                contract_detail_num.setText(bean.getContractCode());
                contract_detail_name.setText(bean.getContractName());
                contract_detail_large_tv.setText(bean.getMainClassName());
                contract_detail_detail_tv.setText(bean.getSubClassName());
                contract_detail_type_tv.setText(bean.getContractTypeName());
                // trim is called on the first party, so a null first party in the reply throws
                // here.
                contract_detail_first_unit.setText(bean.getFirstParty().trim());
                contract_detail_sencond_unit.setText(bean.getSecondParty());
                contract_detail_content.setText(bean.getContractContent());
                contract_detail_signer_tv.setText(bean.getSignerName());
                // The sign date is formatted for display, and that text is what buildContractMap
                // sends back as "signDate".
                contract_detail_sign_date_tv.setText(CommonUtils.formatDate(bean.getSignDate()));
                contract_detail_money.setText(String.valueOf(bean.getContractAmount()));
                contract_detail_sign_count_tv.setText(bean.getKeepCopies());
            }

        } else if (tag.equals("getPersonList")) {  //获取人员列表
            // Opens the signer picker under the signer row, passing the current signerId along
            // with the list; the chosen person comes back through the PersonModel.ListBean event
            // handler.
            PersonModel personModel1 = (PersonModel) data;
            if (personModel1 != null) {
                List<PersonModel.ListBean> list = personModel1.getList();
                PersonPopupWindow personPopupWindow = new PersonPopupWindow(this, list, signerId, "leader");
                View parentView = findViewById(R.id.contract_detail_signer_rl);
                personPopupWindow.showPopupWindow(parentView);
            }
        } else if (tag.equals("getShengList")) { //获取省市县列表
            // The province list and the city or county lists open the same "area" picker under the
            // province row; pickerAreaLevel, set before the request, tells onShowEventMessage
            // which level the choice belongs to.
            PickerPopupWindow pickerPopupWindow = new PickerPopupWindow(this, "area", data);
            View parentView = findViewById(R.id.contract_detail_sheng_rl);
            pickerPopupWindow.showPopupWindow(parentView);
        } else if (tag.equals("getAreaList")) { //获取省市县列表
            PickerPopupWindow pickerPopupWindow = new PickerPopupWindow(this, "area", data);
            View parentView = findViewById(R.id.contract_detail_sheng_rl);
            pickerPopupWindow.showPopupWindow(parentView);
        } else if (tag.equals("getLinkList")) { //获取大小类型列表
            // pickerLinkType, set by the click handler that sent the request, picks both the
            // picker kind and the row it anchors to. The kind strings "type", "large" and "detail"
            // are the same values onShowEventMessage branches on.
            if (pickerLinkType == 0) {
                PickerPopupWindow pickerPopupWindow = new PickerPopupWindow(this, "type", data);
                View parentView = findViewById(R.id.contract_detail_type_rl);
                pickerPopupWindow.showPopupWindow(parentView);
            } else if (pickerLinkType == 1) {
                PickerPopupWindow pickerPopupWindow = new PickerPopupWindow(this, "large", data);
                View parentView = findViewById(R.id.contract_detail_large_type_rl);
                pickerPopupWindow.showPopupWindow(parentView);
            } else if (pickerLinkType == 2) {
                PickerPopupWindow pickerPopupWindow = new PickerPopupWindow(this, "detail", data);
                View parentView = findViewById(R.id.contract_detail_detail_rl);
                pickerPopupWindow.showPopupWindow(parentView);
            }
        } else if (tag.equals(Type.archive.toString())) {
            // Reply to the file upload in addArchive: the returned descriptions go into
            // attachments first, then the existing server files, and the contract is submitted.
            List<FileModel> list = (List<FileModel>) data;
            if (list != null && list.size() > 0) {
                attachments.addAll(list);
            }
            if (baseFiles != null && baseFiles.size() > 0) {
                for (int i = 0; i < baseFiles.size(); i++) {
                    FileModel fileModel = new FileModel();
                    fileModel.setFileName(baseFiles.get(i).getFileName());
                    fileModel.setFileSize(baseFiles.get(i).getFileSize());
                    fileModel.setPath(baseFiles.get(i).getPath());
                    fileModel.setUrl(baseFiles.get(i).getUrl());
                    attachments.add(fileModel);
                }
            }

            // This is the second step of a save with new files; the loading indicator shown in
            // addArchive stays up until the save reply or a failure.
            Map<String, Object> map = buildContractMap();
            ContractDetailPresenter contractPresenter = (ContractDetailPresenter) presenter;
            contractPresenter.subscribeObservable(((DataManager) contractPresenter.details).creatContract((HashMap<String, Object>) map), new CreateContractCallback(contractPresenter, (LoadingView) contractPresenter.info));
        } else if (tag.equals("creatContract")) {
            // Final step of every save: closes the loading indicator and the screen once the
            // server accepts the changes.
            hideLoading();
            ToastUtil.show("合同修改成功");
            finish();
        } else if (tag.equals("downloadFile")) {
            // Confirms a finished download and names the folder from StorageUtils.dataDir.
            Toast.makeText(this, "文件下载成功,保存至" + StorageUtils.dataDir + "文件夹", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by every request, so it also hides the loading indicator for requests that never
     * showed one; the server message is shown as given.
     */
    @Override
    public final void onFailed(String msg, String tag) {
        hideLoading();
        ToastUtil.show(msg);
    }

    @OnClick({R.id.cancel, R.id.contract_detail_appendix_tv, R.id.contract_detail_detail_rl,
            R.id.contract_detail_image_tv, R.id.contract_detail_large_type_rl, R.id.contract_detail_sheng_rl,
            R.id.contract_detail_shi_rl, R.id.contract_detail_sign_date_rl, R.id.contract_detail_signer_rl,
            R.id.contract_detail_type_rl, R.id.contract_detail_xian_rl, R.id.update_contract_rl})
    public void onClickView(View view) {
        // Sends each bound view id to its handler; the picker rows stay inert in read-only mode
        // because their click is disabled in onSuccessful.
        switch (view.getId()) {
            case R.id.cancel:
                back();
                break;
            case R.id.contract_detail_appendix_tv:
                contract_detail_appendix_tv();
                break;
            case R.id.contract_detail_detail_rl:
                contract_detail_detail_rl();
                break;
            case R.id.contract_detail_image_tv:
                contract_detail_image_tv();
                break;
            case R.id.contract_detail_large_type_rl:
                large_type();
                break;
            case R.id.contract_detail_sheng_rl:
                contract_detail_sheng_rl();
                break;
            case R.id.contract_detail_shi_rl:
                shi();
                break;
            case R.id.contract_detail_sign_date_rl:
                sign_date();
                break;
            case R.id.contract_detail_signer_rl:
                signer();
                break;
            case R.id.contract_detail_type_rl:
                contract_detail_type_rl();
                break;
            case R.id.contract_detail_xian_rl:
                xian();
                break;
            case R.id.update_contract_rl:
                addArchive();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the main classes under the chosen contract type; pickerLinkType must be set first
     * so the reply opens the "large" picker.
     */
    void large_type() {
        pickerLinkType = 1;
        ((ContractDetailPresenter) presenter).loadLinkList(contractTypeCode);
    }

    /**
     * Loads the full person list with no filter; the reply is handled under the "getPersonList"
     * tag.
     */
    void signer() {
        ContractDetailPresenter contractPresenter = (ContractDetailPresenter) presenter;
        contractPresenter.subscribeObservable(((DataManager) contractPresenter.details).getPersonList(null), new RegionPersonListCallback(contractPresenter, (LoadingView) contractPresenter.info));
    }

    /**
     * Needs no request: opens the date picker at once, and the chosen date arrives as a TypeModel
     * event of type "date".
     */
    void sign_date() {
        PickerPopupWindow pickerPopupWindow = new PickerPopupWindow(this, "date");
        View parentView = findViewById(R.id.contract_detail_sign_date_rl);
        pickerPopupWindow.showPopupWindow(parentView);

    }

    /**
     * A city can be picked only after a province, since the list is requested with provinceCode;
     * with no province text shown the user is asked to pick the level above first.
     */
    void shi() {
        if (!EditTextUtils.isEmpty(contract_detail_sheng_tv)) {
            pickerAreaLevel = 1;
            ContractDetailPresenter contractPresenter = (ContractDetailPresenter) presenter;
            contractPresenter.subscribeObservable(((DataManager) contractPresenter.details).getAreaList(provinceCode), new RegionAreaListCallback(contractPresenter, (LoadingView) contractPresenter.info));
        } else {
            ToastUtil.show("请选择上一级");
        }
    }

    /**
     * Same rule one level down: the county list needs a city and is requested with cityCode.
     */
    void xian() {
        if (!EditTextUtils.isEmpty(contract_detail_shi_tv)) {
            pickerAreaLevel = 2;
            ContractDetailPresenter contractPresenter = (ContractDetailPresenter) presenter;
            contractPresenter.subscribeObservable(((DataManager) contractPresenter.details).getAreaList(cityCode), new RegionAreaListCallback(contractPresenter, (LoadingView) contractPresenter.info));
        } else {
            ToastUtil.show("请选择上一级");
        }
    }

    /**
     * Province list request; level 0 makes the later pick reset city and county.
     */
    void contract_detail_sheng_rl() {
        pickerAreaLevel = 0;
        ContractDetailPresenter contractPresenter = (ContractDetailPresenter) presenter;
        contractPresenter.subscribeObservable(((DataManager) contractPresenter.details).getShengList(), new RegionShengListCallback(contractPresenter, (LoadingView) contractPresenter.info));
    }

    /**
     * Top-level contract types are requested with a fixed root code rather than a code chosen by
     * the user.
     */
    void contract_detail_type_rl() {
        pickerLinkType = 0;
        ((ContractDetailPresenter) presenter).loadLinkList("HTXMLX");
    }

    /**
     * Requests the subdivisions under mainClassCode; if the main class text was cleared but the
     * code kept, the old class's children are loaded.
     */
    void contract_detail_detail_rl() {
        pickerLinkType = 2;
        ((ContractDetailPresenter) presenter).loadLinkList(mainClassCode);
    }

    /**
     * Opens the system document chooser for openable office and PDF files; the result comes back
     * to onActivityResult under request code 1.
     */
    void contract_detail_appendix_tv() {
        String[] Mimetypes = {"application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//选择文件
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // EXTRA_MIME_TYPES narrows the chooser to the listed types on platforms that honour it,
        // alongside the type set above.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, Mimetypes);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, Mimetypes);
        startActivityForResult(intent, 1);
    }

    /**
     * Starts media selection through PictureContext with the Glide image engine.
     */
    void contract_detail_image_tv() {
        PictureSelector myPictureContext = PictureSelector.create(this);
        PictureSelectionModel pictureSelectionModel = myPictureContext.openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine());
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Collects the edited contract into the key-value map sent by creatContract; contractBean must
     * already be loaded. It reads attachments as they stand, so the file list has to be built
     * before this is called.
     */
    public final Map<String, Object> buildContractMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", contractBean.getId());
        map.put("contractCode", contractCode);
        map.put("contractName", EditTextUtils.getTrimmedText(contract_detail_name));
        map.put("contractContent", EditTextUtils.getTrimmedText(contract_detail_content));
        map.put("contractAmount", EditTextUtils.getTrimmedText(contract_detail_money));
        map.put("projectId", contractBean.getProjectId());

        // Sends the most specific region picked. Example: after a new province pick, cityCode and
        // countyCode are "", so provinceCode is sent.
        if (!TextUtils.isEmpty(countyCode)) {
            map.put("regionCode", countyCode);
        } else if (!TextUtils.isEmpty(cityCode)) {
            map.put("regionCode", cityCode);
        } else {
            map.put("regionCode", provinceCode);
        }
        map.put("regionLevel", regionLevel);
        map.put("contractType", contractTypeCode);
        // The region name sent is the shown province name passed through
        // CommonUtils.provinceToPinyin, not a name taken from the region codes.
        map.put("regionName", CommonUtils.provinceToPinyin(contract_detail_sheng_tv.getText().toString().trim()));
        map.put("mainClass", mainClassCode);
        map.put("subClass", subClassCode);
        map.put("keepCopies", EditTextUtils.getTrimmedText(contract_detail_sign_count_tv));


        map.put("signDate", contract_detail_sign_date_tv.getText().toString().trim());
        map.put("firstParty", EditTextUtils.getTrimmedText(contract_detail_first_unit));
        map.put("secondParty", EditTextUtils.getTrimmedText(contract_detail_sencond_unit));
        map.put("remarks", EditTextUtils.getTrimmedText(contract_detail_remarks_tv));
        map.put("signer", signerId);
        // The list itself is put in the map, so anything added to attachments after this call is
        // part of the same map.
        map.put("baseFiles", attachments);
        return map;
    }

    /**
     * Clears the shown names of the levels below the one just picked, so addArchive refuses to
     * save until they are picked again. Only the text is cleared; the code fields keep their
     * values.
     */
    public final void resetChildSelections(String type) {
        if (type.equals("type")) {
            contract_detail_large_tv.setText("");
            contract_detail_detail_tv.setText("");
        } else if (type.equals("large")) {
            contract_detail_detail_tv.setText("");
        }
    }


    /**
     * Save entry point behind update_contract_rl: validates the form, then either uploads new
     * files first or submits the contract straight away.
     */
    void addArchive() {
        //基本信息选项的内容
        boolean iscomplete = true;
        // Checks run in order and only the first one that fails shows its message.
        if (EditTextUtils.isEmpty(contract_detail_type_tv)) {
            ToastUtil.show("合同类型不能为空");
        } else if (EditTextUtils.isEmpty(contract_detail_large_tv)) {
            ToastUtil.show("合同大类不能为空");
        } else if (EditTextUtils.isEmpty(contract_detail_detail_tv)) {
            ToastUtil.show("类型细分不能为空");
        } else if (EditTextUtils.isEmpty(contract_detail_first_unit)) {
            ToastUtil.show("甲方单位不能为空");
        } else if (EditTextUtils.isEmpty(contract_detail_sencond_unit)) {
            ToastUtil.show("乙方单位不能为空");
        } else if (EditTextUtils.isEmpty(contract_detail_signer_tv)) {
            ToastUtil.show("签订人不能为空");
        } else if (EditTextUtils.isEmpty(contract_detail_sign_count_tv)) {
            ToastUtil.show("合同留存份数不能为空");
        } else if (EditTextUtils.isEmpty(contract_detail_sign_date_tv)) {
            ToastUtil.show("签订日期不能为空");
        } else {
            // The flag ends up false only when every check passes, so !iscomplete below means the
            // form is valid.
            iscomplete = false;
        }
        if (!iscomplete) {
            showLoading();
            // A retry starts afresh, so no file is uploaded or sent twice.
            uploadFiles.clear();
            attachments.clear();
            // With new files, the contract is not submitted here; the upload reply, tagged
            // Type.archive, continues the save in onSuccessful.
            if (archiveFiles != null && archiveFiles.size() > 0) {
                for (int i = 0; i < archiveFiles.size(); i++) {
                    File file = archiveFiles.get(i).getFile();
                    uploadFiles.add(file);
                }
                ContractDetailPresenter contractPresenter = (ContractDetailPresenter) presenter;
                // CommonUtils.buildArchiveUploadRequest packs every file in uploadFiles into one
                // request body.
                MultipartBody requestBody = CommonUtils.buildArchiveUploadRequest(uploadFiles);
                // The upload uses its own base URL rather than the one the other DataManager calls
                // use.
                contractPresenter.subscribeObservable(ApiRetrofit.getBaseUrlInstance("https://files.example/").getApiService().pushFile(requestBody), new RegionTypeCallback(contractPresenter, (LoadingView) contractPresenter.info, Type.archive));
            } else {//没有新添加的档案
                // With no new files, the existing server files alone become the attachment list
                // before the map is built.
                if (baseFiles != null && baseFiles.size() > 0) {
                    for (int i = 0; i < baseFiles.size(); i++) {
                        FileModel fileModel = new FileModel();
                        fileModel.setFileName(baseFiles.get(i).getFileName());
                        fileModel.setFileSize(baseFiles.get(i).getFileSize());
                        fileModel.setPath(baseFiles.get(i).getPath());
                        fileModel.setUrl(baseFiles.get(i).getUrl());
                        attachments.add(fileModel);
                    }
                }
                ContractDetailPresenter contractPresenter = (ContractDetailPresenter) presenter;
                Map<String, Object> map = buildContractMap();
                contractPresenter.subscribeObservable(((DataManager) contractPresenter.details).creatContract((HashMap<String, Object>) map), new CreateContractCallback(contractPresenter, (LoadingView) contractPresenter.info));
            }
        }
    }

    /**
     * Used by the cancel button; closes the screen without saving.
     */
    void back() {
        finish();
    }

    /**
     * Pairs with the register call in initData so EventBus keeps no reference to a destroyed
     * activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择器选中的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(TypeModel typeModel) {
        // Handles picker results on the main thread and updates both the shown names and the codes
        // that buildContractMap sends.
        if (typeModel != null) {
            if (typeModel.getType().equals("date")) {
                contract_detail_sign_date_tv.setText(typeModel.getName());
            } else if (typeModel.getType().equals("area")) {
                // pickerAreaLevel comes from the click handler that opened the list. A province
                // pick clears city and county, and a city pick clears county, so no lower code
                // from an earlier pick stays behind.
                if (pickerAreaLevel == 0) {
                    provinceCode = typeModel.getCode();
                    cityCode = "";
                    countyCode = "";
                    contract_detail_sheng_tv.setText(typeModel.getName());
                    contract_detail_shi_tv.setText("");
                    contract_detail_xian_tv.setText("");
                    regionLevel = typeModel.getLevel();
                } else if (pickerAreaLevel == 1) {
                    cityCode = typeModel.getCode();
                    countyCode = "";
                    contract_detail_shi_tv.setText(typeModel.getName());
                    contract_detail_xian_tv.setText("");
                    regionLevel = typeModel.getLevel();
                } else if (pickerAreaLevel == 2) {
                    countyCode = typeModel.getCode();
                    contract_detail_xian_tv.setText(typeModel.getName());
                    regionLevel = typeModel.getLevel();
                }

            } else if (typeModel.getType().equals("type")) {
                // A new contract type makes the chosen main class and subdivision names blank
                // through resetChildSelections.
                contractTypeCode = typeModel.getCode();
                contract_detail_type_tv.setText(typeModel.getName());
                resetChildSelections(typeModel.getType());
            } else if (typeModel.getType().equals("large")) {
                // A new main class clears only the subdivision name.
                mainClassCode = typeModel.getCode();
                contract_detail_large_tv.setText(typeModel.getName());
                resetChildSelections(typeModel.getType());
            } else if (typeModel.getType().equals("detail")) {
                // The subdivision is the lowest level, so nothing below it needs clearing.
                subClassCode = typeModel.getCode();
                contract_detail_detail_tv.setText(typeModel.getName());
            }
        }
    }

    /**
     * Overload picked by EventBus from the event's class: person picks arrive here, other picker
     * results in the TypeModel version.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(PersonModel.ListBean personModel) {
        if (personModel != null) {
            // The id is stored as a string because the save map sends signerId as text.
            signerId = String.valueOf(personModel.getId());
            contract_detail_signer_tv.setText(personModel.getRealName());
        }
    }

    /**
     * Turns chosen files into ArchiveModel entries in archiveFiles and refreshes lv; nothing is
     * uploaded until addArchive runs.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled choices are ignored, so archiveFiles changes only on RESULT_OK.
        if (resultCode == RESULT_OK) {  //判断是否选择成功
            switch (requestCode) {
                case 1:
                    // The content URI is resolved to a file path with UriPathUtils; an empty path
                    // adds nothing.
                    Uri dataUri = data.getData();   //获取文件URI路径
                    selectedFilePath = UriPathUtils.getPath(activity, dataUri);    //获取文件真实路径
                    if (!TextUtils.isEmpty(selectedFilePath)) {
                        File file = new File(selectedFilePath);
                        try {
                            String formatFileSize = CommonUtils.formatFileSize(FileSizeUtils.getFileSize(file));
                            ArchiveModel archiveModel = new ArchiveModel(file.getName(), formatFileSize,file);
                            archiveFiles.add(archiveModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("文件读取失败");
                        }
                    }
                    // The toast shows the resolved path, or nothing if the path could not be
                    // resolved.
                    Toast.makeText(ContractDetailActivity.this, selectedFilePath, Toast.LENGTH_SHORT).show();
                    archiveAdapter.notifyDataSetChanged();
                    break;
                case 188:
                    // The selected media come back through PictureContext.readSelectedMedia; each
                    // entry with a non-empty path string is resolved and added like the document
                    // case.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                String realPath = UriPathUtils.getPath(activity, Uri.parse(selectList.get(i).getPath()));
                                if (TextUtils.isEmpty(realPath)) {
                                    continue;
                                }
                                File file = new File(realPath);
                                try {
                                    String formatFileSize = CommonUtils.formatFileSize(FileSizeUtils.getFileSize(file));
                                    ArchiveModel archiveModel = new ArchiveModel(file.getName(), formatFileSize,file);
                                    archiveFiles.add(archiveModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // One refresh after the loop covers every file added in this pass.
                    archiveAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Every cast of presenter to ContractDetailPresenter in this class relies on this method
     * returning that type.
     */
    @Override
    public final SpannableBuilder createPresenter() {
        return new ContractDetailPresenter(this);
    }
}
