/*
 * Lists stored search records, each row showing the searched keyword and a labelled badge for the
 * search field used, and lets a record be deleted. The caller supplies the list through
 * setHistory. getView picks the badge text and background from the record's field name.
 * removeHistoryItem deletes a record from SearchRecordDao's storage and from the in-memory list,
 * then redraws.
 */
package app.search.adapter4;

import app.util.ViewUtils2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.search.db.SearchRecordDao;

import com.drarorel.client.model.SechRecrdBean;

import java.util.ArrayList;

public class SearchHistoryAdapter extends BaseAdapter {
    public final class HistoryViewHolder {

        public TextView factorView;

        public TextView keywordView;

    }

    private Context context;

    /**
     * Null until setHistory is called. getCount and getItem read it directly, so setHistory must
     * run before the adapter is attached to a view.
     */
    private ArrayList history;

    private LayoutInflater inflater;

    public SearchHistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public SechRecrdBean getItem(int position) {
        return (SechRecrdBean)this.history.get(position);
    }

    @Override
    public int getCount() {
        return this.history.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryViewHolder historyViewHolder;
        if (convertView == null) {
            historyViewHolder = new HistoryViewHolder();
            convertView = this.inflater.inflate(2131559454, null);
            historyViewHolder.factorView = (TextView)convertView.findViewById(2131372567);
            historyViewHolder.keywordView = (TextView)convertView.findViewById(2131372568);
            convertView.setTag(historyViewHolder);
        } else {
            historyViewHolder = (HistoryViewHolder)convertView.getTag();
        }
        SechRecrdBean sechRecrdBean = getItem(position);
        historyViewHolder.keywordView.setText(sechRecrdBean.getKeyword());
        // Each known field name gets its own text and background. Two-character names are padded
        // with an ideographic space (U+3000) into three full-width characters, the same length as
        // 关键词. A name that matches no branch leaves the badge untouched, so a recycled row keeps
        // the previous record's badge.
        if ("关键词".equals(sechRecrdBean.getFactrname())) {
            historyViewHolder.factorView.setText("关键词");
            ViewUtils2.applyBackground(context, historyViewHolder.factorView, 2131689535);
        } else if ("主题".equals(sechRecrdBean.getFactrname())) {
            historyViewHolder.factorView.setText("主　题");
            ViewUtils2.applyBackground(context, historyViewHolder.factorView, 2131689537);
        } else if ("篇名".equals(sechRecrdBean.getFactrname())) {
            historyViewHolder.factorView.setText("篇　名");
            ViewUtils2.applyBackground(context, historyViewHolder.factorView, 2131689539);
        } else if ("全文".equals(sechRecrdBean.getFactrname())) {
            historyViewHolder.factorView.setText("全　文");
            ViewUtils2.applyBackground(context, historyViewHolder.factorView, 2131689534);
        } else if ("作者".equals(sechRecrdBean.getFactrname())) {
            historyViewHolder.factorView.setText("作　者");
            ViewUtils2.applyBackground(context, historyViewHolder.factorView, 2131689533);
        } else if ("单位".equals(sechRecrdBean.getFactrname())) {
            historyViewHolder.factorView.setText("单　位");
            ViewUtils2.applyBackground(context, historyViewHolder.factorView, 2131689540);
        } else if ("摘要".equals(sechRecrdBean.getFactrname())) {
            historyViewHolder.factorView.setText("摘　要");
            ViewUtils2.applyBackground(context, historyViewHolder.factorView, 2131689538);
        } else if ("来源".equals(sechRecrdBean.getFactrname())) {
            historyViewHolder.factorView.setText("来　源");
            ViewUtils2.applyBackground(context, historyViewHolder.factorView, 2131689536);
        }
        return convertView;
    }

    /**
     * The record is read with getItem and deleted from storage before it leaves the list; removing
     * it first would shift positions and delete a different record. The list is the caller's
     * object, so the caller's list loses the entry too.
     */
    public void removeHistoryItem(int position) {
        SearchRecordDao.getInstance(this.context).deleteRecord(getItem(position));
        this.history.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, so a caller that replaces the list on an attached adapter must call
     * notifyDataSetChanged itself.
     */
    public void setHistory(ArrayList history) {
        this.history = history;
    }
}
