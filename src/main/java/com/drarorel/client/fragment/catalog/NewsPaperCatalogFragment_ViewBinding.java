/*
 * Connects NewsPaperCatalogFragment to its layout. The constructor finds the list and switcher by
 * id and writes them into the fragment's fields. It also routes clicks on the failure view to
 * reLoad through a debouncing listener. unbind clears those fields and the listener, and throws if
 * it is called a second time.
 */
package com.drarorel.client.fragment.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewsPaperCatalogFragment_ViewBinding<T extends NewsPaperCatalogFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View failureView;

  @UiThread
  public NewsPaperCatalogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mNewsList = Utils.findRequiredViewAsType(source, R.id.fragment_newspaper_catalog_clist, "field 'mNewsList'", ListView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_newspaper_catalog_switcher, "field 'mSwitcher'", ViewAnimator.class);

    failureView = Utils.findRequiredView(source, R.id.newspaper_catalog_failure, "method 'reLoad'");
    failureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reLoad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of each unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewsList = null;
    target.mSwitcher = null;

    failureView.setOnClickListener(null);
    failureView = null;

    this.target = null;
  }
}
