/*
 * Connects a JournalChannelSortFragment to its layout. The constructor finds the switcher and list
 * by id, stores them in the fragment's fields and forwards each list item click's position to
 * onItemClick. unbind clears those fields and the click listener. It throws IllegalStateException
 * if the bindings were already cleared.
 */
package com.drarorel.client.fragment.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalChannelSortFragment_ViewBinding<T extends JournalChannelSortFragment> implements Unbinder {
  /**
   * Kept so that unbind can remove the item click listener it installed.
   */
  private View contentView;

  protected T target;

  @UiThread
  public JournalChannelSortFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_sort_switcher, "field 'mSwitcher'", ViewAnimator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.corpus_list_content, "field 'mContent' and method 'onItemClick'");
    target.mContent = Utils.castView(view, R.id.corpus_list_content, "field 'mContent'", ListView.class);
    contentView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwitcher = null;
    // Nulling mContent makes bindView skip a category response that arrives after unbinding.
    target.mContent = null;

    ((AdapterView<?>) contentView).setOnItemClickListener(null);
    contentView = null;

    this.target = null;
  }
}
