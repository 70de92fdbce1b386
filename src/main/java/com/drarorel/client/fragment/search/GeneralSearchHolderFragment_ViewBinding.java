/*
 * Connects GeneralSearchHolderFragment's annotated fields and handlers to views in its layout, and
 * undoes this in unbind. The constructor looks up each view by id and casts it to the field's
 * type. It routes clicks on the filter, delete and search views to the fragment's onClick, and
 * item clicks on the screen list to onItemClick(position). The views that get listeners are kept
 * so unbind can detach those listeners. unbind also sets every field to null so the fragment no
 * longer references the views.
 */
package com.drarorel.client.fragment.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.drarorel.client.widget.touchtextview.TouchTextView;

public class GeneralSearchHolderFragment_ViewBinding<T extends GeneralSearchHolderFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * The views below are kept only so unbind can remove their listeners.
   */
  private View viewFilter;

  private View viewDelete;

  private View viewScreen;

  private View viewSearch;

  @UiThread
  public GeneralSearchHolderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.fragment_general_search_filter, "field 'mFilterView' and method 'onClick'");
    target.mFilterView = Utils.castView(view, R.id.fragment_general_search_filter, "field 'mFilterView'", TextView.class);
    viewFilter = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so
    // rapid taps do not run onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets no listener here, so only its field is assigned. The fragment attaches its
    // own watcher and editor listener.
    target.mTexBoxView = Utils.findRequiredViewAsType(source, R.id.fragment_general_search_textbox, "field 'mTexBoxView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_general_search_delete, "field 'mDeleteView' and method 'onClick'");
    target.mDeleteView = Utils.castView(view, R.id.fragment_general_search_delete, "field 'mDeleteView'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.fragment_general_search_shadow, "field 'mShadowView'", ShadowLayer.class);
    target.mTchBoxView = Utils.findRequiredViewAsType(source, R.id.fragment_general_search_tchtext, "field 'mTchBoxView'", TouchTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_general_search_screen, "field 'mScreenView' and method 'onItemClick'");
    target.mScreenView = Utils.castView(view, R.id.fragment_general_search_screen, "field 'mScreenView'", MuxListView.class);
    viewScreen = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is passed on, and the view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    // The search button has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.fragment_general_search_search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mFilterView = null;
    target.mTexBoxView = null;
    target.mDeleteView = null;
    target.mShadowView = null;
    target.mTchBoxView = null;
    target.mScreenView = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the fragment.
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    ((AdapterView<?>) viewScreen).setOnItemClickListener(null);
    viewScreen = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;

    // Clearing target last makes any later unbind call fail the check above.
    this.target = null;
  }
}
