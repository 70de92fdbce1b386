/*
 * Shows the amount of a bank-transfer payment plus two helpers. One opens a dialog with the
 * three-step transfer guide, and the other opens ShareDialog with the payee account text from a
 * string resource. Both taps are ignored when the holder has no binding position, and only the
 * price changes from one bind to the next.
 */
package app.holder8;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter8.SearchResultAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.dialog2.GravityDialog;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC1700;

import share.ShareDialog;

public final class RemittanceHolder extends CachedViewHolder {

    public RemittanceHolder(View view, SearchResultAdapter adapter) {
        super(view, adapter);
        getView(R.id.remittance_guide).setOnClickListener(v -> onShowRemittanceGuide(adapter, v));
        getView(R.id.remittance_account).setOnClickListener(v -> onCopyAccountClick(view, v));
    }

    private void onShowRemittanceGuide(SearchResultAdapter adapter, View clicked) {
        if (getBindingAdapterPosition() > -1) {
            GravityDialog.launchDefault(adapter.getFragmentManager(), "汇款流程",
                    "1.通过企业网银在线汇款或到银行柜台线下办理汇款事宜，请在汇款单上注明：示例书城购书。\n" +
                            "2.汇款完成后，在“订单详情”或“我的-待付款”订单中，上传归机构的已汇款证明。\n" +
                            "3.我们收到您的付款信息后，将与您联系办理图书发货相关事宜（节假日顺延）。",
                    () -> onGuideDismiss());
        }
    }

    /**
     * Passed as the guide's dismiss callback; it does nothing, so closing the guide has no side
     * effect.
     */
    private static void onGuideDismiss() {
    }

    private void onCopyAccountClick(View view, View clicked) {
        if (getBindingAdapterPosition() > -1) {
            ShareDialog.show(view.getContext(), view.getContext().getString(R.string.cart_paying_account));
        }
    }

    @Override
    public void bind(final BorderHolder item, int position, final BaseRecyclerAdapter adapter) {
        bindBean((BSC1700) item, position, (SearchResultAdapter) adapter);
    }

    /**
     * Formats the price with %.2f after a yuan sign, so 12.5 shows as ￥12.50 and 3.456 as ￥3.46;
     * the item must be a BSC1700.
     */
    public void bindBean(BSC1700 bean, int position, final SearchResultAdapter adapter) {
        ((AppCompatTextView) getView(R.id.remittance_price)).setText(TextFormats.formatLocale("￥%.2f", bean.getPrice()));
    }
}
