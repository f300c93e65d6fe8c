/*
 * The attachment list adapter of ContractBuildActivity (its initViews fills the rows): an
 * item_appendix_list adapter over the activity's archiveList that keeps the activity as outer, so
 * RemoveItemClickListener can drop a row from it.
 */
package com.tordavo.dhome.oa.project.activity;

import android.content.Context;

import com.tordavo.dhome.oa.tender.model.ArchiveModel;

import java.util.List;

import adapter.BaseListAdapter;

public abstract class ArchiveAdapter extends BaseListAdapter<ArchiveModel> {
    public final ContractBuildActivity outer;

    public ArchiveAdapter(ContractBuildActivity outer, Context context, int layoutId, List<ArchiveModel> list) {
        super(context, layoutId, list);
        this.outer = outer;
    }
}
