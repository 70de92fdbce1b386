/*
 * Recycler adapter whose holders are each built with a reference to the adapter. The adapter also
 * carries state reachable through its getters: a selection listener, the selected ONV0002 product
 * and a CouponViewModel. All three start null and change only through the setters, so code reading
 * them must allow for null until the owner sets them.
 */
package app.membership;

import android.view.View;

import app.common.CachedViewHolder;
import app.viewmodel.CouponViewModel;
import app.holder11.NoticeHolder2;
import app.holder11.VipMenuHolder;
import app.holder11.VipPlanHolder;
import app.holder11.VipWebHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.ONV.ONV0200;

import java.util.List;

public class OnvListAdapter extends BaseRecyclerAdapter {

  /**
   * Public as well as exposed by the getter and setter, so it can be assigned either way.
   */
  public ItemSelectListener itemListener;
  private ONV0002 selectedItem;
  private CouponViewModel presenter;

  public OnvListAdapter(List list) {
    super(list);
  }

  @Override
  public CachedViewHolder createItemViewHolder(int viewType, View view) {
    switch (viewType) {
      case 2131560288:
        return new VipPlanHolder(view, this);
      case 2131560290:
        return new NoticeHolder2(view, this);
      case 2131560296:
        return new VipWebHolder(view, this);
      case 2131560298:
        return new VipMenuHolder(view, this);
    }
    // Any view type other than the four above returns null instead of a holder.
    return null;
  }

  public interface ItemSelectListener {

    void onItemSelected(ONV0200 item);
  }

  public ItemSelectListener getItemListener() {
    return itemListener;
  }

  public void setItemListener(ItemSelectListener itemSelectListener) {
    itemListener = itemSelectListener;
  }

  public ONV0002 getSelectedItem() {
    return selectedItem;
  }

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
