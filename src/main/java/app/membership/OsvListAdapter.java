/*
 * Builds one of four holder types per view type, each given this adapter. It carries state for
 * them: an OsvSelectListener receiving OSV0200 items, the selected ONV0002 product and a
 * CouponViewModel, all null until set.
 */
package app.membership;

import android.view.View;

import app.common.CachedViewHolder;
import app.viewmodel.CouponViewModel;
import app.holder11.PlanViewHolder;
import app.holder11.SubscribeMenuHolder;
import app.holder11.SubscribeNoticeHolder;
import app.holder11.SubscribeWebHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.OSV.OSV0200;

import java.util.List;

public class OsvListAdapter extends BaseRecyclerAdapter {

    /**
     * Public, so it can be assigned directly as well as through setItemListener.
     */
    public OsvSelectListener itemListener;
    private ONV0002 selectedItem;
    private CouponViewModel presenter;

    public OsvListAdapter(List list) {
        super(list);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case 2131560321:
                return new PlanViewHolder(view, this);
            case 2131560322:
                return new SubscribeMenuHolder(view, this);
            case 2131560325:
                return new SubscribeNoticeHolder(view, this);
            case 2131560326:
                return new SubscribeWebHolder(view, this);
        }
        // Any view type other than the four above returns null.
        return null;
    }

    public interface OsvSelectListener {

        void onOsvSelected(OSV0200 item);
    }

    public OsvSelectListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(OsvSelectListener osvSelectListener) {
        itemListener = osvSelectListener;
    }

    public ONV0002 getSelectedItem() {
        return selectedItem;
    }

    /**
     * Stores the reference only. The adapter is not notified, so the caller must refresh it for a
     * visible change.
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
