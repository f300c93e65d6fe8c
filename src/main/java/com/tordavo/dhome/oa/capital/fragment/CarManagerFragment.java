/*
 * Shows one of four car lists chosen by the type argument: type 0 lists cars with CarListAdapter,
 * and every other type shares managerList and CarManagerAdapter. requestCarList picks the endpoint
 * and callback from type, and onSuccessful picks the list to fill from the action name, replacing
 * it on page 1 and appending later. Waiting and return results also post a CarTitleModel with the
 * current count, and a useCar result reloads the list. Search text arrives as ProjectEvents.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.base.BaseFragment;
import app.capital.list.CarListAdapter;
import app.capital.list.CarManagerAdapter;
import app.capital.list.CarManagerNextPageListener;
import app.capital.list.CarManagerResetListener;
import app.list.CarListCallback;
import app.list.CarPresenter;
import app.list.RecordCarListCallback;
import app.list.ReturnCarListCallback;
import app.list.WaitCarListCallback;
import app.main.list.TextHelper;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.capital.model.CarManagerModel;
import com.tordavo.dhome.oa.capital.model.CarModel;
import com.tordavo.dhome.oa.capital.model.CarTitleModel;
import com.tordavo.dhome.oa.project.model.ProjectEvent;
import com.tordavo.dhome.oa.view.PublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

public class CarManagerFragment extends BaseFragment implements PublicView {

    @BindView(R.id.remindRl)
    RelativeLayout remindRl;

    @BindView(R.id.fragment_lv)
    ListView lv;

    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;

    /**
     * Used only when type is 0; the other types fill managerList.
     */
    public final ArrayList<CarModel.ListBean> carList = new ArrayList<>();
    public CarListAdapter carAdapter;

    public final ArrayList<CarManagerModel.ListBean> managerList = new ArrayList<>();
    /**
     * Only the adapter matching type is created, so the other one stays null.
     */
    public CarManagerAdapter managerAdapter;

    public boolean listenersBound = false;  // ✅ 防止多次绑定
    public boolean adapterReady = false;    // ✅ 防止未初始化完成时执行

    /**
     * type is read from the arguments in initViews; pageNum 1 marks the next result as a
     * replacement.
     */
    public int pageNum = 1, type;

    //每页条数
    public final int pageSize = 10;
    /**
     * Starts null and is sent as-is until a ProjectEvent sets it.
     */
    public String keyword;

    @Override
    public final SpannableBuilder createPresenter() {
        return new CarPresenter(this);
    }
    @Override
    public final void onResume() {
        // Going back to page 1 makes the reload replace the current list.
        super.onResume();
        pageNum = 1;
        requestCarList();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_car_manager;
    }

    public static CarManagerFragment newInstance(int type) {
        // The type is stored under "type" and passed to M; initViews reads the same key back from
        // getArguments(), so both names must match.
        Bundle bundle = TextHelper.createIntBundle("type", type);
        CarManagerFragment carManagerFragment = new CarManagerFragment();
        carManagerFragment.setArguments(bundle);
        return carManagerFragment;
    }

    @Override
    public final void initViews() {
        // ✅ 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        type = getArguments().getInt("type");

        // ✅ 创建 Adapter
        if (type==0){
            carAdapter = new CarListAdapter(this, activity, carList);
        }else {
            managerAdapter = new CarManagerAdapter(this, activity, managerList);
        }
        // Both branches test type the same way, so the attached adapter is always the one created
        // above.
        if (type==0){
            // ✅ 绑定 Adapter
            lv.setAdapter(carAdapter);
        }else {
            lv.setAdapter(managerAdapter);
        }
        // ✅ 标记准备完成，但不加载数据
        adapterReady = true;

        // 初始化数据（尝试绑定）
        initData();
    }

    @Override
    public final void initData() {
        // ✅ 确保更新逻辑安全执行
        if (!adapterReady || !visible || listenersBound) return; // ✅ 防止重复执行
        // ✅ 标记已初始化
        listenersBound = true;
        //下拉刷新颜色
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        // 下拉刷新
        refresh.setOnRefreshListener(new CarManagerResetListener(this));
        // 刷新和加载（上滑）
        refresh.setOnLoadMoreListener(new CarManagerNextPageListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        listenersBound = false;
        adapterReady = false;
    }

    public final void requestCarList(){
        // Types map to endpoints as 0 cars, 1 waiting and 2 return, and any other value, such as
        // 3, goes to the record list; all send 10 per page with the current page and keyword.
        if (type == 0){
            //车辆列表
            CarPresenter carPresenter = (CarPresenter) presenter;
            carPresenter.subscribeObservable(((DataManager) carPresenter.details).getCarList(pageSize, pageNum, keyword),
                    new CarListCallback(carPresenter, (LoadingView) carPresenter.info));
        }else if (type == 1){
            //待出库
            CarPresenter carPresenter = (CarPresenter) presenter;
            carPresenter.subscribeObservable(((DataManager) carPresenter.details).getWaitCarList(pageSize, pageNum, keyword),
                    new WaitCarListCallback(carPresenter, (LoadingView) carPresenter.info));
        }else if (type == 2){
            //待归还
            CarPresenter carPresenter = (CarPresenter) presenter;
            carPresenter.subscribeObservable(((DataManager) carPresenter.details).getReturnCarList(pageSize, pageNum, keyword),
                    new ReturnCarListCallback(carPresenter, (LoadingView) carPresenter.info));
        }else {
            //出库记录
            CarPresenter carPresenter = (CarPresenter) presenter;
            carPresenter.subscribeObservable(((DataManager) carPresenter.details).getRecordCarList(pageSize, pageNum, keyword),
                    new RecordCarListCallback(carPresenter, (LoadingView) carPresenter.info));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(ProjectEvent event){
        // A null event keeps page and keyword and repeats the request.
        if (event!=null){
            pageNum = 1;
            keyword = event.getName();
        }
        requestCarList();
    }

    @Override
    public final void onSuccessful(Object o, String action) {
        // A getCarList result needs carAdapter, which exists only for type 0, so this action must
        // come from a type 0 fragment.
        if (action.equals("getCarList")){
            if (pageNum==1){
                refresh.finishRefresh();
                if (carList!=null && carList.size()>0){
                    carList.clear();
                }
            }else {
                refresh.finishLoadMore();
            }
            CarModel carModel = (CarModel) o;
            if (carModel!= null){
                List<CarModel.ListBean> carModelList = carModel.getList();
                if (carModelList!=null && carModelList.size()>0){
                    carList.addAll(carModelList);
                }
            }
            if (carList!=null && carList.size()>0){
                remindRl.setVisibility(View.GONE);
            }else {
                remindRl.setVisibility(View.VISIBLE);
            }
            carAdapter.notifyDataSetChanged();
        }else if (action.equals("getWaitCarList")||action.equals("getReturnCarList")||action.equals("getRecordCarList")){
            if (pageNum==1){
                refresh.finishRefresh();
                if (managerList!=null && managerList.size()>0){
                    managerList.clear();
                }
            }else {
                refresh.finishLoadMore();
            }
            CarManagerModel carModel = (CarManagerModel) o;
            if (carModel!= null){
                List<CarManagerModel.ListBean> carModelList = carModel.getList();
                if (carModelList!=null && carModelList.size()>0){
                    managerList.addAll(carModelList);
                }
            }
            // The posted count is the size of managerList after merging, not a server total; for
            // example, pages of 10 and 4 report 14. Waiting posts 1, return posts 2, and record
            // results post nothing.
            if (action.equals("getWaitCarList")){
                //待出库
                CarTitleModel titleModel = new CarTitleModel(1, managerList.size(), "title");
                EventBus.getDefault().post(titleModel);
            }else if (action.equals("getReturnCarList")){
                //待归还
                CarTitleModel titleModel = new CarTitleModel(2, managerList.size(), "title");
                EventBus.getDefault().post(titleModel);
            }
            if (managerList!=null && managerList.size()>0){
                remindRl.setVisibility(View.GONE);
            }else {
                remindRl.setVisibility(View.VISIBLE);
            }
            managerAdapter.notifyDataSetChanged();
        }else if (action.equals("useCar")){
            // After a useCar success the list is requested again from page 1 with the current
            // keyword, and then a toast confirms the check-out.
            pageNum = 1;
            requestCarList();
            ToastUtil.show("车辆出库成功");
        }
    }

    @Override
    public final void onFailed(String message, String action) {
        if (!action.equals("useCar")){
            if (pageNum==1){
                refresh.finishRefresh();
            }else {
                refresh.finishLoadMore();
                pageNum--;
            }
        }
        ToastUtil.show(message);
    }
}
