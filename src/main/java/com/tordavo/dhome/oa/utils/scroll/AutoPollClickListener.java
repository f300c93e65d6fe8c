/*
 * Handles taps on an auto-scrolling list item by reading the bound DailyModel's message type and
 * either opening a matching screen or starting a WeChat authorization request. The holder is read
 * at click time, so a recycled view acts on whatever model it now holds. An unknown type or a null
 * model does nothing.
 */
package com.tordavo.dhome.oa.utils.scroll;

import android.view.View;

import android.content.Intent;

import com.tordavo.dhome.oa.main.fragment.HomeFragment;
import com.tordavo.dhome.oa.main.model.DailyModel;
import com.tordavo.dhome.oa.manager.activity.MyApprovalActivity;
import com.tordavo.dhome.oa.my.activity.AttendActivity;
import com.tordavo.dhome.oa.my.activity.BirthActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import toast.ToastUtil;

public final class AutoPollClickListener implements View.OnClickListener {
    private final AutoPollAdapter adapter;
    private final AutoPollAdapter.ViewHolder holder;

    public AutoPollClickListener(AutoPollAdapter adapter, AutoPollAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read on each click rather than at construction, since the holder is rebound to new
        // models as the list scrolls.
        DailyModel model = holder.t;
        if (model == null) return;
        String type = model.getMsgType();
        if ("sign".equals(type)) {//签到
            adapter.context.startActivity(new Intent(adapter.context, AttendActivity.class));
        } else if ("birthday".equals(type)) {//我的生日
            adapter.context.startActivity(new Intent(adapter.context, BirthActivity.class));
        } else if ("schedule".equals(type)) {//我的审批
            adapter.context.startActivity(new Intent(adapter.context, MyApprovalActivity.class));
        } else if ("wxAuth".equals(type)) {//微信授权登录
            AutoPollAdapter.ItemListener listener = adapter.listener;
            if (listener == null) return;
            // The adapter's listener must be a HomeFragment here, or this cast throws
            // ClassCastException.
            IWXAPI api = WXAPIFactory.createWXAPI(((HomeFragment) listener).getActivity(), "YOUR_WX_APP_ID", false);

            api.registerApp("YOUR_WX_APP_ID");
            // If the client app is missing, a toast is shown and no request is sent.
            if (!api.isWXAppInstalled()) {
                ToastUtil.show("\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            api.sendReq(req);
        }
    }
}
