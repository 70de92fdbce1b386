/*
 * Abstract base for collection tabs. It binds a TangramView list and a ViewAnimator switcher from
 * the layout, and routes clicks on the failure view to reLoad, which each subclass implements
 * along with the load-more callback.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import app.base.ui.BaseFragment;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;

public abstract class BaseCollectionFragment extends BaseFragment implements LoadMoreListener {

    @BindView(R.id.collection_content)
    public TangramView mRecyclerView;
    @BindView(R.id.collection_switcher)
    public ViewAnimator mSwitcher;

    @OnClick(R.id.collection_failture)
    public abstract void reLoad();
}
