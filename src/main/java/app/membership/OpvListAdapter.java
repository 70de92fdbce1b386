/*
 * Builds one of five holder types per view type, each given this adapter. It also holds state
 * reachable through its getters: an OpvSelectListener, the selected product and a CouponViewModel.
 * The selected item is typed ONV0002, while the listener receives OPV0200 items.
 */
package app.membership;

import android.view.View;

import app.common.CachedViewHolder;
import app.viewmodel.CouponViewModel;
import app.holder11.BannerAdHolder;
import app.holder11.NoticeHolder;
import app.holder11.VipEntranceHolder;
import app.holder11.VipOptionHolder;
import app.holder11.VipPurchaseWebHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.OPV.OPV0200;

import java.util.List;

public class OpvListAdapter extends BaseRecyclerAdapter {

  /**
   * Public, so it can be set directly as well as through setItemListener.
   */
  public OpvSelectListener itemListener;
  private ONV0002 selectedItem;
  private CouponViewModel presenter;

  public OpvListAdapter(List list) {
    super(list);
  }

  @Override
  public CachedViewHolder createItemViewHolder(int viewType, View view) {
    switch (viewType) {
      case 2131560304:
        return new VipOptionHolder(view, this);
      case 2131560305:
        return new VipPurchaseWebHolder(view, this);
      case 2131560308:
        return new VipEntranceHolder(view, this);
      case 2131560309:
        return new BannerAdHolder(view, this);
      case 2131560310:
        return new NoticeHolder(view, this);
    }
    // Any view type other than the five above returns null.
    return null;
  }

  public interface OpvSelectListener {

    void onOpvSelected(OPV0200 item);
  }

  public OpvSelectListener getItemListener() {
    return itemListener;
  }

  public void setItemListener(OpvSelectListener opvSelectListener) {
    itemListener = opvSelectListener;
  }

  public ONV0002 getSelectedItem() {
    return selectedItem;
  }

  /**
   * Only stores the reference; no refresh of the list is triggered.
   */
  public void setSelectedItem(ONV0002 vipProduct) {
    selectedItem = vipProduct;
  }

  public CouponViewModel getPresenter() {
    return presenter;
  }

  public void setPresenter(CouponViewModel couponPresenter) {
    presenter = couponPresenter;
  }
}
