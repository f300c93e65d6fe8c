/*
 * Row click handler for the message list. It first marks an unread message as read on the server,
 * then opens the screen that matches the message's operateType. Marking goes through
 * MessagePresenter's DataManager.setRead with the message id as linkId and the message type, and
 * SetReadCallback handles the result. Navigation launches from the adapter's context and,
 * depending on the type, passes getLinkId to web, project or invite pages.
 */
package app.my.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.activity.InviteDscActivity;
import com.tordavo.dhome.oa.manager.activity.MyApplyActivity;
import com.tordavo.dhome.oa.manager.activity.MyApprovalActivity;
import com.tordavo.dhome.oa.my.activity.BirthActivity;
import com.tordavo.dhome.oa.my.activity.MessageActivity;
import com.tordavo.dhome.oa.my.activity.SettingActivity;
import com.tordavo.dhome.oa.my.model.MessageModel;
import com.tordavo.dhome.oa.project.activity.ProjectDetailActivity;
import com.tordavo.dhome.oa.utils.MIntent;

import java.util.HashMap;

import app.mvp.LoadingView;
import app.oa.presenter.MessagePresenter;
import app.oa.presenter.SetReadCallback;
import util.ApplyCodeUtils;

public final class MessageClickListener implements View.OnClickListener {
  public final MessageAdapter adapter;

  public final MessageModel.ListBean message;

  @Override
  public final void onClick(View v) {
    MessageModel.ListBean message = this.message;
    boolean read = message.isIsRead();
    MessageAdapter adapter = this.adapter;
    // Messages of type "300", "600" and "900" are never marked read from here, even when unread;
    // messages that are already read are skipped as well.
    if (!read && !message.getOperateType().equals("300") && !message.getOperateType().equals("600")
        && !message.getOperateType().equals("900")) {
      HashMap<String, Object> params = new HashMap<>();
      // The read request is keyed by the message id, while the navigation below uses getLinkId.
      params.put("linkId", message.getId());
      params.put("type", message.getType());
      BaseActivity activity = adapter.activity;
      int zero = MessageActivity.ZERO;
      MessagePresenter presenter = (MessagePresenter) activity.presenter;
      DataManager dataManager = (DataManager) presenter.details;
      presenter.subscribeObservable(dataManager.setRead(params), new SetReadCallback(presenter, (LoadingView) presenter.info));
    }
    message.getLinkId();
    message.getOperateType();
    String operateType = message.getOperateType();
    operateType.getClass();
    operateType.hashCode();
    // A null operateType throws NullPointerException in this string switch; codes with no case,
    // such as "900", reach default and open nothing.
    switch (operateType) {
      case "100": {
        Context context = adapter.context;
        int initialTab = MyApprovalActivity.INITIAL_TAB;
        context.startActivity(new Intent(context, MyApprovalActivity.class));
        break;
      }
      case "200": {
        Context context = adapter.context;
        int defaultType = MyApplyActivity.DEFAULT_TYPE;
        Intent intent = new Intent(context, MyApplyActivity.class);
        intent.putExtra("type", 1);
        context.startActivity(intent);
        break;
      }
      case "300":
        // Notification, news, share and activity detail pages open in WebViewActivity with the
        // link id; for "400" the page type comes from the message type through
        // ApplyCodeUtils.getActivityType.
        WebViewActivity.start(adapter.context, message.getLinkId(), "notification", "通知详情");
        break;
      case "400":
        WebViewActivity.start(adapter.context, message.getLinkId(), ApplyCodeUtils.getPageType(message.getType()), "活动详情");
        break;
      case "600":
        WebViewActivity.start(adapter.context, message.getLinkId(), "newsDetail", "新闻详情");
        break;
      case "700": {
        Context context = adapter.context;
        int defaultFlag = SettingActivity.DEFAULT_FLAG;
        context.startActivity(new Intent(context, SettingActivity.class));
        break;
      }
      case "800":
        WebViewActivity.start(adapter.context, message.getLinkId(), "shareDetail", "详情");
        break;
      case "1500": {
        Context context = adapter.context;
        int defaultType = BirthActivity.DEFAULT_TYPE;
        context.startActivity(new Intent(context, BirthActivity.class));
        break;
      }
      case "1700":
        // The project detail page opens with the link id and a third argument of 1.
        ProjectDetailActivity.start(adapter.context, message.getLinkId(), 1);
        break;
      case "1800":
        // Integer.valueOf throws NumberFormatException when getLinkId is not a decimal integer,
        // such as "12a"; a value of "42" yields the int 42, which is passed to MIntent.
        adapter.activity.startActivity(new MIntent(Integer.valueOf(message.getLinkId())).setClass(adapter.context, InviteDscActivity.class));
        break;
      case "1900":
        // Only this branch passes a mode string, here "view", along with the page type.
        WebViewActivity.startWithMode(adapter.context, message.getLinkId(), "meetingApply", "view", "会议室详情");
        break;
      default:
        break;
    }
  }

  public MessageClickListener(MessageAdapter adapter, MessageModel.ListBean message) {
    this.adapter = adapter;
    this.message = message;
  }
}
