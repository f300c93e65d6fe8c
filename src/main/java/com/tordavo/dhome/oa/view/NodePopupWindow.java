/*
 * Shows a popup at the bottom of the screen that lists project nodes to pick from and, on confirm,
 * hands the choice to bb.c_2.b().f. Every constructor follows the same order: initWindow inflates
 * the layout and finds the views, the nodes are copied into list, initData attaches an adapter
 * backed by list, and resolveData filters and flags the nodes before refreshing that adapter. The
 * string in types decides how resolveData and onClick behave. selectList, fixList and node carry
 * the earlier choices, the excluded nodes and the current node, while models gathers what confirm
 * hands over outside nowNode mode.
 */
package com.tordavo.dhome.oa.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.mvp.BaseModel;
import com.tordavo.dhome.oa.project.model.EventNode;
import com.tordavo.dhome.oa.project.model.EventNodeList;
import com.tordavo.dhome.oa.project.model.NodeModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseListAdapter;
import app.mvp.SpannableBuilder;
import app.oa.presenter2.PersonnelPresenter;

/**
 * Modes by types: "nowNode" flags the node passed in, and confirm hands that node back in an
 * EventNode. "node" shows default nodes as selected and disabled. Null or any other value drops
 * fixed nodes, restores earlier choices and hands models over as an EventNodeList.
 */
public class NodePopupWindow<P extends SpannableBuilder> extends PopupWindow implements View.OnClickListener, PublicView {

    private View conentView;

    private EditText edittext_cloud_data;

    private LinearLayout popupwindow_ll;

    private ImageView popuwindow_show, person_btn;

    private android.widget.TextView popupwindow_title;

    private LinearLayout personSelectLl;

    private LinearLayout personSearchLl;

    private EditText personExplainEt;

    private RelativeLayout remindRl;

    private LinearLayout personExplainLl;

    private Button personConfirmBtn;

    private android.widget.TextView personTitle;

    private int taskId;

    private Button personBtn;

    private int currentPage;

    private String type;

    private int pageSize = 10;
    NodePopupWindow personPopupWindow;


    private PersonnelPresenter mPresenter;

    /**
     * The adapter's backing list; resolveData clears and refills this same instance, so the
     * adapter always sees its contents.
     */
    List<NodeModel.ListBean> list = new ArrayList<>();
    /**
     * Nodes chosen earlier; resolveData matches them by id to restore their select flag and, when
     * a is true, to add them to models.
     */
    List<NodeModel.ListBean> selectList = new ArrayList<>();
    private List<NodeModel.ListBean> fixList = new ArrayList<>();
    /**
     * Handed over on confirm outside nowNode mode; only resolveData adds to it.
     */
    List<NodeModel.ListBean> models = new ArrayList<>();

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String word = s.toString();
            mPresenter.loadPersonList(word);
        }

    };
    String types;
    /**
     * Only the first constructor sets this; in nowNode mode it is matched by id and returned on
     * confirm.
     */
    NodeModel.ListBean node;

    private BaseListAdapter<NodeModel.ListBean> commonAdapter;
    private ListView personLv;

    private SmartRefreshLayout personRefresh;
    private Context context;

    /**
     * 先展示面板
     *
     * @param activity
     * @param lists
     * @param uu
     * @param nodeModel
     */

    public NodePopupWindow(Activity activity, List<NodeModel.ListBean> lists, String uu, NodeModel.ListBean nodeModel) {
        this.types = uu;
        this.node = nodeModel;
        this.context = activity;
        // initWindow must run first because initData needs personLv, and resolveData calls
        // notifyDataSetChanged, so it must come after initData.
        initWindow(activity);
        // lists is the caller's own list; resolveData edits it in place by removing entries and
        // setting flags.
        list.addAll(lists);
        initData();
        resolveData(lists, true);
    }


    private void initData() {
        commonAdapter = new NodePopupOwner(this, conentView.getContext(), R.layout.item_project_progress, list) {
            @Override
            public void convert(BaseListAdapter.ViewHolder holder, final Object item) {
                NodeModel.ListBean model = (NodeModel.ListBean) item;
                holder.setText2(R.id.item_project_progress_tv, model.getStageName());
                holder.setText2(R.id.item_project_count_tv, model.getProportion());
                final ImageView view = (ImageView) holder.findView(R.id.item_project_progress_iv);
                view.setSelected(model.isSelect());
                // In node mode a default node's image is forced selected and disabled, overriding
                // what isSelect gave it just above.
                if (!TextUtils.isEmpty(types) && types.equals("node")) {
                    if (model.isDefault()) {
                        view.setSelected(true);
                        view.setEnabled(false);
                    }
                }
                holder.setItemClick(new NodeSelectListener(this, model));
            }
        };
        personLv.setAdapter(commonAdapter);
    }

    /**
     * 展示支持改变显示内容的初始化方式
     *
     * @param activity
     */
    private void initWindow(Activity activity) {
        // 加载布局
        conentView = View.inflate(activity, R.layout.popupwindow_person, null);
        mPresenter = new PersonnelPresenter(this);
        // 获取设备的高和宽
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Height is 80% of the display height, truncated, so a 1920-pixel display gives 1536;
        // width is the full display width.
        this.setHeight((int) (h * 0.8));
        this.setWidth(w);

        // 设置整个popupwindow的布局
        this.setContentView(conentView);
        personLv = conentView.findViewById(R.id.person_lv);
        personSearchLl = conentView.findViewById(R.id.person_search_ll);
        personSearchLl.setVisibility(View.GONE);
        remindRl = conentView.findViewById(R.id.remindRl);
        popuwindow_show = conentView.findViewById(R.id.popuwindow_show);
        person_btn = conentView.findViewById(R.id.person_btn);
        popupwindow_title = conentView.findViewById(R.id.popupwindow_title);
        popupwindow_title.setText("选择项目节点");
        popuwindow_show.setOnClickListener(new SwitchClickListener(0, this));
        person_btn.setOnClickListener(new ActionClickListener(0, this));


        // 设置透明背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        // 设置可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(false); // 设置是否点击外面消失
        // 设置可以触控
        this.setTouchable(true);
        this.update();
        // 设置动画效果
        this.setAnimationStyle(R.style.AnimationPreview);

        // 监听按钮返回键
        if (activity.getCurrentFocus() != null) {
            // Only set when some view of the activity has focus at construction. It dismisses when
            // Back is released and returns false, so the key still reaches other handlers.
            activity.getCurrentFocus().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            dismiss();
                        }
                    }
                    return false;
                }
            });
        }

    }

    /**
     * 筛选数据
     *
     * @param lists
     */
    private void resolveData(List<NodeModel.ListBean> lists, boolean a) {
        // nowNode mode only flags entries whose id equals node's id. With node null, nothing
        // matches and nothing is removed.
        if (!TextUtils.isEmpty(types) && types.equals("nowNode")) {
            for (int i = 0; i < lists.size(); i++) {
                if (node != null && node.getId() == lists.get(i).getId()) {
                    lists.get(i).setSelect(true);
                }
            }
        } else {
            // 剔除fixList中已有的节点
            for (int j = 0; j < lists.size(); j++) {
                lists.size();
                selectList.size();
                if (fixList != null && fixList.size() > 0) {
                    for (int m = 0; m < fixList.size(); m++) {
                        if (lists.get(j).getId() == fixList.get(m).getId()) {
                            // Removing at j shifts the next entry into j, so j-- makes the loop
                            // check that index again. Example: ids [1,2,3] with fixList [2] leave
                            // [1,3].
                            lists.remove(j);
                            j--;
                            break;
                        }
                    }
                }
            }

            // 如果之前选中过节点，则恢复这些节点的选中状态
            for (int j = 0; j < lists.size(); j++) {
                // With earlier choices, matching nodes are flagged and, when a is true, added to
                // models. With none, default nodes go into models and their select flag is left
                // unchanged. Example: selectList [3] over [1,3] flags 3 and adds it.
                if (selectList != null && selectList.size() > 0) {
                    for (int m = 0; m < selectList.size(); m++) {
                        if (lists.get(j).getId() == selectList.get(m).getId()) {
                            if (a)
                                models.add(lists.get(j));
                            lists.get(j).setSelect(true);
                        }
                    }
                } else {
                    if (lists.get(j).isDefault()) {
                        models.add(lists.get(j));
                    }

                }
            }
        }
        selectList.size();
        lists.size();
        if (list != null && list.size() > 0) {
            list.clear();
        }
        list.addAll(lists);
        commonAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popuwindow_show:
                dismiss();
                break;
            case R.id.person_btn:
                //这是点击了确定按钮
                models.size();
                // Outside nowNode mode an EventNodeList is handed over only when models is
                // non-empty, so confirming with no choice just closes the window.
                if (!TextUtils.isEmpty(types) && types.equals("nowNode")) {
                    EventNode nodeEvent = new EventNode(node);
                    org.greenrobot.eventbus.EventBus.getDefault().post(nodeEvent);
                } else {
                    if (models != null && models.size() > 0) {
                        EventNodeList node = new EventNodeList(models);
                        org.greenrobot.eventbus.EventBus.getDefault().post(node);
                    }

                }
                if (isShowing())
                    dismiss();
                break;

            default:
                break;
        }

    }

    /**
     * 显示或隐藏popupWindow
     */
    public void showPopupWindow(View parent) {

        // Toggles the popup: it is shown at the bottom when hidden and dismissed when showing. The
        // x offset is the parent's layout width value.
        if (!this.isShowing()) {
            // 在底部显示popupwindow
            this.showAtLocation(parent, Gravity.BOTTOM,
                    parent.getLayoutParams().width, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 带已选中节点的初始化方式
     *
     * @param model
     * @param selectModel
     * @param type
     */
    public NodePopupWindow(Activity context, List<NodeModel.ListBean> model, List<NodeModel.ListBean> selectModel, String type) {
        this.types = type;
        this.context = context;
        initWindow(context);
        list.addAll(model);
        // selectList is filled before resolveData so that earlier choices get flagged and
        // collected. node stays null here.
        selectList.addAll(selectModel);
        initData();
        resolveData(model, true);
    }

    /**
     * 剔除固定节点后的初始化方式
     *
     * @param model
     * @param selectModel
     * @param fixesModel
     */
    public NodePopupWindow(Activity context, List<NodeModel.ListBean> model, List<NodeModel.ListBean> selectModel, List<NodeModel.ListBean> fixesModel) {
        this.types = type;
        this.context = context;
        initWindow(context);
        list.addAll(model);
        fixList.addAll(fixesModel);
        initData();


        // Selected nodes that are also fixed are removed from selectModel, the caller's list,
        // before it is copied. Example: selected ids [4,5] with fixed [5] leave [4].
        if (selectModel != null && selectModel.size() > 0) {
            for (int i = 0; i < selectModel.size(); i++) {
                if (fixesModel != null && fixesModel.size() > 0) {
                    for (int j = 0; j < fixesModel.size(); j++) {
                        if (selectModel.get(i).getId() == fixesModel.get(j).getId()) {
                            selectModel.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }
        }
        selectList.addAll(selectModel);
        // resolveData then drops fixed nodes from model and flags the remaining earlier choices.
        resolveData(model, true);
    }

    /**
     * The PublicView callbacks in this class all do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onFailed(final String message, String tag) {

    }

    @Override
    public void onSuccessful(Object data, String tag) {

    }


}
