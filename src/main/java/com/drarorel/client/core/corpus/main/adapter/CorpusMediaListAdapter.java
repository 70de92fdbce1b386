/*
 * Feeds an expandable list of media items that are grouped under string headings. setData supplies
 * a list of group names and a map from each name to that group's items. Every child lookup turns a
 * group position into a name through the list, then turns the name into items through the map.
 * Group rows show the name. Child rows show a one-based number, the title, the duration, a video
 * or audio badge and a cover loaded with Glide. Rows are reused through holders kept in each
 * view's tag, and setData has to run before the list asks for rows.
 */
package com.drarorel.client.core.corpus.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0412;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import com.lanvarix.utils.library.YearUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class CorpusMediaListAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to build the cover URL for non-video items; video items supply their own cover
     * URL.
     */
    private String corpusId;

    private Context context;

    private LayoutInflater inflater;
    private ArrayList<String> groups;
    /**
     * Shared Glide options: corpus_wait_icon shows while a cover is loading.
     */
    private final RequestOptions options;
    /**
     * Keyed by the names held in groups. A name with no entry counts as an empty group in
     * getChildrenCount.
     */
    private HashMap<String, ArrayList<COR0412>> children;

    public CorpusMediaListAdapter(Context context, String corpusId) {
        this.context = context;
        this.corpusId = corpusId;
        inflater = LayoutInflater.from(context);
        options = new RequestOptions().placeholder(R.drawable.corpus_wait_icon);
    }

    /**
     * Two-step lookup: groupPosition picks the name from groups, and that name picks the item list
     * from children.
     */
    @Override
    public COR0412 getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition)).get(childPosition);
    }

    /**
     * Ids are plain positions, so they change whenever the data is replaced; hasStableIds reports
     * false to match.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public String getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Stores both references without copying them, so later changes the caller makes to these
     * collections are seen here. The list view redraws only when the caller notifies it.
     */
    public void setData(ArrayList<String> groups, HashMap<String, ArrayList<COR0412>> children) {
        this.children = children;
        this.groups = groups;
    }

    static class ChildViewHolder {

        @BindView(R.id.item_corpus_list_content_layout)
        RelativeLayout layout;

        @BindView(R.id.item_corpus_list_content_num)
        TextView num;

        @BindView(R.id.item_corpus_list_content_image)
        ImageView image;

        @BindView(R.id.media_image_type)
        ImageView type;

        @BindView(R.id.item_corpus_list_content_play)
        ImageView play;

        @BindView(R.id.item_corpus_list_content_name)
        TextView name;

        @BindView(R.id.item_corpus_list_content_format)
        TextView format;

        @BindView(R.id.item_corpus_list_content_duration)
        TextView duration;

        @BindView(R.id.item_corpus_list_content_divide)
        View divide;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    static class GroupViewHolder {


        @BindView(R.id.item_corpus_list_name)
        TextView name;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CorpusMediaListAdapter.ChildViewHolder holder;
        // With no recycled view, inflate the row and attach a new holder as its tag; otherwise
        // reuse the holder already stored on the recycled view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_content_corpus_list, parent, false);
            holder = new CorpusMediaListAdapter.ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CorpusMediaListAdapter.ChildViewHolder) convertView.getTag();
        }
        final COR0412 item = getChild(groupPosition, childPosition);
        // The number is one-based: childPosition 0 shows "1", and childPosition 4 shows "5".
        holder.num.setText(String.format(Locale.getDefault(), "%s", childPosition + 1));
        // mType 0 selects the video icon, background, label, color and cover. Every other mType
        // value, not just one, selects the audio ones.
        holder.type.setImageResource(item.getMType() == 0 ? R.drawable.corpus_media_video : R.drawable.corpus_media_audio);
        holder.image.setBackgroundResource(item.getMType() == 0 ? R.drawable.corpus_media_video_bg : R.drawable.corpus_media_audio_bg);
        holder.duration.setText(YearUtils.formatDuration(item.getCloudDuration()));
        holder.name.setText(item.getMediaTitle());
        holder.format.setText(String.format(Locale.getDefault(), "%s", item.getMType() == 0 ? "视频" : "音频"));
        holder.format.setTextColor(context.getResources().getColor(item.getMType() == 0 ? R.color.c0bba9f : R.color.cff8000));
        holder.format.setBackgroundResource(item.getMType() == 0 ? R.drawable.background_corpus_media_video : R.drawable.background_corpus_media_audio);
        // The divider shows only under the last child. For example, with 3 children, childPosition
        // 2 equals 3 - 1 and is visible, while positions 0 and 1 are hidden.
        holder.divide.setVisibility(childPosition  == getChildrenCount(groupPosition) - 1 ? View.VISIBLE : View.GONE);
        // Video items load their own cover URL. Other items load the corpus cover built from
        // corpusId, so all of them in this adapter show the same image. The placeholder stays
        // until the load finishes.
        Glide.with(context).load(item.getMType() == 0 ? item.getCoverImageUrl() : CoverUrlBuilder.instance.getCoverUrl(corpusId)).apply(options).into(holder.image);
        return convertView;
    }

    @Override
    public int getChildrenCount(int i) {
        // A group name with no map entry counts as zero children instead of failing on size().
        if (children.get(groups.get(i)) == null) {
            return 0;
        }
        return children.get(groups.get(i)).size();
    }

    @Override
    public int getGroupCount() {
        // Returns 0 before setData, so the list asks for no rows until data exists.
        if (children == null) return 0;
        return children.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        CorpusMediaListAdapter.GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_top_corpus_list, viewGroup, false);
            holder = new CorpusMediaListAdapter.GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CorpusMediaListAdapter.GroupViewHolder) convertView.getTag();
        }
        holder.name.setText(getGroup(groupPosition));
        // Stores the group position under a keyed tag, so the plain tag slot still holds the
        // holder that is read back on reuse.
        convertView.setTag(R.layout.item_top_corpus_list, groupPosition);
        return convertView;
    }

}
