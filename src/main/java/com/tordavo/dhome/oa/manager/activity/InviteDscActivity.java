/*
 * Shows one bidding invitation and lets the user take it on. initData resolves the invitation id
 * from an "ID" intent extra or, when the screen is opened through a URI, from the URI's id query
 * parameter; initViews then asks InvitePresenter for the details. onSuccessful dispatches on the
 * queue name: "details" fills the info views, the reader list and the countdown, while "undertake"
 * and "read" both reload the details. The next button opens a confirmation dialog whose yes button
 * sends the undertake request.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.app.Dialog;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.manager.model.Invite;
import com.tordavo.dhome.oa.utils.CountDownProgressBar;
import com.tordavo.dhome.oa.view.InfoView;
import com.tordavo.dhome.oa.view.PublicView;

import app.base.ActivityStack;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import presenters.BiddingCallback;
import presenters.InvitePresenter;
import presenters.UndertakeCallback;

import toast.ToastUtil;

public class InviteDscActivity extends BaseActivity implements PublicView {
    @BindView(R.id.next)
    TextView next;
    public static final int INITIAL_FLAG = 0;

    // 标题
    @BindView(R.id.status)
    InfoView status;
    @BindView(R.id.name)
    InfoView name;
    // 采购信息
    @BindView(R.id.company)
    InfoView company;
    @BindView(R.id.ren)
    InfoView ren;
    @BindView(R.id.phone)
    InfoView phone;
    @BindView(R.id.form)
    InfoView form;

    // 招标信息
    @BindView(R.id.xianJia)
    InfoView xianJia;
    @BindView(R.id.zbJia)
    InfoView zbJia;
    @BindView(R.id.zbCompany)
    InfoView zbCompany;
    @BindView(R.id.date)
    InfoView date;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.gk)
    EditText gk;
    @BindView(R.id.pDate)   //发布时间
    InfoView pDate;

    @BindView(R.id.viewCount)
    TextView viewCount;

    @BindView(R.id.countdown)
    CountDownProgressBar countdown;


    /**
     * Stays 0 when neither the extra nor a URI supplies an id.
     */
    public int invitationId;
    /**
     * Non-null only when the activity was opened with data; onBackPressed checks it before
     * starting MainActivity.
     */
    public Uri dataUri;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public final void initData() {
        dataUri = getIntent().getData();
        // The URI's id parameter is read only when the "ID" extra is absent; a missing or
        // non-numeric value leaves the id at 0. The extra wins when it is present.
        invitationId = getIntent().getIntExtra("ID", 0);
        if (!getIntent().hasExtra("ID") && dataUri != null) {
            try {
                invitationId = Integer.parseInt(dataUri.getQueryParameter("id"));
            } catch (NumberFormatException e) {
                invitationId = 0;
            }
        }
    }

    @Override
    public final void initViews() {
        // Reads invitationId, so initData must already have run; otherwise the detail request is
        // made for id 0.
        InvitePresenter presenter = (InvitePresenter) this.presenter;
        presenter.loadDetail(invitationId);
    }

    @OnClick({R.id.title, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title:
                finish();
                break;
            case R.id.next: {
                // The dialog is built on the first click and reused after that. Its yes listener
                // reads invitationId at click time, not when the dialog was built.
                if (dialog == null) {
                    dialog = new Dialog(this);
                    dialog.setContentView(R.layout.layout_invite_dialog);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.getWindow().setBackgroundDrawable(null);

                    dialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InvitePresenter presenter = (InvitePresenter) InviteDscActivity.this.presenter;
                            // The dialog closes as soon as the request is sent. The result arrives
                            // later as "undertake" in onSuccessful, which reloads the details.
                            presenter.subscribeObservable(((DataManager) presenter.details).undertake(invitationId),
                                    new UndertakeCallback(presenter, (LoadingView) presenter.info));
                            dialog.dismiss();
                        }
                    });
                }
                dialog.show();
            }
            break;
        }
    }

    public Dialog dialog;

    public Invite invite;

    @Override
    public void onSuccessful(Object data, String queenName) {
        switch (queenName) {
            case "details": {
                // A null result shows only a toast and leaves the previous contents on screen.
                if (data == null) {
                    ToastUtil.show("未找到招标信息!");
                    return;
                }
                invite = (Invite) data;
                name.value.setText(invite.getProjectName());
                status.value.setText(invite.getStatusName());
                company.value.setText(invite.getPurchaseCompany());
                ren.value.setText(invite.getContactPerson());
                phone.value.setText(invite.getContactWay());
                form.value.setText(invite.getBiddingFormName());

                // Appending "" turns both prices into strings for setText.
                xianJia.value.setText(invite.getLimitedPrice() + "");
                zbJia.value.setText(invite.getBiddingPrice() + "");
                zbCompany.value.setText(invite.getBiddingCompany());
                date.value.setText(invite.getOpenDate());
                pDate.value.setText(invite.getPublishDate());
                remark.setText(invite.getRemarks());
                gk.setText(invite.getProjectProfile());
                // The next button shows only while no undertaker name is set, so an invitation
                // that already has an undertaker cannot be offered again from here.
                next.setVisibility(TextUtils.isEmpty(invite.getUndertakerName()) ? View.VISIBLE : View.GONE);
                String username = "";
                if (invite.getReadList() != null && invite.getReadList().size()>0){
                    if (!TextUtils.isEmpty(invite.getUndertakerName())) {
                        // Move the undertaker to the front of the reader list
                        for (int i = 0; i < invite.getReadList().size(); i++) {
                            // Moves the first reader flagged as undertaker to the front. For [A,
                            // B, C] with B flagged at i = 1, add gives [B, A, B, C] and removing
                            // index 2 gives [B, A, C].
                            if (invite.getReadList().get(i).isIsUndertake()) {
                                invite.getReadList().add(0, invite.getReadList().get(i));
                                invite.getReadList().remove(i + 1);
                                break;
                            }
                        }
                    }
                    for (int i = 0; i < invite.getReadList().size(); i++) {
                        // Each name is followed by "、", so readers A and B give "A、B、".
                        username = new StringBuilder(username).append(invite.getReadList().get(i).getReaderName())
                                .append("、").toString();
                    }
                    // Dropping the last character removes the trailing "、", turning "A、B、" into
                    // "A、B". The list is non-empty here, so the string always has at least that
                    // one character.
                    username = username.substring(0, username.length() - 1);
                    viewCount.setText(username + "已看过");

                    // Recolors the undertaker's name inside the reader text, then writes the
                    // builder's spannable back into viewCount.
                    if (!TextUtils.isEmpty(invite.getUndertakerName()) && !TextUtils.isEmpty(viewCount.getText())) {
                        SpannableBuilder builder = SpannableBuilder.with(viewCount);
                        builder.colorText(0xff009a2e, invite.getUndertakerName());
                        ((TextView) builder.context).setText((SpannableString) builder.info);
                    }
                }
                // The countdown runs only for an unread invitation, with a duration argument of 10
                // * 1000 = 10000.
                if (invite.isIsRead() == false) {
                    countdown.setVisibility(View.VISIBLE);
                    countdown.setDuration(10 * 1000, new InviteCountDownListener(this));
                }else {
                    countdown.setVisibility(View.GONE);
                }
                break;
            }
            case "undertake":
                ToastUtil.show("对接成功!");
                InvitePresenter presenter = (InvitePresenter) InviteDscActivity.this.presenter;
                presenter.loadDetail(invitationId);
                break;
            case "read":
                InvitePresenter loadPresenter = (InvitePresenter) InviteDscActivity.this.presenter;
                loadPresenter.loadDetail(invitationId);
                break;
            default:
                break;
        }
    }

    /**
     * A static method that takes the activity as a parameter. It sends a read request tagged
     * "bidding" and hides the countdown at once, before the response arrives.
     */
    public static void loadBidding(InviteDscActivity activity) {
        InvitePresenter presenter = (InvitePresenter) activity.presenter;
        presenter.subscribeObservable(((DataManager) presenter.details).read(activity.invitationId, "bidding"),
                new BiddingCallback(presenter, (LoadingView) presenter.info));
        activity.countdown.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(String error, String queenName) {
        ToastUtil.show(error);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started before the normal back handling only when the screen was opened
        // from a URI and ActivityStack reports no MainActivity.
        if (dataUri != null && !ActivityStack.hasMainActivity()) {
            MainActivity.start(activity);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        //释放动画
        if (countdown.animator != null) {
            countdown.animator.end();
        }
        super.onDestroy();
    }
}
