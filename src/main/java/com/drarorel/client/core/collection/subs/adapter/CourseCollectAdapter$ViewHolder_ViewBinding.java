/*
 * Fills the cover, title and time fields of a course collection row holder from a row view and
 * clears them on unbind. Lookups happen in the constructor, and a repeated unbind throws.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CourseCollectAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CourseCollectAdapter.ViewHolder holder;

    public CourseCollectAdapter$ViewHolder_ViewBinding(CourseCollectAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Lookup throws if the row layout lacks this id or the view is not an ImageView, naming
        // the field in the message.
        holder.cover = Utils.findRequiredViewAsType(source, R.id.collection_course_cover,
                "field 'cover'", ImageView.class);
        holder.title = Utils.findRequiredViewAsType(source, R.id.collection_course_title,
                "field 'title'", TextView.class);
        holder.time = Utils.findRequiredViewAsType(source, R.id.collection_course_time,
                "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseCollectAdapter.ViewHolder holder = this.holder;
        // A null holder means unbind already ran, so the call fails loudly.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.cover = null;
            holder.title = null;
            holder.time = null;
        }
    }
}
