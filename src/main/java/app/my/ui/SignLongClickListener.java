/*
 * Long-press handler on the signature display screen that opens SignActivity with the extra "type"
 * set to 1, launched from the display screen's activity field.
 */
package app.my.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.my.activity.SignActivity;
import com.tordavo.dhome.oa.my.activity.SignShowActivity;

public final class SignLongClickListener implements View.OnLongClickListener {
  public final SignShowActivity activity;

  @Override
  public final boolean onLongClick(View v) {
    SignShowActivity showActivity = this.activity;
    Context context = showActivity.activity;
    int type = SignActivity.LOGIN_TYPE;
    context.getClass();
    Intent intent = new Intent(context, SignActivity.class);
    intent.putExtra("type", 1);
    context.startActivity(intent);
    // Returning false reports the long press to the view system as not consumed.
    return false;
  }

  public SignLongClickListener(SignShowActivity activity) {
    this.activity = activity;
  }
}
