/*
 * Small modal dialog with a spinner and a message, shown by BaseActivity.showLoadingMessage and by
 * screens that upload (MyInfo, Sign, Event). The message can be changed while it shows.
 */
package com.tordavo.dhome.oa.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.tordavo.dhome.oa.R;

public class LoadingDialog extends Dialog {

    private final android.widget.TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        messageView = (android.widget.TextView) findViewById(R.id.loading_message);
    }

    public LoadingDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }
}
