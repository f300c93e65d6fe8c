/*
 * Function groups of AddFunctionActivity ("更多功能"): one row per group of the role resource tree
 * with its functions as a grid of tiles. A tile already among the home shortcuts (the activity's
 * menuItems, matched by resource code) shows the remove mark and a tap removes it (delectMenu);
 * any other tile is added (addMenu). The activity closes when either request answers true.
 */
package app.location.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import adapter.BaseListAdapter;

import app.mvp.LoadingView;
import app.presenter.MenuAddCallback;
import app.presenter.MenuDeleteCallback;
import app.presenter.MenuPresenter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.main.activity.AddFunctionActivity;
import com.tordavo.dhome.oa.main.model.ManagerModel;
import com.tordavo.dhome.oa.main.model.MenuModel;
import com.tordavo.dhome.oa.view.MyGridView;

import java.util.List;

public final class MenuAdapter extends BaseListAdapter {
    public final AddFunctionActivity activity;

    public MenuAdapter(AddFunctionActivity activity, Context context, List list) {
        super(context, R.layout.item_manager_fragment, list);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        ManagerModel group = (ManagerModel) item;
        holder.setText2(R.id.manager_type, group.getTitle());
        MyGridView grid = holder.findView(R.id.item_manager_gv);
        grid.setAdapter(new TileAdapter(activity, context, group.getChildren()));
    }

    /**
     * Whether the function with this resource code is already a home shortcut.
     */
    public static boolean isShortcut(AddFunctionActivity activity, String resourceCode) {
        for (Object o : activity.menuItems) {
            MenuModel.ListBean bean = (MenuModel.ListBean) o;
            if (!TextUtils.isEmpty(resourceCode) && resourceCode.equals(bean.getResourceCode())) {
                return true;
            }
        }
        return false;
    }

    public static final class TileAdapter extends BaseListAdapter {
        public final AddFunctionActivity activity;

        public TileAdapter(AddFunctionActivity activity, Context context, List list) {
            super(context, R.layout.item_manage_type, list);
            this.activity = activity;
        }

        @Override
        public void convert(ViewHolder holder, Object item) {
            final ManagerModel tile = (ManagerModel) item;
            if (!TextUtils.isEmpty(tile.getIco())) {
                holder.loadImage(R.id.item_report_type_icon, tile.getIco());
            }
            holder.setText2(R.id.item_report_type_title, tile.getTitle());
            final boolean shortcut = isShortcut(activity, tile.getResourceCode());
            holder.setVisibility2(R.id.delect_manage_iv, shortcut ? View.VISIBLE : View.INVISIBLE);
            holder.setItemClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MenuPresenter presenter = (MenuPresenter) activity.presenter;
                    DataManager dataManager = (DataManager) presenter.details;
                    if (shortcut) {
                        presenter.subscribeObservable(dataManager.delectMenu(tile.getResourceCode()),
                                new MenuDeleteCallback(presenter, (LoadingView) presenter.info));
                    } else {
                        presenter.subscribeObservable(dataManager.addMenu(tile.getResourceCode()),
                                new MenuAddCallback(presenter, (LoadingView) presenter.info));
                    }
                }
            });
        }
    }
}
