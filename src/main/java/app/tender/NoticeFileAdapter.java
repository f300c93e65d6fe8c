/*
 * TenderDetailActivity's list of the tender's stored files (noticeFiles): each file's name and size, and a download icon.
 */
package app.tender;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.tender.activity.TenderDetailActivity;
import com.tordavo.dhome.oa.tender.model.TenderModel;

import java.util.List;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

public final class NoticeFileAdapter extends BaseListAdapter<TenderModel.ListBean.NoticeFilesBean> {
    public final TenderDetailActivity activity;

    public NoticeFileAdapter(TenderDetailActivity activity, Context context, List<TenderModel.ListBean.NoticeFilesBean> list) {
        super(context, R.layout.item_tender_file, list);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, TenderModel.ListBean.NoticeFilesBean item) {
        holder.setText2(R.id.item_tender_file_name, item.getFileName());
        holder.setText2(R.id.item_tender_file_size, CommonUtils.formatFileSize(item.getFileSize()));
        holder.setOnClick(R.id.item_tender_file_down, new FileDownloadListener(activity, item.getUrl()));
    }
}
