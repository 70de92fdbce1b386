/*
 * Looks up the six text views of the organisation header by id, stores them in OrgHeader's fields
 * and later clears them. A missing id, or a view that is not a TextView, makes construction throw
 * IllegalStateException naming the field.
 */
package com.drarorel.client.core.organize.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class OrgHeader_ViewBinding implements Unbinder {
    private OrgHeader target;

    public OrgHeader_ViewBinding(OrgHeader target, View source) {
        this.target = target;

        target.mOrgText = Utils.findRequiredViewAsType(source, R.id.tv_name_org, "field 'mOrgText'", TextView.class);
        target.mDepText = Utils.findRequiredViewAsType(source, R.id.tv_dep_org, "field 'mDepText'", TextView.class);
        target.mAuthorNumText = Utils.findRequiredViewAsType(source, R.id.tv_author_num_org, "field 'mAuthorNumText'", TextView.class);
        target.mLiteratureNumText = Utils.findRequiredViewAsType(source, R.id.tv_literature_num_org, "field 'mLiteratureNumText'", TextView.class);
        target.mReferenceNumText = Utils.findRequiredViewAsType(source, R.id.tv_reference_num_org, "field 'mReferenceNumText'", TextView.class);
        target.mDownNumText = Utils.findRequiredViewAsType(source, R.id.tv_down_num_org, "field 'mDownNumText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied and cleared before the fields are nulled, so a second unbind finds
        // null and throws.
        OrgHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, setData with a non-null bean must not run, since every text view it writes
        // to is null.
        target.mOrgText = null;
        target.mDepText = null;
        target.mAuthorNumText = null;
        target.mLiteratureNumText = null;
        target.mReferenceNumText = null;
        target.mDownNumText = null;
    }
}
