/*
 * Connects the search holder fragment's widget fields and event handlers to its inflated layout.
 * Clicks on the filter label, the delete icon and the search button each pass through a debouncing
 * listener to the fragment's onClick. Item clicks on the filter list reach onItemClick with only
 * the position. unbind nulls the fragment's fields, detaches every listener and drops the kept
 * views; a second call throws.
 */
package com.drarorel.client.core.search.subs.fragment;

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

public class GeneralSearchHolderFragment_ViewBinding implements Unbinder {
  private GeneralSearchHolderFragment target;

  /**
   * These views are kept only so unbind can detach the listeners set on them.
   */
  private View filterView;

  private View deleteView;

  private View screenView;

  private View searchView;

  public GeneralSearchHolderFragment_ViewBinding(final GeneralSearchHolderFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_general_search_filter, "field 'mFilterView' and method 'onClick'");
    target.mFilterView = Utils.castView(view, R.id.fragment_general_search_filter, "field 'mFilterView'", TextView.class);
    filterView = view;
    // The debouncing listener keeps a second rapid tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTexBoxView = Utils.findRequiredViewAsType(source, R.id.fragment_general_search_textbox, "field 'mTexBoxView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_general_search_delete, "field 'mDeleteView' and method 'onClick'");
    target.mDeleteView = Utils.castView(view, R.id.fragment_general_search_delete, "field 'mDeleteView'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.fragment_general_search_shadow, "field 'mShadowView'", ShadowLayer.class);
    target.mTchBoxView = Utils.findRequiredViewAsType(source, R.id.fragment_general_search_tchtext, "field 'mTchBoxView'", TouchTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_general_search_screen, "field 'mScreenView' and method 'onItemClick'");
    target.mScreenView = Utils.castView(view, R.id.fragment_general_search_screen, "field 'mScreenView'", MuxListView.class);
    screenView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    // The search button has no field, only a click binding, so its view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_general_search_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GeneralSearchHolderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterView = null;
    target.mTexBoxView = null;
    target.mDeleteView = null;
    target.mShadowView = null;
    target.mTchBoxView = null;
    target.mScreenView = null;

    // Listeners are removed so the views no longer call into a fragment whose fields are now null.
    filterView.setOnClickListener(null);
    filterView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    ((AdapterView<?>) screenView).setOnItemClickListener(null);
    screenView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
