/*
 * Backs a list of bar-chart entries: each row shows an entry's name and count over alternating row
 * colors, and tapping the name opens that organization's subject screen. The entries come from
 * setItems and are read by getCount, getItem and getView. Until setItems is called the list has no
 * rows. getView reuses recycled rows through the holder stored in each row's tag.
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
import com.drarorel.client.model.OrganizationBean;

import app.activity.ActivityNavigator;

import java.util.ArrayList;

public class BarChartAdapter extends BaseAdapter
{
  /**
   * Indexed by position % 2: even positions take the first color and odd positions the second, so
   * position 5 uses index 1.
   */
  private static int[] rowColors = new int[] { R.color.chart_row_even, R.color.chart_row_odd };
  private Context context;
  /**
   * Raw list that getItem casts to BarChartBean, so every element must be one.
   */
  private ArrayList items;

  public BarChartAdapter(Context paramContext)
  {
    this.context = paramContext;
  }

  private void openOrganization(BarChartBean paramBarChartBean, View paramView)
  {
    // The tapped entry's code and name become the OrganizationBean passed on; the clicked view is
    // not read.
    ActivityNavigator.startOrgSubjects(this.context, new OrganizationBean(paramBarChartBean.getCode(), paramBarChartBean.getName()));
  }

  public String formatCount(int paramInt)
  {
    // A new formatter is built on each call and groups thousands, so 1234567 becomes "1,234,567"
    // with the default locale's separator.
    return new java.text.DecimalFormat("#,###").format(paramInt);
  }

  public int getCount()
  {
    // A null list, before setItems is first called, reports zero rows.
    if (this.items == null)
      return 0;
    return this.items.size();
  }

  public ArrayList getItems()
  {
    // Returns the field itself, so changes made through it reach the adapter.
    return this.items;
  }

  public BarChartBean getItem(int paramInt)
  {
    return (BarChartBean)this.items.get(paramInt);
  }

  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    BarChartAdapter.ViewHolder localViewHolder;
    // Inflates only when there is no recycled row; the parent is not attached here because the
    // list attaches the row itself.
    if (paramView == null)
    {
      paramView = LayoutInflater.from(this.context).inflate(R.layout.chart_org_list_item, paramViewGroup, false);
      localViewHolder = new BarChartAdapter.ViewHolder(paramView);
      paramView.setTag(localViewHolder);
    }
    else
    {
      localViewHolder = (BarChartAdapter.ViewHolder)paramView.getTag();
    }
    BarChartBean localBarChartBean = getItem(paramInt);
    localViewHolder.nameText.setText(localBarChartBean.getName());
    localViewHolder.countText.setText(String.valueOf(localBarChartBean.getNums()));
    paramView.setBackgroundColor(ColorHelper.getColor(paramViewGroup.getContext(), rowColors[(paramInt % 2)]));
    // The listener is replaced on every bind so that a recycled row opens the entry it now shows,
    // not an earlier one.
    localViewHolder.nameText.setOnClickListener(clickedView -> openOrganization(localBarChartBean, clickedView));
    return paramView;
  }

  public void setItems(ArrayList paramArrayList)
  {
    // Stores the reference without notifying observers, so the caller must refresh the list
    // itself.
    this.items = paramArrayList;
  }

  /**
   * Looks up the two text views once per inflated row so that later binds skip findViewById.
   */
  static class ViewHolder
  {
    TextView countText;
    TextView nameText;

    public ViewHolder(View paramView)
    {
      this.nameText = ((TextView)paramView.findViewById(R.id.item_name));
      this.countText = ((TextView)paramView.findViewById(R.id.item_count));
    }
  }
}
