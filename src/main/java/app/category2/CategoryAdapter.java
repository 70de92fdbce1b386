/*
 * Backs a list widget whose rows each show a category count, with a title and icon picked from the
 * item's numeric category code. The caller supplies the data through setItems, which stores the
 * list reference itself. getCount, getItem and getView all read that stored list on each call.
 * getView reuses recycled rows through a ViewHolder kept in the row's tag, writes the count, then
 * maps codes 100 to 112 to fixed text and drawable pairs.
 */
package app.category2;

import app.util.TextFormats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.bean.FLD.FLD0100;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Stays null until setItems is called; getCount treats null as empty, so the widget asks for
     * no rows before data arrives.
     */
    private List items;

    /**
     * Holds the three child views found once per inflated row, so rebinding a recycled row skips
     * the findViewById lookups.
     */
    static class ViewHolder {
        TextView count;
        ImageView icon;
        TextView title;

        ViewHolder(View view) {
            this.title = view.findViewById(2131368411);
            this.icon = view.findViewById(2131368410);
            this.count = view.findViewById(2131368412);
        }
    }

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    @Override // android.widget.Adapter
    public FLD0100 getItem(int i) {
        // The cast is unchecked, so every element of the stored list must be an FLD0100 or binding
        // fails with a ClassCastException.
        return (FLD0100) this.items.get(i);
    }

    public void setItems(List list) {
        this.items = list;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        List list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // The row position doubles as the id, so an id follows the position rather than the item
        // when the list changes.
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no recycled row is available; the new row's holder is stored as its
        // tag so the else branch can recover it on reuse.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(2131559789, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        FLD0100 item = getItem(i);
        // The count is boxed and passed with a plain %s pattern, so it appears as bare text, e.g.
        // 7 for a count of 7.
        viewHolder.count.setText(TextFormats.formatLocale("%s", Integer.valueOf(item.getCount())));
        // Codes outside 100 to 112 match no case and set neither title nor icon, leaving those
        // views as they were.
        switch (item.getCategory()) {
            case 100:
                viewHolder.title.setText("全部");
                viewHolder.icon.setImageResource(2131232728);
                break;
            case 101:
                viewHolder.title.setText("文献");
                viewHolder.icon.setImageResource(2131232729);
                break;
            case 102:
                viewHolder.title.setText("期刊");
                viewHolder.icon.setImageResource(2131232738);
                break;
            case 103:
                viewHolder.title.setText("图书");
                viewHolder.icon.setImageResource(2131232731);
                break;
            case 104:
                viewHolder.title.setText("文集");
                viewHolder.icon.setImageResource(2131232733);
                break;
            case 105:
                viewHolder.title.setText("辞典");
                viewHolder.icon.setImageResource(2131232736);
                break;
            case 106:
                viewHolder.title.setText("课程");
                viewHolder.icon.setImageResource(2131232734);
                break;
            case 107:
                viewHolder.title.setText("有声书");
                viewHolder.icon.setImageResource(2131232730);
                break;
            case 108:
                viewHolder.title.setText("视听");
                viewHolder.icon.setImageResource(2131232744);
                break;
            case 109:
                viewHolder.title.setText("查重报告");
                viewHolder.icon.setImageResource(2131232732);
                break;
            case 110:
                viewHolder.title.setText("文库");
                viewHolder.icon.setImageResource(2131232743);
                break;
            case 111:
                viewHolder.title.setText("AIGC检测报告");
                viewHolder.icon.setImageResource(2131232727);
                break;
            case 112:
                viewHolder.title.setText("文献综述");
                viewHolder.icon.setImageResource(2131232742);
                break;
        }
        return view;
    }
}
