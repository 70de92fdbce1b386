/*
 * Lists the logged-in user's saved corpus collections from the local CorpusClet table in a
 * swipe-menu list. The list is queried again on every onResume, so entries changed elsewhere
 * appear on return. Tapping a row opens the corpus catalog for its collection id. Swiping offers
 * one delete action that removes the entry from the database and from mList. The adapter reads
 * mList directly, and the empty view shows while it has no items.
 */
package com.drarorel.client.fragment.collect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.database.table.cnki.CorpusClet;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.CorpusCletBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.fitimage.AspectImageView;

import java.util.List;

public class CorpusCollectFragment extends BaseFragment {

    private SwipeMenuListView mListView;
    private CollectionListAdapter mAdapter;
    private View mEmptyView;
    /**
     * Taken from the activity in onCreate; the adapter, swipe menu and click handlers created
     * later in onViewCreated depend on it being set.
     */
    private Context mContext;
    /**
     * Null until the first onResume, which runs after initView has set the adapter; getCount
     * treats null as zero rows.
     */
    private List<CorpusCletBean> mList;

    public static CorpusCollectFragment newInstance() {
        return new CorpusCollectFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.collection_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        mListView = findViewById(R.id.smlv_collection_fragment);
        mEmptyView = findViewById(R.id.content_msg_center_epyview);
        mAdapter = new CollectionListAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mEmptyView);
        initSwipeMenuAndListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // Replaces the list object instead of editing it; because the adapter reads this field,
        // notifyDataSetChanged is enough to show the new rows.
        mList = CorpusClet.getInstance(mContext).queryCorpusClet(AccountPrefs.getLoginUserName());
        mAdapter.notifyDataSetChanged();
    }

    private void initSwipeMenuAndListener() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Every row's menu gets one red delete item 90 dp wide.
                SwipeMenuItem openItem = new SwipeMenuItem(mContext);
                openItem.setBackground(new ColorDrawable(Color.rgb(255, 59, 47)));
                openItem.setWidth(dp2px(90));
                openItem.setTitle("删除");
                openItem.setTitleSize(17);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };
        mListView.setMenuCreator(creator);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Positions match mList indexes because no header or footer is added to this list.
                ActivityLauncher.startCorpusCatalogActivity(mContext,mList.get(position).getCollectionid());
            }
        });
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                CorpusClet.getInstance(mContext).deleteCorpusClet(mList.get(position));
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * 列表适配器
     */
    private class CollectionListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        CollectionListAdapter() {
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public CorpusCletBean getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row inflates the layout and caches its views in a ViewHolder tag; a recycled
            // row reuses them.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_corpus_collect, null);
                holder.cover = (AspectImageView) convertView.findViewById(R.id.corpus_collect_item_cover);
                holder.title = (TextView) convertView.findViewById(R.id.corpus_collect_item_title);
                holder.author = (TextView) convertView.findViewById(R.id.corpus_collect_item_author);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(getItem(position).getTitle());
            holder.author.setText(getItem(position).getAuthor());
            // The cover is loaded by Glide from a URL built from the collection id, showing a
            // placeholder until it arrives.
            Glide.with(mContext)
                    .load(WebService.getCorpusCoverUrl(getItem(position).getCollectionid()))
                    .placeholder(R.drawable.corpus_wait_icon)
                    .into(holder.cover);
            return convertView;
        }

        private final class ViewHolder {
            public TextView title;
            public TextView author;
            public AspectImageView cover;
        }
    }

    /**
     * Converts dp to pixels with the screen density, adding 0.5 to round to nearest: 90 dp at
     * density 2.75 gives 247.5 + 0.5 = 248 px.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
