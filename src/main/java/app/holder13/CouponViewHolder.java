/*
 * Binds one coupon row in the result list, showing its name, amount and expiry, with colours and
 * icon chosen by whether the coupon suits the adapter's current query text. Clicks forward the
 * coupon to the adapter's listener only when that same usability test passes; otherwise a toast is
 * shown. Binding and clicking both call VipUtils.isUsableFor with the same inputs, so the row's
 * look matches what a click does.
 */
package app.holder13;

import com.drarorel.client.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.bean.SVC.SVC0100;
import com.lanvarix.utils.library.ToastUtils;

import app.adapter12.ResultAdapter;
import app.common.CachedViewHolder;
import app.copy.VipUtils;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.ColorHelper;
import app.util.DateUtils2;
import app.util.TextFormats;

/**
 * 优惠券 VH
 */
public class CouponViewHolder extends CachedViewHolder {

    public CouponViewHolder(View itemView, ResultAdapter adapter) {
        super(itemView, adapter);
        // The listener is set once per holder, so it reads the position at click time rather than
        // capturing one, because recycled holders show different items.
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private String formatTime(String timeStamp) {
        String stamp = "";
        try {
            // Any parse or format failure is swallowed and yields an empty string, so the expiry
            // line then shows only its label.
            stamp = DateUtils2.reformatDate(timeStamp, "yyyy-MM-dd'T'HH:mm:ss.SSS", "MM月dd日 HH:mm:ss");
        } catch (Exception ignore) {
        }
        return stamp;
    }


    /**
     * 单项点击
     *
     * @param adapter 适配器
     * @param v       视图
     */
    private void onItemClick(ResultAdapter adapter, View v) {
        // A holder that is no longer bound reports a negative position, such as during removal,
        // and the check below ignores such clicks.
        int position = getBindingAdapterPosition();
        if (position >= 0 && adapter.getListener() != null) {
            SVC0100 item = (SVC0100) adapter.getItem(position);
            if (VipUtils.isUsableFor(adapter.getQueryText(), item.getUsableMemInfo())) {
                adapter.getListener().onItemSelected(item);
            } else {
                ToastUtils.show(v.getContext(), "优惠券不可用");
            }
        }
    }

    /**
     * 绑定数据
     */
    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The casts assume this holder is only bound by a ResultAdapter to SVC0100 items; anything
        // else throws ClassCastException.
        bindCoupon((SVC0100) item, position, (ResultAdapter) adapter);
    }

    /**
     * 绑定数据
     *
     * @param item     item
     * @param position 坐标
     * @param adapter  适配器
     */
    public void bindCoupon(SVC0100 item, int position, ResultAdapter adapter) {
        AppCompatTextView name = getView(R.id.couponName);
        AppCompatTextView money = getView(R.id.couponMoney);
        AppCompatTextView unit = getView(R.id.couponUnit);
        AppCompatTextView mode = getView(R.id.couponType);
        AppCompatTextView time = getView(R.id.couponTime);
        AppCompatImageView icon = getView(R.id.couponIcon);

        name.setText(item.getCouponShowName());
        money.setText(TextFormats.formatLocale("%s", item.getCouponMoney()));
        time.setText(TextFormats.formatLocale("有效期：%s", this.formatTime(item.getEndTime())));

        boolean available = VipUtils.isUsableFor(adapter.getQueryText(), item.getUsableMemInfo());
        name.setTextColor(ColorHelper.getColor(name.getContext(), available ? R.color.coupon_available : R.color.coupon_disabled));
        money.setTextColor(ColorHelper.getColor(name.getContext(), available ? R.color.coupon_money_hl : R.color.coupon_disabled));
        unit.setTextColor(ColorHelper.getColor(name.getContext(), available ? R.color.coupon_money_hl : R.color.coupon_disabled));
        // The usable icon needs both conditions: the coupon name equals the adapter's query type
        // and the coupon is available; either failing shows the unusable icon.
        icon.setImageResource(item.getCouponName().equals(adapter.getQueryType()) && available ? R.drawable.ic_item_coupon_usable_item_137basic : R.drawable.ic_item_coupon_unusable_item4_27basic);
    }

}
