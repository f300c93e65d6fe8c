/*
 * One label-and-value row: the label is the layout's android:text, the value is the public
 * TextView that screens fill in.
 */
package com.tordavo.dhome.oa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class InfoView extends LinearLayout {

    public android.widget.TextView label;
    public android.widget.TextView value;

    public InfoView(Context context) {
        this(context, null);
    }

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // This reads android:text from the XML. When the view is created in code, attrs is null,
        // getText returns null and the label stays empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = array.getText(0);
        array.recycle();
        label = new android.widget.TextView(context);
        label.setText(text);
        label.setTextColor(0xff666666);
        // setTextSize(float) takes sp, so both texts follow the user's font scale.
        label.setTextSize(14);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        value = new android.widget.TextView(context);
        value.setTextColor(0xff333333);
        value.setTextSize(14);
        value.setGravity(Gravity.END);
        // A width of 0 with weight 1 gives the value all the space the label leaves, and END
        // gravity pushes its text to the right edge.
        addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
