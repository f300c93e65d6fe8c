/*
 * Opens a management entry when its tile is tapped. It reads the model's path at tap time and
 * hands it, with the adapter's context, to ApplyCodeUtils.openPath.
 */
package app.main.list;

import android.view.View;

import util.ApplyCodeUtils;
import com.tordavo.dhome.oa.main.model.ManagerModel;

public final class ManagerItemClickListener
implements View.OnClickListener {
    public final ManagerTypeAdapter adapter;
    public final ManagerModel model;

    @Override
    public final void onClick(View view) {
        String url = this.model.getPath();
        ApplyCodeUtils.openPath(this.adapter.context, url);
    }

    public ManagerItemClickListener(ManagerTypeAdapter managerTypeAdapter, ManagerModel managerModel) {
        this.adapter = managerTypeAdapter;
        this.model = managerModel;
    }
}
