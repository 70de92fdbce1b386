/*
 * Uses the same row layout and highlight rule as MonthAdapter, but the rows and the selected
 * JCU0100 arrive together in a single setData call. Every label is the row's month value followed
 * by a fixed suffix. getCount treats an unset list as empty, so the adapter can be attached before
 * data arrives; the caller still has to refresh the widget after setData.
 */
package app.magazine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.catalog.bean.TermBean;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public class TermAdapter extends BaseAdapter {
    private Context context;
    private JCU0100 selectedTerm;
    /**
     * Raw list; getItem casts each element to TermBean, so any other type fails when its row is
     * drawn.
     */
    private ArrayList terms;
    private LayoutInflater inflater;

    public TermAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public TermBean getItem(int position) {
        return (TermBean) this.terms.get(position);
    }

    public String getMonthAt(int position) {
        return this.getItem(position).getMonth();
    }

    public String getYearAt(int position) {
        return this.getItem(position).getYear();
    }

    /**
     * Replaces the selection and the rows together but does not call notifyDataSetChanged, so the
     * caller must trigger the redraw.
     */
    public void setData(ArrayList terms, JCU0100 selectedTerm) {
        this.selectedTerm = selectedTerm;
        this.terms = terms;
    }

    public int getCount() {
        // A null list reports zero rows, so the widget does not call getView or getItem until
        // setData supplies a list.
        return this.terms == null ? 0 : this.terms.size();
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        TermAdapter.TermViewHolder viewHolder;
        if (convertView == null) {
            convertView = this.inflater.inflate(2131558869, viewGroup, false);
            viewHolder = new TermAdapter.TermViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TermAdapter.TermViewHolder) convertView.getTag();
        }

        TermBean term = this.getItem(position);
        String year = term.getYear();
        String month = term.getMonth();
        // The highlight needs both year and month to equal the selection. The year is used only
        // for this test and never appears in the label.
        if (this.selectedTerm != null && year.equals(this.selectedTerm.getYear()) && month.equals(this.selectedTerm.getMonth())) {
            viewHolder.container.setBackgroundResource(2131234651);
            viewHolder.label.setTextColor(ContextCompat.getColor(this.context, 2131100566));
        } else {
            viewHolder.container.setBackgroundResource(2131234650);
            viewHolder.label.setTextColor(ContextCompat.getColor(this.context, 2131100431));
        }

        // Shows only the month with a fixed suffix, so a month of "12" is rendered as "12 期".
        viewHolder.label.setText(String.format("%s 期", this.getMonthAt(position)));
        return convertView;
    }

    static class TermViewHolder {
        LinearLayout container;
        TextView label;

        TermViewHolder(View view) {
            this.container = view.findViewById(2131364753);
            this.label = view.findViewById(2131364754);
        }
    }
}
