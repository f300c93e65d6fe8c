/*
 * Screen that lists menu entries in a ListView and reacts to menu requests. initViews starts two
 * requests on one presenter, and each result comes back through onSuccessful under its string tag.
 * "getManager" replaces the managers list that backs the adapter. "getMenuList" appends to
 * menuItems and pads it. "addMenu" and "delectMenu" close the screen when their result is true.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.location.ui.MenuAdapter;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.presenter.ManagerCallback;
import app.presenter.MenuListCallback;
import app.presenter.MenuPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.model.MenuModel;
import com.tordavo.dhome.oa.view.PublicView;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

public class AddFunctionActivity extends BaseActivity implements PublicView {


    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.add_function_lv)
    ListView functionLv;
    public MenuAdapter adapter;
    /**
     * The adapter's data list. It is replaced as a whole on each "getManager" result.
     */
    public final ArrayList managers = new ArrayList<>();
    /**
     * Appended to on each "getMenuList" result, never replaced, and padded with one blank entry
     * when short.
     */
    public final ArrayList menuItems = new ArrayList<>();

    /**
     * Only the cancel view is bound to this handler; any other id does nothing.
     */
    @OnClick({R.id.cancel})
    public void onClickView(View v) {
        switch(v.getId()) {
            case R.id.cancel:
                    finish();
                break;
            default:
        }
    }

    @Override
    public final void initViews() {
        // Both requests go out together, and their results can arrive in either order, told apart
        // only by tag in onSuccessful.
        MenuPresenter managerPresenter = (MenuPresenter) presenter;
        managerPresenter.subscribeObservable(((DataManager) managerPresenter.details).getManager(),
                new ManagerCallback(managerPresenter, (LoadingView) managerPresenter.info));
        MenuPresenter menuPresenter = (MenuPresenter) presenter;
        menuPresenter.subscribeObservable(((DataManager) menuPresenter.details).getMenuList(),
                new MenuListCallback(menuPresenter, (LoadingView) menuPresenter.info));
    }

    @Override
    public final void initData() {
        header.setText("更多功能");
        confirm.setVisibility(View.INVISIBLE);
        // The adapter gets this activity and the managers list, so later changes to managers show
        // after notifyDataSetChanged.
        adapter = new MenuAdapter(this, activity, managers);
        functionLv.setAdapter(adapter);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new MenuPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_function;
    }

    @Override
    public final void onSuccessful(Object result, String tag) {
        switch (tag) {
            case "getManager":
                // The list is cleared before adding, so a repeated "getManager" result does not
                // duplicate rows.
                if (managers != null && managers.size() > 0) {
                    managers.clear();
                }
                List<MenuModel.ListBean> listBeans = (List<MenuModel.ListBean>) result;
                if (listBeans != null && listBeans.size() > 0) {
                    managers.addAll(listBeans);
                }
                adapter.notifyDataSetChanged();
                break;
            case "addMenu":
                // The result is cast to boolean. Only true shows the toast and closes the screen;
                // false does nothing.
                boolean b = (boolean) result;
                if (b) {
                    ToastUtil.show("添加成功");
                    finish();
                }
                break;
            case "getMenuList":
                MenuModel menuModel = (MenuModel) result;
                if (menuModel != null) {
                    List<MenuModel.ListBean> list = menuModel.getList();
                    if (list != null && list.size() > 0) {
                        // Appended, so each "getMenuList" result adds to what is already there.
                        menuItems.addAll(list);
                    }
                }
                // fill up with an empty entry while fewer than four menus are set
                if (menuItems != null && menuItems.size() < 4) {
                    // One blank entry is added per response. For example, 2 items become 3 and 0
                    // items become 1; with 4 or more, nothing is added.
                    menuItems.add(new MenuModel.ListBean());
                }
                adapter.notifyDataSetChanged();
                break;

            case "delectMenu":
                Boolean isOk = (Boolean) result;
                // Only true shows the toast and closes the screen.
                if (isOk) {
                    ToastUtil.show("移除成功");
                    finish();
                }
                break;
        }

    }

    @Override
    public final void onFailed(String msg, String tag) {

    }
}
