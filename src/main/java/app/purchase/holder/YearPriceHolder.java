/*
 * Shows the journal's whole-year subscription row, built entirely from the adapter's card rather
 * than the row bean. A tap toggles that year's selection in the adapter's listener under the key
 * made of code followed by year, and the bind reads the same key back for the selected state and
 * colours. That key has the same form as the one DownloadHolder builds, so a download row with the
 * same code and year shares its selection.
 */
package app.purchase.holder;

import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.PPB.PPB0400;
import com.drarorel.client.core.pay.trunk.bean.Params2;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.pay.card.PayCardListAdapter;
import app.util.ColorHelper;

import java.text.DecimalFormat;
import java.util.Locale;

public class YearPriceHolder extends CachedViewHolder {

    DecimalFormat priceFormat;

    public YearPriceHolder(View itemView, PayCardListAdapter adapter) {
        super(itemView, adapter);
        priceFormat = new DecimalFormat("#0.00");
        itemView.setOnClickListener((v) -> checkItem(adapter, v));
    }

    /**
     * The key comes from the card, not the clicked row, so each row of this kind toggles one and
     * the same entry.
     */
    private static void checkItem(PayCardListAdapter adapter, View v) {
        Params2 card = adapter.getCard();
        String code = card.getCode();
        String year = card.getYear();
        String key = String.format("%s%s", code, year);
        adapter.getListener().toggle(key);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bind(BorderHolder holder, int layoutPosition, BaseRecyclerAdapter adapter) {
        bindItem((PPB0400) holder, layoutPosition, (PayCardListAdapter) adapter);
    }

    public void bindItem(PPB0400 holder, int layoutPosition, PayCardListAdapter adapter) {
        Params2 card = adapter.getCard();
        String url = ApiUrls.cjfdBigPathUrl(card.getCode(), card.getYear(), card.getTerm());
        AppCompatImageView coverView = getView(R.id.coverView);
        AppCompatTextView titleView = getView(R.id.titleView);
        AppCompatTextView disPriceView = getView(R.id.disPriceView);
        AppCompatTextView oriPriceView = getView(R.id.oriPriceView);
        oriPriceView.getPaint().setFlags(oriPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String code = card.getCode();
        String year = card.getYear();
        String key = String.format("%s%s", code, year);
        itemView.setSelected(adapter.getListener().isSelected(key));
        // The title reads as card year, "full year", journal issue count. For example, 2021 with 6
        // issues becomes "2021全年6期".
        titleView.setText(String.format(Locale.getDefault(), "%s全年%d期", card.getYear(), card.getJournal().getCount()));
        // The discounted year price is shown as returned, while the original price below is fixed
        // to two decimals.
        disPriceView.setText(String.format(Locale.getDefault(), "%s元", card.getJournal().getPrice().getYearDisPrice()));
        // The original price passes through Double.valueOf before formatting, so a value of 98
        // shows as "98.00元", struck through.
        oriPriceView.setText(String.format(Locale.getDefault(), "%s元", priceFormat.format(Double.valueOf(card.getJournal().getPrice().getYearOriPrice()))));
        titleView.setTextColor(ColorHelper.getColor(titleView.getContext(), adapter.getListener().isSelected(key) ? R.color.color_red_db3c45 : R.color.color_text_757575));
        // The discounted price turns the highlight red when selected and uses the plain red
        // otherwise, matching DownloadHolder's year price.
        disPriceView.setTextColor(ColorHelper.getColor(disPriceView.getContext(), adapter.getListener().isSelected(key) ? R.color.color_red_db3c45 : R.color.color_red));
        Glide.with(coverView).load(url).into(coverView);
    }

}
