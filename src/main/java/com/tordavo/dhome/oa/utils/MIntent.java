/*
 * Intent that puts the given id under the "ID" extra, choosing the putExtra overload by the
 * argument's runtime class; a null id throws NullPointerException at getClass().
 */
package com.tordavo.dhome.oa.utils;

import android.content.Intent;

public class MIntent extends Intent {
    public MIntent(Integer  dynmaicId) {
        if (String.class.equals(dynmaicId.getClass())) {//字符串类型
            putExtra("ID", (String) (Object) dynmaicId);
        } else if (Integer.class.equals(dynmaicId.getClass())) {
            putExtra("ID", dynmaicId);
        } else if (Boolean.class.equals(dynmaicId.getClass())) {
            putExtra("ID", (Boolean) (Object) dynmaicId);
        }
    }
}
