/*
 * Shows an edit field above a nested vertical list of the strings in an OSR0200 bean and narrows
 * that list as the user types. Each bind removes the previous text watcher and adds a new one tied
 * to the current bean, then resets the nested list to the bean's full data. Filtering builds a new
 * list of matches and hands it to the adapter, so the bean's own list is never changed. Tapping a
 * result passes its string to the outer RecordAdapter's filter listener.
 */
package app.osr;

import app.common.CachedViewHolder;
import app.dialog6.ContentPickerDialog;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.select.RecordAdapter;
import app.text.SimpleTextWatcher;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.osr.OSR0200;


import java.util.ArrayList;
import java.util.Iterator;

public final class SearchListHolder extends CachedViewHolder {

	/**
	 * One nested adapter is created per holder and reused on every bind; only its item list
	 * changes.
	 */
	private SearchResultAdapter adapter;
	/**
	 * The watcher is kept so the next bind can remove it; without that, a recycled holder would
	 * pile up watchers that each filter an older bean.
	 */
	private SimpleTextWatcher searchWatcher;

	public SearchListHolder(View itemView, RecordAdapter callback) {
		super(itemView, callback);
		adapter = new SearchResultAdapter(callback);
		RecyclerView recyclerView = getView(R.id.rv_item_filter_search_list);
		recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void bind(BorderHolder data, int sourceType, BaseRecyclerAdapter callback) {
		bindSearchList((OSR0200) data, sourceType, (RecordAdapter) callback);
	}

	public void bindSearchList(final OSR0200 bean, int sourceType, RecordAdapter callback) {
		AppCompatEditText filterEdit = getView(R.id.et_item_filter_search_list);
		// The watcher is null on the first bind, so there is nothing to remove yet.
		if (searchWatcher != null) {
			filterEdit.removeTextChangedListener(searchWatcher);
		}
		searchWatcher = new SimpleTextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				// The text is trimmed before filtering, so "  ab " filters by "ab", and input made
				// only of spaces shows the full list.
				onSearchTextChanged(SearchListHolder.this, bean, kotlin.text.StringsKt.trim(String.valueOf(s)).toString());
			}
		};
		filterEdit.addTextChangedListener(searchWatcher);
		// Every bind shows the bean's whole list, whatever text the field holds at that moment.
		adapter.setItems(bean.getDatas());
		adapter.notifyDataSetChanged();
	}

	/**
	 * A static forwarder that the watcher calls with the holder passed in explicitly.
	 */
	public static final void onSearchTextChanged(SearchListHolder self, OSR0200 bean, String editContent) {
		self.filterItems(bean, editContent);
	}

	/**
	 * Stores the chosen list in the nested adapter and refreshes it; the bean's list is read but
	 * never changed.
	 */
	private void filterItems(final OSR0200 bean, final String editContent) {
		// 该数组集合变量用来存储过滤后的结果
		ArrayList list = new ArrayList<>();
		// 如果过滤条件为空或者搜索原始内容集合为空时，则把原始内容集合显示在搜索结果列表上。
		if (TextUtils.isEmpty(editContent) || bean.getDatas() == null) {
			adapter.setItems(bean.getDatas());
			adapter.notifyDataSetChanged();
		} else {
			// 因为文本过滤之前，已经对过滤条件的合法性做了判断。到这里就不需要判空。直接进行过滤处理即可。
			Iterator<String> iterator = bean.getDatas().iterator();
			while (iterator.hasNext()) {
				// 取下一个原始数据.
				String item = iterator.next();
				// 然后筛选符合条件的数据添加到结果集合中去。这里需要注意的是 源数据是不能够做修改的。
				if (kotlin.text.StringsKt.contains(item, editContent, false)) {
					list.add(item);
				}
			}
			// 没有匹配上的，显示全量内容，匹配上的显示匹配的那些。
			if (!list.isEmpty()) {
				adapter.setItems(list);
			} else {
				adapter.setItems(bean.getDatas());
			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * An inner adapter backed by a raw list of strings, with the outer RecordAdapter kept for
	 * click handling.
	 */
	public final class SearchResultAdapter extends RecyclerView.Adapter {
		/**
		 * The list is stored by reference; null counts as zero rows.
		 */
		private ArrayList items;
		private RecordAdapter callback;

		public SearchResultAdapter(RecordAdapter callback) {
			this.callback = callback;
		}

		public final void setItems(ArrayList items) {
			this.items = items;
		}

		@Override
		public int getItemCount() {
			return (items == null ? 0 : items.size());
		}

		public void bindText(SearchItemViewHolder holder, int position) {
			// Each item is cast to CharSequence, so the list must hold strings.
			holder.getTextView().setText((CharSequence) items.get(position));
		}

		public final ArrayList getItems() {
			return items;
		}

		public final RecordAdapter getCallback() {
			return callback;
		}

		@Override
		public SearchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			final View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_text, parent, false);
			return new SearchItemViewHolder(inflatedView);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			bindText((SearchItemViewHolder) holder, position);
		}

		public final class SearchItemViewHolder extends RecyclerView.ViewHolder {

			private AppCompatTextView textView;

			public SearchItemViewHolder(View itemView) {
				super(itemView);
				// The click listener is set once when the row view is created; the position is
				// read only when the click happens.
				itemView.setOnClickListener(v -> {
					onItemClick(this, SearchResultAdapter.this, v);
				});
				// 获取条目文本视图
				View findViewById = itemView.findViewById(R.id.atv_item_filter_text);
				this.textView = (AppCompatTextView) findViewById;
			}

			private static final void onItemClick(SearchItemViewHolder self, SearchResultAdapter adapter, View it) {
				// A negative position means the holder is not bound to a valid row, so the click
				// is dropped.
				final int position = self.getBindingAdapterPosition();
				if (position < 0) {
					return;
				}
				RecordAdapter callback = adapter.getCallback();
				// Both the callback and its filter listener may be null, and then the click has no
				// effect.
				if (callback != null) {
					ContentPickerDialog.OnContentSelectListener filter = callback.getFilter();
					if (filter != null) {
						ArrayList items = adapter.getItems();
						// The position indexes the adapter's current list, which may be the
						// filtered one, so the string passed on is the one shown on screen.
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
