/*
 * Wires ProjectDetailFragment's widget fields to views found in an inflated layout, and routes
 * taps on twenty of those views to the fragment's single onClickView method. The constructor walks
 * the layout ids once. Each id is looked up with Utils.findRequiredView, narrowed with
 * castView to the widget class the fragment field holds, and stored straight into that field.
 * Every clickable view also gets its own listener object carrying the fragment, and is kept in a
 * field here. unbind reverses all of this in one pass and may run only once per binding.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyGridView;
import com.tordavo.dhome.oa.view.MyListView;

import butterknife.internal.Utils;

/**
 * Holds the link between one fragment instance and its views for the life of one inflated layout.
 * The fragment must expose every field named below, plus an onClickView(View) method, in a way
 * this package can reach directly.
 */
public class ProjectDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared at the start of unbind. A null value here marks the
   * binding as already cleared, so a second unbind call fails instead of running again.
   */
  public ProjectDetailFragment fragment;

  /**
   * Each View field below keeps a view that received a click listener, so unbind can detach that
   * listener later. The fragment has its own fields for only some of these views.
   */
  public View nodeRlView;

  /**
   * Same view as fragment.project_detail_group. It is kept as a plain View because unbind only
   * needs to call setOnClickListener on it.
   */
  public View groupView;

  public View shengRlView;

  public View shiRlView;

  public View xianRlView;

  public View typeRlView;

  public View largeTypeRlView;

  public View detailRlView;

  public View startRlView;

  public View endRlView;

  public View leaderRlView;

  public View statusRlView;

  public View contractRlView;

  public View departRlView;

  public View undertakeRlView;

  public View undertakeTypeRlView;

  public View firstContactRlView;

  /**
   * updateView, cancelView and finishView have no matching fragment field. These three fields are
   * the only handle this binding keeps on those views.
   */
  public View updateView;

  public View cancelView;

  public View finishView;

  /**
   * source is the root of the inflated layout, and every id below must be present in it. Lookups
   * run in the order written. If one of them throws, the fragment fields and listeners set before
   * it stay in place, because nothing here rolls them back.
   */
  public ProjectDetailFragment_ViewBinding(ProjectDetailFragment fragment, View source) {
    this.fragment = fragment;
    // view is reused by every element that needs both a field and a listener. Each such block must
    // finish using it before the next findRequiredView call overwrites it.
    View view;
    // The description text names both the field and the click method. Whatever ViewBindingUtils
    // reports about this id therefore points at both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.project_detail_node_rl, "field 'project_detail_node_rl' and method 'onClickView'");
    // castView is given the class of the fragment field, LinearLayout here. If the layout changes
    // the element type of this row, the class passed here and the field type must change with it.
    fragment.project_detail_node_rl = Utils.castView(view, R.id.project_detail_node_rl, "field 'project_detail_node_rl'", LinearLayout.class);
    // Stored before the listener is attached. unbind calls setOnClickListener(null) on this field,
    // so it always reaches the same view the listener went on.
    nodeRlView = view;
    // Each clickable view gets its own listener class, but every one of them only passes the view
    // to fragment.onClickView. Telling the taps apart is left to that method, through the view it
    // receives.
    view.setOnClickListener(new NodeRlClickListener(fragment));
    // Plain field bindings look the view up and cast it in one expression without keeping a
    // reference here. They carry no listener that unbind would need to detach.
    fragment.project_detail_name = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_name, "field 'project_detail_name'"), R.id.project_detail_name, "field 'project_detail_name'", TextView.class);
    // Values and their _tv partners are bound as separate ids, for example project_detail_jscb_tv
    // and project_detail_jscb. Both are cast to TextView, so both must stay TextView-compatible in
    // the layout.
    fragment.project_detail_jscb_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_jscb_tv, "field 'project_detail_jscb_tv'"), R.id.project_detail_jscb_tv, "field 'project_detail_jscb_tv'", TextView.class);
    fragment.project_detail_jscb = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_jscb, "field 'project_detail_jscb'"), R.id.project_detail_jscb, "field 'project_detail_jscb'", TextView.class);
    fragment.project_detail_yxcb_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_yxcb_tv, "field 'project_detail_yxcb_tv'"), R.id.project_detail_yxcb_tv, "field 'project_detail_yxcb_tv'", TextView.class);
    fragment.project_detail_yxcb = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_yxcb, "field 'project_detail_yxcb'"), R.id.project_detail_yxcb, "field 'project_detail_yxcb'", TextView.class);
    // The order of these four bindings (hzf_tv, swf, swf_tv, hzf) has no effect. Each lookup is
    // independent and writes only its own fragment field.
    fragment.project_detail_hzf_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_hzf_tv, "field 'project_detail_hzf_tv'"), R.id.project_detail_hzf_tv, "field 'project_detail_hzf_tv'", TextView.class);
    fragment.project_detail_swf = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_swf, "field 'project_detail_swf'"), R.id.project_detail_swf, "field 'project_detail_swf'", TextView.class);
    fragment.project_detail_swf_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_swf_tv, "field 'project_detail_swf_tv'"), R.id.project_detail_swf_tv, "field 'project_detail_swf_tv'", TextView.class);
    fragment.project_detail_hzf = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_hzf, "field 'project_detail_hzf'"), R.id.project_detail_hzf, "field 'project_detail_hzf'", TextView.class);
    fragment.project_detail_yjcgf_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_yjcgf_tv, "field 'project_detail_yjcgf_tv'"), R.id.project_detail_yjcgf_tv, "field 'project_detail_yjcgf_tv'", TextView.class);
    fragment.project_detail_yjcgf = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_yjcgf, "field 'project_detail_yjcgf'"), R.id.project_detail_yjcgf, "field 'project_detail_yjcgf'", TextView.class);
    fragment.project_detail_company = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_company, "field 'project_detail_company'"), R.id.project_detail_company, "field 'project_detail_company'", TextView.class);
    fragment.project_detail_money = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_money, "field 'project_detail_money'"), R.id.project_detail_money, "field 'project_detail_money'", TextView.class);
    fragment.project_detail_contract = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_contract, "field 'project_detail_contract'"), R.id.project_detail_contract, "field 'project_detail_contract'", TextView.class);
    // sheng, shi and xian are bound here as TextViews only. The clickable rows with the matching
    // names are bound further down under their _rl ids, each with its own listener.
    fragment.project_detail_sheng = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_sheng, "field 'project_detail_sheng'"), R.id.project_detail_sheng, "field 'project_detail_sheng'", TextView.class);
    fragment.project_detail_shi = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_shi, "field 'project_detail_shi'"), R.id.project_detail_shi, "field 'project_detail_shi'", TextView.class);
    fragment.project_detail_xian = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_xian, "field 'project_detail_xian'"), R.id.project_detail_xian, "field 'project_detail_xian'", TextView.class);
    fragment.project_detail_type = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_type, "field 'project_detail_type'"), R.id.project_detail_type, "field 'project_detail_type'", TextView.class);
    fragment.project_detail_large_type = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_large_type, "field 'project_detail_large_type'"), R.id.project_detail_large_type, "field 'project_detail_large_type'", TextView.class);
    fragment.project_detail_detail = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_detail, "field 'project_detail_detail'"), R.id.project_detail_detail, "field 'project_detail_detail'", TextView.class);
    // start and end here are separate from start_rl and end_rl, which carry the listeners. They
    // are also separate from start_tv and end_tv, which are bound later.
    fragment.project_detail_start = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_start, "field 'project_detail_start'"), R.id.project_detail_start, "field 'project_detail_start'", TextView.class);
    fragment.project_detail_end = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_end, "field 'project_detail_end'"), R.id.project_detail_end, "field 'project_detail_end'", TextView.class);
    fragment.project_detail_leader = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_leader, "field 'project_detail_leader'"), R.id.project_detail_leader, "field 'project_detail_leader'", TextView.class);
    fragment.project_detail_status = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_status, "field 'project_detail_status'"), R.id.project_detail_status, "field 'project_detail_status'", TextView.class);
    // project_detail_node is a TextView distinct from project_detail_node_rl, bound at the top,
    // and from project_detail_node_tv and project_detail_node_status_tv, bound later. All four ids
    // must exist in the layout.
    fragment.project_detail_node = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_node, "field 'project_detail_node'"), R.id.project_detail_node, "field 'project_detail_node'", TextView.class);
    // project_detail_progress is text only. The SeekBar project_detail_seekbar and the TextView
    // project_detail_progress_tv are bound separately near the middle of the constructor.
    fragment.project_detail_progress = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_progress, "field 'project_detail_progress'"), R.id.project_detail_progress, "field 'project_detail_progress'", TextView.class);
    // undertake_type and undertake are display TextViews. Their clickable rows are bound further
    // down as project_detail_undertake_rl and project_detail_undertake_type_rl.
    fragment.project_detail_undertake_type = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_undertake_type, "field 'project_detail_undertake_type'"), R.id.project_detail_undertake_type, "field 'project_detail_undertake_type'", TextView.class);
    fragment.project_detail_undertake = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_undertake, "field 'project_detail_undertake'"), R.id.project_detail_undertake, "field 'project_detail_undertake'", TextView.class);
    fragment.project_detail_contact = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_contact, "field 'project_detail_contact'"), R.id.project_detail_contact, "field 'project_detail_contact'", TextView.class);
    fragment.project_detail_contact_phone = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_contact_phone, "field 'project_detail_contact_phone'"), R.id.project_detail_contact_phone, "field 'project_detail_contact_phone'", TextView.class);
    // The id project_first_detail_contact uses a different word order from
    // project_detail_first_contact_tv and project_detail_first_contact_rl further down. These are
    // three different ids, and renaming one does not rename the others.
    fragment.project_first_detail_contact = Utils.castView(Utils.findRequiredView(source, R.id.project_first_detail_contact, "field 'project_first_detail_contact'"), R.id.project_first_detail_contact, "field 'project_first_detail_contact'", TextView.class);
    fragment.project_detail_proportion = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_proportion, "field 'project_detail_proportion'"), R.id.project_detail_proportion, "field 'project_detail_proportion'", TextView.class);
    fragment.project_detail_cooperation = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_cooperation, "field 'project_detail_cooperation'"), R.id.project_detail_cooperation, "field 'project_detail_cooperation'", TextView.class);
    fragment.project_detail_service = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_service, "field 'project_detail_service'"), R.id.project_detail_service, "field 'project_detail_service'", TextView.class);
    fragment.project_detail_procurement = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_procurement, "field 'project_detail_procurement'"), R.id.project_detail_procurement, "field 'project_detail_procurement'", TextView.class);
    fragment.project_detail_market = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_market, "field 'project_detail_market'"), R.id.project_detail_market, "field 'project_detail_market'", TextView.class);
    fragment.project_detail_technology = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_technology, "field 'project_detail_technology'"), R.id.project_detail_technology, "field 'project_detail_technology'", TextView.class);
    fragment.project_detail_reception = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_reception, "field 'project_detail_reception'"), R.id.project_detail_reception, "field 'project_detail_reception'", TextView.class);
    // The fragment field name differs from the layout id here. listView is read from
    // project_detail_result_lv, so searching for the id will not find the field by name.
    fragment.listView = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_result_lv, "field 'listView'"), R.id.project_detail_result_lv, "field 'listView'", MyListView.class);
    // gridView likewise comes from project_detail_team_gv. It must be the app's MyGridView class
    // rather than a plain GridView, because that is the class castView is asked for.
    fragment.gridView = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_team_gv, "field 'gridView'"), R.id.project_detail_team_gv, "field 'gridView'", MyGridView.class);
    // project_detail_group is both a fragment field, typed as TextView rather than as a layout,
    // and a click target. It follows the same find, cast, store and attach sequence as the _rl
    // rows.
    view = Utils.findRequiredView(source, R.id.project_detail_group, "field 'project_detail_group' and method 'onClickView'");
    fragment.project_detail_group = Utils.castView(view, R.id.project_detail_group, "field 'project_detail_group'", TextView.class);
    groupView = view;
    view.setOnClickListener(new GroupClickListener(fragment));
    // operate_ll is the one id in this constructor without the project_detail_ prefix. It is bound
    // as a LinearLayout with no listener.
    fragment.operate_ll = Utils.castView(Utils.findRequiredView(source, R.id.operate_ll, "field 'operate_ll'"), R.id.operate_ll, "field 'operate_ll'", LinearLayout.class);
    // project_detail_finish_rl and project_detail_cancel_rl are RelativeLayouts bound only as
    // fields. The finish and cancel listeners go on project_detail_finish and
    // project_detail_cancel at the end instead.
    fragment.project_detail_finish_rl = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_finish_rl, "field 'project_detail_finish_rl'"), R.id.project_detail_finish_rl, "field 'project_detail_finish_rl'", RelativeLayout.class);
    fragment.project_detail_cancel_rl = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_cancel_rl, "field 'project_detail_cancel_rl'"), R.id.project_detail_cancel_rl, "field 'project_detail_cancel_rl'", RelativeLayout.class);
    // The ScrollView is bound as a field only. Nothing in this class scrolls it or listens to it.
    fragment.project_detail_scrollview = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_scrollview, "field 'project_detail_scrollview'"), R.id.project_detail_scrollview, "field 'project_detail_scrollview'", ScrollView.class);
    // From here the selectable rows follow one pattern. Each view is looked up once, cast to
    // LinearLayout for the fragment field, kept in the matching View field, and then given its own
    // listener.
    view = Utils.findRequiredView(source, R.id.project_detail_sheng_rl, "field 'project_detail_sheng_rl' and method 'onClickView'");
    fragment.project_detail_sheng_rl = Utils.castView(view, R.id.project_detail_sheng_rl, "field 'project_detail_sheng_rl'", LinearLayout.class);
    shengRlView = view;
    view.setOnClickListener(new ShengRlClickListener(fragment));
    view = Utils.findRequiredView(source, R.id.project_detail_shi_rl, "field 'project_detail_shi_rl' and method 'onClickView'");
    fragment.project_detail_shi_rl = Utils.castView(view, R.id.project_detail_shi_rl, "field 'project_detail_shi_rl'", LinearLayout.class);
    shiRlView = view;
    view.setOnClickListener(new ShiRlClickListener(fragment));
    view = Utils.findRequiredView(source, R.id.project_detail_xian_rl, "field 'project_detail_xian_rl' and method 'onClickView'");
    fragment.project_detail_xian_rl = Utils.castView(view, R.id.project_detail_xian_rl, "field 'project_detail_xian_rl'", LinearLayout.class);
    xianRlView = view;
    view.setOnClickListener(new XianRlClickListener(fragment));
    // type_rl and large_type_rl are separate rows with separate listener classes, although both
    // listeners end in the same onClickView call.
    view = Utils.findRequiredView(source, R.id.project_detail_type_rl, "field 'project_detail_type_rl' and method 'onClickView'");
    fragment.project_detail_type_rl = Utils.castView(view, R.id.project_detail_type_rl, "field 'project_detail_type_rl'", LinearLayout.class);
    typeRlView = view;
    view.setOnClickListener(new TypeRlClickListener(fragment));
    view = Utils.findRequiredView(source, R.id.project_detail_large_type_rl, "field 'project_detail_large_type_rl' and method 'onClickView'");
    fragment.project_detail_large_type_rl = Utils.castView(view, R.id.project_detail_large_type_rl, "field 'project_detail_large_type_rl'", LinearLayout.class);
    largeTypeRlView = view;
    view.setOnClickListener(new LargeTypeRlClickListener(fragment));
    view = Utils.findRequiredView(source, R.id.project_detail_detail_rl, "field 'project_detail_detail_rl' and method 'onClickView'");
    fragment.project_detail_detail_rl = Utils.castView(view, R.id.project_detail_detail_rl, "field 'project_detail_detail_rl'", LinearLayout.class);
    detailRlView = view;
    view.setOnClickListener(new DetailRlClickListener(fragment));
    // start_rl and end_rl use StartRlClickListener and EndRlClickListener. Both only forward the
    // clicked view to the fragment.
    view = Utils.findRequiredView(source, R.id.project_detail_start_rl, "field 'project_detail_start_rl' and method 'onClickView'");
    fragment.project_detail_start_rl = Utils.castView(view, R.id.project_detail_start_rl, "field 'project_detail_start_rl'", LinearLayout.class);
    startRlView = view;
    view.setOnClickListener(new StartRlClickListener(fragment));
    view = Utils.findRequiredView(source, R.id.project_detail_end_rl, "field 'project_detail_end_rl' and method 'onClickView'");
    fragment.project_detail_end_rl = Utils.castView(view, R.id.project_detail_end_rl, "field 'project_detail_end_rl'", LinearLayout.class);
    endRlView = view;
    view.setOnClickListener(new EndRlClickListener(fragment));
    view = Utils.findRequiredView(source, R.id.project_detail_leader_rl, "field 'project_detail_leader_rl' and method 'onClickView'");
    fragment.project_detail_leader_rl = Utils.castView(view, R.id.project_detail_leader_rl, "field 'project_detail_leader_rl'", LinearLayout.class);
    leaderRlView = view;
    view.setOnClickListener(new LeaderRlClickListener(fragment));
    view = Utils.findRequiredView(source, R.id.project_detail_status_rl, "field 'project_detail_status_rl' and method 'onClickView'");
    fragment.project_detail_status_rl = Utils.castView(view, R.id.project_detail_status_rl, "field 'project_detail_status_rl'", LinearLayout.class);
    statusRlView = view;
    view.setOnClickListener(new StatusRlClickListener(fragment));
    // contract_rl is the last row of this run. Its display text is bound under two ids, as
    // project_detail_contract earlier and as project_detail_contract_tv just after.
    view = Utils.findRequiredView(source, R.id.project_detail_contract_rl, "field 'project_detail_contract_rl' and method 'onClickView'");
    fragment.project_detail_contract_rl = Utils.castView(view, R.id.project_detail_contract_rl, "field 'project_detail_contract_rl'", LinearLayout.class);
    contractRlView = view;
    view.setOnClickListener(new ContractRlClickListener(fragment));
    // The _tv suffix does not fix the widget class. name_tv, company_tv and money_tv are EditText,
    // while contract_tv on the next lines is a TextView. Check the class in each castView call
    // against the layout rather than inferring it from the name.
    fragment.project_detail_name_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_name_tv, "field 'project_detail_name_tv'"), R.id.project_detail_name_tv, "field 'project_detail_name_tv'", EditText.class);
    fragment.project_detail_company_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_company_tv, "field 'project_detail_company_tv'"), R.id.project_detail_company_tv, "field 'project_detail_company_tv'", EditText.class);
    fragment.project_detail_money_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_money_tv, "field 'project_detail_money_tv'"), R.id.project_detail_money_tv, "field 'project_detail_money_tv'", EditText.class);
    fragment.project_detail_contract_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_contract_tv, "field 'project_detail_contract_tv'"), R.id.project_detail_contract_tv, "field 'project_detail_contract_tv'", TextView.class);
    fragment.project_detail_sheng_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_sheng_tv, "field 'project_detail_sheng_tv'"), R.id.project_detail_sheng_tv, "field 'project_detail_sheng_tv'", TextView.class);
    fragment.project_detail_shi_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_shi_tv, "field 'project_detail_shi_tv'"), R.id.project_detail_shi_tv, "field 'project_detail_shi_tv'", TextView.class);
    fragment.project_detail_xian_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_xian_tv, "field 'project_detail_xian_tv'"), R.id.project_detail_xian_tv, "field 'project_detail_xian_tv'", TextView.class);
    fragment.project_detail_type_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_type_tv, "field 'project_detail_type_tv'"), R.id.project_detail_type_tv, "field 'project_detail_type_tv'", TextView.class);
    fragment.project_detail_large_type_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_large_type_tv, "field 'project_detail_large_type_tv'"), R.id.project_detail_large_type_tv, "field 'project_detail_large_type_tv'", TextView.class);
    fragment.project_detail_detail_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_detail_tv, "field 'project_detail_detail_tv'"), R.id.project_detail_detail_tv, "field 'project_detail_detail_tv'", TextView.class);
    fragment.project_detail_start_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_start_tv, "field 'project_detail_start_tv'"), R.id.project_detail_start_tv, "field 'project_detail_start_tv'", TextView.class);
    fragment.project_detail_end_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_end_tv, "field 'project_detail_end_tv'"), R.id.project_detail_end_tv, "field 'project_detail_end_tv'", TextView.class);
    fragment.project_detail_leader_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_leader_tv, "field 'project_detail_leader_tv'"), R.id.project_detail_leader_tv, "field 'project_detail_leader_tv'", TextView.class);
    fragment.project_detail_status_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_status_tv, "field 'project_detail_status_tv'"), R.id.project_detail_status_tv, "field 'project_detail_status_tv'", TextView.class);
    fragment.project_detail_progress_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_progress_tv, "field 'project_detail_progress_tv'"), R.id.project_detail_progress_tv, "field 'project_detail_progress_tv'", TextView.class);
    // project_detail_seekbar is the only SeekBar in the binding. No change listener is set on it
    // here, so any listener the fragment needs must be added after binding.
    fragment.project_detail_seekbar = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_seekbar, "field 'project_detail_seekbar'"), R.id.project_detail_seekbar, "field 'project_detail_seekbar'", SeekBar.class);
    fragment.project_detail_undertake_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_undertake_tv, "field 'project_detail_undertake_tv'"), R.id.project_detail_undertake_tv, "field 'project_detail_undertake_tv'", TextView.class);
    // depart_ll and the ImageView depart_add are bound without listeners. Of the depart views,
    // only project_detail_depart_rl, two bindings later, receives clicks from this class.
    fragment.project_detail_depart_ll = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_depart_ll, "field 'project_detail_depart_ll'"), R.id.project_detail_depart_ll, "field 'project_detail_depart_ll'", LinearLayout.class);
    fragment.project_detail_depart_add = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_depart_add, "field 'project_detail_depart_add'"), R.id.project_detail_depart_add, "field 'project_detail_depart_add'", ImageView.class);
    // project_detail_depart_rl is cast to RelativeLayout, unlike the other _rl rows, which are
    // LinearLayout. The fragment field type must match that difference.
    view = Utils.findRequiredView(source, R.id.project_detail_depart_rl, "field 'project_detail_depart_rl' and method 'onClickView'");
    fragment.project_detail_depart_rl = Utils.castView(view, R.id.project_detail_depart_rl, "field 'project_detail_depart_rl'", RelativeLayout.class);
    departRlView = view;
    view.setOnClickListener(new DepartRlClickListener(fragment));
    // undertake_rl goes back to the LinearLayout cast used by most rows.
    view = Utils.findRequiredView(source, R.id.project_detail_undertake_rl, "field 'project_detail_undertake_rl' and method 'onClickView'");
    fragment.project_detail_undertake_rl = Utils.castView(view, R.id.project_detail_undertake_rl, "field 'project_detail_undertake_rl'", LinearLayout.class);
    undertakeRlView = view;
    view.setOnClickListener(new UndertakeRlClickListener(fragment));
    // undertake_type_tv is bound between undertake_rl and undertake_type_rl. It does not disturb
    // them, because the local view is reassigned only inside the listener blocks.
    fragment.project_detail_undertake_type_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_undertake_type_tv, "field 'project_detail_undertake_type_tv'"), R.id.project_detail_undertake_type_tv, "field 'project_detail_undertake_type_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_detail_undertake_type_rl, "field 'project_detail_undertake_type_rl' and method 'onClickView'");
    fragment.project_detail_undertake_type_rl = Utils.castView(view, R.id.project_detail_undertake_type_rl, "field 'project_detail_undertake_type_rl'", LinearLayout.class);
    undertakeTypeRlView = view;
    view.setOnClickListener(new UndertakeTypeRlClickListener(fragment));
    fragment.project_detail_proportion_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_proportion_tv, "field 'project_detail_proportion_tv'"), R.id.project_detail_proportion_tv, "field 'project_detail_proportion_tv'", TextView.class);
    // contact_tv and contact_phone_tv are cast to EditText, unlike project_detail_contact and
    // project_detail_contact_phone, which were bound earlier as TextView.
    fragment.project_detail_contact_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_contact_tv, "field 'project_detail_contact_tv'"), R.id.project_detail_contact_tv, "field 'project_detail_contact_tv'", EditText.class);
    fragment.project_detail_contact_phone_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_contact_phone_tv, "field 'project_detail_contact_phone_tv'"), R.id.project_detail_contact_phone_tv, "field 'project_detail_contact_phone_tv'", EditText.class);
    fragment.project_detail_first_contact_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_first_contact_tv, "field 'project_detail_first_contact_tv'"), R.id.project_detail_first_contact_tv, "field 'project_detail_first_contact_tv'", TextView.class);
    // first_contact_rl is the last LinearLayout row given a listener. The list next to it is bound
    // separately later as contactLv.
    view = Utils.findRequiredView(source, R.id.project_detail_first_contact_rl, "field 'project_detail_first_contact_rl' and method 'onClickView'");
    fragment.project_detail_first_contact_rl = Utils.castView(view, R.id.project_detail_first_contact_rl, "field 'project_detail_first_contact_rl'", LinearLayout.class);
    firstContactRlView = view;
    view.setOnClickListener(new FirstContactRlClickListener(fragment));
    // interior_tv is an EditText but exterior_tv on the next line is a TextView. The two are not
    // interchangeable in the fragment.
    fragment.project_detail_interior_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_interior_tv, "field 'project_detail_interior_tv'"), R.id.project_detail_interior_tv, "field 'project_detail_interior_tv'", EditText.class);
    fragment.project_detail_exterior_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_exterior_tv, "field 'project_detail_exterior_tv'"), R.id.project_detail_exterior_tv, "field 'project_detail_exterior_tv'", TextView.class);
    // market_tv, technology_tv and reception_tv are all EditText, unlike their _char_tv partners,
    // which are bound below as TextView.
    fragment.project_detail_market_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_market_tv, "field 'project_detail_market_tv'"), R.id.project_detail_market_tv, "field 'project_detail_market_tv'", EditText.class);
    fragment.project_detail_technology_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_technology_tv, "field 'project_detail_technology_tv'"), R.id.project_detail_technology_tv, "field 'project_detail_technology_tv'", EditText.class);
    fragment.project_detail_reception_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_reception_tv, "field 'project_detail_reception_tv'"), R.id.project_detail_reception_tv, "field 'project_detail_reception_tv'", EditText.class);
    // Each bonus percent has three bound parts: an EditText ending in _tv, a TextView without the
    // suffix, and a TextView ending in _char_tv a few lines later.
    fragment.project_detail_marketBonusPercent_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_marketBonusPercent_tv, "field 'project_detail_marketBonusPercent_tv'"), R.id.project_detail_marketBonusPercent_tv, "field 'project_detail_marketBonusPercent_tv'", EditText.class);
    fragment.project_detail_technologyBonusPercent_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_technologyBonusPercent_tv, "field 'project_detail_technologyBonusPercent_tv'"), R.id.project_detail_technologyBonusPercent_tv, "field 'project_detail_technologyBonusPercent_tv'", EditText.class);
    fragment.project_detail_marketBonusPercent = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_marketBonusPercent, "field 'project_detail_marketBonusPercent'"), R.id.project_detail_marketBonusPercent, "field 'project_detail_marketBonusPercent'", TextView.class);
    fragment.project_detail_technologyBonusPercent = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_technologyBonusPercent, "field 'project_detail_technologyBonusPercent'"), R.id.project_detail_technologyBonusPercent, "field 'project_detail_technologyBonusPercent'", TextView.class);
    fragment.project_detail_technologyBonusPercent_char_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_technologyBonusPercent_char_tv, "field 'project_detail_technologyBonusPercent_char_tv'"), R.id.project_detail_technologyBonusPercent_char_tv, "field 'project_detail_technologyBonusPercent_char_tv'", TextView.class);
    fragment.project_detail_marketBonusPercent_char_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_marketBonusPercent_char_tv, "field 'project_detail_marketBonusPercent_char_tv'"), R.id.project_detail_marketBonusPercent_char_tv, "field 'project_detail_marketBonusPercent_char_tv'", TextView.class);
    // cooperation_tv, service_tv and procurement_tv are TextViews, matching their unsuffixed
    // partners bound near the top.
    fragment.project_detail_cooperation_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_cooperation_tv, "field 'project_detail_cooperation_tv'"), R.id.project_detail_cooperation_tv, "field 'project_detail_cooperation_tv'", TextView.class);
    fragment.project_detail_service_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_service_tv, "field 'project_detail_service_tv'"), R.id.project_detail_service_tv, "field 'project_detail_service_tv'", TextView.class);
    fragment.project_detail_procurement_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_procurement_tv, "field 'project_detail_procurement_tv'"), R.id.project_detail_procurement_tv, "field 'project_detail_procurement_tv'", TextView.class);
    // The _char_tv TextViews for proportion, market, technology and reception each have a _tv
    // partner and an unsuffixed partner, all bound earlier.
    fragment.project_detail_proportion_char_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_proportion_char_tv, "field 'project_detail_proportion_char_tv'"), R.id.project_detail_proportion_char_tv, "field 'project_detail_proportion_char_tv'", TextView.class);
    fragment.project_detail_market_char_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_market_char_tv, "field 'project_detail_market_char_tv'"), R.id.project_detail_market_char_tv, "field 'project_detail_market_char_tv'", TextView.class);
    fragment.project_detail_technology_char_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_technology_char_tv, "field 'project_detail_technology_char_tv'"), R.id.project_detail_technology_char_tv, "field 'project_detail_technology_char_tv'", TextView.class);
    fragment.project_detail_reception_char_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_reception_char_tv, "field 'project_detail_reception_char_tv'"), R.id.project_detail_reception_char_tv, "field 'project_detail_reception_char_tv'", TextView.class);
    fragment.project_detail_node_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_node_tv, "field 'project_detail_node_tv'"), R.id.project_detail_node_tv, "field 'project_detail_node_tv'", TextView.class);
    // project_detail_depart_lv is a separate list from listView (the result list) and contactLv
    // (the contact list). All three use the app's own MyListView class.
    fragment.project_detail_depart_lv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_depart_lv, "field 'project_detail_depart_lv'"), R.id.project_detail_depart_lv, "field 'project_detail_depart_lv'", MyListView.class);
    // The yes and no choices are two independent CheckBoxes. Nothing in this binding ties them
    // together, so whether both can be checked at once is decided only by fragment code.
    fragment.project_detail_diversion_yes = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_diversion_yes, "field 'project_detail_diversion_yes'"), R.id.project_detail_diversion_yes, "field 'project_detail_diversion_yes'", CheckBox.class);
    fragment.project_detail_diversion_no = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_diversion_no, "field 'project_detail_diversion_no'"), R.id.project_detail_diversion_no, "field 'project_detail_diversion_no'", CheckBox.class);
    // The diversion amount is an EditText bound next to those choices, with no listener.
    fragment.project_detail_diversion_amount_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_diversion_amount_tv, "field 'project_detail_diversion_amount_tv'"), R.id.project_detail_diversion_amount_tv, "field 'project_detail_diversion_amount_tv'", EditText.class);
    fragment.project_detail_node_status_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_node_status_tv, "field 'project_detail_node_status_tv'"), R.id.project_detail_node_status_tv, "field 'project_detail_node_status_tv'", TextView.class);
    fragment.project_detail_node_status_ll = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_node_status_ll, "field 'project_detail_node_status_ll'"), R.id.project_detail_node_status_ll, "field 'project_detail_node_status_ll'", LinearLayout.class);
    // contactLv reads from project_detail_first_contact_lv, another case where the field name and
    // the id differ.
    fragment.contactLv = Utils.castView(Utils.findRequiredView(source, R.id.project_detail_first_contact_lv, "field 'contactLv'"), R.id.project_detail_first_contact_lv, "field 'contactLv'", MyListView.class);
    // The last three ids are bound only for clicks. The description mentions just the method, no
    // fragment field is set, and the View field here is the only reference this class holds to the
    // view.
    view = Utils.findRequiredView(source, R.id.project_detail_update, "method 'onClickView'");
    updateView = view;
    view.setOnClickListener(new UpdateClickListener(fragment));
    view = Utils.findRequiredView(source, R.id.project_detail_cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(fragment));
    // finish is the last lookup. Once it returns, all twenty click targets are stored, which
    // unbind relies on, since it calls setOnClickListener on each field without a null check.
    view = Utils.findRequiredView(source, R.id.project_detail_finish, "method 'onClickView'");
    finishView = view;
    view.setOnClickListener(new FinishClickListener(fragment));
  }

  /**
   * Detaches the fragment from its views. It first clears the fragment reference, then nulls every
   * widget field it set on the fragment, and finally removes each click listener and drops the
   * view reference. The fragment must not use those fields after this returns.
   */
  @Override
  public final void unbind() {
    // Read into a local so the fragment's fields can still be cleared through it after
    // this.fragment has been set to null.
    ProjectDetailFragment fragment = this.fragment;
    // A second call finds null here and throws IllegalStateException, so the clearing runs only
    // once per binding.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step, so the binding counts as unbound even if a later line fails.
    this.fragment = null;

    // This list must name every fragment field the constructor assigned. A field missing here
    // would still point at its view after unbind.
    fragment.project_detail_node_rl = null;
    fragment.project_detail_name = null;
    fragment.project_detail_jscb_tv = null;
    fragment.project_detail_jscb = null;
    fragment.project_detail_yxcb_tv = null;
    fragment.project_detail_yxcb = null;
    fragment.project_detail_hzf_tv = null;
    fragment.project_detail_swf = null;
    fragment.project_detail_swf_tv = null;
    fragment.project_detail_hzf = null;
    fragment.project_detail_yjcgf_tv = null;
    fragment.project_detail_yjcgf = null;
    fragment.project_detail_company = null;
    fragment.project_detail_money = null;
    fragment.project_detail_contract = null;
    fragment.project_detail_sheng = null;
    fragment.project_detail_shi = null;
    fragment.project_detail_xian = null;
    fragment.project_detail_type = null;
    fragment.project_detail_large_type = null;
    fragment.project_detail_detail = null;
    fragment.project_detail_start = null;
    fragment.project_detail_end = null;
    fragment.project_detail_leader = null;
    fragment.project_detail_status = null;
    fragment.project_detail_node = null;
    fragment.project_detail_progress = null;
    fragment.project_detail_undertake_type = null;
    fragment.project_detail_undertake = null;
    fragment.project_detail_contact = null;
    fragment.project_detail_contact_phone = null;
    fragment.project_first_detail_contact = null;
    fragment.project_detail_proportion = null;
    fragment.project_detail_cooperation = null;
    fragment.project_detail_service = null;
    fragment.project_detail_procurement = null;
    fragment.project_detail_market = null;
    fragment.project_detail_technology = null;
    fragment.project_detail_reception = null;
    // listView and gridView are cleared under their field names, not under the ids they were found
    // by.
    fragment.listView = null;
    fragment.gridView = null;
    fragment.project_detail_group = null;
    fragment.operate_ll = null;
    fragment.project_detail_finish_rl = null;
    fragment.project_detail_cancel_rl = null;
    fragment.project_detail_scrollview = null;
    fragment.project_detail_sheng_rl = null;
    fragment.project_detail_shi_rl = null;
    fragment.project_detail_xian_rl = null;
    fragment.project_detail_type_rl = null;
    fragment.project_detail_large_type_rl = null;
    fragment.project_detail_detail_rl = null;
    fragment.project_detail_start_rl = null;
    fragment.project_detail_end_rl = null;
    fragment.project_detail_leader_rl = null;
    fragment.project_detail_status_rl = null;
    fragment.project_detail_contract_rl = null;
    fragment.project_detail_name_tv = null;
    fragment.project_detail_company_tv = null;
    fragment.project_detail_money_tv = null;
    fragment.project_detail_contract_tv = null;
    fragment.project_detail_sheng_tv = null;
    fragment.project_detail_shi_tv = null;
    fragment.project_detail_xian_tv = null;
    fragment.project_detail_type_tv = null;
    fragment.project_detail_large_type_tv = null;
    fragment.project_detail_detail_tv = null;
    fragment.project_detail_start_tv = null;
    fragment.project_detail_end_tv = null;
    fragment.project_detail_leader_tv = null;
    fragment.project_detail_status_tv = null;
    fragment.project_detail_progress_tv = null;
    fragment.project_detail_seekbar = null;
    fragment.project_detail_undertake_tv = null;
    fragment.project_detail_depart_ll = null;
    fragment.project_detail_depart_add = null;
    fragment.project_detail_depart_rl = null;
    fragment.project_detail_undertake_rl = null;
    fragment.project_detail_undertake_type_tv = null;
    fragment.project_detail_undertake_type_rl = null;
    fragment.project_detail_proportion_tv = null;
    fragment.project_detail_contact_tv = null;
    fragment.project_detail_contact_phone_tv = null;
    fragment.project_detail_first_contact_tv = null;
    fragment.project_detail_first_contact_rl = null;
    fragment.project_detail_interior_tv = null;
    fragment.project_detail_exterior_tv = null;
    fragment.project_detail_market_tv = null;
    fragment.project_detail_technology_tv = null;
    fragment.project_detail_reception_tv = null;
    fragment.project_detail_marketBonusPercent_tv = null;
    fragment.project_detail_technologyBonusPercent_tv = null;
    fragment.project_detail_marketBonusPercent = null;
    fragment.project_detail_technologyBonusPercent = null;
    fragment.project_detail_technologyBonusPercent_char_tv = null;
    fragment.project_detail_marketBonusPercent_char_tv = null;
    fragment.project_detail_cooperation_tv = null;
    fragment.project_detail_service_tv = null;
    fragment.project_detail_procurement_tv = null;
    fragment.project_detail_proportion_char_tv = null;
    fragment.project_detail_market_char_tv = null;
    fragment.project_detail_technology_char_tv = null;
    fragment.project_detail_reception_char_tv = null;
    fragment.project_detail_node_tv = null;
    fragment.project_detail_depart_lv = null;
    fragment.project_detail_diversion_yes = null;
    fragment.project_detail_diversion_no = null;
    fragment.project_detail_diversion_amount_tv = null;
    fragment.project_detail_node_status_tv = null;
    fragment.project_detail_node_status_ll = null;
    // contactLv is the last fragment field. update, cancel and finish have no fragment field, so
    // they appear only in the listener section below.
    fragment.contactLv = null;

    // Listeners are removed after the fields are nulled. Each listener holds the fragment in a
    // final field, so setting the view's listener to null is what stops the view from keeping the
    // fragment reachable through it.
    nodeRlView.setOnClickListener(null);
    // Dropping the View field as well lets the binding object stop referencing the layout.
    nodeRlView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    shengRlView.setOnClickListener(null);
    shengRlView = null;
    shiRlView.setOnClickListener(null);
    shiRlView = null;
    xianRlView.setOnClickListener(null);
    xianRlView = null;
    typeRlView.setOnClickListener(null);
    typeRlView = null;
    largeTypeRlView.setOnClickListener(null);
    largeTypeRlView = null;
    detailRlView.setOnClickListener(null);
    detailRlView = null;
    startRlView.setOnClickListener(null);
    startRlView = null;
    endRlView.setOnClickListener(null);
    endRlView = null;
    leaderRlView.setOnClickListener(null);
    leaderRlView = null;
    statusRlView.setOnClickListener(null);
    statusRlView = null;
    contractRlView.setOnClickListener(null);
    contractRlView = null;
    departRlView.setOnClickListener(null);
    departRlView = null;
    undertakeRlView.setOnClickListener(null);
    undertakeRlView = null;
    undertakeTypeRlView.setOnClickListener(null);
    undertakeTypeRlView = null;
    firstContactRlView.setOnClickListener(null);
    firstContactRlView = null;
    // update, cancel and finish are detached last, in the same order the constructor attached
    // them.
    updateView.setOnClickListener(null);
    updateView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
