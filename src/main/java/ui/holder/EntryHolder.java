/*
 * Shows one DEL0100 dictionary entry, with name, theme and optional image, and handles a tap in
 * one of two ways depending on the adapter's view type. With view type 0 the tap opens the entry's
 * reading screen. With any other value the host activity is used as a picker: it returns the entry
 * id as a result and closes. bind casts to the concrete types and passes to bindEntry, which also
 * clears the image when the entry has none, so a reused row keeps no stale picture.
 */
package ui.holder;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.adapter2.ActivityHolderAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ServerUrls;
import app.util.StringUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.DEL.DEL0100;

public class EntryHolder extends CachedViewHolder {

  public EntryHolder(View itemView, ActivityHolderAdapter adapter) {
    super(itemView, adapter);
    itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
  }

  private void onItemClick(ActivityHolderAdapter adapter, View itemView, View v) {
    final int position = getAdapterPosition();
    // NO_POSITION means the holder has left its row; the click is ignored.
    if (position == RecyclerView.NO_POSITION) return;

    DEL0100 item = (DEL0100) adapter.getItem(position);
    // View type 0 is a browsing list, while any other value turns the list into a chooser.
    if (adapter.getViewType() == 0) {
      ActivityNavigator.startDictionaryEntryRead(itemView.getContext(), item.getEntryid());
    } else {
      Intent data = new Intent();
      // The caller reads the chosen entry id from the "ID" extra after RESULT_OK.
      data.putExtra("ID", item.getEntryid());
      adapter.getActivity().setResult(RESULT_OK, data);
      adapter.getActivity().finish();
    }
  }

  @Override
  public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
    // The adapter must be an ActivityHolderAdapter with DEL0100 items for these casts to succeed.
    bindEntry((DEL0100) item, position, (ActivityHolderAdapter) adapter);
  }

  public void bindEntry(DEL0100 model, int position, ActivityHolderAdapter adapter) {
    ImageView imageView = (ImageView) getView(R.id.entry_img);
    TextView nameView = (TextView) getView(R.id.entry_name);
    TextView themeView = (TextView) getView(R.id.entry_theme);
    nameView.setText(model.getEntryname());
    themeView.setText(model.getEntrytheme());
    // With an empty image url no request is made, and any earlier request and picture are cleared.
    if (!StringUtils.isEmpty(model.getImageurl())) {
      // The server base URL, the "crfdimages" segment and the entry's image path are joined with
      // no separator added between them.
      com.bumptech.glide.Glide.with(imageView)
              .load(ServerUrls.vipcardBaseUrl() + "crfdimages" + model.getImageurl())
              .into(imageView);
    } else {
      com.bumptech.glide.Glide.with(imageView).clear(imageView);
      imageView.setImageDrawable(null);
    }
  }

}
