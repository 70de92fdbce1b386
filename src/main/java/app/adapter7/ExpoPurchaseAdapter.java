/*
 * Fills a plain list view with purchase rows, recycling row views through a ViewHolder kept in
 * each view's tag. Each row splits the item's product code into a four-character source, a
 * four-character year and the remaining issue code. It shows the title and a year and issue label,
 * then loads a cover image with Glide from a URL built from those three parts.
 */
package app.adapter7;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.api.ApiUrls;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.ExpoPurchaseBean;

import java.util.List;
import java.util.Locale;

public class ExpoPurchaseAdapter extends BaseAdapter {

    private List items;
    private Context context;
    /**
     * Built once and reused for every row, so each image load shows the same placeholder until the
     * cover arrives.
     */
    private final RequestOptions requestOptions;

    public ExpoPurchaseAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
        this.requestOptions = new RequestOptions().placeholder(R.drawable.drawable_def_big);
    }

    @Override
    public ExpoPurchaseBean getItem(int position) {
        return (ExpoPurchaseBean) items.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh view is inflated and tagged; a recycled view already carries the holder set
        // on it here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rcg_expo_purchase, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExpoPurchaseBean item = getItem(position);
        String productCode = item.getProductCode();
        // The code must have at least eight characters; for "ABCD202305" this gives source "ABCD",
        // year "2023" and code "05".
        String source = productCode.substring(0, 4);
        String year = productCode.substring(4, 8);
        String code = productCode.substring(8);
        holder.title.setText(item.getProductTitle());
        // For the example above the label reads 2023年05期.
        holder.issue.setText(String.format(Locale.getDefault(), "%s年%s期", year, code));
        String cover = ApiUrls.cjfdBigPathUrl(source, year, code);
        Glide.with(context).load(cover).apply(requestOptions).into(holder.cover);
        return convertView;
    }

    static class ViewHolder {

        ImageView cover;
        TextView title;
        TextView issue;

        public ViewHolder(View itemView) {
            cover = itemView.findViewById(R.id.image_rcg_expo_purchase_cover);
            title = itemView.findViewById(R.id.text_rcg_expo_purchase_title);
            issue = itemView.findViewById(R.id.text_rcg_expo_purchase_issue);
        }

    }

}
