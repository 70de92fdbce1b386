/*
 * Binds a VOR0100 package row: it picks an icon by matching markers in the package name, then
 * shows the name and the package's start and end times as formatted dates.
 */
package app.holder11;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.VOR.VOR0100;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.membership.LayoutListAdapter;
import app.model.BorderHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PackageHolder extends CachedViewHolder {

    public PackageHolder(View itemView, LayoutListAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindPackage((VOR0100) item, position, (LayoutListAdapter) adapter);
    }

    public void bindPackage(VOR0100 bean, int position, LayoutListAdapter adapter) {
        ImageView packIcon = getView(R.id.id_vip_dynamic_vip_icon);
        TextView packTypeText = getView(R.id.id_vip_dynamic_pack_type_text);
        TextView startText = getView(R.id.id_vip_dynamic_start_text);
        TextView endText = getView(R.id.id_vip_dynamic_end_text);

        // The markers are checked in order, so the first one the name contains wins. A name with
        // none of them keeps whatever icon the recycled view showed before.
        if (bean.getPackName().contains("知+")){
            packIcon.setImageResource(R.drawable.ic_vip_card_first);
        }else if (bean.getPackName().contains("智+")){
            packIcon.setImageResource(R.drawable.ic_vip_card_second);
        }else if (bean.getPackName().contains("慧+")){
            packIcon.setImageResource(R.drawable.ic_vip_card_third);
        }

        packTypeText.setText(bean.getPackName());
        // Date(long) reads the value as milliseconds since the epoch. SimpleDateFormat without a
        // locale or zone uses the device defaults, so the same bean reads differently on devices
        // set to other time zones.
        startText.setText("开通时间："+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bean.getStartTime())));
        endText.setText("有效期至："+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bean.getEndTime())));
    }

}
