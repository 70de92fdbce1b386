/*
 * Adapter for a coupon list in which every view type gets a CouponListHolder. It carries state
 * reachable through its getters: an action listener with two click callbacks, the selected OOV0001
 * and an expanded flag. These start as null, null and false and change only through the setters.
 */
package app.membership;

import android.view.View;

import app.common.CachedViewHolder;
import app.holder11.CouponListHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.bean.OOV.OOV0001;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OovListAdapter extends BaseRecyclerAdapter {

  public interface OovActionListener {

    void onPrimaryClick();

    void onSecondaryClick();
  }

  public static final Companion Companion = new Companion(null);
  private OovActionListener listener;
  private OOV0001 selectedItem;
  private boolean expanded;

  @Override
  public CachedViewHolder createItemViewHolder(int viewType, View view) {
    // Throws at once on a null item view.
    Intrinsics.checkNotNullParameter(view, "itemView");
    // Both branches create the same holder, so the view type value does not change the result.
    if (viewType == 2131560300) {
      return new CouponListHolder(view, this);
    }
    return new CouponListHolder(view, this);
  }

  public final OovActionListener getListener() {
    return listener;
  }

  public final void setListener(OovActionListener actionListener) {
    listener = actionListener;
  }

  public final boolean isExpanded() {
    return expanded;
  }

  public final void setExpanded(boolean state) {
    expanded = state;
  }

  public final OOV0001 getSelectedItem() {
    return selectedItem;
  }

  public final void setSelectedItem(OOV0001 packet) {
    selectedItem = packet;
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
