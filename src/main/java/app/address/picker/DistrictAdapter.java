/*
 * Builds ListView rows for DistrictBean entries, each row holding the district name and a check
 * icon. The selected index is kept in selectedPosition, which only -1 marks as empty. Each getView
 * call reuses or inflates a row, fills in the name and then sets the checked look by comparing
 * names with the selected entry. Changing the selection does not redraw anything, so the new state
 * appears only once rows are bound again.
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
import com.drarorel.client.bean.ADR.DistrictBean;

import java.util.List;

public class DistrictAdapter extends BaseAdapter {

    Context context;
    List items;
    private int selectedPosition = -1;

    public DistrictAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DistrictBean getItem(int position) {
        return (DistrictBean)items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id comes from the district code through Long.parseLong, so a code like "320102"
        // yields 320102 and a code with letters throws NumberFormatException.
        return Long.parseLong(((DistrictBean)items.get(position)).getCode());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        DistrictViewHolder holder = null;
        //可以理解为从vlist获取view  之后把view返回给ListView
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself; the parent is passed
            // so the layout's parameters resolve against it.
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_recycler_item_drawer_menu, viewGroup, false);

            holder = new DistrictViewHolder();
            /* 得到各个控件的对象 */
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_menu_item_name);
            holder.checkView = (ImageView) convertView.findViewById(R.id.iv_menu_item_checked);
            convertView.setTag(holder); /* 绑定ViewHolder对象 */
        } else {
            holder = (DistrictViewHolder) convertView.getTag(); /* 取出ViewHolder对象 */
        }

        // 获取真实数据
        DistrictBean item = getItem(position);
        holder.nameView.setText(item.getName());
        boolean b = false;
        if (selectedPosition != -1 && items.size() > selectedPosition) {
            String selName = ((DistrictBean) items.get(selectedPosition)).getName();
            b = selName.equals(item.getName());
        }
        // Both the enabled state and the icon visibility are written on every bind, since a
        // recycled row may still carry the checked look of the entry it showed before.
        holder.nameView.setEnabled(!b);
        holder.checkView.setVisibility(b?View.VISIBLE:View.GONE);

        return convertView;
    }

    class DistrictViewHolder {
        TextView nameView;
        ImageView checkView;
    }

}
