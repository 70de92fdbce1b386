package app.chart.adapter;

import app.util.ColorHelper;
import app.util.ViewUtils2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.LineChartBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row a year for a single series. The list is kept in the order given; callers pass it with
 * the latest year first, so each row compares against the next index.
 */
public class YearChartAdapter extends BaseAdapter
{
  private List<LineChartBean> data = new ArrayList<>();
  private final DecimalFormat numberFormat = new DecimalFormat("#,###");

  public String formatCount(int paramInt)
  {
    return this.numberFormat.format(paramInt);
  }

  public void setData(List<LineChartBean> paramList)
  {
    this.data = (paramList == null) ? new ArrayList<LineChartBean>() : paramList;
    notifyDataSetChanged();
  }

  public List<LineChartBean> getExportData()
  {
    return this.data;
  }

  public int getCount()
  {
    return this.data.size();
  }

  public LineChartBean getItem(int paramInt)
  {
    return this.data.get(paramInt);
  }

  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  // Percentage change against the next entry; a zero base counts as 1, the last entry gives 100.
  public int getChangePercent(int paramInt)
  {
    if ((getCount() < 2) || (paramInt >= -1 + getCount()))
      return 100;
    int current = getItem(paramInt).getNums();
    int previous = getItem(paramInt + 1).getNums();
    return 100 * (current - previous) / (previous != 0 ? previous : 1);
  }

  public int getValue(int paramInt)
  {
    return getChangePercent(paramInt);
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    if (paramView == null)
      paramView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.chart_line_item, paramViewGroup, false);
    LineChartBean bean = getItem(paramInt);
    ((TextView)paramView.findViewById(R.id.item_year)).setText(bean.getYear());
    ((TextView)paramView.findViewById(R.id.item_primary)).setText(formatCount(bean.getNums()));
    TextView changeText = paramView.findViewById(R.id.item_primary_change);
    if (paramInt >= -1 + getCount())
    {
      changeText.setTextColor(ColorHelper.parseColor("#757575"));
      changeText.setText("― ―");
      changeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
    else
    {
      int i = getChangePercent(paramInt);
      changeText.setTextColor(ColorHelper.parseColor(i >= 0 ? "#CD3333" : "#329900"));
      changeText.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(i)));
      ViewUtils2.setCompoundDrawable(changeText.getContext(), changeText, i >= 0 ? R.drawable.arrow_up : R.drawable.arrow_down);
    }
    paramView.setBackgroundColor(ColorHelper.getColor(paramViewGroup.getContext(),
        paramInt % 2 == 0 ? R.color.chart_row_even : R.color.chart_row_odd));
    return paramView;
  }
}
