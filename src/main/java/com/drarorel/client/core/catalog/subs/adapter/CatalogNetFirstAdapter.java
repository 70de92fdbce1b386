/*
 * Shows a list of terms as grid cells, highlights the one matching a selected term, and labels the
 * cells by their month value. The terms and the selection are set by separate calls, and getView
 * reads both whenever a cell is drawn. Cells are reused through a holder stored as the view's tag.
 * One special month value is shown as it is, and every other value gets a suffix.
 */
package com.drarorel.client.core.catalog.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.catalog.bean.TermBean;

import java.util.List;

public class CatalogNetFirstAdapter extends BaseAdapter {
	private List<TermBean> terms;
	private LayoutInflater inflater;
	private Context context;
	private JCU0100 selectedTerm;

	public CatalogNetFirstAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public TermBean getItem(int position) {
		return terms.get(position);
	}

	public String monthAt(int position) { return getItem(position).getMonth(); }

	public String yearAt(int position) {
		return getItem(position).getYear();
	}

	/**
	 * Keeps the reference as given; it must be non-null before the grid asks for its count.
	 */
	public void setTerms(List<TermBean> terms) {
		this.terms = terms;
	}

	public void setSelectedTerm(JCU0100 selectedTerm) {
		this.selectedTerm = selectedTerm;
	}

	@Override
	public int getCount() {
		// Unlike a null check, this reads the list directly, so setTerms has to come first.
		return this.terms.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates a cell only when no reused view is offered and keeps its holder in the tag so
		// later calls can skip the view lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.catalog_month_gridview_item,
					parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TermBean term = getItem(position);
		String year = term.getYear();
		String month = term.getMonth();
		// A cell is highlighted only when both its year and month strings equal the selected
		// term's. Both branches set background and text color, which clears any state left on a
		// reused cell.
		if ((this.selectedTerm != null) && (year.equals(this.selectedTerm.getYear()))
				&& (month.equals(this.selectedTerm.getMonth()))) {
			holder.layout
					.setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_orange_stroke);
			holder.month.setTextColor(ContextCompat.getColor(this.context,
					R.color.cf0720c));
		} else {
			holder.layout
					.setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_gray_stroke);
			holder.month.setTextColor(ContextCompat.getColor(this.context,
					R.color.c333333));
		}
		month = getItem(position).getMonth();
		// The value "全部文章" is shown unchanged; any other value v is shown as "v 年".
		if (!"全部文章".equals(month)) {
			month = String.format("%s 年", new Object[] { month });
		}
		holder.month.setText(month);
		return convertView;
	}

	static class ViewHolder {

		@BindView(R.id.catalog_month_gridview_item_layout)
		LinearLayout layout;

		@BindView(R.id.catalog_month_gridview_item_year)
		TextView month;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
