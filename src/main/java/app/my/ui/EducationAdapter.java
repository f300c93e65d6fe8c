/*
 * Adapter for item_profession_list rows. Each row shows an EducationModel's school name, a Chinese
 * label for its education level and a formatted end date, and tapping the row opens its diploma
 * page through DiplomaClickListener.
 */
package app.my.ui;

import android.text.TextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.EducationModel;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

import java.util.ArrayList;

public final class EducationAdapter extends BaseListAdapter {
  @Override
  public final void convert(ViewHolder holder, Object object) {
    EducationModel model = (EducationModel) object;
    int viewId = R.id.item_profession_title;
    String schoolName = model.getSchoolName();
    holder.setText2(viewId, schoolName);
    String educationLevel = model.getEducationLevel();
    boolean isEmpty = TextUtils.isEmpty(educationLevel);
    String type;
    // Level codes map only on an exact match, for example "ss" becomes 硕士; an empty, null or
    // unknown code such as "BK" leaves the label blank.
    if (!isEmpty) {
      educationLevel.getClass();
      switch (educationLevel) {
        case "bk":
          type = "本科";
          break;
        case "bs":
          type = "博士";
          break;
        case "ss":
          type = "硕士";
          break;
        case "zk":
          type = "专科";
          break;
        default:
          type = "";
          break;
      }
    }else{
      type = "";
    }
    viewId = R.id.item_profession_type;
    holder.setText2(viewId, type);
    viewId = R.id.item_profession_date;
    String endDate = model.getEndDate();
    String date = CommonUtils.formatDate(endDate);
    holder.setText2(viewId, date);
    // Each bind creates a new listener that captures this row's model, so a recycled view always
    // opens the entry it currently shows.
    holder.setItemClick(new DiplomaClickListener(this, model));
  }

  public EducationAdapter(BaseActivity mActivity, ArrayList<?> list) {
    super(mActivity, R.layout.item_profession_list, list);
  }
}
