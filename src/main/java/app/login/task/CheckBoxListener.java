/*
 * Remembers the login page's agreement checkbox in the cache under "checkbox", the key that
 * LoginActivity restores the box from and SplashActivity reads before running the post-consent
 * set-up.
 */
package app.login.task;

import android.widget.CompoundButton;

import cache.CacheUtils;

public final class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CacheUtils.put(isChecked, "checkbox");
    }
}
