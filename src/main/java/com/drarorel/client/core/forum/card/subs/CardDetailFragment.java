/*
 * Shows a card detail screen as a scrolling list of fixed item beans in a CardAdapter, and tells
 * the host activity when to hide or show its bottom bar. onAttach takes the host as an
 * ActionListener and onDetach drops it. onViewCreated runs init, which builds the item list,
 * installs the layout manager and adapter, and then adds a scroll listener. The listener pauses
 * Glide image loading while the list moves. On each scroll it checks the first visible item to
 * choose between hideBottomBar and showBottomBar.
 */
package com.drarorel.client.core.forum.card.subs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.app.recycler.adapter.card.CardAdapter;
import com.drarorel.client.bean.DVL.DVL0100;
import com.drarorel.client.bean.SCC.SCC0000;
import com.drarorel.client.bean.SCC.SCC0100;
import com.drarorel.client.bean.SCC.SCC0200;
import com.drarorel.client.bean.SCC.SCC0300;
import com.drarorel.client.bean.SCC.SCC0400;
import com.drarorel.client.bean.SCC.SCC0500;
import com.drarorel.client.bean.SCC.SCC0600;
import com.drarorel.client.bean.SCC.SCC0700;
import com.drarorel.client.bean.SCC.SCC0800;
import com.drarorel.client.bean.SCC.SCC0900;
import com.drarorel.client.bean.SCC.SCC1000;
import com.drarorel.client.bean.SCC.SCC1001;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.tangram.library.view.TangramView;

import java.util.ArrayList;

public class CardDetailFragment extends BaseFragment3 {

    /**
     * Index of the first visible item, rewritten on every scroll event; it is 0 until the first
     * scroll.
     */
    private int currentPosition = 0;
    /**
     * Host activity, set in onAttach and cleared in onDetach; the null checks skip callbacks
     * outside that window.
     */
    private ActionListener listener;
    /**
     * Created in initView and read by the scroll listener, so it must exist before any scroll
     * event can arrive.
     */
    private CardAdapter adapter;
    @BindView(R.id.detail_card_tangram)
    TangramView mTangramView;

    /**
     * The order matters: initView sets the adapter and layout manager that onScrolled reads, so
     * the listener is added only after them.
     */
    private void init() {
        initData();
        initView();
        mTangramView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loading is paused while the list is moving
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getContext()).resumeRequests();
                } else {
                    Glide.with(getContext()).pauseRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because initView installs a LinearLayoutManager on this view.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                currentPosition = manager.findFirstVisibleItemPosition();
                // Reads the bean at the first visible index. At the top, index 0 is SCC0100, so
                // the bar is hidden; once the first visible index reaches 2 (SCC0500), the bar is
                // shown.
                SCC0000 visitable = (SCC0000) adapter.getItem(currentPosition);
                // The bottom bar is hidden while one of the two header items is the first visible one
                if (visitable instanceof SCC0100 || visitable instanceof SCC0200) {
                    // Logs a debug message, then asks the host to hide the bar; this runs on every
                    // scroll step, not only on changes.
                    Logger.d("隐藏");
                    if (listener != null) listener.hideBottomBar();
                } else {
                    Logger.d("显示");
                    if (listener != null) listener.showBottomBar();
                }
            }
        });
    }

    /**
     * Builds a fixed list of 39 beans: index 0 SCC0100, 1 SCC0200, 2 SCC0500, 3–12 SCC0300, 13–18
     * the six single items from SCC0400 to SCC0900, and 19–38 ten SCC1000/SCC1001 pairs.
     */
    private void initView() {
        ArrayList visitable = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            visitable.add(new SCC0100());
        }
        for (int i = 0; i < 1; i++) {
            visitable.add(new SCC0200());
        }
        for (int i = 0; i < 1; i++) {
            visitable.add(new SCC0500());
        }
        for (int i = 0; i < 10; i++) {
            visitable.add(new SCC0300());
        }
        for (int i = 0; i < 1; i++) {
            visitable.add(new SCC0400());
            visitable.add(new SCC0600());
            visitable.add(new SCC0700());
            visitable.add(new SCC0800());
            visitable.add(new DVL0100());
            visitable.add(new SCC0900());
        }
        for (int i = 0; i < 10; i++) {
            visitable.add(new SCC1000());
            visitable.add(new SCC1001());
        }
        // A LinearLayoutManager is required because onScrolled casts to it.
        mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CardAdapter();
        adapter.setData(visitable);
        mTangramView.setCompatAdapter(adapter);
    }

    private void initData() {

    }

    /**
     * Receives clicks from the bottom bar buttons wired in CardDetailFragment_ViewBinding; the
     * invite button opens the invite screen.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail_card_btm_bar_invite:
                ActivityNavigator.openInvite(getContext());
                break;
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_card_detail;
    }

    /**
     * Fails fast: attaching to a host that does not implement ActionListener throws a
     * RuntimeException that names the host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActionListener) listener = (ActionListener) context;
        else throw new RuntimeException(context.toString() + " must implement ActionListener");
    }

    /**
     * init uses mTangramView, so it runs after super.onViewCreated, once the view and its fields
     * exist.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Implemented by the host activity; either method may be called many times in a row with the
     * same state.
     */
    public interface ActionListener {
        void hideBottomBar();

        void showBottomBar();
    }

    public static CardDetailFragment newInstance() {
        return new CardDetailFragment();
    }
}
