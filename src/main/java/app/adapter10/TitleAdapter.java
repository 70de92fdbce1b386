/*
 * Lists the titles of up to ten COR0001 items, one text row each, and reuses rows through a holder
 * kept in the view's tag.
 */
package app.adapter10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0001;

import java.util.List;

public class TitleAdapter extends BaseAdapter {
    /**
     * Null until setItems is called, and getCount reports zero rows until then.
     */
    private List items;
    private final LayoutInflater inflater;

    public TitleAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public COR0001 getItem(final int position) {
        return (COR0001) this.items.get(position);
    }

    public void setItems(final List items) {
        this.items = items;
    }

    // Shows at most ten titles.
    public int getCount() {
        // Example: 15 items give 10 rows, 7 items give 7, and an empty or null list gives 0.
        return (this.items == null) ? 0 : ((this.items.size() > 10) ? 10 : this.items.size());
    }

    public long getItemId(final int position) {
        return position;
    }

    public View getView(final int position, View view, final ViewGroup viewGroup) {
        TitleHolder titleHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_title, viewGroup, false);
            titleHolder = new TitleHolder(view);
            // The holder is stored so a recycled row can skip the lookup of its title view.
            view.setTag(titleHolder);
        }
        else {
            titleHolder = (TitleHolder) view.getTag();
        }
        // getItem casts the element, so every entry shown must be a COR0001.
        titleHolder.titleView.setText((CharSequence) this.getItem(position).getTitle());
        return view;
    }

    static class TitleHolder {
        TextView titleView;

        public TitleHolder(View view) {
            this.titleView = view.findViewById(R.id.item_title);
        }
    }
}
