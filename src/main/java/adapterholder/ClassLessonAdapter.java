/*
 * Binds lesson cells inside a course group's grid with name and cover image. Only the
 * item_class_ll layout, not the whole cell, opens the lesson when tapped.
 */
package adapterholder;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.manager.model.ClassModel;

import java.util.List;

import adapter.BaseListAdapter;

public final class ClassLessonAdapter extends BaseListAdapter {

    public ClassLessonAdapter(Context context, List<ClassModel.LessonListBean> list) {
        super(context, R.layout.item_class, list);
    }

    @Override
    public void convert(ViewHolder helper, Object object) {
        ClassModel.LessonListBean bean = (ClassModel.LessonListBean) object;
        helper.setText2(R.id.item_class_tv, bean.getName());
        helper.loadImage(R.id.item_class_iv, bean.getFaceImg());
        helper.setOnClick(R.id.item_class_ll, new LessonClickListener(this, bean));

    }

}
