/*
 * Shows a whole-year download package row for the journal held by the adapter's card, and lets the
 * user toggle it for purchase. Selection is kept in the adapter's listener under a key made of the
 * row's code followed by its year. The click handler writes that key and the bind reads it back to
 * set the selected state and the colours. The cover image always comes from the adapter's card,
 * not from the row.
 */
package app.purchase.holder;

import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.PPB.PPB0000;
import com.drarorel.client.bean.PPB.PPB0600;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.lanvarix.utils.library.a_2;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.pay.card.PayCardListAdapter;
import app.util.ColorHelper;

import java.text.DecimalFormat;
import java.util.Locale;

public class DownloadHolder extends CachedViewHolder {

    DecimalFormat priceFormat;

    public DownloadHolder(View itemView, PayCardListAdapter adapter) {
        super(itemView, adapter);
        priceFormat = new DecimalFormat("#0.00");
        itemView.setOnClickListener(v -> onDownloadClick(adapter, v));
    }

    private void onDownloadClick(PayCardListAdapter adapter, View v) {
        // A negative binding position means the row is no longer attached to adapter data, so the
        // click does nothing.
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            PPB0000 holder = (PPB0000) adapter.getItem(position);
            if (holder instanceof PPB0600) {
                PPB0600 p0600 = (PPB0600) holder;
                boolean right = p0600.isRight();
                // Rows the user already holds rights to cannot be toggled. Instead, the "download
                // rights already held for this year" text is passed to a_2.e with the view's
                // context.
                if (!right) {
                    // For example, code "ABC" with year "2020" gives the key "ABC2020", the same
                    // key bindItem uses to restore the selection.
                    String key = p0600.getCode() + p0600.getYear();
                    adapter.getListener().toggle(key);
                    adapter.notifyDataSetChanged();
                } else {
                    a_2.e(v.getContext(), "本年已有下载权限");
                }
            }
        }
    }

    @Override
    public void bind(BorderHolder holder, int layoutPosition, BaseRecyclerAdapter adapter) {
        bindItem((PPB0600) holder, layoutPosition, (PayCardListAdapter) adapter);
    }

    public void bindItem(PPB0600 holder, int layoutPosition, PayCardListAdapter adapter) {
        ConstraintLayout rootLayout = getView(R.id.rootView);
        AppCompatImageView coverView = getView(R.id.downloadCoverView);
        AppCompatImageView mineView = getView(R.id.mineView);
        AppCompatTextView titleView = getView(R.id.downloadTitleView);
        AppCompatTextView priceView = getView(R.id.priceView);
        AppCompatTextView yearText = getView(R.id.yearText);
        AppCompatTextView emptyView = getView(R.id.emptyView);
        emptyView.getPaint().setFlags(emptyView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String key = holder.getCode() + holder.getYear();
        itemView.setSelected(adapter.getListener().isSelected(key));
        Params2 card = adapter.getCard();
        String url = ApiUrls.cjfdBigPathUrl(card.getCode(), card.getYear(), card.getTerm());
        Glide.with(coverView).load(url).into(coverView);
        // The title reads as year, "full year", issue count. For example, 2020 with 12 issues
        // becomes "2020全年12期".
        titleView.setText(String.format(Locale.getDefault(), "%s全年%d期", holder.getYear(), holder.getRealcount()));
        // The average per-issue price is the year price divided by the real issue count. A year
        // price of 120 over 12 issues shows as 10.00.
        priceView.setText(String.format("（单期均价%s元/期）", priceFormat.format(holder.getYearprice() / holder.getRealcount())));
        yearText.setText(String.format("%s元", holder.getYearprice()));
        // The struck-through reference total is the per-issue price times the issue count. A price
        // of 12 with 12 issues shows "144.00元".
        emptyView.setText(String.format("%s元", priceFormat.format(holder.getPrice() * holder.getRealcount())));
        // Selected rows turn both the title and the year price to the highlight red. Unselected
        // rows use grey for the title and the plain red for the price.
        titleView.setTextColor(ColorHelper.getColor(titleView.getContext(), adapter.getListener().isSelected(key) ? R.color.color_red_db3c45 : R.color.color_text_757575));
        yearText.setTextColor(ColorHelper.getColor(yearText.getContext(), adapter.getListener().isSelected(key) ? R.color.color_red_db3c45 : R.color.color_red));
    }

}
