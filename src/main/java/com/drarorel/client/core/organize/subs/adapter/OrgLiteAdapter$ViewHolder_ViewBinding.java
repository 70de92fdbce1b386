/*
 * Connects the eleven views of a literature row to an OrgLiteAdapter.ViewHolder. These are the
 * title as a MarkTextView, the authors, abstract, journal-and-year and download-and-citation
 * texts, and six badge texts. The constructor resolves every field from the row by id. unbind
 * clears all of them along with the holder reference, so a second call throws
 * IllegalStateException.
 */
package com.drarorel.client.core.organize.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.mark.library.MarkTextView;

public class OrgLiteAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrgLiteAdapter.ViewHolder target;

    public OrgLiteAdapter$ViewHolder_ViewBinding(OrgLiteAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, fails the whole construction with
        // IllegalStateException naming the field; the title view must be a MarkTextView, not just
        // any TextView.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_item_lv_org_literature, "field 'mTitleText'", MarkTextView.class);
        target.mAuthorsText = Utils.findRequiredViewAsType(source, R.id.tv_authors_item_lv_org_literature, "field 'mAuthorsText'", TextView.class);
        target.mDescText = Utils.findRequiredViewAsType(source, R.id.tv_desc_item_lv_org_literature, "field 'mDescText'", TextView.class);
        target.mYearText = Utils.findRequiredViewAsType(source, R.id.tv_year_p_item_lv_org_literature, "field 'mYearText'", TextView.class);
        target.mNetText = Utils.findRequiredViewAsType(source, R.id.tv_item_lv_org_literature_net, "field 'mNetText'", TextView.class);
        target.mPriorityText = Utils.findRequiredViewAsType(source, R.id.tv_item_lv_org_literature_priority, "field 'mPriorityText'", TextView.class);
        target.mSCIText = Utils.findRequiredViewAsType(source, R.id.tv_item_lv_org_literature_sci, "field 'mSCIText'", TextView.class);
        target.mEIText = Utils.findRequiredViewAsType(source, R.id.tv_item_lv_org_literature_ei, "field 'mEIText'", TextView.class);
        target.mCoreText = Utils.findRequiredViewAsType(source, R.id.tv_item_lv_org_literature_core, "field 'mCoreText'", TextView.class);
        target.mCSSCIText = Utils.findRequiredViewAsType(source, R.id.tv_item_lv_org_literature_cssci, "field 'mCSSCIText'", TextView.class);
        target.mDownRefCountText = Utils.findRequiredViewAsType(source, R.id.tv_down_ref_count_item_lv_org_literature, "field 'mDownRefCountText'", TextView.class);
    }

    @Override
    public void unbind() {
        OrgLiteAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first lets the null check above catch repeated unbind calls.
        this.target = null;

        // Drops the holder's references to the row views.
        target.mTitleText = null;
        target.mAuthorsText = null;
        target.mDescText = null;
        target.mYearText = null;
        target.mNetText = null;
        target.mPriorityText = null;
        target.mSCIText = null;
        target.mEIText = null;
        target.mCoreText = null;
        target.mCSSCIText = null;
        target.mDownRefCountText = null;
    }
}
