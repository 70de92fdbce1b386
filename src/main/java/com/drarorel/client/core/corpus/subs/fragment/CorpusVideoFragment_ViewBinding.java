/*
 * Finds CorpusVideoFragment's switcher, video list and placeholder list in the inflated layout; no
 * click listeners are wired here, and unbind only clears the three fields.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusVideoFragment_ViewBinding implements Unbinder {

    private CorpusVideoFragment target;

    public CorpusVideoFragment_ViewBinding(CorpusVideoFragment target, View source) {
        this.target = target;
        target.mVideoAnimator = Utils.findRequiredViewAsType(source, R.id.media_video_switcher, "field 'mVideoAnimator'", ViewAnimator.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.media_video_list, "field 'mVideoView'", RecyclerView.class);
        target.mVideoNull = Utils.findRequiredViewAsType(source, R.id.media_video_null, "field 'mVideoNull'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CorpusVideoFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mVideoAnimator = null;
        target.mVideoView = null;
        target.mVideoNull = null;
    }
}
