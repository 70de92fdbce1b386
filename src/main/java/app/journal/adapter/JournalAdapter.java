/*
 * ListView adapter that shows journal issues, giving each row a cover, name, issue line, publisher
 * and a set of tags. The list is supplied through setItems and read in getView, where recycled
 * rows reuse the holder stored in the view tag. The type given at construction decides only
 * whether the issue line appears. Covers are fetched through Glide from a URL built from the
 * journal code, year and period.
 */
package app.journal.adapter;

import com.drarorel.client.R;
import com.bumptech.glide.request.RequestOptions;

import app.net.api.ApiUrls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.model.JournalChannelMoreBean;

import java.util.List;
import java.util.Locale;

public class JournalAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final RequestOptions options;
    /**
     * A type of "0" hides the year and issue subtitle on every row; any other value, including
     * null, shows it.
     */
    private final String type;
    /**
     * Raw list whose elements are cast to JournalChannelMoreBean on read; it stays null until
     * setItems is called, which getCount treats as an empty list.
     */
    private List items;

    public JournalAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
        this.inflater = LayoutInflater.from(context);
        options = new RequestOptions().placeholder(R.drawable.journal);
    }

    /**
     * Tag flags arrive as strings, and only exactly "1" turns a tag on, so "0", other text and
     * null all hide it.
     */
    private boolean parseFlag(String flag) {
        return "1".equals(flag);
    }

    @Override
    public JournalChannelMoreBean getItem(int position) {
        return (JournalChannelMoreBean) items.get(position);
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setVisible(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its holder stored as the tag, while a recycled row returns
        // that holder, so the view lookups run once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_journal_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JournalChannelMoreBean item = getItem(position);
        holder.title.setText(item.getName());
        // Year and period fill the issue pattern; for example, year 2020 and period 05 yield
        // "2020年05期".
        holder.subtitle.setText(String.format(Locale.getDefault(), "%s年%s期",
                item.getYear(), item.getPeriod()));
        holder.subtitle.setVisibility("0".equals(type) ? View.GONE : View.VISIBLE);
        holder.publisher.setText(item.getPublisher());
        // Every tag sets its visibility both ways so a recycled row does not keep a tag from its
        // previous item.
        setVisible(item.isNetFirst(), holder.netFirstTag);
        setVisible(parseFlag(item.getExclusive()), holder.exclusiveTag);
        setVisible(parseFlag(item.getCore()), holder.coreTag);
        setVisible(parseFlag(item.getAwards()), holder.awardsTag);
        setVisible(parseFlag(item.getSci()), holder.sciTag);
        setVisible(parseFlag(item.getCSSci()), holder.cssciTag);
        setVisible(parseFlag(item.getEi()), holder.eiTag);
        Glide.with(context)
                .load(ApiUrls.cjfdBigPathUrl(item.getCode(), item.getYear(), item.getPeriod()))
                .apply(options)
                .into(holder.cover);
        return convertView;
    }

    static class ViewHolder {

        ImageView cover;
        TextView title;
        TextView subtitle;
        TextView netFirstTag;
        TextView exclusiveTag;
        TextView coreTag;
        TextView awardsTag;
        TextView publisher;
        TextView sciTag;
        TextView cssciTag;
        TextView eiTag;

        public ViewHolder(View v) {
            cover = v.findViewById(R.id.iv_journal_cover);
            title = v.findViewById(R.id.tv_journal_name);
            subtitle = v.findViewById(R.id.tv_journal_info);
            netFirstTag = v.findViewById(R.id.tv_journal_free);
            exclusiveTag = v.findViewById(R.id.tv_journal_mark);
            coreTag = v.findViewById(R.id.tv_journal_label_sci);
            awardsTag = v.findViewById(R.id.tv_journal_label_earrings);
            publisher = v.findViewById(R.id.tv_journal_source);
            sciTag = v.findViewById(R.id.tv_journal_label_ww);
            cssciTag = v.findViewById(R.id.tv_journal_label_cssci);
            eiTag = v.findViewById(R.id.tv_journal_label_qikan);
        }
    }
}
