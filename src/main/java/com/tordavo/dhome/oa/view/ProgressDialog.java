/*
 * Shows a dialog that neither outside touches nor the back key can cancel, holding a
 * GADownloadingView from the progress_uptade layout. updateProgress feeds that view values clamped
 * to 0..100 that can only rise.
 */
package com.tordavo.dhome.oa.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.gastudio.downloadloadding.library.GADownloadingView;

public class ProgressDialog  extends Dialog {

    //声明组件对象
    private GADownloadingView mProgressBar;
    // The highest progress handed to the view so far.
    private int mProgress;


    public ProgressDialog(Context context) {
        super(context);
        try {
            // Hides the platform title divider when the id resolves; any exception during the
            // lookup is printed and construction goes on.
            final View titleDivider = findViewById(
                    getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
            if (titleDivider != null) {
                titleDivider.setBackgroundColor(Color.TRANSPARENT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(0x000000));
        //给Dialog设置布局文件
        setContentView(R.layout.progress_uptade);
        //设置点击对外不可取消
        setCanceledOnTouchOutside(false);
        //设置返回键不可用
        setCancelable(false);
        // Looked up only after setContentView, since the view lives in that layout.
        mProgressBar = (GADownloadingView) findViewById(R.id.ga_downloading);
        mProgressBar.performAnimation();
    }


    /**
     * 更新进度
     */
    public ProgressDialog updateProgress(int targetProgress) {
        // 限制在0到100之间，且进度只增不减
        if (targetProgress < 0) {
            targetProgress = 0;
        } else if (targetProgress > 100) {
            targetProgress = 100;
        }
        // Example: with the progress at 60, updateProgress(40) keeps 60, while updateProgress(150) is
        // clamped to 100 and sets 100.
        mProgress = Math.max(targetProgress, mProgress);
        mProgressBar.updateProgress(mProgress);
        // Returns this so calls can be chained.
        return this;
    }

    public GADownloadingView getProgressBar() {
        return mProgressBar;
    }
}
