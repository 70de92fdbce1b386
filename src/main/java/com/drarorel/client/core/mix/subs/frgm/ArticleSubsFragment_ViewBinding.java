/*
 * Fills ArticleSubsFragment's mTangram field from the layout, failing at once if that view is
 * missing or has another type, and clears the field again in unbind.
 */
package com.drarorel.client.core.mix.subs.frgm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class ArticleSubsFragment_ViewBinding implements Unbinder {
  private ArticleSubsFragment target;

  public ArticleSubsFragment_ViewBinding(ArticleSubsFragment target, View source) {
    this.target = target;

    target.mTangram = Utils.findRequiredViewAsType(source, R.id.tangram, "field 'mTangram'", TangramView.class);
  }

  @Override
  public void unbind() {
    ArticleSubsFragment target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTangram = null;
  }
}
