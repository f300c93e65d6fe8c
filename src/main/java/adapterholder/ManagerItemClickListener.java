/*
 * Routes a tap on an application menu entry by its path. Six known paths lead to dedicated
 * screens, and the "yihaoping" path builds its own Intent so it can add a type extra of 0. Every
 * other path falls through to WebViewActivity, which loads a page whose address ends in that path.
 */
package adapterholder;

import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.model.ManagerModel;
import com.tordavo.dhome.oa.manager.activity.CarListActivity;
import com.tordavo.dhome.oa.manager.activity.FixedActivity;
import com.tordavo.dhome.oa.manager.activity.FixedAssestActivity;
import com.tordavo.dhome.oa.manager.activity.FixedReturnActivity;
import com.tordavo.dhome.oa.manager.activity.HYSActivity;
import com.tordavo.dhome.oa.manager.activity.InvoiceListActivity;

public final class ManagerItemClickListener implements View.OnClickListener {
    public final ShenQingAdapter adapter;
    public final ManagerModel model;

    public ManagerItemClickListener(ShenQingAdapter adapter, ManagerModel model) {

        this.adapter = adapter;
        this.model = model;

    }

    @Override
    public void onClick(View v) {
        // A null path makes this switch throw NullPointerException.
        switch (model.getPath()) {
            case "gudingzic":
                adapter.context.startActivity(new Intent(adapter.context, FixedAssestActivity.class));
                break;
            case "meetingApply":
                adapter.context.startActivity(new Intent(adapter.context, HYSActivity.class));
                break;
            // Braces give this case's local intent its own scope, separate from the one in
            // default.
            case "yihaoping": {
                Intent intent = new Intent(adapter.context, FixedActivity.class);
                intent.putExtra("type", 0);
                adapter.context.startActivity(intent);
                break;
            }
            case "carApply":
                adapter.context.startActivity(new Intent(adapter.context, CarListActivity.class));
                break;
            case "invoiceCancel":
                adapter.context.startActivity(new Intent(adapter.context, InvoiceListActivity.class));
                break;
            case "wuziguihuan":
                adapter.context.startActivity(new Intent(adapter.context, FixedReturnActivity.class));
                break;
            // Unknown paths land here too, so any new menu entry opens as a web page without code
            // changes; the title and path become the name and type extras, and id is fixed at 0.
            default: {
                Intent intent = new Intent(adapter.context, WebViewActivity.class);
                intent.putExtra("name", model.getTitle());
                intent.putExtra("type", model.getPath());
                intent.putExtra("id", 0);
                intent.putExtra("url", "https://www.company.example/OA-pageH5/#/" + model.getPath());
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
