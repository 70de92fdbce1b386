/*
 * Binds the six view fields of JournalSearchHolderFragment and wires its handlers: the filter
 * label, delete icon and search button call onClick through debouncing listeners, and the
 * condition list calls onItemClick with the clicked position. The views that carry listeners are
 * also held here so unbind can detach them, after it has set every bound field in the fragment
 * back to null.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.drarorel.client.widget.touchtextview.TouchTextView;

public class JournalSearchHolderFragment_ViewBinding implements Unbinder {
    private JournalSearchHolderFragment target;

    /**
     * These four views are kept only so their listeners can be removed in unbind.
     */
    private View filterView;

    private View deleteView;

    private View screenView;

    private View searchView;

    public JournalSearchHolderFragment_ViewBinding(final JournalSearchHolderFragment target, View source) {
        this.target = target;

        View view;
        // The filter label is both a bound field and a click target, so it is looked up once and
        // then cast to TextView.
        view = Utils.findRequiredView(source, R.id.fragment_general_search_filter, "field 'mFilterView' and method 'onClick'");
        target.mFilterView = Utils.castView(view, R.id.fragment_general_search_filter, "field 'mFilterView'", TextView.class);
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTexBoxView = Utils.findRequiredViewAsType(source, R.id.fragment_general_search_textbox, "field 'mTexBoxView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fragment_general_search_delete, "field 'mDeleteView' and method 'onClick'");
        target.mDeleteView = Utils.castView(view, R.id.fragment_general_search_delete, "field 'mDeleteView'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mShadowView = Utils.findRequiredViewAsType(source, R.id.fragment_general_search_shadow, "field 'mShadowView'", ShadowLayer.class);
        target.mTchBoxView = Utils.findRequiredViewAsType(source, R.id.fragment_general_search_tchtext, "field 'mTchBoxView'", TouchTextView.class);
        // Only the clicked position p2 is passed on; the parent, row view and row id are dropped.
        view = Utils.findRequiredView(source, R.id.fragment_general_search_screen, "field 'mScreenView' and method 'onItemClick'");
        target.mScreenView = Utils.castView(view, R.id.fragment_general_search_screen, "field 'mScreenView'", MuxListView.class);
        screenView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p2);
            }
        });
        // The search button has no field in the fragment, only its click handler.
        view = Utils.findRequiredView(source, R.id.fragment_general_search_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JournalSearchHolderFragment target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterView = null;
        target.mTexBoxView = null;
        target.mDeleteView = null;
        target.mShadowView = null;
        target.mTchBoxView = null;
        target.mScreenView = null;

        // Listeners are removed so the views no longer call back into the fragment after unbind.
        filterView.setOnClickListener(null);
        filterView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        ((AdapterView<?>) screenView).setOnItemClickListener(null);
        screenView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
