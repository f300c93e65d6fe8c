/*
 * Plain stand-in for the Android-PickerView (com.contrarywind:Android-PickerView 4.x, not on Maven
 * Central) class of this name, used by this build; only the members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * Shows a bar with the cancel and confirm texts above the content view at the bottom of the
 * options' decorView; cancel calls the cancel listener and dismisses.
 */
public class BasePickerView {

    protected PickerOptions mPickerOptions;
    protected OnDismissListener onDismissListener;
    protected LinearLayout rootView;
    protected TextView btnSubmit;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    protected void initViews(View content) {
        rootView = new LinearLayout(mPickerOptions.context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(mPickerOptions.context);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        TextView btnCancel = new TextView(mPickerOptions.context);
        btnCancel.setText(mPickerOptions.textContentCancel);
        btnCancel.setTextColor(mPickerOptions.textColorCancel);
        btnCancel.setPadding(30, 30, 30, 30);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelListener != null) {
                    mPickerOptions.cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        btnSubmit = new TextView(mPickerOptions.context);
        btnSubmit.setText(mPickerOptions.textContentConfirm);
        btnSubmit.setTextColor(mPickerOptions.textColorConfirm);
        btnSubmit.setPadding(30, 30, 30, 30);
        btnSubmit.setGravity(Gravity.END);
        bar.addView(btnCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSubmit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        rootView.addView(bar);
        rootView.addView(content);
    }

    public boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    /**
     * This stub adds the picker at once with no slide-in animation, unlike the library, which
     * animates the picker in from the bottom of the decor view.
     */
    public void show() {
        if (isShowing() || mPickerOptions.decorView == null) {
            return;
        }
        mPickerOptions.decorView.addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * This stub removes the view and calls the dismiss listener at once, unlike the library, which
     * first plays its out animation.
     */
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        mPickerOptions.decorView.removeView(rootView);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
