/*
 * Pull-to-refresh listener that reloads the type-count list by calling the fragment's loadData on
 * every refresh.
 */
package app.approval.adapter;

import com.tordavo.dhome.oa.manager.fragment.TypeNumberFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TypeNumberCallback implements OnRefreshListener {

    public final TypeNumberFragment fragment;

    public TypeNumberCallback(TypeNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        int currentPage = TypeNumberFragment.defaultType;
        fragment.loadData();

    }
}
