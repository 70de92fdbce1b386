/*
 * Backs a list widget with a fixed set of eight string pairs from createFieldList and tracks one
 * of them as the selection. The constructor starts the selection at the first pair. selectByCode
 * moves the selection and asks the widget to redraw, and getView then draws the selected row with
 * its own text color and drawable. Rows are matched by the pair's first value, both when selecting
 * and when drawing.
 */
package app.adapter9;

import app.util.ViewUtils2;

import common.StringPair;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class FieldAdapter extends BaseAdapter
{
    private final Context context;
    private final ArrayList fields;
    private final LayoutInflater inflater;
    private StringPair selected;

    /**
     * Each pair holds the shown label first and a short uppercase code second; a new list is built
     * on every call, so each adapter owns its own list.
     */
    public static ArrayList createFieldList() {
        ArrayList list = new ArrayList();
        list.add(new StringPair("\u4e3b\u9898", "SU"));
        list.add(new StringPair("\u7bc7\u5173\u6458", "TKA"));
        list.add(new StringPair("\u5173\u952e\u8bcd", "KY"));
        list.add(new StringPair("\u7bc7\u540d", "TI"));
        list.add(new StringPair("\u5168\u6587", "FT"));
        list.add(new StringPair("\u5c0f\u6807\u9898", "CO"));
        list.add(new StringPair("\u4f5c\u8005", "AU"));
        list.add(new StringPair("\u53c2\u8003\u6587\u732e", "RF"));
        return list;
    }

    public StringPair getSelected() {
        return this.selected;
    }
    
    public int getCount() {
        return this.fields.size();
    }

    public StringPair getItem(int n) {
        return (StringPair) this.fields.get(n);
    }
    
    public long getItemId(int n) {
        return n;
    }

    /**
     * Compares the argument with each pair's first value, not with the code in second place. A
     * null or unmatched argument leaves the selection unchanged, and because the loop does not
     * stop at a match, duplicate first values would leave the last one selected.
     */
    public void selectByCode(String str) {
        if (str != null) {
            for (int i = 0; i < this.fields.size(); i++) {
                if (str.equals(((StringPair) this.fields.get(i)).getFirst())) {
                    this.selected = (StringPair) this.fields.get(i);
                    notifyDataSetChanged();
                }
            }
        }
    }
    
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        ViewHolder tag;
        if (inflate == null) {
            // The holder is stored in the view's tag, so recycled rows skip the findViewById
            // lookup.
            inflate = this.inflater.inflate(2131560034, (ViewGroup)null);
            tag = new ViewHolder(inflate);
            inflate.setTag((Object)tag);
        }
        else {
            tag = (ViewHolder)inflate.getTag();
        }
        tag.label.setText((CharSequence)this.getItem(n).getFirst());
        // selected is set in the constructor and only ever replaced by list entries, so it is not
        // null here.
        if (this.getItem(n).getFirst().equals(this.selected.getFirst())) {
            tag.label.setTextColor(this.context.getResources().getColor(2131100409));
            ViewUtils2.setDrawable(this.context, tag.label, 2131234730);
        }
        else {
            tag.label.setTextColor(this.context.getResources().getColor(2131100491));
            ViewUtils2.setDrawable(this.context, tag.label, 2131234731);
        }
        return inflate;
    }
    
    public FieldAdapter(final Context context) {
        this.inflater = LayoutInflater.from(context);
        this.fields = createFieldList();
        this.selected = (StringPair) fields.get(0);
        this.context = context;
    }
    
    static class ViewHolder
    {
        TextView label;

        public ViewHolder(View view) {
            this.label = view.findViewById(2131372559);
        }
    }
}
