/*
 * Shows the issue described by the adapter's Params2 card as a selectable tile in the issue list.
 * The cover, the year and term label, and the original term price all come from that card rather
 * than from the bound PPB0100. Selection is keyed by code + year + term. A click toggles that key
 * through the listener and redraws the list, and binding reads the same key back to set the
 * selected state and the text colours.
 */
package app.purchase.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.pay.card.PayCardListAdapter;
import app.util.ColorHelper;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.PPB.PPB0100;
import com.drarorel.client.core.pay.trunk.bean.Params2;

public class IssueHolder extends CachedViewHolder {

    public IssueHolder(View itemView, final PayCardListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onIssueClick(adapter, v));
    }

    private static void onIssueClick(PayCardListAdapter adapter, View v) {
        Params2 params2 = adapter.getCard();
        // The key is concatenated without separators: code "ABC", year "2020" and term "05" give
        // "ABC202005". bindIssue must build the same key to read the selection back.
        String code = params2.getCode() + params2.getYear() + params2.getTerm();
        adapter.getListener().toggleIssue(code);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindIssue((PPB0100) holder, position, (PayCardListAdapter) adapter);
    }

    public void bindIssue(PPB0100 bean, int position, PayCardListAdapter adapter) {
        Params2 params2 = adapter.getCard();
        String path = ApiUrls.cjfdBigPathUrl(params2.getCode(), params2.getYear(), params2.getTerm());
        AppCompatImageView iv_cover = getView(R.id.item_vp_current_iv_cover);
        AppCompatTextView tv_name = getView(R.id.item_vp_current_tv_name);
        AppCompatTextView tv_price = getView(R.id.item_vp_current_tv_price);
        String code = params2.getCode() + params2.getYear() + params2.getTerm();
        // Selection state is asked of the listener on every bind rather than stored in the holder,
        // so recycled tiles show the right state.
        itemView.setSelected(adapter.getListener().isIssueSelected(code));
        Glide.with(iv_cover).load(path).into(iv_cover);
        tv_name.setText(String.format("%s年%s期", params2.getYear(), params2.getTerm()));
        tv_price.setText(String.format("%s元", params2.getJournal().getPrice().getTermOriPrice()));
        // Selected tiles use white for both name and price; unselected ones use the dark colour
        // for the name and red for the price.
        tv_name.setTextColor(ColorHelper.getColor(tv_name.getContext(), adapter.getListener().isIssueSelected(code) ? R.color.colorWhite_FF : R.color.colorDrk_16));
        tv_price.setTextColor(ColorHelper.getColor(tv_price.getContext(), !adapter.getListener().isIssueSelected(code) ? R.color.colorRed_D7 : R.color.colorWhite_FF));
    }

}
