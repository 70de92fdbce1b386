/*
 * Binds the PhotoView of a ThinkDetailPhotoActivity to the mPhotoView field. The same view also
 * gets a debounced click listener that calls the activity's onBackAction, so tapping the photo
 * acts as back. unbind clears the field, removes the listener and throws if it runs twice.
 */
package com.drarorel.client.core.think.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import uk.co.senab.photoview.PhotoView;

public class ThinkDetailPhotoActivity_ViewBinding implements Unbinder {

    private ThinkDetailPhotoActivity target;

    private View photoIconView;

    public ThinkDetailPhotoActivity_ViewBinding(final ThinkDetailPhotoActivity activity, View source) {
        this.target = activity;
        // One lookup serves both the field and the click listener. castView then checks that the
        // view is a PhotoView.
        View view = Utils.findRequiredView(source, R.id.journal_catalog_photo_icon, "field 'mPhotoView' and method 'onBackAction'");
        activity.mPhotoView = Utils.castView(view, R.id.journal_catalog_photo_icon, "field 'mPhotoView'", PhotoView.class);
        photoIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // No view or position is passed; any accepted tap on the photo simply calls
                // onBackAction.
                activity.onBackAction();
            }
        });
    }

    @Override
    public void unbind() {
        ThinkDetailPhotoActivity target = this.target;
        // A second unbind throws here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhotoView = null;

        // The listener is removed through this binder's own reference, because mPhotoView on the
        // activity has just been nulled.
        photoIconView.setOnClickListener(null);
        photoIconView = null;
    }
}
