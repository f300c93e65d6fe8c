/*
 * Shows a paged ranking of people by project count: the top three entries go into a podium header
 * and the rest into a list backed by RankAdapter. The ranking kind comes from the 'type' argument
 * set in newInstance, which loadRank maps to one of three DataManager calls through a
 * PublicPresenter. Results arrive in onSuccessful, which resets or appends the shared rankItems
 * and listItems depending on page, refreshes the podium and list, and toggles the empty-state
 * view. Refresh and load-more listeners are attached once, when initData sees the views
 * initialized and the fragment visible.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.Headers;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.model.RankModel;
import com.tordavo.dhome.oa.view.CircleImageView;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import image.AuthenticatedUrl;
import app.oa.presenter2.PublicPresenter;
import app.oa.presenter2.RankAllCallback;
import app.oa.presenter2.RankManagerCallback;
import app.oa.presenter2.RankMemberCallback;
import app.project.ui2.RankAdapter;
import app.project.ui2.RankLoadMoreListener;
import app.project.ui2.RankResetListener;
import app.main.list.TextHelper;

public class RankFragment extends BaseFragment implements PublicView {

    @BindView(R.id.rank_one_icon)
    CircleImageView oneIcon;
    @BindView(R.id.rank_one_count)
    TextView oneCount;
    @BindView(R.id.rank_one_name)
    TextView oneName;
    @BindView(R.id.rank_two_icon)
    CircleImageView twoIcon;
    @BindView(R.id.rank_two_count)
    TextView twoCount;
    @BindView(R.id.rank_two_name)
    TextView twoName;
    @BindView(R.id.rank_three_icon)
    CircleImageView threeIcon;
    @BindView(R.id.rank_three_count)
    TextView threeCount;
    @BindView(R.id.rank_three_name)
    TextView threeName;

    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_rank_lv)
    MyListView lv;
    @BindView(R.id.fragment_rank_ll)
    LinearLayout fragment_rank_ll;
    @BindView(R.id.fragment_rank_refresh)
    SmartRefreshLayout refresh;

    public RankAdapter adapter;

    /**
     * lazyLoaded and initialized gate initData so the listeners are attached at most once per view
     * lifetime; w() resets both.
     */
    public boolean lazyLoaded = false;
    public boolean initialized=false;

    /**
     * Ranking kind read from the arguments: 0 uses rankManager, 1 uses rankMember and 2 uses
     * rankAll. Any other value makes loadRank request nothing.
     */
    public int type;

    public final int pageSize = 10;
    /**
     * 1-based page sent to the server with pageSize. Page 1 means a fresh load that clears both
     * lists in onSuccessful.
     */
    public int page = 1;

    /**
     * rankItems holds every entry received since the last page-1 load, including the top three;
     * listItems holds only what the adapter shows.
     */
    public final ArrayList<RankModel.ListBean> rankItems = new ArrayList<>();
    public final ArrayList<RankModel.ListBean> listItems = new ArrayList<>();
    /**
     * The type is stored under the key 'type', the same key initViews reads with a default of 0.
     */
    public static RankFragment newInstance(int type){
        Bundle args = TextHelper.createIntBundle("type",type);
        RankFragment fragment = new RankFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public final void initViews() {
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        // A missing 'type' key falls back to 0, the rankManager kind.
        type=getArguments().getInt("type",0);

        adapter = new RankAdapter(activity,listItems);
        lv.setAdapter(adapter);
        initialized=true;

        initData();
    }

    @Override
    public final void initData() {
        // All three conditions must hold. Once lazyLoaded is set, later calls do nothing until w()
        // clears it.
        if (initialized && visible && !lazyLoaded){
            lazyLoaded  =true;

            refresh.setOnRefreshListener(new RankResetListener(this));
            refresh.setOnLoadMoreListener(new RankLoadMoreListener(this));
        }
    }

    /**
     * Fetches the current page with loadRank.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadRank();
    }
    public final void loadRank(){
        // Each branch sends pageSize and page to a different DataManager call and pairs it with
        // the matching callback, which receives the presenter and its view.
        if (type==0){
            PublicPresenter publicPresenter = (PublicPresenter) presenter;
            publicPresenter.subscribeObservable(((DataManager) publicPresenter.details).rankManager(pageSize,page), new RankManagerCallback(publicPresenter, (LoadingView) publicPresenter.info));
        }else if (type==1){
            PublicPresenter publicPresenter = (PublicPresenter) presenter;
            publicPresenter.subscribeObservable(((DataManager) publicPresenter.details).rankMember(pageSize,page), new RankMemberCallback(publicPresenter, (LoadingView) publicPresenter.info));
        }else if (type==2){
            PublicPresenter publicPresenter = (PublicPresenter) presenter;
            publicPresenter.subscribeObservable(((DataManager) publicPresenter.details).rankAll(pageSize,page), new RankAllCallback(publicPresenter, (LoadingView) publicPresenter.info));
        }
    }
    //更新前三名
    public final void updateTopThree(){
        // Fills as many podium slots as there are entries, up to three. Slots beyond the count
        // keep whatever they showed before, and with no entries the header is left untouched.
        if (rankItems!=null && rankItems.size()>0){
            fragment_rank_ll.setVisibility(View.VISIBLE);
            fragment_rank_ll.setFocusable(true);
            fragment_rank_ll.setFocusableInTouchMode(true);
            fragment_rank_ll.requestFocus();

            final int size = rankItems.size();
            if (rankItems.size()>2){
                oneName.setText(rankItems.get(0).getRealName());
                Glide.with(activity).load(new AuthenticatedUrl(rankItems.get(0).getAvatar(), Headers.DEFAULT)).into(oneIcon);
                // Count text is the project number with the 项 suffix, so 12 becomes '12项'.
                oneCount.setText(rankItems.get(0).getProjectNum() + "项");
                twoName.setText(rankItems.get(1).getRealName());
                Glide.with(activity).load(new AuthenticatedUrl(rankItems.get(1).getAvatar(), Headers.DEFAULT)).into(twoIcon);
                twoCount.setText(rankItems.get(1).getProjectNum() + "项");
                threeName.setText(rankItems.get(2).getRealName());
                Glide.with(activity).load(new AuthenticatedUrl(rankItems.get(2).getAvatar(), Headers.DEFAULT)).into(threeIcon);
                threeCount.setText(rankItems.get(2).getProjectNum() + "项");
            }
            else if (rankItems.size()>1){
                oneName.setText(rankItems.get(0).getRealName());
                Glide.with(activity).load(new AuthenticatedUrl(rankItems.get(0).getAvatar(), Headers.DEFAULT)).into(oneIcon);
                oneCount.setText(rankItems.get(0).getProjectNum() + "项");
                twoName.setText(rankItems.get(1).getRealName());
                Glide.with(activity).load(new AuthenticatedUrl(rankItems.get(1).getAvatar(), Headers.DEFAULT)).into(twoIcon);
                twoCount.setText(rankItems.get(1).getProjectNum() + "项");
            }else {
                oneName.setText(rankItems.get(0).getRealName());
                Glide.with(activity).load(new AuthenticatedUrl(rankItems.get(0).getAvatar(), Headers.DEFAULT)).into(oneIcon);
                oneCount.setText(rankItems.get(0).getProjectNum() + "项");
            }
        }

    }
    @Override
    public final void onFailed(String message, String tag) {
        if (page==1){
            refresh.finishRefresh(false);
        }else {
            refresh.finishLoadMore(false);
            page--;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccessful(Object o, String tag) {
        // Page 1 clears both lists so a refresh replaces the data; later pages append.
        if (page==1){
            refresh.finishRefresh();
            if (rankItems!=null && rankItems.size()>0){
                rankItems.clear();
            }
            if (listItems!=null && listItems.size()>0){
                listItems.clear();
            }
        }else {
            refresh.finishLoadMore();
        }

        // The three tag branches are identical apart from the tag they match.
        if (tag.equals("rankManager")){
            RankModel data = (RankModel) o;
            if (data!=null){
                List<RankModel.ListBean> list = data.getList();
                if (list!=null && list.size()>0){

                    rankItems.addAll(list);
                    // Example: page 1 returns 10 entries, so rankItems gets 10 and listItems gets
                    // indices 3 to 9 (seven rows), while the first three go to the podium. A
                    // following page of 10 takes the else branch and adds all 10, giving 20 and
                    // 17. With three or fewer on page 1, the else branch copies them into
                    // listItems as well.
                    if (page==1 && rankItems.size()>3){
                        // subList is a view of rankItems; addAll copies its elements, so listItems
                        // does not depend on it afterwards.
                        List<RankModel.ListBean> listBeans = rankItems.subList(3, rankItems.size());
                        if (listBeans!=null && listBeans.size()>0){
                            listItems.addAll(listBeans);
                        }
                    }else {
                        listItems.addAll(list);
                    }
                }
            }
            updateTopThree();
            //页面更新
            adapter.notifyDataSetChanged();
        }else if (tag.equals("rankMember")){
            RankModel data = (RankModel) o;
            if (data!=null){
                List<RankModel.ListBean> list = data.getList();
                if (list!=null && list.size()>0){
                    rankItems.addAll(list);
                    if (page==1 && rankItems.size()>3){
                        List<RankModel.ListBean> listBeans = rankItems.subList(3, rankItems.size());
                        if (listBeans!=null && listBeans.size()>0){
                            listItems.addAll(listBeans);
                        }
                    }else {
                        listItems.addAll(list);
                    }
                }
            }
            updateTopThree();
            //页面更新
            adapter.notifyDataSetChanged();
        }else if (tag.equals("rankAll")){
            RankModel data = (RankModel)o;
            if (data!=null){
                List<RankModel.ListBean> list = data.getList();
                if (list!=null && list.size()>0){

                    rankItems.addAll(list);
                    if (page==1 && rankItems.size()>3){
                        List<RankModel.ListBean> listBeans = rankItems.subList(3, rankItems.size());
                        if (listBeans!=null && listBeans.size()>0){
                            listItems.addAll(listBeans);
                        }
                    }else {
                        listItems.addAll(list);
                    }
                }
            }
            updateTopThree();
            //页面更新
            adapter.notifyDataSetChanged();
        }
        // The empty-state view is shown only when no list rows exist. Page 1 with exactly three
        // entries still hides it, because those three were copied into listItems.
        if (listItems!=null && listItems.size()>0){
            remindRl.setVisibility(View.GONE);
        }else {
            remindRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroyView() {
        // Clears both gating flags so that the next initViews and initData pass attaches the
        // listeners again.
        super.onDestroyView();
        lazyLoaded=false;
        initialized=false;
    }
    @Override
    public final SpannableBuilder createPresenter() {
        return new PublicPresenter(this);
    }
}
