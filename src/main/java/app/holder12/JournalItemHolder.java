/*
 * Binds one journal search result row: organization, journal name, a year-and-volume label, a
 * cover image, a horizontal strip of linked records and a set of index badges. The constructor
 * builds the inner RepositoryAdapter, its horizontal layout and the Glide options once, so each
 * bind only swaps data into them. Taps on the container go through the RecordViewFactory given at
 * construction. Bind receives the outer list adapter and casts it to the same factory type to read
 * the record and fragment manager. Every view is set or hidden on each bind, so a recycled row
 * keeps nothing from its previous item.
 */
package app.holder12;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.search.adapter2.RecordViewFactory;
import app.search.adapter2.RepositoryAdapter;
import app.text4.TextFormatter;
import app.util.StringUtils;
import app.util.TextFormats;

import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.article.ITN0900;
import com.drarorel.client.bean.NDB.NDB0201;
import com.drarorel.client.core.nodes.view.IntNodeDownView;

import java.util.List;

public class JournalItemHolder extends CachedViewHolder {

    /**
     * Adapter for the linked-record strip. The bind parameter with the same name is the outer list
     * adapter, not this field.
     */
    private final RepositoryAdapter adapter;
    private final RequestOptions imageOptions;

    public JournalItemHolder(View itemView, RecordViewFactory factory) {
        super(itemView, factory);
        adapter = new RepositoryAdapter();
        RecyclerView absRecycler = getView(R.id.holder_node_abs_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        absRecycler.setLayoutManager(layoutManager);
        absRecycler.setAdapter(adapter);
        // Built once and reused by every cover load. The placeholder shows while the image loads.
        imageOptions = new RequestOptions().placeholder(R.drawable.ic_cover_journal);
        itemView.findViewById(R.id.holder_journal_container).setOnClickListener(v -> openLink(factory, v));
    }

    private static void openLink(RecordViewFactory factory, View v) {
        // Navigates only when the factory currently holds a journal. Otherwise the tap is ignored.
        if (null != factory.getJournal()) {
            ActivityNavigator.startIntJournalDetail(factory.getFragmentManager(), factory.getJournal());
        }
    }

    private void setTextOrHide (String content, TextView textView) {
        // The literal text "null" is treated like a blank value, so it hides the view instead of
        // being printed.
        if (TextFormatter.isBlank(content) || "null".equals(content)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(content);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        // Throws ClassCastException unless the item is an ITN0900 and the adapter is a
        // RecordViewFactory.
        bindItn((ITN0900) data, position, (RecordViewFactory) adapter);
    }

    public boolean isTrue(String data) {
        // The match is case-insensitive, so "TRUE" counts. Null or any other text yields false.
        return "true".equalsIgnoreCase(data);
    }

    /**
     * <p>
     * 绑定数据
     * </p>
     */
    public void bindItn(ITN0900 data, int position, RecordViewFactory factory) {
        AppCompatTextView orgView = getView(R.id.holder_journal_org);
        AppCompatTextView orgTip = getView(R.id.holder_node_item_org);
        IntNodeDownView downView = getView(R.id.holder_journal_down_link);
        RecyclerView absRecycler = getView(R.id.holder_node_abs_recycler);
        AppCompatTextView absTitle = getView(R.id.holder_node_abs_title);
        ConstraintLayout container = getView(R.id.holder_journal_container);

        AppCompatTextView volumeView = getView(R.id.holder_journal_volume);
        AppCompatTextView nameView = getView(R.id.holder_journal_name);
        AppCompatImageView coverView = getView(R.id.holder_journal_cover);

        AppCompatTextView eiTip = getView(R.id.holder_journal_ei);
        AppCompatTextView sciTip = getView(R.id.holder_journal_sci);
        AppCompatTextView firstTip = getView(R.id.holder_journal_net_first);
        AppCompatTextView coreTip = getView(R.id.holder_journal_core);
        AppCompatTextView levelTip = getView(R.id.holder_journal_level);
        AppCompatTextView ccTip = getView(R.id.holder_journal_css);
        AppCompatTextView excellentTip = getView(R.id.holder_journal_excellent);
        AppCompatTextView exclusiveTip = getView(R.id.holder_journal_exclusive);

        List<NDB0201> links = data.getAbsLink();
        // A null or empty list hides both the strip and its title. The adapter keeps its old
        // repositories, but they stay hidden until an item with links is bound.
        if (null != links && links.size() > 0) {
            adapter.setRepositories(data.getAbsLink());
            adapter.notifyDataSetChanged();
            absRecycler.setVisibility(View.VISIBLE);
            absTitle.setVisibility(View.VISIBLE);
        } else {
            absRecycler.setVisibility(View.GONE);
            absTitle.setVisibility(View.GONE);
        }

        // Html.fromHtml runs only on non-empty org text. An empty or null value is passed through
        // as is, and the view is hidden further down.
        orgView.setText(TextUtils.isEmpty(data.getOrg()) ? data.getOrg() : Html.fromHtml(data.getOrg()));
        nameView.setText(data.getJournalName());
        // Defaults to empty, so a recycled row clears the label when year or volume is missing.
        // For example, year "2020" and volume "3" give "2020年3卷".
        String volume = "";
        if (!StringUtils.anyEmpty(data.getJournalYear(), data.getJournalVolume())) {
            volume = TextFormats.formatLocale("%s年%s卷", data.getJournalYear(), data.getJournalVolume());
        }
        volumeView.setText(volume);
        // The download view takes the factory's record rather than this item. Its visibility below
        // still depends on this item's own down link.
        downView.setData(factory.getRecord());
        downView.setFragmentActivity(factory.getFragmentManager());

        orgView.setVisibility(TextUtils.isEmpty(data.getOrg()) ? View.GONE : View.VISIBLE);
        orgTip.setVisibility(TextUtils.isEmpty(data.getOrg()) ? View.GONE : View.VISIBLE);
        downView.setVisibility(TextUtils.isEmpty(data.getDownLink()) ? View.GONE : View.VISIBLE);

        // The URL is derived from the journal code and loaded with the shared placeholder options.
        String coverUrl = ApiUrls.scholarPicUrl(data.getJournalCode());
        com.bumptech.glide.Glide.with(coverView).load(coverUrl).apply(imageOptions).into(coverView);

        setTextOrHide(data.getGrade(), levelTip);
        // Each badge shows only when its flag reads "true". Otherwise it is set to GONE, which
        // removes it from layout.
        setVisibleIf(isTrue(data.getEi()), eiTip);
        setVisibleIf(isTrue(data.getSci()), sciTip);
        setVisibleIf(isTrue(data.getCore()), coreTip);
        setVisibleIf(isTrue(data.getCSSci()), ccTip);
        setVisibleIf(isTrue(data.getNetFirst()), firstTip);
        setVisibleIf(isTrue(data.getAwards()), excellentTip);
        setVisibleIf(isTrue(data.getExclusive()), exclusiveTip);
    }

    public void setVisibleIf(boolean flag, View view) {
        view.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
}
