/*
 * A text block that shows at most MAX_LINES lines and, when the text is longer, a "全文" toggle
 * below it that expands the text to full length ("收起" collapses it again).
 */
package com.tordavo.dhome.oa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {

    public static final int MAX_LINES = 3;

    public final android.widget.TextView content;
    public final android.widget.TextView toggle;
    public boolean expanded = false;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new android.widget.TextView(context);
        toggle = new android.widget.TextView(context);
        toggle.setTextColor(0xFF2B7CF6);
        toggle.setVisibility(GONE);
        toggle.setOnClickListener(this);
        addView(content);
        addView(toggle);
    }

    /**
     * Sets the text and starts collapsed; the toggle appears once the laid-out text turns out to
     * need more than MAX_LINES lines.
     */
    public final void setDesc(CharSequence desc, android.widget.TextView.BufferType bufferType) {
        expanded = false;
        if (bufferType == null) {
            content.setText(desc);
        } else {
            content.setText(desc, bufferType);
        }
        content.setMaxLines(Integer.MAX_VALUE);
        toggle.setVisibility(GONE);
        content.post(new Runnable() {
            @Override
            public void run() {
                if (content.getLineCount() > MAX_LINES) {
                    content.setMaxLines(MAX_LINES);
                    toggle.setText("全文");
                    toggle.setVisibility(VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        content.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
        toggle.setText(expanded ? "收起" : "全文");
    }
}
