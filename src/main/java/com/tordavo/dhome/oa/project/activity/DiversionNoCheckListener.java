/*
 * Makes the diversion yes/no pair behave as one choice: checking no unchecks yes and sets the
 * activity's diversion flag to false.
 */
package com.tordavo.dhome.oa.project.activity;

import android.widget.CompoundButton;

public final class DiversionNoCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ProjectBuildActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a check acts; unchecking the partner fires its listener with false, which does
        // nothing, so the pair doesn't loop.
        if (isChecked) {
            activity.project_build_diversion_yes.setChecked(false);
            activity.project_build_diversion_no.setChecked(true);
            activity.diversion = false;
        }
    }

    public DiversionNoCheckListener(ProjectBuildActivity activity) {
        this.activity = activity;
    }
}
