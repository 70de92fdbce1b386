/*
 * Lists search suggestions, one row per SubSearchBean, showing its keyword in a single text view.
 * Rows are reused through a holder kept in the view's tag.
 */
package app.adapter10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

public class KeywordAdapter extends BaseAdapter {
    /**
     * Null until setItems is called, and getCount reports zero until then.
     */
    private ArrayList items;
    private LayoutInflater inflater;
    private Context context;

    public KeywordAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public SubSearchBean getItem(final int position) {
        return (SubSearchBean) this.items.get(position);
    }

    public void setItems(final ArrayList items) {
        // Stores the list without sending a change notification.
        this.items = items;
    }

    public int getCount() {
        return (this.items == null) ? 0 : this.items.size();
    }

    public long getItemId(final int position) {
        // Positions double as row ids.
        return position;
    }

    public View getView(final int position, View view, final ViewGroup viewGroup) {
        KeywordHolder keywordHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_suggestion, viewGroup, false);
            keywordHolder = new KeywordHolder(view);
            view.setTag(keywordHolder);
        }
        else {
            keywordHolder = (KeywordHolder) view.getTag();
        }
        // getItem casts the element, so every entry must be a SubSearchBean.
        keywordHolder.keywordView.setText((CharSequence) this.getItem(position).getKeyword());
        return view;
    }

    static class KeywordHolder {
        TextView keywordView;

        public KeywordHolder(View view) {
            this.keywordView = view.findViewById(R.id.suggest);
        }
    }

}
