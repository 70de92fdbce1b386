/*
 * Shows the strings of an OSR0100 bean as a nested vertical list inside one row of an outer
 * recycler list. Each bind swaps the bean's list into a single nested adapter, which is created
 * once per holder, and refreshes it. Tapping a row reads its string from that adapter and passes
 * it to the outer RecordAdapter's filter listener, if one is present.
 */
package app.osr;

import app.common.CachedViewHolder;
import app.dialog6.ContentPickerDialog;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.select.RecordAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.osr.OSR0100;

import java.util.ArrayList;

public final class TextListHolder extends CachedViewHolder {

	/**
	 * Created once in the constructor and reused for every bean this holder is bound to.
	 */
	private TextListAdapter adapter;

	public TextListHolder(View itemView, RecordAdapter callback) {
		super(itemView, callback);
		adapter = new TextListAdapter(callback);
		RecyclerView recyclerView = getView(R.id.rv_item_filter_text_list);
		recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
		recyclerView.setAdapter(adapter);
	}


	@Override
	public void bind(BorderHolder data, int sourceType, BaseRecyclerAdapter callback) {
		bindTextList((OSR0100) data, sourceType, (RecordAdapter) callback);
	}

	public void bindTextList(OSR0100 bean, int sourceType, RecordAdapter callback) {
		// The bean's list is stored by reference and the whole nested list is redrawn; a null list
		// shows nothing.
		adapter.setItems(bean.getDatas());
		adapter.notifyDataSetChanged();
	}

	/**
	 * An inner adapter that keeps the outer RecordAdapter so that row clicks can reach its filter
	 * listener.
	 */
	public final class TextListAdapter extends RecyclerView.Adapter {
		private ArrayList items;
		private RecordAdapter callback;

		public TextListAdapter(RecordAdapter callback) {
			this.callback = callback;
		}

		public final void setItems(ArrayList items) {
			this.items = items;
		}

		@Override
		public int getItemCount() {
			// A null item list counts as zero rows.
			return (items == null ? 0 : items.size());
		}

		public void bindText(TextItemViewHolder viewHolder, int position) {
			// Each item is cast to CharSequence, so the list must hold strings.
			viewHolder.getTextView().setText((CharSequence) items.get(position));
		}

		public final ArrayList getItems() {
			return items;
		}

		public final RecordAdapter getCallback() {
			return callback;
		}

		@Override
		public TextItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			final View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_text, parent, false);
			return new TextItemViewHolder(inflatedView);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			bindText((TextItemViewHolder) holder, position);
		}

		public final class TextItemViewHolder extends RecyclerView.ViewHolder {

			private AppCompatTextView textView;

			public TextItemViewHolder(View itemView) {
				super(itemView);
				// The listener is attached once per created row view and finds its position only
				// when the row is clicked.
				itemView.setOnClickListener(v -> {
					onItemClick(this, TextListAdapter.this, v);
				});
				// 获取条目文本视图
				View findViewById = itemView.findViewById(R.id.atv_item_filter_text);
				this.textView = (AppCompatTextView) findViewById;
			}

			private static final void onItemClick(TextItemViewHolder self, TextListAdapter adapter, View it) {
				// A negative position, which a holder gets when it has no valid row, ends the
				// click here.
				final int position = self.getBindingAdapterPosition();
				if (position < 0) {
					return;
				}
				RecordAdapter callback = adapter.getCallback();
				// With no callback or no filter listener the click does nothing.
				if (callback != null) {
					ContentPickerDialog.OnContentSelectListener filter = callback.getFilter();
					if (filter != null) {
						ArrayList items = adapter.getItems();
						// The position indexes the adapter's current list, so the selected string
						// is the one shown in the tapped row.
						filter.onSelect((String) items.get(position));
					}
				}
			}

			public final AppCompatTextView getTextView() {
				return this.textView;
			}
		}
	}
}
