/*
 * Helpers for reading and checking the text of input fields, and for setting a view's
 * background from a drawable resource.
 */
package util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class EditTextUtils {

    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static String getTrimmedText(TextView textView) {
        return getText(textView);
    }

    public static boolean isEmpty(TextView textView) {
        return getText(textView).isEmpty();
    }

    /**
     * True when the field still shows its hint, that is, nothing has been typed into it.
     */
    public static boolean isUnchanged(TextView textView) {
        return textView.getText().length() == 0;
    }

    public static void setBackground(Context context, int drawableId, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableId));
    }
}
