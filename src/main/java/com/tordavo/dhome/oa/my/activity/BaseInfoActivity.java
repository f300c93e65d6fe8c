/*
 * Shows the signed-in user's profile read-only. Each time the screen resumes it asks the
 * UserPresenter for getMyInfo. onSuccessful then fills about twenty text views from the returned
 * MyInfoModel, turning stored codes into display names through ApplyCodeUtils and formatting
 * dates. The last loaded model is kept in myInfo and handed to EditInfoActivity when confirm is
 * tapped; cancel closes the screen. Any failure from the presenter is shown as a toast.
 */
package com.tordavo.dhome.oa.my.activity;

import android.content.Intent;
import android.support.v4.media.MediaCompat3;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.MyInfoModel;
import com.tordavo.dhome.oa.view.PublicView;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import app.oa.presenter.MyInfoCallback;
import app.oa.presenter.UserPresenter;

import util.ApplyCodeUtils;
import toast.ToastUtil;

import app.support.CommonUtils;

public class BaseInfoActivity extends BaseActivity implements PublicView {

	@BindView(R.id.header)
	TextView title;

	@BindView(R.id.confirm)
	ImageView confirm;
	@BindView(R.id.base_info_name)
	TextView base_info_name;
	@BindView(R.id.base_info_org)
	TextView base_info_org;
	@BindView(R.id.base_info_depart)
	TextView base_info_depart;
	@BindView(R.id.base_info_duty)
	TextView base_info_duty;
	@BindView(R.id.base_info_staff_type)
	TextView base_info_staff_type;
	@BindView(R.id.base_info_staff_status)
	TextView base_info_staff_status;
	@BindView(R.id.base_info_identify_type)
	TextView base_info_identify_type;
	@BindView(R.id.base_info_identify_num)
	TextView base_info_identify_num;
	@BindView(R.id.base_info_sex)
	TextView base_info_sex;
	@BindView(R.id.base_info_politic)
	TextView base_info_politic;
	@BindView(R.id.base_info_marry_status)
	TextView base_info_marry_status;
	@BindView(R.id.base_info_nation)
	TextView base_info_nation;
	@BindView(R.id.base_info_try_time)
	TextView base_info_try_time;
	@BindView(R.id.base_info_bear_status)
	TextView base_info_bear_status;
	@BindView(R.id.base_info_education)
	TextView base_info_education;
	@BindView(R.id.base_info_enter_date)
	TextView base_info_enter_date;
	@BindView(R.id.base_info_change_date)
	TextView base_info_change_date;
	@BindView(R.id.base_info_social_date)
	TextView base_info_social_date;
	@BindView(R.id.base_info_phone)
	TextView base_info_phone;
	@BindView(R.id.base_info_native_place)
	TextView base_info_native_place;
	@BindView(R.id.base_info_address)
	TextView base_info_address;
	@BindView(R.id.base_info_email)
	TextView base_info_email;

	/**
	 * Set only by a successful getMyInfo result and null until then; in that case confirm sends a
	 * null "myinfo" extra.
	 */
	public MyInfoModel myInfo;

	@Override
	public final SpannableBuilder createPresenter() {
		return new UserPresenter(this);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_base_info;
	}

	@Override
	public final void initViews() {
		// Fixed header text meaning "basic information".
		title.setText("基本信息");
	}

	/**
	 * Reached through the binder's click listeners for both ids; any other id falls through the
	 * switch and does nothing.
	 */
	@OnClick({R.id.confirm, R.id.cancel})
	public void onClickView(View view) {
		Intent intent;
		switch (view.getId()) {
			case R.id.confirm:
				intent = new Intent(activity, EditInfoActivity.class);
				intent.putExtra("myinfo", myInfo);
				activity.startActivity(intent);
				break;
			case R.id.cancel:
				finish();
				break;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Reload the profile every time the screen becomes visible
		UserPresenter presenter = (UserPresenter) this.presenter;
		// Relies on createPresenter having returned a UserPresenter. The request comes from the
		// presenter's data manager, and the MyInfoCallback is built with the presenter's view as
		// its LoadingView.
		presenter.subscribeObservable(((DataManager) presenter.details).getMyInfo(),
				new MyInfoCallback(presenter, (LoadingView) presenter.info));
	}

	@Override
	public final void initData() {
		confirm.setImageDrawable(MediaCompat3.getDrawableRes(getResources()));
	}

	@Override
	public final void onSuccessful(Object data, String action) {
		// Results for other actions are ignored, and a null model leaves every view as it was.
		if (action.equals("getMyInfo")) {
			MyInfoModel myInfo = (MyInfoModel) data;
			if (myInfo != null) {
				this.myInfo = myInfo;
				base_info_name.setText(myInfo.getRealName());
				base_info_phone.setText(myInfo.getPhone());
				base_info_org.setText(myInfo.getOrgName());
				base_info_depart.setText(myInfo.getDepartmentName());
				base_info_duty.setText(myInfo.getPositionName());
				base_info_staff_type.setText(ApplyCodeUtils.getEmployeeTypeName(myInfo.getEmployeeType()));
				base_info_staff_status.setText(ApplyCodeUtils.getStatusName(myInfo.getStatus()));
				base_info_politic.setText(myInfo.getPoliticsStatus());
				base_info_marry_status.setText(ApplyCodeUtils.getMarriageStatusName(myInfo.getMarriageStatus()));
				base_info_nation.setText(myInfo.getNation());
				// Probation is shown only when non-empty, with the month suffix appended, so "6"
				// displays as "6月"; an empty value leaves the view's previous text in place.
				if (!TextUtils.isEmpty(myInfo.getProbation()))
					base_info_try_time.setText(myInfo.getProbation() + "月");
				// true shows "has children" (已育); false shows "no children" (未育).
				if (Boolean.parseBoolean(myInfo.getIsProcreate()))
					base_info_bear_status.setText("已育");
				else
					base_info_bear_status.setText("未育");
				base_info_education.setText(myInfo.getHighestEducationName());
				// The three dates go through CommonUtils.formatDate rather than being shown raw.
				base_info_enter_date.setText(CommonUtils.formatDate(myInfo.getEmployedDate()));
				base_info_change_date.setText(CommonUtils.formatDate(myInfo.getPositiveDate()));
				base_info_social_date.setText(CommonUtils.formatDate(myInfo.getSocialSecurityDate()));
				base_info_identify_type.setText(ApplyCodeUtils.getIdentityTypeName(myInfo.getIdentityType()));
				base_info_identify_num.setText(myInfo.getIdentityNumber());
				base_info_native_place.setText(myInfo.getNativePlace());
				base_info_address.setText(myInfo.getResidenceAddress());
				base_info_email.setText(myInfo.getEmail());
				// Only the exact code "m" shows male (男); every other value shows female (女).
				if (myInfo.getGender().equals("m"))
					base_info_sex.setText("男");
				else
					base_info_sex.setText("女");
			}
		}
	}

	@Override
	public final void onFailed(String message, String action) {
		// The action is not checked, so every failed request shows its message.
		ToastUtil.show(message);
	}
}
