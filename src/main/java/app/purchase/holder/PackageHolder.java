/*
 * Renders a purchasable package (PAY0300) in the payment list and passes taps on it to the
 * listener as a type choice. Binding writes the title and the total article count, with a smaller
 * unit suffix through HTML. It also fills a summary line and a two-line description built from
 * count, description, price and tip. The category icon is chosen by substrings of the title.
 */
package app.purchase.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.PAY.PAY0000;
import com.drarorel.client.bean.PAY.PAY0300;

import java.util.Locale;

public class PackageHolder extends CachedViewHolder {

    public PackageHolder(View itemView, final PayCardAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (position >= 0) {
                    PAY0000 bean = adapter.getItem(position);
                    // Only PAY0300 items react; a tap on a row of another type does nothing.
                    if (bean instanceof PAY0300) {
                        PAY0300 pay = (PAY0300) bean;
                        adapter.getListener().onTypeClick(pay.getType());
                    }
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindPackage((PAY0300) holder, position, (PayCardAdapter) adapter);
    }

    public void bindPackage(PAY0300 bean, int position, PayCardAdapter adapter) {
        AppCompatImageView iv_category = getView(R.id.body_package_iv_category);
        AppCompatTextView tv_title = getView(R.id.body_package_tv_title);
        AppCompatTextView tv_count = getView(R.id.body_package_tv_count);
        TextView tv_info = getView(R.id.body_package_tv_info);
        TextView tv_desc = getView(R.id.body_package_tv_desc);
        tv_title.setText(bean.getTitle());
        // Html.fromHtml turns the small tag into a reduced-size span, so 12 shows as a full-size
        // "12" followed by a smaller unit character.
        tv_count.setText(Html.fromHtml(
                String.format(Locale.getDefault(), "%d<small>篇</small>", bean.getTotQty())));
        tv_info.setText(String.format(Locale.getDefault(),
                "%s %d篇", bean.getTitle(), bean.getTotQty()));
        tv_desc.setText(String.format(Locale.getDefault(),
                "%d篇%s\n%.0f元，%s", bean.getTotQty(), bean.getDescription(), bean.getPrice(), bean.getTip()));
        // The checks run in order, so a title containing both keywords gets the magazine icon, and
        // a title matching neither gets the third icon.
        if (bean.getTitle().contains("期刊")) {
            iv_category.setImageResource(R.drawable.body_btn_category_magazine);
        } else if (bean.getTitle().contains("畅读")) {
            iv_category.setImageResource(R.drawable.body_btn_category_academic);
        } else {
            iv_category.setImageResource(R.drawable.body_btn_category_doctoral);
        }
    }

}
