/*
 * Connects a JournalChannelMoreFragment to its inflated layout. The constructor looks up the
 * switcher and list by id and assigns them to the fragment's fields. It routes list item clicks to
 * onItemClick with the row position, and clicks on the failure view to ReLoad. unbind reverses all
 * of this; calling it a second time throws IllegalStateException.
 */
package com.drarorel.client.fragment.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalChannelMoreFragment_ViewBinding<T extends JournalChannelMoreFragment> implements Unbinder {
  /**
   * The bound views are kept here so that unbind can detach the listeners installed on them.
   */
  private View contentView;

  private View failureView;

  protected T target;

  @UiThread
  public JournalChannelMoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_channel_more_switcher, "field 'mSwitcher'", ViewAnimator.class);
    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.journal_channel_more_content, "field 'mContent' and method 'onItemClick'");
    target.mContent = Utils.castView(view, R.id.journal_channel_more_content, "field 'mContent'", ListView.class);
    contentView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.journal_channel_more_failure, "method 'ReLoad'");
    failureView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReLoad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets bindView skip responses that arrive after unbinding.
    target.mSwitcher = null;
    target.mContent = null;

    ((AdapterView<?>) contentView).setOnItemClickListener(null);
    contentView = null;

    failureView.setOnClickListener(null);
    failureView = null;

    this.target = null;
  }
}
