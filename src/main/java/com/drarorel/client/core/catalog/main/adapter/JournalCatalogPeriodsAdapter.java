/*
 * Feeds a grid with a journal's issues, one cell per issue. The constructor parses period strings
 * into JCU0100 objects once, and the list is not changed afterwards. getView shows each issue as a
 * year-and-issue label plus a cover that Glide loads from the URL CoverHelper builds. A background
 * drawable can be supplied later through setBackground and is painted onto the parent grid. Cells
 * are recycled through a ViewHolder stored in each cell's tag.
 */
package com.drarorel.client.core.catalog.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.widget.fitimage.JournalImageView;
import com.lanvarix.cnki.library.CoverHelper;

import java.util.ArrayList;
import java.util.List;

public class JournalCatalogPeriodsAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<JCU0100> periods;
    private final RequestOptions coverOptions;
    private Drawable background;

    public JournalCatalogPeriodsAdapter(Context context, List<String> periods, String code) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Glide shows the default cover in the image view while the real cover is loading.
        this.coverOptions = new RequestOptions().placeholder(R.mipmap.default_cover);
        // The list is always created, so an empty or null input just leaves the grid with no
        // cells.
        this.periods = new ArrayList<>();
        if (periods != null && periods.size() > 0) {
            for (String e : periods) {
                // Only period codes of exactly 10 characters are split into their parts
                if (e != null && e.length() == 10) {
                    // Characters 0 to 3 become the year, 4 to 7 the month and 8 to 9 the day, so
                    // "2019000512" gives "2019", "0005" and "12". Strings of any other length, and
                    // nulls, are skipped, so the count can be lower than the input size.
                    String year = e.substring(0, 4);
                    String month = e.substring(4, 8);
                    String day = e.substring(8);
                    JCU0100 period = new JCU0100(year, month, day);
                    period.setType(code);
                    this.periods.add(period);
                }
            }
        }
    }

    /**
     * The blurred cover that the screen loads for the journal; the grid shows it behind the
     * periods.
     */
    public void setBackground(Drawable background) {
        this.background = background;
        // Redrawing makes the grid call getView again, and getView is where the drawable is
        // actually applied.
        notifyDataSetChanged();
    }

    @Override
    public JCU0100 getItem(int position) {
        return periods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return periods == null ? 0 : periods.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The view is inflated with the grid as parent but without attaching it, so the layout
            // parameters fit the grid and the grid adds the cell itself.
            convertView = inflater.inflate(R.layout.item_journal_catalog_home_gv, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (background != null) {
            // The drawable is set on the grid itself, not on the cell, and is set again on every
            // getView call while it is non-null.
            parent.setBackground(background);
        }
        JCU0100 period = periods.get(position);
        // Only year and month are shown; with year "2019" and month "0005" the label reads
        // "2019年0005期", and the day part is never displayed.
        holder.year.setText(String.format("%1$s年%2$s期", period.getYear(), period.getMonth()));
        // Loading into the holder's image view makes Glide replace any earlier request on a
        // recycled cell, so an old cover does not land in the new position.
        Glide.with(context).load(CoverHelper.Companion.getCoverUrl(period.getCode(), period.getYear(), period.getMonth())).apply(coverOptions).into(holder.cover);
        return convertView;
    }

    /**
     * Holds the two cell views so that recycled cells skip the lookup; ButterKnife fills the
     * fields through the generated ViewHolder_ViewBinding.
     */
    static class ViewHolder {

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.item_journal_catalog_home_gv_year)
        TextView year;
        @BindView(R.id.item_journal_catalog_home_gv_cover)
        JournalImageView cover;
    }
}
