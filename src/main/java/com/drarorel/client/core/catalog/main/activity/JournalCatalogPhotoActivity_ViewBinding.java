/*
 * Binds the cover screen's photo view to the activity's field and routes a tap on it to
 * onBackAction, so tapping the image leaves the screen. The view is kept so that unbind can remove
 * the listener. unbind nulls the field, detaches the listener and throws if called a second time.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import uk.co.senab.photoview.PhotoView;

public class JournalCatalogPhotoActivity_ViewBinding implements Unbinder {
    private JournalCatalogPhotoActivity target;

    private View photoView;

    public JournalCatalogPhotoActivity_ViewBinding(final JournalCatalogPhotoActivity target, View source) {
        this.target = target;

        // The lookup is a required one: a layout without this id, or a view that is not a
        // PhotoView, makes the constructor throw IllegalStateException.
        View view = Utils.findRequiredView(source, R.id.journal_catalog_photo_icon,
                "field 'mPhotoView' and method 'onBackAction'");
        target.mPhotoView = Utils.castView(view, R.id.journal_catalog_photo_icon, "field 'mPhotoView'", PhotoView.class);
        photoView = view;
        // The debounced listener drops rapid repeat taps, so a double tap does not trigger back
        // navigation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackAction();
            }
        });
    }

    @Override
    public void unbind() {
        JournalCatalogPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field and listener, so a repeated call fails at the
        // null check instead.
        this.target = null;

        target.mPhotoView = null;

        photoView.setOnClickListener(null);
        photoView = null;
    }
}
