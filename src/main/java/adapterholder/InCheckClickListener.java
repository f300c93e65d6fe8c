/*
 * Stores the tapped InCheck through CacheUtils under the key "InCheck" instead of in the Intent,
 * and starts InCheckDscActivity only when put returns true; if put fails, the tap does nothing.
 */
package adapterholder;

import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.manager.activity.InCheckDscActivity;
import com.tordavo.dhome.oa.manager.model.InCheck;
import cache.CacheUtils;

public final class InCheckClickListener implements View.OnClickListener {
    public final InCheckAdapter adapter;
    public final InCheck check;

    public InCheckClickListener(InCheckAdapter adapter, InCheck check) {
        this.adapter = adapter;
        this.check = check;
    }

    @Override
    public final void onClick(View v) {
        if (CacheUtils.put(check, "InCheck")) {
            InCheckAdapter inCheckAdapter = adapter;
            inCheckAdapter.inCheckActivity.startActivity(new Intent(inCheckAdapter.inCheckActivity, InCheckDscActivity.class));
        }
    }
}
