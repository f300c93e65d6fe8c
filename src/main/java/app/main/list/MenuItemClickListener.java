/*
 * Handles a tap on one home menu tile by choosing among the add tile, removal in edit mode, and
 * opening the tile's path.
 */
package app.main.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import util.ApplyCodeUtils;
import app.presenter.HomePresenter;
import app.presenter.MenuRemoveCallback;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.main.activity.AddFunctionActivity;
import com.tordavo.dhome.oa.main.model.MenuModel;
import app.mvp.LoadingView;

public final class MenuItemClickListener
implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final MenuModel.ListBean item;

    public MenuItemClickListener(MenuAdapter menuAdapter, MenuModel.ListBean listBean) {
        this.adapter = menuAdapter;
        this.item = listBean;
    }

    @Override
    public final void onClick(View view) {
        // An empty path marks the add tile, which passes the adapter context and
        // AddFunctionActivity.class to startActivity. This check comes first so that edit mode can never
        // send the add tile for removal.
        if (TextUtils.isEmpty((CharSequence)this.item.getPath())) {
            int flag = AddFunctionActivity.DEFAULT_INDEX;
            this.adapter.context.startActivity(new Intent(this.adapter.context, AddFunctionActivity.class));
        } else if (this.adapter.fragment.menuLoading) {
            HomePresenter homePresenter = (HomePresenter)this.adapter.fragment.presenter;
            String string = this.item.getResourceCode();
            homePresenter.subscribeObservable(((DataManager)homePresenter.details).delectMenu(string), new MenuRemoveCallback(homePresenter, (LoadingView)homePresenter.info));
        } else {
            String url = this.item.getPath();
            ApplyCodeUtils.openPath(this.adapter.context, url);
        }
    }
}
