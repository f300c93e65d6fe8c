/*
 * Finishes (type 1, status "wj") or voids (type 0, status "zf") one project, with files attached.
 * Opened by the project detail form's finish and cancel rows and by its progress-100 dialog. The
 * add row opens the document chooser (request 1); each picked file joins archives, which
 * FinishArchiveAdapter lists (its delete removes the row). Confirm uploads the files in one batch
 * through UploadPresenter, then sends the status with the uploaded files (updateProjectStatus);
 * with no file the status is sent at once. Its success closes the screen.
 */
package com.tordavo.dhome.oa.project.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.BodyBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.tender.model.ArchiveModel;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.Type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.oa.presenter2.FileView;
import app.oa.presenter2.ProjectStatusCallback;
import app.oa.presenter2.UploadPresenter;
import app.project.ui.FinishArchiveAdapter;
import app.support.CommonUtils;
import app.support.FileSizeUtils;
import app.support.UriPathUtils;
import toast.ToastUtil;

public class ProjectFinishActivity extends BaseActivity implements FileView {

    /**
     * 1 = finish (办结), 0 = void (作废).
     */
    public int type;
    public int projectId;
    /**
     * Files picked on the device, listed by adapter and uploaded on confirm.
     */
    public final ArrayList<ArchiveModel> archives = new ArrayList<>();
    public FinishArchiveAdapter adapter;

    public static void start(Context context, int type, int projectId) {
        Intent intent = new Intent(context, ProjectFinishActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_project_finish;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new UploadPresenter(this);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        type = getIntent().getIntExtra("type", 1);
        projectId = getIntent().getIntExtra("projectId", 0);
        ((TextView) findViewById(R.id.header)).setText(type == 1 ? "项目办结" : "项目作废");
        adapter = new FinishArchiveAdapter(this, activity, archives);
        ((MyListView) findViewById(R.id.project_finish_lv)).setAdapter(adapter);
        findViewById(R.id.cancel).setOnClickListener(v -> finish());
        findViewById(R.id.project_finish_add).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 1);
        });
        findViewById(R.id.confirm).setOnClickListener(this::confirm);
    }

    /**
     * Uploads the picked files as one batch, or sends the status at once when there are none.
     */
    public final void confirm(View view) {
        showLoading();
        if (archives.isEmpty()) {
            updateStatus(new ArrayList<>());
            return;
        }
        ArrayList<File> files = new ArrayList<>();
        for (ArchiveModel archive : archives) {
            files.add(archive.getFile());
        }
        UploadPresenter uploadPresenter = (UploadPresenter) presenter;
        uploadPresenter.uploadCount = 0;
        uploadPresenter.uploadFile(CommonUtils.buildArchiveUploadRequest(files), Type.archive, "", 1);
    }

    /**
     * Sends the project's new status ("wj" to finish, "zf" to void) with its uploaded files.
     */
    public final void updateStatus(List<FileModel> files) {
        UploadPresenter uploadPresenter = (UploadPresenter) presenter;
        uploadPresenter.subscribeObservable(((DataManager) uploadPresenter.details).updateProjectStatus(
                        BodyBuilder.init("id", projectId).put("projectStatus", type == 1 ? "wj" : "zf").put("baseFiles", files).body()),
                new ProjectStatusCallback(uploadPresenter, (LoadingView) uploadPresenter.info));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            Uri uri = data.getData();
            String path = UriPathUtils.getPath(activity, uri);
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                try {
                    archives.add(new ArchiveModel(file.getName(), CommonUtils.formatFileSize(FileSizeUtils.getFileSize(file)), file));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("文件读取失败");
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onUploadResult(Object o, String types, String fileName, boolean isLast) {
        if (isLast) {
            updateStatus((List<FileModel>) o);
        }
    }

    @Override
    public final void onUploadError(String msg) {
        hideLoading();
        ToastUtil.showToast(msg);
    }

    @Override
    public final void onSuccessful(Object o, String tag) {
        if (tag.equals("updateProjectStatus")) {
            hideLoading();
            ToastUtil.showToast(type == 1 ? "项目已办结" : "项目已作废");
            finish();
        }
    }

    @Override
    public final void onFailed(String msg, String tag) {
        hideLoading();
        ToastUtil.showToast(msg);
    }
}
