/*
 * Binds one card record into a list row. The row shows the card name, a type label whose text
 * color and background depend on which keyword the name contains and on whether the card is valid,
 * the reformatted expiry date, and the used and remaining counts. Tapping the row opens the
 * download log for that card's id.
 */
package app.list.holder2;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.holders.HolderFactory;
import com.drarorel.client.bean.CBG.CBG0200;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.activity.ActivityNavigator;
import app.util.ColorHelper;
import app.util.DateUtils2;
import app.util.TextFormats;
import app.util.ViewUtils2;

public class CardHolder extends CachedViewHolder {
    /**
     * The click listener is set once per holder and looks up the item by adapter position when
     * tapped, so it stays correct after the holder is reused.
     */
    public CardHolder(View view, final HolderFactory holderFactory) {
        super(view, holderFactory);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holderFactory, v);
            }
        });
    }

    private void applyCardStyle(ConstraintLayout layout, TextView presentTextView, TextView countTextView, CBG0200 item) {
        // The first keyword found in the name wins. A name with none of them, or a null name,
        // leaves the label, colors and background as an earlier bind left them.
        if (item.getName() == null) return;
        if (item.getName().contains("期刊季卡")) {
            presentTextView.setText("期刊季卡");
            // The first four card kinds keep one text color; only their background depends on
            // validity.
            tintTexts(presentTextView, countTextView, 2131100309);
            layout.setBackground(ViewUtils2.getDrawable(layout.getContext(), item.isValid() ? 2131231063 : 2131231059));
        } else if (item.getName().contains("期刊年卡")) {
            presentTextView.setText("期刊年卡");
            tintTexts(presentTextView, countTextView, 2131100309);
            layout.setBackground(ViewUtils2.getDrawable(layout.getContext(), item.isValid() ? 2131231063 : 2131231059));
        } else if (item.getName().contains("博硕季卡")) {
            presentTextView.setText("博硕季卡");
            tintTexts(presentTextView, countTextView, 2131100309);
            layout.setBackground(ViewUtils2.getDrawable(layout.getContext(), item.isValid() ? 2131231060 : 2131231059));
        } else if (item.getName().contains("博硕年卡")) {
            presentTextView.setText("博硕年卡");
            tintTexts(presentTextView, countTextView, 2131100309);
            layout.setBackground(ViewUtils2.getDrawable(layout.getContext(), item.isValid() ? 2131231060 : 2131231059));
        } else if (item.getName().contains("畅读季卡")) {
            presentTextView.setText("畅读季卡");
            // These last two kinds switch the text color as well as the background when the card
            // is valid.
            tintTexts(presentTextView, countTextView, item.isValid() ? 2131099993 : 2131100309);
            layout.setBackground(ViewUtils2.getDrawable(layout.getContext(), item.isValid() ? 2131231062 : 2131231061));
        } else if (item.getName().contains("畅读年卡")) {
            presentTextView.setText("畅读年卡");
            tintTexts(presentTextView, countTextView, item.isValid() ? 2131099993 : 2131100309);
            layout.setBackground(ViewUtils2.getDrawable(layout.getContext(), item.isValid() ? 2131231062 : 2131231061));
        }
    }

    private String formatExpireDate(String date) {
        try {
            // Turns a dash-and-colon timestamp into the Chinese year/month/day form; if parsing
            // fails, the input is returned unchanged.
            date = DateUtils2.reformatDate(date, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日HH:mm:ss");
        } catch (Exception ignored) {
        }
        return date;
    }

    private void onItemClick(HolderFactory holderFactory, View view) {
        int position = getAdapterPosition();
        // A negative position means the holder is not bound to an adapter item, so the tap is
        // ignored.
        if (position < 0) return;
        CBG0200 item = (CBG0200) holderFactory.getItem(position);
        ActivityNavigator.startCardDownLog(view.getContext(), item.getId());
    }

    private void tintTexts(TextView presentTextView, TextView countTextView, int color) {
        // Both views get the same color, resolved through the label's context.
        countTextView.setTextColor(ColorHelper.getColor(presentTextView.getContext(), color));
        presentTextView.setTextColor(ColorHelper.getColor(presentTextView.getContext(), color));
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter factory) {
        bindCard((CBG0200) item, position, (HolderFactory) factory);
    }

    public void bindCard(CBG0200 cbg, int i, HolderFactory holderFactory) {
        TextView presentTextView = this.getView(2131364802);
        TextView titleTextView = this.getView(2131364803);
        TextView purchaseTextView = this.getView(2131364805);
        TextView invalidTextView = this.getView(2131364806);
        TextView validTextView = this.getView(2131364807);
        TextView expireDateTextView = this.getView(2131364808);
        ConstraintLayout layout = this.getView(2131364801);

        purchaseTextView.setText(cbg.getName());
        // titleTextView is passed as the count view, so the total is tinted along with the label.
        applyCardStyle(layout, presentTextView, titleTextView, cbg);
        // The valid and invalid badges are exclusive: exactly one is visible.
        validTextView.setVisibility(cbg.isValid() ? View.VISIBLE : View.GONE);
        invalidTextView.setVisibility(!cbg.isValid() ? View.VISIBLE : View.GONE);
        expireDateTextView.setText(TextFormats.format("%s到期", formatExpireDate(cbg.getExpire())));
        //xx<small>篇</small>
        titleTextView.setText(Html.fromHtml(TextFormats.format("%s<small>篇</small>", cbg.getTotal())));
        // getCount is the remaining number, so the used number is total minus count; total 10 and
        // count 3 give 已使用7篇，剩余3篇.
        validTextView.setText(TextFormats.format("已使用%s篇，剩余%s篇", (cbg.getTotal() - cbg.getCount()), cbg.getCount()));
    }
}
