/*
 * Binds one course category row: name, an up or down arrow from the show flag, and a nested grid
 * of its lessons. Tapping the header toggles the flag through ClassExpandClickListener, and the
 * redraw that follows rebinds this row.
 */
package adapterholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.manager.model.ClassModel;
import com.tordavo.dhome.oa.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseListAdapter;

public final class ClassGroupAdapter extends BaseListAdapter {

    public ClassGroupAdapter(Context context, ArrayList<ClassModel> resource) {
        super(context, R.layout.list_class, resource);
    }

    @Override
    public void convert(ViewHolder helper, Object object) {
        ClassModel model = (ClassModel) object;

        helper.setText2(R.id.list_class_tv, model.getTypeName());

        ImageView imageView = (ImageView) helper.findView(R.id.list_class_iv);

        List<ClassModel.LessonListBean> list = model.getLessonList();

        helper.setOnClick(R.id.list_class_rl, new ClassExpandClickListener(this, model));

        if (model.isShow()) {
            imageView.setImageResource(R.drawable.expand_iv_up);
        } else {
            imageView.setImageResource(R.drawable.expand_iv_down);
        }

        // A null or empty lesson list leaves the grid untouched.
        if (list != null && list.size() > 0) {
            MyGridView gridview = (MyGridView) helper.findView(R.id.list_class_gv);
            // The grid is shown when expanded and hidden when collapsed.
            gridview.setVisibility(model.isShow() ? View.VISIBLE : View.GONE);
            // A new lesson adapter is built on every bind, using the context field of the base
            // adapter.
            gridview.setAdapter(new ClassLessonAdapter(context, list));
        }

    }
}
