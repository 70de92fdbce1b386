/*
 * Binds a list of catalog entries to list rows. Each row layout is inflated once, and its child
 * views are cached in a holder stored as the view's tag. Rows alternate between two background
 * selectors by position parity. An entry whose show-level field is "1" shows the level icon and
 * its plain name. Any other entry hides the icon and gets a gray one-based number before its name,
 * rendered from HTML. A null list is swapped for an empty one, so getCount and getItem never
 * dereference null.
 */
package com.drarorel.client.agricultural.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.agricultural.entity.HallOfAgriCatalogBaseInfoEntity;
import com.drarorel.client.database.DbOpration;

import java.util.ArrayList;
import java.util.List;

public class AdapterOfAgriCatalog extends BaseAdapter {
	private Context context = null;
	private List<HallOfAgriCatalogBaseInfoEntity> list = null;
	private LayoutInflater inflater = null;
	private DbOpration database = null;

	public AdapterOfAgriCatalog(Context context, List<HallOfAgriCatalogBaseInfoEntity> list) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.database = new DbOpration(context);
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<HallOfAgriCatalogBaseInfoEntity>();
		}
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderAgriCatalog holder = null;
		// Inflation and the findViewById lookups run only for a new row; a recycled row already
		// carries its holder in its tag.
		if (convertView == null) {
			holder = new ViewHolderAgriCatalog();
			convertView = inflater.inflate(R.layout.item_agri_catalog, null);
			holder.titlename = convertView.findViewById(R.id.tv_agri_catalog_title);
			holder.iv_level_icon = convertView.findViewById(R.id.iv_catalog_level);
			holder.layout_catalog_root = convertView.findViewById(R.id.layout_catalog_root);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolderAgriCatalog) convertView.getTag();
		}
		HallOfAgriCatalogBaseInfoEntity info = list.get(position);
		// Even positions (0, 2, 4…) get the first selector and odd positions the second, so
		// neighbouring rows contrast.
		if (position % 2 == 0) {
			holder.layout_catalog_root.setBackgroundResource(R.drawable.selector_listitem_to_qianhui);
		} else {
			holder.layout_catalog_root.setBackgroundResource(R.drawable.selector_listitem_to_shenhui);
		}
		// equals is called on the returned value, so an entry with a null show level throws
		// NullPointerException here.
		if (info.getShowLevel().equals("1")) {
			holder.iv_level_icon.setVisibility(View.VISIBLE);
			holder.titlename.setText(info.getNAME());
		} else {
			holder.iv_level_icon.setVisibility(View.GONE);
			// The number comes from the adapter position, not the entry: position 4 shows a gray
			// "5." followed by two spaces and the name.
			holder.titlename.setText(Html.fromHtml("<font color = '#838383'>" + (position + 1) + ".</font>  " + info.getNAME()));
		}
		return convertView;
	}

	/**
	 * Caches the row's child views so a recycled row skips repeated findViewById calls.
	 */
	class ViewHolderAgriCatalog {
		LinearLayout layout_catalog_root;
		TextView titlename;
		ImageView iv_level_icon;
	}

}
