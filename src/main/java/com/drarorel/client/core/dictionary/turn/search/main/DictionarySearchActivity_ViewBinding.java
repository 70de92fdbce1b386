/*
 * Connects the dictionary search activity's views to its fields and sends their events to its
 * handlers, then undoes that on unbind. The constructor looks each view up by id in source and
 * stores the typed view in a field on the activity. Each clickable view is also kept in a private
 * field here, and a listener on it forwards to target.OnClick or target.onItemClick. unbind works
 * only once; it clears the activity's fields and removes every listener through those kept
 * references.
 */
package com.drarorel.client.core.dictionary.turn.search.main;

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

public class DictionarySearchActivity_ViewBinding implements Unbinder {

    /**
     * Activity that receives the views and events; setting it to null in unbind also marks the
     * binding as already cleared.
     */
    private DictionarySearchActivity target;

    /**
     * These View fields exist only so that unbind can remove the listeners it attached.
     */
    private View filterView;

    private View deleteView;

    private View screenView;

    private View backView;

    private View searchView;

    /**
     * findRequiredView throws if the id is missing from source, and castView throws if the view
     * has another class; the description string names the field or method in that error.
     */
    public DictionarySearchActivity_ViewBinding(final DictionarySearchActivity target, View source) {

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dictionary_search_filter, "field 'mFilterView' and method 'OnClick'");
        target.mFilterView = Utils.castView(view, R.id.dictionary_search_filter, "field 'mFilterView'", TextView.class);
        filterView = view;
        // The debouncing listener drops a click that comes while an earlier one is still pending.
        // Every clickable view here calls the same target.OnClick, which has to tell the views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        target.mTexBoxView = Utils.findRequiredViewAsType(source, R.id.dictionary_search_textbox, "field 'mTexBoxView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.dictionary_search_delete, "field 'mDeleteView' and method 'OnClick'");
        target.mDeleteView = Utils.castView(view, R.id.dictionary_search_delete, "field 'mDeleteView'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        target.mShadowView = Utils.findRequiredViewAsType(source, R.id.dictionary_search_shadow, "field 'mShadowView'", ShadowLayer.class);
        target.mTchBoxView = Utils.findRequiredViewAsType(source, R.id.dictionary_search_tchtext, "field 'mTchBoxView'", TouchTextView.class);
        view = Utils.findRequiredView(source, R.id.dictionary_search_screen, "field 'mScreenView' and method 'onItemClick'");
        target.mScreenView = Utils.castView(view, R.id.dictionary_search_screen, "field 'mScreenView'", MuxListView.class);
        screenView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {
                // Only the row position reaches the activity; the parent, row view and row id are
                // dropped.
                target.onItemClick(p3);
            }
        });
        // Back and search have no field on the activity; they are looked up only to attach the
        // click handler.
        view = Utils.findRequiredView(source, R.id.dictionary_search_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.dictionary_search_search, "method 'OnClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

    }

    @Override
    public void unbind() {

        DictionarySearchActivity target = this.target;
        // A second call to unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterView = null;
        target.mTexBoxView = null;
        target.mDeleteView = null;
        target.mShadowView = null;
        target.mTchBoxView = null;
        target.mScreenView = null;

        // Listeners come off through the kept View references, because the activity's fields were
        // nulled just above; back and search have no other reference.
        filterView.setOnClickListener(null);
        filterView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        ((AdapterView<?>) screenView).setOnItemClickListener(null);
        screenView = null;
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;

    }

}
