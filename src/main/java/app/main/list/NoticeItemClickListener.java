/*
 * Opens the news detail web page for one NoticeModel entry shown by NewListAdapter. It passes the
 * adapter's context, the entry id, the newsDetail type and a fixed title.
 */
package app.main.list;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.fragment.NewListAdapter;
import com.tordavo.dhome.oa.main.model.NoticeModel;

public final class NoticeItemClickListener
implements View.OnClickListener {
    public final NewListAdapter adapter;
    public final NoticeModel.ListBean item;

    @Override
    public final void onClick(View view) {
        WebViewActivity.launch(this.adapter.context, this.item.getId(), "newsDetail", "\u65b0\u95fb\u8be6\u60c5");
    }

    public NoticeItemClickListener(NewListAdapter newListAdapter, NoticeModel.ListBean listBean) {
        this.adapter = newListAdapter;
        this.item = listBean;
    }
}
