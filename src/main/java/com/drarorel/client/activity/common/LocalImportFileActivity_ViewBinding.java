/*
 * Connects the activity to its layout: each required view is looked up by id, cast and stored in
 * the target's fields, and clicks go to target.onClick while list item clicks go to
 * target.onItemClick. Each view that received a listener is also kept here so that unbind can
 * detach it later. unbind sets the target's fields to null, removes every listener, and throws if
 * the bindings were already cleared.
 */
package com.drarorel.client.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class LocalImportFileActivity_ViewBinding<T extends LocalImportFileActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Views that carry listeners, kept only so unbind can detach them; views with only a field,
     * such as the count TextView, are not kept.
     */
    private View fileListItemView;
    private View folderListItemView;
    private View importFileAllView;
    private View fastImportBtnView;
    private View importFileAllContraryView;
    private View fastImportView;
    private View importFileFastBackView;
    private View importFileBackView;

    @UiThread
    public LocalImportFileActivity_ViewBinding(T target, View source) {
        this.target = target;

        View fileListView = Utils.findRequiredView(source, R.id.file_listView, "field 'mFileListView' and method 'onItemClick'");
        target.mFileListView = Utils.castView(fileListView, R.id.file_listView, "field 'mFileListView'", ListView.class);
        fileListItemView = fileListView;
        ((AdapterView<?>) fileListView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.onItemClick(parent, position);
            }
        });
        View folderListView = Utils.findRequiredView(source, R.id.folder_listView, "field 'mFolderListView' and method 'onItemClick'");
        target.mFolderListView = Utils.castView(folderListView, R.id.folder_listView, "field 'mFolderListView'", ListView.class);
        folderListItemView = folderListView;
        ((AdapterView<?>) folderListView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.onItemClick(parent, position);
            }
        });
        target.mShowFileNumberView = Utils.findRequiredViewAsType(source, R.id.show_file_number, "field 'mShowFileNumberView'", TextView.class);
        View nextView = Utils.findRequiredView(source, R.id.import_file_all, "field 'mImportAllFileView' and method 'onClick'");
        target.mImportAllFileView = Utils.castView(nextView, R.id.import_file_all, "field 'mImportAllFileView'", FrameLayout.class);
        importFileAllView = nextView;
        // Butter Knife's debouncing listener drops rapid repeated clicks, so a double tap on
        // import produces one onClick.
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        nextView = Utils.findRequiredView(source, R.id.fast_import_btn, "field 'mImportFileButtonView' and method 'onClick'");
        target.mImportFileButtonView = Utils.castView(nextView, R.id.fast_import_btn, "field 'mImportFileButtonView'", TextView.class);
        fastImportBtnView = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        nextView = Utils.findRequiredView(source, R.id.import_file_all_contrary, "field 'mImportNotAllFileView' and method 'onClick'");
        target.mImportNotAllFileView = Utils.castView(nextView, R.id.import_file_all_contrary, "field 'mImportNotAllFileView'", FrameLayout.class);
        importFileAllContraryView = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.import_switch, "field 'mSwitchView'", ViewAnimator.class);
        target.mFastImportShowModeView = Utils.findRequiredViewAsType(source, R.id.fast_import_switch, "field 'mFastImportShowModeView'", ViewAnimator.class);
        // These views are bound only for their click method, so no field is assigned on the
        // target.
        nextView = Utils.findRequiredView(source, R.id.fast_import, "method 'onClick'");
        fastImportView = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        nextView = Utils.findRequiredView(source, R.id.import_file_fast_back, "method 'onClick'");
        importFileFastBackView = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        nextView = Utils.findRequiredView(source, R.id.import_file_back, "method 'onClick'");
        importFileBackView = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is used so that this.target can be cleared last, after the fields and
        // listeners are released.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Sets the activity's view fields to null so that the views are no longer reachable
        // through the activity.
        target.mFileListView = null;
        target.mFolderListView = null;
        target.mShowFileNumberView = null;
        target.mImportAllFileView = null;
        target.mImportFileButtonView = null;
        target.mImportNotAllFileView = null;
        target.mSwitchView = null;
        target.mFastImportShowModeView = null;

        ((AdapterView<?>) fileListItemView).setOnItemClickListener(null);
        // Each listener is removed before the stored view reference is dropped, so the views stop
        // calling into the activity.
        fileListItemView = null;
        ((AdapterView<?>) folderListItemView).setOnItemClickListener(null);
        folderListItemView = null;
        importFileAllView.setOnClickListener(null);
        importFileAllView = null;
        fastImportBtnView.setOnClickListener(null);
        fastImportBtnView = null;
        importFileAllContraryView.setOnClickListener(null);
        importFileAllContraryView = null;
        fastImportView.setOnClickListener(null);
        fastImportView = null;
        importFileFastBackView.setOnClickListener(null);
        importFileFastBackView = null;
        importFileBackView.setOnClickListener(null);
        importFileBackView = null;

        // Clearing target marks the bindings as released, so a repeated unbind throws.
        this.target = null;
    }
}
