/*
 * Binds publication entries to rows that show a cover, name, publisher, a set of badge labels and
 * a three-state collect control. setData supplies the list, and getCount and getItem read it
 * directly, so it must be set before the adapter is attached. Each bind reads the collect status
 * for the entry's code from SyncReceiver and attaches a fresh PressCollectClickListener, so a
 * recycled row always acts on the entry it currently shows.
 */
package app.adapter11;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import app.collect.PressCollectClickListener;
import app.icon.ThumbnailPaths;
import com.drarorel.client.R;
import common.SyncReceiver;

import com.bumptech.glide.Glide;
import com.drarorel.client.model.PressBean;

import java.util.List;

public class PressAdapter extends BaseAdapter {

    private final com.bumptech.glide.request.RequestOptions requestOptions;

    private final Context context;
    private final LayoutInflater inflater;
    private List items;

    public PressAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.image_placeholder);
    }

    /**
     * 判断字符串是否为 "true"（忽略大小写）
     */
    private boolean isTrue(String name) {
        // Calling equalsIgnoreCase on the literal makes a null flag yield false instead of
        // throwing. "TRUE" and "True" show a badge, while null or "false" hide it.
        return "true".equalsIgnoreCase(name);
    }

    @Override
    public PressBean getItem(int position) {
        // Each element of the list must be a PressBean, or this cast fails.
        return (PressBean) items.get(position);
    }

    public void setData(List items) {
        this.items = items;
    }

    /**
     * GONE rather than INVISIBLE, so hidden badges take no space in the row.
     */
    public void setVisible(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_rss_press, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PressBean press = getItem(position);
        // ThumbnailPaths chooses the cover URL from the publication type, code and latest period;
        // it is not built here.
        String url = ThumbnailPaths.selectThumbnailSource(press.getPublicationType(), press.getCode(), press.getLatestPeriod());

        holder.name.setText(press.getName());
        holder.publisher.setText(press.getPublisher());
        Glide.with(context).load(url).apply(requestOptions).into(holder.cover);

        // Every badge is set on every bind, in both directions, so a recycled row never keeps a
        // badge from the entry it showed before.
        setVisible(isTrue(press.getNetFirst()), holder.netFirstBadge);
        setVisible(isTrue(press.getExclusive()), holder.exclusiveBadge);
        setVisible(isTrue(press.getCore()), holder.coreBadge);
        setVisible(isTrue(press.getAwards()), holder.awardsBadge);
        setVisible(isTrue(press.getSci()), holder.sciBadge);
        setVisible(isTrue(press.getCSSci()), holder.cssciBadge);
        setVisible(isTrue(press.getEi()), holder.eiBadge);

        int status = SyncReceiver.getJournalStatus(press.getCode());
        // Statuses 0, 1 and 2 select the animator child with the same index; any other value
        // leaves whatever child the row already displayed.
        switch (status) {
            case 0:
                holder.statusAnimator.setDisplayedChild(0);
                break;
            case 1:
                holder.statusAnimator.setDisplayedChild(1);
                break;
            case 2:
                holder.statusAnimator.setDisplayedChild(2);
                break;
        }
        // The listener is replaced on each bind so a click applies to this row's entry, not to one
        // captured when the view was first inflated.
        holder.statusAnimator.setOnClickListener(new PressCollectClickListener(context, press));

        return convertView;
    }

    static class ViewHolder {

        ImageView cover;
        TextView name;
        TextView publisher;
        TextView netFirstBadge;
        TextView exclusiveBadge;
        TextView coreBadge;
        TextView awardsBadge;
        TextView sciBadge;
        TextView cssciBadge;
        TextView eiBadge;
        ViewAnimator statusAnimator;

        public ViewHolder(View view) {
            cover = view.findViewById(R.id.rss_holder_cover);
            name = (TextView) view.findViewById(R.id.rss_holder_name);
            publisher = view.findViewById(R.id.rss_holder_publish);
            netFirstBadge = view.findViewById(R.id.rss_holder_netfirst);
            coreBadge = view.findViewById(R.id.rss_holder_core);
            exclusiveBadge = view.findViewById(R.id.rss_holder_exclusive);
            sciBadge = view.findViewById(R.id.rss_holder_sci);
            cssciBadge = view.findViewById(R.id.rss_holder_cssci);
            eiBadge = view.findViewById(R.id.rss_holder_ei);
            awardsBadge = view.findViewById(R.id.rss_holder_award);
            statusAnimator = view.findViewById(R.id.rss_holder_collect);
        }
    }
}
