/*
 * Opens the project process screen for the discussion fragment's project, starting it from the
 * fragment's activity with the project id passed as the "projectId" extra.
 */
package app.project.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.project.activity.ProjectProcessActivity;
import com.tordavo.dhome.oa.project.fragment.DiscussFragment;

public final class ProcessClickListener implements View.OnClickListener {

    public final DiscussFragment fragment;

    public ProcessClickListener(DiscussFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // fragment.activity must be set before any tap, because it is the context for both the
        // intent and startActivity.
        Context context = fragment.activity;
        Intent intent = new Intent(context, ProjectProcessActivity.class);
        intent.putExtra("projectId", fragment.projectId);
        context.startActivity(intent);
    }
}
