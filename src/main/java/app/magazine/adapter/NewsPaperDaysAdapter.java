/*
 * Feeds a list of newspaper days, one row per NewsPaperDaysBean, showing the day's period with a 日
 * suffix and up to two article titles. Rows are recycled through a holder kept in the view's tag.
 * Items come from setItems, which must run before the list asks for a count, because items stays
 * null until then.
 */
package app.magazine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.NewsPaperAritleBean;
import com.drarorel.client.model.NewsPaperDaysBean;

import java.util.ArrayList;
import java.util.List;

public class NewsPaperDaysAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Null until setItems is called; getCount and getItem read it without a check.
     */
    private List items;

    public NewsPaperDaysAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public NewsPaperDaysBean getItem(int position) {
        return (NewsPaperDaysBean) items.get(position);
    }


    public void setItems(List items) {
        // There is no notifyDataSetChanged here, so an attached list redraws only when it is
        // notified elsewhere.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not identify a bean across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsPaperDaysViewHolder holder;
        // A new row looks up its views once and caches them in the tag, and a recycled row reuses
        // them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_newspaper_days, null);
            holder = new NewsPaperDaysViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (NewsPaperDaysViewHolder) convertView.getTag();
        }

        // Null marks a row to hide, and any articles past the second are ignored.
        String title1 = null, title2 = null;

        // the first two articles are shown; no articles hide both rows
        ArrayList<NewsPaperAritleBean> articles = getItem(position).getAritles();
        switch (articles.size()) {
            case 0:
                break;
            case 1:
                title1 = articles.get(0).getArticletitle();
                break;
            default:
                title1 = articles.get(0).getArticletitle();
                title2 = articles.get(1).getArticletitle();
                break;
        }

        // A first article whose own title is null also hides the row. The visible branch must
        // reset visibility because a recycled row may have been hidden.
        if (title1 == null) {
            holder.firstLayout.setVisibility(View.GONE);
            holder.firstTitle.setVisibility(View.GONE);
        }
        else {
            holder.firstLayout.setVisibility(View.VISIBLE);
            holder.firstTitle.setVisibility(View.VISIBLE);
            holder.firstTitle.setText(title1);
        }

        if (title2 == null) {
            holder.secondLayout.setVisibility(View.GONE);
            holder.secondTitle.setVisibility(View.GONE);
        }
        else {
            holder.secondLayout.setVisibility(View.VISIBLE);
            holder.secondTitle.setVisibility(View.VISIBLE);
            holder.secondTitle.setText(title2);
        }

        // A period of "15" shows as 15日, formatted in the default locale.
        holder.periodText.setText(String.format("%s日", getItem(position).getPeriod()));

        return convertView;
    }

    static class NewsPaperDaysViewHolder {
        View firstLayout, secondLayout;
        TextView firstTitle, secondTitle, periodText;

        NewsPaperDaysViewHolder(View view) {
            firstTitle = view.findViewById(R.id.txt_title_first);
            secondTitle = view.findViewById(R.id.txt_title_second);
            firstLayout = view.findViewById(R.id.lay_title_first);
            secondLayout = view.findViewById(R.id.lay_title_second);
            periodText = view.findViewById(R.id.txt_days_period);
        }
    }
}
