/*
 * Refreshes the contact list by asking the fragment's presenter, which must be a ContactPresenter,
 * to load contacts for the current text of edittext_cloud_data, passed without trimming.
 */
package com.tordavo.dhome.oa.main.fragment;

import listener.RefreshListener;
import app.presenter.ContactPresenter;

/*
 * 数据刷新监听器
 */
public final class ContactSearchListener implements RefreshListener {
  public final ContactFragment contactFragment;

  public ContactSearchListener(ContactFragment contactFragment) {
    this.contactFragment = contactFragment;
  }

  @Override
  public final void onRefresh() {
    int defaultType = ContactFragment.defaultType;
    ((ContactPresenter) contactFragment.presenter).loadContactList(contactFragment.edittext_cloud_data.getText().toString());
  }
}
