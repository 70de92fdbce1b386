/*
 * Shows each pie subject as a row with its name, its count and its share of a total that the
 * caller passes with the list. The total is not summed from the rows, so the shares need not add
 * up to 100. Rows alternate between two background colours by position.
 */
package app.chart.adapter;

import app.util.ColorHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.PieChartBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the pie's subjects with their counts and their share of total, as the chart header does.
 */
public class PieChartAdapter extends BaseAdapter
{
  private List<PieChartBean> items = new ArrayList<>();
  /**
   * The denominator for every row's share; it is kept until the next setData.
   */
  private int total;

  public void setData(List<PieChartBean> paramList, int paramTotal)
  {
    // A null list becomes an empty one, so getCount returns 0 instead of throwing.
    this.items = (paramList == null) ? new ArrayList<PieChartBean>() : paramList;
    this.total = paramTotal;
    notifyDataSetChanged();
  }

  public List<PieChartBean> getItems()
  {
    return this.items;
  }

  public int getCount()
  {
    return this.items.size();
  }

  public PieChartBean getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    if (paramView == null)
      paramView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.chart_org_list_item, paramViewGroup, false);
    PieChartBean bean = getItem(paramInt);
    ((TextView)paramView.findViewById(R.id.item_name)).setText(bean.getName());
    // A zero total shows 0 instead of dividing by zero; a count of 25 out of 200 gives 25 * 100f /
    // 200 = 12.5.
    float percent = (this.total == 0) ? 0 : bean.getNums() * 100f / this.total;
    ((TextView)paramView.findViewById(R.id.item_count)).setText(
        String.format(Locale.getDefault(), "%s篇 %.1f%%", bean.getNums(), percent));
    paramView.setBackgroundColor(ColorHelper.getColor(paramViewGroup.getContext(),
        paramInt % 2 == 0 ? R.color.chart_row_even : R.color.chart_row_odd));
    return paramView;
  }
}
