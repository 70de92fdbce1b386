/*
 * Binds one invoice entry row, which shows a date, a payment channel and an amount, and has a
 * remove control. Each value opens a picker dialog. The picker writes its result back into the
 * adapter's item at this position and calls notifyDataChanged so the row redraws. Listeners are
 * set again on every bind, which replaces the ones from a recycled view.
 */
package com.drarorel.client.module.invoice.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.module.invoice.adapter.InvoiceAdapter;
import com.drarorel.client.module.invoice.bean.Channel;
import com.drarorel.client.module.invoice.model.Item;
import com.lanvarix.picker.library.data.Mode;
import com.lanvarix.picker.library.picker.date.DatePickerBox;
import com.lanvarix.picker.library.picker.mode.ModePickerBox;
import com.lanvarix.picker.library.picker.text.TextPickerBox;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * 发票管理
 */
public class ItemViewHolder extends BaseViewHolder<Item> {

    /**
     * Formats as year, month and day, with each zero-padded number followed by 年, 月 or 日. It is
     * built once per holder and reused on every bind.
     */
    private SimpleDateFormat format;

    public ItemViewHolder(View itemView) {
        super(itemView);
        format = new SimpleDateFormat("yyyy年MM月dd日", Locale.SIMPLIFIED_CHINESE);
    }

    @Override
    public void setUpView(Item model, final int position, final InvoiceAdapter adapter) {
        RelativeLayout omit = this.getView(R.id.item_remove_tv);
        final TextView time = this.getView(R.id.item_date_tv);
        final TextView mode = this.getView(R.id.item_mode_tv);
        final TextView money = this.getView(R.id.item_money_tv);

        // Reads the item from the adapter by position instead of using the model argument. The
        // lambdas below read current values from this captured instance.
        Item item = (Item) adapter.getItem(position);
        time.setText(item.getDate() == null ? "" : getDateToString(item.getDate().getTime()));
        mode.setText(item.getMode() == null ? "" : item.getMode());
        // A zero amount counts as unset and shows empty, and any other amount gets 元 appended.
        money.setText(item.getMoney() == 0 ? "" : item.getMoney() + "元");

        omit.setOnClickListener(v -> adapter.removeItem(position));

        // 时间
        time.setOnClickListener(v -> {
            Calendar calendar = new GregorianCalendar();
            // Calendar months count from zero, so month 0 is January and the earliest selectable
            // day is the first of 1999.
            calendar.set(1999, 0, 1, 0, 0);

            // The dialog opens at the stored date, or at the current time when none is set, and
            // cannot go past now.
            DatePickerBox datePickerBox = DatePickerBox.newBox(adapter.getContext()).setType(Mode.YEAR_MONTH_DAY)
                    .setMinMilliseconds(calendar.getTime().getTime()).setMaxMilliseconds(System.currentTimeMillis()).setCurMilliseconds(item.getDate() == null ? System.currentTimeMillis() : item.getDate().getTime())

                    .setListener(milliseconds -> {
                        ((Item) adapter.getItem(position)).setDate(new Date(milliseconds));
                        // Redraws so this row rebinds and shows the picked date through
                        // getDateToString.
                        adapter.notifyDataChanged();
                    }).create();
            datePickerBox.show();
        });

        // 方式
        mode.setOnClickListener(v -> {
            // The three channel choices are fixed and rebuilt on each tap.
            List<com.lanvarix.picker.library.picker.mode.Mode> modeList = new ArrayList<>();
            modeList.add(new Channel("支付宝"));
            modeList.add(new Channel("微信支付"));
            modeList.add(new Channel("银联卡支付"));

            // Preselects a Channel built from the current mode, or from an empty string when no
            // mode is set.
            ModePickerBox modePickerBox = ModePickerBox.newBox(adapter.getContext()).setSelected(new Channel(item.getMode() == null ? "" : item.getMode())).setItemBeans(modeList).setModePickerBoxListener(mode1 -> {
                ((Item) adapter.getItem(position)).setMode(mode1.getMode());
                adapter.notifyDataChanged();
            }).create();
            modePickerBox.show();
        });

        // 金额
        money.setOnClickListener(v -> {
            // Prefills the amount unless it is zero, and passes the entered text to setMoney
            // unchanged.
            TextPickerBox textPickerBox = TextPickerBox.newBox(adapter.getContext()).setText(item.getMoney() == 0 ? "" : String.valueOf(item.getMoney())).setTextPickerBoxListener(text -> {
                ((Item) adapter.getItem(position)).setMoney(text);
                adapter.notifyDataChanged();
            }).create();
            textPickerBox.show();
        });
    }

    /**
     * Turns epoch milliseconds into display text with the shared formatter.
     */
    private String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return format.format(date);
    }

}
