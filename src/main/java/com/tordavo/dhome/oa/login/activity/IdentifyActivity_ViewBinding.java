/*
 * Binds IdentifyActivity's views from a layout root and wires its click handling. Each required
 * view is looked up by id, cast to its field type and assigned to the activity, and each of the
 * seven clickable views gets its own debounced listener that calls onClickView. ButterKnife's
 * Utils puts the description strings into the error thrown when a view is missing or has the wrong
 * type. unbind reverses all of this by nulling the activity's fields and detaching every listener,
 * and it may run only once per binding.
 */
package com.tordavo.dhome.oa.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;

public class IdentifyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * cleared.
   */
  public IdentifyActivity target;

  /**
   * Kept only so that unbind can detach its click listener. The four EditTexts and identify_code
   * get no listener and are not stored.
   */
  public View viewIdentifyBtn;

  public View viewPhoneClear;

  public View viewNewPwdClear;

  public View viewNewPwdShow;

  public View viewConfirmPwdClear;

  public View viewConfirmPwdShow;

  public View viewIdentifyRl;

  public IdentifyActivity_ViewBinding(final IdentifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not of the requested class, so a mismatched layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.identify_btn, "field 'identify_btn' and method 'onClickView'");
    target.identify_btn = Utils.castView(view, R.id.identify_btn, "field 'identify_btn'", Button.class);
    viewIdentifyBtn = view;
    // Each clickable view gets its own listener instance, but all seven forward to the same
    // onClickView, which switches on the view id.
    view.setOnClickListener(new IdentifyBtnClickListener(target));
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phone_clear' and method 'onClickView'");
    target.phone_clear = Utils.castView(view, R.id.phone_clear, "field 'phone_clear'", ImageView.class);
    viewPhoneClear = view;
    view.setOnClickListener(new PhoneClearClickListener(target));
    view = Utils.findRequiredView(source, R.id.new_pwd_clear, "field 'newPwdClear' and method 'onClickView'");
    target.newPwdClear = Utils.castView(view, R.id.new_pwd_clear, "field 'newPwdClear'", ImageView.class);
    viewNewPwdClear = view;
    view.setOnClickListener(new NewPwdClearClickListener(target));
    view = Utils.findRequiredView(source, R.id.new_pwd_show, "field 'newPwdShow' and method 'onClickView'");
    target.newPwdShow = Utils.castView(view, R.id.new_pwd_show, "field 'newPwdShow'", ImageView.class);
    viewNewPwdShow = view;
    view.setOnClickListener(new NewPwdShowClickListener(target));
    view = Utils.findRequiredView(source, R.id.confirm_pwd_clear, "field 'confirmPwdClear' and method 'onClickView'");
    target.confirmPwdClear = Utils.castView(view, R.id.confirm_pwd_clear, "field 'confirmPwdClear'", ImageView.class);
    viewConfirmPwdClear = view;
    view.setOnClickListener(new ConfirmPwdClearClickListener(target));
    view = Utils.findRequiredView(source, R.id.confirm_pwd_show, "field 'confirmPwdShow' and method 'onClickView'");
    target.confirmPwdShow = Utils.castView(view, R.id.confirm_pwd_show, "field 'confirmPwdShow'", ImageView.class);
    viewConfirmPwdShow = view;
    view.setOnClickListener(new ConfirmPwdShowClickListener(target));
    // Views without a click handler are assigned directly and are not kept for unbind.
    target.phone = Utils.castView(Utils.findRequiredView(source, R.id.phone_et, "field 'phone'"), R.id.phone_et, "field 'phone'", EditText.class);
    target.identify = Utils.castView(Utils.findRequiredView(source, R.id.forget_identify, "field 'identify'"), R.id.forget_identify, "field 'identify'", EditText.class);
    target.newPwd = Utils.castView(Utils.findRequiredView(source, R.id.new_pwd_et, "field 'newPwd'"), R.id.new_pwd_et, "field 'newPwd'", EditText.class);
    target.confirmPwd = Utils.castView(Utils.findRequiredView(source, R.id.confirm_pwd_et, "field 'confirmPwd'"), R.id.confirm_pwd_et, "field 'confirmPwd'", EditText.class);
    target.identify_code = Utils.castView(Utils.findRequiredView(source, R.id.forget_get_identify, "field 'identify_code'"), R.id.forget_get_identify, "field 'identify_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_identify_rl, "field 'identify_rl' and method 'onClickView'");
    target.identify_rl = Utils.castView(view, R.id.forget_identify_rl, "field 'identify_rl'", RelativeLayout.class);
    viewIdentifyRl = view;
    view.setOnClickListener(new IdentifyRlClickListener(target));
  }

  @Override
  public final void unbind() {
    IdentifyActivity target = this.target;
    // The target is read and cleared first, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity.
    target.identify_btn = null;
    target.phone_clear = null;
    target.newPwdClear = null;
    target.newPwdShow = null;
    target.confirmPwdClear = null;
    target.confirmPwdShow = null;
    target.phone = null;
    target.identify = null;
    target.newPwd = null;
    target.confirmPwd = null;
    target.identify_code = null;
    target.identify_rl = null;

    // Detaching each listener drops the reference to the activity that the listener holds in its
    // activity field.
    viewIdentifyBtn.setOnClickListener(null);
    viewIdentifyBtn = null;
    viewPhoneClear.setOnClickListener(null);
    viewPhoneClear = null;
    viewNewPwdClear.setOnClickListener(null);
    viewNewPwdClear = null;
    viewNewPwdShow.setOnClickListener(null);
    viewNewPwdShow = null;
    viewConfirmPwdClear.setOnClickListener(null);
    viewConfirmPwdClear = null;
    viewConfirmPwdShow.setOnClickListener(null);
    viewConfirmPwdShow = null;
    viewIdentifyRl.setOnClickListener(null);
    viewIdentifyRl = null;
  }
}
