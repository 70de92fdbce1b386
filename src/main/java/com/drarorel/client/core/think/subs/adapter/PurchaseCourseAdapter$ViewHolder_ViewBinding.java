/*
 * Fills the title, time and cover views of a course row holder from the row view by id, and nulls
 * them in unbind. ButterKnife.bind in the holder's constructor runs it.
 */
package com.drarorel.client.core.think.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseCourseAdapter$ViewHolder_ViewBinding implements Unbinder {

    private PurchaseCourseAdapter.ViewHolder target;

    /**
     * Any id missing from the row layout, or a view of another type, makes the lookup throw, so
     * all three must be present.
     */
    public PurchaseCourseAdapter$ViewHolder_ViewBinding(PurchaseCourseAdapter.ViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.purchase_course_title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.purchase_course_time, "field 'time'", TextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.purchase_course_cover, "field 'cover'", ImageView.class);
    }

    @Override
    public void unbind() {
        PurchaseCourseAdapter.ViewHolder target = this.target;
        // target null means the bindings were already cleared; calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
        target.time = null;
        target.cover = null;
    }
}
