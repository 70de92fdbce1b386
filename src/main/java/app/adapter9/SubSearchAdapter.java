/*
 * Lists SubSearchBean records as rows holding a keyword and a title, and the title comes from the
 * "name" field of each record's JSON content. The caller supplies the records through setItems.
 * removeItem deletes a record from SubSearchDao storage and from the list, then redraws. The
 * recognised names are the same eight strings that FieldAdapter.createFieldList uses as first
 * values.
 */
package app.adapter9;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.search.db.SubSearchDao;

import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

public class SubSearchAdapter extends BaseAdapter
{
    /**
     * Unset until setItems is called, so getCount and getView depend on setItems running first.
     */
    private ArrayList items;
    private LayoutInflater inflater;
    private Context context;
    
    public int getCount() {
        return this.items.size();
    }
    
    public SubSearchBean getItem(final int index) {
        return (SubSearchBean) this.items.get(index);
    }
    
    public long getItemId(final int n) {
        return n;
    }
    
    /**
     * getItem must run before the list removal, because it looks the bean up by index. The stored
     * record is deleted first, then the row is dropped and the widget redrawn.
     */
    public void removeItem(final int n) {
        SubSearchDao.getInstance(this.context).deleteSubSearch(this.getItem(n));
        this.items.remove(n);
        this.notifyDataSetChanged();
    }
    
    /**
     * Stores the given list itself without notifying; later removeItem calls change that same
     * list.
     */
    public void setItems(final ArrayList items) {
        this.items = items;
    }

    /**
     * Recycled rows reuse the ViewHolder stored in their tag. The keyword is always set, and the
     * title is cleared for an unrecognised name.
     */
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        ViewHolder tag;

        if (inflate == null) {
            tag = new ViewHolder();
            inflate = this.inflater.inflate(2131559454, (ViewGroup)null);
            tag.titleView = (TextView)inflate.findViewById(2131372567);
            tag.keywordView = (TextView)inflate.findViewById(2131372568);
            inflate.setTag((Object)tag);
        }
        else {
            tag = (ViewHolder)inflate.getTag();
        }

        final SubSearchBean item = this.getItem(n);
        tag.keywordView.setText( item.getKeyword());
        // Reads the "name" value from the item's content. equals is called on the literals below,
        // so a null name matches nothing and clears the title.
        final String string = com.alibaba.fastjson2.JSON.parseObject(item.getContent()).getString("name");

        // Each recognised two-character name is shown with U+3000 inserted between its characters,
        // while the three- and four-character names are shown as stored.
        if ("\u4e3b\u9898".equals(string)) {
            tag.titleView.setText("\u4e3b\u3000\u9898");
        }
        else if ("\u7bc7\u5173\u6458".equals(string)) {
            tag.titleView.setText("\u7bc7\u5173\u6458");
        }
        else if ("\u5173\u952e\u8bcd".equals(string)) {
            tag.titleView.setText("\u5173\u952e\u8bcd");
        }
        else if ("\u7bc7\u540d".equals(string)) {
            tag.titleView.setText("\u7bc7\u3000\u540d");
        }
        else if ("\u5168\u6587".equals(string)) {
            tag.titleView.setText("\u5168\u3000\u6587");
        }
        else if ("\u5c0f\u6807\u9898".equals(string)) {
            tag.titleView.setText("\u5c0f\u6807\u9898");
        }
        else if ("\u4f5c\u8005".equals(string)) {
            tag.titleView.setText("\u4f5c\u3000\u8005");
        }
        else if ("\u53c2\u8003\u6587\u732e".equals(string)) {
            tag.titleView.setText("\u53c2\u8003\u6587\u732e");
        }
        else {
            tag.titleView.setText("");
        }

        return inflate;
    }
    
    public SubSearchAdapter(final Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Filled only when a row is first inflated; recycled rows read it back from the view's tag.
     */
    public final class ViewHolder
    {
        public TextView titleView;
        public TextView keywordView;
    }
}
