/*
 * Mirror of the yes handler: checking no unchecks yes and sets isDiversion false. An uncheck event
 * does nothing, so the flag changes only when a box becomes checked.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.widget.CompoundButton;

public final class DiversionNoListener implements CompoundButton.OnCheckedChangeListener {

    public final ProjectDetailFragment fragment;

    public DiversionNoListener(ProjectDetailFragment f) {
        fragment = f;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.project_detail_diversion_yes.setChecked(false);
            fragment.project_detail_diversion_no.setChecked(true);
            fragment.isDiversion=false;
        }
    }
}
