/*
 * Supplies the fixed list of recharge amounts shown in the voucher grid and draws each cell.
 * loadAmounts() must run before anything appears, because until then the count is zero. The
 * selected position is set from outside. It drives both the highlighted cell in getView and the
 * value read back through getSelectedSums and getSelectedAmount.
 */
package com.drarorel.client.core.voucher.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.core.voucher.main.model.NewRechargeAmount;
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;
import java.util.Locale;

public class NewAmountSelectAdapter extends BaseAdapter {

    private ArrayList<NewRechargeAmount> amounts;
    /**
     * The last entry uses this label instead of a number; getView compares against it to drop the
     * currency sign and grey the text.
     */
    private final String otherAmountLabel = "其他金额";
    private LayoutInflater inflater;
    /**
     * Defaults to 0, the first entry, and is never range-checked.
     */
    private int selectedPosition;

    public NewAmountSelectAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public int getSelectedAmount() {
        // Parses the selected sums as an integer; for example, position 2 gives "100" and so 100.
        // The other-amount label is not numeric and throws, as do a null list and an out-of-range
        // position; each of these cases returns 0.
        try {
            return Integer.valueOf(getSelectedSums());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public NewRechargeAmount getItem(int position) {
        return amounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String getSelectedSums() {
        return amounts.get(selectedPosition).getSums();
    }

    public void loadAmounts() {
        // Replaces any previous list; the adapter is not told to redraw here.
        amounts = new ArrayList<>();
        amounts.add(new NewRechargeAmount("30", "", false));
        amounts.add(new NewRechargeAmount("50", "", false));
        amounts.add(new NewRechargeAmount("100", "赠20元券", true));
        amounts.add(new NewRechargeAmount("200", "赠50元券", true));
        amounts.add(new NewRechargeAmount("300", "赠100元券", true));
        amounts.add(new NewRechargeAmount("500", "赠200元券", true));
        amounts.add(new NewRechargeAmount("1000", "赠450元券", true));
        amounts.add(new NewRechargeAmount("2000", "赠1000元券", true));
        amounts.add(new NewRechargeAmount(otherAmountLabel, "", false));
    }

    /**
     * Only stores the index; the highlight moves when getView runs again.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return amounts == null ? 0 : amounts.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a fresh row is inflated and its holder stored as the view tag, while
        // a recycled row reuses its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_amount_select, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewRechargeAmount amount = getItem(position);
        if (position == selectedPosition) {
            holder.mSumView.setTextColor(ColorUtils.parseColor("#ff8800"));
            holder.mLayout.setBackgroundResource(R.drawable.item_recharge_bg_select);
        } else {
            // Unselected cells use a lighter grey for the other-amount entry than for numeric
            // ones.
            String color = otherAmountLabel.equals(amount.getSums()) ? "#777777" : "#333333";
            holder.mSumView.setTextColor(ColorUtils.parseColor(color));
            holder.mLayout.setBackgroundResource(R.drawable.item_recharge_bg_normal);
        }
        // Numbers get a currency prefix, so "100" shows as "¥ 100", while the label is shown as
        // is.
        String sum = String.format(Locale.getDefault(), otherAmountLabel.equals(amount.getSums()) ? "%s" : "¥ %s", amount.getSums());
        holder.mSumView.setText(sum);
        holder.mDesView.setText(amount.getDescription());
        // Only entries flagged as coupons show their description line.
        holder.mDesView.setVisibility(amount.isCoupon() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.amount_select_layout)
        LinearLayout mLayout;
        @BindView(R.id.amount_select_des)
        TextView mDesView;
        @BindView(R.id.amount_select_sum)
        TextView mSumView;

        public ViewHolder(View source) {
            ButterKnife.bind(this, source);
        }
    }
}
