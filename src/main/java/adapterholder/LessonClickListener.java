/*
 * Opens a tapped lesson in WebViewActivity through start, passing the lesson's id and name with
 * the online education type.
 */
package adapterholder;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.model.ClassModel;

public final class LessonClickListener implements View.OnClickListener {
    public final ClassLessonAdapter adapter;
    public final ClassModel.LessonListBean bean;

    public LessonClickListener(ClassLessonAdapter adapter, ClassModel.LessonListBean bean) {

        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The adapter is used only to supply a context for starting the screen.
        WebViewActivity.start(adapter.context,
                bean.getId(), "onlineEducation" , bean.getName());
    }
}
