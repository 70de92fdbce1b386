/*
 * Binds the author detail activity's views and click handlers to the fields and methods of its
 * target, and releases them again in unbind. The constructor finds each required view in the
 * source view by id and assigns the typed ones to the target's fields. It keeps the grid and the
 * four clickable views in private fields so unbind can detach their listeners later. Grid item
 * clicks go to target.OnItemClick with only the position. Back, more, failure and share clicks all
 * go to target.OnClick with the clicked view. unbind clears everything, and calling it a second
 * time throws IllegalStateException.
 */
package com.drarorel.client.activity.corpus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public class CorpusAuthorDetailActivity_ViewBinding<T extends CorpusAuthorDetailActivity> implements Unbinder {
  /**
   * Held until unbind sets it to null; a null target is what marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * These view references exist only so unbind can remove the listeners set on them; the target
   * never sees them.
   */
  private View gridView;

  private View backView;

  private View moreView;

  private View failtureView;

  private View shareView;

  @UiThread
  public CorpusAuthorDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is absent from the source view or the view is not a TextView; the quoted
    // text names the field in that error.
    target.mCorpusAuthorName = Utils.findRequiredViewAsType(source, R.id.corpus_author_name, "field 'mCorpusAuthorName'", TextView.class);
    target.mTitleBarlayout = Utils.findRequiredViewAsType(source, R.id.corpus_author_title_bar, "field 'mTitleBarlayout'", RelativeLayout.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_author_detail_switcher, "field 'mSwitcher'", ViewAnimator.class);
    View view;
    // Found once as a plain View so the same instance serves both the mGridView field and the item
    // click listener.
    view = Utils.findRequiredView(source, R.id.corpus_author_detail_content, "field 'mGridView' and method 'OnItemClick'");
    target.mGridView = Utils.castView(view, R.id.corpus_author_detail_content, "field 'mGridView'", GridViewWithHeaderAndFooter.class);
    gridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the clicked view and row id are dropped.
        target.OnItemClick(p2);
      }
    });
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.corpus_author_share_icon, "field 'mShareIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.corpus_author_back, "method 'OnClick'");
    backView = view;
    // The debouncing wrapper keeps a quick double tap from calling OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one OnClick, so the target must tell them apart by
        // the view's id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.corpus_author_more, "method 'OnClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.corpus_author_detail_failture, "method 'OnClick'");
    failtureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.corpus_author_share, "method 'OnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mCorpusAuthorName = null;
    target.mTitleBarlayout = null;
    target.mSwitcher = null;
    target.mGridView = null;
    target.mShareIcon = null;

    ((AdapterView<?>) gridView).setOnItemClickListener(null);
    gridView = null;

    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    failtureView.setOnClickListener(null);
    failtureView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // Cleared last, so any later unbind call fails the null check above instead of touching fields
    // a second time.
    this.target = null;
  }
}
