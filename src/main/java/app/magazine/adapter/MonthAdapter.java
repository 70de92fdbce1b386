/*
 * Backs a list widget with TermBean rows, each drawn as a label inside a container whose
 * background and text colour show whether the row matches the selected JCU0100 on both year and
 * month. Callers pass the rows with setItems and the highlight with setSelected. Neither call
 * notifies the widget, so changes only appear on its next redraw, for example after
 * notifyDataSetChanged.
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

import java.util.List;

import androidx.core.content.ContextCompat;

public class MonthAdapter extends BaseAdapter {
    private Context context;
    private JCU0100 selectedMonth;
    /**
     * Raw list whose elements getItem casts to TermBean, so any other element type throws
     * ClassCastException when its row is read.
     */
    private List months;
    private LayoutInflater inflater;

    public MonthAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public TermBean getItem(int position) {
        return (TermBean) this.months.get(position);
    }

    public String getMonthAt(int position) {
        return this.getItem(position).getMonth();
    }

    public String getYearAt(int position) {
        return this.getItem(position).getYear();
    }

    public void setItems(List months) {
        this.months = months;
    }

    public void setSelected(JCU0100 selectedMonth) {
        this.selectedMonth = selectedMonth;
    }

    /**
     * Has no null guard, so setItems must run with a non-null list before the widget asks for a
     * count.
     */
    public int getCount() {
        return this.months.size();
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        MonthAdapter.MonthViewHolder viewHolder;
        // View recycling: a new row is inflated and its holder is stored as the tag, so
        // findViewById runs only once per created row, and recycled rows reuse that tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(2131558869, viewGroup, false);
            viewHolder = new MonthAdapter.MonthViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MonthAdapter.MonthViewHolder) convertView.getTag();
        }

        TermBean item = this.getItem(position);
        String year = item.getYear();
        String month = item.getMonth();
        // A row is highlighted only when both year and month match the selection, so a row with
        // the selected month but another year stays plain. A null selection leaves every row
        // plain, and both branches restyle because recycled rows keep their old styling.
        if (this.selectedMonth != null && year.equals(this.selectedMonth.getYear()) && month.equals(this.selectedMonth.getMonth())) {
            viewHolder.container.setBackgroundResource(2131234651);
            viewHolder.label.setTextColor(ContextCompat.getColor(this.context, 2131100566));
        } else {
            viewHolder.container.setBackgroundResource(2131234650);
            viewHolder.label.setTextColor(ContextCompat.getColor(this.context, 2131100431));
        }

        String monthStr = this.getItem(position).getMonth();
        // The one literal entry is shown unchanged. Any other month string is passed through
        // format, so "3" becomes "3 年".
        viewHolder.label.setText(!"全部文章".equals(monthStr) ? String.format("%s 年", monthStr) : monthStr);
        return convertView;
    }

    static class MonthViewHolder {
        LinearLayout container;
        TextView label;

        MonthViewHolder(View view) {
            this.container = view.findViewById(2131364753);
            this.label = view.findViewById(2131364754);
        }
    }
}
