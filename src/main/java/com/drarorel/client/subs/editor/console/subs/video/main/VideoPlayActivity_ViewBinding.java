/*
 * Connects VideoPlayActivity's annotated view fields and back-button click to views found in a
 * source view, and undoes that in unbind. The constructor looks up each id, failing if a view is
 * missing or of the wrong type, and routes clicks on back through a debouncing listener to
 * onBackClick. unbind may run only once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.drarorel.client.subs.editor.console.subs.video.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity target;

    private View backView;

    public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
        this.target = target;

        View view;
        target.mTXCloudVideoView = Utils.findRequiredViewAsType(source,
                R.id.video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
        target.mImageViewBg = Utils.findRequiredViewAsType(source,
                R.id.cover, "field 'mImageViewBg'", ImageView.class);
        target.mStartPreview = Utils.findRequiredViewAsType(source,
                R.id.record_preview, "field 'mStartPreview'", ImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source,
                R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source,
                R.id.back, "method 'onBackClick'");
        // Kept so unbind can remove the click listener later.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        VideoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTXCloudVideoView = null;
        target.mImageViewBg = null;
        target.mStartPreview = null;
        target.mProgressBar = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
