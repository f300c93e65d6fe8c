/*
 * Opens the certificate detail page for a clicked profession row by starting WebViewActivity from
 * the adapter's context with the model's id, the kind "credential" and the title 证书详情.
 */
package app.my.ui;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.my.model.ProfessionModel;

public final class CertificateDetailClickListener implements View.OnClickListener {
    public final ProfessionAdapter adapter;
    public final ProfessionModel model;

    @Override
    public final void onClick(View v) {
        WebViewActivity.start(adapter.context, Integer.parseInt(model.getId()),"credential", "证书详情");
    }


    public CertificateDetailClickListener(ProfessionAdapter adapter, ProfessionModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
