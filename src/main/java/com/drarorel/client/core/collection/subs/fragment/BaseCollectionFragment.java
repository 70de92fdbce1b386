package com.drarorel.client.core.collection.subs.fragment;

import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.common.ui.fragment.BaseFragment;
import com.lanvarix.tangram.library.listener.TangramListener;
import com.lanvarix.tangram.library.view.TangramView;

/**
 * Base for collection tabs, with a TangramView list and a switcher. Each subclass implements
 * reLoad, which a click on the failure view calls.
 */
public abstract class BaseCollectionFragment extends BaseFragment implements TangramListener {

    @BindView(R.id.collection_content)
    public TangramView mRecyclerView;
    @BindView(R.id.collection_switcher)
    public ViewAnimator mSwitcher;

    @OnClick(R.id.collection_failture)
    public abstract void reLoad();
}
