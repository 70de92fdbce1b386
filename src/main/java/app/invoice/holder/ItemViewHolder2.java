/*
 * Binds one invoice line (date, payment mode and amount) and opens a picker to edit each field in
 * place. bindItem reads the item from the adapter at its layout position, fills the three text
 * views with unset values left blank, and wires four click listeners. Each picker result is
 * written into the item fetched again at that position, followed by refreshTotal on the adapter.
 * The remove control calls removeItem with the same position, which is captured at bind time.
 */
package app.invoice.holder;

import app.holder.BaseViewHolder2;
import app.invoice.InvoiceItemAdapter;
import chooser.ChannelDialogFactory;
import app.picker.channel.ChannelItem;
import com.lanvarix.picker.library.picker.date.DatePickerBox;
import com.lanvarix.picker.library.picker.text.TextPickerBox;
import com.lanvarix.picker.library.data.Mode;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.core.invoice.main.bean.Channel;
import com.drarorel.client.core.invoice.main.model.Item;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class ItemViewHolder2 extends BaseViewHolder2 {

    /**
     * One formatter per holder: a four-digit year, two-digit month and two-digit day, each
     * followed by its Chinese unit character.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.SIMPLIFIED_CHINESE);

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(Object item, int layoutPos, InvoiceItemAdapter itemsAdapter) {
        // The cast gives the argument the static type Item, so the typed overload is chosen rather
        // than this method calling itself.
        bindItem((Item) item, layoutPos, itemsAdapter);
    }

    public void bindItem(Item item, int layoutPos, InvoiceItemAdapter itemsAdapter) {
        View remove = (RelativeLayout) getView(R.id.item_remove_tv);
        TextView dateTV = (TextView) getView(R.id.item_date_tv);
        TextView modeTV = (TextView) getView(R.id.item_mode_tv);
        TextView moneyTV = (TextView) getView(R.id.item_money_tv);

        // The values shown are re-read from the adapter at layoutPos rather than taken from the
        // item argument.
        Item mItem = (Item) itemsAdapter.getItem(layoutPos);

        dateTV.setText((mItem.getDate() == null) ? "" : formatDate(mItem.getDate().getTime()));
        modeTV.setText((mItem.getMode() == null) ? "" : mItem.getMode());
        // A zero amount shows blank; otherwise the float text plus 元 is shown, e.g. 12.5 appears
        // as 12.5元.
        moneyTV.setText((mItem.getMoney() == 0.0f) ? "" : mItem.getMoney() + "元");

        modeTV.setOnClickListener(v -> {
            showChannelPicker(itemsAdapter, mItem, layoutPos, v);
        });

        moneyTV.setOnClickListener(v -> {
            showMoneyInput(itemsAdapter, mItem, layoutPos, v);
        });


        dateTV.setOnClickListener(v -> {
            showDatePicker(itemsAdapter, mItem, layoutPos, v);
        });

        // The remove control drops the item at the position captured in this bind.
        remove.setOnClickListener(v -> {
            onItemClick(itemsAdapter, layoutPos, v);
        });

    }

    private String formatDate(long millis) {
        Date date = new Date(millis);
        return dateFormat.format(date);
    }

    private static void onItemClick(InvoiceItemAdapter itemsAdapter, int layoutPos, View v) {
        itemsAdapter.removeItem(layoutPos);
    }

    /**
     * Stores the picked milliseconds in the item at that position, then has the adapter recompute
     * its total.
     */
    private static void setItemDate(InvoiceItemAdapter itemsAdapter, int position, long date) {
        Item item = (Item) itemsAdapter.getItem(position);
        item.setDate(new Date(date));
        itemsAdapter.refreshTotal();
    }

    private static void showDatePicker(InvoiceItemAdapter itemsAdapter, Item item, int layoutPos, View v) {
        Calendar calendar = new GregorianCalendar();
        // This set call leaves seconds and milliseconds as they were at creation, so the lower
        // bound carries the current clock's values.
        calendar.set(1999, 0, 1, 0, 0);
        DatePickerBox.newBox(itemsAdapter.getContext())
                .setType(Mode.YEAR_MONTH_DAY)
                .setMinMilliseconds(calendar.getTime().getTime())
                .setMaxMilliseconds(System.currentTimeMillis())// 默认最大当前日期
                .setCurMilliseconds(item.getDate() == null ? System.currentTimeMillis() : item.getDate().getTime())
                .setListener(date -> setItemDate(itemsAdapter, layoutPos, date))
                .create()
                .show();
    }

    private static void setItemMode(InvoiceItemAdapter itemsAdapter, int position, ChannelItem mode) {
        Item item = (Item) itemsAdapter.getItem(position);
        item.setMode(mode.getMode());
        itemsAdapter.refreshTotal();
    }

    private static void showChannelPicker(InvoiceItemAdapter itemsAdapter, Item item, int layoutPos, View v) {
        // The three payment channels are fixed here. The current mode is pre-selected, or a
        // Channel built from an empty string when none is set.
        List<Channel> list = new ArrayList<>();
        list.add(new Channel("支付宝"));
        list.add(new Channel("微信支付"));
        list.add(new Channel("银联卡支付"));

        ChannelDialogFactory.create(itemsAdapter.getContext()).setSelected((item.getMode() == null) ? (new Channel("")) : (new Channel(item.getMode())))
                .setItems(list)
                .setOnChosenListener(mode -> setItemMode(itemsAdapter, layoutPos, mode))
                .build().show();

    }

    /**
     * Stores the parsed amount and refreshes the adapter's total.
     */
    private static void setItemMoney(InvoiceItemAdapter itemsAdapter, int position, float money) {
        Item item = (Item) itemsAdapter.getItem(position);
        item.setMoney(money);
        itemsAdapter.refreshTotal();
    }

    private static void showMoneyInput(InvoiceItemAdapter itemsAdapter, Item item, int layoutPos, View v) {
        // Zero opens an empty input; otherwise String.valueOf shows the float, e.g. 3 as "3.0" and
        // 12.5 as "12.5".
        // An empty input counts as no money.
        TextPickerBox.newBox(itemsAdapter.getContext())
                .setText((item.getMoney() == 0.0f) ? "" : String.valueOf(item.getMoney()))
                .setTextPickerBoxListener(money -> setItemMoney(itemsAdapter, layoutPos, money.isEmpty() ? 0f : Float.parseFloat(money)))
                .create().show();
    }

}
