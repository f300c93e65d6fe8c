/*
 * Refreshes the contact list by asking the fragment's presenter, which must be a ContactPresenter,
 * to load contacts for the current text of edittext_cloud_data, passed without trimming.
 */
package com.tordavo.dhome.oa.main.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.presenter.ContactPresenter;

/*
 * 数据刷新监听器
 */
public final class ContactSearchListener implements OnRefreshListener {
  public final ContactFragment contactFragment;

  public ContactSearchListener(ContactFragment contactFragment) {
    this.contactFragment = contactFragment;
  }

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    int defaultType = ContactFragment.DEFAULT_FLAG;
    ((ContactPresenter) contactFragment.presenter).loadContactList(contactFragment.edittext_cloud_data.getText().toString());
  }
}
