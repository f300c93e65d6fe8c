/*
 * Click handler for one salary row: it opens WebViewActivity with the row's salary month as
 * "date", the page type "salaryDetail" and the title 工资详情.
 */
package app.my.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.my.model.SalaryModel;

public final class SalaryDetailClickListener implements View.OnClickListener {
  public final SalaryAdapter adapter;

  public final SalaryModel.ListBean salary;

  @Override
  public final void onClick(View v) {
    // The launch uses the context held by the adapter, so the web page starts from the screen that
    // hosts the list.
    Context context = this.adapter.context;
    String salaryMonth = salary.getSalaryMonth();
    int ZERO = WebViewActivity.ZERO;
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("date", salaryMonth);
    intent.putExtra("type", "salaryDetail");
    intent.putExtra("name", "工资详情");
    context.startActivity(intent);
  }

  public SalaryDetailClickListener(SalaryAdapter adapter, SalaryModel.ListBean salary) {
    this.adapter = adapter;
    this.salary = salary;
  }
}
