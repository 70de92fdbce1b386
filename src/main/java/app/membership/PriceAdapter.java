/*
 * Shows VRC0000 price entries in a RecyclerView using one layout, binding price, title, subtitle
 * and expiry time into four text views per row.
 */
package app.membership;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.VRC.VRC0000;

import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter {

  private final Context context;
  private List items;

  public PriceAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    // A list not yet set counts as empty, so the RecyclerView can lay out before setItems is
    // called.
    return items == null ? 0 : items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row view itself.
    return new PriceViewHolder(LayoutInflater.from(context)
        .inflate(2131560414, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PriceViewHolder priceViewHolder = (PriceViewHolder) holder;
    // Every element must be a VRC0000, or this cast throws.
    VRC0000 item = (VRC0000) items.get(position);
    priceViewHolder.priceView.setText(item.getPrice());
    priceViewHolder.titleView.setText(item.getTitle());
    priceViewHolder.subtitleView.setText(item.getSubtitle());
    priceViewHolder.expireTimeView.setText(item.getExpireTime());
  }

  public void setItems(List list) {
    // Only swaps the reference; the caller must notify the adapter for the rows to redraw.
    items = list;
  }

  static class PriceViewHolder extends RecyclerView.ViewHolder {

    TextView priceView;
    TextView titleView;
    TextView subtitleView;
    AppCompatTextView expireTimeView;

    PriceViewHolder(View view) {
      super(view);
      // Views are looked up once per holder, not on each bind.
      priceView = view.findViewById(R.id.tv_rmb);
      titleView = view.findViewById(R.id.tv_package_name);
      subtitleView = view.findViewById(R.id.tv_package_name_sub);
      expireTimeView = view.findViewById(R.id.tv_expire_date);
    }
  }
}
