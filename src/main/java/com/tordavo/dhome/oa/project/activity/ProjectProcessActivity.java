/*
 * Lets the user set a project's progress. On start it loads the project's node list into a
 * ListView and listens for progress events, and the confirm button submits the selected node's
 * progress, stage and id. Both requests go through ProjectEntryPresenter, and their outcomes come
 * back to onSuccessful or onFailed tagged with the request name, which picks the branch. The node
 * list, selectedNode and the progress text are shared by those callbacks, the event handlers and
 * the adapter. The EventBus registration in initData is paired with unregistering in onDestroy.
 */
package com.tordavo.dhome.oa.project.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.oa.presenter2.NodeListCallback2;
import app.oa.presenter2.ProjectEntryPresenter;
import app.oa.presenter2.UpdateProgressCallback;
import app.project.ui.ProcessNodeAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.model.NodeModel;
import com.tordavo.dhome.oa.project.model.ProgressModel;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectProcessActivity extends BaseActivity implements PublicView {

    /**
     * Serves both as the default projectId when the intent carries none and as the size a node
     * list must exceed to be added.
     */
    public static final int DEFAULT_INT_VALUE = 0;

    @BindView(R.id.header)
    TextView header; //标题

    @BindView(R.id.confirm)
    ImageView confirm; //确认

    @BindView(R.id.project_process_tv)
    TextView project_process_tv; //项目进度

    @BindView(R.id.project_process_lv)
    ListView lv;

    @BindView(R.id.project_process_refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.project_progress_rl)
    LinearLayout project_progress_rl;

    public int progress;
    /**
     * Stays 0 if the starting intent has no projectId extra, and that 0 is then sent in both
     * requests.
     */
    public int projectId = DEFAULT_INT_VALUE;//项目id
    public ProcessNodeAdapter nodeAdapter;
    /**
     * The same list instance is handed to the adapter. It must be changed in place, never
     * replaced, for the ListView to see updates.
     */
    public final ArrayList<NodeModel.ListBean> nodes = new ArrayList<>();
    public String progressCode = null;
    /**
     * Not assigned anywhere in this class. Confirm refuses to submit while it is null.
     */
    public NodeModel.ListBean selectedNode;//选中的节点

    @Override
    public final void initData() {
        header.setText("工作进度");
        confirm.setImageDrawable(getResources().getDrawable(R.drawable.tijiao));
        // Registering delivers any sticky ProgressModel already posted straight to
        // onShowEventMessage. onDestroy must unregister to match.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        projectId = intent.getIntExtra("projectId", 0);
        ProjectEntryPresenter projectEntryPresenter = (ProjectEntryPresenter) presenter;
        // Starts the node-list request. Its result is handled by the selectNodeList branch of
        // onSuccessful, which appends into nodes.
        projectEntryPresenter.subscribeObservable(((DataManager) projectEntryPresenter.details).selectNodeList(projectId), new NodeListCallback2(projectEntryPresenter, (LoadingView) projectEntryPresenter.info));
        nodeAdapter = new ProcessNodeAdapter(this, this, nodes);
        lv.setAdapter(nodeAdapter);
    }

    @Override
    public final void initViews() {

    }

    @OnClick({R.id.confirm, R.id.project_progress_rl, R.id.cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:

                finish();

                break;
            case R.id.confirm:
                //根据选中节点的数据提交
                boolean b = true;
                if (selectedNode == null) {
                    ToastUtil.show("请选择项目阶段");
                    b = false;
                } else if (TextUtils.isEmpty(selectedNode.getProportion())) {
                    ToastUtil.show("请选择项目进度");
                    b = false;
                }
                if (b) {
                    // The submitted progress is the selected node's proportion, not the value
                    // shown in project_process_tv. For example, a node with proportion 30, stage
                    // name A and id 7 sends progress 30, stage A, nowNode 7 and this projectId.
                    HashMap<String, Object> params = new HashMap<>();
                            params.put("progress", selectedNode.getProportion());
                            params.put("stage", selectedNode.getStageName());
                            params.put("nowNode", selectedNode.getId());
                            params.put("projectId", projectId);

                    ProjectEntryPresenter projectEntryPresenter = (ProjectEntryPresenter) presenter;
                    projectEntryPresenter.subscribeObservable(((DataManager) projectEntryPresenter.details).updateProjectProgress(params), new UpdateProgressCallback(projectEntryPresenter, (LoadingView) projectEntryPresenter.info));
                }
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_project_process;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new ProjectEntryPresenter(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a ProgressModel posted before this activity registered still arrives once it
     * registers. It shows the integer progress with a percent sign, e.g. 45 becomes 45%.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProgressModel progressModel) {
        if (progressModel != null) {
            progressModel.getId();
            progress = progressModel.getProgress();
            project_process_tv.setText(progress + "%");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(TypeModel model) {
        if (model != null) {
            // Only events of type progress are handled; all others are ignored. The code string is
            // shown as is, so code 80 displays 80%.
            if (model.getType().equals("progress")) {
                progressCode = model.getCode();
                project_process_tv.setText(progressCode + "%");
            }
        }
    }

    @Override
    public final void onFailed(String strMsg, final String _function) {
        // Only failures of the progress update are shown. A failed node-list request leaves the
        // list empty with no message.
        if (_function.equals("updateProjectProgress")) {
            ToastUtil.show(strMsg);
        }
    }

    @Override
    public final void onSuccessful(Object data, String _function) {
        if (_function.equals("selectNodeList")) {
            NodeModel nodeModel = (NodeModel) data;

            if (nodeModel != null) {
                List<NodeModel.ListBean> nodeLists = nodeModel.getList();
                // A null or empty list adds nothing. A second selectNodeList result appends to the
                // existing nodes instead of replacing them.
                if (nodeLists != null && nodeLists.size() > DEFAULT_INT_VALUE) {
                    nodes.addAll(nodeLists);
                }
            }
            // Called even when nothing was added.
            nodeAdapter.notifyDataSetChanged();
        } else if (_function.equals("updateProjectProgress")) {
            ToastUtil.show("项目进度修改成功");
            // Closes the screen only after a successful update. After a failure the screen stays
            // open with the user's selection.
            finish();

        }
    }
}
