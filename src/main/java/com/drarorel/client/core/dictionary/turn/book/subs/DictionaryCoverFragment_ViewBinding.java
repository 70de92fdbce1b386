/*
 * Connects DictionaryCoverFragment's annotated fields and click handler to views in the inflated
 * layout, and undoes the link in unbind. The constructor finds five views by id and assigns them
 * to the fragment's fields. It then wires the failure and holder views to the fragment's single
 * onClick through debouncing listeners, which ignore rapid repeat taps. unbind nulls those fields
 * and removes both listeners.
 */
package com.drarorel.client.core.dictionary.turn.book.subs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionaryCoverFragment_ViewBinding implements Unbinder {
    private DictionaryCoverFragment target;

    private View failureView;
    private View holderView;

    /**
     * findRequiredView throws when an id is missing from source, so the layout must contain all
     * seven ids looked up here.
     */
    public DictionaryCoverFragment_ViewBinding(final DictionaryCoverFragment target, View source) {
        this.target = target;

        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.fragment_dic_cover_animator, "field 'mAnimator'", ViewAnimator.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.fragment_dic_cover_image, "field 'mImageView'", ImageView.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.fragment_dic_cover_name, "field 'mNameView'", TextView.class);
        target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.fragment_dic_cover_author, "field 'mAuthorView'", TextView.class);
        target.mPressView = Utils.findRequiredViewAsType(source, R.id.fragment_dic_cover_press, "field 'mPressView'", TextView.class);

        View failureView = Utils.findRequiredView(source, R.id.fragment_dic_cover_failure, "method 'onClick'");
        this.failureView = failureView;
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View holderView = Utils.findRequiredView(source, R.id.fragment_dic_cover_holder, "method 'onClick'");
        this.holderView = holderView;
        holderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    /**
     * Works once per binding. target is nulled first, so a second call throws
     * IllegalStateException. Removing the click listeners drops their captured reference to the
     * fragment.
     */
    @Override
    public void unbind() {
        DictionaryCoverFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mAnimator = null;
            target.mImageView = null;
            target.mNameView = null;
            target.mAuthorView = null;
            target.mPressView = null;
            this.failureView.setOnClickListener(null);
            this.failureView = null;
            this.holderView.setOnClickListener(null);
            this.holderView = null;

        }
    }
}
