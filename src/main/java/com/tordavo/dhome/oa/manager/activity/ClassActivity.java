/*
 * Lists training classes in a MyListView. initViews requests the full list with a null filter.
 * After that, each search box edit posts a message that requests the list filtered by the box's
 * text one second later. Results come back to onSuccessful as "getClassList", which refills the
 * list shared with ClassGroupAdapter and shows remindRl when it is empty. The search icon switches
 * between the title bar and the search bar, and cancel finishes the screen.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.ClassListCallback;
import app.presenter.ClassListPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.PublicView;

import adapterholder.ClassGroupAdapter;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.support.CommonUtils;

import util.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassActivity extends BaseActivity implements PublicView {
    @BindView(R.id.class_lv)
    MyListView classGv;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.edittext_search)
    EditText edittext_search;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.stance)
    ImageView stance;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    public static final int zero = 0;
    /**
     * Toggled on each search icon click. It is true while the search bar is shown.
     */
    public boolean searching = false;
    /**
     * Handed to the adapter in initData. It is only cleared and refilled, so the adapter always
     * reads the same object.
     */
    public final ArrayList list = new ArrayList<>();
    public ClassGroupAdapter adapter;
    /**
     * Created with only a callback, so it uses the looper of the thread that constructs the
     * activity, the main thread. Delayed loads therefore start on that thread.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what 1 triggers a load. The search text is read when the message runs, not when
            // it was posted.
            if (msg.what == 1) {
                ClassListPresenter presenter = (ClassListPresenter) ClassActivity.this.presenter;
                String cardNo = EditTextUtils.getText(edittext_search);
                presenter.subscribeObservable(((DataManager) presenter.details).getClassList(cardNo), new ClassListCallback(presenter, (LoadingView) presenter.info));
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reload the class list one second after the text changes
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    };

    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View view) {
        switch (view.getId()) {
                case R.id.search:
                    searching = !searching;
                    if (searching) {
                        // While searching, stance is removed from the layout. When the bar closes
                        // it returns as INVISIBLE, taking space but not drawn.
                        stance.setVisibility(View.GONE);
                        CommonUtils.runEnterAnimation(activity, search_rl);
                        title_rl.setVisibility(View.GONE);
                        search_rl.setVisibility(View.VISIBLE);
                    } else {
                        title_rl.setVisibility(View.VISIBLE);
                        search_rl.setVisibility(View.GONE);
                        stance.setVisibility(View.INVISIBLE);
                    }
                    break;
                case R.id.cancel:
                    finish();
                    break;
                default:
                    break;
            }
    }

    @Override
    public final void onSuccessful(Object success, String action) {
        // Other actions are ignored. Example: a result of 5 classes leaves list at size 5 and
        // hides remindRl. A null or empty result leaves list empty and shows remindRl.
        if (action.equals("getClassList")) {
            List list = (List) success;
            // Clearing before addAll makes each result replace, not extend, the previous one.
            this.list.clear();
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
            }
            // The adapter reads straight from this.list, so notifying it is enough to redraw.
            adapter.notifyDataSetChanged();
            List classList = this.list;
            if (classList != null && classList.size() > 0) {
                remindRl.setVisibility(View.GONE);
            } else {
                remindRl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onFailed(String error, String action) {
    }

    @Override
    public final void initViews() {
        ClassListPresenter presenter = (ClassListPresenter) this.presenter;
        // A null filter asks for the unfiltered list on first load.
        presenter.subscribeObservable(((DataManager) presenter.details).getClassList(null), new ClassListCallback(presenter, (LoadingView) presenter.info));
    }

    @Override
    public final void initData() {
        search.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        header.setText("培训课程");
        edittext_search.addTextChangedListener(searchWatcher);
        adapter = new ClassGroupAdapter(this, list);
        classGv.setAdapter(adapter);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // Must stay a ClassListPresenter, because both the handler and initViews cast
        // this.presenter to that type.
        return new ClassListPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_class;
    }
}
