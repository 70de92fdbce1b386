/*
 * Binds one time line of a misc list by copying the VFP0100's time string into its text view.
 */
package app.holder11;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.vfp.VFP0100;

import app.common.CachedViewHolder;

import app.membership.MiscListAdapter;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

public final class TimeTextHolder extends CachedViewHolder {

    public TimeTextHolder(View itemView, MiscListAdapter misc_adapter) {
        super(itemView, misc_adapter);
    }

    @Override
    public void bind(BorderHolder content, int position, BaseRecyclerAdapter adapter) {
        bindTime((VFP0100) content, position, (MiscListAdapter) adapter);
    }

    public void bindTime(VFP0100 bean, int position, final MiscListAdapter misc_adapter) {
        AppCompatTextView contentView = getView(R.id.time_text_content_view);
        // A null row clears the text instead of throwing, so a reused view never keeps an earlier
        // row's time on screen.
        contentView.setText(null == bean ? null : bean.getTime());
    }

}
