/*
 * Recycler adapter for the detail of one record, which picks a holder type from the view type, and
 * the view type is a layout resource id. Each holder gets this adapter, so it can read the record,
 * the journal built from it and the activity stored here through the getters.
 */
package app.search.adapter2;

import android.view.View;

import app.common.CachedViewHolder;
import app.holder12.ArticleDetailHolder;
import app.holder12.AuthorHolder;
import app.holder12.ItnItemHolder;
import app.holder12.JournalItemHolder;
import app.holder12.KeywordHolder;
import app.holder12.SummaryHolder;
import app.holder12.SwitchHolder;
import app.holder12.TitleHolder;
import app.holder12.TitleTranslateHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0200;
import com.drarorel.client.bean.NDB.NDB0200;

public class RecordViewFactory extends BaseRecyclerAdapter {
    /**
     * Built from the record on each getJournal call; stays null while no record is set.
     */
    private JCU0200 journal;

    private NDB0200 record;

    /**
     * Holds the activity set by callers, not a FragmentManager.
     */
    private androidx.fragment.app.FragmentActivity fragmentManager;

    public androidx.fragment.app.FragmentActivity getFragmentManager() {
        return fragmentManager;
    }

    public JCU0200 getJournal() {
        // Each call with a record set builds a new JCU0200 from the record's journal code, name,
        // year, volume and period, replacing the previous one.
        if (record != null) {
            journal = new JCU0200();
            journal.setCode(record.getJournalCode());
            journal.setName(record.getJournalName());
            journal.setYear(record.getYear());
            journal.setVolume(record.getVolume());
            journal.setPeriod(record.getPeriod());
        }
        return journal;
    }

    public NDB0200 getRecord() {
        return record;
    }

    public void setFragmentManager(androidx.fragment.app.FragmentActivity fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setRecord(NDB0200 record) {
        this.record = record;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        CachedViewHolder holder = null;
        // A view type not listed here leaves holder null.
        switch (viewType) {
            case R.layout.item_result_detail_link:
                holder = new ItnItemHolder(view, this);
                break;
            case R.layout.item_result_keyword_switch:
                holder = new SwitchHolder(view, this);
                break;
            case R.layout.item_result_detail_title:
                holder = new TitleHolder(view, this);
                break;
            case R.layout.item_result_detail_header:
                holder = new ArticleDetailHolder(view, this);
                break;
            case R.layout.item_result_detail_title_translated:
                holder = new TitleTranslateHolder(view, this);
                break;
            case R.layout.item_result_detail_author:
                holder = new AuthorHolder(view, this);
                break;
            case R.layout.item_result_detail_keyword:
                holder = new KeywordHolder(view, this);
                break;
            case R.layout.item_result_detail_summary:
                holder = new SummaryHolder(view, this);
                break;
            case R.layout.item_result_detail_journal:
                holder = new JournalItemHolder(view, this);
                break;
        }
        return holder;
    }
}
