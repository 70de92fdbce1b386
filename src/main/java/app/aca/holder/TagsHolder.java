/*
 * Fills a flexbox with one styled text tag per string in the bound bean's list. Each bind removes
 * the previous tags and builds new TextViews, cycling through five background colours by tag
 * index, so the row reflects only the current bean.
 */
package app.aca.holder;

import android.view.ViewGroup;
import app.util.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA0200;
import com.google.android.flexbox.FlexboxLayout;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.literature.ui.ItemTypeAdapter;

import java.util.List;

/**
 * 标签列表
 */
public final class TagsHolder extends CachedViewHolder {
    /**
     * The item view's context, taken once in the constructor and used for every tag view.
     */
    private Context context;
    private Integer[] colors;

    public TagsHolder(View itemView, ItemTypeAdapter adapter) {
        super(itemView, adapter);
        Context itemContext = itemView.getContext();
        this.context = itemContext;

        // Background resources used in turn; the order here decides which colour each tag index
        // gets.
        this.colors = new Integer[]{
                R.color.color_tag_eight,
                R.color.color_tag_one,
                R.color.color_tag_six,
                R.color.color_tag_three,
                R.color.color_tag_two
        };
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindTags((ACA0200) holder, position, (ItemTypeAdapter) adapter);
    }

    /**
     * Tags from an earlier bind are cleared first, then the given tags are added.
     */
    private void populateIfEmpty(FlexboxLayout parentView, Context context, List tagList) {
        parentView.removeAllViews();
        if (!(tagList == null || tagList.isEmpty())) {
            addTags(parentView, context, tagList);
        }
    }

    private TextView createTagView(Context context, String text, int index) {
        // Margins in dip converted to pixels: none on the left and 5 on top, right and bottom, so
        // tags in a row sit 5 dip apart.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dipToPx(context, 0.0f),
                DensityUtils.dipToPx(context, 5.0f),
                DensityUtils.dipToPx(context, 5.0f),
                DensityUtils.dipToPx(context, 5.0f));

        TextView tagView = new TextView(context);
        // Width is capped at 15 ems, with an end ellipsis requested for longer text.
        tagView.setMaxEms(15);
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        tagView.setPadding(DensityUtils.dipToPx(context, 15.0f),
                DensityUtils.dipToPx(context, 5.0f),
                DensityUtils.dipToPx(context, 15.0f),
                DensityUtils.dipToPx(context, 5.0f));
        // The modulo wraps the index over five colours: index 7 gives 7 % 5 = 2, the third entry,
        // and index 5 starts over at the first.
        tagView.setBackgroundResource(colors[index % colors.length]);
        tagView.setTextColor(Color.parseColor("#000000"));
        tagView.setGravity(Gravity.CENTER);
        tagView.setLayoutParams(params);
        tagView.setText(text);
        tagView.setTextSize(15.0f);
        return tagView;
    }

    private void addTags(FlexboxLayout tagsLayout, Context context, List<String> tags) {
        // Any null argument or an empty list adds nothing, leaving the layout as populateIfEmpty
        // cleared it.
        if (tagsLayout != null && context != null
                && tags != null && !tags.isEmpty()) {
            int i = 0;
            for (int size = tags.size(); i < size; i++) {
                tagsLayout.addView(createTagView(context, tags.get(i), i));
            }
        }
    }

    public void bindTags(ACA0200 bean, int position, ItemTypeAdapter adapter) {
        populateIfEmpty(this.getView(R.id.item_tags_list), this.context, bean.getList());
    }
}
