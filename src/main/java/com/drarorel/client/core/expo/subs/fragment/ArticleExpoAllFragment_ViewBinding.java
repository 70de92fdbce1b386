/*
 * Looks up the switcher, the expandable list and the failure view of ArticleExpoAllFragment in the
 * given source view and assigns them to the fragment's fields, casting each to its field's type.
 * unbind drops the fragment reference, throws on a second call, and clears all three fields. The
 * fragment checks for those nulls before updating the list.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoAllFragment_ViewBinding implements Unbinder {
  private ArticleExpoAllFragment target;

  public ArticleExpoAllFragment_ViewBinding(ArticleExpoAllFragment target, View source) {
    this.target = target;

    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.article_expo_all_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.article_expo_all_content, "field 'mContent'", ExpandableListView.class);
    // A layout without any of these three ids makes binding throw here, naming the field.
    target.mFailView = Utils.findRequiredViewAsType(source, R.id.article_expo_all_failture, "field 'mFailView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleExpoAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.mSwitcher = null;
    target.mContent = null;
    target.mFailView = null;
  }
}
