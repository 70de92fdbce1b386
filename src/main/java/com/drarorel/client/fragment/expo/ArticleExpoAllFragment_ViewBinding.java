/*
 * Binds the all-topics fragment's switcher, expandable list and failure layout by id into the
 * target's fields, and each lookup is required. unbind nulls them and the target. No listeners are
 * set here; the fragment wires its own clicks.
 */
package com.drarorel.client.fragment.expo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoAllFragment_ViewBinding<T extends ArticleExpoAllFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ArticleExpoAllFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.article_expo_all_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.article_expo_all_content, "field 'mContent'", ExpandableListView.class);
    target.mFailView = Utils.findRequiredViewAsType(source, R.id.article_expo_all_failture, "field 'mFailView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these lets the fragment's bindView detect that its views are gone.
    target.mSwitcher = null;
    target.mContent = null;
    target.mFailView = null;

    this.target = null;
  }
}
