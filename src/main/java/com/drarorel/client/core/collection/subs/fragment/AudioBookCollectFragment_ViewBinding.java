/*
 * Binds the audiobook collection fragment to its layout. It finds the switcher and list by id and
 * wires the failure view's click to ReLoad, and unbind reverses all of this. The failure view is
 * kept in a field only so that unbind can detach its click listener.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AudioBookCollectFragment_ViewBinding implements Unbinder {
    private AudioBookCollectFragment target;

    private View failureView;

    public AudioBookCollectFragment_ViewBinding(AudioBookCollectFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.audio_collection_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.audio_collection_content, "field 'mListView'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.audio_collection_failure, "method 'ReLoad'");
        failureView = view;
        // DebouncingOnClickListener drops clicks that arrive before the next frame after one is
        // handled, so a double tap does not start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ReLoad();
            }
        });
    }

    @Override
    public void unbind() {
        AudioBookCollectFragment target = this.target;
        // Once target is nulled below, any later unbind throws, so the views are released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mListView = null;

        // Removing the listener breaks the link from the view to the fragment, letting the
        // fragment be collected while the view lives on.
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
