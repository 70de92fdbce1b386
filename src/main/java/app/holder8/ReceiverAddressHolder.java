/*
 * Shows the receiver block of an order from a BSC0400 item: the name, the phone with the middle
 * four digits of an eleven-digit run masked, and the city name joined directly to the detail
 * address. The generic bind casts the item and adapter the same way as the other result holders.
 */
package app.holder8;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter8.SearchResultAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC0400;

import app.common.CachedViewHolder;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import app.util.TextFormats;

import kotlin.text.Regex;

public final class ReceiverAddressHolder extends CachedViewHolder {
    public ReceiverAddressHolder(View itemView, SearchResultAdapter listAdapter) {
        super(itemView, listAdapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindReceiverAddress((BSC0400) item, position, (SearchResultAdapter) adapter);
    }

    public void bindReceiverAddress(BSC0400 data, int position, SearchResultAdapter adapter) {
        TextView nameView = (AppCompatTextView) getView(R.id.receiver_name);
        TextView telView = (AppCompatTextView) getView(R.id.receiver_tel);
        TextView addressView = (AppCompatTextView) getView(R.id.address);
        nameView.setText(data.getReceiverName());
        String tel = data.getReceiverTel();
        // For example, 12345678901 is displayed as 123****8901; a number without eleven
        // consecutive digits passes through unmasked.
        String phone = new Regex("(\\d{3})\\d{4}(\\d{4})").replace(tel, "$1****$2");
        telView.setText(phone);
        addressView.setText(TextFormats.formatLocale("%s%s", data.getCityFullName(), data.getDetailAddr()));
    }
}
