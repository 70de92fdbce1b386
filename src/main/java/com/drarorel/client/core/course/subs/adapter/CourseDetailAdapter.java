/*
 * Adapts a list of literature items to list rows. Each row has a marked title, source, publish
 * date, an abstract hidden when empty, and a coloured dot chosen by row position. setItems stores
 * the list that getCount, getItem and getView read. getView reuses a recycled row through the
 * ViewHolder kept in its tag, or inflates and binds a new one. Each call resets every view it
 * touches, so a recycled row shows nothing left over from its previous item.
 */
package com.drarorel.client.core.course.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import app.compare.ArticleFormatter;
import app.util.StringUtils;
import com.drarorel.client.model.LiteratureItemBean;
import com.lanvarix.mark.library.MarkTextView;

import java.util.ArrayList;

public class CourseDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stays null until setItems is called. getCount reports 0 in that state, so the list asks for
     * no rows.
     */
    private ArrayList<LiteratureItemBean> items;

    public CourseDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LiteratureItemBean getItem(int position) {
        return items.get(position);
    }

    /**
     * Keeps the given list by reference; later changes to that list are what getCount and getView
     * see.
     */
    public void setItems(ArrayList<LiteratureItemBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag. A recycled row reuses the holder
        // already in its tag, which avoids repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_litera_detail_content_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LiteratureItemBean item = items.get(position);

        // The title is shown together with a label that ArticleFormatter derives from the article
        // status, rendered using the item_mark layout.
        holder.tv_litera_title.setMarkText(item.getName(), ArticleFormatter.getStatusLabel(item.getArticleStatus()), R.layout.item_mark);

        holder.tv_litera_abstract.setText(item.getAbstract());
        holder.tv_litera_source.setText(item.getLiteratureSource());
        holder.tv_litera_pulishdata.setText(item.getPublishDate());

        // The text is always set first, then the abstract view is hidden when that text is empty.
        // A recycled row whose previous item had an abstract therefore shows no stale text.
        holder.tv_litera_abstract.setVisibility(StringUtils.isEmpty(item.getAbstract()) ? View.GONE : View.VISIBLE);

        // The dot depends only on position: row 0 is red, row 1 is yellow, and rows 2, 3 and
        // onward are blue. Every case sets an image, so recycled rows never keep an old colour.
        switch (position) {
            case 0:
                holder.iv_litera_dot.setImageResource(R.drawable.item_literature_detail_color_red);
                break;
            case 1:
                holder.iv_litera_dot.setImageResource(R.drawable.item_literature_detail_color_yellow);
                break;
            default:
                holder.iv_litera_dot.setImageResource(R.drawable.item_literature_detail_color_blue);
                break;
        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.item_title_dot)
        ImageView iv_litera_dot;
        @BindView(R.id.tv_litera_title)
        MarkTextView tv_litera_title;
        @BindView(R.id.tv_litera_source)
        TextView tv_litera_source;
        @BindView(R.id.tv_litera_abstract)
        TextView tv_litera_abstract;
        @BindView(R.id.tv_litera_pulishdata)
        TextView tv_litera_pulishdata;

        /**
         * ButterKnife.bind fills the annotated fields from the given row view; they are only valid
         * after this constructor returns.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
