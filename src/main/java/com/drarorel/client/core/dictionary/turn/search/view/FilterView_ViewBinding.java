/*
 * Connects a FilterView to the views in its inflated layout. The constructor looks up four
 * required views by id, assigns them to the widget's fields, and routes the header holder's clicks
 * to onClick through a debouncing listener. unbind reverses this by clearing the fields and the
 * click listener. A second unbind throws IllegalStateException because target is already null.
 */
package com.drarorel.client.core.dictionary.turn.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.widget.muxview.MuxGridView;
import com.drarorel.client.R;

public class FilterView_ViewBinding implements Unbinder {
    private FilterView target;

    private View clickView;

    public FilterView_ViewBinding(FilterView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.dict_filter_header_name, "field 'mNameView'", TextView.class);
        target.mCheckView = Utils.findRequiredViewAsType(source, R.id.dict_filter_header_check, "field 'mCheckView'", TextView.class);
        target.mArrowView = Utils.findRequiredViewAsType(source, R.id.dict_filter_header_arrow, "field 'mArrowView'", ImageView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.dict_filter_items_holder, "field 'mGridView'", MuxGridView.class);

        // The header holder is kept in a field only so that unbind can detach its listener.
        clickView = Utils.findRequiredView(source, R.id.dict_filter_header_holder, "method 'onClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        FilterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameView = null;
        target.mCheckView = null;
        target.mArrowView = null;
        target.mGridView = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }

}
