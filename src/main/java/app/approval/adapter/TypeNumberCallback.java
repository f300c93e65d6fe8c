/*
 * Pull-to-refresh listener that reloads the type-count list by calling the fragment's loadData on
 * every refresh.
 */
package app.approval.adapter;

import com.tordavo.dhome.oa.manager.fragment.TypeNumberFragment;

import refresh.RefreshListener;

public final class TypeNumberCallback implements RefreshListener {

    public final TypeNumberFragment fragment;

    public TypeNumberCallback(TypeNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        int currentPage = TypeNumberFragment.defaultType;
        fragment.loadData();

    }
}
