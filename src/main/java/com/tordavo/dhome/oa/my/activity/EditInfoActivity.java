/*
 * Shows the profile record passed in through the "myinfo" intent extra, lets the user change
 * phone, native place, address, email, marriage status, child status and highest education, and
 * posts the whole record back. initData copies myInfo into the views. The picker popups for the
 * choice rows report through onShowEventMessage, which keeps the chosen codes in marriageCode,
 * educationCode and procreate. The confirm click merges those codes and the edited text over
 * myInfo into one JSON body for updateInfo. Presenter results come back to onSuccessful or
 * onFailed, keyed by method name.
 */
package com.tordavo.dhome.oa.my.activity;

import android.support.v4.media.MediaCompat3;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.IdentifyModel;
import com.tordavo.dhome.oa.my.model.MyInfoModel;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.view.PickerPopupWindow;
import com.tordavo.dhome.oa.view.PublicView;
import com.google.gson.Gson;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import app.oa.presenter.ProfileLinkCallback;
import app.oa.presenter.ProfilePresenter;
import app.oa.presenter.UpdateInfoCallback;

import app.support.CommonUtils;

import util.ApplyCodeUtils;
import util.EditTextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import toast.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

public class EditInfoActivity extends BaseActivity implements PublicView {
  @BindView(R.id.header)
  TextView title;
  @BindView(R.id.confirm)
  ImageView confirm;
  @BindView(R.id.edit_info_name)
  TextView edit_info_name;
  @BindView(R.id.edit_info_org)
  TextView edit_info_org;
  @BindView(R.id.edit_info_depart)
  TextView edit_info_depart;
  @BindView(R.id.edit_info_duty)
  TextView edit_info_duty;
  @BindView(R.id.edit_info_staff_type)
  TextView edit_info_staff_type;
  @BindView(R.id.edit_info_staff_status)
  TextView edit_info_staff_status;
  @BindView(R.id.edit_info_identify_type)
  TextView edit_info_identify_type;
  @BindView(R.id.edit_info_identify_num)
  TextView edit_info_identify_num;
  @BindView(R.id.edit_info_sex)
  TextView edit_info_sex;
  @BindView(R.id.edit_info_politic)
  TextView edit_info_politic;
  @BindView(R.id.edit_info_marry_status)
  TextView edit_info_marry_status;
  @BindView(R.id.edit_info_nation)
  TextView edit_info_nation;
  @BindView(R.id.edit_info_try_time)
  TextView edit_info_try_time;
  @BindView(R.id.edit_info_bear_status)
  TextView edit_info_bear_status;
  @BindView(R.id.edit_info_education)
  TextView edit_info_education;
  @BindView(R.id.edit_info_enter_date)
  TextView edit_info_enter_date;
  @BindView(R.id.edit_info_change_date)
  TextView edit_info_change_date;
  @BindView(R.id.edit_info_social_date)
  TextView edit_info_social_date;
  @BindView(R.id.edit_info_phone)
  EditText edit_info_phone;
  @BindView(R.id.edit_info_native_place)
  EditText edit_info_native_place;
  @BindView(R.id.edit_info_address)
  EditText edit_info_address;
  @BindView(R.id.edit_info_email)
  EditText edit_info_email;

  /**
   * Set once in initData from the intent; every body entry the user cannot edit is copied straight
   * from it on confirm.
   */
  public MyInfoModel myInfo;
  /**
   * Null until a "marry" pick arrives; while empty, confirm sends myInfo's own marriage status.
   */
  public String marriageCode;
  /**
   * Starts from the record's isProcreate, changed by a "bear" pick, and sent as isProcreate.
   */
  public boolean procreate;
  /**
   * Works like marriageCode: it is filled by an "education" pick, and while empty confirm falls
   * back to myInfo's highest education.
   */
  public String educationCode;

  @Override
  public int getLayoutId() {
    return R.layout.activity_edit_info;
  }

  @Override
  public void initViews() {

  }


  /**
   * Fills the views from myInfo. If the extra is missing, every view keeps its layout text.
   */
  @Override
  public void initData() {
    // Paired with the unregister call on the default EventBus in onDestroy, so keep the two calls
    // in step.
    EventBus.getDefault().register(this);
    confirm.setImageDrawable(MediaCompat3.getDrawableRes(getResources()));
    title.setText("修改信息");

    myInfo = (MyInfoModel)getIntent().getSerializableExtra("myinfo");
    if (myInfo != null) {
      edit_info_name.setText(myInfo.getRealName());
      edit_info_phone.setText(myInfo.getPhone());
      edit_info_org.setText(myInfo.getOrgName());
      edit_info_depart.setText(myInfo.getDepartmentName());
      edit_info_duty.setText(myInfo.getPositionName());
      edit_info_staff_type.setText(ApplyCodeUtils.getEmployeeTypeName(myInfo.getEmployeeType()));
      edit_info_staff_status.setText(ApplyCodeUtils.getStatusName(myInfo.getStatus()));
      edit_info_politic.setText(myInfo.getPoliticsStatus());
      edit_info_marry_status.setText(ApplyCodeUtils.getMarriageStatusName(myInfo.getMarriageStatus()));
      edit_info_nation.setText(myInfo.getNation());
      // The probation value is shown only when it is non-empty, with 月 appended; "3" displays as
      // "3月".
      if (!TextUtils.isEmpty(myInfo.getProbation())) {
        edit_info_try_time.setText(myInfo.getProbation() + "月");
      }

      // The label and the procreate field that confirm sends both start from getIsProcreate.
      procreate = Boolean.parseBoolean(myInfo.getIsProcreate());
      if (Boolean.parseBoolean(myInfo.getIsProcreate())) {
        edit_info_bear_status.setText("已育");
      } else {
        edit_info_bear_status.setText("未育");
      }
      edit_info_education.setText(myInfo.getHighestEducationName());
      // The dates are formatted for display only; confirm sends myInfo's raw date values, not this
      // text.
      edit_info_enter_date.setText(CommonUtils.formatDate(myInfo.getEmployedDate()));
      edit_info_change_date.setText(CommonUtils.formatDate(myInfo.getPositiveDate()));
      edit_info_social_date.setText(CommonUtils.formatDate(myInfo.getSocialSecurityDate()));

      edit_info_identify_type.setText(ApplyCodeUtils.getIdentityTypeName(myInfo.getIdentityType()));
      edit_info_identify_num.setText(myInfo.getIdentityNumber());
      edit_info_native_place.setText(myInfo.getNativePlace());
      edit_info_address.setText(myInfo.getResidenceAddress());
      edit_info_email.setText(myInfo.getEmail());

      // Any gender other than exactly "m" is labelled 女.
      if (myInfo.getGender().equals("m")) {
        edit_info_sex.setText("男");
      } else {
        edit_info_sex.setText("女");
      }
    }

  }

  /**
   * Every id listed here is routed in by the listeners that the view binding installs, and the
   * switch picks the branch by the tapped view's id.
   */
  @OnClick(value = {R.id.cancel,R.id.identify_marry_status_rl,R.id.bear_status_rl,R.id.confirm,R.id.education_rl})
  public void onClickView(View view) {
    switch (view.getId()) {
      case R.id.cancel:
        finish();
        break;
      case R.id.confirm:
        ProfilePresenter presenter = (ProfilePresenter) this.presenter;
        // The body repeats the full record, so fields the user cannot edit still go back
        // unchanged.
        HashMap<String,Object> body = new HashMap<>();
        body.put("level", myInfo.getLevel());
        body.put("birthday", myInfo.getBirthday());
        body.put("depId", myInfo.getDepId());
        body.put("employedDate", myInfo.getEmployedDate());
        body.put("employeeType", myInfo.getEmployeeType());
        body.put("gender", myInfo.getGender());
        // A code picked on this screen wins; an empty or null code means no pick was made, so the
        // stored value is kept.
        if (!TextUtils.isEmpty(educationCode)) {
          body.put("highestEducation", educationCode);
        } else {
          body.put("highestEducation", myInfo.getHighestEducation());
        }
        body.put("identityNumber", myInfo.getIdentityNumber());
        body.put("identityType", myInfo.getIdentityType());
        // The same rule applies to each editable text: if isUnchanged reports true, myInfo's value
        // is sent; otherwise the trimmed text is sent.
        if (EditTextUtils.isUnchanged(edit_info_native_place)) {
          body.put("nativePlace", myInfo.getNativePlace());
        } else {
          body.put("nativePlace", edit_info_native_place.getText().toString().trim());
        }
        body.put("nation", myInfo.getNation());
        if (EditTextUtils.isUnchanged(edit_info_email)) {
          body.put("email", myInfo.getEmail());
        } else {
          body.put("email", edit_info_email.getText().toString().trim());
        }
        if (EditTextUtils.isUnchanged(edit_info_address)) {
          body.put("residenceAddress", myInfo.getResidenceAddress());
        } else {
          body.put("residenceAddress", edit_info_address.getText().toString().trim());
        }
        body.put("realName", myInfo.getRealName());
        if (!TextUtils.isEmpty(marriageCode)) {
          body.put("marriageStatus", marriageCode);
        } else {
          body.put("marriageStatus", myInfo.getMarriageStatus());
        }
        // Unlike the other choices, this has no fallback to myInfo.
        body.put("isProcreate", procreate);
        if (EditTextUtils.isUnchanged(edit_info_phone)) {
          body.put("phone", myInfo.getPhone());
        } else {
          body.put("phone", edit_info_phone.getText().toString().trim());
        }
        body.put("enable", myInfo.isEnable());
        body.put("roleIds", myInfo.getRoleIds());
        body.put("position", myInfo.getPosition());
        body.put("status", myInfo.getStatus());
        body.put("id", myInfo.getId());

        // Gson serialises the map as a single JSON object. The object and the JSON media type go
        // to RequestBody.create, and updateInfo receives the result.
        String json = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // onSuccessful handles the method name "updateInfo" by toasting and closing the screen.
        presenter.subscribeObservable(((DataManager) presenter.details).updateInfo(requestBody),
            new UpdateInfoCallback(presenter, (LoadingView) presenter.info));
        break;
      case R.id.identify_marry_status_rl:
        // Each option pairs a display label with the code sent to the server. The "marry" tag
        // matches the branch in onShowEventMessage that stores the code.
        List<IdentifyModel> identifyList = new ArrayList<>();
        identifyList.add(new IdentifyModel("未婚","unmarried"));
        identifyList.add(new IdentifyModel("已婚","married"));
        new PickerPopupWindow(this, "marry", identifyList).showPopupWindow(findViewById(R.id.identify_marry_status_rl));
        break;
      case R.id.bear_status_rl:
        // These options are plain labels. onShowEventMessage turns the label "未育" into false and
        // any other label into true.
        List<String> bearList = new ArrayList<>();
        bearList.add("未育");
        bearList.add("已育");
        new PickerPopupWindow(this, "bear", bearList).showPopupWindow(findViewById(R.id.bear_status_rl));
        break;
      case R.id.education_rl:
        // Education options are not hard-coded; they are requested with the key "xueli", and the
        // picker opens only when the "getLinkList" response reaches onSuccessful.
        ProfilePresenter presenterLink = (ProfilePresenter) this.presenter;
        presenterLink.subscribeObservable(((DataManager) presenterLink.details).getLinkList("xueli"),
            new ProfileLinkCallback(presenterLink, (LoadingView) presenterLink.info));
        break;
    }
  }

  /**
   * The casts of this.presenter to ProfilePresenter in onClickView depend on this factory.
   */
  @Override
  public SpannableBuilder createPresenter() {
    return new ProfilePresenter(this);
  }

  @Override
  public void onSuccessful(Object response, String method) {
    // Method names other than these two are ignored.
    if (method.equals("updateInfo")) {
      ToastUtil.show("修改成功");
      finish();
    } else if (method.equals("getLinkList")) {
      // The response is passed straight to the picker under the "education" tag, matching the
      // branch that stores educationCode.
      new PickerPopupWindow(this, "education", response).showPopupWindow(findViewById(R.id.education_rl));
    }
  }

  /**
   * Only the title is shown; the message is dropped.
   */
  @Override
  public void onFailed(String message, String tag) {
    ToastUtil.show(message);
  }

  /**
   * Takes picker results and dispatches on their type tag: "marry", "bear" or "education".
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowEventMessage(TypeModel model) {
    // A null model is skipped, and an unknown type falls through every branch with no effect.
    if (model == null) return;
    if (model.getType().equals("marry")) {
      marriageCode = model.getCode();
      edit_info_marry_status.setText(model.getName());
    } else if (model.getType().equals("bear")) {
      // Example: the label "已育" sets procreate to true, and "未育" sets it to false.
      if (model.getName().equals("未育")) {
        procreate = false;
      } else {
        procreate = true;
      }
      edit_info_bear_status.setText(model.getName());
    } else if (model.getType().equals("education")) {
      educationCode = model.getCode();
      edit_info_education.setText(model.getName());
    }
  }

  /**
   * Undoes the EventBus registration made in initData once the activity is being destroyed.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
