/*
 * Looks up the six child views of one row for a Channel0002ViewHolder by id, casts each one to its
 * field's type, and assigns them to the holder's fields. A missing id or a view of the wrong type
 * fails during construction, and the error message names the field. unbind nulls the same six
 * fields; target is cleared first, so a second call throws IllegalStateException.
 */
package com.drarorel.client.core.think.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkHotRecommendAdapter$Channel0002ViewHolder_ViewBinding implements Unbinder {
    private ThinkHotRecommendAdapter.Channel0002ViewHolder target;

    public ThinkHotRecommendAdapter$Channel0002ViewHolder_ViewBinding(ThinkHotRecommendAdapter.Channel0002ViewHolder target, View source) {
        this.target = target;

        // The quoted string is used only to name the field in the error raised when the view is
        // absent or has the wrong type.
        target.icon = Utils.findRequiredViewAsType(source, R.id.think_0002_icon, "field 'icon'", ImageView.class);
        target.mark = Utils.findRequiredViewAsType(source, R.id.think_0002_mark, "field 'mark'", TextView.class);
        target.earpiece = Utils.findRequiredViewAsType(source, R.id.think_0002_earpiece, "field 'earpiece'", ImageView.class);
        // course must be an AppCompatTextView, unlike the plain TextView fields, because the cast
        // uses the field's declared class.
        target.course = Utils.findRequiredViewAsType(source, R.id.think_0002_course, "field 'course'", AppCompatTextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.think_0002_text, "field 'text'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.think_0002_name, "field 'name'", TextView.class);

    }

    @Override
    public void unbind() {
        ThinkHotRecommendAdapter.Channel0002ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.mark = null;
        target.earpiece = null;
        target.course = null;
        target.text = null;
        target.name = null;

    }

}
