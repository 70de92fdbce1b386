/*
 * Recycler adapter that keeps a title, a subtitle and an Activity through plain getters and
 * setters. It builds a FileViewHolder, handed this adapter, for a single view type id.
 */
package adapter;

import android.app.Activity;
import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.holder4.FileViewHolder;

public class PageAdapter extends BaseRecyclerAdapter {

    private String title, subtitle;
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int resId, View view) {
        // Only this one id gets a holder; every other id falls through to null.
        if (2131560463 == resId) {
            return new FileViewHolder(view, this);
        }
        return null;
    }

}
