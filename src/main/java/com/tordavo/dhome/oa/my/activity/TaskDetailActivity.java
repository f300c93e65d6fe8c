/*
 * Shows one task's details and its comment thread, and lets the user finish the task or post a
 * comment. initData starts two requests through TaskPresenter: the task detail and the first chat
 * page. Every result comes back to onSuccessful, which branches on the request name. The detail
 * result picks the bottom panel (chat or complete) and sizes the list area, and chat results are
 * merged into chatItems, the list behind chatAdapter. TaskDetailAppBarListener recomputes
 * contentHeight as the app bar expands or collapses, and both paths end in applyContentHeight.
 * chatAdapter must exist before any getChatList result arrives, since that branch calls
 * notifyDataSetChanged on it.
 */
package com.tordavo.dhome.oa.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import adapter.ChatAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.my.model.ChatModel;
import com.tordavo.dhome.oa.my.model.TaskModel;
import com.tordavo.dhome.oa.view.PublicView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import app.oa.presenter.CompleteTaskCallback;
import app.oa.presenter.SendChatTaskCallback;
import app.oa.presenter.TaskDetailCallback;
import app.oa.presenter.TaskPresenter;

import util.EditTextUtils;

import toast.ToastUtil;

import app.support.CommonUtils;

public class TaskDetailActivity extends BaseActivity implements PublicView {
    /**
     * The adapter's backing list, held in display order, where each newly loaded page goes ahead
     * of the pages already shown. It is final and shared with chatAdapter, so it is only ever
     * cleared and refilled, never replaced.
     */
    public final ArrayList<ChatModel.ListBean> chatItems = new ArrayList<>();
    /**
     * Holds only the most recently loaded page. After an older page is put on top, its size is the
     * row to scroll to.
     */
    public final ArrayList<ChatModel.ListBean> pageChatItems=new ArrayList<>();

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;

    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.task_detail_title)
    TextView task_detail_title;
    @BindView(R.id.task_detail_content)
    TextView task_detail_content;
    @BindView(R.id.task_detail_report)
    TextView task_detail_report;
    @BindView(R.id.task_detail_status)
    TextView task_detail_status;
    @BindView(R.id.task_detail_start)
    TextView task_detail_start;
    @BindView(R.id.task_detail_end)
    TextView task_detail_end;
    @BindView(R.id.task_detail_lv)
    ListView listView;
    @BindView(R.id.task_detail_complete_ll)
    LinearLayout task_detail_complete_ll;
    @BindView(R.id.task_detail_chat_ll)
    LinearLayout task_detail_chat_ll;
    @BindView(R.id.task_detail_disposeEt)
    EditText task_detail_disposeEt;
    @BindView(R.id.task_detail_complete_btn_rl)
    RelativeLayout task_detail_complete_btn_rl;
    @BindView(R.id.item_task_detail_tv1)
    TextView item_task_detail_tv1;
    @BindView(R.id.task_detail_refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.barLayout)
    AppBarLayout barLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.task_stick_bar)
    ConstraintLayout constraintLayout;
    /**
     * Current chat page, counting from 1. Setting it to 1 before a request makes the next
     * getChatList result replace the list instead of extending it.
     */
    public int pageNo = 1;
    public final int pageSize =10;
    public int taskId;
    public ChatAdapter chatAdapter;
    public static final int DEFAULT_STATUS = 0;
    /**
     * Height given to both the list area and the empty-state panel. It is written here and by
     * TaskDetailAppBarListener.
     */
    public int contentHeight;
    /**
     * All five click targets reach this method through their listeners, and the view's id picks
     * the action. Completing and sending only start requests; their visible effects happen in
     * onSuccessful when the requests return.
     */
    @OnClick(value = {R.id.task_detail_complete_rl,R.id.task_detail_send_rl,R.id.cancel,R.id.task_detail_chat_btn_rl,R.id.task_detail_complete_btn_rl})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.task_detail_complete_rl: {
                TaskPresenter taskPresenter = (TaskPresenter) presenter;
                // Asks the server to mark the task "finish". On success, the completeTask branch
                // of onSuccessful shows a toast and closes the screen.
                taskPresenter.subscribeObservable(((DataManager) taskPresenter.details).completeTask(taskId, "finish"),
                        new CompleteTaskCallback(taskPresenter, (LoadingView) taskPresenter.info));
                break;
            }
            case R.id.task_detail_send_rl:
                // Empty input never reaches the server; a toast saying the comment can't be empty
                // is shown instead.
                if (!EditTextUtils.isEmpty(task_detail_disposeEt)){
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("content", EditTextUtils.getTrimmedText(task_detail_disposeEt));
                    // Along with the content, the request carries the task id and the fixed type
                    // "text".
                    hashMap.put("taskId",taskId);
                    hashMap.put("type","text");
                    TaskPresenter taskPresenter = (TaskPresenter) presenter;
                    // On success, the sendChatTask branch clears the input and reloads from page
                    // 1, so the list is rebuilt and scrolled to its end.
                    taskPresenter.subscribeObservable(((DataManager) taskPresenter.details).sendChatTask(hashMap),
                            new SendChatTaskCallback(taskPresenter, (LoadingView) taskPresenter.info));
                }else{
                    ToastUtil.show("评论内容不能为空");
                }
                break;
            // The chat and complete panels are alternatives: each button shows one panel and hides
            // the other.
            case R.id.task_detail_chat_btn_rl:
                task_detail_chat_ll.setVisibility(View.VISIBLE);
                task_detail_complete_ll.setVisibility(View.GONE);
                break;
            case R.id.task_detail_complete_btn_rl:
                task_detail_chat_ll.setVisibility(View.GONE);
                task_detail_complete_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override
    public void initData() {
        header.setText("任务详情");
        confirm.setVisibility(View.INVISIBLE);
        // A missing "id" extra yields 0, which is then sent as the task id in every request.
        taskId=getIntent().getIntExtra("id", 0);
        MyApplication.getInstance().getUserPrefs();
        refresh.setPrimaryColorsId(R.color.blue,R.color.white);
        barLayout.addOnOffsetChangedListener(new TaskDetailAppBarListener(this));
        TaskPresenter taskPresenter = (TaskPresenter) presenter;
        // The detail and the first chat page are requested together, and their results may arrive
        // in either order. Each branch of onSuccessful updates only its own part of the screen.
        taskPresenter.subscribeObservable(((DataManager) taskPresenter.details).getTaskDetail(taskId),
                new TaskDetailCallback(taskPresenter, (LoadingView) taskPresenter.info));
        ((TaskPresenter) presenter).getChatList2(pageSize,pageNo,taskId);
    }

    @Override
    public void initViews() {
        chatAdapter = new ChatAdapter(this,chatItems);
        listView.setAdapter(chatAdapter);
        // pulling down loads the next (older) page of the chat
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageNo is advanced before the request, so the result is treated as an older page
                // and placed on top.
                pageNo += 1;
                ((TaskPresenter) presenter).getChatList2(pageSize,pageNo,taskId);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This callback restarts the thread from page 1, so its result clears chatItems
                // first.
                pageNo = 1;
                ((TaskPresenter) presenter).getChatList2(pageSize,pageNo,taskId);
            }
        });
    }

    @Override
    public SpannableBuilder createPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    public void onFailed(String message, String method) {
        ToastUtil.show(message);
        if ("getChatList".equals(method)) {
            if (pageNo > 1) {
                pageNo -= 1;
                refresh.finishRefresh();
            } else refresh.finishLoadMore();
        }
    }

    @Override
    public void onSuccessful(Object model, String method) {
        // Branches on the request name. A name not listed here is ignored.
        if (method.equals("getTaskDetail")){
            TaskModel.ListBean listBean= (TaskModel.ListBean) model;
            if (listBean != null) {
                task_detail_title.setText(listBean.getTitle());
                task_detail_content.setText(listBean.getContent());
                task_detail_start.setText(CommonUtils.formatDate(listBean.getStartTm()));
                task_detail_end.setText(CommonUtils.formatDate(listBean.getPlanCompTm()));
                // Status codes map to labels: unStart → pending, processing → in progress, finish
                // → complete, timeOut → overdue. Any other code leaves the label as it was.
                if ("unStart".equals(listBean.getTaskSts())) {
                    task_detail_status.setText("待执行");
                } else if("processing".equals(listBean.getTaskSts())){
                    task_detail_status.setText("执行中");
                }else if("finish".equals(listBean.getTaskSts())){
                    task_detail_status.setText("完成");
                }else if("timeOut".equals(listBean.getTaskSts())){
                    task_detail_status.setText("超时");
                }
                // An empty or finished status hides both bottom panels. If the task is the user's
                // own (isTaskSelf), the complete panel is shown. Otherwise only the chat panel is
                // shown, and the button that would switch to the complete panel is hidden.
                if (TextUtils.isEmpty(listBean.getTaskSts()) ||listBean.getTaskSts().equals("finish")) {
                    task_detail_chat_ll.setVisibility(View.GONE);
                    task_detail_complete_ll.setVisibility(View.GONE);
                } else {
                    if (listBean.isTaskSelf()){
                        task_detail_chat_ll.setVisibility(View.GONE);
                        task_detail_complete_ll.setVisibility(View.VISIBLE);
                    }else{
                        task_detail_chat_ll.setVisibility(View.VISIBLE);
                        task_detail_complete_btn_rl.setVisibility(View.GONE);
                        task_detail_complete_ll.setVisibility(View.GONE);
                    }

                }
                listBean.isTaskSelf();
                // For the user's own task the report field shows the sender. Otherwise the label
                // is changed to "reporter" and the reporting user is shown.
                if (listBean.isTaskSelf()){
                    task_detail_report.setText(listBean.getSendUser());
                }else {
                    item_task_detail_tv1.setText("上报人");
                    task_detail_report.setText(listBean.getReportUser());
                }

            }
            // The content height is the coordinator height minus the app bar, and also minus the
            // complete panel's height when either bottom panel is visible. Example: 1800 − 400 −
            // 150 = 1250 px with a panel, 1400 px without one. This runs outside the null check,
            // so a null detail still resizes using the current panel visibility.
            if (task_detail_chat_ll.getVisibility() == View.VISIBLE || task_detail_complete_ll.getVisibility() == View.VISIBLE) {
                contentHeight = coordinatorLayout.getHeight() - barLayout.getHeight() - task_detail_complete_ll.getHeight();
            }else {
                contentHeight = coordinatorLayout.getHeight() - barLayout.getHeight();
            }
            applyContentHeight(contentHeight);
        }else if (method.equals("getChatList")){
            // pageChatItems is reset for every page, but chatItems is reset only when page 1
            // arrives.
            pageChatItems.clear();
            if (pageNo==1){
                chatItems.clear();
                refresh.finishLoadMore();
            }else refresh.finishRefresh();

            ChatModel chatModel = (ChatModel) model;
            if (chatModel != null) {
                List<ChatModel.ListBean> pageList =chatModel.getList();
                if (pageList!=null&&pageList.size()>0){
                    pageChatItems.addAll(pageList);
                    // To keep display order, chatItems is flipped back, the new page is appended,
                    // and the whole list is flipped again. The new page therefore lands ahead of
                    // earlier pages, with each page reversed. Example: page 1 [a,b] gives [b,a];
                    // page 2 [c,d] gives [a,b] → [a,b,c,d] → [d,c,b,a].
                    if (chatItems!=null&&chatItems.size()>0){
                        Collections.reverse(chatItems);
                    }
                    chatItems.addAll(pageList);
                    Collections.reverse(chatItems);
                }
                // The empty-state panel is shown exactly when no chat item is loaded.
                if (chatItems!=null&&chatItems.size()>0){
                    remindRl.setVisibility(View.GONE);
                }else {
                    remindRl.setVisibility(View.VISIBLE);
                }
                chatAdapter.notifyDataSetChanged();
                if (chatItems!=null&&chatItems.size()>0){
                    // Page 1 jumps to the last row. A later page selects the row just after the
                    // inserted items: for example, 10 new rows gives position 10, the row that was
                    // on top before, so the view stays in place.
                    if (pageNo==1){
                        listView.setSelection(chatItems.size());
                    }else {
                        listView.setSelection(pageChatItems.size());
                    }
                }
            }

        }else if (method.equals("sendChatTask")){
            task_detail_disposeEt.setText("");
            pageNo=1;
            ((TaskPresenter) presenter).getChatList2(pageSize,pageNo,taskId);
        }else if (method.equals("completeTask")){
            ToastUtil.show("任务完成");
            finish();
        }
    }

    /**
     * Gives the empty-state panel and the refresh area the same height, so whichever one is
     * visible fills the space. remindRl's parent must be a RelativeLayout or the cast fails.
     * Visibility is then set from chatItems, as in the getChatList branch, because the hint can be
     * resized before any chat page has loaded.
     */
    public final void applyContentHeight(int height){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) remindRl.getLayoutParams();
        layoutParams.height=height;
        ViewGroup.LayoutParams refreshParams = refresh.getLayoutParams();
        refreshParams.height=height;
        refresh.setLayoutParams(refreshParams);
        remindRl.setLayoutParams(layoutParams);
        if (chatItems!=null&&chatItems.size()>0){
            remindRl.setVisibility(View.GONE);
        }else {
            remindRl.setVisibility(View.VISIBLE);
        }
    }
}
