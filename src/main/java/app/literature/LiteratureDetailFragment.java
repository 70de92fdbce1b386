/*
 * Shows the detail of one literature record, passed in the fragment arguments, as a list in a
 * RecyclerView. onCreateView inflates the binding; onViewCreated then runs init, which reads the
 * arguments, creates the item list, sets a vertical layout manager and builds the adapter in that
 * order, since building needs both the record and the binding. Which items are built depends on
 * whether any translation is missing and on the TYPE argument, and any similar literatures are
 * appended at the end.
 */
package app.literature;

import app.base.ui.BaseFragment;
import app.binding.MonitorOnlyBinding;
import app.search.adapter2.RecordViewFactory;
import app.util.TextFormats;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.bean.ITN.ITN0100;
import com.drarorel.client.bean.ITN.ITN0200;
import com.drarorel.client.bean.ITN.ITN0400;
import com.drarorel.client.bean.ITN.ITN0500;
import com.drarorel.client.bean.ITN.ITN0600;
import com.drarorel.client.bean.ITN.ITN0700;
import com.drarorel.client.bean.ITN.ITN0800;
import com.drarorel.client.bean.article.ITN0900;
import com.drarorel.client.bean.NDB.NDB0200;

import java.util.ArrayList;

public class LiteratureDetailFragment extends BaseFragment {
    private String type;
    private NDB0200 literature;
    private MonitorOnlyBinding binding;
    /**
     * Mixed list of section objects and records handed to RecordViewFactory; its order is the
     * on-screen order.
     */
    private ArrayList items;
    /**
     * Set once from the record in readArguments; when true it overrides the TYPE choice in
     * buildAdapter.
     */
    private boolean missingTranslation;

    /**
     * The TYPE and DATA keys used here must match those read back in readArguments.
     */
    public static LiteratureDetailFragment newInstance(String type, NDB0200 literature) {
        LiteratureDetailFragment fragment = new LiteratureDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        bundle.putParcelable("DATA", literature);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A part counts as missing only when its source text is present and its translation is empty:
     * a title without a translated title sets this, while an empty summary with an empty
     * translation does not.
     */
    private boolean hasMissingTranslation(NDB0200 literature) {
        boolean isPartEmpty1 = !TextUtils.isEmpty(literature.getTitle()) && TextUtils.isEmpty(literature.getTitleTrans());
        boolean isPartEmpty2 = !TextUtils.isEmpty(literature.getSummary()) && TextUtils.isEmpty(literature.getSummaryTrans());
        boolean isPartEmpty3 = !TextUtils.isEmpty(literature.getKeyWord()) && TextUtils.isEmpty(literature.getKeyWordTrans());
        return isPartEmpty1 || isPartEmpty2 || isPartEmpty3;
    }

    private void readArguments() {
        if (getArguments() != null) {
            literature = getArguments().getParcelable("DATA");
            // TYPE falls back to 原文 when the argument is absent.
            type = getArguments().getString("TYPE", "原文");
            missingTranslation = hasMissingTranslation(literature);
        }
    }

    private void init() {
        readArguments();
        initData();
        initView();
        buildAdapter();
    }

    private void initData() {
        items = new ArrayList();
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void buildAdapter() {
        // With any translation missing, the record is split into separate title, author, summary,
        // keyword and journal items instead of one combined item, whatever the TYPE.
        if (missingTranslation) {
            ITN0500 titleItem = new ITN0500();
            titleItem.setTitle(literature.getTitle());
            titleItem.setCode(literature.getFileName());
            titleItem.setTranslateTitle(literature.getTitleTrans());
            items.add(titleItem);

            ITN0600 authorItem = new ITN0600();
            authorItem.setAuthor(literature.getAuthorName());
            authorItem.setAuthorCode(literature.getAuthorCode());
            items.add(authorItem);

            ITN0700 summaryItem = new ITN0700();
            summaryItem.setCode(literature.getFileName());
            summaryItem.setSummary(literature.getSummary());
            summaryItem.setTranslateSummary(literature.getSummaryTrans());
            items.add(summaryItem);

            ITN0800 keywordItem = new ITN0800();
            keywordItem.setCode(literature.getFileName());
            keywordItem.setWords(literature.getKeyWord());
            keywordItem.setTranslateWords(literature.getKeyWordTrans());
            items.add(keywordItem);

            ITN0900 journalItem = new ITN0900();
            journalItem.setOrg(literature.getOrg());
            journalItem.setAbsLink(literature.getAbsLink());
            journalItem.setDownLink(literature.getDownLink());
            journalItem.setJournalName(literature.getJournalName());
            journalItem.setJournalCode(literature.getJournalCode());
            journalItem.setJournalYear(literature.getYear());
            journalItem.setJournalPeriod(literature.getPeriod());
            journalItem.setJournalVolume(literature.getVolume());
            // The latest period is the year followed directly by the period, so year 2020 and
            // period 03 give 202003.
            journalItem.setJournalLatestPeriod(TextFormats.formatLocale("%s%s", literature.getYear(), literature.getPeriod()));
            items.add(journalItem);
        } else {
            // A TYPE other than 原文 or 翻译 adds no item for the record itself, leaving only the
            // similar literatures, if any.
            if ("原文".equals(type)) {
                ITN0100 summary = new ITN0100();
                summary.setTitle(literature.getTitle());
                summary.setAuthor(literature.getAuthorName());
                summary.setAuthorCode(literature.getAuthorCode());
                summary.setSummary(literature.getSummary());
                summary.setWords(literature.getKeyWord());
                summary.setOrg(literature.getOrg());
                summary.setAbsLink(literature.getAbsLink());
                summary.setDownLink(literature.getDownLink());
                summary.setJournalName(literature.getJournalName());
                summary.setJournalCode(literature.getJournalCode());
                summary.setJournalYear(literature.getYear());
                summary.setJournalPeriod(literature.getPeriod());
                summary.setJournalVolume(literature.getVolume());
                summary.setJournalLatestPeriod(TextFormats.formatLocale("%s%s", literature.getYear(), literature.getPeriod()));
                items.add(summary);
            } else if ("翻译".equals(type)) {
                ITN0400 detail = new ITN0400();
                detail.setTitle(literature.getTitle());
                detail.setTranslateTitle(literature.getTitleTrans());
                detail.setAuthor(literature.getAuthorName());
                detail.setAuthorCode(literature.getAuthorCode());
                detail.setSummary(literature.getSummary());
                detail.setAbsLink(literature.getAbsLink());
                detail.setDownLink(literature.getDownLink());
                detail.setTranslateSummary(literature.getSummaryTrans());
                detail.setWords(literature.getKeyWord());
                detail.setTranslateWords(literature.getKeyWordTrans());
                detail.setOrg(literature.getOrg());
                detail.setJournalName(literature.getJournalName());
                detail.setJournalCode(literature.getJournalCode());
                detail.setJournalYear(literature.getYear());
                detail.setJournalPeriod(literature.getPeriod());
                detail.setJournalVolume(literature.getVolume());
                detail.setJournalLatestPeriod(TextFormats.formatLocale("%s%s", literature.getYear(), literature.getPeriod()));
                items.add(detail);
            }
        }

        // The ITN0200 item goes first as a marker row, then every similar record follows it; with
        // none, neither is added.
        if (literature.getSimilarLiteratures() != null && literature.getSimilarLiteratures().size() > 0) {
            ITN0200 placeholder = new ITN0200();
            items.add(placeholder);
            items.addAll(literature.getSimilarLiteratures());
        }

        RecordViewFactory factory = new RecordViewFactory();
        factory.setData(items);
        factory.setRecord(literature);
        factory.setFragmentManager(getActivity());
        binding.monitorView.setCompatAdapter(factory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorOnlyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after onCreateView has set binding, which initView and buildAdapter depend on.
        init();
    }
}
