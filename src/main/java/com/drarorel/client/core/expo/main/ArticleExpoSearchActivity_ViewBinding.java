/*
 * Binds ArticleExpoSearchActivity's cancel and clear views, whose debouncing click listeners both
 * call doClick, along with its keyword field, and undoes all of it in unbind. The keyword field
 * gets no listener here; the activity's setupListeners adds its listeners.
 */
package com.drarorel.client.core.expo.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoSearchActivity_ViewBinding implements Unbinder {
    private ArticleExpoSearchActivity target;

    private View viewCancel;

    private View viewClear;

    public ArticleExpoSearchActivity_ViewBinding(final ArticleExpoSearchActivity target, View source) {
        this.target = target;

        View view;
        // If an id is missing from source, the lookup throws an exception naming the field and
        // method.
        view = Utils.findRequiredView(source, R.id.expo_search_cancel, "field 'mCancelView' and method 'doClick'");
        target.mCancelView = Utils.findRequiredViewAsType(view, R.id.expo_search_cancel, "field 'mCancelView'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.expo_search_clear, "field 'mClearView' and method 'doClick'");
        target.mClearView = Utils.findRequiredViewAsType(view, R.id.expo_search_clear, "field 'mClearView'", ImageView.class);
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.expo_search_keyword, "field 'mKeyWordView'", EditText.class);
    }

    /**
     * A second call throws because target is nulled first; removing the click listeners drops the
     * views' references to the activity.
     */
    @Override
    public void unbind() {
        ArticleExpoSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCancelView = null;
        target.mClearView = null;
        target.mKeyWordView = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
