/*
 * Supplies a fixed list of recharge amounts to an AdapterView and highlights one selected row.
 * loadAmounts replaces the list with nine entries, the last being the '其他金额' entry. Until it runs,
 * getCount reports 0, and getItem or getSelectedSums would fail on the null list. The plain index
 * stored by setSelectedIndex is compared by getView with each position to pick colors and
 * background, and is read by getSelectedSums and getSelectedValue to report the chosen amount.
 */
package app.recharge.ui;

import app.account2.AccountPrefs;
import app.util.ColorHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.core.voucher.main.model.NewRechargeAmount;

import java.util.ArrayList;
import java.util.Locale;

public class RechargeAmountAdapter extends BaseAdapter {
    private ArrayList amounts;
    private final LayoutInflater inflater;
    private final String otherAmountLabel = "其他金额";
    /**
     * Defaults to 0, so the first entry ("30") counts as selected before setSelectedIndex is
     * called. The index is never range-checked.
     */
    private int selectedIndex;

    /**
     * Caches the three child views of one row, so findViewById runs once per inflated row rather
     * than on every bind.
     */
    static class AmountHolder {
        LinearLayout container;
        TextView amountText;
        TextView descriptionText;
        
        public AmountHolder(View view) {
            this.container = view.findViewById(2131363313);
            this.amountText = view.findViewById(2131363314);
            this.descriptionText = view.findViewById(2131363312);
        }
    }

    public RechargeAmountAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns 0 whenever getSelectedSums throws or its text isn't an integer. That covers an
     * unloaded list, an out-of-range index, and the '其他金额' entry, whose text isn't numeric. For
     * index 3 it returns 200.
     */
    public int getSelectedValue() {
        try {
            return Integer.parseInt(getSelectedSums());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override // android.widget.Adapter
    public NewRechargeAmount getItem(int position) {
        return (NewRechargeAmount) this.amounts.get(position);
    }

    public String getSelectedSums() {
        return ((NewRechargeAmount) this.amounts.get(this.selectedIndex)).getSums();
    }

    public void loadAmounts() {
        ArrayList arrayList = new ArrayList();
        this.amounts = arrayList;
        arrayList.add(new NewRechargeAmount("30", "", false));
        this.amounts.add(new NewRechargeAmount("50", "", false));
        // The last argument is false only when AccountPrefs reports login account type 3. It is
        // read once per row at load time, so an account change shows only after another
        // loadAmounts call.
        this.amounts.add(new NewRechargeAmount("100", "赠20元券", 3 != AccountPrefs.getLoginAccountType()));
        this.amounts.add(new NewRechargeAmount("200", "赠50元券", 3 != AccountPrefs.getLoginAccountType()));
        this.amounts.add(new NewRechargeAmount("300", "赠100元券", 3 != AccountPrefs.getLoginAccountType()));
        this.amounts.add(new NewRechargeAmount("500", "赠200元券", 3 != AccountPrefs.getLoginAccountType()));
        this.amounts.add(new NewRechargeAmount("1000", "赠450元券", 3 != AccountPrefs.getLoginAccountType()));
        this.amounts.add(new NewRechargeAmount("2000", "赠1000元券", 3 != AccountPrefs.getLoginAccountType()));
        this.amounts.add(new NewRechargeAmount("其他金额", "", false));
    }

    /**
     * Only stores the index and triggers no redraw, so rows show the new highlight the next time
     * getView runs for them.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
    
    @Override // android.widget.Adapter
    public int getCount() {
        ArrayList arrayList = this.amounts;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        AmountHolder amountHolder;
        // Recycled rows reuse the holder stored as the view tag. Both branches below set text
        // color and background, so a reused row never keeps the previous row's highlight.
        if (convertView == null) {
            convertView = this.inflater.inflate(2131559738, parent, false);
            amountHolder = new AmountHolder(convertView);
            convertView.setTag(amountHolder);
        } else {
            amountHolder = (AmountHolder) convertView.getTag();
        }
        NewRechargeAmount item = getItem(position);
        if (position == this.selectedIndex) {
            amountHolder.amountText.setTextColor(ColorHelper.parseColor("#ff8800"));
            amountHolder.container.setBackgroundResource(2131234210);
        } else {
            amountHolder.amountText.setTextColor(ColorHelper.parseColor("其他金额".equals(item.getSums()) ? "#777777" : "#333333"));
            amountHolder.container.setBackgroundResource(2131234209);
        }
        // The prefix is chosen per row: the '其他金额' entry shows its text alone, account type 3 gets
        // "$ ", and the others get "¥ ". For example, "100" becomes "¥ 100".
        amountHolder.amountText.setText(String.format(Locale.getDefault(), "其他金额".equals(item.getSums()) ? "%s" : 3 == AccountPrefs.getLoginAccountType() ? "$ %s" : "¥ %s", item.getSums()));
        amountHolder.descriptionText.setText(item.getDescription());
        // Rows without a coupon take no space for the description.
        amountHolder.descriptionText.setVisibility(item.isCoupon() ? View.VISIBLE : View.GONE);
        return convertView;
    }

}
