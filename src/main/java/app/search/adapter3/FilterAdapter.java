/*
 * Supplies the rows of a search filter list, drawn as top-level or indented entries according to
 * each bean's rank. setData stores the list, the selected name and a display mode together, and
 * must run before the list is shown, because getCount and getView read them. getView draws the row
 * whose name equals the selected value in blue. In mode 3 the selected custom entry also shows its
 * year range.
 */
package app.search.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.SearchFilterBean;

import java.util.ArrayList;
import java.util.HashSet;

public class FilterAdapter extends BaseAdapter {

    private ArrayList items;
    private LayoutInflater inflater;
    /**
     * Only mode 3 changes how names are displayed; see displayName.
     */
    private int mode = 0;
    private String selected;
    private Context context;
    /**
     * Fixed names that rank-1 rows draw in the secondary colour when they are not selected.
     */
    private HashSet commonNames;

    public FilterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        initCommonNames();
    }

    private void initCommonNames() {
        commonNames = new HashSet();
        commonNames.add("全部");
        commonNames.add("全部期刊");
        commonNames.add("学位论文");
        commonNames.add("会议论文");
        commonNames.add("重要报纸");
        commonNames.add("年鉴");
    }

    /**
     * Only when the custom entry is both selected and being drawn does its code expand into a
     * range. The code is split on "-" and its first two parts are used, so code "2010-2015" gives
     * the name followed by "(2010年-2015年)".
     */
    private String formatName(SearchFilterBean bean) {
        if ("自定义".equals(selected) && "自定义".equals(bean.getName())) {
            String[] array = bean.getCode().split("-");
            return bean.getName() + "(" + array[0] + "年-" + array[1] + "年)";
        }
        return bean.getName();
    }

    private String displayName(SearchFilterBean bean) {
        return mode == 3 ? formatName(bean) : bean.getName();
    }

    @Override
    public SearchFilterBean getItem(int position) {
        return (SearchFilterBean) items.get(position);
    }

    public void setData(ArrayList list, String selected, int mode) {
        this.selected = selected;
        this.mode = mode;
        this.items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (null == convertView) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.adapter_search_filter, null);
            holder.marker = (TextView) convertView.findViewById(R.id.tv_adapter_search_filter_marker);
            holder.title = (TextView) convertView.findViewById(R.id.tv_adapter_search_filter);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        SearchFilterBean bean = getItem(position);
        // Rank 1 rows always show the dot marker and choose its drawable and the text colour by
        // selection, then by commonNames. Selection wins, so a selected "全部" is blue, not the
        // secondary colour.
        switch (bean.getRank()) {
            case 1:
                holder.title.setText(displayName(bean));
                if (bean.getName().equals(selected)) {
                    holder.marker.setVisibility(View.VISIBLE);
                    holder.marker.setBackgroundResource(R.drawable.shape_point_blue);
                    holder.title.setTextColor(context.getResources().getColor(R.color.common_blue));
                } else if (commonNames.contains(bean.getName())) {
                    holder.marker.setVisibility(View.VISIBLE);
                    holder.marker.setBackgroundResource(R.drawable.shape_point_noarmal);
                    holder.title.setTextColor(context.getResources().getColor(R.color.common_second));
                } else {
                    holder.marker.setVisibility(View.VISIBLE);
                    holder.marker.setBackgroundResource(R.drawable.shape_point_noarmal);
                    holder.title.setTextColor(context.getResources().getColor(R.color.common_text));
                }
                break;
            case 2:
                // Rank 2 rows are indented with an ideographic space and hide the marker with
                // INVISIBLE, which keeps its space in the layout, so only the text colour marks
                // the selection.
                holder.title.setText("\u3000" + bean.getName());
                if (bean.getName().equals(selected)) {
                    holder.marker.setVisibility(View.INVISIBLE);
                    holder.title.setTextColor(context.getResources().getColor(R.color.common_blue));
                } else {
                    holder.marker.setVisibility(View.INVISIBLE);
                    holder.title.setTextColor(context.getResources().getColor(R.color.common_text));
                }
                break;
        }
        return convertView;
    }

    /**
     * Row view cache kept as the convertView tag.
     */
    static class Holder {
        TextView marker;
        TextView title;
    }
}
