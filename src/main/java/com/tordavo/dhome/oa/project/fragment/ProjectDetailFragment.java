/*
 * Shows one project's details as an editable form, limits what can be edited based on page type,
 * project status and whether the user is the manager, and saves the edited form back. initViews
 * registers for EventBus events, and onResume requests the detail. The "getProjectDetail" branch of
 * onSuccessful fills the form and then requests cost proportions and the member list. Picker
 * clicks fetch option lists, and the popups they open post their choices back as events to the
 * onShowEventMessage overloads. Those overloads update shared code fields such as provinceCode,
 * managerId and departs, and the save branch sends those fields rather than the displayed text. A
 * successful save then batch-adds any newly picked members.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.model.BatchModel;
import com.tordavo.dhome.oa.project.activity.ContractDetailActivity;
import com.tordavo.dhome.oa.project.activity.ProjectFinishActivity;
import com.tordavo.dhome.oa.project.model.DepartModel;
import com.tordavo.dhome.oa.project.model.EventNode;
import com.tordavo.dhome.oa.project.model.EventPerson;
import com.tordavo.dhome.oa.project.model.MemberModel;
import com.tordavo.dhome.oa.project.model.NodeModel;
import com.tordavo.dhome.oa.project.model.PersonModel;
import com.tordavo.dhome.oa.project.model.ProjectModel;
import com.tordavo.dhome.oa.project.model.ProjectNew;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.project.model.UnderTakeModel;
import com.tordavo.dhome.oa.view.MyGridView;
import com.tordavo.dhome.oa.view.MyListView;
import com.tordavo.dhome.oa.view.NodePopupWindow;
import com.tordavo.dhome.oa.view.PersonPopupWindow;
import com.tordavo.dhome.oa.view.PickerPopupWindow;
import com.tordavo.dhome.oa.view.PublicView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.project.ui2.ContactAdapter;
import app.project.ui2.DepartAdapter;
import app.project.ui2.ExplainFileAdapter;
import app.project.ui2.PersonGridAdapter;

import app.oa.presenter2.CreateProjectCallback;
import app.oa.presenter2.CreateProjectPersonCallback;
import app.oa.presenter2.GetProjectDetailCallback;
import app.oa.presenter2.PersonnelAllPersonListCallback;
import app.oa.presenter2.PersonnelAreaListCallback;
import app.oa.presenter2.PersonnelLinkSelectListCallback;
import app.oa.presenter2.PersonnelPresenter;
import app.oa.presenter2.PersonnelShengListCallback;
import app.oa.presenter2.ProjectCostProportionCallback;
import app.oa.presenter2.ProjectPersonCallback;
import app.oa.presenter2.SelectNodeListCallback;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import app.base.BaseFragment;

import app.support.CommonUtils;
import app.support.PrefsStore;

import util.EditTextUtils;

import toast.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

/**
 * All views are bound by ButterKnife. Label TextViews (no suffix) carry the required-field star,
 * "_tv" views hold the values, and "_rl" rows are the click targets whose clickable state encodes
 * edit permission.
 */
public class ProjectDetailFragment extends BaseFragment implements PublicView {
    @BindView(R.id.project_detail_name)
    TextView project_detail_name;
    @BindView(R.id.project_detail_name_tv)
    EditText project_detail_name_tv;
    @BindView(R.id.project_detail_company)
    TextView project_detail_company;
    @BindView(R.id.project_detail_company_tv)
    EditText project_detail_company_tv;
    @BindView(R.id.project_detail_money)
    TextView project_detail_money;
    @BindView(R.id.project_detail_money_tv)
    EditText project_detail_money_tv;
    @BindView(R.id.project_detail_contract)
    TextView project_detail_contract;
    @BindView(R.id.project_detail_contract_tv)
    TextView project_detail_contract_tv;
    @BindView(R.id.project_detail_contract_rl)
    LinearLayout project_detail_contract_rl;
    @BindView(R.id.project_detail_sheng)
    TextView project_detail_sheng;
    @BindView(R.id.project_detail_sheng_tv)
    TextView project_detail_sheng_tv;
    @BindView(R.id.project_detail_sheng_rl)
    LinearLayout project_detail_sheng_rl;
    @BindView(R.id.project_detail_shi)
    TextView project_detail_shi;
    @BindView(R.id.project_detail_shi_tv)
    TextView project_detail_shi_tv;
    @BindView(R.id.project_detail_shi_rl)
    LinearLayout project_detail_shi_rl;
    @BindView(R.id.project_detail_xian)
    TextView project_detail_xian;
    @BindView(R.id.project_detail_xian_tv)
    TextView project_detail_xian_tv;
    @BindView(R.id.project_detail_xian_rl)
    LinearLayout project_detail_xian_rl;
    @BindView(R.id.project_detail_leader)
    TextView project_detail_leader;
    @BindView(R.id.project_detail_leader_tv)
    TextView project_detail_leader_tv;
    @BindView(R.id.project_detail_leader_rl)
    LinearLayout project_detail_leader_rl;

    @BindView(R.id.project_detail_type)
    TextView project_detail_type;
    @BindView(R.id.project_detail_type_tv)
    TextView project_detail_type_tv;
    @BindView(R.id.project_detail_type_rl)
    LinearLayout project_detail_type_rl;
    @BindView(R.id.project_detail_large_type)
    TextView project_detail_large_type;
    @BindView(R.id.project_detail_large_type_tv)
    TextView project_detail_large_type_tv;
    @BindView(R.id.project_detail_large_type_rl)
    LinearLayout project_detail_large_type_rl;

    @BindView(R.id.project_detail_detail)
    TextView project_detail_detail;
    @BindView(R.id.project_detail_detail_tv)
    TextView project_detail_detail_tv;
    @BindView(R.id.project_detail_detail_rl)
    LinearLayout project_detail_detail_rl;
    @BindView(R.id.project_detail_status)
    TextView project_detail_status;
    @BindView(R.id.project_detail_status_tv)
    TextView project_detail_status_tv;
    @BindView(R.id.project_detail_status_rl)
    LinearLayout project_detail_status_rl;
    @BindView(R.id.project_detail_start)
    TextView project_detail_start;
    @BindView(R.id.project_detail_start_tv)
    TextView project_detail_start_tv;
    @BindView(R.id.project_detail_start_rl)
    LinearLayout project_detail_start_rl;
    @BindView(R.id.project_detail_end)
    TextView project_detail_end;
    @BindView(R.id.project_detail_end_tv)
    TextView project_detail_end_tv;
    @BindView(R.id.project_detail_end_rl)
    LinearLayout project_detail_end_rl;

    @BindView(R.id.project_detail_progress)
    TextView project_detail_progress;
    @BindView(R.id.project_detail_progress_tv)
    TextView project_detail_progress_tv;
    @BindView(R.id.project_detail_node)
    TextView project_detail_node;
    @BindView(R.id.project_detail_node_tv)
    TextView project_detail_node_tv;
    @BindView(R.id.project_detail_node_rl)
    LinearLayout project_detail_node_rl;

    @BindView(R.id.project_detail_depart_rl)
    RelativeLayout project_detail_depart_rl;
    @BindView(R.id.project_detail_depart_lv)
    MyListView project_detail_depart_lv;
    @BindView(R.id.project_detail_depart_ll)
    LinearLayout project_detail_depart_ll;
    @BindView(R.id.project_detail_finish_rl)
    RelativeLayout project_detail_finish_rl;
    @BindView(R.id.project_detail_cancel_rl)
    RelativeLayout project_detail_cancel_rl;

    @BindView(R.id.project_detail_contact)
    TextView project_detail_contact;
    @BindView(R.id.project_detail_contact_tv)
    EditText project_detail_contact_tv;
    @BindView(R.id.project_detail_contact_phone)
    TextView project_detail_contact_phone;
    @BindView(R.id.project_detail_contact_phone_tv)
    EditText project_detail_contact_phone_tv;
    @BindView(R.id.project_detail_first_contact_rl)
    LinearLayout project_detail_first_contact_rl;
    @BindView(R.id.project_first_detail_contact)
    TextView project_first_detail_contact;
    @BindView(R.id.project_detail_first_contact_tv)
    TextView project_detail_first_contact_tv;
    @BindView(R.id.project_detail_undertake_type)
    TextView project_detail_undertake_type;
    @BindView(R.id.project_detail_undertake_type_tv)
    TextView project_detail_undertake_type_tv;
    @BindView(R.id.project_detail_undertake_type_rl)
    LinearLayout project_detail_undertake_type_rl;
    @BindView(R.id.project_detail_undertake)
    TextView project_detail_undertake;
    @BindView(R.id.project_detail_undertake_tv)
    TextView project_detail_undertake_tv;
    @BindView(R.id.project_detail_undertake_rl)
    LinearLayout project_detail_undertake_rl;
    @BindView(R.id.project_detail_group)
    TextView project_detail_group;
    @BindView(R.id.project_detail_team_gv)
    MyGridView gridView;
    @BindView(R.id.project_detail_result_lv)
    MyListView listView;
    @BindView(R.id.project_detail_scrollview)
    ScrollView project_detail_scrollview;
    @BindView(R.id.operate_ll)
    LinearLayout operate_ll;
    @BindView(R.id.project_detail_depart_add)
    ImageView project_detail_depart_add;
    @BindView(R.id.project_detail_proportion)
    TextView project_detail_proportion;
    @BindView(R.id.project_detail_proportion_char_tv)
    TextView project_detail_proportion_char_tv;
    @BindView(R.id.project_detail_proportion_tv)
    TextView project_detail_proportion_tv;
    @BindView(R.id.project_detail_exterior_tv)
    TextView project_detail_exterior_tv;
    @BindView(R.id.project_detail_interior_tv)
    EditText project_detail_interior_tv;
    @BindView(R.id.project_detail_market)
    TextView project_detail_market;
    @BindView(R.id.project_detail_market_char_tv)
    TextView project_detail_market_char_tv;
    @BindView(R.id.project_detail_market_tv)
    EditText project_detail_market_tv;
    @BindView(R.id.project_detail_technology)
    TextView project_detail_technology;
    @BindView(R.id.project_detail_technology_char_tv)
    TextView project_detail_technology_char_tv;
    @BindView(R.id.project_detail_technology_tv)
    EditText project_detail_technology_tv;
    @BindView(R.id.project_detail_reception)
    TextView project_detail_reception;
    @BindView(R.id.project_detail_reception_char_tv)
    TextView project_detail_reception_char_tv;
    @BindView(R.id.project_detail_reception_tv)
    EditText project_detail_reception_tv;
    @BindView(R.id.project_detail_marketBonusPercent)
    TextView project_detail_marketBonusPercent;
    @BindView(R.id.project_detail_marketBonusPercent_char_tv)
    TextView project_detail_marketBonusPercent_char_tv;
    @BindView(R.id.project_detail_marketBonusPercent_tv)
    EditText project_detail_marketBonusPercent_tv;
    @BindView(R.id.project_detail_technologyBonusPercent)
    TextView project_detail_technologyBonusPercent;
    @BindView(R.id.project_detail_technologyBonusPercent_char_tv)
    TextView project_detail_technologyBonusPercent_char_tv;
    @BindView(R.id.project_detail_technologyBonusPercent_tv)
    EditText project_detail_technologyBonusPercent_tv;

    @BindView(R.id.project_detail_hzf)
    TextView project_detail_hzf;
    @BindView(R.id.project_detail_hzf_tv)
    TextView project_detail_hzf_tv;
    @BindView(R.id.project_detail_swf)
    TextView project_detail_swf;
    @BindView(R.id.project_detail_swf_tv)
    TextView project_detail_swf_tv;
    @BindView(R.id.project_detail_yxcb)
    TextView project_detail_yxcb;
    @BindView(R.id.project_detail_yxcb_tv)
    TextView project_detail_yxcb_tv;
    @BindView(R.id.project_detail_jscb)
    TextView project_detail_jscb;
    @BindView(R.id.project_detail_jscb_tv)
    TextView project_detail_jscb_tv;
    @BindView(R.id.project_detail_yjcgf)
    TextView project_detail_yjcgf;
    @BindView(R.id.project_detail_yjcgf_tv)
    TextView project_detail_yjcgf_tv;
    @BindView(R.id.project_detail_diversion_yes)
    CheckBox project_detail_diversion_yes;
    @BindView(R.id.project_detail_diversion_no)
    CheckBox project_detail_diversion_no;
    @BindView(R.id.project_detail_diversion_amount_tv)
    EditText project_detail_diversion_amount_tv;
    @BindView(R.id.project_detail_cooperation)
    TextView project_detail_cooperation;
    @BindView(R.id.project_detail_cooperation_tv)
    TextView project_detail_cooperation_tv;
    @BindView(R.id.project_detail_service)
    TextView project_detail_service;
    @BindView(R.id.project_detail_service_tv)
    TextView project_detail_service_tv;
    @BindView(R.id.project_detail_procurement)
    TextView project_detail_procurement;
    @BindView(R.id.project_detail_procurement_tv)
    TextView project_detail_procurement_tv;
    @BindView(R.id.project_detail_seekbar)
    SeekBar project_detail_seekbar;
    @BindView(R.id.project_detail_first_contact_lv)
    MyListView contactLv;
    @BindView(R.id.project_detail_node_status_ll)
    LinearLayout project_detail_node_status_ll;
    @BindView(R.id.project_detail_node_status_tv)
    TextView project_detail_node_status_tv;


    /**
     * Taken from the loaded detail and sent back unchanged under "projectCode" when saving.
     */
    public String projectCode;

    public PrefsStore userInfo;

    /**
     * Read from the "id" argument in initViews, defaulting to 0. It keys every detail, member, node
     * and save request.
     */
    public int projectId;
    /**
     * Id of the project's first contract. Tapping the contract row opens that contract.
     */
    public int contractId;
    /**
     * Read from the "type" argument, defaulting to 0. A value of 0 allows full editing and adds
     * "type"="isManage" to the save map. A value of 2 combined with the operate flag allows
     * progress-only editing. Any value of 1 or more locks the amount and classification fields.
     */
    public int pageType;

    /**
     * These three codes are rebuilt from the detail's regionCode and reset by area picks. Saving
     * sends the most specific non-empty one as "regionCode".
     */
    public String provinceCode;
    public String cityCode;
    public String countyCode;
    /**
     * Level reported by the loaded detail or by the last picked area. It is sent as-is when
     * saving.
     */
    public String regionLevel;
    /**
     * The type chain: projectType is the parent code used to fetch large types, and mainClass is
     * the parent code used to fetch subclasses.
     */
    public String projectType;
    public String subClass;
    public String projectStatus;
    public String mainClass;
    /**
     * Id of the current project node, sent as "nowNode". It is replaced by the loaded detail or by
     * a node pick.
     */
    public int nodeId;
    /**
     * String form of the manager's user id. It stays null until a non-zero manager is loaded or
     * picked, and while empty the undertake-way picker refuses to open.
     */
    public String managerId;
    /**
     * "dl" or "xz", matching the undertakeWays options built in initViews. A value of "xz" enables
     * adding collaborating departments.
     */
    public String undertakeWay;
    /**
     * "gsgl" or "xmcj", matching the undertakeTypes options built in initViews.
     */
    public String undertakeType;
    /**
     * 0, 1 or 2. Records which region level (province, city, county) the next "area" event fills,
     * and is set just before each area request.
     */
    public int areaLevel;
    public ExplainFileAdapter listAdapter;
    /**
     * Attachment entries from the detail, shared by reference with listAdapter, so new entries are
     * added in place and the adapter is then notified.
     */
    public final ArrayList explainFiles = new ArrayList<>();
    public PersonGridAdapter memberAdapter;
    /**
     * Members already stored on the server, as loaded by "getProjectPerson". Picking new members
     * always starts again from this list.
     */
    public final ArrayList<PersonModel.ListBean> savedMembers = new ArrayList<>();
    /**
     * Members shown in the grid, which are savedMembers plus the current pick. memberAdapter holds
     * this exact list instance.
     */
    public final ArrayList<PersonModel.ListBean> members = new ArrayList<>();
    /**
     * Members picked in this session but not yet stored. After a successful save they become
     * BatchModel rows for creatProjectPerson.
     */
    public final ArrayList<PersonModel.ListBean> newPersons = new ArrayList<>();
    /**
     * Guard pair for initData. onDestroyView resets both flags so a recreated view passes the guard again.
     */
    public boolean loaded = false;
    public boolean viewCreated = false;
    public NodeModel.ListBean nowNode;
    /**
     * Chooses which popup the "getPersonList" reply opens: the single-leader picker when false,
     * the group picker when true.
     */
    public boolean isGroupPick = false;  //是否添加成员
    public boolean editable = false; //普通人员能不能修改
    public int projectProgress; //项目进度
    /**
     * The member that a "delectProjectPerson" reply removes from both members and savedMembers.
     */
    public PersonModel.ListBean selectedPerson;
    /**
     * Request body for creatProjectPerson, one row per new member with this projectId.
     */
    public final ArrayList<BatchModel> batchList = new ArrayList<>();
    /**
     * Revenue-split rows sent as "revenueList". Row 0 is treated as the manager's own department.
     * A leader pick rewrites that row, and choosing the independent way keeps only that row.
     */
    public final ArrayList<DepartModel> departs = new ArrayList<>();
    public DepartAdapter departAdapter;
    /**
     * Fixed option lists filled in initViews and handed to the undertake pickers.
     */
    public final ArrayList<UnderTakeModel> undertakeWays = new ArrayList<>();
    public final ArrayList<UnderTakeModel> undertakeTypes = new ArrayList<>();
    /**
     * Undertakers with their share percentages. The shares must total exactly 100 before saving,
     * and contactAdapter shows this same instance.
     */
    public final ArrayList<PersonModel.ListBean> undertakePersons = new ArrayList<>();
    public ContactAdapter contactAdapter;
    /**
     * Ids of every node in each node-list reply, sent as "projectNode".
     */
    public final ArrayList<Integer> nodeIds = new ArrayList<>();
    /**
     * 0, 1 or 2. Tells the shared "getLinkList" reply whether to open the type, large-type or
     * subclass picker.
     */
    public int pickerType;
    public boolean isDiversion = false;
    /**
     * Index of the departs row that a "depart" event writes its department into.
     */
    public int departIndex;
    /**
     * Undertakers as first loaded, kept so that re-picking undertakers can carry over their
     * original shares.
     */
    public final ArrayList<PersonModel.ListBean> selectedUndertakers = new ArrayList<>();
    /**
     * Null until the detail loads. The cost-proportion display and the save map read cooperation,
     * labor and purchase amounts from it.
     */
    public ProjectModel.ListBean projectDetail = null;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_project_detail;
    }

    /**
     * Registers with EventBus first so that popup results can arrive. It then reads the arguments,
     * wires every adapter to the final lists that later code mutates in place, and seeds the two
     * undertake option lists with code/label pairs.
     */
    @Override
    public final void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        projectId = getArguments().getInt("id", 0);
        pageType = getArguments().getInt("type", 0);
        userInfo = MyApplication.getInstance().getUserPrefs();

        // Both checkboxes get listeners that hold this fragment. The loaded detail checks one of
        // them and sets isDiversion to match.
        project_detail_diversion_yes.setOnCheckedChangeListener(new DiversionYesListener(this));
        project_detail_diversion_no.setOnCheckedChangeListener(new DiversionNoListener(this));

        memberAdapter = new PersonGridAdapter(this, activity, members);
        gridView.setAdapter(memberAdapter);
        listAdapter = new ExplainFileAdapter(activity, explainFiles);
        listView.setAdapter(listAdapter);
        undertakeWays.add(new UnderTakeModel("dl", "独立部门"));
        undertakeWays.add(new UnderTakeModel("xz", "部门协作"));
        undertakeTypes.add(new UnderTakeModel("gsgl", "公司管理"));
        undertakeTypes.add(new UnderTakeModel("xmcj", "项目承接"));
        departAdapter = new DepartAdapter(this, activity, departs);
        project_detail_depart_lv.setAdapter(departAdapter);
        contactAdapter = new ContactAdapter(this, activity, undertakePersons);
        contactLv.setAdapter(contactAdapter);
        // Must be set before initData is called, because initData only proceeds once the view
        // exists.
        viewCreated = true;
        initData();
    }

    /**
     * Clears both load flags so that the next view creation is treated as a first load.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        loaded = false;
        viewCreated = false;
    }

    /**
     * 初始化数据
     */
    @Override
    public final void initData() {
        // Runs at most once per view: it needs the view created, the fragment visible, and no
        // earlier load. The only effect is to mark the fragment loaded.
        if (viewCreated && visible && !loaded) {
            loaded = true;
        }
    }

    /**
     * Hides the operate bar until the permission rules decide, via enableProgressEditing, to show
     * it. It then asks for the project detail, which the "getProjectDetail" branch of onSuccessful
     * handles.
     */
    @Override
    public final void onResume() {
        super.onResume();
        operate_ll.setVisibility(View.GONE);
        PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
        personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).getProjectDetail(projectId),
                new GetProjectDetailCallback(personnelPresenter, (LoadingView) personnelPresenter.info));
    }

    /**
     * Most cases only start a request or open a popup. The reply opens a picker in onSuccessful,
     * and the picker's choice comes back through an onShowEventMessage overload. The save case
     * instead validates the whole form and submits it.
     */
    @OnClick({R.id.project_detail_contract_rl, R.id.project_detail_sheng_rl, R.id.project_detail_shi_rl,
            R.id.project_detail_xian_rl, R.id.project_detail_undertake_type_rl, R.id.project_detail_undertake_rl,
            R.id.project_detail_type_rl, R.id.project_detail_large_type_rl, R.id.project_detail_detail_rl,
            R.id.project_detail_status_rl, R.id.project_detail_start_rl, R.id.project_detail_end_rl,
            R.id.project_detail_leader_rl, R.id.project_detail_group, R.id.project_detail_first_contact_rl,
            R.id.project_detail_update, R.id.project_detail_finish, R.id.project_detail_cancel, R.id.project_detail_depart_rl, R.id.project_detail_node_rl})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Opens the contract screen for contractId with mode 1. The row is only clickable when
            // the detail contained a contract.
            case R.id.project_detail_contract_rl: {
                Context context = activity;
                Intent intent = new Intent(context, ContractDetailActivity.class);
                intent.putExtra("id", contractId);
                intent.putExtra("type", 1);
                context.startActivity(intent);
                break;
            }
            case R.id.project_detail_sheng_rl: {
                // Level 0 makes the coming "area" event fill the province and clear the city and
                // county.
                areaLevel = 0;
                PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
                personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).getShengList(),
                        new PersonnelShengListCallback(personnelPresenter, (LoadingView) personnelPresenter.info));
                break;
            }
            case R.id.project_detail_shi_rl:
                // The city list needs a chosen province, and provinceCode serves as the parent
                // code.
                if (!EditTextUtils.isEmpty(project_detail_sheng_tv)) {
                    areaLevel = 1;
                    PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
                    personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).getAreaList(provinceCode),
                            new PersonnelAreaListCallback(personnelPresenter, (LoadingView) personnelPresenter.info));
                } else {
                    ToastUtil.show("请选择上一级");
                }
                break;
            case R.id.project_detail_xian_rl:
                // The county list needs a chosen city, and cityCode serves as the parent code.
                if (!EditTextUtils.isEmpty(project_detail_shi_tv)) {
                    areaLevel = 2;
                    PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
                    personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).getAreaList(cityCode),
                            new PersonnelAreaListCallback(personnelPresenter, (LoadingView) personnelPresenter.info));
                } else {
                    ToastUtil.show("请选择上一级");
                }

                break;
            case R.id.project_detail_leader_rl:
                // Leader mode: the person list reply opens the single "leader" popup.
                isGroupPick = false;
                ((PersonnelPresenter) presenter).loadPersonList(null);
                break;
            case R.id.project_detail_type_rl:
                // Top-level project types come from the fixed dictionary code "HTXMLX". The other
                // two pickers use the codes chosen one level up.
                pickerType = 0;
                ((PersonnelPresenter) presenter).loadLinkList("HTXMLX");
                break;
            case R.id.project_detail_large_type_rl:
                // Lists the children of the chosen projectType. Changing the type clears the
                // large-type and subclass texts.
                pickerType = 1;
                ((PersonnelPresenter) presenter).loadLinkList(projectType);
                break;
            case R.id.project_detail_detail_rl:
                // Lists the children of the chosen mainClass.
                pickerType = 2;
                ((PersonnelPresenter) presenter).loadLinkList(mainClass);
                break;
            case R.id.project_detail_status_rl: {
                PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
                personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).getLinkSelectList("XMZT"),
                        new PersonnelLinkSelectListCallback(personnelPresenter, (LoadingView) personnelPresenter.info));
                break;
            }
            case R.id.project_detail_start_rl:
                // Date pickers post a TypeModel of type "start" or "end" whose name becomes the
                // field text.
                new PickerPopupWindow(getActivity(), "start")
                        .showPopupWindow(getActivity().findViewById(R.id.project_detail_start_rl));
                break;
            case R.id.project_detail_end_rl:
                new PickerPopupWindow(getActivity(), "end")
                        .showPopupWindow(getActivity().findViewById(R.id.project_detail_end_rl));
                break;
            case R.id.project_detail_group:
                // Group mode: the person list reply opens the multi-select popup, which is seeded
                // with members and savedMembers.
                isGroupPick = true;
                ((PersonnelPresenter) presenter).loadPersonList(null);
                break;
            case R.id.project_detail_undertake_rl:     //承接方式
                // Choosing "dl" collapses departs to row 0, which belongs to the manager, so a
                // manager must be set before the way can be chosen.
                if (!TextUtils.isEmpty(managerId)) {
                    new PickerPopupWindow(getActivity(), "underTake", undertakeWays)
                            .showPopupWindow(getActivity().findViewById(R.id.project_detail_undertake_rl));
                } else {
                    ToastUtil.show("请选择负责人");
                }
                break;
            case R.id.project_detail_undertake_type_rl:     //承接类型
                new PickerPopupWindow(getActivity(), "underTakeType", undertakeTypes)
                        .showPopupWindow(getActivity().findViewById(R.id.project_detail_undertake_type_rl));
                break;
            case R.id.project_detail_depart_rl:     //部门添加
                // Adds a blank row (no department, zero percent). On save, a blank row with zero
                // percent is dropped, and a missing department with a non-zero percent is
                // rejected.
                departs.add(new DepartModel());
                departAdapter.notifyDataSetChanged();
                break;
            case R.id.project_detail_node_rl: {          //项目节点
                // The reply fills nodeIds and opens the node popup with nowNode marked.
                PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
                personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).selectNodeList(projectId),
                        new SelectNodeListCallback(personnelPresenter, (LoadingView) personnelPresenter.info));
                break;
            }
            case R.id.project_detail_first_contact_rl: {     //承接人
                // Loads all persons for the undertaker picker, which is seeded with the current
                // undertakePersons.
                PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
                personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).getPersonList(null),
                        new PersonnelAllPersonListCallback(personnelPresenter, (LoadingView) personnelPresenter.info));
                break;
            }
            case R.id.project_detail_update: {       //保存
                // Each check shows a toast on failure and stops at the first failure. The request
                // is only sent when the chain reaches a branch that sets valid to true.
                boolean valid = false;
                if (EditTextUtils.isEmpty(project_detail_technologyBonusPercent_tv)) {
                    ToastUtil.show("技术分成比例不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_marketBonusPercent_tv)) {
                    ToastUtil.show("营销比例分成不能为空");
                } else if (!CommonUtils.isPercentInRange(project_detail_technologyBonusPercent_tv)) {
                    ToastUtil.show("技术提成比例必须大于等于0%且不大于100%");
                } else if (!CommonUtils.isPercentInRange(project_detail_marketBonusPercent_tv)) {
                    ToastUtil.show("营销提成比例必须大于等于0%且不大于100%");
                } else if (EditTextUtils.isEmpty(project_detail_name_tv)) {
                    ToastUtil.show("项目名称不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_company_tv)) {
                    ToastUtil.show("项目公司不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_money_tv)) {
                    ToastUtil.show("项目金额不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_sheng_tv)) {
                    ToastUtil.show("项目区域不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_type_tv)) {
                    ToastUtil.show("项目类型不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_large_type_tv)) {
                    ToastUtil.show("项目大类不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_detail_tv)) {
                    ToastUtil.show("项目细分不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_start_tv)) {
                    ToastUtil.show("开始时间不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_end_tv)) {
                    ToastUtil.show("结束时间不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_leader_tv)) {
                    ToastUtil.show("负责人不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_status_tv)) {
                    ToastUtil.show("项目状态不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_node_tv)) {
                    ToastUtil.show("项目节点不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_undertake_type_tv)) {
                    ToastUtil.show("承接类型不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_contact_tv)) {
                    ToastUtil.show("业主联系人不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_contact_phone_tv)) {
                    ToastUtil.show("业主联系人电话不能为空");
                } else if (EditTextUtils.isEmpty(project_detail_first_contact_tv)) {
                    ToastUtil.show("项目承接人不能为空");
                } else {
                    //承接人比例
                    undertakePersons.get(0).getPrecent();
                    boolean undertakeValid = true;
                    if (undertakePersons != null && undertakePersons.size() > 0) {
                        boolean empty = false;
                        for (int i = 0; i < undertakePersons.size(); i++) {
                            if (TextUtils.isEmpty(String.valueOf(undertakePersons.get(i).getPrecent()))) {
                                ToastUtil.show("项目承接人占比不能为空");
                                empty = true;
                            }
                        }
                        // Total of the undertaker shares, which must be exactly 100. For example,
                        // 60 + 40 passes, while 60 + 30 shows the total-share toast and blocks
                        // saving.
                        double proportion = 0;
                        for (int i = 0; i < undertakePersons.size(); i++) {
                            proportion += undertakePersons.get(i).getPrecent();
                            undertakePersons.get(i).getPrecent();
                        }
                        if (proportion != 100 || empty) {
                            ToastUtil.show("项目承接人总占比应为100%");
                            undertakeValid = false;
                        }
                    }
                    if (undertakeValid) {
                        if (!CommonUtils.isPercentInRange(project_detail_proportion_tv)) {
                            ToastUtil.show("我方分配比例必须大于0%且不大于100%");
                        } else if (EditTextUtils.isEmpty(project_detail_undertake_tv)) {
                            ToastUtil.show("承接方式不能为空");
                        } else {
                            //外业比例 = 100 - 内业比例
                            double exterior = 100 - (EditTextUtils.isEmpty(project_detail_interior_tv) ? 0 : Double.valueOf(project_detail_interior_tv.getText().toString().trim()));
                            // The derived exterior share is shown and later sent as
                            // "exteriorPercent". For example, an interior of 30 gives 70.0, which
                            // is displayed as "70.0".
                            project_detail_exterior_tv.setText(String.valueOf(exterior));
                            boolean emptyRate = EditTextUtils.isEmpty(project_detail_interior_tv);
                            boolean hasValidRate = !emptyRate && !(Double.valueOf(project_detail_interior_tv.getText().toString().trim()) > 100);
                            boolean inRange = !emptyRate && Double.valueOf(project_detail_interior_tv.getText().toString().trim()) >= 0;
                            if (!hasValidRate || !inRange) {
                                ToastUtil.show("内业比例不能小于0或大于100%");
                            } else if (!CommonUtils.isPercentInRange(project_detail_market_tv)) {
                                ToastUtil.show("营销成本比例必须大于0%且不大于100%");
                            } else if (!CommonUtils.isPercentInRange(project_detail_technology_tv)) {
                                ToastUtil.show("技术成本比例必须大于0%且不大于100%");
                            } else if (!CommonUtils.isPercentInRange(project_detail_reception_tv)) {
                                ToastUtil.show("招待费用比例必须大于0%且不大于100%");
                            } else if (departs == null || departs.size() <= 1) {
                                valid = true;
                            } else {
                                boolean proportionEmpty = false;
                                // Classifies each row. A row with neither a department nor a
                                // percent is dropped. A row with a percent but no department, or a
                                // department with zero percent, sets proportionEmpty.
                                for (int i = 0; i < departs.size(); i++) {
                                    if (departs.get(i).getDepId() == 0 && departs.get(i).getPercent() == 0) {
                                        departs.remove(i);
                                        departAdapter.notifyDataSetChanged();
                                        i--;
                                    } else {
                                        if (departs.get(i).getDepId() == 0 && departs.get(i).getPercent() != 0) {
                                            ToastUtil.show("协作部门不能为空");
                                            proportionEmpty = true;
                                        } else if (departs.get(i).getDepId() != 0 && departs.get(i).getPercent() == 0) {
                                            ToastUtil.show("部门占比不能为0");
                                            proportionEmpty = true;
                                        }
                                    }
                                }

                                // The department percentages must also total exactly 100. For
                                // example, rows of 70 and 30 pass, while 70 and 20 block saving.
                                double departProportion = 0;
                                for (int i = 0; i < departs.size(); i++) {
                                    departProportion += departs.get(i).getPercent();
                                }
                                if (departProportion != 100 || proportionEmpty) {
                                    ToastUtil.show("总占比应为100%");
                                } else {
                                    valid = true;
                                }
                            }
                        }
                    }
                }

                if (valid) {
                    // A final upper bound on our share. It runs only after the whole validation
                    // chain has passed.
                    if (!EditTextUtils.isEmpty(project_detail_proportion_tv) && Double.valueOf(project_detail_proportion_tv.getText().toString().trim()) > 100) {
                        ToastUtil.show("我方分配占比不能大于100%");
                        break;
                    }
                    // The loading state ends in hideLoading, on either save success path or in
                    // onFailed.
                    showLoading();
                    PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", projectId);
                    map.put("projectCode", projectCode);
                    // Progress is read from the seek bar, not from the text beside it. Node picks
                    // move the bar as well.
                    map.put("projectProgress", project_detail_seekbar.getProgress());
                    map.put("projectName", EditTextUtils.getTrimmedText(project_detail_name_tv));
                    map.put("projectCompany", EditTextUtils.getTrimmedText(project_detail_company_tv));
                    map.put("projectAmount", EditTextUtils.getTrimmedText(project_detail_money_tv));
                    // Only the management page marks the save with "type"="isManage".
                    if (pageType == 0) {
                        map.put("type", "isManage");
                    }
                    // Sends the most specific code present. For example, with a county chosen the
                    // county code is sent. After a new province pick, cityCode and countyCode are
                    // empty, so the province code is sent.
                    if (!TextUtils.isEmpty(countyCode)) {
                        map.put("regionCode", countyCode);
                    } else if (!TextUtils.isEmpty(cityCode)) {
                        map.put("regionCode", cityCode);
                    } else {
                        map.put("regionCode", provinceCode);
                    }
                    // The region name is derived from the province text only.
                    map.put("regionName", CommonUtils.provinceToPinyin(project_detail_sheng_tv.getText().toString().trim()));
                    map.put("regionLevel", regionLevel);
                    map.put("projectType", projectType);
                    map.put("mainClass", mainClass);
                    map.put("subClass", subClass);
                    map.put("startDate", project_detail_start_tv.getText().toString().trim());
                    map.put("marketBonusPercent", EditTextUtils.getTrimmedText(project_detail_marketBonusPercent_tv));
                    map.put("technologyBonusPercent", EditTextUtils.getTrimmedText(project_detail_technologyBonusPercent_tv));
                    map.put("expectedFinishDate", project_detail_end_tv.getText().toString().trim());
                    map.put("ownerContact", EditTextUtils.getTrimmedText(project_detail_contact_tv));
                    map.put("ownerMobile", EditTextUtils.getTrimmedText(project_detail_contact_phone_tv));
                    map.put("interiorPercent", EditTextUtils.getTrimmedText(project_detail_interior_tv));
                    map.put("exteriorPercent", project_detail_exterior_tv.getText().toString().trim());
                    map.put("marketPercent", EditTextUtils.getTrimmedText(project_detail_market_tv));
                    map.put("technologyPercent", EditTextUtils.getTrimmedText(project_detail_technology_tv));
                    map.put("receptionPercent", EditTextUtils.getTrimmedText(project_detail_reception_tv));
                    // These three amounts are copied back from the loaded detail rather than read
                    // from the form, so projectDetail must already be loaded.
                    map.put("cooperationAmount", projectDetail.getCooperationAmount());
                    map.put("laborAmount", projectDetail.getLaborAmount());
                    map.put("purchaseAmount", projectDetail.getPurchaseAmount());
                    map.put("diversionAmount", EditTextUtils.getTrimmedText(project_detail_diversion_amount_tv));
                    map.put("isDiversion", isDiversion);
                    // The full node id list goes to "projectNode" and the selected node id to
                    // "nowNode".
                    map.put("projectNode", nodeIds);
                    map.put("nowNode", nodeId);
                    map.put("manager", managerId);
                    map.put("projectStatus", projectStatus);
                    map.put("undertakeWay", undertakeWay);
                    map.put("undertakeType", undertakeType);
                    // The DepartModel rows go into the map as-is, after the save check has
                    // possibly removed blank rows.
                    map.put("revenueList", departs);
                    // Reduces each undertaker to an id plus a share for the "undertakeList" field.
                    ArrayList<ProjectModel.ListBean.UndertakeListBean> undertakeList = new ArrayList<>();
                    if (undertakePersons != null && undertakePersons.size() > 0) {
                        for (int i = 0; i < undertakePersons.size(); i++) {
                            undertakeList.add(new ProjectModel.ListBean.UndertakeListBean(undertakePersons.get(i).getId(),
                                    undertakePersons.get(i).getPrecent()));
                        }
                    }
                    map.put("undertakeList", undertakeList);
                    map.put("proportion", project_detail_proportion_tv.getText().toString().trim());
                    personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).creatProject(map),
                            new CreateProjectCallback(personnelPresenter, (LoadingView) personnelPresenter.info));
                }
                break;
            }
            case R.id.project_detail_finish:
                //项目办结
                project_detail_seekbar.setOnSeekBarChangeListener(null);
                ProjectFinishActivity.start(activity, 1, projectId);
                break;
            case R.id.project_detail_cancel:
                //项目作废
                project_detail_seekbar.setOnSeekBarChangeListener(null);
                ProjectFinishActivity.start(activity, 0, projectId);
                break;
            default:
                break;
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new PersonnelPresenter(this);
    }

    /**
     * A single handler receives every reply, keyed by tag string, and tags that match no branch
     * are ignored.
     */
    @Override
    public final void onSuccessful(Object o, String tag) {
        if (tag.equals("projectCostProportion")) {
            ProjectNew project = (ProjectNew) o;
            // Each line has the form "amount 元占 percent %". For example, an amount of 1200 and a
            // proportion of 12 give "1200 元占 12 %".
            project_detail_hzf_tv.setText(project.getJsxzfAmount() + " 元占 " + project.getApplyXzfProportion() + " %");
            project_detail_swf_tv.setText(project.getSwfAmount() + " 元占 " + project.getApplySwfProportion() + " %");
            project_detail_yxcb_tv.setText(project.getYxcbAmount() + " 元占 " + project.getMarketProportion() + " %");
            project_detail_jscb_tv.setText(project.getJscbAmount() + " 元占 " + project.getTechnologyProportion() + " %");
            project_detail_yjcgf_tv.setText(project.getHardwareAmount() + " 元占 " + project.getHardwareProportion() + " %");

            // This request is only sent from the detail branch after projectDetail is set, so
            // these three amount lines are normally filled.
            if (projectDetail != null) {
                project_detail_cooperation_tv.setText(projectDetail.getCooperationAmount() + " 元占 " + project.getSwfProportion() + " %");
                project_detail_service_tv.setText(projectDetail.getLaborAmount() + " 元占 " + project.getXzfProportion() + " %");
                project_detail_procurement_tv.setText(projectDetail.getPurchaseAmount() + " 元占 " + project.getCgfProportion() + " %");
            }

        } else if (tag.equals("getProjectDetail")) {
            ProjectModel.ListBean bean = (ProjectModel.ListBean) o;
            if (bean != null) {

                // Stored before the cost request is sent, because that reply reads the amounts
                // from it.
                projectDetail = bean;
                PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
                personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).projectCostProportion(projectId),
                        new ProjectCostProportionCallback(personnelPresenter, (LoadingView) personnelPresenter.info));

                //权限控制
                if (!bean.getProjectStatus().equals("zf") && !bean.getProjectStatus().equals("wj")) {
                    if (bean.getManager() != userInfo.getUserId() && pageType == 2 && bean.isOperate()) {
                        // disableEditing must run before enableProgressEditing, because it turns
                        // off the seek bar and node row that the second call turns back on.
                        disableEditing();
                        enableProgressEditing(bean);
                    } else if (pageType != 0 && bean.getManager() != userInfo.getUserId()) {
                        project_detail_group.setVisibility(View.GONE);
                        editable = false;
                        disableEditing();
                    } else {
                        // Only the full-edit case re-enables the two bonus percent fields and
                        // shows their arrows.
                        project_detail_technologyBonusPercent_tv.setEnabled(true);
                        project_detail_marketBonusPercent_tv.setEnabled(true);
                        Drawable drawable = getResources().getDrawable(R.drawable.right_gray);
                        project_detail_marketBonusPercent_char_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        project_detail_technologyBonusPercent_char_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        editable = true;
                        //设置星号
                        setStarDrawables();

                        // Gives the scroll view a bottom margin of fiftyDpToPx(activity), set
                        // while operate_ll is shown in full-edit mode.
                        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.setMargins(0, 0, 0, CommonUtils.fiftyDpToPx(activity));
                        project_detail_scrollview.setLayoutParams(layoutParams);
                        project_detail_group.setVisibility(View.VISIBLE);
                        //承接方式
                        if (bean.getUndertakeWay().equals("xz")) {
                            project_detail_depart_rl.setClickable(true);
                            project_detail_depart_add.setVisibility(View.VISIBLE);
                        } else {
                            project_detail_depart_rl.setClickable(false);
                            project_detail_depart_add.setVisibility(View.GONE);
                        }

                        enableProgressEditing(bean);
                    }

                    // On any page other than 0, finish and cancel are hidden, and the amount, type
                    // chain, cooperation/service/procurement and diversion fields are locked, even
                    // for the manager.
                    if (pageType >= 1) {
                        project_detail_finish_rl.setVisibility(View.GONE);
                        project_detail_cancel_rl.setVisibility(View.GONE);

                        project_detail_money_tv.setEnabled(false);

                        project_detail_type_rl.setEnabled(false);

                        project_detail_cooperation_tv.setEnabled(false);

                        project_detail_diversion_amount_tv.setEnabled(false);
                        project_detail_diversion_no.setEnabled(false);
                        project_detail_diversion_yes.setEnabled(false);

                        project_detail_large_type_rl.setEnabled(false);
                        project_detail_detail_rl.setEnabled(false);

                        project_detail_service_tv.setEnabled(false);
                        project_detail_procurement_tv.setEnabled(false);
                    }
                } else {
                    project_detail_group.setVisibility(View.GONE);
                    editable = false;
                    disableEditing();
                }

                //项目进度
                if (bean.getProgressStatus().equals("doing")) {
                    project_detail_node_status_ll.setVisibility(View.VISIBLE);
                    project_detail_node_status_tv.setTextColor(getResources().getColor(R.color.red));
                    project_detail_node_status_tv.setText("进行中");
                } else if (bean.getProgressStatus().equals("pass")) {
                    project_detail_node_status_ll.setVisibility(View.VISIBLE);
                    project_detail_node_status_tv.setTextColor(getResources().getColor(R.color.green));
                    project_detail_node_status_tv.setText("已完成");
                }

                //项目节点
                if (bean.getNowNode() != null) {
                    // Keeps the whole node so the node picker can mark it as current. The current
                    // node id is also stored for saving.
                    nowNode = bean.getNowNode();
                    nodeId = nowNode.getId();
                    project_detail_node_tv.setText(nowNode.getStageName());
                }
                //承接方式
                undertakeWay = bean.getUndertakeWay();
                undertakeType = bean.getUndertakeType();
                //承接类型
                if (bean.getUndertakeType().equals("gsgl")) {
                    project_detail_undertake_type_tv.setText("公司管理");
                } else {
                    project_detail_undertake_type_tv.setText("项目承接");
                }
                //承接方式
                if (bean.getUndertakeWay().equals("xz")) {
                    project_detail_undertake_tv.setText("部门协作");
                } else {
                    project_detail_undertake_tv.setText("独立部门");
                }


                //承接方人员
                if (bean.getUndertakeList() != null && bean.getUndertakeList().size() > 0) {
                    List<ProjectModel.ListBean.UndertakeListBean> underList = bean.getUndertakeList();
                    ArrayList<String> strings = new ArrayList<>();
                    // Each load (every resume) starts both lists afresh, so the shares are not counted twice.
                    undertakePersons.clear();
                    selectedUndertakers.clear();
                    for (int i = 0; i < underList.size(); i++) {
                        // The same PersonModel object goes into both undertakePersons and
                        // selectedUndertakers, so a share edited through the contact list is also
                        // the share restored after a re-pick.
                        PersonModel.ListBean model = new PersonModel.ListBean();
                        model.setId(underList.get(i).getUid());
                        model.setPrecent(underList.get(i).getProportionX());
                        model.setRealName(underList.get(i).getRealName());
                        //项目承接人
                        undertakePersons.add(model);
                        //第一次加载的数据
                        selectedUndertakers.add(model);
                        contactAdapter.notifyDataSetChanged();
                        strings.add(underList.get(i).getRealName());
                    }
                    // The undertaker row shows all names joined by commas, for example "A,B" for
                    // two undertakers.
                    project_detail_first_contact_tv.setText(CommonUtils.joinWithComma(strings));
                }
                //业主联系人
                if (!TextUtils.isEmpty(bean.getOwnerContact())) {
                    project_detail_contact_tv.setText(bean.getOwnerContact());
                }
                //业主联系电话
                if (!TextUtils.isEmpty(bean.getOwnerMobile())) {
                    project_detail_contact_phone_tv.setText(bean.getOwnerMobile());
                }

                //我方分配比例
                if (!TextUtils.isEmpty(bean.getProportion()) && Double.valueOf(bean.getProportion()) > 0) {
                    project_detail_proportion_tv.setText(bean.getProportion());
                }

                //经营部门
                List<ProjectModel.ListBean.RevenueResultListBean> revenueResultList = bean.getRevenueResultList();
                if (revenueResultList != null && revenueResultList.size() > 0) {
                    if (departs != null && departs.size() > 0) {
                        departs.clear();
                    }
                    for (int i = 0; i < revenueResultList.size(); i++) {
                        DepartModel departModel = new DepartModel();
                        ProjectModel.ListBean.RevenueResultListBean resultListBean = revenueResultList.get(i);
                        departModel.setDepId(resultListBean.getDepId());
                        departModel.setPercent(resultListBean.getPercent());
                        departModel.setDepartmentName(resultListBean.getDepartmentName());
                        departModel.setId(resultListBean.getDepId());
                        departs.add(departModel);
                    }
                    departAdapter.notifyDataSetChanged();
                }

                projectCode = bean.getProjectCode();
                // The member list is requested after the detail is in place, and its reply
                // rebuilds members and savedMembers.
                personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).getProjectPerson(projectId),
                        new ProjectPersonCallback(personnelPresenter, (LoadingView) personnelPresenter.info));

                // A manager id of 0 leaves managerId as it was, which is null on first load.
                if (bean.getManager() != 0) {
                    managerId = String.valueOf(bean.getManager());
                }
                projectStatus = bean.getProjectStatus();
                projectType = bean.getProjectType();
                subClass = bean.getSubClass();
                mainClass = bean.getMainClass();
                projectProgress = bean.getProjectProgress();
                // Requires regionCode to have at least 6 characters. Each 2-digit segment that is
                // not "00" becomes a 12-digit code. For example, "123456..." gives province
                // "120000000000" and county "123456000000". A segment of "00" leaves that code
                // unset.
                String baseRegionCode = bean.getRegionCode().substring(0, 6);
                String provincePrefix = baseRegionCode.substring(0, 2);
                String cityPrefix = baseRegionCode.substring(2, 4);
                String countyPrefix = baseRegionCode.substring(4, 6);
                if (!provincePrefix.equals("00")) {
                    provinceCode = provincePrefix.concat("0000000000");
                }
                if (!cityPrefix.equals("00")) {
                    cityCode = provincePrefix + cityPrefix + "00000000";
                }
                if (!countyPrefix.equals("00")) {
                    countyCode = provincePrefix + cityPrefix + countyPrefix + "000000";
                }
                regionLevel = String.valueOf(bean.getRegionLevel());
                project_detail_name_tv.setText(bean.getProjectName());
                project_detail_company_tv.setText(bean.getProjectCompany());
                project_detail_money_tv.setText(String.valueOf(bean.getProjectAmount()));

                // Only the first contract is used. The finish row appears only on page 0, and in
                // an open project the manager regains the leader and status rows even after
                // disableEditing.
                if (bean.getContract() != null && bean.getContract().size() > 0) {
                    if (pageType == 0) {
                        project_detail_finish_rl.setVisibility(View.VISIBLE);
                    }
                    project_detail_contract_tv.setText(bean.getContract().get(0).getContractName());
                    contractId = bean.getContract().get(0).getId();
                    project_detail_contract_rl.setClickable(true);

                    //权限控制
                    if (bean.getManager() == userInfo.getUserId() && !bean.getProjectStatus().equals("zf") && !bean.getProjectStatus().equals("wj")) {
                        project_detail_leader_rl.setClickable(true);
                        project_detail_status_rl.setClickable(true);
                    }

                } else {
                    // Without a contract, the required-field stars still appear for editable cases
                    // (open status, and page 0 or manager), but the contract row cannot be tapped.
                    if (!bean.getProjectStatus().equals("zf") && !bean.getProjectStatus().equals("wj")
                            && (pageType == 0 || bean.getManager() == userInfo.getUserId())) {
                        //设置星号
                        setStarDrawables();
                    }
                    project_detail_contract_rl.setClickable(false);

                }

                if (!TextUtils.isEmpty(bean.getRegionCodeName())) {
                    // Region names are separated by spaces: one part fills the province, two fill
                    // province and city, three fill all levels. Any other count fills nothing.
                    String[] split = bean.getRegionCodeName().split(" ");

                    for (int i = 0; i < split.length; i++) {
                        if (split.length == 1) {
                            project_detail_sheng_tv.setText(split[0]);
                        } else if (split.length == 2) {
                            project_detail_sheng_tv.setText(split[0]);
                            project_detail_shi_tv.setText(split[1]);
                        } else if (split.length == 3) {
                            project_detail_sheng_tv.setText(split[0]);
                            project_detail_shi_tv.setText(split[1]);
                            project_detail_xian_tv.setText(split[2]);
                        }
                    }

                }

                if (bean.getExplainBaseFiles() != null && bean.getExplainBaseFiles().size() > 0) {
                    // Refills the shared list that listAdapter shows.
                    explainFiles.clear();
                    explainFiles.addAll(bean.getExplainBaseFiles());
                    listAdapter.notifyDataSetChanged();
                }

                project_detail_interior_tv.setText(bean.getInteriorPercent());
                project_detail_exterior_tv.setText(bean.getExteriorPercent());
                project_detail_market_tv.setText(bean.getMarketPercent());
                project_detail_technology_tv.setText(bean.getTechnologyPercent());
                project_detail_reception_tv.setText(bean.getReceptionPercent());

                project_detail_marketBonusPercent_tv.setText(bean.getMarketBonusPercent());
                project_detail_technologyBonusPercent_tv.setText(bean.getTechnologyBonusPercent());

                // Checks the matching box and mirrors the flag that is sent as "isDiversion".
                if (bean.isDiversion()) {
                    isDiversion = true;
                    project_detail_diversion_yes.setChecked(true);
                } else {
                    isDiversion = false;
                    project_detail_diversion_no.setChecked(true);
                }

                project_detail_diversion_amount_tv.setText(bean.getDiversionAmount());

                project_detail_type_tv.setText(bean.getProjectTypeName());
                project_detail_large_type_tv.setText(bean.getMainClassName());
                project_detail_detail_tv.setText(bean.getSubClassName());

                // Dates pass through CommonUtils.formatDate before they are shown, and the save
                // sends back whatever text is in these fields.
                project_detail_start_tv.setText(CommonUtils.formatDate(bean.getStartDate()));
                project_detail_end_tv.setText(CommonUtils.formatDate(bean.getExpectedFinishDate()));
                project_detail_leader_tv.setText(bean.getManagerName());

                project_detail_progress_tv.setText(bean.getProjectProgress() + "%");
                project_detail_seekbar.setProgress(bean.getProjectProgress());

                project_detail_status_tv.setText(bean.getProjectStatusName());
            }
        }
        //信息修改成功
        else if (tag.equals("creatProject")) {
            // Each member picked this session becomes a BatchModel (projectId, user id). Any rows
            // present trigger the batch member request. If there are none, the save finishes the
            // host activity at once.
            if (newPersons != null && newPersons.size() > 0) {
                if (batchList != null && batchList.size() > 0) {
                    batchList.clear();
                }
                for (int i = 0; i < newPersons.size(); i++) {
                    BatchModel model = new BatchModel(projectId, newPersons.get(i).getId());
                    batchList.add(model);
                }
            }

            if (batchList != null && batchList.size() > 0) {
                PersonnelPresenter personnelPresenter = (PersonnelPresenter) presenter;
                personnelPresenter.subscribeObservable(((DataManager) personnelPresenter.details).creatProjectPerson(batchList),
                        new CreateProjectPersonCallback(personnelPresenter, (LoadingView) personnelPresenter.info));
            } else {
                hideLoading();
                ToastUtil.show("项目修改成功");
                getActivity().finish();
            }

        } else if (tag.equals("creatProjectPerson")) {
            // The save path ends here after adding members: as without members, the success toast
            // shows and the host activity closes.
            hideLoading();
            ToastUtil.show("项目修改成功");
            getActivity().finish();
        } else if (tag.equals("getProjectPerson")) {
            // Rebuilds members from MemberModel records. onlyId holds the membership record id and
            // id holds the user's uid. savedMembers then becomes the same set, marking these
            // members as already stored.
            if (members != null && members.size() > 0) {
                members.clear();

            }
            List<MemberModel> list = (List<MemberModel>) o;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    PersonModel.ListBean bean = new PersonModel.ListBean();
                    bean.setAvatar(list.get(i).getAvatar());
                    bean.setOnlyId(list.get(i).getId());
                    bean.setId(list.get(i).getUid());
                    bean.setRealName(list.get(i).getRealName());
                    members.add(bean);
                }
            }
            if (savedMembers != null && savedMembers.size() > 0) {
                savedMembers.clear();
            }
            savedMembers.addAll(members);
            memberAdapter.notifyDataSetChanged();
        } else if (tag.equals("delectProjectPerson")) {
            // Removes the same object from both lists so that a later member pick, which starts
            // from savedMembers, does not bring it back.
            members.remove(selectedPerson);
            savedMembers.remove(selectedPerson);
            memberAdapter.notifyDataSetChanged();
        } else if (tag.equals("getShengList")) {
            o.toString();
            // Province and city/county replies both open the "area" picker anchored at the
            // province row, and areaLevel decides which level the chosen item fills.
            new PickerPopupWindow(getActivity(), "area", o)
                    .showPopupWindow(getActivity().findViewById(R.id.project_detail_sheng_rl));

        } else if (tag.equals("getAreaList")) {
            new PickerPopupWindow(getActivity(), "area", o)
                    .showPopupWindow(getActivity().findViewById(R.id.project_detail_sheng_rl));

        } else if (tag.equals("getLinkList")) {
            // A single reply tag serves three pickers, and pickerType, set by the click, decides
            // which one opens.
            if (pickerType == 0) {
                new PickerPopupWindow(getActivity(), "type", o)
                        .showPopupWindow(getActivity().findViewById(R.id.project_detail_type_rl));
            } else if (pickerType == 1) {
                new PickerPopupWindow(getActivity(), "large", o)
                        .showPopupWindow(getActivity().findViewById(R.id.project_detail_large_type_rl));
            } else if (pickerType == 2) {
                new PickerPopupWindow(getActivity(), "detail", o)
                        .showPopupWindow(getActivity().findViewById(R.id.project_detail_detail_rl));
            }
        } else if (tag.equals("getLinkSelectList")) {
            new PickerPopupWindow(getActivity(), "status", o)
                    .showPopupWindow(getActivity().findViewById(R.id.project_detail_status_rl));
        } else if (tag.equals("getPersonList")) {
            //负责人 / 成员选择列表
            PersonModel model = (PersonModel) o;
            if (model != null) {
                List<PersonModel.ListBean> list = model.getList();
                // The leader popup gets managerId as the current selection. The group popup also
                // gets savedMembers, which the member event later rebuilds from.
                if (!isGroupPick) {
                    new PersonPopupWindow<>(getActivity(), list, members, managerId, "leader")
                            .showPopupWindow(getActivity().findViewById(R.id.project_detail_leader_rl));
                } else {
                    new PersonPopupWindow<>(getActivity(), list, members, savedMembers, managerId)
                            .showPopupWindow(getActivity().findViewById(R.id.project_detail_group));
                }

            }

        } else if (tag.equals("getAllPersonList")) {
            //项目承接人选择列表
            PersonModel model = (PersonModel) o;
            if (model != null) {
                List<PersonModel.ListBean> list = model.getList();
                // The undertaker popup is seeded with the current undertakePersons, and its result
                // arrives as an EventPerson.
                new PersonPopupWindow<>(getActivity(), list, undertakePersons, "", "contact")
                        .showPopupWindow(getActivity().findViewById(R.id.project_detail_first_contact_rl));
            }
        } else if (tag.equals("getDepartList")) {
            List<DepartModel> models = (List<DepartModel>) o;
            List<DepartModel> models1 = new ArrayList<>();

            // Drops the department matching row 0's id, so the manager's own department cannot be
            // chosen again as a collaborator. This requires departs to have at least one row.
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i).getId() != departs.get(0).getId()) {
                    models1.add(models.get(i));
                }
            }

            new PickerPopupWindow(getActivity(), "depart", models1)
                    .showPopupWindow(getActivity().findViewById(R.id.item_project_depart_type));
        } else if (tag.equals("selectNodeList")) {
            //项目节点列表选择
            NodeModel model = (NodeModel) o;
            if (model != null) {
                List<NodeModel.ListBean> list = model.getList();
                if (list != null && list.size() > 0) {
                    // Every node id in the reply replaces "projectNode" before the popup opens.
                    nodeIds.clear();
                    for (int i = 0; i < list.size(); i++) {
                        nodeIds.add(Integer.valueOf(list.get(i).getId()));
                    }
                    new NodePopupWindow<>(getActivity(), list, "nowNode", nowNode)
                            .showPopupWindow(getActivity().findViewById(R.id.project_detail_node_rl));
                }
            }
        }
    }

    @Override
    public final void onFailed(String msg, String tag) {
        // Every failure ends any loading state and shows the server message, whatever the request
        // was.
        hideLoading();
        ToastUtil.show(msg);
    }

    /**
     * Marks required labels with a leading star and value fields with a trailing arrow. Page 0
     * additionally marks the amount, type chain, cost and diversion fields, which are locked on
     * other pages.
     */
    public final void setStarDrawables() {
        Drawable drawable_star = getResources().getDrawable(R.drawable.star);
        project_detail_marketBonusPercent.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_technologyBonusPercent.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_hzf.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_swf.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_yxcb.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_jscb.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_yjcgf.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_name.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_money.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_contract.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_sheng.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_start.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_end.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_leader.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_status.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_node.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_progress.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_undertake_type.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_undertake.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_contact.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_contact_phone.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_first_detail_contact.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_proportion.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_market.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_technology.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        project_detail_reception.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
        //显示向右
        Drawable drawable = getResources().getDrawable(R.drawable.right_gray);
        project_detail_name_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_company_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_contract_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_sheng_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_shi_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_xian_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_start_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_end_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_leader_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_status_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_node_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_undertake_type_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_undertake_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_contact_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_contact_phone_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        project_detail_first_contact_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        if (pageType == 0) {
            project_detail_company.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
            project_detail_type.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
            project_detail_large_type.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
            project_detail_detail.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
            project_detail_cooperation.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
            project_detail_service.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
            project_detail_procurement.setCompoundDrawablesWithIntrinsicBounds(drawable_star, null, null, null);
            project_detail_money_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            project_detail_type_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            project_detail_large_type_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            project_detail_detail_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            project_detail_diversion_no.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            project_detail_diversion_amount_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Makes the form read-only by making rows unclickable and disabling edit fields. The bonus,
     * market, technology and reception percent fields are not touched here.
     */
    public final void disableEditing() {
        project_detail_node_rl.setClickable(false);
        project_detail_name_tv.setEnabled(false);
        project_detail_company_tv.setEnabled(false);
        project_detail_money_tv.setEnabled(false);

        project_detail_sheng_rl.setClickable(false);
        project_detail_shi_rl.setClickable(false);
        project_detail_xian_rl.setClickable(false);

        project_detail_type_rl.setClickable(false);
        project_detail_large_type_rl.setClickable(false);
        project_detail_detail_rl.setClickable(false);
        project_detail_start_rl.setClickable(false);
        project_detail_end_rl.setClickable(false);

        project_detail_leader_rl.setClickable(false);
        project_detail_status_rl.setClickable(false);

        project_detail_contract_rl.setClickable(false);
        project_detail_seekbar.setEnabled(false);

        project_detail_depart_rl.setClickable(false); //经营部门


        project_detail_undertake_rl.setClickable(false);
        project_detail_undertake_type_rl.setClickable(false);

        project_detail_contact_tv.setEnabled(false);
        project_detail_contact_phone_tv.setEnabled(false);
        project_detail_first_contact_rl.setClickable(false);

        project_detail_proportion_tv.setClickable(false);
        project_detail_interior_tv.setEnabled(false);

        project_detail_cooperation_tv.setEnabled(false);

        project_detail_diversion_yes.setEnabled(false);
        project_detail_diversion_no.setEnabled(false);
        project_detail_diversion_amount_tv.setEnabled(false);
    }

    /**
     * Re-enables the seek bar and node row and shows the operate bar. The listener captures bean,
     * so the contract check uses the detail as it was when loaded.
     */
    public final void enableProgressEditing(ProjectModel.ListBean bean) {
        project_detail_seekbar.setEnabled(true);
        project_detail_node_rl.setClickable(true);

        Drawable drawable = getResources().getDrawable(R.drawable.right_gray);
        project_detail_node_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        operate_ll.setVisibility(View.VISIBLE);

        project_detail_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progress = progress / 1 * 1;

                project_detail_seekbar.setProgress(progress);
                project_detail_progress_tv.setText(progress + "%");
                // Reaching 100 opens a confirmation dialog when the project has a contract.
                // Without a contract, a toast says the project cannot be finished, and the bar
                // stays at 100.
                if (progress == 100) {
                    //判断是否含有合同
                    if (bean.getContract() != null && bean.getContract().size() > 0) {

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                        alertDialog.setTitle("提示");
                        alertDialog.setMessage("项目办结后无法修改项目信息，是否确认办结项目？");
                        alertDialog.setPositiveButton("确定", new FinishConfirmListener(ProjectDetailFragment.this));
                        alertDialog.setNegativeButton("取消", new ProgressConfirmListener(ProjectDetailFragment.this));
                        alertDialog.show();
                    } else {
                        ToastUtil.show("未签订合同，无法办结");
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Receives picker results. Area results clear the lower levels so that stale city or county
     * codes are not sent; for example, picking a new province empties cityCode, countyCode and
     * both texts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(TypeModel model) {
        if (model != null) {
            if (model.getType().equals("area")) {
                if (areaLevel == 0) {
                    provinceCode = model.getCode();
                    cityCode = "";
                    countyCode = "";
                    project_detail_sheng_tv.setText(model.getName());
                    project_detail_shi_tv.setText("");
                    project_detail_xian_tv.setText("");
                    regionLevel = model.getLevel();
                } else if (areaLevel == 1) {
                    cityCode = model.getCode();
                    countyCode = "";
                    project_detail_shi_tv.setText(model.getName());
                    project_detail_xian_tv.setText("");
                    regionLevel = model.getLevel();
                } else if (areaLevel == 2) {
                    countyCode = model.getCode();
                    project_detail_xian_tv.setText(model.getName());
                    regionLevel = model.getLevel();
                }
            } else if (model.getType().equals("type")) {
                // A new type clears the large-type and subclass texts through clearSubTypeText, so
                // they fail the empty checks on save until they are picked again.
                projectType = model.getCode();
                project_detail_type_tv.setText(model.getName());
                clearSubTypeText(model.getType());

            } else if (model.getType().equals("large")) {

                mainClass = model.getCode();
                project_detail_large_type_tv.setText(model.getName());
                clearSubTypeText(model.getType());

            } else if (model.getType().equals("detail")) {
                subClass = model.getCode();
                project_detail_detail_tv.setText(model.getName());

            } else if (model.getType().equals("leader")) {
                // A leader chosen through this TypeModel path only updates managerId and the text.
                // Department row 0 is rewritten only by the PersonModel.ListBean overload.
                managerId = model.getCode();
                project_detail_leader_tv.setText(model.getName());
            } else if (model.getType().equals("status")) {
                projectStatus = model.getCode();
                project_detail_status_tv.setText(model.getName());
            } else if (model.getType().equals("start")) {
                project_detail_start_tv.setText(model.getName());

            } else if (model.getType().equals("end")) {
                project_detail_end_tv.setText(model.getName());

            } else if (model.getType().equals("underTake")) {
                undertakeWay = model.getCode();
                project_detail_undertake_tv.setText(model.getName());
                // "xz" enables adding rows. Any other way keeps only row 0 at 100 percent; for
                // example, rows of 60 and 40 become a single row at 100.
                if (undertakeWay.equals("xz")) {
                    project_detail_depart_add.setVisibility(View.VISIBLE);
                    project_detail_depart_rl.setClickable(true);
                } else {
                    project_detail_depart_add.setVisibility(View.GONE);
                    project_detail_depart_rl.setClickable(false);
                    //选择独立部门时只保留第一个部门
                    if (departs != null && departs.size() > 0) {
                        DepartModel dep = departs.get(0);
                        dep.setPercent(100);
                        departs.clear();
                        departs.add(dep);
                    }
                }
                departAdapter.notifyDataSetChanged();
            } else if (model.getType().equals("depart")) {
                // Writes the chosen department into the row at departIndex, setting both id and
                // depId so the filter and the save see the same value.
                departs.get(departIndex).setId(Integer.valueOf(model.getCode()));
                departs.get(departIndex).setDepId(Integer.valueOf(model.getCode()));
                departs.get(departIndex).setDepartmentName(model.getName());
                departAdapter.notifyDataSetChanged();
            } else if (model.getType().equals("underTakeType")) {
                undertakeType = model.getCode();
                project_detail_undertake_type_tv.setText(model.getName());
            }

        }
    }

    /**
     * 清空下级分类
     *
     * @param type
     */
    public final void clearSubTypeText(String type) {
        if (type.equals("type")) {
            project_detail_large_type_tv.setText("");
            project_detail_detail_tv.setText("");
        } else if (type.equals("large")) {
            project_detail_detail_tv.setText("");
        }
    }

    /**
     * A non-empty pick replaces the previous pick instead of adding to it. For example, with 2
     * saved members and 3 picked, members holds 5 and newPersons holds 3. An empty list changes
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(List<PersonModel.ListBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            if (members != null && members.size() > 0) {
                members.clear();
            }
            if (newPersons != null && newPersons.size() > 0) {
                newPersons.clear();
            }
            isGroupPick = false;
            members.addAll(savedMembers);
            members.addAll(beanList);

            newPersons.addAll(beanList);
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Leader pick. When the picked user differs from the current manager and a department row
     * exists, row 0 takes the new leader's department id and name. managerId is then updated in
     * every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(PersonModel.ListBean beanList) {
        if (beanList != null) {
            isGroupPick = false;
            beanList.getId();

            if (!String.valueOf(beanList.getId()).equals(managerId)) {
                if (departs != null && departs.size() > 0) {
                    departs.get(0).setId(beanList.getDepartmentId());
                    departs.get(0).setDepId(beanList.getDepartmentId());
                    departs.get(0).setDepartmentName(beanList.getDepartmentName());
                    departAdapter.notifyDataSetChanged();
                }
            }

            managerId = String.valueOf(beanList.getId());
            project_detail_leader_tv.setText(beanList.getRealName());


        }
    }

    /**
     * A node pick sets the node id and moves the bar to the node's proportion. For example, a
     * proportion of "40" sets the bar to 40 and the text to "40%".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(EventNode eventNode) {
        if (eventNode != null) {
            NodeModel.ListBean listBean = eventNode.getListBeans();
            if (listBean != null) {
                nodeId = listBean.getId();
                project_detail_node_tv.setText(listBean.getStageName());
                //项目节点改变进度条
                project_detail_seekbar.setProgress(Integer.valueOf(listBean.getProportion()));
                project_detail_progress_tv.setText(Integer.valueOf(listBean.getProportion()) + "%");
            }
        }
    }

    /**
     * A non-empty pick replaces undertakePersons. Anyone whose id matches a first-loaded
     * undertaker gets that person's original share back. For example, with A at 60 and B at 40
     * loaded, picking A and C keeps A at 60, and C keeps the share it came with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(EventPerson eventPerson) {
        if (eventPerson != null) {

            List<PersonModel.ListBean> beans = eventPerson.getList();
            if (beans != null && beans.size() > 0) {
                beans.size();
                beans.get(0).getRealName();
                if (undertakePersons != null && undertakePersons.size() > 0) {
                    undertakePersons.clear();
                }
                undertakePersons.addAll(beans);
            }

            // Runs even when the pick was empty, so the names and shares then come from the list
            // as it was before.
            if (undertakePersons != null && undertakePersons.size() > 0) {
                ArrayList<String> strings = new ArrayList<>();
                //沿用第一次加载时的占比
                for (int i = 0; i < undertakePersons.size(); i++) {
                    for (int j = 0; j < selectedUndertakers.size(); j++) {
                        if (undertakePersons.get(i).getId() == selectedUndertakers.get(j).getId()) {
                            undertakePersons.get(i).setPrecent(selectedUndertakers.get(j).getPrecent());
                        }

                    }
                    strings.add(undertakePersons.get(i).getRealName());
                }
                project_detail_first_contact_tv.setText(CommonUtils.joinWithComma(strings));


            }


            contactAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unregisters from EventBus after the superclass call, undoing the registration in initViews.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        // Calls through, as onDestroyView and onResume also do.
        super.onPause();
    }
}
