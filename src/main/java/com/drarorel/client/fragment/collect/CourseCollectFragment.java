/*
 * Shows the logged-in user's saved literature records, read from the HowNetClet table, in a
 * swipeable list where each row can be deleted or tapped to open. onCreate caches the activity as
 * mContext. onViewCreated builds the list, adapter, empty view and swipe menu. onResume reloads
 * mList for AccountPrefs.getLoginUserName() and refreshes the adapter, so initView must already
 * have run. The adapter, the tap listener and the delete listener all read the one shared mList by
 * row position, so every row index is also an index into mList.
 */
package com.drarorel.client.fragment.collect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.database.table.cnki.HowNetClet;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.HowNetCletBean;
import com.drarorel.client.utils.data.XData;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.switcher.Switcher;

import java.util.List;

public class CourseCollectFragment extends BaseFragment {
    private SwipeMenuListView mListView;
    private Context mContext;
    private View mEmptyView;
    private CollectionListAdapter mAdapter;
    /**
     * Null until the first onResume, and replaced wholesale on each resume; getCount treats null
     * as an empty list.
     */
    private List<HowNetCletBean> mList;

    public static CourseCollectFragment newInstance() {
        return new CourseCollectFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because the adapter's inflater, the swipe items and the click handlers all
        // use it after this point.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.collection_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView creates mAdapter here, before onResume runs, which is why initData can call
        // notifyDataSetChanged without a null check.
        initView();
    }

    private void initView() {
        // 进入文献收藏
        StatService.onEvent(mContext,"进入文献收藏","进入文献收藏");
        mListView = findViewById(R.id.smlv_collection_fragment);
        mEmptyView = findViewById(R.id.content_msg_center_epyview);
        mAdapter = new CollectionListAdapter();
        mListView.setAdapter(mAdapter);
        // The empty view is shown whenever getCount returns 0, including before the first load.
        mListView.setEmptyView(mEmptyView);
        initSwipeMenuAndListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means records saved or removed on another screen show up when
        // the user comes back.
        initData();
    }

    private void initData() {
        mList = HowNetClet.getInstance(mContext).queryHowNetClet(AccountPrefs.getLoginUserName());
        mAdapter.notifyDataSetChanged();
    }

    private void initSwipeMenuAndListener() {
        // The creator runs for each row and adds a single red delete item; its width goes through
        // dp2px, so 90 dp becomes 270 px at density 3.0.
        SwipeMenuCreator creator = (SwipeMenu menu) -> {
            //create删除按钮
            SwipeMenuItem openItem = new SwipeMenuItem(mContext);
            //set background
            openItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B,
                    0x2F)));
            //set width
            openItem.setWidth(dp2px(90));
            openItem.setTitle("删除");
            openItem.setTitleSize(17);
            openItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(openItem);
        };
        mListView.setMenuCreator(creator);
        // The tapped position is used directly as an index into mList, which holds because getItem
        // and getView read the same list in the same order.
        mListView.setOnItemClickListener((parent, view, position, id) -> Switcher.switchHowNet(mContext, mList.get(position)));
        // listen for menu item click
        mListView.setOnMenuItemClickListener((position, menu, index) -> {
            // 移出文献收藏
            StatService.onEvent(mContext,"文献移出收藏","文献移出收藏");
            // The row is removed from the table first, then from mList, and only then is the
            // adapter told; if notifyDataSetChanged were skipped, the list view would keep showing
            // a row the adapter no longer counts.
            HowNetClet.getInstance(mContext).deleteHowNetClet(mList.get(position));
            mList.remove(position);
            mAdapter.notifyDataSetChanged();
        });
    }

    private class CollectionListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public CollectionListAdapter() {
            this.mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public HowNetCletBean getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they shift after every delete and are not stable.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row layout is inflated only when no recycled view is given; the holder is
            // stored in the tag so later calls skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_purchase_literature_list, null);
                holder.title = convertView.findViewById(R.id.item_purchase_list_tv_name);
                holder.time = convertView.findViewById(R.id.item_purchase_list_tv_time);
                holder.icon = convertView.findViewById(R.id.item_purchase_list_iv_icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            HowNetCletBean bean = mList.get(position);
            holder.title.setText(bean.getFilename());
            holder.time.setText(bean.getJointime());
            // XData.getType maps the stored database type to an enum; master's and doctoral both
            // use the academic icon, and any other type loads no image into the icon view.
            switch (XData.getType(bean.getDatabasetype())) {
                case 期刊:
                    Glide.with(getContext())
                            .load(R.drawable.journal_common_icon)
                            .placeholder(R.drawable.journal_common_icon).into(holder.icon);
                   break;
                case 硕士:
                    Glide.with(getContext())
                            .load(R.drawable.academic_collect_icon)
                            .placeholder(R.drawable.academic_collect_icon).into(holder.icon);
                    break;
                case 博士:
                    Glide.with(getContext())
                            .load(R.drawable.academic_collect_icon)
                            .placeholder(R.drawable.academic_collect_icon).into(holder.icon);
                    break;
                case 会议:
                    Glide.with(getContext())
                            .load(R.drawable.conference_common_icon)
                            .placeholder(R.drawable.conference_common_icon).into(holder.icon);
                    break;
                case 报纸:
                    Glide.with(getContext())
                            .load(R.drawable.newspaper_collect_icon)
                            .placeholder(R.drawable.newspaper_collect_icon).into(holder.icon);
                    break;
                default:
                    break;
            }

            return convertView;
        }

        private final class ViewHolder {
            public TextView title, time;
            public ImageView icon;
        }
    }

    /**
     * Converts dp to pixels with the screen density; adding 0.5 before the int cast rounds to the
     * nearest pixel, so 90 dp at density 1.5 gives 135.5, then 135.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
