/*
 * Connects an ApplicationActivity to its layout. The constructor looks up a header TextView and a
 * confirm ImageView and stores them on the activity. It then looks up thirty-one clickable views,
 * keeps each one in a field here, and attaches a listener that forwards the click to the
 * activity's onClickView. unbind undoes this: it clears the activity's two fields and every
 * listener and view reference. It may be called once per binding, and only after the constructor
 * has returned.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

/**
 * Implements butterknife's Unbinder, so whoever holds this binding can release it through that
 * interface's single unbind method.
 */
public class ApplicationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields and click handler this binding serves. It is non-null from
   * construction until unbind, which uses null as its already-unbound marker.
   */
  public ApplicationActivity target;

  /**
   * This and the thirty view fields below are kept only so unbind can detach their listeners
   * later; the activity itself is never given references to these views.
   */
  public View cancel;

  public View leaveRl;

  public View hysRl;

  public View waichuRl;

  public View businessRl;

  public View businessChangeRl;

  public View admitRl;

  public View overtimeRl;

  public View repairRl;

  public View sealRl;

  public View projectRl;

  public View carRl;

  public View reimburseRl;

  public View lendRl;

  public View depositRl;

  public View invoiceRl;

  public View invoiceCancelRl;

  public View capitalRl;

  public View payRl;

  public View consumableRl;

  public View fixedRl;

  public View purchaseRl;

  public View materialReturnRl;

  public View otherRl;

  public View projectHandOverRl;

  public View payHandOverRl;

  public View bonusRl;

  public View trainLeaveRl;

  public View overseasTrainRl;

  public View materialScrapRl;

  public View projectRetrievalRl;

  /**
   * source is the view in which every id is looked up; target receives the header and confirm
   * fields and is captured by every listener created below.
   */
  public ApplicationActivity_ViewBinding(ApplicationActivity target, View source) {
    this.target = target;

    // header and confirm are written straight onto the activity, cast to TextView and ImageView
    // respectively; neither gets a click listener here.
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
    // One local is reused for every lookup, and it is copied into this binding's field before its
    // listener is set, so unbind can reach the same view later.
    View view;
    // The string passed with each of these lookups names the handler the view is wired to,
    // onClickView, rather than a field name as in the two lookups above.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
    cancel = view;
    // Each view gets its own listener instance, but every one calls target.onClickView with the
    // clicked view. The activity must therefore tell the thirty-one views apart by that View
    // argument; which listener class a view gets changes nothing else.
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.leave_rl, "method 'onClickView'");
    leaveRl = view;
    view.setOnClickListener(new LeaveClickListener(target));
    view = Utils.findRequiredView(source, R.id.hys_rl, "method 'onClickView'");
    hysRl = view;
    view.setOnClickListener(new HysClickListener(target));
    view = Utils.findRequiredView(source, R.id.waichu_rl, "method 'onClickView'");
    waichuRl = view;
    view.setOnClickListener(new WaichuClickListener(target));
    view = Utils.findRequiredView(source, R.id.business_rl, "method 'onClickView'");
    businessRl = view;
    view.setOnClickListener(new BusinessClickListener(target));
    view = Utils.findRequiredView(source, R.id.business_change_rl, "method 'onClickView'");
    businessChangeRl = view;
    view.setOnClickListener(new BusinessChangeClickListener(target));
    view = Utils.findRequiredView(source, R.id.admit_rl, "method 'onClickView'");
    admitRl = view;
    view.setOnClickListener(new AdmitClickListener(target));
    view = Utils.findRequiredView(source, R.id.overtime_rl, "method 'onClickView'");
    overtimeRl = view;
    view.setOnClickListener(new OvertimeClickListener(target));
    view = Utils.findRequiredView(source, R.id.repair_rl, "method 'onClickView'");
    repairRl = view;
    view.setOnClickListener(new RepairClickListener(target));
    view = Utils.findRequiredView(source, R.id.seal_rl, "method 'onClickView'");
    sealRl = view;
    view.setOnClickListener(new SealClickListener(target));
    view = Utils.findRequiredView(source, R.id.project_rl, "method 'onClickView'");
    projectRl = view;
    view.setOnClickListener(new ProjectClickListener(target));
    view = Utils.findRequiredView(source, R.id.car_rl, "method 'onClickView'");
    carRl = view;
    view.setOnClickListener(new CarClickListener(target));
    view = Utils.findRequiredView(source, R.id.reimburse_rl, "method 'onClickView'");
    reimburseRl = view;
    view.setOnClickListener(new ReimburseClickListener(target));
    view = Utils.findRequiredView(source, R.id.lend_rl, "method 'onClickView'");
    lendRl = view;
    view.setOnClickListener(new LendClickListener(target));
    view = Utils.findRequiredView(source, R.id.deposit_rl, "method 'onClickView'");
    depositRl = view;
    view.setOnClickListener(new DepositClickListener(target));
    view = Utils.findRequiredView(source, R.id.invoice_rl, "method 'onClickView'");
    invoiceRl = view;
    view.setOnClickListener(new InvoiceClickListener(target));
    view = Utils.findRequiredView(source, R.id.invoice_cancel_rl, "method 'onClickView'");
    invoiceCancelRl = view;
    view.setOnClickListener(new InvoiceCancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.capital_rl, "method 'onClickView'");
    capitalRl = view;
    view.setOnClickListener(new CapitalClickListener(target));
    view = Utils.findRequiredView(source, R.id.pay_rl, "method 'onClickView'");
    payRl = view;
    view.setOnClickListener(new PayClickListener(target));
    view = Utils.findRequiredView(source, R.id.consumable_rl, "method 'onClickView'");
    consumableRl = view;
    view.setOnClickListener(new ConsumableClickListener(target));
    view = Utils.findRequiredView(source, R.id.fixed_rl, "method 'onClickView'");
    fixedRl = view;
    view.setOnClickListener(new FixedClickListener(target));
    view = Utils.findRequiredView(source, R.id.purchase_rl, "method 'onClickView'");
    purchaseRl = view;
    view.setOnClickListener(new PurchaseClickListener(target));
    view = Utils.findRequiredView(source, R.id.material_return_rl, "method 'onClickView'");
    materialReturnRl = view;
    view.setOnClickListener(new MaterialReturnClickListener(target));
    view = Utils.findRequiredView(source, R.id.other_rl, "method 'onClickView'");
    otherRl = view;
    view.setOnClickListener(new OtherClickListener(target));
    view = Utils.findRequiredView(source, R.id.project_hand_over_rl, "method 'onClickView'");
    projectHandOverRl = view;
    view.setOnClickListener(new ProjectHandOverClickListener(target));
    view = Utils.findRequiredView(source, R.id.pay_hand_over_rl, "method 'onClickView'");
    payHandOverRl = view;
    view.setOnClickListener(new PayHandOverClickListener(target));
    view = Utils.findRequiredView(source, R.id.bonus_rl, "method 'onClickView'");
    bonusRl = view;
    view.setOnClickListener(new BonusClickListener(target));
    view = Utils.findRequiredView(source, R.id.train_leave_rl, "method 'onClickView'");
    trainLeaveRl = view;
    view.setOnClickListener(new TrainLeaveClickListener(target));
    view = Utils.findRequiredView(source, R.id.overseas_train_rl, "method 'onClickView'");
    overseasTrainRl = view;
    view.setOnClickListener(new OverseasTrainClickListener(target));
    view = Utils.findRequiredView(source, R.id.material_scrap_rl, "method 'onClickView'");
    materialScrapRl = view;
    view.setOnClickListener(new MaterialScrapClickListener(target));
    // This is the last binding. Adding a view means adding a field, a lookup and a listener here,
    // plus a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.project_retrieval_rl, "method 'onClickView'");
    projectRetrievalRl = view;
    view.setOnClickListener(new ProjectRetrievalClickListener(target));
  }

  /**
   * Releases everything the constructor set up. A second call throws IllegalStateException,
   * because target is already null by then.
   */
  @Override
  public final void unbind() {
    // Read into a local first, so the field can be cleared before the activity's own fields are
    // touched.
    ApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a later call fails at the check above even if one of the
    // steps below throws.
    this.target = null;

    // Only the activity's two bound view fields are reset; no other activity state is changed.
    target.header = null;
    target.confirm = null;

    // Removing the listener drops the view's hold on that listener object and, through the
    // listener's final activity field, on the activity. The field is then nulled so this binding
    // no longer refers to the view.
    cancel.setOnClickListener(null);
    cancel = null;
    leaveRl.setOnClickListener(null);
    leaveRl = null;
    hysRl.setOnClickListener(null);
    hysRl = null;
    waichuRl.setOnClickListener(null);
    waichuRl = null;
    businessRl.setOnClickListener(null);
    businessRl = null;
    businessChangeRl.setOnClickListener(null);
    businessChangeRl = null;
    admitRl.setOnClickListener(null);
    admitRl = null;
    overtimeRl.setOnClickListener(null);
    overtimeRl = null;
    repairRl.setOnClickListener(null);
    repairRl = null;
    sealRl.setOnClickListener(null);
    sealRl = null;
    projectRl.setOnClickListener(null);
    projectRl = null;
    carRl.setOnClickListener(null);
    carRl = null;
    reimburseRl.setOnClickListener(null);
    reimburseRl = null;
    lendRl.setOnClickListener(null);
    lendRl = null;
    depositRl.setOnClickListener(null);
    depositRl = null;
    invoiceRl.setOnClickListener(null);
    invoiceRl = null;
    invoiceCancelRl.setOnClickListener(null);
    invoiceCancelRl = null;
    capitalRl.setOnClickListener(null);
    capitalRl = null;
    payRl.setOnClickListener(null);
    payRl = null;
    consumableRl.setOnClickListener(null);
    consumableRl = null;
    fixedRl.setOnClickListener(null);
    fixedRl = null;
    purchaseRl.setOnClickListener(null);
    purchaseRl = null;
    materialReturnRl.setOnClickListener(null);
    materialReturnRl = null;
    otherRl.setOnClickListener(null);
    otherRl = null;
    projectHandOverRl.setOnClickListener(null);
    projectHandOverRl = null;
    payHandOverRl.setOnClickListener(null);
    payHandOverRl = null;
    bonusRl.setOnClickListener(null);
    bonusRl = null;
    trainLeaveRl.setOnClickListener(null);
    trainLeaveRl = null;
    overseasTrainRl.setOnClickListener(null);
    overseasTrainRl = null;
    materialScrapRl.setOnClickListener(null);
    materialScrapRl = null;
    // Every view bound in the constructor is released here, in the same order. A view added there
    // without a matching pair of lines here keeps its listener after unbind.
    projectRetrievalRl.setOnClickListener(null);
    projectRetrievalRl = null;
  }
}
