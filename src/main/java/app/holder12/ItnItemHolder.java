/*
 * Binds one ITN0100 record into a detail row. The row shows a title, abstract and organization
 * parsed from HTML, authors, journal name, year and volume, keyword tags, a cover image, a rating
 * and index tags, a download view, and a horizontal list of linked repositories. The constructor
 * sets up that horizontal list with one RepositoryAdapter that every bind reuses, and it also
 * creates the cover placeholder and the "more" click handler. bindItn sets or hides every view on
 * each call, because the holder is reused for other records. The download view and the "more"
 * action take their record, journal and fragment manager from the factory, not from the bound
 * item.
 */
package app.holder12;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter2.RecordViewFactory;
import app.search.adapter2.RepositoryAdapter;
import app.search.keyword.KeywordTagHelper;
import app.text4.TextFormatter;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.util.StringUtils;
import app.util.TextFormats;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.ITN.ITN0100;
import com.drarorel.client.bean.NDB.NDB0201;
import com.drarorel.client.core.nodes.view.IntNodeDownView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class ItnItemHolder extends CachedViewHolder {

    private final RequestOptions placeholder;

    private final RepositoryAdapter adapter;

    public ItnItemHolder(View itemView, RecordViewFactory factory) {
        super(itemView, factory);
        adapter = new RepositoryAdapter();

        RecyclerView repository = getView(R.id.id_repeater);
        repository.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        repository.setAdapter(adapter);

        // One placeholder is reused for every cover request made by this holder.
        placeholder = new RequestOptions().placeholder(2131232017);

        ConstraintLayout moreView = itemView.findViewById(R.id.id_more);
        // The listener captures the factory, so the journal is read from it only at click time.
        moreView.setOnClickListener(v -> onMoreClicked(factory, v));
    }

    private static void onMoreClicked(RecordViewFactory factory, View view) {
        // When the factory holds no journal, the tap does nothing.
        if (null != factory.getJournal()) {
            ActivityNavigator.startIntJournalDetail(factory.getFragmentManager(), factory.getJournal());
        }
    }

    private void bindOptionalText(String key, TextView view) {
        // The literal string "null" counts as blank, so the tag is hidden instead of showing that
        // word.
        if (TextFormatter.isBlank(key) || "null".equals(key)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(key);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItn((ITN0100) item, position, (RecordViewFactory) adapter);
    }

    public boolean parseBoolean(@Nullable String key) {
        // Only a case-insensitive "true" gives true; null, empty or any other text gives false.
        // For example, "TRUE" gives true and "1" gives false.
        return "true".equalsIgnoreCase(key);
    }

    public void bindItn(ITN0100 item, int position, RecordViewFactory factory) {
        IntNodeDownView downLoadView = getView(R.id.id_link);
        AppCompatTextView titleView = getView(2131368890);
        AppCompatTextView authorView = getView(R.id.id_creator);
        AppCompatTextView abstractView = getView(R.id.id_abstract);

        AppCompatTextView orgView = getView(R.id.id_fill);
        AppCompatTextView seperatorOne = getView(R.id.it_seperator_one);
        FlexboxLayout keywordsView = getView(R.id.id_keywords);
        AppCompatTextView seperatorTwo = getView(R.id.it_seperator_two);

        RecyclerView repository = getView(R.id.id_repeater);
        AppCompatTextView repositoryTitle = getView(R.id.id_repeater_title);
        ConstraintLayout moreView = getView(R.id.id_more);

        TextView yearAndVolumeView = getView(R.id.id_journal_year_and_volume);
        TextView journalNameView = getView(R.id.id_journal_name);

        AppCompatImageView coverView = getView(2131368877);

        AppCompatTextView eiTag = getView(R.id.id_tag_ei);
        AppCompatTextView sciTag = getView(R.id.id_tag_sci);
        AppCompatTextView webFirstTag = getView(R.id.id_tag_web_first);
        AppCompatTextView coreTag = getView(R.id.id_tag_core);
        AppCompatTextView qikanLevelTag = getView(R.id.id_qikan_rank_tag);
        AppCompatTextView csscTag = getView(R.id.id_tag_cssc);
        AppCompatTextView awardTag = getView(R.id.id_tag_award);
        AppCompatTextView chineseEssenceTag = getView(R.id.id_tag_chinese_essence);

        final List<NDB0201> repositories = item.getAbsLink();
        // With no repositories, the list and its title are hidden; the adapter keeps its earlier
        // data, which stays out of sight.
        if (repositories == null || repositories.size() <= 0) {
            repository.setVisibility(View.GONE);
            repositoryTitle.setVisibility(View.GONE);
        } else {
            adapter.setRepositories(item.getAbsLink());
            // The refresh is needed because the same adapter instance receives the list of each
            // record bound to this holder.
            adapter.notifyDataSetChanged();
            repository.setVisibility(View.VISIBLE);
            repositoryTitle.setVisibility(View.VISIBLE);
        }

        // 作者单位
        CharSequence org = TextUtils.isEmpty(item.getOrg()) ? item.getOrg() : Html.fromHtml(item.getOrg());
        // HTML is parsed only for a non-empty value; a null or empty org is passed as is, which
        // leaves the view with no text.
        orgView.setText(org);

        // 绑定主题词, 并判断是否已经绑定过
        keywordsView.removeAllViews();
        // With empty words the container is left empty, and the visibility step further down hides
        // it along with the second separator.
        if (!TextUtils.isEmpty(item.getWords())) {
            // Previous keyword tags are cleared and this item's tags are added on every bind.
            item.setBindKeyword(true); //设置已经绑定过
            KeywordTagHelper.addThemeTags(keywordsView, keywordsView.getContext(), item.getWords());
        }

        // 作者信息
        authorView.setText(item.getAuthor());
        // 期刊信息
        journalNameView.setText(item.getJournalName());
        // 年份 + 卷期

        String journalYearAndVolume = "";
        // Year and volume appear only when both are non-empty. For example, year Y and volume V
        // give "Y年V卷". Otherwise the empty string clears text left by a previous record.
        if (!StringUtils.anyEmpty(item.getJournalYear(), item.getJournalVolume())) {
            journalYearAndVolume = TextFormats.formatLocale("%s年%s卷", item.getJournalYear(), item.getJournalVolume());
        }
        yearAndVolumeView.setText(journalYearAndVolume);

        // The download view is fed the factory's record, not this item, together with the fragment
        // manager; it is shown only when the item has a download link.
        downLoadView.setData(factory.getRecord());
        downLoadView.setFragmentActivity(factory.getFragmentManager());

        // 控制字段是否显示
        downLoadView.setVisibility(TextUtils.isEmpty(item.getDownLink()) ? View.GONE : View.VISIBLE);
        // Each separator follows the field it belongs to: an empty org hides the first separator,
        // and empty words hide the second.
        orgView.setVisibility(TextUtils.isEmpty(item.getOrg()) ? View.GONE : View.VISIBLE);
        seperatorOne.setVisibility(TextUtils.isEmpty(item.getOrg()) ? View.GONE : View.VISIBLE);
        keywordsView.setVisibility(TextUtils.isEmpty(item.getWords()) ? View.GONE : View.VISIBLE);
        seperatorTwo.setVisibility(TextUtils.isEmpty(item.getWords()) ? View.GONE : View.VISIBLE);
        // Title and summary follow the same rule as org, so HTML is parsed only when the text is
        // non-empty.
        titleView.setText(TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : Html.fromHtml(item.getTitle()));
        abstractView.setText(TextUtils.isEmpty(item.getSummary()) ? item.getSummary() : Html.fromHtml(item.getSummary()));

        // The cover URL is built from the journal code, and the shared placeholder is shown while
        // it loads.
        String coverUrl = ApiUrls.scholarPicUrl(item.getJournalCode());
        Glide.with(coverView).load(coverUrl).apply(placeholder).into(coverView);

        // 期刊评级
        bindOptionalText(item.getGrade(), qikanLevelTag);

        // Each index tag is shown only when its string flag reads as true through parseBoolean,
        // and is hidden otherwise, so tags from a previous record do not remain.
        setVisible(parseBoolean(item.getEi()), eiTag);
        setVisible(parseBoolean(item.getSci()), sciTag);
        setVisible(parseBoolean(item.getCore()), coreTag);
        setVisible(parseBoolean(item.getCSSci()), csscTag);
        setVisible(parseBoolean(item.getNetFirst()), webFirstTag);
        setVisible(parseBoolean(item.getAwards()), awardTag);
        setVisible(parseBoolean(item.getExclusive()), chineseEssenceTag);
    }

    public void setVisible(boolean boolValue, View view) {
        view.setVisibility(boolValue ? View.VISIBLE : View.GONE);
    }
}
