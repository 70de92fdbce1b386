/*
 * Supplies payment-method rows, each an icon, a title and a description, chosen by the access
 * level that AreaGate.helper reports. The constructor picks the title and description string
 * arrays once for that level. getCount and getView read the level again on every call to pick one
 * of three icon arrays. The level is therefore expected to stay the same for the adapter's life,
 * so that row count, icons and texts line up. A new row keeps its child views in an ItemHolder
 * tag, and recycled rows reuse that holder.
 */
package app.recharge.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.compare.AreaGate;

public class PaymentMethodAdapter extends BaseAdapter {
    /**
     * Icons for access level 1; with four entries, getCount reports four rows at that level.
     */
    private final int[] altIcons;
    private final String[] descriptions;
    /**
     * Icons for any level other than 1 or 2, also four entries.
     */
    private final int[] defaultIcons = {2131235219, 2131235228, 2131235220, 2131235229};
    private final LayoutInflater inflater;
    /**
     * Icons for level 2; with three entries it gives the shortest list.
     */
    private final int[] shortIcons;
    private final String[] titles;

    /**
     * Caches a row's child views in the row's tag, so rebinding a recycled row skips findViewById.
     */
    static class ItemHolder {
        TextView description;
        ImageView icon;
        TextView title;

        ItemHolder() {
        }
    }

    /**
     * Level 2, level 1 and every other level each have their own pair of string arrays. Each array
     * needs at least as many entries as getCount returns for that level, because getView indexes
     * them by position.
     */
    public PaymentMethodAdapter(Context context) {
        this.altIcons = new int[]{2131235219, 2131235228, 2131235224, 2131235220};
        this.shortIcons = new int[]{2131235219, 2131235228, 2131235224};
        AreaGate.AreaGateHelper areaGate = AreaGate.helper;
        if (areaGate.getAccessLevel() == 2) {
            this.titles = context.getResources().getStringArray(2130903045);
            this.descriptions = context.getResources().getStringArray(2130903042);
        } else if (areaGate.getAccessLevel() == 1) {
            this.titles = context.getResources().getStringArray(2130903044);
            this.descriptions = context.getResources().getStringArray(2130903041);
        } else {
            this.titles = context.getResources().getStringArray(2130903043);
            this.descriptions = context.getResources().getStringArray(2130903040);
        }
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns only the title; the icon and description at that position are not part of the item.
     */
    @Override // android.widget.Adapter
    public String getItem(int position) {
        return this.titles[position];
    }

    /**
     * The row count is the length of the current level's icon array: 3 at level 2, and 4 at level
     * 1 or any other level.
     */
    @Override // android.widget.Adapter
    public int getCount() {
        AreaGate.AreaGateHelper areaGate = AreaGate.helper;
        if (areaGate.getAccessLevel() == 2) {
            return this.shortIcons.length;
        }
        return areaGate.getAccessLevel() == 1 ? this.altIcons.length : this.defaultIcons.length;
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder itemHolder;
        View view;
        if (convertView == null) {
            itemHolder = new ItemHolder();
            // Inflated without a parent, so the layout parameters declared on the layout's root
            // are not applied.
            view = this.inflater.inflate(2131560561, null);
            itemHolder.icon = (ImageView) view.findViewById(2131374218);
            itemHolder.title = (TextView) view.findViewById(2131374219);
            itemHolder.description = (TextView) view.findViewById(2131374220);
            view.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) convertView.getTag();
            view = convertView;
        }
        AreaGate.AreaGateHelper areaGate = AreaGate.helper;
        // The icon is set as a background and is chosen by the same level test as getCount, which
        // keeps the position inside the array.
        if (areaGate.getAccessLevel() == 2) {
            itemHolder.icon.setBackgroundResource(this.shortIcons[position]);
        } else if (areaGate.getAccessLevel() == 1) {
            itemHolder.icon.setBackgroundResource(this.altIcons[position]);
        } else {
            itemHolder.icon.setBackgroundResource(this.defaultIcons[position]);
        }
        itemHolder.title.setText(this.titles[position]);
        itemHolder.description.setText(this.descriptions[position]);
        return view;
    }
    
}
