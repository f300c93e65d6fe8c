/*
 * Wires a MyFragment to its inflated layout: the constructor looks up seven views by id, casts
 * each to its expected type and stores it in the fragment's fields, then gives each of six
 * clickable rows its own debouncing listener, all of which forward to the fragment's onClickView.
 * The clickable rows are kept in view5 through view10 so unbind can detach their listeners later.
 * unbind may run only once, and afterwards the fragment's view fields are null.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.google.android.material.appbar.AppBarLayout;

public class MyFragment_ViewBinding implements Unbinder {
  public MyFragment target;

  /**
   * Rows kept only so unbind can remove their listeners; every click reaches onClickView with the
   * row itself as the argument, so the fragment tells the rows apart by the view passed in.
   */
  public View view5;

  public View view6;

  public View view7;

  public View view8;

  public View view9;

  public View view10;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is absent from source or the
    // view has another type, so a layout change that drops or retypes one of these views fails at
    // binding time.
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.my_name, "field 'name'"), R.id.my_name, "field 'name'", TextView.class);
    target.depart = Utils.castView(Utils.findRequiredView(source, R.id.my_depart, "field 'depart'"), R.id.my_depart, "field 'depart'", TextView.class);
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.my_icon, "field 'icon'"), R.id.my_icon, "field 'icon'", ImageView.class);
    target.appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbarLayout, "field 'appbar'"), R.id.appbarLayout, "field 'appbar'", AppBarLayout.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", LinearLayout.class);
    target.tv_ll = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_ll, "field 'tv_ll'"), R.id.tv_my_ll, "field 'tv_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_info_ll, "method 'onClickView'");
    view5 = view;
    view.setOnClickListener(new MyInfoClickListener(target));
    view = Utils.findRequiredView(source, R.id.attend_collect_rl, "method 'onClickView'");
    view6 = view;
    view.setOnClickListener(new AttendCollectClickListener(target));
    view = Utils.findRequiredView(source, R.id.system_set_rl, "method 'onClickView'");
    view7 = view;
    view.setOnClickListener(new SystemSetClickListener(target));
    view = Utils.findRequiredView(source, R.id.company_rl, "method 'onClickView'");
    view8 = view;
    view.setOnClickListener(new CompanyClickListener(target));
    view = Utils.findRequiredView(source, R.id.my_message_rl, "method 'onClickView'");
    view9 = view;
    view.setOnClickListener(new MyMessageClickListener(target));
    view = Utils.findRequiredView(source, R.id.my_data_rl, "method 'onClickView'");
    view10 = view;
    view.setOnClickListener(new MyDataClickListener(target));
  }

  @Override
  public final void unbind() {
    MyFragment target = this.target;
    // Clearing target before anything else makes a second unbind call throw here instead of
    // touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.depart = null;
    target.icon = null;
    target.appbar = null;
    target.scrollView = null;
    target.title = null;
    target.tv_ll = null;

    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
  }
}
