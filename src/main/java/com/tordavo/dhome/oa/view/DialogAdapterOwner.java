/*
 * An organisation list adapter of a CommomDialog as OrgSelectListener reaches it: the dialog whose
 * list and chosen organisation a row's tap changes. CommomDialog's own adapter does the same inline.
 */
package com.tordavo.dhome.oa.view;

import android.content.Context;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.main.model.OrgModel;

import java.util.List;

public abstract class DialogAdapterOwner extends BaseListAdapter<OrgModel> {
    public final CommomDialog dialog;

    public DialogAdapterOwner(CommomDialog dialog, Context context, int layoutId, List<OrgModel> list) {
        super(context, layoutId, list);
        this.dialog = dialog;
    }
}
