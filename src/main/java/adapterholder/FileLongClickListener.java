/*
 * Fills the file activity's detail dialog with the long-pressed item's name, creation time, size
 * and path, then shows the dialog.
 */
package adapterholder;

import android.view.View;

import com.tordavo.dhome.oa.manager.model.Fold;

public final class FileLongClickListener implements View.OnLongClickListener {

    public final FileListAdapter adapter;
    public final Fold fold;

    public FileLongClickListener(FileListAdapter adapter, Fold fold) {
        this.adapter = adapter;
        this.fold = fold;
    }


    @Override
    public boolean onLongClick(View v) {
        adapter.fileActivity.titleView.setText(fold.getFileName());
        adapter.fileActivity.dateView.setText(fold.getCreateTime());
        adapter.fileActivity.sizeView.setText(fold.getFileSizeStr());
        adapter.fileActivity.contentView.setText(fold.getPath());
        adapter.fileActivity.fileDialog.show();

        // Returning true reports the long click as consumed, so the view does not handle the
        // release as an ordinary click.
        return true;
    }

}
