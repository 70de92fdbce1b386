/*
 * Connects ArticleExpoSearchActivity to its layout. The constructor finds the cancel, clear and
 * keyword views in source, stores them in the activity's fields, and gives the two buttons click
 * listeners that forward to the activity's doClick. unbind reverses all of this, and a second call
 * throws because target is already null.
 */
package com.drarorel.client.activity.expo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoSearchActivity_ViewBinding<T extends ArticleExpoSearchActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the
   * activity's fields have been cleared.
   */
  private View view2131689971;

  private View view2131689970;

  @UiThread
  public ArticleExpoSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.expo_search_cancel, "field 'mCancelView' and method 'doClick'");
    target.mCancelView = Utils.castView(view, R.id.expo_search_cancel, "field 'mCancelView'", TextView.class);
    view2131689971 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling the activity's
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expo_search_clear, "field 'mClearView' and method 'doClick'");
    target.mClearView = Utils.castView(view, R.id.expo_search_clear, "field 'mClearView'", ImageView.class);
    view2131689970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The keyword box gets no listener here; the activity attaches its own listeners in initLise.
    target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.expo_search_keyword, "field 'mKeyWordView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCancelView = null;
    target.mClearView = null;
    target.mKeyWordView = null;

    view2131689971.setOnClickListener(null);
    view2131689971 = null;
    view2131689970.setOnClickListener(null);
    view2131689970 = null;

    this.target = null;
  }
}
