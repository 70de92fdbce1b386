/*
 * Binds LocalImportFileActivity to its layout. Two list views get item-click listeners, eight
 * views become fields on the activity, and six controls get debounced click listeners that all
 * forward to the activity's onClick(View), so that method must branch on the view passed in. The
 * view-prefixed fields kept here exist only so unbind can detach those listeners later. unbind may
 * run once: it nulls the activity's fields and removes every listener, and a second call throws
 * IllegalStateException.
 */
package com.drarorel.client.core.tramp;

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

public class LocalImportFileActivity_ViewBinding implements Unbinder {
  private LocalImportFileActivity target;

  /**
   * Each view-prefixed field holds a view that received a listener, so unbind can still reach it
   * after the activity's own fields are cleared.
   */
  private View viewFileList;

  private View viewFolderList;

  private View viewImportAll;

  private View viewImportButton;

  private View viewFastImport;

  private View viewImportNotAll;

  private View viewFastBack;

  private View viewBack;

  public LocalImportFileActivity_ViewBinding(final LocalImportFileActivity target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the handler, so a missing id reports every
    // binding that depends on it. The same View is then cast for the field and used uncast for the
    // listener.
    view = Utils.findRequiredView(source, R.id.file_listView, "field 'mFileListView' and method 'onItemClick'");
    target.mFileListView = Utils.castView(view, R.id.file_listView, "field 'mFileListView'", ListView.class);
    viewFileList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.folder_listView, "field 'mFolderListView' and method 'onItemClick'");
    target.mFolderListView = Utils.castView(view, R.id.folder_listView, "field 'mFolderListView'", ListView.class);
    viewFolderList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p2);
      }
    });
    target.mShowFileNumberView = Utils.findRequiredViewAsType(source, R.id.show_file_number, "field 'mShowFileNumberView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.import_file_all, "field 'mImportAllFileView' and method 'onClick'");
    target.mImportAllFileView = Utils.castView(view, R.id.import_file_all, "field 'mImportAllFileView'", FrameLayout.class);
    viewImportAll = view;
    // Debounced so that a fast double tap triggers a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_import_btn, "field 'mImportFileButtonView' and method 'onClick'");
    target.mImportFileButtonView = Utils.castView(view, R.id.fast_import_btn, "field 'mImportFileButtonView'", TextView.class);
    viewImportButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.import_file_all_contrary, "field 'mImportNotAllFileView' and method 'onClick'");
    target.mImportNotAllFileView = Utils.castView(view, R.id.import_file_all_contrary, "field 'mImportNotAllFileView'", FrameLayout.class);
    viewImportNotAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.import_switch, "field 'mSwitchView'", ViewAnimator.class);
    target.mFastImportShowModeView = Utils.findRequiredViewAsType(source, R.id.fast_import_switch, "field 'mFastImportShowModeView'", ViewAnimator.class);
    // The fast import, fast back and back controls are bound only for clicks and get no field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.fast_import, "method 'onClick'");
    viewFastImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.import_file_fast_back, "method 'onClick'");
    viewFastBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.import_file_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the activity's fields can still be
    // cleared below.
    LocalImportFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFileListView = null;
    target.mFolderListView = null;
    target.mShowFileNumberView = null;
    target.mImportAllFileView = null;
    target.mImportFileButtonView = null;
    target.mImportNotAllFileView = null;
    target.mSwitchView = null;
    target.mFastImportShowModeView = null;

    ((AdapterView<?>) viewFileList).setOnItemClickListener(null);
    viewFileList = null;
    ((AdapterView<?>) viewFolderList).setOnItemClickListener(null);
    viewFolderList = null;
    viewImportAll.setOnClickListener(null);
    viewImportAll = null;
    viewImportButton.setOnClickListener(null);
    viewImportButton = null;
    viewImportNotAll.setOnClickListener(null);
    viewImportNotAll = null;
    viewFastImport.setOnClickListener(null);
    viewFastImport = null;
    viewFastBack.setOnClickListener(null);
    viewFastBack = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
