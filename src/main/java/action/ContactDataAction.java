/*
 * Background step after a contact list arrives: keeps the departments under the CacheUtils key
 * "contact", which ContactFragment renders and EventRefresh reuses. ContactFragment runs it on the
 * io scheduler.
 */
package action;

import cache.CacheUtils;

import io.reactivex.functions.Action;

public final class ContactDataAction implements Action {
    public final int type;
    public final Object data;

    public ContactDataAction(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public void run() {
        CacheUtils.put(data, "contact");
    }
}
