/*
 * TenderDetailActivity's files picked for upload (the tender files' list): rows as in
 * DetailArchiveAdapter.
 */
package app.tender;

import android.content.Context;

import com.tordavo.dhome.oa.tender.activity.TenderDetailActivity;
import com.tordavo.dhome.oa.tender.model.ArchiveModel;

import java.util.List;

public final class DetailArchiveAdapterAlt extends DetailArchiveAdapter {
    public DetailArchiveAdapterAlt(TenderDetailActivity activity, Context context, List<ArchiveModel> list) {
        super(activity, context, list);
    }
}
