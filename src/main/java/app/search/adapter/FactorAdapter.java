/*
 * Lists three search matching modes and marks one as selected with a colour and an icon. The
 * constructor builds the list once with the first mode selected. selectFactor changes the
 * selection by name and rebinds, and getView draws each row against that selection.
 */
package app.search.adapter;

import common.SearchMode;
import app.util.ViewUtils2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.FactorBean;

import java.util.ArrayList;

public class FactorAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList factors;
    private FactorBean selected;
    private Context context;

    public FactorAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.factors = buildFactors();
        // The first built mode is the default, so a selection always exists and getView never
        // compares against null.
        this.selected = (FactorBean) this.factors.get(0);
        this.context = context;
    }

    /**
     * Fixed order of three SearchMode values, each stored as label plus symbol; position 0 is the
     * default.
     */
    private static ArrayList buildFactors() {
        ArrayList list = new ArrayList();
        SearchMode mode = SearchMode.精确;
        list.add(new FactorBean(mode.getLabel(), mode.getSymbol()));
        mode = SearchMode.模糊;
        list.add(new FactorBean(mode.getLabel(), mode.getSymbol()));
        mode = SearchMode.条目;
        list.add(new FactorBean(mode.getLabel(), mode.getSymbol()));
        return list;
    }

    @Override
    public FactorBean getItem(int position) {
        return (FactorBean) factors.get(position);
    }

    /**
     * Matches on name only, and a null or unknown name leaves the selection unchanged. The loop
     * does not stop at the first match, so with duplicate names the last one wins and
     * notifyDataSetChanged runs once per match.
     */
    public void selectFactor(String name) {
        if (name != null) {
            for (int i = 0; i < factors.size(); ++i) {
                if (name.equals(((FactorBean) this.factors.get(i)).getName())) {
                    this.selected = (FactorBean) this.factors.get(i);
                    this.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public int getCount() {
        return this.factors == null ? 0 : factors.size();
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id because the list never changes after construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView and its tagged holder to avoid inflating again and repeating
        // findViewById.
        FactorAdapter.FactorViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_item_search, parent, false);
            holder = new FactorAdapter.FactorViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FactorAdapter.FactorViewHolder) convertView.getTag();
        }

        holder.title.setText(this.getItem(position).getName());
        // Compares by name, not identity, so any row whose name equals the selected one is
        // highlighted.
        if (this.getItem(position).getName().equals(this.selected.getName())) {
            holder.title.setTextColor(this.context.getResources().getColor(R.color.skin_primary_color));
            ViewUtils2.setIconRes(this.context, holder.title, R.mipmap.search_factor_right);
        } else {
            holder.title.setTextColor(this.context.getResources().getColor(R.color.skin_text_content_color));
            ViewUtils2.setIconRes(this.context, holder.title, R.mipmap.search_factor_left);
        }

        return convertView;
    }

    static class FactorViewHolder {

        TextView title;

        FactorViewHolder(View view) {
            this.title = view.findViewById(R.id.factor_item_title);
        }
    }
}
