/*
 * List adapter for expo purchases: each row shows the product title, a subscription period line
 * and a cover that Glide loads from a URL built from the product code. The list arrives through
 * setItems, and getCount reports 0 while it is null. getView reuses rows through the ViewHolder
 * kept in the view tag, formats the add and expiration times with formatDate, and picks the period
 * label by product type.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import com.lanvarix.utils.library.YearUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

public class PurchaseExpoAdapter extends BaseAdapter {

    private Context context;
    /**
     * Created once from the context so getView does not look up an inflater for every new row.
     */
    private LayoutInflater inflater;
    private ArrayList<ExpoPurchaseBean> items;
    private final RequestOptions requestOptions;

    public PurchaseExpoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // CenterCrop runs first so the image fills the view, then RoundedCorners rounds that
        // cropped result with a radius of 10 pixels.
        requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)).placeholder(R.drawable.course_cover);
    }

    /**
     * Converts a timestamp ending in "Z" to "yyyy-MM-dd" text. The "Z" becomes " UTC" to fit the
     * space-separated zone of the input pattern. YearUtils hands back text that does not parse as
     * it is; any other failure, such as a null origin, gives an empty string.
     */
    private String formatDate(String origin) {
        try {
            return YearUtils.convertFormat(origin.replace("Z", " UTC"), "yyyy-MM-dd'T'HH:mm:ss.SSS Z", "yyyy-MM-dd");
        } catch (Exception e) {
            return "";
        }
    }

    public ExpoPurchaseBean getItem(int position) {
        return items.get(position);
    }

    public void setItems(ArrayList<ExpoPurchaseBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_purchase_expo_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads the list directly, just as getItem does, so position has to be in range for the
        // current list.
        ExpoPurchaseBean current = items.get(position);
        holder.name.setText(current.getProductTitle());
        String type = current.getProductType();
        // Both dates are formatted before the branch; a failed conversion gives an empty string,
        // so the line still prints with a blank on that side of 至.
        String add = formatDate(current.getAddTime());
        String expire = formatDate(current.getExpirationTime());
        // A switch on a String throws NullPointerException when the type is null. Type 10 labels
        // the period as monthly, 11 as quarterly and 12 as yearly; any other value leaves the time
        // view's text as it was.
        switch (type) {
            case "10":
                holder.time.setText(String.format(Locale.getDefault(), "包月时间：%s 至 %s", add, expire));
                break;
            case "11":
                holder.time.setText(String.format(Locale.getDefault(), "包季时间：%s 至 %s", add, expire));
                break;
            case "12":
                holder.time.setText(String.format(Locale.getDefault(), "包年时间：%s 至 %s", add, expire));
                break;
        }
        Glide.with(context).load(CoverUrlBuilder.Companion.getExpoCoverUrl(current.getProductCode())).apply(requestOptions).into(holder.cover);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.expo_purchase_cover)
        ImageView cover;
        @BindView(R.id.expo_purchase_name)
        TextView name;
        @BindView(R.id.expo_purchase_time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
