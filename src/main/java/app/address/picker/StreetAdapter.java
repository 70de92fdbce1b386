/*
 * Feeds StreetBean entries to a ListView as rows of a name plus a check icon. The chosen row is
 * tracked by index in selectedPosition, set from outside and read back by getSelectedPosition.
 * During getView the row's name is compared with the selected entry's name, and a match disables
 * the name and reveals the icon. Inflated rows carry a holder in their tag so recycled views reuse
 * their cached widgets.
 */
package app.address.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADR.StreetBean;

import java.util.List;

public class StreetAdapter extends BaseAdapter {

    Context context;
    List items;
    private int selectedPosition = -1;

    public StreetAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public StreetBean getItem(int position) {
        return (StreetBean)items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Parses the street code as the row id, so "110101001" gives 110101001; a null or
        // non-numeric code throws NumberFormatException.
        return Long.parseLong(((StreetBean)items.get(position)).getCode());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows are not refreshed here, so a new selection shows once getView
     * runs again for them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StreetViewHolder holder = null;
        //可以理解为从vlist获取view  之后把view返回给ListView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_recycler_item_drawer_menu, parent, false);

            holder = new StreetViewHolder();
            /* 得到各个控件的对象 */
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_menu_item_name);
            holder.checkView = (ImageView) convertView.findViewById(R.id.iv_menu_item_checked);
            convertView.setTag(holder); /* 绑定ViewHolder对象 */
        } else {
            holder = (StreetViewHolder) convertView.getTag(); /* 取出ViewHolder对象 */
        }

        // 获取真实数据
        StreetBean item = getItem(position);
        holder.nameView.setText(item.getName());
        boolean b = false;
        // -1 means nothing is selected, and an index at or past the list's size also selects
        // nothing.
        if (this.selectedPosition != -1 && items.size() > this.selectedPosition) {
            String selName = ((StreetBean) items.get(selectedPosition)).getName();
            b = selName.equals(item.getName());
        }
        // A checked row's name is set disabled and any other row's name re-enabled, so a recycled
        // view never keeps a stale disabled state.
        holder.nameView.setEnabled(!b);
        holder.checkView.setVisibility(b?View.VISIBLE:View.GONE);
        return convertView;
    }

    class StreetViewHolder {
        TextView nameView;
        ImageView checkView;
    }

}
