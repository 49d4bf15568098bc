/*
 * Feeds an ExpandableListView with a navigation route guide. Each AMapNaviRouteGuideGroup is a
 * group row, and its segments are that group's child rows. getGroupView and getChildView inflate a
 * row layout once, keep its widgets in a holder stored as the view's tag, and refill them when the
 * row is reused. Both turn the SDK's icon type number into a drawable through resolveIconRes,
 * which indexes iconResIds for types 0 to 15 and hands negative types to getActionIconRes. Group
 * and child ids are plain positions, and hasStableIds reports false.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.navi.R;
import com.amap.api.navi.model.AMapNaviRouteGuideGroup;
import com.amap.api.navi.model.AMapNaviRouteGuideSegment;

import java.util.List;

/**
 * 导航路线指引list adapter
 *
 */
public final class GuideListAdapter extends BaseExpandableListAdapter {

	public Context context;
	/**
	 * The list is kept by reference, so every count and lookup reads it live, and any position the
	 * list view passes in must be within its bounds.
	 */
	public List<AMapNaviRouteGuideGroup> groups;

	public GuideListAdapter(Context context, List<AMapNaviRouteGuideGroup> groups) {
		this.context = context;
		this.groups = groups;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.ExpandableListAdapter#getChild(int, int)
	 */
	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		// Children are the group's segments in list order, so childPosition indexes getSegments()
		// directly, matching the count that getChildrenCount returns.
		return groups.get(groupPosition).getSegments().get(childPosition);
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.ExpandableListAdapter#getChildId(int, int)
	 */
	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.ExpandableListAdapter#getChildView(int, int,
	 * boolean, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {

        // Any Throwable from inflating or binding is printed and swallowed, and convertView is
        // still returned, which is null if inflation itself failed.
        try {
            ChildViewHolder holder;
            // A null convertView means no recycled row is available, so the layout is inflated and
            // its widgets are looked up once; a reused row fetches its holder from the tag
            // instead.
            if (convertView == null) {
                convertView = ViewInflater2.inflate(context, R.layout.amap_navi_lbs_naviguide_item_child, null);
                holder = new ChildViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.navi_sdk_iv_childIcon);
                holder.detail = (TextView) convertView.findViewById(R.id.navi_sdk_tv_childDetail);
                holder.divider = convertView.findViewById(R.id.navi_sdk_line);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }

            AMapNaviRouteGuideSegment segmengt = groups.get(groupPosition).getSegments().get(childPosition);
            // A null segment skips binding, so the icon and text keep whatever the recycled row
            // last showed.
            if (segmengt != null) {
                int childIconType = segmengt.getStepIconType();
                holder.icon.setBackgroundResource(resolveIconRes(childIconType));
                holder.detail.setText(segmengt.getDescription());
            }
            // The divider line is shown only under the last child of a group.
            holder.divider.setVisibility(isLastChild ? View.VISIBLE : View.GONE);

        } catch (Throwable e) {
            e.printStackTrace();
        }
		return convertView;
	}



    /*
     * (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
     */
    @Override
    public final int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getSegments().size();
    }

	/*
	 * (non-Javadoc)
	 * @see android.widget.ExpandableListAdapter#getGroup(int)
	 */
	@Override
	public final Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.ExpandableListAdapter#getGroupCount()
	 */
	@Override
	public final int getGroupCount() {
		return groups.size();
	}


	/*
	 * (non-Javadoc)
	 * @see android.widget.ExpandableListAdapter#getGroupId(int)
	 */
	@Override
	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.ExpandableListAdapter#getGroupView(int, boolean,
	 * android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            GroupViewHolder holder;
            if (convertView == null) {
                convertView = ViewInflater2.inflate(context, R.layout.amap_navi_lbs_naviguide_item_group, null);
                holder = new GroupViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.navi_sdk_iv_groupIcon);
                holder.before = (TextView) convertView.findViewById(R.id.navi_sdk_tv_before);
                holder.name = (TextView) convertView.findViewById(R.id.navi_sdk_tv_groupName);
                holder.after = (TextView) convertView.findViewById(R.id.navi_sdk_tv_after);
                holder.detail = (TextView) convertView.findViewById(R.id.navi_sdk_tv_groupDetail);
                holder.action = (ImageView) convertView.findViewById(R.id.navi_sdk_iv_action);
                holder.divider = convertView.findViewById(R.id.navi_sdk_line);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }

            AMapNaviRouteGuideGroup group = groups.get(groupPosition);
            if (group != null) {
                int groupIconType = group.getGroupIconType();
                holder.icon.setBackgroundResource(resolveIconRes(groupIconType));
                holder.name.setText(group.getGroupName());

                // Types -1 and -2 are the start and end groups, the same values getActionIconRes
                // maps to the start and end icons. They show no length detail and no expand arrow,
                // only the before label, and type -1 also shows the after label.
                if (groupIconType == -1 || groupIconType == -2) {
                    holder.detail.setVisibility(View.GONE);
                    holder.action.setVisibility(View.GONE);
                    holder.before.setVisibility(View.VISIBLE);

                    if (groupIconType == -1) {
                        holder.before.setText(context.getResources().getString(com.jxccp.ui.R.drawable.abc_btn_borderless_material));
                        holder.after.setVisibility(View.VISIBLE);
                        holder.after.setText(context.getResources().getString(com.jxccp.ui.R.drawable.abc_btn_check_to_on_mtrl_015));
                    } else {
                        holder.after.setVisibility(View.GONE);
                        holder.before.setText(context.getResources().getString(com.jxccp.ui.R.drawable.abc_btn_colored_material));
                    }
                } else {
                    holder.before.setVisibility(View.GONE);
                    holder.after.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);

                    // Builds the detail line as the formatted length, a space, then a traffic
                    // light count only when it is above zero: with 3 lights it reads "<length>
                    // 红绿灯3个", and with 0 it is just the length and a trailing space.
                    StringBuilder sb = new StringBuilder();
                    sb.append(DimensionUtils.formatLength(group.getGroupLen())).append(" ");
                    if (group.getTrafficLightsCount() > 0) {
                        sb.append("红绿灯").append(group.getTrafficLightsCount()).append("个");
                    }
                    holder.detail.setText(sb.toString());
                    holder.action.setVisibility(View.VISIBLE);
                    // An expanded group shows the up arrow and hides its divider; a collapsed
                    // group shows the down arrow and the divider.
                    if (isExpanded) {
                        holder.action.setBackgroundResource(R.drawable.amap_navi_up);
                        holder.divider.setVisibility(View.GONE);
                    } else {
                        holder.action.setBackgroundResource(R.drawable.amap_navi_down);
                        holder.divider.setVisibility(View.VISIBLE);
                    }
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

		return convertView;
	}

    /**
     *  转弯icon数组
     */
    public int[] iconResIds = new int[]{
            R.drawable.amap_navi_action0,
            R.drawable.amap_navi_action0,
            R.drawable.amap_navi_action2,
            R.drawable.amap_navi_action3,
            R.drawable.amap_navi_action4,
            R.drawable.amap_navi_action5,
            R.drawable.amap_navi_action6,
            R.drawable.amap_navi_action7,
            R.drawable.amap_navi_action8,
            R.drawable.amap_navi_action9,
            R.drawable.amap_navi_action10,
            R.drawable.amap_navi_action11,
            R.drawable.amap_navi_action12,
            R.drawable.amap_navi_action13,
            R.drawable.amap_navi_action14,
            R.drawable.amap_navi_action9,
    };

    /**
     * 返回icon资源id
     *
     */
    private int resolveIconRes(int iconType) {
        // action0 is the fallback, both as the starting value and in the catch block.
        int iconRes = R.drawable.amap_navi_action0;

        try {
            // iconResIds has 16 entries, with action0 at indexes 0 and 1 and action9 again at 15.
            // Types above 15 all use entry 9, negative types go to getActionIconRes, and types 0
            // to 15 index the array directly. So type 20 gives action9, type 3 gives action3 and
            // type -1 gives the start icon.
            if (iconType > 15) {
                iconRes = iconResIds[9];
            } else if (iconType < 0) {
                iconRes = getActionIconRes(iconType);
            } else {
                iconRes = iconResIds[iconType];
            }
        } catch (Exception e) {
            e.printStackTrace();
            iconRes = R.drawable.amap_navi_action0;
        }

        return iconRes;
    }



	/*
	 * (non-Javadoc)
	 * @see android.widget.ExpandableListAdapter#hasStableIds()
	 */
	@Override
	public final boolean hasStableIds() {
		// Ids are positions, which shift whenever the list changes, so they are reported as not
		// stable.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.ExpandableListAdapter#isChildSelectable(int, int)
	 */
	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows report themselves as not selectable.
		return false;
	}

    /** -1 为起点，-2 为终点 */
    public static int getActionIconRes(int iconType) {
        // Only -1 and -2 have their own icons; any other value, negative or not, yields action0.
        int iconRes = R.drawable.amap_navi_action0;

        if (iconType == -1) {
            iconRes = R.drawable.amap_navi_action_start;
        } else if (iconType == -2) {
            iconRes = R.drawable.amap_navi_action_end;
        }
        return iconRes;
    }

	/**
	 * list group item view holder
	 *
	 */
	public final static class GroupViewHolder {
		/**
		 * Holds the widgets of one inflated group row, so getGroupView looks them up only once per
		 * view.
		 */
		public ImageView icon;
		public TextView before;
		public TextView after;
		public TextView name;
		public TextView detail;
		public ImageView action;
		public View divider;
	}

	/**
	 * list child item view holder
	 *
	 */
	public final static class ChildViewHolder {
		/**
		 * Holds the widgets of one inflated child row, so getChildView looks them up only once per
		 * view.
		 */
		public ImageView icon;
		public TextView detail;
		public View divider;
	}

}
