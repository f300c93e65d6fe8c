/*
 * Keeps the diversion yes/no pair mutually exclusive: checking yes unchecks no and sets
 * isDiversion true. Unchecking yes is ignored, so the flag changes only when a box becomes
 * checked.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.widget.CompoundButton;

public final class DiversionYesListener implements CompoundButton.OnCheckedChangeListener {

    public final ProjectDetailFragment fragment;

    public DiversionYesListener(ProjectDetailFragment f) {
        fragment = f;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.project_detail_diversion_no.setChecked(false);
            fragment.project_detail_diversion_yes.setChecked(true);
            fragment.isDiversion=true;
        }
    }
}
