/*
 * Looks up the seven row views of a ThinkSearchAdapter.ViewHolder by id and assigns them to its
 * fields, casting all but the divider to their declared types. A missing id or a wrong view type
 * fails during construction, and the message names the field. unbind nulls all seven fields and
 * clears target first, so a second call throws IllegalStateException.
 */
package com.drarorel.client.core.think.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.mark.library.MarkTextView;

public class ThinkSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ThinkSearchAdapter.ViewHolder target;

    public ThinkSearchAdapter$ViewHolder_ViewBinding(ThinkSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // mDivider uses findRequiredView without a cast because its field is a plain View.
        target.mDivider = Utils.findRequiredView(source, R.id.think_book_divider, "field 'mDivider'");
        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.think_book_cover, "field 'mCoverView'", ImageView.class);
        target.mEarpieceIcon = Utils.findRequiredViewAsType(source, R.id.think_book_earpiece_icon, "field 'mEarpieceIcon'", ImageView.class);
        target.mCourseIcon = Utils.findRequiredViewAsType(source, R.id.think_book_course_icon, "field 'mCourseIcon'", ImageView.class);
        // The title must be a MarkTextView, because bindTitle calls setMarkText on it.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.think_book_title, "field 'mTitleText'", MarkTextView.class);
        target.mAuthorText = Utils.findRequiredViewAsType(source, R.id.think_book_author, "field 'mAuthorText'", TextView.class);
        target.mPublishText = Utils.findRequiredViewAsType(source, R.id.think_book_publish, "field 'mPublishText'", TextView.class);


    }

    @Override
    public void unbind() {
        ThinkSearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDivider = null;
        target.mCoverView = null;
        target.mEarpieceIcon = null;
        target.mCourseIcon = null;
        target.mTitleText = null;
        target.mAuthorText = null;
        target.mPublishText = null;

    }
}
