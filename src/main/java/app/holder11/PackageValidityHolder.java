/*
 * Shows one purchased package from a VOR0400: its name plus its start and end times, each
 * formatted as a labeled date-time string.
 */
package app.holder11;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.VOR.VOR0400;

import app.common.CachedViewHolder;

import app.membership.LayoutListAdapter;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PackageValidityHolder extends CachedViewHolder {

    public PackageValidityHolder(View itemView, LayoutListAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder content, int position, BaseRecyclerAdapter adapter) {
        bindPackage((VOR0400) content, position, (LayoutListAdapter) adapter);

    }

    public void bindPackage(VOR0400 bean, int position, final LayoutListAdapter layout_adapter) {
        ImageView packageView = getView(R.id.package_validity_icon);
        TextView showNameView = getView(R.id.info_list_item_title_view);
        TextView startView = getView(R.id.package_validity_start);
        TextView endView = getView(R.id.package_validity_end);

        showNameView.setText(bean.getPackName());
        // The start time is used as epoch milliseconds for Date and formatted in the device's
        // default time zone; in a UTC zone, 86400000 prints 1970-01-02 00:00:00. A new formatter
        // is built for each call, so no formatter is shared between rows.
        startView.setText("开通时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bean.getStartTime())));
        endView.setText("有效期至：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bean.getEndTime())));
    }

}
