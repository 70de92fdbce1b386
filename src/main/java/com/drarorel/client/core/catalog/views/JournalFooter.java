/*
 * Footer view for the journal catalog: a LinearLayout whose grid field is filled from the view
 * with ID gv_footer_elv_journal_catalog, and whose 'more' control sends clicks to onMoreAction
 * through JournalFooter_ViewBinding.
 */
package com.drarorel.client.core.catalog.views;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;

public class JournalFooter extends LinearLayout implements AdapterView.OnItemClickListener {

    @BindView(R.id.gv_footer_elv_journal_catalog)
    MuxGridView mGridView;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @OnClick(R.id.ll_more_jour_footer_els_journal_catalog)
    public void onMoreAction() {
    }

    protected JournalFooter() {
        super(null);
    }

}
