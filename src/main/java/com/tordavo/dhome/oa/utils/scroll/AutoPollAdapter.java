/*
 * Feeds DailyModel rows to an endlessly cycling list: a() reports Integer.MAX_VALUE items whenever
 * models is non-empty, and f() folds any position back onto the list with modulo. g() inflates
 * item_daily_list, wraps it in a ViewHolder and gives the row an AutoPollClickListener holding
 * this adapter and that holder. f() records the bound model in the holder's t field. models stays
 * public because AutoPollRecyclerView reads its size when wrapping its index.
 */
package com.tordavo.dhome.oa.utils.scroll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.DailyModel;

import java.util.List;

/**
 * 自动播放数据的Apadter
 */
public final class AutoPollAdapter extends RecyclerView.Adapter {


    public final ItemListener listener;
    public List<DailyModel> models;
    public final Context context;

    public AutoPollAdapter(FragmentActivity context, List models, ItemListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Guards against a null or empty list, which would make the modulo below divide by zero;
        // the holder's a view is hidden instead.
        if (models == null || models.isEmpty()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        h.itemView.setVisibility(View.VISIBLE);
        // Example: with 3 models, position 7 maps to 7 % 3 = 1, the second model.
        final DailyModel model = models.get(position % models.size());
        h.title.setText(model.getMsg());
        h.content.setText(model.getSubMsg());
        String msgType = model.getMsgType();
        // Message types not listed here clear the image, so iv shows nothing for them.
        if ("sign".equals(msgType)){
            h.iv.setImageResource(R.drawable.daily_attend);
        }else if ("birthday".equals(msgType)){
            h.iv.setImageResource(R.drawable.daily_birth);
        }else if ("schedule".equals(msgType)){
            h.iv.setImageResource(R.drawable.daily_approval);
        }else if ("holiday".equals(msgType)){
            h.iv.setImageResource(R.drawable.daily_holiday);
        }else if ("carSeat".equals(msgType)){
            h.iv.setImageResource(R.drawable.daily_park);
        }else if ("wxAuth".equals(msgType)){
            h.iv.setImageResource(R.drawable.daily_wx);
        }else {
            h.iv.setImageDrawable(null);
        }
        h.t = model;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_list, parent, false);
        final ViewHolder t = new ViewHolder(view);
        view.setOnClickListener(new AutoPollClickListener(this,t));


        return t;
    }

    @Override
    public int getItemCount() {
        // The Integer.MAX_VALUE count lets the list scroll through an effectively unbounded run of
        // positions.
        return models == null || models.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


    public interface ItemListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_daily_iv)
        ImageView iv;
        @BindView(R.id.item_daily_title)
        TextView title;
        @BindView(R.id.item_daily_date)
        TextView date;
        @BindView(R.id.item_daily_content)
        TextView content;
        public DailyModel t;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
