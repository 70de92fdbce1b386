/*
 * Supplies a list view with eight search-field choices, each a FactorBean made from one
 * SearchField constant's label and value, and tracks one of them as selected. The constructor
 * fills the list and preselects its first entry. getView inflates or reuses a row, caches its
 * TextView in a holder kept in the row's tag, and gives the row one color and background pair when
 * its name matches the selection and another pair otherwise. selectFactorByName changes the
 * selection and calls notifyDataSetChanged so the visible rows are styled again.
 */
package app.search.adapter4;

import app.util.ViewUtils2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.model.FactorBean;

import java.util.ArrayList;

import common.SearchField;

public class FactorAdapter extends BaseAdapter {

    private Context context;

    /**
     * Stored as each row's tag so that a recycled row reuses its TextView reference instead of
     * looking it up again.
     */
    static class FactorViewHolder {

        TextView titleView;

        public FactorViewHolder(View convertView) {
            titleView = convertView.findViewById(2131372559);
        }

    }
    private LayoutInflater inflater;

    private ArrayList factors;

    private FactorBean selectedFactor;

    /**
     * The factors list is set only here, so positions and the selection's candidates stay fixed
     * for the adapter's lifetime.
     */
    public FactorAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.factors = defaultFactors();
        // get(0) depends on defaultFactors returning a non-empty list, which it does since it
        // always adds eight entries.
        this.selectedFactor = (FactorBean)this.factors.get(0);
        this.context = context;
    }

    /**
     * Builds a new list on every call, so callers never share it; the order of the add calls fixes
     * each choice's row position, from position 0 through 7.
     */
    public static ArrayList defaultFactors() {
        ArrayList arrayList = new ArrayList();
        SearchField topicField = SearchField.主题;
        arrayList.add(new FactorBean(topicField.getLabel(), topicField.getValue()));
        SearchField titleField = SearchField.篇名;
        arrayList.add(new FactorBean(titleField.getLabel(), titleField.getValue()));
        SearchField fulltextField = SearchField.全文;
        arrayList.add(new FactorBean(fulltextField.getLabel(), fulltextField.getValue()));
        SearchField authorField = SearchField.作者;
        arrayList.add(new FactorBean(authorField.getLabel(), authorField.getValue()));
        SearchField institutionField = SearchField.单位;
        arrayList.add(new FactorBean(institutionField.getLabel(), institutionField.getValue()));
        SearchField keywordField = SearchField.关键词;
        arrayList.add(new FactorBean(keywordField.getLabel(), keywordField.getValue()));
        SearchField summaryField = SearchField.摘要;
        arrayList.add(new FactorBean(summaryField.getLabel(), summaryField.getValue()));
        SearchField sourceField = SearchField.来源;
        arrayList.add(new FactorBean(sourceField.getLabel(), sourceField.getValue()));
        return arrayList;
    }

    @Override
    public int getCount() {
        return this.factors.size();
    }

    @Override
    public FactorBean getItem(int position) {
        return (FactorBean)this.factors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id because the list is never reordered or changed after
        // construction.
        return position;
    }

    public FactorBean getSelectedFactor() {
        return this.selectedFactor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FactorViewHolder factorViewHolder;
        // A null convertView means there is no recycled row, so a new one is inflated without a
        // parent and its holder is attached.
        if (convertView == null) {
            convertView = this.inflater.inflate(2131560034, null);
            factorViewHolder = new FactorViewHolder(convertView);
            convertView.setTag(factorViewHolder);
        } else {
            factorViewHolder = (FactorViewHolder)convertView.getTag();
        }
        factorViewHolder.titleView.setText(getItem(position).getName());
        // The selected row is found by comparing names, not object identity; for example, after
        // selectFactorByName is given the fourth entry's name, only position 3 takes the first
        // style pair.
        if (getItem(position).getName().equals(selectedFactor.getName())) {
            factorViewHolder.titleView.setTextColor(context.getResources().getColor(2131100409));
            ViewUtils2.applyBackground(context, factorViewHolder.titleView, 2131234730);
        } else {
            factorViewHolder.titleView.setTextColor(context.getResources().getColor(2131100491));
            ViewUtils2.applyBackground(context, factorViewHolder.titleView, 2131234731);
        }
        return convertView;
    }

    public void selectFactorByName(String name) {
        // A null name returns early, and a name that matches no entry also leaves the selection
        // unchanged without a redraw.
        if (name == null)
            return;
        // The loop does not stop at a match, so if names repeat, the last matching entry ends up
        // selected and notifyDataSetChanged runs once for each match.
        for (int i = 0; i < this.factors.size(); i++) {
            if (name.equals(((FactorBean)this.factors.get(i)).getName())) {
                this.selectedFactor = (FactorBean)this.factors.get(i);
                notifyDataSetChanged();
            }
        }
    }
}
