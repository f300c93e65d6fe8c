/*
 * Enters a tapped folder by pushing its path on the activity's stack, making it current,
 * restarting at page 1 and reloading; taps on plain files do nothing.
 */
package adapterholder;

import android.view.View;

import com.tordavo.dhome.oa.manager.model.Fold;

public final class FolderClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final Fold fold;

    public FolderClickListener(FileListAdapter adapter, Fold fold) {

        this.adapter = adapter;
        this.fold = fold;
    }

    @Override
    public void onClick(View v) {
        if (fold.isIsFolder()) {
            adapter.fileActivity.atRoot = false;
            adapter.fileActivity.pathStack.add(fold.getDirPath());
            adapter.fileActivity.currentPath = fold.getDirPath();
            // The new folder's listing starts from its first page, not the page reached in the
            // previous folder.
            adapter.fileActivity.pageNum = 1;
            adapter.fileActivity.loadData();
        }
    }

}
