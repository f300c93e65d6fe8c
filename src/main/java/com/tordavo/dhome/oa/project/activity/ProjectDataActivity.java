/*
 * Builds a list of DataModel rows for one project and uploads each row's attached files. The add
 * button appends an empty row, picker results (request codes 1 and 188) add files to the row at
 * currentIndex, and a TypeModel event of type "data" sets that row's type. Confirm checks that
 * every row has a type, removes rows without files, and calls UploadPresenter.uploadFile once for
 * each remaining row. onUploadResult gathers the returned FileModels into fileDataModels; when a
 * result is flagged as last, it pushes that whole list with pushProjectData, and the
 * "pushProjectData" success closes the page. currentIndex is never assigned in this class, so it
 * stays 0 unless changed from outside.
 */
package com.tordavo.dhome.oa.project.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.BodyBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.model.DataModel;
import com.tordavo.dhome.oa.project.model.FileDataModel;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.PickerPopupWindow;
import com.tordavo.dhome.oa.view.Type;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import org.greenrobot.eventbus.ThreadMode;

import com.luck.picture.lib.PictureSelector;

import app.support.CommonUtils;
import app.support.FileSizeUtils;
import app.support.UriPathUtils;

import app.project.ui.ProjectDataAdapter;

import app.oa.presenter2.FileView;
import app.oa.presenter2.ProjectPushCallback;
import app.oa.presenter2.UploadPresenter;

import toast.ToastUtil;

/**
 * 项目资料管理页面
 */

public class ProjectDataActivity extends BaseActivity implements FileView {

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.project_data_add)
    ImageView project_data_add;
    @BindView(R.id.project_data_lv)
    MyListView listView;

    public static final int DEFAULT_INT = 0;
    /**
     * Holds the path most recently resolved from a request-code-1 result.
     */
    public String filePath;
    public ProjectDataAdapter adapter;
    public int projectId;
    /**
     * 存储界面显示的内容
     */
    public final ArrayList<DataModel> dataModels = new ArrayList();
    /**
     * Index of the row that picker results and type events modify.
     */
    public int currentIndex;
    /**
     * Gains one entry for each file in every archive upload result. The whole list is sent when
     * the last result arrives.
     */
    public final ArrayList<FileDataModel> fileDataModels;

    public ProjectDataActivity() {
        new ArrayList<>();
        fileDataModels = new ArrayList<>();
    }

    @OnClick({R.id.cancel, R.id.project_data_add, R.id.confirm})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            // The new row carries only projectId, with no type and no files, so confirm rejects
            // the list until a type is chosen for it.
            case R.id.project_data_add:
                DataModel dataModel = new DataModel();
                dataModel.setProjectId(projectId);
                dataModels.add(dataModel);
                adapter.notifyDataSetChanged();
                break;
            case R.id.confirm:
                // An empty list gives isData false and isTitle false, so the same toast appears
                // and nothing is uploaded.
                boolean isData = dataModels != null && dataModels.size() > 0;
                boolean isTitle = isData ? check(dataModels, 0) : false;
                if (!isTitle) {
                    ToastUtil.showToast("资料类型不能为空，请选择");
                    return;
                }


                // A row with no files is removed in place, and i-- keeps the index on the row that
                // shifts into its slot. For example, with rows [A without files, B with files],
                // i=0 removes A, i goes to -1 and then back to 0, so B is processed instead of
                // skipped.
                if (isData) {
                    // Rows without files leave before any upload, so every upload's batch total is
                    // the number of rows that really upload; a retry starts its count and batch afresh.
                    dataModels.removeIf(row -> row.getArchiveModelList() == null || row.getArchiveModelList().size() == 0);
                    ((UploadPresenter) presenter).uploadCount = 0;
                    fileDataModels.clear();
                    for (int i = 0; i < dataModels.size(); i++) {
                        if (dataModels.get(i).getArchiveModelList() == null || dataModels.get(i).getArchiveModelList().size() == 0) {
                            dataModels.remove(i);
                            adapter.notifyDataSetChanged();
                            i--;
                            continue;
                        }
                        // Loading is shown for each row that uploads. onFailed, onUploadError and
                        // the push success are what hide it.
                        showLoading();
                        boolean isData2 = dataModels.get(i).getArchiveModelList() != null && dataModels.get(i).getArchiveModelList().size() > 0;
                        if (isData2) {
                            // Collects the row's File objects in list order into a single archive
                            // upload request, tagged with the row's type and the current row
                            // count.
                            ArrayList<File> files = new ArrayList<>();
                            for (int j = 0; j < dataModels.get(i).getArchiveModelList().size(); j++) {
                                files.add(dataModels.get(i).getArchiveModelList().get(j).getFile());
                            }
                            if (i == (dataModels.size() - 1)) {
                                ((UploadPresenter) presenter).uploadFile(CommonUtils.buildArchiveUploadRequest(files), Type.archive, dataModels.get(i).getType(), dataModels.size());
                            } else {
                                ((UploadPresenter) presenter).uploadFile(CommonUtils.buildArchiveUploadRequest(files), Type.archive, dataModels.get(i).getType(), dataModels.size());
                            }
                        }


                    }
                }


                break;
            default:
                break;
        }
    }

    /**
     * 判断列表中每一项的资料类型是否都已填写。
     */
    private boolean check(List<DataModel> dataModels, int i) {
        if (dataModels != null && dataModels.size() > 0) {
            boolean isData = i < dataModels.size();
            boolean isTitle = isData ? !TextUtils.isEmpty(dataModels.get(i).getType()) : false;
            if (isTitle) {
                if (i == dataModels.size() - 1) {
                    return true;
                } else {
                    return check(dataModels, i + 1);
                }
            }
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the rows unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case 1:
                    //接收选中的文件
                    Uri fileUri = data.getData();
                    filePath = UriPathUtils.getPath(activity, fileUri);
                    ArrayList<DataModel.ArchiveModel> fileModels1 = new ArrayList<>();
                    if (!TextUtils.isEmpty(filePath)) {
                        if (dataModels.get(currentIndex).getArchiveModelList() != null && dataModels.get(currentIndex).getArchiveModelList().size() > 0) {
                            fileModels1.addAll(dataModels.get(currentIndex).getArchiveModelList());
                        }
                        File file = new File(filePath);
                        // If reading the size or formatting it throws, the stack trace is printed
                        // and that file is left out.
                        try {
                            long size = FileSizeUtils.getFileSize(file);
                            String str = CommonUtils.formatFileSize(size);
                            fileModels1.add(new DataModel.ArchiveModel(file.getName(), str, file));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dataModels.get(currentIndex).setArchiveModelList(fileModels1);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    ArrayList<DataModel.ArchiveModel> fileModels = new ArrayList<>();
                    if (selectList.size() > 0) {
                        if (dataModels.get(currentIndex).getArchiveModelList() != null && dataModels.get(currentIndex).getArchiveModelList().size() > 0) {
                            fileModels.addAll(dataModels.get(currentIndex).getArchiveModelList());
                        }
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                String path = UriPathUtils.getPath(activity, Uri.parse(selectList.get(i).getPath()));
                                if (TextUtils.isEmpty(path)) {
                                    continue;
                                }
                                File file = new File(path);
                                try {
                                    long size = FileSizeUtils.getFileSize(file);
                                    String str = CommonUtils.formatFileSize(size);
                                    fileModels.add(new DataModel.ArchiveModel(file.getName(), str, file));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        dataModels.get(currentIndex).setArchiveModelList(fileModels);
                    }
                    adapter.notifyDataSetChanged();
                    break;

                default:
                    break;

            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_project_data;
    }

    @Override
    public final void initData() {
        header.setText("添加资料");
        confirm.setImageDrawable(getResources().getDrawable(R.drawable.tijiao));
        // Registration is needed for onShowEventMessage to receive events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Falls back to 0 if the "id" extra is missing.
        projectId = getIntent().getIntExtra("id", 0);
        // The adapter shares the dataModels list itself, so each in-place change followed by
        // notifyDataSetChanged refreshes the list view.
        adapter = new ProjectDataAdapter(this, activity, dataModels);
        listView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(TypeModel msg) {
        // Only "data" events apply, and they set both the code and the display name on the current
        // row.
        if (msg != null && msg.getType().equals("data")) {
            dataModels.get(currentIndex).setType(msg.getCode());
            dataModels.get(currentIndex).setTypeName(msg.getName());
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public final void initViews() {

    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new UploadPresenter(this);
    }

    @Override
    public final void onSuccessful(Object o, String tag) {
        if (tag.equals("getLinkList")) {
            // A "getLinkList" result opens a PickerPopupWindow of kind "data", anchored to the
            // item_project_data_type view, with the result object.
            new PickerPopupWindow(this, "data", o).showPopupWindow(findViewById(R.id.item_project_data_type));
        } else if (tag.equals("pushProjectData")) {
            hideLoading();
            ToastUtil.showToast("项目资料上传成功");
            finish();
        }
    }

    @Override
    public final void onFailed(String errorMsg, String tag) {
        hideLoading();
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public final void onUploadResult(Object o, String types, String type, boolean isLast) {
        // Only archive results are handled. Each returned FileModel is wrapped with this row's
        // type and the projectId before it is added to fileDataModels.
        if (types.equals(Type.archive.toString())) {
            List<FileModel> list = (List<FileModel>) o;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    FileDataModel db2 = new FileDataModel();
                    db2.setBaseFile(list.get(i));
                    db2.setInfoType(type);
                    db2.setProjectId(projectId);
                    fileDataModels.add(db2);
                }
            }
            // The push goes out through the presenter's apiService with all the accumulated
            // entries. ProjectPushCallback reports back through the presenter's baseView, which
            // leads to the "pushProjectData" or failure callbacks.
            if (isLast) {
                UploadPresenter uploadPresenter = (UploadPresenter) presenter;
                uploadPresenter.subscribeObservable(((DataManager) uploadPresenter.details).pushProjectData(BodyBuilder.body(fileDataModels)),
                        new ProjectPushCallback(uploadPresenter, (LoadingView) uploadPresenter.info));
            }


        }

    }

    @Override
    public final void onUploadError(String error) {
        hideLoading();
        ToastUtil.showToast(error);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
