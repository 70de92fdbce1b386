/*
 * Connects CorpusAudioFragment's three view fields to views in the inflated layout and clears them
 * again on unbind.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusAudioFragment_ViewBinding implements Unbinder {

    private CorpusAudioFragment target;

    /**
     * Each lookup is required, so a layout lacking any of these IDs, or holding a view of another
     * type, fails here instead of leaving a field null.
     */
    public CorpusAudioFragment_ViewBinding(CorpusAudioFragment target, View source) {
        this.target = target;

        target.mAudioAnimator = Utils.findRequiredViewAsType(source, R.id.media_audio_switcher, "field 'mAudioAnimator'", ViewAnimator.class);
        target.mAudioView = Utils.findRequiredViewAsType(source, R.id.media_audio_list, "field 'mAudioView'", RecyclerView.class);
        target.mAudioNull = Utils.findRequiredViewAsType(source, R.id.media_audio_null, "field 'mAudioNull'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CorpusAudioFragment target = this.target;
        // A second unbind call throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.") ;

        this.target = null;

        target.mAudioAnimator = null;
        target.mAudioView = null;
        target.mAudioNull = null;
    }
}
