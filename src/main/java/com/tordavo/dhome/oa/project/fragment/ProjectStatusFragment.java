/*
 * Shows one project's status summary: name, amount, type, code, invoice amount, progress, contract
 * signing and payment state. onResume requests the status for projectId through the PersonnelPresenter.
 * For the getProjectStatus tag, onSuccessful fills the text views and publishes a ProgressModel
 * carrying the progress, project id and manager on the EventBus, both as a sticky entry and as a
 * normal post. initData only sets loaded once the view exists and the fragment is visible, and onDestroyView
 * resets both flags.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.main.model.StatusModel;
import com.tordavo.dhome.oa.project.model.ProgressModel;
import com.tordavo.dhome.oa.view.PublicView;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseFragment;
import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;
import app.oa.presenter2.GetProjectStatusCallback;
import app.oa.presenter2.PersonnelPresenter;

public class ProjectStatusFragment extends BaseFragment implements PublicView {
    public static final int defaultId = 0;
    @BindView(R.id.project_status_contract)
    TextView project_status_contract;
    @BindView(R.id.project_status_invoice_money)
    TextView project_status_invoice_money;
    @BindView(R.id.project_status_money)
    TextView project_status_money;
    @BindView(R.id.project_status_name)
    TextView project_status_name;
    @BindView(R.id.project_status_num)
    TextView project_status_num;
    @BindView(R.id.project_status_progress)
    TextView project_status_progress;
    @BindView(R.id.project_status_type)
    TextView project_status_type;
    @BindView(R.id.project_status_account)
    TextView project_status_account;
    public boolean loaded = false;
    public boolean viewCreated = false;
    public int projectId;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_project_status;
    }

    @Override

    public final void initViews() {
        // A missing "id" argument gives defaultId 0, and that is the id onResume then requests.
        projectId = getArguments().getInt("id", defaultId);
        viewCreated = true;
        initData();
    }

    @Override
    public final void initData() {
        if (!viewCreated || !visible || loaded) {
            return;
        }
        loaded = true;
    }

    //获取项目状态
    @Override
    public final void onResume()
    {
        super.onResume();
        PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
        personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).getProjectStatus(this.projectId),
                new GetProjectStatusCallback(personnelPresenter, (LoadingView) personnelPresenter.info));
    }

    //失败
    @Override
    public final void onFailed(String message, String tag) {

    }

    //成功
    @Override
    public final void onSuccessful(Object data, String method) {
        //获取当前项目状态信息
        if (method.equals("getProjectStatus")) {
            StatusModel model = (StatusModel) data;
            if (model != null) {
                model.getProjectProgress();
                //作为粘性事件发布进度
                EventBus eventBus = EventBus.getDefault();
                ProgressModel progressModel = new ProgressModel(model.getProjectProgress(), projectId, model.getManager());
                // The sticky map is keyed by class, so a newer status replaces the older
                // ProgressModel; it is also posted to current subscribers.
                eventBus.postSticky(progressModel);

                //对界面元素进行填充
                project_status_name.setText(model.getProjectName());
                project_status_money.setText(model.getProjectAmount());
                project_status_type.setText(model.getProjectTypeName());
                project_status_num.setText("No." + model.getProjectCode());
                project_status_invoice_money.setText(model.getKpAmount());

                //项目状态
                if (model.getProjectStatus().equals("zf")) {
                    //作废
                    project_status_progress.setText("作废");
                }
                else if (model.getProjectStatus().equals("wj")) {
                    //完结
                    project_status_progress.setText("完成");
                } else {
                    //进度
                    project_status_progress.setText(model.getProjectProgress() + "%");
                }

                if(model.isIsSign())
                {
                    project_status_contract.setText("已签订");
                }
                else{
                    project_status_contract.setText("未签订");
                }

                //判断是否合同到账
                if (TextUtils.isEmpty(model.getDzAmount()) || TextUtils.isEmpty(model.getKpAmount()) || TextUtils.isEmpty(model.getContractAmount())) {
                    //如果进账信息不完整，直接显示为未到账
                    project_status_account.setText("未到账");
                } else {
                    //如果完整
                    if (model.getDzAmount().trim().equals("0.00") || model.getDzAmount().trim().equals("0")) {
                        //回款金额为0
                        project_status_account.setText("未到账");
                    } else {
                        // Invoice and contract amounts are compared as doubles, while received and
                        // invoice amounts are compared as trimmed text, so "5000" and "5000.00"
                        // differ. Example: invoice "5000", contract "4800", received "5000" gives
                        // fully received; received "3000" shows partial with "3000" appended.
                        int compareTo = Double.valueOf(model.getKpAmount().trim()).compareTo(Double.valueOf(model.getContractAmount().trim()));//比较合同金额  和发票金额
                        if (model.getDzAmount().trim().equals(model.getKpAmount().trim()) && compareTo >= 0) {//到账金额等于发票金额，并且发票金额不小于合同金额
                            project_status_account.setText("全部到账");
                        } else {
                            project_status_account.setText("部分到账（元）/" + model.getDzAmount());//否则只显示到账金额
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared together with viewCreated so that a rebuilt view passes the initData guard
        // again.
        loaded = false;
        viewCreated = false;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new PersonnelPresenter(this);
    }
}
