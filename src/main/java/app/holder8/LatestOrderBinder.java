/*
 * Fills each page of the latest-order banner from an SHP0201. One text view gets the user name
 * framed in an order message and the other gets the book title in title brackets. A tap on the
 * page opens that book's detail screen by its book id.
 */
package app.holder8;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsd.SHP0201;
import com.lanvarix.banner.library.Banner;

import app.activity.ActivityNavigator;

public final class LatestOrderBinder implements Banner.OnCustomItemBindListener<SHP0201> {
    LatestOrderBinder() {
    }

    @Override
    public void onCustomItemBind(int position, SHP0201 item, View view) {
        bindView(position, item, view);
    }

    @SuppressWarnings("unused")
    public void bindView(int position, SHP0201 item, View view) {
        TextView userText = view.findViewById(R.id.page_banner_tips_user);
        TextView titleText = view.findViewById(R.id.page_banner_tips_title);
        userText.setText("用户" + item.getUserName() + "已下单");
        titleText.setText("《" + item.getTitle() + "》");
        view.setOnClickListener(v -> onOrderItemClick(item, v));
    }

    private void onOrderItemClick(SHP0201 item, View clicked) {
        ActivityNavigator.startBookDetail(clicked.getContext(), item.getBookId());
    }
}
