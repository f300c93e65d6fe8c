/*
 * Project picker. It lists the projects the user joined and are still running (first page of
 * selectMyJoinProject), and a tap posts the choice on EventBus as a TypeModel and closes the screen.
 * The start mode picks the TypeModel type the opener listens for: 0 = "attend" (AttendActivity),
 * any other mode = "project" (Tender screens). Mode 1 (ContractManagerActivity's confirm) instead
 * lists the running projects that have no contract yet (noContractProjectList) and hands the
 * chosen ProjectModel.ListBean to ContractBuildActivity as its "project" extra.
 */
package com.tordavo.dhome.oa.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.activity.ContractBuildActivity;
import com.tordavo.dhome.oa.project.model.GroupModel;
import com.tordavo.dhome.oa.project.model.ProjectModel;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.view.PublicView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.oa.presenter.AttendPresenter;
import app.oa.presenter.GroupListCallback;
import app.presenter.ClassListPresenter;
import app.presenter.NoContractListCallback;
import toast.ToastUtil;

public class PublicActivity extends BaseActivity implements PublicView {

    /**
     * Filled from selectMyJoinProject results, in the same order as names, so a tapped row
     * position indexes straight into it.
     */
    public final List<GroupModel.ListBean> projects = new ArrayList<>();
    /**
     * Used only in mode 1, filled from noContractProjectList results in the same order as names.
     */
    public final List<ProjectModel.ListBean> noContractProjects = new ArrayList<>();
    /**
     * The one list the ListView shows in both modes, so it is cleared and refilled together with
     * whichever project list matches the mode.
     */
    public final List<String> names = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    /**
     * Copied from the "mode" extra in initData; initViews and the row click both branch on it.
     */
    public int mode;

    /**
     * Mode 0 opens the attendance picker, 1 the contract picker, and any other value the project
     * picker.
     */
    public static void start(BaseActivity mActivity, int mode) {
        Intent intent = new Intent(mActivity, PublicActivity.class);
        intent.putExtra("mode", mode);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public;
    }

    @Override
    public SpannableBuilder createPresenter() {
        // Reads the extra itself, defaulting to 0, and must agree with the casts in initViews:
        // mode 1 gets a ClassListPresenter, every other mode an AttendPresenter.
        if (getIntent().getIntExtra("mode", 0) == 1) return new ClassListPresenter(this);
        return new AttendPresenter(this);
    }

    @Override
    public void initData() {
        mode = getIntent().getIntExtra("mode", 0);
        ((TextView) findViewById(R.id.public_title)).setText("选择项目");
        findViewById(R.id.public_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = findViewById(R.id.public_lv);
        // The adapter shares the names list instead of copying it, so onSuccessful only refills
        // names and calls notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mode == 1) {
                    // In mode 1 no event is posted; the chosen row goes to ContractBuildActivity
                    // and this screen closes at once.
                    startActivity(new Intent(PublicActivity.this, ContractBuildActivity.class).putExtra("project", noContractProjects.get(position)));
                    finish();
                    return;
                }
                GroupModel.ListBean project = projects.get(position);
                // The id is sent as text, so a project with id 42 arrives as "42"; mode 0 tags the
                // event "attend", any other mode such as 2 tags it "project".
                EventBus.getDefault().post(new TypeModel(project.getProjectName(), project.getId() + "", mode == 0 ? "attend" : "project"));
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        HashMap<String, Object> map = new HashMap<>();
        // Only page 1 with a page size of 10 is asked for, and no later page is requested anywhere
        // here.
        map.put("pageSize", 10);
        map.put("pageNum", 1);
        if (mode == 1) {
            // guess: a contract is made for a project still under way (立项, 对接, 正常)
            ClassListPresenter classListPresenter = (ClassListPresenter) presenter;
            classListPresenter.subscribeObservable(((DataManager) classListPresenter.details).getNoContractList(map, new String[]{"lx", "dj", "zc"}),
                    new NoContractListCallback(classListPresenter, (LoadingView) classListPresenter.info));
            return;
        }
        // Both settings are sent only for the joined-project list; the no-contract call receives
        // just the paging keys and its status codes.
        map.put("projectJoinType", "doing");
        map.put("projectName", "");
        AttendPresenter groupPresenter = (AttendPresenter) presenter;
        groupPresenter.subscribeObservable(((DataManager) groupPresenter.details).selectMyJoinProject(map),
                new GroupListCallback(groupPresenter, (LoadingView) groupPresenter.info));
    }

    @Override
    public void onSuccessful(Object result, String tag) {
        // Only the no-contract result carries this tag; any other tag is treated as a GroupModel
        // from selectMyJoinProject.
        if (tag.equals("getNoContractList")) {
            ProjectModel projectModel = (ProjectModel) result;
            // Both lists are cleared before refilling so positions stay aligned; a null model or
            // null list leaves the screen empty.
            noContractProjects.clear();
            names.clear();
            if (projectModel != null && projectModel.getList() != null) {
                for (ProjectModel.ListBean project : projectModel.getList()) {
                    noContractProjects.add(project);
                    names.add(project.getProjectName());
                }
            }
            adapter.notifyDataSetChanged();
            return;
        }
        GroupModel groupModel = (GroupModel) result;
        projects.clear();
        names.clear();
        if (groupModel != null && groupModel.getList() != null) {
            for (GroupModel.ListBean project : groupModel.getList()) {
                projects.add(project);
                names.add(project.getProjectName());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String error, String tag) {
        // The list keeps whatever it last showed, since nothing is cleared on failure.
        ToastUtil.show(error);
    }
}
