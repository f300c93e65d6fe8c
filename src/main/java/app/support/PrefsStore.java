/*
 * Reads and writes values in the private "OA" SharedPreferences file; getters fall back to an
 * empty string or 0 when a key is missing, and setters share one editor and apply each change
 * asynchronously.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class PrefsStore {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;


    public PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences("OA", Context.MODE_PRIVATE);
        Log.e("TAG", (prefs == null) + "-----OA");
        // Every setter reuses this one editor and applies right after its put, so no change waits
        // on another.
        this.editor = prefs.edit();
    }

    public String getToken() {
        // Keys are case-sensitive and mixed in style, "Token", "RealName" and "Company"
        // capitalised beside "userId" and "orgId", so new code must reuse these exact spellings.
        return prefs.getString("Token", "");
    }

    public void setToken(String t) {
        editor.putString("Token", t);
        editor.apply();
    }

    public int getUserId() {
        return prefs.getInt("userId", 0);
    }

    public String getOrgId() {
        return prefs.getString("orgId", "");
    }

    public void setAccountId(int id) {
        editor.putInt("accountId", id);
        editor.apply();
    }

    public void setRealName(String name) {
        editor.putString("RealName", name);
        editor.apply();
    }

    public void setPassword(String password) {
        editor.putString("password", password);
        editor.apply();
    }

    /** The signed-in user's name (the "RealName" setRealName keeps). */
    public String getUser() {
        return prefs.getString("RealName", "");
    }

    public String getCompany() {
        return prefs.getString("Company", "");
    }

    public void setWxLogin(boolean wxLogin) {
        editor.putBoolean("wxLogin", wxLogin);
        editor.apply();
    }
}
