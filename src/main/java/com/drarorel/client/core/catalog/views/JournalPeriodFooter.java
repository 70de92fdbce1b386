/*
 * Footer view of a journal period list: a LinearLayout with a MuxGridView, a title TextView and a
 * 'more' TextView. JournalPeriodFooter_ViewBinding fills the three fields and also sends debounced
 * clicks on the 'more' view to onMoreAction. The same view is therefore both a field and a click
 * target.
 */
package com.drarorel.client.core.catalog.views;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;

public class JournalPeriodFooter extends LinearLayout implements AdapterView.OnItemClickListener {

    @BindView(R.id.gv_footer_elv_journal_catalog)
    MuxGridView mGridView;

    @BindView(R.id.title_footer_elv_journal_catalog)
    TextView mTitle;

    @BindView(R.id.more_footer_elv_journal_catalog)
    TextView mMore;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @OnClick(R.id.more_footer_elv_journal_catalog)
    public void onMoreAction() {
    }

    protected JournalPeriodFooter() {
        super(null);
    }

}
