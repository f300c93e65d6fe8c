/*
 * Lists the files attached to one project, whose id comes from the fragment arguments. A fetches
 * the list through the PersonnelPresenter. onSuccessful branches on the method tag: getProjectData
 * refills dataList and toggles the empty notice, delectProjectData triggers a fresh fetch, and
 * downloadFile opens fileName. The add-file row starts ProjectDataActivity with the same project
 * id.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.activity.ProjectDataActivity;
import com.tordavo.dhome.oa.view.PublicView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;
import app.oa.presenter2.PersonnelPresenter;
import app.oa.presenter2.ProjectDataCallback;
import app.project.ui2.ProjectDataAdapter;
import app.support.CommonUtils;
import app.support.StorageUtils;

public class ProjectDataFragment extends BaseFragment implements PublicView {
    /**
     * Project id used when the arguments hold no "id" entry.
     */
    public static final int defaultId = 0;
    @BindView(R.id.fragment_project_data_lv)
    ListView dataLv;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    /**
     * Guards initData together with viewCreated; w clears both so that a rebuilt view can pass the
     * guard again.
     */
    public boolean dataRequested = false;
    public boolean viewCreated = false;
    public int projectId;
    public ProjectDataAdapter adapter;
    /**
     * Raw list shared with ProjectDataAdapter; it is refilled in place and the adapter is then
     * notified.
     */
    public final ArrayList dataList = new ArrayList<>();
    public String fileName;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_project_data;
    }

    @Override
    public final void initViews() {
        projectId = getArguments().getInt("id", defaultId);
        adapter = new ProjectDataAdapter(this, activity, dataList);
        dataLv.setAdapter(adapter);
        viewCreated = true;
        initData();
    }

    @Override
    public final void initData() {
        if (!viewCreated || !visible || dataRequested) {
            return;
        }
        dataRequested = true;
    }

    @OnClick({
            R.id.add_file_rl
    })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.add_file_rl://新增文件
                Intent intent = new Intent(activity, ProjectDataActivity.class);
                // The started activity receives the same project id under "id".
                intent.putExtra("id", projectId);
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        //获取项目资料
        loadProjectData();
    }

    /**
     * Shared by A and the delectProjectData branch, so every deletion is followed by a full reload
     * of the list.
     */
    private void loadProjectData() {
        PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
        personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).getProjectData(projectId),
                new ProjectDataCallback(personnelPresenter, (LoadingView) personnelPresenter.info));
    }

    @Override
    public final void onFailed(String message, String tag) {

    }

    @Override
    public final void onSuccessful(Object data, String method) {
        // The old items are cleared before the response is added, so the list mirrors only the
        // last fetch; a null or empty response leaves it empty and shows remindRl.
        if (method.equals("getProjectData")) {
            //获取 项目详情中的 项目资料成功
            if (dataList != null && dataList.size() > 0)
                dataList.clear();
            List list = (List) data;
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
            }
            if (dataList != null && dataList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else if (method.equals("delectProjectData")) {
            //删除项目资料后重新获取
            loadProjectData();
        } else if (method.equals("downloadFile")) {
            //下载项目资料中的文件
            if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
                CommonUtils.openFile(fileName);//打开文件
            } else {
                Toast.makeText(activity, "文件格式错误，无法打开", Toast.LENGTH_LONG).show();
            }
            // This success toast, naming StorageUtils.dataDir, appears whether or not the file
            // could be opened.
            Toast.makeText(activity, "文件下载成功,保存至" + StorageUtils.dataDir + "文件夹", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        dataRequested = false;
        viewCreated = false;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new PersonnelPresenter(this);
    }
}
