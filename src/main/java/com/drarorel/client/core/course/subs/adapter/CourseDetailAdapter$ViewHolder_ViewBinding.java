/*
 * Fills the five view fields of a CourseDetailAdapter row holder from views found under the row's
 * root view. unbind sets them back to null and can succeed only once; a repeat throws
 * IllegalStateException.
 */
package com.drarorel.client.core.course.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.mark.library.MarkTextView;

public class CourseDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CourseDetailAdapter.ViewHolder target;

    /**
     * The title field is looked up as MarkTextView, so the row layout must use that view class for
     * this id or binding throws.
     */
    public CourseDetailAdapter$ViewHolder_ViewBinding(CourseDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_litera_dot = Utils.findRequiredViewAsType(source, R.id.item_title_dot, "field 'iv_litera_dot'", ImageView.class);
        target.tv_litera_title = Utils.findRequiredViewAsType(source, R.id.tv_litera_title, "field 'tv_litera_title'", MarkTextView.class);
        target.tv_litera_source = Utils.findRequiredViewAsType(source, R.id.tv_litera_source, "field 'tv_litera_source'", TextView.class);
        target.tv_litera_abstract = Utils.findRequiredViewAsType(source, R.id.tv_litera_abstract, "field 'tv_litera_abstract'", TextView.class);
        target.tv_litera_pulishdata = Utils.findRequiredViewAsType(source, R.id.tv_litera_pulishdata, "field 'tv_litera_pulishdata'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target marks the binding as spent, so a second unbind fails at the check above.
        this.target = null;

        target.iv_litera_dot = null;
        target.tv_litera_title = null;
        target.tv_litera_source = null;
        target.tv_litera_abstract = null;
        target.tv_litera_pulishdata = null;
    }
}
