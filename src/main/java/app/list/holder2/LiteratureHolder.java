/*
 * Binds one literature record into a list row. The row gets an icon, a reformatted date and a
 * title highlighted with the adapter's topic. The source type is worked out by matching keywords
 * in the record's dbsource string. The same keyword groups decide both the icon in loadTypeIcon
 * and the screen openLiterature opens on tap, so the two chains must be changed together.
 */
package app.list.holder2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ui.holders.TopicHolderFactory;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.library.CDL0100;
import com.lanvarix.utils.library.a_2;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.activity.ActivityNavigator;
import app.util.ColorHelper;
import app.util.DateUtils2;
import app.util.StringUtils;

public class LiteratureHolder extends CachedViewHolder {
    /**
     * Each options object only sets a placeholder; loadTypeIcon pairs one of them with the
     * drawable it loads.
     */
    private final com.bumptech.glide.request.RequestOptions optionsDefault = new com.bumptech.glide.request.RequestOptions().placeholder(2131234218);
    private final com.bumptech.glide.request.RequestOptions optionsJournal = new com.bumptech.glide.request.RequestOptions().placeholder(2131234439);
    private final com.bumptech.glide.request.RequestOptions optionsDegree = new com.bumptech.glide.request.RequestOptions().placeholder(2131234440);
    private final com.bumptech.glide.request.RequestOptions optionsReport = new com.bumptech.glide.request.RequestOptions().placeholder(2131234371);
    private final com.bumptech.glide.request.RequestOptions optionsMeeting = new com.bumptech.glide.request.RequestOptions().placeholder(2131231929);

    public LiteratureHolder(View view, final TopicHolderFactory topicHolderFactory) {
        super(view, topicHolderFactory);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(topicHolderFactory, v);
            }
        });
    }

    private void loadTypeIcon(ImageView imageView, String str) {
        com.bumptech.glide.request.RequestOptions requestOptions;
        Integer drawableId;
        // An empty or null source gets the fallback drawable with optionsDefault.
        if (StringUtils.isEmpty(str)) {
            requestOptions = optionsDefault;
            drawableId = 2131234117;
        } else if (str.contains("期刊") || str.contains("精品文化") || str.contains("mjfq") || str.contains("cjfq") || str.contains("cjfd") || str.contains("cjfu") || str.contains("cjfv") || str.contains("cjft") || str.contains("cjfn") || str.contains("capj") || str.contains("dkfx") || str.contains("mcjfd") || str.contains("mcapj") || str.contains("mcjfq") || str.contains("chkj")) {
            drawableId = 2131234218;
            requestOptions = optionsDefault;
        } else if (str.contains("会议") || str.contains("cpfd") || str.contains("mcpfd") || str.contains("chkp")) {
            drawableId = 2131231929;
            requestOptions = optionsMeeting;
        } else if (str.contains("博士") || str.contains("cdfd") || str.contains("mcdfd")) {
            // The doctoral branch uses optionsJournal and the master's branch uses optionsDegree.
            drawableId = 2131234439;
            requestOptions = optionsJournal;
        } else if (str.contains("硕士") || str.contains("cmfd") || str.contains("mcmfd") || str.contains("cdmh")) {
            drawableId = 2131234440;
            requestOptions = optionsDegree;
        } else if (str.contains("报纸") || str.contains("ccnd") || str.contains("chkn")) {
            drawableId = 2131234371;
            requestOptions = optionsReport;
        } else {
            // An unmatched source gets the same fallback drawable as an empty one, but with
            // optionsReport.
            drawableId = 2131234117;
            requestOptions = optionsReport;
        }
        Glide.with(imageView).load(drawableId).apply(requestOptions).into(imageView);
    }

    private String formatDate(String date) {
        try {
            // Keeps only the date part of a timestamp with a literal T and milliseconds; if
            // parsing fails, the raw string is shown.
            date = DateUtils2.reformatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd");
        } catch (Exception ignored) {
        }
        return date;
    }

    private void onItemClick(TopicHolderFactory topicHolderFactory, View view) {
        int position = getAdapterPosition();
        // NO_POSITION and any other negative position are ignored.
        if (position <= -1) return;
        CDL0100 item = (CDL0100) topicHolderFactory.getItem(position);
        openLiterature(view.getContext(), item);
    }

    private void openLiterature(Context context, CDL0100 cdl0100) {
        String dbsource = cdl0100.getDbsource();
        // A null context or an empty source does nothing.
        if (context == null || StringUtils.isEmpty(dbsource)) return;
        if (dbsource.contains("期刊") || dbsource.contains("精品文化") || dbsource.contains("mjfq") || dbsource.contains("cjfq") || dbsource.contains("cjfd") || dbsource.contains("cjfu") || dbsource.contains("cjfv") || dbsource.contains("cjft") || dbsource.contains("cjfn") || dbsource.contains("capj") || dbsource.contains("dkfx") || dbsource.contains("mcjfd") || dbsource.contains("mcapj") || dbsource.contains("mcjfq") || dbsource.contains("chkj")) {
            ActivityNavigator.startJouNode(context, cdl0100.toNDI0100());
        } else if (dbsource.contains("会议") || dbsource.contains("cpfd") || dbsource.contains("mcpfd") || dbsource.contains("chkp")) {
            ActivityNavigator.startConNode(context, cdl0100.toNDI0100());
        } else if (dbsource.contains("博士") || dbsource.contains("cdfd") || dbsource.contains("mcdfd")) {
            // Doctoral and master's sources both open the same screen.
            ActivityNavigator.startAcaNode(context, cdl0100.toNDI0100());
        } else if (dbsource.contains("硕士") || dbsource.contains("cmfd") || dbsource.contains("mcmfd") || dbsource.contains("cdmh")) {
            ActivityNavigator.startAcaNode(context, cdl0100.toNDI0100());
        } else if (dbsource.contains("报纸") || dbsource.contains("ccnd") || dbsource.contains("chkn")) {
            ActivityNavigator.startNewNode(context, cdl0100.toNDI0100());
        } else {
            // For a source that matches no group, a_2.h is called with the context and this
            // message.
            a_2.h(context, "未知类型");
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindLiterature((CDL0100) item, position, (TopicHolderFactory) adapter);
    }

    public void bindLiterature(CDL0100 cdl0100, int i, TopicHolderFactory topicHolderFactory) {
        ImageView cover = this.getView(2131364836);
        TextView titleTextView = this.getView(2131364837);
        TextView timeTextView = this.getView(2131364838);

        loadTypeIcon(cover, cdl0100.getDbsource());
        timeTextView.setText(formatDate(cdl0100.getGrantd()));
        // Without a topic the plain title is shown; otherwise matches of the topic are colored
        // #E6454A.
        if (topicHolderFactory.getTopic() == null) {
            titleTextView.setText(cdl0100.getTitle());
        } else {
            titleTextView.setText(ColorHelper.highlightText(cdl0100.getTitle(), topicHolderFactory.getTopic(), "#E6454A"));
        }
    }
}
