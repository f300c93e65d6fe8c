/*
 * Shows a list of menu entries loaded by ManagerPresenter. initViews starts the load, initData
 * attaches a ShenQingAdapter over items, and onSuccessful refills items from the returned menu
 * tree and notifies the adapter. items is handed to the adapter once and then refilled in place
 * rather than replaced. Cancel finishes the screen and confirm does nothing.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import adapterholder.ShenQingAdapter;

import app.mvp.SpannableBuilder;
import app.presenter.ManagerPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.view.PublicView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.model.ManagerModel;

import java.util.ArrayList;
import java.util.List;

public class ShenQingActivity extends BaseActivity implements PublicView {

    public static final int INITIAL_INDEX = 0;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * A final raw list shared with the adapter. Its reference never changes, and onSuccessful only
     * replaces its contents.
     */
    public final ArrayList items = new ArrayList();
    public ShenQingAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_shenqing;
    }

    @Override
    public final void initViews() {
        ((ManagerPresenter)this.presenter).loadManager();
    }

    @Override
    public final void initData() {
        adapter = new ShenQingAdapter(this,this,this.items);
        this.listView.setAdapter(adapter);
    }

    @Override
    public void onSuccessful(Object object, String tag) {
        // Clearing first makes each new result replace the earlier entries instead of adding to
        // them.
        if (this.items != null && this.items.size() > 0) {
            this.items.clear();
        }
        // Example: with roots [A], A.children [B titled "其他", C titled "申请"] and C.children [D,
        // E], items becomes D.children followed by E.children.
        List<ManagerModel> modelList = (List<ManagerModel>)object;
        if (modelList != null && modelList.size() > 0) {
            // collect the entries grouped under the first "申请" menu node
            for(int i = 0; i < modelList.size(); i++) {
                if(modelList.get(i).getChildren() != null && modelList.get(i).getChildren().size()>0) {
                    for(int j = 0; j < modelList.get(i).getChildren().size(); j++) {
                        // Only the first child titled "申请" across all roots is used. The return
                        // below stops the search there.
                        if(modelList.get(i).getChildren().get(j).getTitle().equals("申请")) {
                            for (int k = 0; k < modelList.get(i).getChildren().get(j).getChildren().size(); k++) {
                                items.addAll(modelList.get(i).getChildren().get(j).getChildren().get(k).getChildren());
                            }
                            // Notifying here, right after the fill, lets the list show the
                            // collected entries before the early return.
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(String message, String tag) {

    }

    @OnClick({R.id.cancel,R.id.confirm})
    public void onClickView(View view) {
        // Only cancel acts. The confirm branch is empty.
        switch (view.getId()) {
            case R.id.cancel:
              finish();
              break;
            case R.id.confirm:
                break;
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new ManagerPresenter(this);
    }

}
