/*
 * Collects the fields of a new contract on one form, prefilled from a project passed in the
 * intent, and submits it through ContractPresenter. Pickers for type, class, subclass, region,
 * signer and date ask the presenter for lists and show them in popups from onSuccessful. The
 * chosen item comes back as an EventBus event, which writes both the label and the matching code
 * field. Picked images and documents collect in archiveList. On submit they are uploaded first,
 * the returned names go into uploadedFiles, and only then is buildParams sent to createContract.
 * Results come back through onSuccessful keyed by a flag string, and errors come back through
 * onFailed.
 */
package com.tordavo.dhome.oa.project.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.model.PersonModel;
import com.tordavo.dhome.oa.project.model.ProjectModel;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.tender.model.ArchiveModel;
import com.tordavo.dhome.oa.view.GlideEngine;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.PersonPopupWindow;
import com.tordavo.dhome.oa.view.PickerPopupWindow;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.BaseListAdapter;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.oa.presenter2.ContractAreaListCallback;
import app.oa.presenter2.ContractPersonListCallback;
import app.oa.presenter2.ContractPresenter;
import app.oa.presenter2.ContractTypeCallback;
import app.oa.presenter2.ShengListCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import app.support.CommonUtils;
import app.support.FileSizeUtils;
import app.support.UriPathUtils;
import toast.ToastUtil;

/**
 * 创建合同
 */

public class ContractBuildActivity extends BaseActivity implements PublicView {

    /**
     * Header image button that starts validation and submission; initData replaces its drawable.
     */
    @BindView(R.id.confirm)
    ImageView confirm;

    @BindView(R.id.header)
    TextView header;

    @BindView(R.id.contract_build_name)
    TextView contract_build_name;

    @BindView(R.id.contract_build_money)
    TextView contract_build_money;

    @BindView(R.id.contract_build_sheng_tv)
    TextView contract_build_sheng_tv;

    @BindView(R.id.contract_build_shi_tv)
    TextView contract_build_shi_tv;

    @BindView(R.id.contract_build_xian_tv)
    TextView contract_build_xian_tv;

    @BindView(R.id.contract_build_type_tv)
    TextView contract_build_type_tv;

    @BindView(R.id.contract_build_large_type_tv)
    TextView contract_build_large_type_tv;

    @BindView(R.id.contract_build_detail_tv)
    TextView contract_build_detail_tv;

    @BindView(R.id.contract_build_first_unit)
    EditText contract_build_first_unit;

    @BindView(R.id.contract_build_sencond_unit)
    EditText contract_build_sencond_unit;

    @BindView(R.id.contract_build_signer_tv)
    TextView contract_build_signer_tv;

    @BindView(R.id.contract_build_sign_count_tv)
    EditText contract_build_sign_count_tv;

    @BindView(R.id.contract_build_sign_date_tv)
    TextView contract_build_sign_date_tv;

    @BindView(R.id.contract_build_remarks_tv)
    EditText contract_build_remarks_tv;

    /**
     * Contract content is read by buildParams, but it is not among the fields checked before
     * submitting.
     */
    @BindView(R.id.contract_build_content)
    TextView contract_build_content;

    /**
     * Shows archiveList through archiveAdapter, and each row can remove its own entry.
     */
    @BindView(R.id.listView)
    MyListView listView;

    /**
     * Built in initViews over archiveList, so each change to that list must be followed by
     * notifyDataSetChanged before it shows.
     */
    public BaseListAdapter<ArchiveModel> archiveAdapter;
    /**
     * 文件路径
     */
    public String selectedFilePath;
    /**
     * 文件列表
     */
    public final ArrayList<ArchiveModel> archiveList = new ArrayList<>();

    /**
     * 上传文件
     */
    public final ArrayList<File> fileList = new ArrayList<>();

    /**
     * Names returned by the upload calls; buildParams sends the whole list as baseFiles.
     */
    public final ArrayList<String> uploadedFiles = new ArrayList<>();
    /**
     * Id of the chosen signer, set from the person event and also handed to PersonPopupWindow as
     * the current selection.
     */
    public String signerId;
    /**
     * When derived from the project, the region codes are twelve-digit strings, and each can also
     * be null or empty. buildParams sends the most specific non-empty one. regionLevel comes from
     * the project or from the last picked area.
     */
    public String cityCode, countyCode, provinceCode, regionLevel;
    /**
     * Codes behind the three linked pickers: contractType keys the list for the class picker, and
     * mainClassCode keys the list for the subclass picker.
     */
    public String contractType, mainClassCode, subClassCode;
    public ProjectModel.ListBean project;
    /**
     * Used only as the lower bound when checking the size of the image selection.
     */
    public static final int NONE = 0;
    /**
     * pickerTarget is 0, 1 or 2 for type, class or subclass, because all three lists arrive under
     * the same getLinkList flag. areaLevel is 0, 1 or 2 for province, city or county, and it
     * decides which fields a chosen area overwrites.
     */
    public int pickerTarget, areaLevel;

    @Override
    public final int getLayoutId() {
        // Layout whose views ButterKnife binds to the fields above.
        return R.layout.activity_contract_build;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // The activity is passed as the presenter's view, so results return through onSuccessful
        // and onFailed.
        return new ContractPresenter(this);
    }

    @Override
    public final void initViews() {
        // Rows are bound from archiveList itself, so adding to or removing from that list changes
        // what the adapter shows after a refresh.
        archiveAdapter = new ArchiveAdapter(this, activity, R.layout.item_appendix_list,
                archiveList) {

            @Override
            public final void convert(ViewHolder holder, ArchiveModel file) {

                // Name and size come from the ArchiveModel built when the file was picked, not
                // from the file at display time.
                holder.setText2(R.id.item_file_name, file.getName());
                holder.setText2(R.id.item_file_size, file.getSizeStr());
                // The delete icon gets a listener built from this adapter and the row holder.
                holder.setOnClick(R.id.appendix_delect, new RemoveItemClickListener(this, holder));
            }
        };
        listView.setAdapter(archiveAdapter);


    }

    @Override
    public final void initData() {
        confirm.setImageDrawable(getResources().getDrawable(R.drawable.tijiao));
        // Registration here pairs with unregister in onDestroy; in between, the two
        // onShowEventMessage methods receive picker results.
        EventBus.getDefault().register(this);
        // The project may be absent. In that case every field starts empty and must be filled
        // through the pickers.
        project = (ProjectModel.ListBean) getIntent().getSerializableExtra("project");
        header.setText("合同创建");
        if (project != null) {

            // Only the first six digits of the region code are used, two each for province, city
            // and county. The code must hold at least six characters, otherwise substring throws.
            String code = project.getRegionCode().substring(0, 6);
            String province = code.substring(0, 2);
            String city = code.substring(2, 4);
            String county = code.substring(4, 6);

            // A pair equal to "00" means that level is not set, so its code stays null. Example: a
            // code starting 123400 gives province 12, city 34 and county 00, so provinceCode
            // becomes 120000000000, cityCode becomes 123400000000, and countyCode stays null.
            if (!province.equals("00")) {
                provinceCode = province.concat("0000000000");
            }
            if (!city.equals("00")) {
                cityCode = province + city + "00000000";
            }
            if (!county.equals("00")) {
                countyCode = province + city + county + "000000";
            }
            // The project's own codes seed the values that buildParams sends until a picker
            // replaces them.
            regionLevel = String.valueOf(project.getRegionLevel());
            contractType = project.getProjectType();
            mainClassCode = project.getMainClass();
            subClassCode = project.getSubClass();
            contract_build_name.setText(project.getProjectName());
            contract_build_money.setText(String.valueOf(project.getProjectAmount()));
            if (!TextUtils.isEmpty(project.getRegionCodeName())) {
                // The region name is split on single spaces, and the number of parts decides how
                // many of the province, city and county labels are filled. For "A B" only province
                // and city are set, and four or more parts set none.
                String[] split = project.getRegionCodeName().split(" ");

                for (int i = 0; i < split.length; i++) {

                    if (split.length == 1) {
                        contract_build_sheng_tv.setText(split[0]);
                    } else if (split.length == 2) {
                        contract_build_sheng_tv.setText(split[0]);
                        contract_build_shi_tv.setText(split[1]);
                    } else if (split.length == 3) {
                        contract_build_sheng_tv.setText(split[0]);
                        contract_build_shi_tv.setText(split[1]);
                        contract_build_xian_tv.setText(split[2]);
                    }

                }
            }
            // These lines set labels only; the matching codes were taken above.
            contract_build_type_tv.setText(project.getProjectTypeName());
            contract_build_detail_tv.setText(project.getSubClassName());
            contract_build_large_type_tv.setText(project.getMainClassName());


        }

    }

    /**
     * 控件点击事件
     *
     * @param view
     */
    @OnClick({R.id.cancel, R.id.confirm, R.id.contract_build_sheng_rl, R.id.contract_build_shi_rl, R.id.contract_build_xian_rl, R.id.contract_build_type_rl, R.id.contract_build_large_type_rl, R.id.contract_build_detail_rl, R.id.contract_build_signer_rl, R.id.contract_build_sign_date_rl, R.id.contract_build_image_tv
            , R.id.contract_build_appendix_tv})
    public void onClickView(View view) {
        // Routes every bound click. The picker cases only start a request, and the answer is
        // handled later in onSuccessful or in an event method.
        switch (view.getId()) {
            // 关闭
            case R.id.cancel:
                finish();
                break;
            // 提交
            case R.id.confirm:

                // The else-if chain stops at the first empty required field, so only one message
                // is shown per attempt. Name, amount, region, content and remarks are not checked
                // here.
                boolean flag = true;
                if (TextUtils.isEmpty(contract_build_type_tv.getText().toString().trim())) {
                    ToastUtil.show("合同类型不能为空");
                    flag = false;
                } else if (TextUtils.isEmpty(contract_build_large_type_tv.getText().toString().trim())) {
                    ToastUtil.show("合同大类不能为空");
                    flag = false;
                } else if (TextUtils.isEmpty(contract_build_detail_tv.getText().toString().trim())) {
                    ToastUtil.show("类型细分不能为空");
                    flag = false;
                } else if (TextUtils.isEmpty(contract_build_first_unit.getText().toString().trim())) {
                    ToastUtil.show("甲方单位不能为空");
                    flag = false;
                } else if (TextUtils.isEmpty(contract_build_sencond_unit.getText().toString().trim())) {
                    ToastUtil.show("乙方单位不能为空");
                    flag = false;
                } else if (TextUtils.isEmpty(contract_build_signer_tv.getText().toString().trim())) {
                    ToastUtil.show("签订人不能为空");
                    flag = false;
                } else if (TextUtils.isEmpty(contract_build_sign_count_tv.getText().toString().trim())) {
                    ToastUtil.show("合同留存份数不能为空");
                    flag = false;
                } else if (TextUtils.isEmpty(contract_build_sign_date_tv.getText().toString().trim())) {
                    ToastUtil.show("签订日期不能为空");
                    flag = false;
                }

                if (flag) {
                    // The loading state is cleared only by the creatContract success branch or by
                    // onFailed.
                    showLoading();
                    // A retry starts from the picked files again, not from the last attempt's.
                    fileList.clear();
                    uploadedFiles.clear();
                    // With attachments, all files go up in a single pushFile request tagged
                    // Type.archive; its result reaches onSuccessful, which then calls
                    // createContract. Without attachments, the contract is created at once.
                    if (archiveList != null && archiveList.size() > 0) {
                        for (int i = 0; i < archiveList.size(); i++) {
                            fileList.add(archiveList.get(i).getFile());
                        }
                        ContractPresenter contractPresenter = (ContractPresenter) presenter;
                        contractPresenter.subscribeObservable(
                                ApiRetrofit.getBaseUrlInstance("https://tools.example/").getApiService().pushFile(CommonUtils.buildArchiveUploadRequest(fileList))
                                , new ContractTypeCallback(contractPresenter, (LoadingView) contractPresenter.info, Type.archive)
                        );
                    } else {
                        // 创建合同
                        ((ContractPresenter) presenter).createContract(
                                (HashMap<String, Object>) buildParams()
                        );
                    }
                }


                break;
            // 合同类型
            case R.id.contract_build_type_rl:
                // Set before the request so that onSuccessful knows which popup to open for the
                // shared getLinkList result.
                pickerTarget = 0;
                ((ContractPresenter) presenter).loadLinkList("HTXMLX");
                break;
            // 合同大类
            case R.id.contract_build_large_type_rl:
                // The class list is keyed by contractType, so it depends on the project's type or
                // on an earlier type pick.
                pickerTarget = 1;
                ((ContractPresenter) presenter).loadLinkList(contractType);
                break;
            // 类型细分
            case R.id.contract_build_detail_rl:
                // The subclass list is keyed by mainClassCode in the same way.
                pickerTarget = 2;
                ((ContractPresenter) presenter).loadLinkList(mainClassCode);
                break;
            // 省
            case R.id.contract_build_sheng_rl: {
                // The province list needs no parent code; the chosen item lands in the areaLevel 0
                // branch of the event method.
                areaLevel = 0;
                ContractPresenter contractPresenter = (ContractPresenter) presenter;
                contractPresenter.subscribeObservable(
                        ((DataManager) contractPresenter.details).getShengList()
                        , new ShengListCallback(contractPresenter, (LoadingView) contractPresenter.info)
                );
                break;
            }
            // 市
            case R.id.contract_build_shi_rl:
                // City and county each require the label one level up to be filled; their requests
                // are keyed by provinceCode and cityCode respectively.
                if (!TextUtils.isEmpty(contract_build_sheng_tv.getText().toString().trim())) {
                    areaLevel = 1;
                    ContractPresenter contractPresenter = (ContractPresenter) presenter;
                    contractPresenter.subscribeObservable(
                            ((DataManager) contractPresenter.details).getAreaList(provinceCode)
                            , new ContractAreaListCallback(contractPresenter, (LoadingView) contractPresenter.info)
                    );
                } else {
                    ToastUtil.show("请选择上一级");
                }
                break;
            // 县
            case R.id.contract_build_xian_rl:
                if (!TextUtils.isEmpty(contract_build_shi_tv.getText().toString().trim())) {
                    areaLevel = 2;
                    ContractPresenter contractPresenter = (ContractPresenter) presenter;
                    contractPresenter.subscribeObservable(
                            ((DataManager) contractPresenter.details).getAreaList(cityCode)
                            , new ContractAreaListCallback(contractPresenter, (LoadingView) contractPresenter.info)
                    );
                } else {
                    ToastUtil.show("请选择上一级");
                }
                break;
            // 签订人
            case R.id.contract_build_signer_rl: {
                ContractPresenter contractPresenter = (ContractPresenter) presenter;
                // The signer list is requested with a null argument and is shown by onSuccessful
                // under the getPersonList flag.
                contractPresenter.subscribeObservable(
                        ((DataManager) contractPresenter.details).getPersonList(null)
                        , new ContractPersonListCallback(contractPresenter, (LoadingView) contractPresenter.info)
                );
                break;
            }

            // 签订日期
            case R.id.contract_build_sign_date_rl:
                // The date popup is opened directly with mode "date", and the picked date comes
                // back as a TypeModel event of that type.
                new PickerPopupWindow(this, "date").showPopupWindow(findViewById(R.id.contract_build_sign_date_rl));
                break;
            // 上传图片
            case R.id.contract_build_image_tv:
                // Opens the picture selector with the Glide engine; its result is handled under
                // request code 188 in onActivityResult.
                PictureSelector pictureContext = PictureSelector.create(this);
                PictureSelectionModel mp = pictureContext.openGallery(PictureMimeType.ofImage());
                mp.imageEngine(GlideEngine.createGlideEngine());
                mp.forResult(PictureConfig.CHOOSE_REQUEST);

                break;
            // 上传附件
            case R.id.contract_build_appendix_tv:
                // EXTRA_MIME_TYPES narrows the document picker to these types, while setType
                // carries one combined string.
                String[] mimeTypes = new String[]{
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                        "application/pdf",
                        "application/vnd.ms-powerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                        "application/vnd.ms-excel",
                        "application/x-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
                };
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                // Request code 1 ties the picked document to the first case in onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, leaving archiveList unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:

                    Uri uri = data.getData();
                    // The content uri is turned into a file path. When no path is found nothing is
                    // added, though the toast below still shows.
                    selectedFilePath = UriPathUtils.getPath(activity, uri);
                    if (!TextUtils.isEmpty(selectedFilePath)) {
                        File file = new File(selectedFilePath);

                        try {
                            // The size is formatted for display. Any exception while reading it
                            // drops the file, and a toast says so.
                            String fileSize = CommonUtils.formatFileSize(FileSizeUtils.getFileSize(file));

                            // The model keeps the File itself so that submission can upload it
                            // later.
                            ArchiveModel fileModel = new ArchiveModel(file.getName(), fileSize, file);

                            archiveList.add(fileModel);

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("文件读取失败");
                        }
                    }

                    Toast.makeText(this, selectedFilePath, Toast.LENGTH_SHORT).show();
                    archiveAdapter.notifyDataSetChanged();
                    break;

                case 188:
                    // 图片选择
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Every selected image with a non-empty path is resolved to a file and added
                    // to archiveList like a document, so images upload together with attachments
                    // under Type.archive.
                    if (selectList.size() > NONE) {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                String path =
                                        UriPathUtils.getPath(activity, Uri.parse(selectList.get(i).getPath()));
                                if (TextUtils.isEmpty(path)) {
                                    continue;
                                }
                                File file = new File(path);
                                try {

                                    String fileSize = CommonUtils.formatFileSize(FileSizeUtils.getFileSize(file));

                                    ArchiveModel fileModel = new ArchiveModel(file.getName(), fileSize, file);

                                    archiveList.add(fileModel);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // One refresh after the loop covers all added rows.
                    archiveAdapter.notifyDataSetChanged();
                    break;

            }

        }
    }


    /**
     * 拼接创建合同参数
     */
    public final Map<String, Object> buildParams() {
        // Builds the request body for createContract from the current labels and codes. Without
        // the project extra, projectId is sent as null.
        Map<String, Object> params = new HashMap<>();
        params.put("contractName", contract_build_name.getText().toString().trim());
        params.put("contractContent", contract_build_content.getText().toString().trim());
        params.put("contractAmount", contract_build_money.getText().toString().trim());
        params.put("projectId", project != null ? project.getId() : null);

        // TextUtils.isEmpty treats both null and "" as empty, which covers codes never set and
        // codes reset by a new province choice. Example: after picking a province and then a city,
        // countyCode is "", so cityCode is sent.
        if (!TextUtils.isEmpty(countyCode)) {
            params.put("regionCode", countyCode);
        } else if (!TextUtils.isEmpty(cityCode)) {
            params.put("regionCode", cityCode);
        } else {
            params.put("regionCode", provinceCode);
        }

        params.put("regionLevel", regionLevel);
        params.put("contractType", contractType);
        // The region name sent is the province label converted by provinceToPinyin, not a code.
        params.put("regionName", CommonUtils.provinceToPinyin(contract_build_sheng_tv.getText().toString().trim()));
        params.put("mainClass", mainClassCode);
        params.put("subClass", subClassCode);
        params.put("keepCopies", contract_build_sign_count_tv.getText().toString().trim());
        params.put("signDate", contract_build_sign_date_tv.getText().toString().trim());
        params.put("firstParty", contract_build_first_unit.getText().toString().trim());
        params.put("secondParty", contract_build_sencond_unit.getText().toString().trim());
        params.put("remarks", contract_build_remarks_tv.getText().toString().trim());
        params.put("signer", signerId);
        // Holds only the names from uploads that finished before this call.
        params.put("baseFiles", uploadedFiles);
        return params;
    }

    // 选择合同类型时清除联动的控件值
    public final void clearDependentFields(String selectType) {
        // 选择类型时清除大类和详情
        if (selectType.equals("type")) {
            // Choosing a type invalidates the class and subclass labels, and choosing a class
            // invalidates the subclass label. Any other value, such as "detail", changes nothing.
            contract_build_large_type_tv.setText("");
            contract_build_detail_tv.setText("");
        } else if (selectType.equals("large")) {
            // 选择大类时清除详情
            contract_build_detail_tv.setText("");
        }
    }


    /**
     * Dispatches each successful response on its flag string; flags not listed fall through
     * without effect.
     */
    @Override
    public final void onSuccessful(Object result, String flag) {
        if (flag.equals("getPersonList")) {
            PersonModel model = (PersonModel) result;
            // A null person result shows no popup.
            if (model != null) {
                List<PersonModel.ListBean> beanList = model.getList();
                PersonPopupWindow popupWindow = new PersonPopupWindow(this, beanList, signerId, "leader");
                popupWindow.showPopupWindow(findViewById(R.id.contract_build_signer_rl));
            }


        } else if (flag.equals("getShengList")) {
            PickerPopupWindow popupWindow2 = new PickerPopupWindow(this, "area", result);
            popupWindow2.showPopupWindow(findViewById(R.id.contract_build_sheng_rl));
        } else if (flag.equals("getAreaList")) {
            // City and county lists share the getAreaList flag, and the event handler tells them
            // apart through areaLevel. In both cases the popup is anchored under the province row.
            PickerPopupWindow popupWindow2 = new PickerPopupWindow(
                    this, "area", result
            );
            popupWindow2.showPopupWindow(findViewById(R.id.contract_build_sheng_rl));
        } else if (flag.equals("getLinkList")) {
            // 合同类型
            if (pickerTarget == 0) {
                PickerPopupWindow popupWindow2 = new PickerPopupWindow(this, "type", result);
                popupWindow2.showPopupWindow(findViewById(R.id.contract_build_type_rl));
            } else if (pickerTarget == 1) {
                PickerPopupWindow popupWindow2 = new PickerPopupWindow(this, "large", result);
                popupWindow2.showPopupWindow(findViewById(R.id.contract_build_large_type_rl));
            } else if (pickerTarget == 2) {
                PickerPopupWindow popupWindow2 = new PickerPopupWindow(this, "detail", result);
                popupWindow2.showPopupWindow(findViewById(R.id.contract_build_detail_rl));
            }
        } else if (flag.equals("creatContract")) {
            // This is the only success path that clears loading and closes the screen.
            hideLoading();
            ToastUtil.show("创建成功");
            finish();
        } else {
            // The image branch appends the returned names, then either uploads archiveList as a
            // Type.archive request or creates the contract directly. This is the same choice the
            // submit click makes.
            if (flag.equals(Type.image.toString())) {
                List<String> pictureFiles = (List<String>) result;
                if (pictureFiles != null && pictureFiles.size() > 0) {
                    uploadedFiles.addAll(pictureFiles);
                }
                if (archiveList != null && archiveList.size() > 0) {
                    for (int i = 0; i < archiveList.size(); i++) {
                        fileList.add(archiveList.get(i).getFile());
                    }
                    ContractPresenter contractPresenter = (ContractPresenter) presenter;
                    contractPresenter.subscribeObservable(
                            ApiRetrofit.getBaseUrlInstance("https://tools.example/").getApiService().pushFile(CommonUtils.buildArchiveUploadRequest(fileList))
                            , new ContractTypeCallback(contractPresenter, (LoadingView) contractPresenter.info, Type.archive)
                    );
                } else {
                    // 创建合同
                    ((ContractPresenter) presenter).createContract(
                            (HashMap<String, Object>) buildParams()
                    );
                }


            } else if (flag.equals(Type.archive.toString())) {
                // After the attachment upload the contract is always created, even when the
                // response list is null or empty.
                List<String> pictureFiles = (List<String>) result;
                if (pictureFiles != null && pictureFiles.size() > 0) {
                    uploadedFiles.addAll(pictureFiles);
                }
                ((ContractPresenter) presenter).createContract(
                        (HashMap<String, Object>) buildParams()
                );

            }
        }
    }

    @Override
    public final void onFailed(String errorMsg, String errorCode) {
        // Any failing request ends loading and shows the returned message. Nothing collected so
        // far is reset, so the form can be submitted again.
        hideLoading();
        ToastUtil.show(errorMsg);
    }

    /**
     * Receives picker choices on the main thread. The type strings match the modes given to
     * PickerPopupWindow, and each choice writes a label plus the code that buildParams sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(TypeModel typeModel) {
        if (typeModel != null) {
            if (typeModel.getType().equals("date")) {
                contract_build_sign_date_tv.setText(typeModel.getName());
            } else if (typeModel.getType().equals("area")) {
                // Choosing a higher level clears everything below it, so a new province empties
                // the city and county codes and labels. regionLevel always takes the level of the
                // last pick.
                if (areaLevel == 0) {
                    provinceCode = typeModel.getCode();
                    cityCode = "";
                    countyCode = "";
                    contract_build_sheng_tv.setText(typeModel.getName());
                    contract_build_shi_tv.setText("");
                    contract_build_xian_tv.setText("");
                    regionLevel = typeModel.getLevel();
                } else if (areaLevel == 1) {
                    cityCode = typeModel.getCode();
                    countyCode = "";
                    contract_build_shi_tv.setText(typeModel.getName());
                    contract_build_xian_tv.setText("");
                    regionLevel = typeModel.getLevel();
                } else if (areaLevel == 2) {
                    countyCode = typeModel.getCode();
                    contract_build_xian_tv.setText(typeModel.getName());
                    regionLevel = typeModel.getLevel();
                }
            } else if (typeModel.getType().equals("type")) {
                // The code is stored here because the next picker request is keyed by it.
                contractType = typeModel.getCode();
                contract_build_type_tv.setText(typeModel.getName());
                clearDependentFields(typeModel.getType());
            } else if (typeModel.getType().equals("large")) {
                mainClassCode = typeModel.getCode();
                contract_build_large_type_tv.setText(typeModel.getName());
                clearDependentFields(typeModel.getType());
            } else if (typeModel.getType().equals("detail")) {
                subClassCode = typeModel.getCode();
                contract_build_detail_tv.setText(typeModel.getName());
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(PersonModel.ListBean item) {

        if (item != null) {
            // The numeric id is stored as a string for the signer parameter.
            signerId = String.valueOf(item.getId());
            contract_build_signer_tv.setText(item.getRealName());
        }

    }

    @Override
    public final void onDestroy() {
        // Unregistering stops event delivery to the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
