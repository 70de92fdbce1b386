/*
 * Backs a list of rows that each pair a year with two counts, one from a primary series and one
 * from a secondary series, plus each count's percentage change against the following row. setData
 * takes both series and reverses their order. getView then reads the same position from both
 * lists, formats the counts with digit grouping and passes the change cells to bindPrimaryChange
 * and bindSecondaryChange, which call the change-percent methods. The row count comes from the
 * primary list alone, so the secondary list must hold at least as many entries.
 */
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
import com.drarorel.client.core.chart.bean.LineChartWarpBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class LineChartAdapter extends BaseAdapter
{
  /**
   * Null until setData runs, which makes getCount report 0.
   */
  private ArrayList primaryData;
  private ArrayList secondaryData;
  /**
   * Grouping pattern: 1234567 formats as 1,234,567, using the default locale's grouping separator.
   */
  private final DecimalFormat numberFormat = new DecimalFormat("#,###");

  private void bindPrimaryChange(TextView paramTextView, int paramInt)
  {
    // The last row has no following entry to compare with, so it gets a neutral dash placeholder
    // and its compound drawables are cleared, which also removes an arrow left on a recycled view.
    if (paramInt >= -1 + getCount())
    {
      paramTextView.setTextColor(ColorHelper.parseColor("#757575"));
      paramTextView.setText("― ―");
      paramTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
    else
    {
      int i = getPrimaryChangePercent(paramInt);
      // Zero counts as a rise, so equal counts show 0% with the up arrow. The sign only picks the
      // color and arrow; the text shows the magnitude, so -25 displays as 25%.
      if (i >= 0)
      {
        paramTextView.setTextColor(ColorHelper.parseColor("#CD3333"));
        paramTextView.setText(String.format(Locale.getDefault(), "%d%%", new Object[] { Integer.valueOf(Math.abs(i)) }));
        ViewUtils2.setCompoundDrawable(paramTextView.getContext(), paramTextView, R.drawable.arrow_up);
      }
      else
      {
        paramTextView.setTextColor(ColorHelper.parseColor("#329900"));
        paramTextView.setText(String.format(Locale.getDefault(), "%d%%", new Object[] { Integer.valueOf(Math.abs(i)) }));
        ViewUtils2.setCompoundDrawable(paramTextView.getContext(), paramTextView, R.drawable.arrow_down);
      }
    }
  }

  private void bindSecondaryChange(TextView paramTextView, int paramInt)
  {
    // Same last-row rule as bindPrimaryChange, and the test still uses getCount, which is the
    // primary list's size.
    if (paramInt >= -1 + getCount())
    {
      paramTextView.setTextColor(ColorHelper.parseColor("#757575"));
      paramTextView.setText("― ―");
      paramTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
    else
    {
      // Sign handling matches bindPrimaryChange, applied to the secondary series' change.
      int i = getSecondaryChangePercent(paramInt);
      if (i >= 0)
      {
        paramTextView.setTextColor(ColorHelper.parseColor("#CD3333"));
        paramTextView.setText(String.format(Locale.getDefault(), "%d%%", new Object[] { Integer.valueOf(Math.abs(i)) }));
        ViewUtils2.setCompoundDrawable(paramTextView.getContext(), paramTextView, R.drawable.arrow_up);
      }
      else
      {
        paramTextView.setTextColor(ColorHelper.parseColor("#329900"));
        paramTextView.setText(String.format(Locale.getDefault(), "%d%%", new Object[] { Integer.valueOf(Math.abs(i)) }));
        ViewUtils2.setCompoundDrawable(paramTextView.getContext(), paramTextView, R.drawable.arrow_down);
      }
    }
  }

  public String formatNumber(int paramInt)
  {
    return this.numberFormat.format(paramInt);
  }

  public int getCount()
  {
    // Only the primary list is counted; getView and the secondary methods index the secondary list
    // with the same positions.
    if (this.primaryData == null)
      return 0;
    return this.primaryData.size();
  }

  public Object getItem(int paramInt)
  {
    return null;
  }

  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  public LineChartBean getPrimaryItem(int paramInt)
  {
    return (LineChartBean)this.primaryData.get(paramInt);
  }

  // Percentage change against the next entry; a zero base counts as 1.
  public int getPrimaryChangePercent(int paramInt)
  {
    // With fewer than two entries, or at the last index, there is no next entry, so this returns a
    // flat 100; bindPrimaryChange never asks for the last index.
    if ((getCount() < 2) || (paramInt >= -1 + getCount()))
      return 100;
    LineChartBean localLineChartBean1 = getPrimaryItem(paramInt);
    LineChartBean localLineChartBean2 = getPrimaryItem(paramInt + 1);
    int i = (localLineChartBean2.getNums() != 0) ? localLineChartBean2.getNums() : 1;
    // Integer division truncates toward zero: counts 150 then 120 give 100*30/120 = 25, counts 90
    // then 120 give -25, and counts 50 then 0 give 100*50/1 = 5000.
    return (100 * (localLineChartBean1.getNums() - localLineChartBean2.getNums()) / i);
  }

  public LineChartBean getSecondaryItem(int paramInt)
  {
    return (LineChartBean)this.secondaryData.get(paramInt);
  }

  // Percentage change against the next entry; a zero base counts as 1.
  public int getSecondaryChangePercent(int paramInt)
  {
    // Bounds follow getCount, the primary list's size, so the secondary list needs at least as
    // many entries as the primary one.
    if ((getCount() < 2) || (paramInt >= -1 + getCount()))
      return 100;
    LineChartBean localLineChartBean1 = getSecondaryItem(paramInt);
    LineChartBean localLineChartBean2 = getSecondaryItem(paramInt + 1);
    int i = (localLineChartBean2.getNums() != 0) ? localLineChartBean2.getNums() : 1;
    // Same arithmetic as getPrimaryChangePercent; for example, 80 then 100 gives 100*(-20)/100 =
    // -20.
    return (100 * (localLineChartBean1.getNums() - localLineChartBean2.getNums()) / i);
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    LineChartAdapter.ViewHolder localViewHolder;
    // A null convertView means a fresh row: it is inflated without attaching to the parent, and
    // its views are cached in a ViewHolder stored as the tag. Recycled rows reuse that tag and
    // skip the findViewById lookups.
    if (paramView == null)
    {
      paramView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.chart_line_item, paramViewGroup, false);
      localViewHolder = new LineChartAdapter.ViewHolder(paramView);
      paramView.setTag(localViewHolder);
    }
    else
    {
      localViewHolder = (LineChartAdapter.ViewHolder)paramView.getTag();
    }
    LineChartBean localLineChartBean1 = getPrimaryItem(paramInt);
    LineChartBean localLineChartBean2 = getSecondaryItem(paramInt);
    // The year label is taken from the primary entry; the secondary entry at the same position
    // supplies only its count.
    localViewHolder.yearText.setText(localLineChartBean1.getYear());
    localViewHolder.primaryText.setText(formatNumber(localLineChartBean1.getNums()));
    localViewHolder.secondaryText.setText(formatNumber(localLineChartBean2.getNums()));
    bindPrimaryChange(localViewHolder.primaryChangeText, paramInt);
    bindSecondaryChange(localViewHolder.secondaryChangeText, paramInt);
    // Even and odd positions get alternating background colors. Every row sets one, so a recycled
    // view never keeps the other parity's color.
    switch (paramInt % 2)
    {
    case 0:
      paramView.setBackgroundColor(ColorHelper.getColor(paramViewGroup.getContext(), R.color.chart_row_even));
      break;
    case 1:
      paramView.setBackgroundColor(ColorHelper.getColor(paramViewGroup.getContext(), R.color.chart_row_odd));
      break;
    }
    return paramView;
  }

  public void setData(LineChartWarpBean paramLineChartWarpBean1, LineChartWarpBean paramLineChartWarpBean2)
  {
    // The lists returned by getData are stored and reversed in place. Row 0 therefore shows the
    // entry getData put last, and each row's change compares it with the entry getData put just
    // before it.
    this.primaryData = paramLineChartWarpBean1.getData();
    this.secondaryData = paramLineChartWarpBean2.getData();
    Collections.reverse(this.primaryData);
    Collections.reverse(this.secondaryData);
  }

  /**
   * Caches the five text views of one inflated chart_line_item row, so getView looks them up only
   * once per inflation.
   */
  static class ViewHolder
  {
    TextView primaryChangeText;
    TextView primaryText;
    TextView secondaryChangeText;
    TextView secondaryText;
    TextView yearText;

    public ViewHolder(View paramView)
    {
      this.yearText = ((TextView)paramView.findViewById(R.id.item_year));
      this.primaryText = ((TextView)paramView.findViewById(R.id.item_primary));
      this.primaryChangeText = ((TextView)paramView.findViewById(R.id.item_primary_change));
      this.secondaryText = ((TextView)paramView.findViewById(R.id.item_secondary));
      this.secondaryChangeText = ((TextView)paramView.findViewById(R.id.item_secondary_change));
    }
  }
}
