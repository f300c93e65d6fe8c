/*
 * Shows an organisation picker dialog: a list of OrgModel rows in which a tapped row becomes the
 * only selected one, plus confirm and cancel buttons. onCreate inflates the layout and calls
 * initViews, show() then resizes the window, and onClick writes the choice to the user prefs and
 * closes the dialog. The adapter's click callback, the header text and onClick share orgModel,
 * which holds the last tapped row and stays null until a row is tapped.
 */
package com.tordavo.dhome.oa.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.BaseListAdapter;
import cache.CacheUtils;
import app.support.PrefsStore;
import toast.ToastUtil;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.model.EventRefresh;
import com.tordavo.dhome.oa.main.model.OrgModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommomDialog extends Dialog implements View.OnClickListener {

	private Context mContext;
	private ImageView cancel;
	private Button confirm;
	private String title;
	private Object content;
	private ListView listView;
	private Activity activity;
	private int type;
	private BaseListAdapter<OrgModel> adapter;
	List<OrgModel> list = new ArrayList<>();
	private int view;
	OrgModel orgModel;
	private TextView dialog_org;
	private PrefsStore configure;
	private CircleImageView peopleIcon;
	private TextView peopleLevelTv;
	private TextView peopleNameTv;
	private TextView peopleTelTv;
	private TextView peopleTypeTv;
	private TextView peopleUnitTv;

	public CommomDialog(Context context, int viewId, Object content) {
		super(context, viewId);
		this.mContext = context;
		this.content = content;
		this.view = view;
	}

	/**
	 * Only this constructor assigns activity, which show() needs for its window manager; the other
	 * constructors leave list as an empty list.
	 */
	public CommomDialog(Activity activity, Context context, List<OrgModel> list, int type) {
		super(context);
		this.activity = activity;
		this.list = list;
		this.mContext = context;
		this.type = type;
	}

	public CommomDialog(Context context, boolean flag, DialogInterface.OnCancelListener listener) {
		super(context, flag, listener);
		this.mContext = context;

	}

	public CommomDialog setTitle(String title) {

		this.title = title;
		return this;
	}

	/**
	 * 初始化视图，并设置点击监听
	 */
	private void initViews() {
		// A ColorDrawable created without a color is transparent, so only the layout's own
		// background shows.
		getWindow().setBackgroundDrawable(new ColorDrawable());
		configure = MyApplication.getInstance().getUserPrefs();
		listView = findViewById(R.id.dialog_common_lv);
		confirm = findViewById(R.id.dialog_common_confirm);
		cancel = findViewById(R.id.dialog_common_cancel);
		dialog_org = findViewById(R.id.dialog_org);
		// type is compared as text, so only type 0 takes this branch: the switch row is hidden and
		// a prompt asks for a tap below. Any other type shows the company already stored in the
		// prefs.
		if (TextUtils.equals(type + "", "0")) {
			RelativeLayout rl = findViewById(R.id.dialog_switch_rl);
			dialog_org.setText("请点击下方选择");
			rl.setVisibility(View.GONE);

		} else {
			dialog_org.setText(configure.getCompany());
		}
		cancel.setOnClickListener(this);
		confirm.setOnClickListener(this);

		adapter = new BaseListAdapter<OrgModel>(mContext, R.layout.item_common_dialog, list) {
			@Override
			public void convert(ViewHolder holder, final OrgModel item) {
				holder.setText2(R.id.item_company_name, item.getOrgName());
				if (item.isSelect()) {
					holder.setBackground(R.id.item_company_rl, R.color.blue_bg);
					holder.setVisibility2(R.id.item_company_confirm, View.VISIBLE);
				} else {
					holder.setBackground(R.id.item_company_rl, R.color.white);
					holder.setVisibility2(R.id.item_company_confirm, View.INVISIBLE);
				}
				// Every row's flag is cleared before this row is marked, so at most one row is
				// selected; refresh then redraws the list so the highlight moves.
				holder.setItemClick(new ViewHolder.ItemClickListener() {
					@Override
					public void onItemClick(int position) {
						for (OrgModel model : list) {
							model.setSelect(false);
						}
						orgModel = item;
						item.setSelect(true);
						dialog_org.setText(item.getOrgName());
						adapter.refresh(list);
					}
				});
			}
		};
		listView.setAdapter(adapter);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_common);
		initViews();

	}

	@Override
	public void show() {
		super.show();
		// The attributes are changed after super.show() so that they apply to the created window.
		// On a 1080 x 1920 display the dialog becomes 972 x 960 pixels and is centred, and taps
		// outside it do not close it.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
		WindowManager wm = activity.getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		params.width = (int) (width * 0.9);
		params.height = (int) (height * 0.5);
		setCanceledOnTouchOutside(false);
		getWindow().setAttributes(params);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_common_confirm:
			// Confirming before any row is tapped only shows a toast and leaves the dialog open.
			if (orgModel != null) {
				// The cached contact entry is removed and the new orgId is stored. Company and
				// orgName are overwritten only when the chosen row has a non-empty short name;
				// otherwise the previous company name stays.
				CacheUtils.remove("contact");
				SharedPreferences.Editor editor = configure.editor;
				editor.putBoolean("show", false);
				editor.apply();
				editor.putString("orgId", orgModel.getOrgId() + "");
				editor.apply();
				if (!TextUtils.isEmpty(orgModel.getShortName())) {
					editor.putString("Company", orgModel.getShortName());
					editor.putString("orgName", orgModel.getOrgName());
					editor.apply();
				}
				dismiss();
				EventBus.getDefault().post(new EventRefresh());
			} else {
				ToastUtil.show("请选择机构");
			}
			break;
		case R.id.dialog_common_cancel:
			// Cancel also sets show to false but leaves the stored organisation unchanged.
			SharedPreferences.Editor editor = configure.editor;
			editor.putBoolean("show", false);
			editor.apply();
			dismiss();
			break;
		}
	}
}
