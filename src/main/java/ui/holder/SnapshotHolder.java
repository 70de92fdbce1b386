/*
 * Shows a DCE0200 search hit as a term line and a context line, both passed through StringReplacer
 * with three tag patterns and an empty replacement. A tap converts the item with toDDB0001 and
 * opens the entry screen with it. The click listener is installed once and looks up the item by
 * current adapter position.
 */
package ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.adapter2.MultiTypeHolderAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.StringReplacer;

import com.drarorel.client.R;
import com.drarorel.client.bean.DCE.DCE0200;

public class SnapshotHolder extends CachedViewHolder {

  /**
   * Three regexes for span, sup and sub elements. Each allows only text without '<' between the
   * tags, so "<sup>2</sup>" matches but nested markup such as "<sub><i>x</i></sub>" does not.
   */
  private String[] htmlTagPatterns = new String[] {"<span([^<]*)</span>", "<sup>([^<]*)</sup>", "<sub>([^<]*)</sub>"};

  public SnapshotHolder(View itemView, MultiTypeHolderAdapter adapter) {
    super(itemView, adapter);
    itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
  }

  private void onItemClick(MultiTypeHolderAdapter adapter, View itemView, View v) {
    final int position = getAdapterPosition();
    // Clicks arriving while the row has no position are ignored.
    if (position == RecyclerView.NO_POSITION) return;

    // The adapter holds several item types; this holder is expected to sit only on DCE0200 rows.
    DCE0200 item = (DCE0200) adapter.getItem(position);
    ActivityNavigator.startDictionaryEntry(itemView.getContext(), item.toDDB0001());
  }

  @Override
  public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
    bindSnapshot((DCE0200) item, position, (MultiTypeHolderAdapter) adapter);
  }

  public void bindSnapshot(DCE0200 model, int position, MultiTypeHolderAdapter adapter) {
    TextView termView = (TextView) getView(R.id.term_view01);
    TextView contextView = (TextView) getView(R.id.context_view01);
    // ENTRY_11 feeds the term line and SNAPSHOT the context line, each with the same patterns.
    termView.setText(StringReplacer.replacePatterns(model.getENTRY_11(), htmlTagPatterns,""));
    contextView.setText(StringReplacer.replacePatterns(model.getSNAPSHOT(), htmlTagPatterns,""));
  }

}
