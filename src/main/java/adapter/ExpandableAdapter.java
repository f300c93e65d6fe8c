/*
 * Shows a two-level list where each group is an Assets entry and its children are the beans under
 * getChild().getList(). Group rows show a name and an up or down arrow that matches the expanded
 * state. Child rows show the material name and code and, when annexes exist, the first annex image
 * loaded via AuthenticatedUrl, with a click handler that posts that image's url on the EventBus. The
 * most recently bound holders live in the groupHolder and childHolder fields rather than in
 * locals, so those fields only describe the row currently being bound. Group and child ids are
 * their positions.
 */
package adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.capital.model.Assets;
import com.tordavo.dhome.oa.capital.model.ExpandableModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import image.AuthenticatedUrl;

public final class ExpandableAdapter extends BaseExpandableListAdapter {
    public final List<Assets> groups;
    public final Context context;
    /**
     * Overwritten by each getGroupView call, so it holds only the last group row bound.
     */
    public GroupViewHolder groupHolder;
    public ChildViewHolder childHolder;

    public ExpandableAdapter(ArrayList<Assets> groups, Context context) {
        super();
        this.groups = groups;
        this.context = context;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // There is no null guard here, so callers must stay within the count reported by
        // getChildrenCount.
        return groups.get(groupPosition).getChild().getList().get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within a group; for example, the first child of every group
        // has id 0.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final Context context = this.context;
        // This branch only creates the view; data is bound below for both new and recycled views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_second_expanable, null);
            childHolder = new ChildViewHolder();
            childHolder.name = convertView.findViewById(R.id.item_second_expandable_name);
            childHolder.num = convertView.findViewById(R.id.item_second_expandable_num);
            childHolder.image = convertView.findViewById(R.id.src);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        List<Assets> groups = this.groups;
        // Binding is skipped when the group's child model or its list is null, and
        // getChildrenCount reports 0 in that case, so no child rows are requested for such a
        // group.
        if (groups.get(groupPosition).getChild() != null && groups.get(groupPosition).getChild().getList() != null) {
            ExpandableModel.ListBean listBean = groups.get(groupPosition).getChild().getList().get(childPosition);
            childHolder.name.setText(listBean.getMaterialName());
            childHolder.num.setText(listBean.getCode());
            // Only the first annex is shown, and the image and click handler are set only when at
            // least one annex exists.
            if (groups.get(groupPosition).getChild().getList().get(childPosition).getBaseAnnexes() != null && groups.get(groupPosition).getChild().getList().get(childPosition).getBaseAnnexes().size() > 0) {
                Glide.with(context).load(new AuthenticatedUrl(groups.get(groupPosition).getChild().getList().get(childPosition).getBaseAnnexes().get(0).getUrl(), BaseListAdapter.defaultOptions)).into(childHolder.image);
                childHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The url is looked up again by group and child position when the tap
                        // happens, so it reflects the list's contents at click time, not at bind
                        // time.
                        EventBus.getDefault().post(groups.get(groupPosition).getChild().getList().get(childPosition).getBaseAnnexes().get(0).getUrl());
                    }
                });
            } else {
                Glide.with(context).clear(childHolder.image);
                childHolder.image.setOnClickListener(null);
            }
        }
        return convertView;
    }

    public final class ChildViewHolder {
        public TextView name;
        public TextView num;
        public ImageView image;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        List<Assets> groups = this.groups;
        // A missing level at either depth counts as zero children; for example, a group whose
        // getChild() is null reports 0.
        if (groups.get(groupPosition).getChild() == null) return 0;
        if (groups.get(groupPosition).getChild().getList() == null) return 0;
        return groups.get(groupPosition).getChild().getList().size();
    }

    @Override
    public final long getCombinedChildId(long groupId, long childId) {
        return super.getCombinedChildId(groupId, childId);
    }

    @Override
    public final long getCombinedGroupId(long groupId) {
        return super.getCombinedGroupId(groupId);
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_first_expanable, null);
            groupHolder = new GroupViewHolder();
            groupHolder.title = convertView.findViewById(R.id.tv_group);
            groupHolder.icon = convertView.findViewById(R.id.iv_group);
            RelativeLayout rl = convertView.findViewById(R.id.first_expandable_rl);
            convertView.setTag(this.groupHolder);
        } else {
            groupHolder = ((GroupViewHolder) convertView.getTag());
        }
        // The arrow is set on every bind because a recycled group view may come from a row in the
        // other state.
        if (isExpanded) {
            groupHolder.icon.setImageResource(R.drawable.expand_iv_up);
        } else {
            groupHolder.icon.setImageResource(R.drawable.expand_iv_down);
        }
        groupHolder.title.setText(groups.get(groupPosition).getName());
        return convertView;
    }

    public final class GroupViewHolder {
        public TextView title;
        public ImageView icon;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return getGroupCount() == 0;
    }

    @Override
    public final void onGroupCollapsed(int groupPosition) {
    }

    @Override
    public final void onGroupExpanded(int groupPosition) {
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }
}
