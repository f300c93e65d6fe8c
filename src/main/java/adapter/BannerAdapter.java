/*
 * Supplies rows for a vertical banner: createView inflates one row and stores its single TextView
 * in a one-element array used as the tag, and bindView reads that array back to show the item.
 * Every data item must be a String.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.adapter.VerticalBannerAdapter;
import com.tordavo.dhome.oa.adapter.VerticalBannerView;

import java.util.List;

/**
 * 条幅
 */
public final class BannerAdapter extends VerticalBannerAdapter {

    public BannerAdapter(List dataList) {
        super(dataList);
    }

    @Override
    public final View createView(VerticalBannerView verticalBannerView) {
        View inflate = LayoutInflater.from(verticalBannerView.getContext()).inflate(R.layout.item_daily_sign_list, null);
        TextView itemDailySignTv = inflate.findViewById(R.id.item_daily_sign_tv);
        TextView[] views = new TextView[]{itemDailySignTv};
        inflate.setTag(views);
        return inflate;
    }

    @Override
    public final void bindView(View view, Object data) {
        // Any non-String item makes this cast throw ClassCastException.
        String str = (String) data;
        TextView[] viewHolder = (TextView[]) view.getTag();
        // A view without the array tag, or with an empty slot, is left unchanged.
        if (viewHolder != null && viewHolder[0] != null) {
            viewHolder[0].setText(str);
        }
    }
}
