/*
 * Connects the pack fragment's switcher, list, banner and name fields to their views by id. List
 * item clicks go to onItemClick with the position. Clicks on the banner and on the failure view
 * both go to the same onClick through debouncing listeners, and onClick tells them apart by view
 * id. unbind clears the fields and detaches every listener.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.view.NestedScrollingListView;

public class ArticleExpoPackFragment_ViewBinding implements Unbinder {
  private ArticleExpoPackFragment target;

  /**
   * Keeps the views that got listeners, including the failure view that has no field in the
   * fragment, so unbind can detach them.
   */
  private View contentView;

  private View bannerView;

  private View failureView;

  public ArticleExpoPackFragment_ViewBinding(final ArticleExpoPackFragment target, View source) {
    this.target = target;

    View view;
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_switcher, "field 'mSwitcher'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.article_expo_pack_content, "field 'mContent' and method 'onItemClick'");
    target.mContent = Utils.castView(view, R.id.article_expo_pack_content, "field 'mContent'", NestedScrollingListView.class);
    contentView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    // The banner serves both as a bound field and as a click source.
    view = Utils.findRequiredView(source, R.id.article_expo_pack_banner, "field 'mBanner' and method 'onClick'");
    target.mBanner = Utils.castView(view, R.id.article_expo_pack_banner, "field 'mBanner'", LinearLayout.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.article_expo_pack_failture, "method 'onClick'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleExpoPackFragment target = this.target;
    // Throws if called again, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcher = null;
    target.mContent = null;
    target.mBanner = null;
    target.mName = null;

    ((AdapterView<?>) contentView).setOnItemClickListener(null);
    contentView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    failureView.setOnClickListener(null);
    failureView = null;
  }
}
