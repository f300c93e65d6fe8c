/*
 * Shows one tab of the paged project list, filtered by the type tags chosen from its type argument
 * and by an optional project name. initViews registers for ProjectEvent, builds the adapter and
 * calls initData, which installs the refresh and load-more listeners once the view exists and is
 * visible. loadProjects sends the page request through DepartPresenter. onSuccessful applies only
 * the response tagged with the current page: it replaces the list for page 1 and appends for later
 * pages. A ProjectEvent, as posted on page changes by ProjectManagerPageListener, resets to page 1
 * and reloads with its name.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.base.BaseFragment;
import app.main.list.TextHelper;
import app.mvp.SpannableBuilder;
import app.oa.presenter2.DepartPresenter;
import app.oa.presenter2.ProjectListCallback;
import app.project.ui2.AllProjectLoadMoreListener;
import app.project.ui2.AllProjectResetListener;
import app.project.ui2.ProjectAdapter;
import toast.ToastUtil;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.project.model.ProjectModel;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllProjectFragment extends BaseFragment implements PublicView {

    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;

    /**
     * This backing list is shared with the adapter, so it is changed in place and never
     * reassigned.
     */
    public final ArrayList<ProjectModel.ListBean> list = new ArrayList<>();
    public ProjectAdapter adapter;
    public int type;
    /**
     * The page index starts at 1, and a response is applied only if its flag matches this value.
     */
    public int pageNum = 1;
    public final int pageSize = 10;
    public String[] types;
    public boolean requested = false;
    public boolean viewCreated = false;
    public String projectName;

    public static AllProjectFragment newInstance(int searchType) {
        // The type is stored under the same key that t reads back.
        Bundle args = TextHelper.createIntBundle("type", searchType);
        AllProjectFragment fragment = new AllProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onDestroyView() {
        // Clearing both flags makes initData do nothing until initViews runs again.
        super.onDestroyView();
        requested = false;
        viewCreated = false;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new DepartPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_all_project;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts from the first page, so the result replaces the list.
        pageNum = 1;
        loadProjects();
    }

    @Override
    public final void initViews() {
        refresh.setPrimaryColorsId(
                R.color.blue,
                R.color.white
        );
        // This registration is paired with the unregister in v().
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new ProjectAdapter(this, activity, list);
        lv.setAdapter(adapter);
        viewCreated = true;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event) {
        // A null event keeps the current page and name but still triggers a reload.
        if (event != null) {
            pageNum = 1;
            projectName = event.getName();
        }
        loadProjects();
    }


    @Override
    public final void initData() {
        // Runs once per view creation; a repeat call, or a call made before the view exists or
        // while the fragment isn't visible, returns at once.
        if (!viewCreated || !visible || requested) {
            return;
        }
        requested = true;
        refresh.setOnRefreshListener(new AllProjectResetListener(this));
        refresh.setOnLoadMoreListener(new AllProjectLoadMoreListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onSuccessful(Object data, String flag) {
        // A response tagged with another page is dropped; for example, a page 1 result that
        // arrives after pageNum became 2 is ignored.
        if (flag.equals(pageNum + "")) {
            if (pageNum == 1) {
                refresh.finishRefresh();
                // Page 1 replaces the whole list, so earlier pages are cleared before the new rows
                // are added.
                if (list != null && list.size() > 0) {
                    list.clear();
                }
            } else {
                refresh.finishLoadMore();
            }
            ProjectModel projectModel = (ProjectModel) data;
            if (projectModel != null) {
                List<ProjectModel.ListBean> list = projectModel.getList();
                if (list != null && list.size() > 0) {
                    AllProjectFragment.this.list.addAll(list);
                }
            }
            // The empty-state notice shows only when no project remains after the merge.
            if (AllProjectFragment.this.list != null && AllProjectFragment.this.list.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailed(String msg, String flag) {
        if ("getProjectList".equals(flag)) {
            if (pageNum == 1) {
                refresh.finishRefresh();
            } else {
                refresh.finishLoadMore();
                pageNum--;
            }
        }
        ToastUtil.showToast(msg);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Type values outside 0 to 3 leave types null; when getArguments() is null, type stays 0 and all five
        // tags are used.
        if (type == 0) {
            types = new String[]{"lx", "dj", "zc", "wj", "zf"};
        } else if (type == 1) {
            types = new String[]{"lx", "dj", "zc"};
        } else if (type == 2) {
            types = new String[]{"wj"};
        } else if (type == 3) {
            types = new String[]{"zf"};
        }
    }

    public final void loadProjects() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        // An empty name is left out of the query entirely rather than sent blank.
        if (!TextUtils.isEmpty(projectName)) {
            map.put("projectName", projectName);
        }
        // The cast relies on the DepartPresenter made in createPresenter; the same map is also
        // handed to the callback.
        DepartPresenter presenter = (DepartPresenter) AllProjectFragment.this.presenter;
        presenter.subscribeObservable(((DataManager) presenter.details).getProjectList(map, types), new ProjectListCallback(presenter, (PublicView) presenter.info, map));
    }
}
