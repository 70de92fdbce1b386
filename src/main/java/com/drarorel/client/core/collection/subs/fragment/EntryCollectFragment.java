/*
 * Declares a fragment whose view switcher and list are bound from its layout, with a ReLoad
 * handler attached to clicks on its failure view.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import app.base.ui.BaseFragment;

public class EntryCollectFragment extends BaseFragment {

    @BindView(R.id.entry_collection_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.entry_collection_content)
    ListView mListView;

    @OnClick(R.id.entry_collection_failure)
    public void ReLoad() {
        throw null;
    }
}
