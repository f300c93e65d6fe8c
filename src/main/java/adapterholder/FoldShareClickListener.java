/*
 * Opens FileActivity at the root of the tapped shared folder. The activity stored in the adapter
 * is the launching context.
 */
package adapterholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.manager.activity.FileActivity;
import com.tordavo.dhome.oa.manager.model.Fold;

public final class FoldShareClickListener implements View.OnClickListener {
    public final FoldShareAdapter adapter;
    public final Fold fold;

    public FoldShareClickListener(FoldShareAdapter adapter, Fold fold) {
        this.adapter = adapter;
        this.fold = fold;
    }

    @Override
    public final void onClick(View v) {
        // The path extra is the share name plus a trailing slash, so share "docs" gives "docs/",
        // while shareFold carries the bare name and the search name starts empty.
        String position = fold.getShareName() + '/';
        String shareName = fold.getShareName();
        Context context = adapter.foldActivity;
        Intent intent = new Intent(context, FileActivity.class);
        intent.putExtra("path", position);
        intent.putExtra("searchFileName", "");
        intent.putExtra("shareFold", shareName);
        context.startActivity(intent);
    }
}
