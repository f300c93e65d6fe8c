/*
 * Shows a birthday greeting for a MyInfoModel that gives the days since the employed date and a
 * year count, and records in the user prefs that it was shown. onCreate inflates the layout, and
 * initViews fills in the texts and sets the flag. show() then sizes the window and plays a 500 ms
 * scale-up on the content layout. Taps on that layout dismiss the dialog only once the animation
 * has stopped running. onStop cancels and clears the animator, so the next show() builds and plays
 * a fresh one.
 */
package com.tordavo.dhome.oa.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.model.OrgModel;
import com.tordavo.dhome.oa.my.model.MyInfoModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.support.CommonUtils;
import app.support.PrefsStore;

/**
 * @Description:信息提示框
 */
public class BirthDialog extends Dialog {
    private Context mContext;
    private int type;
    private int view;
    private OrgModel orgModel;
    private PrefsStore configure;
    private ImageView cancel;

    private android.widget.TextView name, content, date;
    private RelativeLayout dialog_remind_birth_rl;
    private Button confirm;
    private AnimatorSet animatorSet;

    private MyInfoModel model;

    private Activity activity;

    /**
     * Only this constructor sets activity and model, which show() and initViews both read.
     */
    public BirthDialog(Activity activity, Context context, MyInfoModel model) {
        super(context);
        this.activity = activity;
        mContext = context;
        this.model = model;
    }

    private void initViews() {
        getWindow().setBackgroundDrawable(new ColorDrawable());
        configure = MyApplication.getInstance().getUserPrefs();
        name = (android.widget.TextView) findViewById(R.id.dialog_remind_birth_name);
        content = (android.widget.TextView) findViewById(R.id.dialog_remind_birth_content);
        date = (android.widget.TextView) findViewById(R.id.dialog_remind_birth_date);
        dialog_remind_birth_rl = (RelativeLayout) findViewById(R.id.dialog_remind_birth_rl);
        // The birthShow flag is written as soon as the dialog content is created, before the user
        // has seen or closed it. apply() saves it asynchronously.
        SharedPreferences.Editor editor = configure.editor;
        editor.putBoolean("birthShow",true);
        editor.apply();
        
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        // Today's date in yyyy-MM-dd form is used both as the end of the day count and as the
        // shown date.
        String currentTime = df.format(new Date(System.currentTimeMillis()));
        try {
            // If daysBetween throws ParseException, none of the three texts are set, because every
            // setText call comes after it inside the try.
            int dayCount = CommonUtils.daysBetween(model.getEmployedDate(), currentTime);
            // Integer division plus one, with no leap-year handling: 800 days gives 3 and 364 days gives 1.
            int yearCount = dayCount / 365 + 1;
            name.setText("亲爱的" + model.getRealName());
            content.setText("　　您已经陪伴星河" + dayCount + "天，这是您在星河的第" + yearCount + "个生日，董事长携全体星河人祝您生日快乐，工作愉快！");
            date.setText(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dialog_remind_birth_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // animatorSet is already built here, because show() creates it in the same call
                // that makes the dialog visible.
                if (!animatorSet.isRunning()) {//动画结束后才响应点击关闭
                    dismiss();
                }
            }
        });
    }

    /**
     * These other constructors set neither activity nor model.
     */
    public BirthDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        view = view;
    }

    public BirthDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * The title is ignored, and the dialog is returned only so that calls can be chained.
     */
    public BirthDialog setTitle(String title) {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind_birth);
        initViews();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers a stop that comes before any show or after an earlier stop.
        // Clearing the field lets the next show() replay the animation from scale 0.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;//设置对话框显示在屏幕的中央

        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth(); //获取屏幕宽度
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        // The window takes 90% of the screen width, for example 972 on a 1080-wide display, and
        // its height follows the content.
        lp.width = (int) (screenWidth * 0.9);  //给对话框宽度赋值
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.setCanceledOnTouchOutside(true);
        this.getWindow().setAttributes(lp);
        // While an animator exists, a repeated show() does not restart the animation.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // The X and Y scales both grow from 0 to 1 and play together through with(), with a
            // decelerating curve.
            ObjectAnimator animatorx = ObjectAnimator.ofFloat(dialog_remind_birth_rl, "scaleX", 0f, 1.0f);
            ObjectAnimator animatory = ObjectAnimator.ofFloat(dialog_remind_birth_rl, "scaleY", 0f, 1.0f);
            animatorSet.setDuration(500);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(animatorx).with(animatory);
            animatorSet.start();
        }
    }
}
