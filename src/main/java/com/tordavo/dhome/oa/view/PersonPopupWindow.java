/*
 * Shows a popup at the bottom of the screen for picking people, and hands the chosen people to
 * bb.c_2.b().f on confirm. Constructors build the window, copy the people into list, attach the
 * adapter, then call resolveData, which removes the leader and fixed or already chosen people
 * according to the mode in types and marks earlier choices. Every edit of the search box calls
 * PersonnelPresenter.loadPersonList with the typed text. onSuccessful handles the getPersonList
 * tag by refilling the same list through resolveData, without adding to personModels again, and
 * then refreshes the adapter.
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
import com.tordavo.dhome.oa.project.model.EventPerson;
import com.tordavo.dhome.oa.project.model.PersonModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseListAdapter;
import app.mvp.SpannableBuilder;
import app.oa.presenter2.PersonnelPresenter;
import app.support.CommonUtils;

/**
 * Modes by types: "leader" removes chosen people and the leader and marks nothing. "build" removes
 * the leader and marks chosen people. Any other value, or null, removes fixed people and the
 * leader and marks chosen ones. On confirm, "leader" hands over flagged rows one at a time, and
 * "contact" wraps personModels in EventPerson.
 */
public class PersonPopupWindow<P extends SpannableBuilder> extends PopupWindow implements View.OnClickListener, PublicView {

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
    PersonPopupWindow personPopupWindow;


    private PersonnelPresenter mPresenter;
    /**
     * The id of the last bound row whose status is set; only convert writes it.
     */
    private int userCode;
    /**
     * The adapter's backing list; resolveData and onSuccessful clear and refill this same
     * instance.
     */
    List<PersonModel.ListBean> list = new ArrayList<>();
    List<PersonModel.ListBean> selectList = new ArrayList<>();
    private List<PersonModel.ListBean> fixList = new ArrayList<>();
    /**
     * Handed over on confirm outside leader mode; it is only filled while resolveData runs with a
     * true.
     */
    List<PersonModel.ListBean> personModels = new ArrayList<>();
    String types;
    /**
     * A person id as a decimal string. resolveData parses it with Integer.valueOf, so a
     * non-numeric value throws NumberFormatException, while null or empty skips the leader check.
     */
    private String leaderCode;

    BaseListAdapter<PersonModel.ListBean> commonAdapter;
    private ListView personLv;

    private SmartRefreshLayout personRefresh;
    private Context context;
    private EditText selectUser;

    /**
     * 先展示面板
     *
     * @param activity
     * @param lists
     * @param s
     * @param uu
     */

    public PersonPopupWindow(Activity activity, List<PersonModel.ListBean> lists, String s, String uu) {
        this.types = uu;
        this.context = activity;
        initWindow(activity);
        list.addAll(lists);
        // Must be set before resolveData, which reads it to drop the leader's row.
        leaderCode = s;
        initData();
        resolveData(lists, true);
    }


    private void initData() {
        // When the avatar is empty, the row shows the resource that
        // CommonUtils.avatarResourceForGender gives for the person's gender.
        commonAdapter = new PersonPopupOwner(this, conentView.getContext(), R.layout.item_popup_window_person, list) {
            @Override
            public void convert(BaseListAdapter.ViewHolder holder, final Object item) {
                PersonModel.ListBean model = (PersonModel.ListBean) item;
                holder.setText2(R.id.person_name, model.getRealName());
                if (!TextUtils.isEmpty(model.getAvatar())) {
                    holder.loadImage(R.id.person_icon, model.getAvatar());
                } else {
                    holder.loadImage(R.id.person_icon, CommonUtils.avatarResourceForGender(model.getGender()));
                }
                // Rows flagged by status show the marker. INVISIBLE rather than GONE keeps the
                // marker's space, so every row keeps the same layout.
                if (model.isStatus()) {
                    userCode = model.getId();
                    holder.setVisibility2(R.id.person_status, View.VISIBLE);
                } else
                    holder.setVisibility2(R.id.person_status, View.INVISIBLE);
                holder.setItemClick(new PersonSelectListener(this, model, holder));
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
        // The presenter must exist before the watcher is attached below, because each text change
        // calls it.
        mPresenter = new PersonnelPresenter(this);
        // 获取设备的高和宽
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Height is 80% of the display height, truncated, so a 1920-pixel display gives 1536.
        this.setHeight((int) (h * 0.8));
        this.setWidth(w);

        // 设置整个popupwindow的布局
        this.setContentView(conentView);
        personLv = conentView.findViewById(R.id.person_lv);
        selectUser = (EditText) conentView.findViewById(R.id.select_popupwindow);
        // textWatcher is declared at the end of the class, but as a field initializer it is
        // already set before any constructor body runs.
        selectUser.addTextChangedListener(textWatcher);
        remindRl = conentView.findViewById(R.id.remindRl);
        popuwindow_show = conentView.findViewById(R.id.popuwindow_show);
        person_btn = conentView.findViewById(R.id.person_btn);
        popupwindow_title = conentView.findViewById(R.id.popupwindow_title);
        popuwindow_show.setOnClickListener(new PersonActionClickListener(0, this));
        person_btn.setOnClickListener(new CameraClickListener(0, this));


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
            // Only set when a view of the activity has focus. It dismisses on Back release and
            // returns false, so the key propagates.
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
    private void resolveData(List<PersonModel.ListBean> lists, boolean a) {
        if (!TextUtils.isEmpty(types) && types.equals("leader")) {
            // 剔除已选人员和【布置人】自己
            for (int j = 0; j < lists.size(); j++) {
                // Matches are removed, and j-- checks the shifted entry again. Example: ids
                // [1,2,3], selectList [2], leaderCode "3": 2 is removed, 3 moves to index 1 and is
                // removed on the recheck, leaving [1].
                if (selectList != null && selectList.size() > 0) {
                    for (int k = 0; k < selectList.size(); k++) {
                        if (lists.get(j).getId() == selectList.get(k).getId() || (!TextUtils.isEmpty(leaderCode) && lists.get(j).getId() == Integer.valueOf(leaderCode))) {
                            lists.remove(j);
                            j--;
                            break;
                        }
                    }

                } else if (!TextUtils.isEmpty(leaderCode) && lists.get(j).getId() == Integer.valueOf(leaderCode)) {
                    // With no earlier choices the leader is removed, and break ends the whole scan
                    // at that first match.
                    lists.remove(j);
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(types) && types.equals("build")) {
            // 剔除负责人自己，并恢复已选人员
            for (int i = 0; i < lists.size(); i++) {
                // The leader's row is removed. A chosen row is flagged by status and, when a is
                // true, the matching selectList entry rather than the row is added to
                // personModels.
                if (selectList != null && selectList.size() > 0) {
                    for (int k = 0; k < selectList.size(); k++) {
                        if (lists.get(i).getId() == selectList.get(k).getId() || (!TextUtils.isEmpty(leaderCode) && lists.get(i).getId() == Integer.valueOf(leaderCode))) {
                            if (!TextUtils.isEmpty(leaderCode) && lists.get(i).getId() == Integer.valueOf(leaderCode)) {
                                lists.remove(i);
                                i--;
                                break;
                            }

                            if (a)
                                personModels.add(selectList.get(k));
                            lists.get(i).setStatus(true);
                        }
                    }
                } else if (!TextUtils.isEmpty(leaderCode) && lists.get(i).getId() == Integer.valueOf(leaderCode)) {
                    lists.remove(i);
                    break;
                }
            }
        } else {
            // 剔除fixList中已有的人员
            for (int j = 0; j < lists.size(); j++) {
                fixList.size();
                selectList.size();
                // Example across both loops: ids [1,2,3], fixList [2], selectList [3], leaderCode
                // "1". The first loop leaves [1,3], and the second removes 1 and marks 3, adding
                // it to personModels when a is true.
                if (fixList != null && fixList.size() > 0) {
                    for (int m = 0; m < fixList.size(); m++) {
                        if (lists.get(j).getId() == fixList.get(m).getId()) {
                            lists.remove(j);
                            j--;
                            break;
                        }
                    }
                }
            }

            //如果本来之前选中过其他的人员，则恢复这些人员
            for (int j = 0; j < lists.size(); j++) {
                if (selectList != null && selectList.size() > 0) {
                    for (int m = 0; m < selectList.size(); m++) {
                        if (lists.get(j).getId() == selectList.get(m).getId() || (!TextUtils.isEmpty(leaderCode) && lists.get(j).getId() == Integer.valueOf(leaderCode))) {
                            if (!TextUtils.isEmpty(leaderCode) && lists.get(j).getId() == Integer.valueOf(leaderCode)) {
                                lists.remove(j);
                                j--;
                                break;
                            }
                            if (a)
                                personModels.add(lists.get(j));
                            lists.get(j).setStatus(true);
                        }
                    }
                } else if (!TextUtils.isEmpty(leaderCode) && lists.get(j).getId() == Integer.valueOf(leaderCode)) {
                    lists.remove(j);
                    break;
                }
            }
        }
        selectList.size();
        lists.size();
        // Only list is refilled here; the adapter is not notified, and onSuccessful does that
        // after a search.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        //添加参与人
        list.addAll(lists);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popuwindow_show:
                dismiss();
                break;
            case R.id.person_btn:
                //这是点击了确定按钮
                if (!TextUtils.isEmpty(types) && types.equals("leader")) {
                    // Leader mode hands over each row flagged by status in the current list on its
                    // own, ignoring personModels.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isStatus()) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(list.get(i));
                        }
                    }
                } else {
                    //人员通过之后
                    if (personModels != null && personModels.size() > 0) {
                        // Nothing is handed over when personModels is empty. contact wraps it in
                        // EventPerson, and other modes pass the list itself.
                        if (!TextUtils.isEmpty(types) && types.equals("contact")) {
                            EventPerson person = new EventPerson(personModels);
                            org.greenrobot.eventbus.EventBus.getDefault().post(person);
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().post(personModels);
                        }

                    }
                }
                if (isShowing())
                    dismiss();
                break;

            default:
                break;
        }

    }

    @Override
    public void onSuccessful(Object data, String tag) {
        // list is cleared first, so a null model or an empty result leaves it empty and shows
        // remindRl.
        if (tag.equals("getPersonList")) {
            if (list != null && list.size() > 0) {
                list.clear();
            }

            // For this tag, data must be a PersonModel or the cast throws.
            PersonModel model = (PersonModel) data;
            if (model != null) {

                List<PersonModel.ListBean> lists = model.getList();
                if (lists != null && lists.size() > 0) {
                    // a is false, so rows from a search that match earlier choices are marked but
                    // not added to personModels a second time.
                    resolveData(lists, false);
                }
            }
            if (list != null && list.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
            commonAdapter.notifyDataSetChanged();


        }
    }

    /**
     * 显示或隐藏popupWindow
     */
    public void showPopupWindow(View parent) {

        // Toggles the popup: it is shown at the bottom when hidden and dismissed when showing.
        if (!this.isShowing()) {
            // 在底部显示popupwindow
            this.showAtLocation(parent, Gravity.BOTTOM,
                    parent.getLayoutParams().width, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 带已选中人员的初始化方式
     *
     * @param model
     * @param selectModel
     * @param leaderCode
     * @param type
     */
    public PersonPopupWindow(Activity context, List<PersonModel.ListBean> model, List<PersonModel.ListBean> selectModel, String leaderCode, String type) {
        this.types = type;
        this.context = context;
        initWindow(context);
        list.addAll(model);
        selectList.addAll(selectModel);
        // selectList and leaderCode are both set before resolveData, which reads them to mark
        // choices and drop the leader.
        this.leaderCode = leaderCode;
        initData();

        resolveData(model, true);
    }

    /**
     * 剔除固定人员后的初始化方式
     *
     * @param model
     * @param selectModel
     * @param fixesModel
     * @param leaderCode
     */
    public PersonPopupWindow(Activity context, List<PersonModel.ListBean> model, List<PersonModel.ListBean> selectModel, List<PersonModel.ListBean> fixesModel, String leaderCode) {
        this.types = type;
        this.context = context;
        initWindow(context);
        list.addAll(model);
        fixList.addAll(fixesModel);
        this.leaderCode = leaderCode;
        initData();


        // Chosen people who are also fixed are removed from selectModel, the caller's list, before
        // it is copied. Example: chosen ids [4,5] with fixed [5] leave [4].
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
        // resolveData then removes fixed people and the leader from model and marks the remaining
        // earlier choices.
        resolveData(model, true);
    }

    /**
     * The PublicView callbacks from here on do nothing; only onSuccessful reacts.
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

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every change, including clearing the box, sends the whole current text to
            // loadPersonList, with no delay or minimum length.
            String word = s.toString();
            mPresenter.loadPersonList(word);
        }

    };
}
