/*
 * Backs a list view with bar-chart entries, one row each that shows the entry's name and its count
 * in plain digits. Row backgrounds alternate by position.
 */
package app.chart.adapter;

import app.util.ColorHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.BarChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists keywords with their publication counts.
 */
public class KeywordAdapter extends BaseAdapter
{
  private final Context context;
  private List<BarChartBean> items = new ArrayList<>();

  public KeywordAdapter(Context paramContext)
  {
    this.context = paramContext;
  }

  public void setItems(List<BarChartBean> paramList)
  {
    // A null list becomes an empty one, so getCount returns 0 instead of throwing.
    this.items = (paramList == null) ? new ArrayList<BarChartBean>() : paramList;
    notifyDataSetChanged();
  }

  public List<BarChartBean> getItems()
  {
    return this.items;
  }

  public int getCount()
  {
    return this.items.size();
  }

  public BarChartBean getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public long getItemId(int paramInt)
  {
    // The id is just the position, so ids are not stable across data changes.
    return paramInt;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // Reuses a recycled row when one is offered; inflating with the parent but without attaching
    // it gives the row correct layout params.
    if (paramView == null)
      paramView = LayoutInflater.from(this.context).inflate(R.layout.chart_org_list_item, paramViewGroup, false);
    BarChartBean bean = getItem(paramInt);
    ((TextView)paramView.findViewById(R.id.item_name)).setText(bean.getName());
    ((TextView)paramView.findViewById(R.id.item_count)).setText(String.valueOf(bean.getNums()));
    // The stripe is set on every bind, so a recycled row gets the colour of its new position: 0,
    // 2, 4 even, 1, 3 odd.
    paramView.setBackgroundColor(ColorHelper.getColor(this.context,
        paramInt % 2 == 0 ? R.color.chart_row_even : R.color.chart_row_odd));
    return paramView;
  }
}
