/*
 * Loads the birth list through a BirthPresenter when the views are set up and shows its entries in
 * birth_lv via a BirthAdapter that shares the birthList collection. Successful results are
 * appended to that list and the adapter is notified; failures become toasts.
 */
package com.tordavo.dhome.oa.my.activity;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.BirthModel;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.PublicView;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import app.my.ui.BirthAdapter;

import java.util.ArrayList;
import java.util.List;

import app.oa.presenter.BirthListCallback;
import app.oa.presenter.BirthPresenter;

import toast.ToastUtil;

public class BirthActivity extends BaseActivity implements PublicView {

	@BindView(R.id.birth_lv)
	MyListView birth_lv;

	public BirthAdapter adapter;

	/**
	 * The same instance is given to the adapter, so adding here and calling notifyDataSetChanged
	 * is how new rows reach the screen. It is never cleared, so every successful load appends.
	 */
	public final ArrayList<BirthModel.ListBean> birthList = new ArrayList<>();

	public static final int DEFAULT_TYPE = 0x0;

	@Override
	public final SpannableBuilder createPresenter() {
		return new BirthPresenter(this);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_birth;
	}

	@Override
	public final void initViews() {
		BirthPresenter presenter = (BirthPresenter) this.presenter;
		// The cast relies on createPresenter returning a BirthPresenter.
		presenter.subscribeObservable(((DataManager) presenter.details).getBirthList(),
				new BirthListCallback(presenter, (LoadingView) presenter.info));
	}

	@Override
	public final void initData() {
		adapter = new BirthAdapter(activity, birthList);
		birth_lv.setAdapter(adapter);
	}

	@Override
	public final void onSuccessful(Object data, String action) {
		if (action.equals("getBirthList")) {
			BirthModel birth = (BirthModel) data;
			if (birth != null) {
				List<BirthModel.ListBean> list = birth.getList();
				// A null model, a null list or an empty list leaves the display unchanged.
				// Otherwise this path depends on initData having already created adapter.
				if (list != null && list.size() > 0) {
					birthList.addAll(list);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public final void onFailed(String message, String action) {
		ToastUtil.show(message);
	}
}
