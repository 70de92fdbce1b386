/*
 * Shows a list that mixes section headers and articles, with each item's getType choosing which of
 * two layouts its row uses. getItemViewType and getViewTypeCount tell the list view about the two
 * kinds, so it only hands back a recycled row of the same kind. That lets getView cast the tag to
 * the matching holder. Section rows show the title, with a divider above every header except the
 * first row; article rows show the title and the publication name in book-title marks.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.SpecialDetailBean;

import java.util.ArrayList;
import java.util.Locale;

public class SpecialDetailContentAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private ArrayList<SpecialDetailBean> sections;

    public SpecialDetailContentAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public SpecialDetailBean getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ListView requires each value from getItemViewType to lie between 0 and getViewTypeCount() -
     * 1, so item types must be 0 or 1.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public void setSections(ArrayList<SpecialDetailBean> sections) {
        this.sections = sections;
    }

    @Override
    public int getCount() {
        return sections == null ? 0 : sections.size();
    }

    /**
     * Positions outside the list, or a null list, fall back to BaseAdapter's default of 0, the
     * section type.
     */
    @Override
    public int getItemViewType(int position) {
        return sections != null && position < sections.size() ? sections.get(position).getType()
                : super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        int type = getItemViewType(position);

        // Only the holder for this row's type is set; the other stays null and is not used below.
        ViewHolderSection holderSection = null;
        ViewHolderArticle holderArticle = null;
        if (view == null) {
            if (type == 0) {
                view = inflater.inflate(R.layout.item_special_detail_section, parent, false);
                holderSection = new ViewHolderSection(view);
                view.setTag(holderSection);
            } else if (type == 1) {
                view = inflater.inflate(R.layout.item_special_detail_article, parent, false);
                holderArticle = new ViewHolderArticle(view);
                view.setTag(holderArticle);
            }
        } else if (type == 0) {
            holderSection = (ViewHolderSection) view.getTag();
        } else if (type == 1) {
            holderArticle = (ViewHolderArticle) view.getTag();
        }

        SpecialDetailBean item = sections.get(position);
        switch (type) {
            case 0:
                // The divider separates a header from what comes before it, so it is hidden when
                // the header is the very first row.
                if (position == 0) {
                    holderSection.line.setVisibility(View.GONE);
                } else {
                    holderSection.line.setVisibility(View.VISIBLE);
                }
                holderSection.name.setText(item.getTitle());
                break;
            case 1:
                holderArticle.title.setText(item.getTitle());
                // Wraps the name in book-title marks, so a publish name X shows as 《X》.
                holderArticle.publishName.setText(String.format(Locale.getDefault(), "《%s》", item.getPublishName()));
                break;
        }

        return view;
    }

    static class ViewHolderArticle {
        @BindView(R.id.special_detail_section_title)
        TextView title;
        @BindView(R.id.special_detail_section_publish_name)
        TextView publishName;

        ViewHolderArticle(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderSection {
        @BindView(R.id.special_detail_section_line)
        View line;
        @BindView(R.id.special_detail_section_name)
        TextView name;

        ViewHolderSection(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
