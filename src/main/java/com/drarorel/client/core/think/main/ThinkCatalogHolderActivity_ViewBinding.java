/*
 * Binds a ThinkCatalogHolderActivity to a recycler view and a switcher stored in its fields. It
 * attaches debounced click listeners to four views: back, reload, audio book and course. All four
 * forward to the activity's single OnClick with the clicked view. The four views are kept here so
 * unbind can later remove their listeners and drop the references, after clearing the two activity
 * fields.
 */
package com.drarorel.client.core.think.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkCatalogHolderActivity_ViewBinding implements Unbinder {

    private ThinkCatalogHolderActivity target;

    /**
     * These four views are click targets only; the activity has no fields for them.
     */
    private View backButton;
    private View reloadButton;
    private View audioBookButton;
    private View courseButton;

    public ThinkCatalogHolderActivity_ViewBinding(final ThinkCatalogHolderActivity activity, View source) {
        this.target = activity;
        // findRequiredViewAsType throws if the recycler view is missing or has another type, so
        // mRecyclerView is non-null after construction.
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_think_catalog_holder_rv, "field 'mRecyclerView'", RecyclerView.class);
        activity.mSwitcher = Utils.findRequiredViewAsType(source, R.id.activity_think_catalog_holder_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // The description names only the method, because this view is bound for its click and is
        // not assigned to the activity.
        View view = Utils.findRequiredView(source, R.id.activity_think_catalog_holder_back, "method 'OnClick'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // All four buttons call this one handler with the clicked view, so the activity
                // has to branch on the view's id.
                activity.OnClick(view1);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_think_catalog_holder_reload, "method 'OnClick'");
        reloadButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.OnClick(view1);
            }
        });
        // Unlike the earlier views, the audio book and course buttons use ids without the
        // activity_think_catalog_holder prefix.
        view = Utils.findRequiredView(source, R.id.audio_book_button, "method 'OnClick'");
        audioBookButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.OnClick(view1);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_button, "method 'OnClick'");
        courseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.OnClick(view1);
            }
        });
    }

    @Override
    public void unbind() {
        ThinkCatalogHolderActivity target = this.target;
        // The one-shot guard throws on a second unbind, when target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwitcher = null;

        // Removing each listener before dropping the view stops the view from keeping the activity
        // reachable through the anonymous listener.
        backButton.setOnClickListener(null);
        backButton = null;
        reloadButton.setOnClickListener(null);
        reloadButton = null;
        audioBookButton.setOnClickListener(null);
        audioBookButton = null;
        courseButton.setOnClickListener(null);
        courseButton = null;
    }
}
