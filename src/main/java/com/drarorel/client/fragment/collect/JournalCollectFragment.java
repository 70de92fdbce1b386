package com.drarorel.client.fragment.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.activity.catalog.JournalCatalogActivity;
import com.drarorel.client.activity.catalog.NewsCatalogActivity;
import com.drarorel.client.database.table.cnki.JounalClet;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.bean.JounalCletBean;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.codeformat.CodeFormatUtil;
import com.drarorel.client.variable.enums.SubscribeTag;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Lists the current user's saved journals and newspapers. Swiping a row offers delete, and tapping
 * a row opens that catalog.
 */
public class JournalCollectFragment extends BaseFragment {
    private SwipeMenuListView mListView;
    private View mEmptyView;
    private CollectionListAdapter mAdapter;
    private Context mContext;
    private List<JounalCletBean> mList;

    public static JournalCollectFragment newInstance() {
        return new JournalCollectFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and the listeners read this context, so it has to be assigned before the
        // view is built.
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
        // 进入期刊收藏
        StatService.onEvent(mContext,"进入期刊收藏","进入期刊收藏");
        mListView = findViewById(R.id.smlv_collection_fragment);
        mEmptyView = findViewById(R.id.content_msg_center_epyview);
        initSwipeMenu(mListView);
        mListView.setEmptyView(mEmptyView);
        // While mList is still null the adapter reports no rows, so the empty view stays visible
        // until onResume queries the data.
        mAdapter = new CollectionListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume so that changes made elsewhere show up.
        initData();
    }

    private void initData() {
        mList = JounalClet.getInstance(mContext).queryJounalClt(AccountPrefs.getLoginUserName());
        mAdapter.notifyDataSetChanged();
    }

    private void initSwipeMenu(SwipeMenuListView slv) {
        SwipeMenuCreator creator = (SwipeMenu menu) -> {
            // create删除按钮
            SwipeMenuItem openItem = new SwipeMenuItem(mContext);
            // set background
            openItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B,0x2F)));
            // set width
            openItem.setWidth(dp2px(90));
            openItem.setTitle("删除");
            openItem.setTitleSize(17);
            openItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(openItem);
        };
        slv.setMenuCreator(creator);
        slv.setOnMenuItemClickListener((position, menu, index) -> {
            // The record is deleted from storage before it leaves the list, because removing it
            // first would make the position point at the next item.
            JounalClet.getInstance(mContext).deleteSubscribe(mList.get(position));
            mList.remove(position);
            mAdapter.notifyDataSetChanged();
        });
        // This uses the field rather than slv, which works because initView passes mListView in.
        mListView.setOnItemClickListener((parent, view, position, id) -> guideSubscribe(mList.get(position)));
    }

    /**
     * Copies the saved item into a CatalogBean, with the period carried as the month. The type
     * code picks the catalog screen: P opens the journal catalog, N opens the newspaper catalog,
     * and any other tag only shows a toast.
     */
    private void guideSubscribe(JounalCletBean bean) {
        Logger.e(bean.toString());
        CatalogBean catalogBean = new CatalogBean();
        catalogBean.setName(bean.getTitle());
        catalogBean.setCode(bean.getCode());
        catalogBean.setType(bean.getType());
        catalogBean.setYear(bean.getYear());
        catalogBean.setMonth(bean.getPeriod());
        catalogBean.setDay(bean.getDay());
        SubscribeTag type = SubscribeTag.getTagByCode(bean.getType());
        switch (type) {
            case P:
                Intent intentJournal = new Intent(mContext, JournalCatalogActivity.class);
                // Both catalog activities receive the bean under the same extra key.
                intentJournal.putExtra("CatalogBean", catalogBean);
                startActivity(intentJournal);
                break;
            case N:
                Intent intentNewsPaper = new Intent(mContext, NewsCatalogActivity.class);
                intentNewsPaper.putExtra("CatalogBean", catalogBean);
                startActivity(intentNewsPaper);
                break;
            default:
                Toast.makeText(mContext, "订阅类型不包含", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 90 dp at density 2.75 gives 247.5, plus 0.5 is
     * 248.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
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
        public JounalCletBean getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_journal_collect, null);
                holder.cover = convertView.findViewById(R.id.journal_collect_cover);
                holder.title = convertView.findViewById(R.id.journal_collect_title);
                holder.time = convertView.findViewById(R.id.journal_collect_time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            JounalCletBean bean = mList.get(position);
            // The placeholder cover stays visible while the cover URL loads.
            Glide.with(mContext)
                    .load(bean.getCoverurl())
                    .placeholder(R.drawable.default_cover)
                    .into(holder.cover);
            // The year and period text is appended directly after the title.
            holder.title.setText(bean.getTitle() + CodeFormatUtil.formatYearPeriod(bean));
            holder.time.setText(bean.getJointime());
            return convertView;
        }

        private final class ViewHolder {
            public TextView title, time;
            public ImageView cover;
        }
    }
}
