/*
 * Feeds an ExpandableListView with media items grouped under string titles. setData supplies an
 * ordered list of group titles and a map from each title to its list of COR0412 children. Every
 * group and child lookup goes through groups.get(position) into that map. Group and child rows
 * reuse views through holders stored in the view tag. Child rows show index, type badge, duration,
 * title and a cover loaded with Glide.
 */
package app.ui.reference;

import com.bumptech.glide.request.RequestOptions;

import com.lanvarix.utils.library.TimeUtils;

import app.net.api.ApiUrls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0412;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class ReferenceExpandableAdapter extends BaseExpandableListAdapter {
    private ArrayList groups;
    private HashMap childMap;
    private LayoutInflater inflater;
    private Context context;
    //通过Glide加载封面
    private final RequestOptions requestOptions;
    private String keyword;

    public ReferenceExpandableAdapter(Context context, String keyword) {
        this.context = context;
        this.keyword = keyword;
        inflater = LayoutInflater.from(context);
        requestOptions = new RequestOptions().placeholder(R.drawable.ic_player_default_cover);
    }

    @Override
    public COR0412 getChild(int groupPosition, int childPosition) {
        // Resolves the group title first, then its child list in the map. A title with no map
        // entry makes this throw, whereas getChildrenCount treats it as empty.
        return (COR0412) ((ArrayList) childMap.get(groups.get(groupPosition))).get(childPosition);
    }

    @Override
    public String getGroup(int groupPosition) {
        return (String)groups.get(groupPosition);
    }

    /**
     * Replaces both collections without notifying the list, so the caller must trigger a refresh.
     * The group count is taken from the map's size, so groups and map must hold the same number of
     * titles.
     */
    public void setData(ArrayList groups, HashMap childMap) {
        this.childMap = childMap;
        this.groups = groups;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds returns false, so ids are not expected to
        // survive data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // A row is inflated only when none can be reused. Otherwise the holder kept in the tag
        // avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.reference_item_search, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        COR0412 item = getChild(groupPosition, childPosition);

        // The index is 1-based within its group; for example, the third child shows 3.
        holder.indexText.setText(String.format(Locale.getDefault(), "%s", (childPosition + 1)));
        // mType 0 is treated as video and any other value as audio, for the icon, cover
        // background, label text, colour and badge.
        holder.typeIcon.setImageResource(item.getMType() == 0 ? R.drawable.ic_player_video_panel : R.drawable.ic_player_audio_panel);
        holder.coverImage.setBackgroundResource(item.getMType() == 0 ? R.drawable.ic_collection_video_cover : R.drawable.ic_collection_audio_cover);
        holder.durationText.setText(TimeUtils.formatDuration(item.getCloudDuration()));
        holder.titleText.setText(item.getMediaTitle());
        holder.typeText.setText(String.format(Locale.getDefault(), "%s", item.getMType() == 0 ? "视频" : "音频"));
        holder.typeText.setTextColor(context.getResources().getColor(item.getMType() == 0 ? R.color.text_corpus_video : R.color.text_corpus_audio));
        holder.typeText.setBackgroundResource(item.getMType() == 0 ? R.drawable.shape_corpus_video_type : R.drawable.shape_corpus_audio_type);
        // The separator shows only under the last child of a group.
        holder.separator.setVisibility(childPosition == getChildrenCount(groupPosition) - 1 ? View.VISIBLE : View.GONE);
        //加载url不同
        com.bumptech.glide.Glide.with(context)
                .load(item.getMType() == 0 ?
                        item.getCoverImageUrl() : ApiUrls.corpusPicUrl(keyword))
                .apply(requestOptions)
                .into(holder.coverImage);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A title with no entry in the map counts as a group with zero children.
        return childMap.get(groups.get(groupPosition)) == null ? 0 : ((ArrayList) childMap.get(groups.get(groupPosition))).size();
    }

    @Override
    public int getGroupCount() {
        // Reports zero groups until setData has provided a map.
        return childMap == null ? 0 : childMap.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.reference_item_group, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.titleView.setText(getGroup(groupPosition));
        // The group position is stored under a separate tag key, so the holder kept by
        // setTag(holder) stays in place.
        convertView.setTag(R.layout.reference_item_group, groupPosition);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupHolder {
        TextView titleView;
        GroupHolder(View view) {
            titleView = view.findViewById(R.id.title_text);
        }
    }

    /**
     * Holds the child row's views, looked up once per inflated row.
     */
    static class ChildHolder {
        RelativeLayout layout;
        TextView indexText;
        ImageView coverImage;
        ImageView typeIcon;
        ImageView arrowIcon;
        TextView titleText;
        TextView typeText;
        TextView durationText;
        View separator;
        ChildHolder(View view) {
            layout = view.findViewById(R.id.list_item);
            indexText = view.findViewById(R.id.video_num);
            coverImage = view.findViewById(R.id.video_image);
            typeIcon = view.findViewById(R.id.bg_icon);
            arrowIcon = view.findViewById(R.id.ic_arrow);
            titleText = view.findViewById(R.id.des_text);
            typeText = view.findViewById(R.id.type_text);
            durationText = view.findViewById(R.id.time_text);
            separator = view.findViewById(R.id.separator);
        }
    }
}
