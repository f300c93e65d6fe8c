/*
 * Static text helpers that describe a RecyclerView for diagnostics, join two strings, set a layout
 * background from an activity's resources, and test a TextView for blank text.
 */
package android.support.v4.media;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordavo.dhome.oa.my.activity.AttendActivity;

public final class TextHelper
{
    public static String appendExceptionLabel(RecyclerView objectID, StringBuilder builder)
    {
        // Appends a space, then the view, its adapter, its layout manager and its context; the
        // builder is changed in place and its whole content is returned.
        builder.append(" " + objectID + ", adapter:" + objectID.getAdapter() + ", layout:" + objectID.getLayoutManager() + ", context:" + objectID.getContext());
        return builder.toString();
    }

    public static StringBuilder concat(String objectType, String objectID)
    {
        return new StringBuilder().append(objectType).append(objectID);
    }

    public static void setBackgroundDrawable(AttendActivity activity, int drawableResId, LinearLayout layout)
    {
        // Uses the Resources.getDrawable overload that takes no theme.
        layout.setBackground(activity.getResources().getDrawable(drawableResId));
    }

    public static boolean isTextBlank(TextView text)
    {
        // Whitespace-only text counts as blank because it is trimmed before the emptiness test.
        return TextUtils.isEmpty(text.getText().toString().trim()) ? true : false;
    }
}
