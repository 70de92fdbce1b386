/*
 * Binds one article detail record into a list row: titles, organisation, author, journal source
 * and cover, keywords, summary with its translation, related links and a set of badge stamps. The
 * constructor wires the horizontal link list to a single reused RepositoryAdapter and makes a tap
 * on the source area open the journal detail held by the RecordViewFactory. bind casts the generic
 * holder and adapter and hands off to bindDetail, which fetches its views through getView on every
 * bind and sets text and visibility from the record. Two pieces of UI state are kept on the record
 * itself so they persist across rebinds: whether keyword tags were already added, and whether the
 * summary is expanded.
 */
package app.holder12;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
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
import app.search.keyword.KeywordTagHelper;
import app.text4.TextFormatter;
import app.util.StringUtils;
import app.util.TextFormats;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.ITN.ITN0400;
import com.drarorel.client.bean.NDB.NDB0201;
import com.drarorel.client.core.nodes.view.IntNodeDownView;
import com.drarorel.client.widget.expandable.ExpandableView;
import com.drarorel.client.widget.expandable.ExpandableView4List;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class ArticleDetailHolder extends CachedViewHolder {

    /**
     * One adapter per holder for the related-link list; each bind swaps its data instead of
     * creating a new adapter.
     */
    private final RepositoryAdapter linkAdapter = new RepositoryAdapter();
    private final com.bumptech.glide.request.RequestOptions imageOptions;

    public ArticleDetailHolder(View itemView, RecordViewFactory adapter) {
        super(itemView, adapter);

        RecyclerView linkView = getView(R.id.int1_article_link);
        linkView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        linkView.setAdapter(linkAdapter);

        // Placeholder shown while the journal cover loads, built once here and reused by every
        // bind.
        imageOptions = new com.bumptech.glide.request.RequestOptions().placeholder(2131232017);

        itemView.findViewById(R.id.int1_article_source_container)
                .setOnClickListener(v -> openFullText(adapter, v));
    }

    /**
     * Does nothing when the factory holds no journal, so a tap before a journal is available is
     * simply ignored.
     */
    private static void openFullText(RecordViewFactory adapter, View view) {
        if (adapter.getJournal() != null) {
            ActivityNavigator.startIntJournalDetail(adapter.getFragmentManager(), adapter.getJournal());
        }
    }

    /**
     * Hides the view for blank text and also for the literal string "null", which would otherwise
     * be shown as a word.
     */
    private void setTextOrHide(String table, TextView textView) {
        if (TextFormatter.isBlank(table) || "null".equals(table)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(table);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindDetail((ITN0400) holder, position, (RecordViewFactory) adapter);
    }

    public void setVisible(boolean vi, View view) {
        view.setVisibility(vi ? View.VISIBLE : View.GONE);
    }

    /**
     * Case-insensitive, so "TRUE" and "True" count; null or any other value gives false.
     */
    public boolean isTrue(String succ) {
        return "true".equalsIgnoreCase(succ);
    }

    public void bindDetail(final ITN0400 detail, int position, RecordViewFactory adapter) {

        AppCompatTextView org = getView(R.id.int1_article_org);
        IntNodeDownView download = getView(R.id.int1_article_down);
        AppCompatTextView orgLabel = getView(R.id.int1_article_org_label);
        AppCompatTextView author = getView(R.id.int1_article_detail_author);
        RecyclerView linkView = getView(R.id.int1_article_link);
        AppCompatTextView linkLabel = getView(R.id.int1_article_link_badge);
        WebView translateSummary = getView(R.id.int1_article_summary_translate);
        ExpandableView4List summary = getView(R.id.int1_article_summary);
        ConstraintLayout sourceContainer = getView(R.id.int1_article_source_container);
        TextView yearVolumeView = getView(R.id.int1_article_source_yearVolume);
        TextView journalName = getView(R.id.int1_article_source_journal);
        AppCompatImageView journalImage = getView(R.id.int1_article_source_journal_pic);
        AppCompatTextView wordLabel = getView(R.id.int1_article_keyword_label);
        FlexboxLayout keywordLayout = getView(R.id.int1_article_keyword);
        AppCompatTextView translateWordsView = getView(R.id.int1_article_words_translate);
        AppCompatTextView primaryTitle = getView(R.id.int1_article_detail_title);
        AppCompatTextView translateTitle = getView(R.id.int1_article_detail_title_translate);
        AppCompatTextView eiStamp = getView(R.id.int1_article_stamp_ei);
        AppCompatTextView siStamp = getView(R.id.int1_article_stamp_sci);
        AppCompatTextView netFirstStamp = getView(R.id.int1_article_stamp_netfirst);
        AppCompatTextView coreStamp = getView(R.id.int1_article_stamp_core);
        AppCompatTextView levelStamp = getView(R.id.int1_article_stamp_grade);
        AppCompatTextView cssciStamp = getView(R.id.int1_article_stamp_cssci);
        AppCompatTextView awardsStamp = getView(R.id.int1_article_stamp_awards);
        AppCompatTextView severalStamp = getView(R.id.int1_article_stamp_several);

        // Links and their label are shown together and only for a non-empty list; an empty or null
        // list hides both without touching the adapter.
        List<NDB0201> links = detail.getAbsLink();
        if (links != null && links.size() > 0) {
            linkAdapter.setRepositories(detail.getAbsLink());
            linkAdapter.notifyDataSetChanged();
            linkView.setVisibility(View.VISIBLE);
            linkLabel.setVisibility(View.VISIBLE);
        } else {
            linkView.setVisibility(View.GONE);
            linkLabel.setVisibility(View.GONE);
        }

        // Html.fromHtml runs only on non-empty text; empty or null is passed through as is.
        org.setText(TextUtils.isEmpty(detail.getOrg()) ? detail.getOrg() : Html.fromHtml(detail.getOrg()));

        // The flag on the record makes tags get added at most once per record, so rebinding the
        // same record does not call addThemeTags again on the same layout.
        if (!TextUtils.isEmpty(detail.getWords()) && !detail.isBindKeyword()) {
            detail.setBindKeyword(true);
            KeywordTagHelper.addThemeTags(keywordLayout, keywordLayout.getContext(), detail.getWords());
        }

        translateWordsView.setText(detail.getTranslateWords());
        // The download view receives the factory's record and fragment manager on every bind, even
        // when it is hidden below.
        download.setData(adapter.getRecord());
        download.setFragmentActivity(adapter.getFragmentManager());

        // Visibility is keyed on the original text: the organisation and its label hide together,
        // and the keyword label, tag layout and translated keywords all hide when the original
        // keywords are empty, even if a translation exists.
        org.setVisibility(TextUtils.isEmpty(detail.getOrg()) ? View.GONE : View.VISIBLE);
        orgLabel.setVisibility(TextUtils.isEmpty(detail.getOrg()) ? View.GONE : View.VISIBLE);
        wordLabel.setVisibility(TextUtils.isEmpty(detail.getWords()) ? View.GONE : View.VISIBLE);
        keywordLayout.setVisibility(TextUtils.isEmpty(detail.getWords()) ? View.GONE : View.VISIBLE);
        translateWordsView.setVisibility(TextUtils.isEmpty(detail.getWords()) ? View.GONE : View.VISIBLE);

        primaryTitle.setText(TextUtils.isEmpty(detail.getTitle())
                ? detail.getTitle() : Html.fromHtml(detail.getTitle()));

        translateTitle.setText(TextUtils.isEmpty(detail.getTranslateTitle())
                ? detail.getTranslateTitle() : Html.fromHtml(detail.getTranslateTitle()));

        author.setText(detail.getAuthor());

        journalName.setText(detail.getJournalName());

        // Both year and volume must be present; if either is empty the line is blank, otherwise
        // they fill the pattern in that order, so year Y and volume 5 give "Y年5卷".
        yearVolumeView.setText(StringUtils.anyEmpty(detail.getJournalYear(), detail.getJournalVolume()) ?
                "" : TextFormats.formatLocale("%s年%s卷", detail.getJournalYear(), detail.getJournalVolume()));

        download.setVisibility(TextUtils.isEmpty(detail.getDownLink()) ? View.GONE : View.VISIBLE);

        // The second argument is the negation of the stored flag, and the listener below stores
        // the negation of what it reports, so the two stay in step and the summary comes back in
        // the same state after a rebind.
        summary.setContent(TextUtils.isEmpty(detail.getSummary())
                ? detail.getSummary() : Html.fromHtml(detail.getSummary()), !detail.isExpand());

        summary.setActionListener(new ExpandableView.ActionListener() {
            @Override
            public void onExpandChanged(boolean expand) {
                detail.setExpand(!expand);
            }

            @Override
            public void onTextClick(TextView textView) {
            }
        });

        // Keeps the embedded WebView from taking focus inside the list.
        translateSummary.setFocusable(false);
        translateSummary.setVisibility(TextUtils.isEmpty(detail.getTranslateSummary()) ? View.GONE : View.VISIBLE);
        // The translated summary is wrapped into a full HTML document and loaded with an empty
        // base URL; this runs even when the view is hidden.
        String html = TextFormatter.buildHtmlDocument(detail.getTranslateSummary());
        translateSummary.loadDataWithBaseURL("", html, "text/html", "utf-8", "");

        // The journal cover URL is built from the journal code and loaded with the shared
        // placeholder options.
        String link = ApiUrls.scholarPicUrl(detail.getJournalCode());
        Glide.with(journalImage).load(link)
                .apply(imageOptions)
                .into(journalImage);

        // The grade stamp shows the grade text itself; the remaining stamps are plain on/off
        // badges driven by "true" strings.
        setTextOrHide(detail.getGrade(), levelStamp);

        setVisible(isTrue(detail.getEi()), eiStamp);
        setVisible(isTrue(detail.getSci()), siStamp);
        setVisible(isTrue(detail.getCore()), coreStamp);
        setVisible(isTrue(detail.getCSSci()), cssciStamp);
        setVisible(isTrue(detail.getNetFirst()), netFirstStamp);
        setVisible(isTrue(detail.getAwards()), awardsStamp);
        setVisible(isTrue(detail.getExclusive()), severalStamp);
    }

}
