/*
 * Connects ProjectBuildActivity to the views of its layout. The constructor looks up each view by
 * resource id under a given root, casts it to the stated widget class and stores it in the
 * activity's matching field. It also gives eighteen views click listeners that all forward to the
 * activity's onClickView. Those eighteen clickable views are also kept in this object's own
 * fields, so unbind can later detach their listeners. The constructor must run before the activity
 * reads any bound field, and unbind may run only once; after it, every bound field on the activity
 * is null again.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.view.MyGridView;
import com.tordavo.dhome.oa.view.MyListView;

/**
 * Implements butterknife's Unbinder, so whoever holds this object releases the bindings through
 * unbind rather than by clearing fields one at a time.
 */
public class ProjectBuildActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared at the start of
   * unbind, so a null value marks bindings that are already released and makes a second unbind
   * throw.
   */
  public ProjectBuildActivity target;

  /**
   * Holds the view with id confirm, which is also stored in target.confirm. It is kept here too
   * because unbind nulls the activity's field first and then still needs a reference to remove
   * this view's listener.
   */
  public View confirmView;

  /**
   * Same role for R.id.project_build_depart_rl, which is also assigned to
   * target.project_build_depart_rl.
   */
  public View departRlView;

  /**
   * Click-only view with id cancel: the activity gets no field for it, so this reference is the
   * only handle unbind has for detaching its listener.
   */
  public View cancelView;

  /**
   * Click-only view R.id.project_build_sheng_rl. Like every RlView field below it, it is reachable
   * only through this object and never through the activity, while the related text view
   * project_build_sheng_tv is bound separately as a plain field.
   */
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

  public View undertakeRlView;

  public View undertakeTypeRlView;

  public View firstContactRlView;

  public View contactRlView;

  /**
   * Last of the click-only views. Each of these fields must have a matching assignment in the
   * constructor; otherwise unbind dereferences a null field.
   */
  public View nodeRlView;

  /**
   * Binds in a fixed sequence. Every lookup uses source as the root, so source must be a view tree
   * that contains every id listed below. target is final because the anonymous listeners capture
   * it. For example, for confirm the lookup result goes into the local view, is cast to ImageView
   * for target.confirm, is saved in confirmView and is then given a listener;
   * project_build_depart_rl repeats the same four steps.
   */
  public ProjectBuildActivity_ViewBinding(final ProjectBuildActivity target, View source) {
    this.target = target;

    // The third argument is a description naming the field, and for clickable views also the
    // method, that the view serves. The same id is passed to both the lookup and the cast, so
    // changing one without the other mismatches the description and the checked id.
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    // Scratch variable reused for every view that needs both a field assignment and a listener, so
    // each such view is looked up only once.
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", ImageView.class);
    confirmView = view;
    // The listener overrides doClick, not onClick, and passes on the view it receives. onClickView
    // therefore gets the same handler call from eighteen different views and has to tell them
    // apart by the view argument, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the view the listener was set on, here the same object as confirmView.
        target.onClickView(v);
      }
    });
    // Plain field bindings with no listener follow. The class argument is what the view is cast
    // to: EditText for inputs such as name, company and money, TextView for ones such as sheng,
    // shi and xian. Changing a widget's kind in the layout therefore means changing this class
    // argument and the activity's field type together.
    target.project_build_name_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_name_tv, "field 'project_build_name_tv'"), R.id.project_build_name_tv, "field 'project_build_name_tv'", EditText.class);
    target.project_build_marketBonusPercent_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_marketBonusPercent_tv, "field 'project_build_marketBonusPercent_tv'"), R.id.project_build_marketBonusPercent_tv, "field 'project_build_marketBonusPercent_tv'", EditText.class);
    target.project_build_technologyBonusPercent_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_technologyBonusPercent_tv, "field 'project_build_technologyBonusPercent_tv'"), R.id.project_build_technologyBonusPercent_tv, "field 'project_build_technologyBonusPercent_tv'", EditText.class);
    target.project_build_company_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_company_tv, "field 'project_build_company_tv'"), R.id.project_build_company_tv, "field 'project_build_company_tv'", EditText.class);
    target.project_build_money_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_money_tv, "field 'project_build_money_tv'"), R.id.project_build_money_tv, "field 'project_build_money_tv'", EditText.class);
    target.project_build_zb_money_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_zb_money_tv, "field 'project_build_zb_money_tv'"), R.id.project_build_zb_money_tv, "field 'project_build_zb_money_tv'", EditText.class);
    target.project_build_sheng_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_sheng_tv, "field 'project_build_sheng_tv'"), R.id.project_build_sheng_tv, "field 'project_build_sheng_tv'", TextView.class);
    target.project_build_shi_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_shi_tv, "field 'project_build_shi_tv'"), R.id.project_build_shi_tv, "field 'project_build_shi_tv'", TextView.class);
    target.project_build_xian_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_xian_tv, "field 'project_build_xian_tv'"), R.id.project_build_xian_tv, "field 'project_build_xian_tv'", TextView.class);
    target.project_build_type_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_type_tv, "field 'project_build_type_tv'"), R.id.project_build_type_tv, "field 'project_build_type_tv'", TextView.class);
    target.project_build_large_type_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_large_type_tv, "field 'project_build_large_type_tv'"), R.id.project_build_large_type_tv, "field 'project_build_large_type_tv'", TextView.class);
    target.project_build_detail_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_detail_tv, "field 'project_build_detail_tv'"), R.id.project_build_detail_tv, "field 'project_build_detail_tv'", TextView.class);
    target.project_build_leader_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_leader_tv, "field 'project_build_leader_tv'"), R.id.project_build_leader_tv, "field 'project_build_leader_tv'", TextView.class);
    target.project_build_start_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_start_tv, "field 'project_build_start_tv'"), R.id.project_build_start_tv, "field 'project_build_start_tv'", TextView.class);
    target.project_build_end_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_end_tv, "field 'project_build_end_tv'"), R.id.project_build_end_tv, "field 'project_build_end_tv'", TextView.class);
    target.project_build_status_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_status_tv, "field 'project_build_status_tv'"), R.id.project_build_status_tv, "field 'project_build_status_tv'", TextView.class);
    target.project_build_undertake_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_undertake_tv, "field 'project_build_undertake_tv'"), R.id.project_build_undertake_tv, "field 'project_build_undertake_tv'", TextView.class);
    // The LinearLayout project_build_depart_ll is bound only as a field, while
    // project_build_depart_rl just below gets both a field and a click listener.
    target.project_build_depart_ll = Utils.castView(Utils.findRequiredView(source, R.id.project_build_depart_ll, "field 'project_build_depart_ll'"), R.id.project_build_depart_ll, "field 'project_build_depart_ll'", LinearLayout.class);
    // The description names both the field and onClickView, matching the two uses of this view:
    // assignment to target.project_build_depart_rl and the listener attached just after.
    view = Utils.findRequiredView(source, R.id.project_build_depart_rl, "field 'project_build_depart_rl' and method 'onClickView'");
    target.project_build_depart_rl = Utils.castView(view, R.id.project_build_depart_rl, "field 'project_build_depart_rl'", RelativeLayout.class);
    departRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // project_data_add is an ImageView bound only as a field here; no click listener is attached
    // to it in this binding.
    target.project_data_add = Utils.castView(Utils.findRequiredView(source, R.id.project_data_add, "field 'project_data_add'"), R.id.project_data_add, "field 'project_data_add'", ImageView.class);
    target.project_build_undertake_type_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_undertake_type_tv, "field 'project_build_undertake_type_tv'"), R.id.project_build_undertake_type_tv, "field 'project_build_undertake_type_tv'", TextView.class);
    target.project_build_contact_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_contact_tv, "field 'project_build_contact_tv'"), R.id.project_build_contact_tv, "field 'project_build_contact_tv'", EditText.class);
    target.project_build_first_contact_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_first_contact_tv, "field 'project_build_first_contact_tv'"), R.id.project_build_first_contact_tv, "field 'project_build_first_contact_tv'", TextView.class);
    target.project_build_proportion_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_proportion_tv, "field 'project_build_proportion_tv'"), R.id.project_build_proportion_tv, "field 'project_build_proportion_tv'", TextView.class);
    target.project_build_interior_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_interior_tv, "field 'project_build_interior_tv'"), R.id.project_build_interior_tv, "field 'project_build_interior_tv'", EditText.class);
    target.project_build_exterior_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_exterior_tv, "field 'project_build_exterior_tv'"), R.id.project_build_exterior_tv, "field 'project_build_exterior_tv'", TextView.class);
    target.project_build_market_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_market_tv, "field 'project_build_market_tv'"), R.id.project_build_market_tv, "field 'project_build_market_tv'", EditText.class);
    target.project_build_technology_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_technology_tv, "field 'project_build_technology_tv'"), R.id.project_build_technology_tv, "field 'project_build_technology_tv'", EditText.class);
    target.project_build_reception_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_reception_tv, "field 'project_build_reception_tv'"), R.id.project_build_reception_tv, "field 'project_build_reception_tv'", EditText.class);
    target.project_build_cooperation_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_cooperation_tv, "field 'project_build_cooperation_tv'"), R.id.project_build_cooperation_tv, "field 'project_build_cooperation_tv'", EditText.class);
    target.project_build_contact_phone_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_contact_phone_tv, "field 'project_build_contact_phone_tv'"), R.id.project_build_contact_phone_tv, "field 'project_build_contact_phone_tv'", EditText.class);
    target.project_build_node_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_node_tv, "field 'project_build_node_tv'"), R.id.project_build_node_tv, "field 'project_build_node_tv'", TextView.class);
    target.project_build_service_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_service_tv, "field 'project_build_service_tv'"), R.id.project_build_service_tv, "field 'project_build_service_tv'", EditText.class);
    target.project_build_procurement_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_procurement_tv, "field 'project_build_procurement_tv'"), R.id.project_build_procurement_tv, "field 'project_build_procurement_tv'", EditText.class);
    // Here field name and id differ: listView is filled from R.id.project_build_depart_lv,
    // gridView from R.id.project_build_team_gv and contactLv from
    // R.id.project_build_first_contact_lv. Searching the layout by field name will not find these
    // three.
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.project_build_depart_lv, "field 'listView'"), R.id.project_build_depart_lv, "field 'listView'", MyListView.class);
    target.gridView = Utils.castView(Utils.findRequiredView(source, R.id.project_build_team_gv, "field 'gridView'"), R.id.project_build_team_gv, "field 'gridView'", MyGridView.class);
    target.contactLv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_first_contact_lv, "field 'contactLv'"), R.id.project_build_first_contact_lv, "field 'contactLv'", MyListView.class);
    // Two separate CheckBox fields, yes and no, are bound independently. Nothing in this binding
    // links the two boxes to each other or to the amount field that follows.
    target.project_build_diversion_yes = Utils.castView(Utils.findRequiredView(source, R.id.project_build_diversion_yes, "field 'project_build_diversion_yes'"), R.id.project_build_diversion_yes, "field 'project_build_diversion_yes'", CheckBox.class);
    target.project_build_diversion_no = Utils.castView(Utils.findRequiredView(source, R.id.project_build_diversion_no, "field 'project_build_diversion_no'"), R.id.project_build_diversion_no, "field 'project_build_diversion_no'", CheckBox.class);
    target.project_build_diversion_amount_tv = Utils.castView(Utils.findRequiredView(source, R.id.project_build_diversion_amount_tv, "field 'project_build_diversion_amount_tv'"), R.id.project_build_diversion_amount_tv, "field 'project_build_diversion_amount_tv'", EditText.class);
    // From here on the views are click-only. The description names only onClickView, nothing is
    // written to the activity, and the view is kept solely in this object's field.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Each remaining view repeats the same three steps: lookup, save in its own field, attach a
    // forwarding listener. A new clickable view needs its own field and a matching pair of lines
    // in unbind; otherwise its listener is never removed.
    view = Utils.findRequiredView(source, R.id.project_build_sheng_rl, "method 'onClickView'");
    shengRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_shi_rl, "method 'onClickView'");
    shiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_xian_rl, "method 'onClickView'");
    xianRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_type_rl, "method 'onClickView'");
    typeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_large_type_rl, "method 'onClickView'");
    largeTypeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_detail_rl, "method 'onClickView'");
    detailRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The start and end views follow the same pattern. Which one was clicked is known to
    // onClickView only through the view it receives.
    view = Utils.findRequiredView(source, R.id.project_build_start_rl, "method 'onClickView'");
    startRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_end_rl, "method 'onClickView'");
    endRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_leader_rl, "method 'onClickView'");
    leaderRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_status_rl, "method 'onClickView'");
    statusRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_undertake_rl, "method 'onClickView'");
    undertakeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_undertake_type_rl, "method 'onClickView'");
    undertakeTypeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_first_contact_rl, "method 'onClickView'");
    firstContactRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_build_contact_rl, "method 'onClickView'");
    contactRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Last clickable view. The order in which listeners are attached has no effect on behaviour,
    // since every listener calls the same method with its own view.
    view = Utils.findRequiredView(source, R.id.project_build_node_rl, "method 'onClickView'");
    nodeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. It may be called only once: a second call finds a
   * null target and throws before touching any view.
   */
  @Override
  public final void unbind() {
    // Copied into a local before this.target is cleared, so the rest of the method can still write
    // to the activity's fields.
    ProjectBuildActivity target = this.target;
    // Guards against a double release, for example unbind being reached from two teardown paths.
    // The second call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener work below, so the guard above trips on any later call
    // even while this one is still in progress.
    this.target = null;

    // Nulling the activity's 42 view fields drops its references into the layout. Afterwards, any
    // activity code that reads them, such as a late callback, sees null.
    target.header = null;
    target.confirm = null;
    target.project_build_name_tv = null;
    target.project_build_marketBonusPercent_tv = null;
    target.project_build_technologyBonusPercent_tv = null;
    target.project_build_company_tv = null;
    target.project_build_money_tv = null;
    target.project_build_zb_money_tv = null;
    target.project_build_sheng_tv = null;
    target.project_build_shi_tv = null;
    target.project_build_xian_tv = null;
    target.project_build_type_tv = null;
    target.project_build_large_type_tv = null;
    target.project_build_detail_tv = null;
    target.project_build_leader_tv = null;
    target.project_build_start_tv = null;
    target.project_build_end_tv = null;
    target.project_build_status_tv = null;
    target.project_build_undertake_tv = null;
    target.project_build_depart_ll = null;
    target.project_build_depart_rl = null;
    target.project_data_add = null;
    target.project_build_undertake_type_tv = null;
    target.project_build_contact_tv = null;
    target.project_build_first_contact_tv = null;
    target.project_build_proportion_tv = null;
    target.project_build_interior_tv = null;
    target.project_build_exterior_tv = null;
    target.project_build_market_tv = null;
    target.project_build_technology_tv = null;
    target.project_build_reception_tv = null;
    target.project_build_cooperation_tv = null;
    target.project_build_contact_phone_tv = null;
    target.project_build_node_tv = null;
    target.project_build_service_tv = null;
    target.project_build_procurement_tv = null;
    target.listView = null;
    target.gridView = null;
    target.contactLv = null;
    target.project_build_diversion_yes = null;
    target.project_build_diversion_no = null;
    target.project_build_diversion_amount_tv = null;

    // Listeners are removed separately because each anonymous listener captured the constructor's
    // target parameter, not this.target. Clearing the fields above therefore does not stop a click
    // from still reaching onClickView; detaching the listener is what cuts the view's path back to
    // the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    departRlView.setOnClickListener(null);
    departRlView = null;
    // cancel and the views after it were never activity fields, so these binding fields are the
    // only place their listeners can be removed from.
    cancelView.setOnClickListener(null);
    cancelView = null;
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
    undertakeRlView.setOnClickListener(null);
    undertakeRlView = null;
    undertakeTypeRlView.setOnClickListener(null);
    undertakeTypeRlView = null;
    firstContactRlView.setOnClickListener(null);
    firstContactRlView = null;
    contactRlView.setOnClickListener(null);
    contactRlView = null;
    // Must match the constructor one for one: a clickable view added there but not released here
    // keeps its listener and, through it, its reference to the activity.
    nodeRlView.setOnClickListener(null);
    nodeRlView = null;
  }
}
