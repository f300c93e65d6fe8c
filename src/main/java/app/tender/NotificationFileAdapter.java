/*
 * TenderDetailActivity's list of the stored award notices (notificationFiles): each file's name and size, and a download icon.
 */
package app.tender;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.tender.activity.TenderDetailActivity;
import com.tordavo.dhome.oa.tender.model.TenderModel;

import java.util.List;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

public final class NotificationFileAdapter extends BaseListAdapter<TenderModel.ListBean.NotificationFilesBean> {
    public final TenderDetailActivity activity;

    public NotificationFileAdapter(TenderDetailActivity activity, Context context, List<TenderModel.ListBean.NotificationFilesBean> list) {
        super(context, R.layout.item_tender_file, list);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, TenderModel.ListBean.NotificationFilesBean item) {
        holder.setText2(R.id.item_tender_file_name, item.getFileName());
        holder.setText2(R.id.item_tender_file_size, CommonUtils.formatFileSize(item.getFileSize()));
        holder.setOnClick(R.id.item_tender_file_down, new FileDownloadListener(activity, item.getUrl()));
    }
}
