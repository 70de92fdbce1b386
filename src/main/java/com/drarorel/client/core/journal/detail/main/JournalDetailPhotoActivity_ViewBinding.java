/*
 * Binds one photo view to the activity's field and makes a click on it call onBackAction with no
 * argument; unbind reverses both steps and throws if it is called twice.
 */
package com.drarorel.client.core.journal.detail.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import uk.co.senab.photoview.PhotoView;

public class JournalDetailPhotoActivity_ViewBinding implements Unbinder {

    private JournalDetailPhotoActivity target;

    private View photo;

    public JournalDetailPhotoActivity_ViewBinding(final JournalDetailPhotoActivity target, View source) {
        this.target = target;

        // The same view is both the field and the click source, so it is found once and then cast
        // to PhotoView, which throws if the layout uses another class at this ID.
        View view = Utils.findRequiredView(source, R.id.journal_catalog_photo_icon, "field 'mPhotoView' and method 'onBackAction'");
        target.mPhotoView = Utils.castView(view, R.id.journal_catalog_photo_icon, "field 'mPhotoView'", PhotoView.class);
        // Kept so unbind can still remove the listener after mPhotoView is nulled.
        photo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackAction();
            }
        });
    }

    @Override
    public void unbind() {
        JournalDetailPhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulled before the listener is removed; photo still points at the same view, so the
        // removal still works.
        target.mPhotoView = null;

        photo.setOnClickListener(null);
        photo = null;
    }

}
