/*
 * Makes the diversion yes/no pair behave as one choice: checking yes unchecks no and sets the
 * activity's diversion flag to true.
 */
package com.tordavo.dhome.oa.project.activity;

import android.widget.CompoundButton;

public final class DiversionYesCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ProjectBuildActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored, so the partner's listener firing with false, after it is
        // unchecked, does nothing.
        if (isChecked) {
            activity.project_build_diversion_no.setChecked(false);
            activity.project_build_diversion_yes.setChecked(true);
            activity.diversion = true;
        }
    }

    public DiversionYesCheckListener(ProjectBuildActivity activity) {
        this.activity = activity;
    }
}
