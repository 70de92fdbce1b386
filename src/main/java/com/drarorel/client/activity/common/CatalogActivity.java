/*
 * Shows a file's table of contents, read from the local FileCatlog table, and marks the entry that
 * matches the reader's current page. onCreate finds the views, then reads the "Code" and
 * "Progress" intent extras and loads the stored catalog JSON into CataLogItemBean rows for
 * CatalogListAdapter. A missing or empty catalog switches the ViewAnimator to its empty child.
 * Tapping a row, the back view or the back key each close the activity.
 */
package com.drarorel.client.activity.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.CataLogItemBean;
import com.drarorel.client.model.FileCatalogBean;
import com.drarorel.client.database.table.FileCatlog;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.regular.RegularUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private ViewAnimator mCatalogSwitcher;
	private ListView mShowListView;
	private View mBackView;

	private CatalogListAdapter mCatalogAdapter;
	private ArrayList<CataLogItemBean> mBeans;

	private FileCatalogBean mCatalogBean;

	private String mCode;

	/**
	 * Page to highlight; it is 0 when the intent has no "Progress" extra, so a row whose page text
	 * is "0" would then match.
	 */
	private int mProgress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_catalog);
		// Views must be found before initData, because loadData may switch mCatalogSwitcher or set
		// the list adapter.
		initView();
		initData();
	}

	private void initView() {
		mCatalogSwitcher = findViewById(R.id.activity_catalog_switcher);
		mShowListView = findViewById(R.id.activity_show_catalog);
		mShowListView.setOnItemClickListener(this);

		mBackView = findViewById(R.id.activity_catalog_back);
		mBackView.setOnClickListener(this);
	}

	private void initData() {
		mCode = getIntent().getStringExtra("Code");
		mProgress = getIntent().getIntExtra("Progress", 0);
		loadData();
	}

	private void loadData() {
		if (FileCatlog.getInstance(this).isCatlogExist(mCode)) {
			mCatalogBean = FileCatlog.getInstance(this).queryFileCatalog(mCode);
			String catalog = mCatalogBean.getCatalog();
			JSONArray mCatalog;
			try {
				// Text that fails to parse as a JSON array of objects goes to the catch below, and
				// the switcher keeps the child it already shows.
				mCatalog = new JSONArray(catalog);
				if (mCatalog != null && mCatalog.length() > 0) {
					ArrayList<CataLogItemBean> beans = new ArrayList<CataLogItemBean>();
					for (int i = 0; i < mCatalog.length(); i++) {
						JSONObject item = mCatalog.getJSONObject(i);
						String title;
						// Absent keys become empty strings, so each array element yields one row
						// even when it has no Title, FileName or Page.
						if (!item.has("Title")) {
							title = "";
						} else {
							title = item.getString("Title");
						}
						String filename;
						if (!item.has("FileName")) {
							filename = "";
						} else {
							filename = item.getString("FileName");
						}
						String mPage = RegularUtil
								.HandlePage((!item.has("Page") ? ""
										: item.getString("Page")));
						CataLogItemBean bean = new CataLogItemBean();
						bean.setFilename(filename);
						bean.setTitle(title);
						bean.setPage(mPage);
						beans.add(bean);
						// Runs once per element and each time builds a new adapter over the same
						// growing list, so after the loop the list shows every parsed row.
						bindVeiw(beans);
					}
				} else {
					// Empy's ordinal is 1, so the animator's second child serves as the empty
					// view; reordering the enum changes which child appears.
					mCatalogSwitcher
							.setDisplayedChild(OperationMode.Empy.ordinal());
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			mCatalogSwitcher.setDisplayedChild(OperationMode.Empy.ordinal());
		}

	}

	public enum OperationMode {
		Show, Empy;
	}

	private void bindVeiw(ArrayList<CataLogItemBean> beans) {
		mCatalogAdapter = new CatalogListAdapter(beans);
		mShowListView.setAdapter(mCatalogAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_catalog_back:
			goBack();
			break;
		}
	}

	/**
	 * 反回上一层
	 */
	private void goBack() {
		ActivityFinisher.finish(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		finish();
	}

	private class CatalogListAdapter extends BaseAdapter {
		public CatalogListAdapter(ArrayList<CataLogItemBean> beans) {
			// The adapter reads and writes the activity's mBeans field instead of keeping its own
			// list, so getCount and the setters see the most recently bound list.
			mBeans = beans;
		}

		@Override
		public int getCount() {
			return mBeans.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHodler holder;
			if (convertView == null) {
				holder = new ViewHodler();
				convertView = View.inflate(CatalogActivity.this,
						R.layout.item_activity_catalog, null);
				holder.fileName = (TextView) convertView
						.findViewById(R.id.item_catalog_filename);
				holder.page = (TextView) convertView
						.findViewById(R.id.item_catalog_page);
				holder.dot = (ImageView) convertView
						.findViewById(R.id.item_catalog_dot);
				convertView.setTag(holder);
			} else {
				holder = (ViewHodler) convertView.getTag();
			}
			// Pages are compared as text with mProgress turned into a string, e.g. progress 12
			// matches page "12" but not "012".
			if (mBeans.get(position).getPage().equals(mProgress + "")) {
				// LOCK lets only one row carry the highlight: the first matching position that
				// gets bound is stored in mSignPositon, and matches at other positions are drawn
				// plainly. Rows are bound as they scroll into view, so with two "12" rows, the one
				// bound first wins.
				if (!LOCK) {
					LOCK = true;
					mSignPositon = position;
					setSignView(position, holder);
				} else {
					if (mSignPositon == position) {
						setSignView(position, holder);
					} else {
						setView(position, holder);
					}
				}
			} else {
				setView(position, holder);
			}
			return convertView;
		}

		/**
		 * Sets every text, color and icon, because a recycled row may still carry setView's plain
		 * style; setView does the reverse.
		 */
		private void setSignView(int position, ViewHodler holder) {
			holder.fileName.setText(mBeans.get(position).getFilename());
			holder.fileName.setTextColor(getResources().getColor(
					R.color.cbba245));
			holder.page.setText(mBeans.get(position).getPage());
			holder.page.setTextColor(getResources().getColor(R.color.cbba245));
			holder.dot.setImageResource(R.drawable.catalog_dot_y);
		}

		private void setView(int position, ViewHodler holder) {
			holder.fileName.setText(mBeans.get(position).getFilename());
			holder.fileName.setTextColor(Color.BLACK);
			holder.page.setText(mBeans.get(position).getPage());
			holder.page.setTextColor(getResources().getColor(R.color.cb3b3b3));
			holder.dot.setImageResource(R.drawable.catalog_dot_n);
		}
	}

	/**
	 * Set once by getView and never cleared here, so the highlighted position stays fixed while
	 * the activity lives.
	 */
	private boolean LOCK = false;
	private int mSignPositon;

	class ViewHodler {
		TextView fileName, page;
		ImageView dot;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// The back key is consumed and routed through goBack, the same path as the on-screen back
		// view.
		case KeyEvent.KEYCODE_BACK:
			goBack();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}
}
