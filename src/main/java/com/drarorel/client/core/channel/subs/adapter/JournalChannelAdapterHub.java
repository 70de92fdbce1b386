/*
 * Groups three grid adapters that share one context, inflater and set of Glide options: one for
 * recommended journals showing name and cover, and two for the newest and second-newest issues
 * showing name, "year年month期" and cover. The caller must first pass a map to setSections, keyed
 * "0", "1" and "2"; bindGrids then hands each list to its adapter and attaches the adapters to the
 * grids. getPushItem, getTermItem and getSecondTermItem return the bean at a grid position. The
 * lists are held by reference, not copied.
 */
package com.drarorel.client.core.channel.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import app.net.api.ApiUrls;

import java.util.List;

/**
 * 此类作为各GridView的Adapter集合
 */
public class JournalChannelAdapterHub {
    private Context context;
    private final LayoutInflater inflater;
    private PushAdapter pushAdapter;
    private TermAdapter termAdapter;
    /**
     * A separate TermAdapter instance, so the second-newest grid keeps its own list.
     */
    private TermAdapter secondTermAdapter;
    private RequestOptions options;

    /**
     * Keys "0", "1" and "2" feed the recommended, newest and second-newest grids; a missing key
     * yields a null list, which shows as an empty grid.
     */
    private android.support.v4.util.ArrayMap<String, List<JCU0100>> sections;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public JournalChannelAdapterHub(Context context){
        this.context = context;
        this.pushAdapter = new PushAdapter();
        this.termAdapter = new TermAdapter();
        this.secondTermAdapter = new TermAdapter();
        this.inflater = LayoutInflater.from(context);

        this.options = new RequestOptions().placeholder(R.mipmap.default_cover);
    }

    /**
     * 设置各列表的数据集合
     *
     * @param sections 数据集合
     */
    public void setSections(android.support.v4.util.ArrayMap<String, List<JCU0100>> sections){
        // The map is only stored here; the adapters receive its lists when bindGrids runs.
        this.sections = sections;
    }

    /**
     * 各GridView的装配
     *
     * @param push 推荐区
     * @param term 最新
     * @param second 次新
     */
    public void bindGrids(GridView push, GridView term, GridView second){
        // All three grids are required; if any is null none is bound, and sections must already be
        // set because it is dereferenced below.
        if(push == null || term == null || second == null)return;

        this.pushAdapter.setItems(this.sections.get("0"));
        this.termAdapter.setItems(this.sections.get("1"));
        this.secondTermAdapter.setItems(this.sections.get("2"));
        // Items are set before the adapters are attached, so each grid sees its data on its first
        // getCount.
        push.setAdapter(this.pushAdapter);
        term.setAdapter(this.termAdapter);
        second.setAdapter(this.secondTermAdapter);
    }

    /**
     * 获取某个推荐期刊
     *
     * @param position 下标
     * @return 对应bean
     */
    public JCU0100 getPushItem(int position){
        // Throws if the recommended list is null or position is out of range, since getItemAt
        // calls get on the list directly.
        return this.pushAdapter.getItemAt(position);
    }

    /**
     * 获取某个最新期刊
     *
     * @param position 下标
     * @return 对应bean
     */
    public JCU0100 getTermItem(int position){
        return this.termAdapter.getItemAt(position);
    }

    /**
     * 获取某个次新期刊
     *
     * @param position 下标
     * @return 对应bean
     */
    public JCU0100 getSecondTermItem(int position){
        return this.secondTermAdapter.getItemAt(position);
    }

    /** 推荐期刊GridView的Adapter */
    private class PushAdapter extends BaseAdapter {
        private List<JCU0100> items;
        private PushAdapter(){
        }

        private void setItems(List<JCU0100> items){
            this.items = items;
        }

        @Override
        public int getCount(){
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position){
            return this.getItemAt(position);
        }

        public JCU0100 getItemAt(int position){
            // getItem delegates here; this is the typed accessor the hub uses.
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            PushViewHolder holder;
            // A new row inflates item_home_magazine and stores its holder in the tag; recycled
            // rows reuse that holder.
            if(convertView == null){
                convertView = inflater.inflate(R.layout.item_home_magazine,parent, false);
                holder = new PushViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (PushViewHolder) convertView.getTag();
            }

            JCU0100 bean = this.getItemAt(position);
            holder.name.setText(bean.getName());
            // The cover URL takes the code plus the year and month strings joined with no
            // separator.
            Glide.with(context).load(ApiUrls.getJournalCoverUrl(bean.getCode(),bean.getYear() + bean.getMonth()))
                    .apply(options).into(holder.cover);
            return convertView;
        }
    }

    /** 推荐期刊ViewHolder 防止视图反复实例化使用的Holder */
    static class PushViewHolder {
        @BindView(R.id.module_magazine_cover)
        ImageView cover;
        @BindView(R.id.module_magazine_name)
        TextView name;

        public PushViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /** 最新/次新期刊GridView的Adapter */
    private class TermAdapter extends BaseAdapter {
        private List<JCU0100> items;

        private TermAdapter(){
        }

        private void setItems(List<JCU0100> items){
            this.items = items;
        }

        @Override
        public int getCount(){
            return this.items == null ? 0 : this.items.size();
        }

        @Override
        public Object getItem(int position){
            return this.getItemAt(position);
        }

        public JCU0100 getItemAt(int position){
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            TermViewHolder holder;
            if(convertView == null){
                convertView = inflater.inflate(R.layout.item_home_magazine_term, parent,false);
                holder = new TermViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (TermViewHolder) convertView.getTag();
            }

            JCU0100 bean = this.getItemAt(position);
            holder.name.setText(bean.getName());
            // Uses the same "year年month期" label as the period-list adapter.
            holder.term.setText(String.format("%s年%s期", bean.getYear(),
                    bean.getMonth()));
            Glide.with(context).load(ApiUrls.getJournalCoverUrl(bean.getCode(), bean.getYear() + bean.getMonth()))
                    .apply(options).into(holder.cover);
            return convertView;
        }
    }

    /** 最新/次新期刊ViewHolder 防止视图反复实例化使用的Holder */
    static class TermViewHolder {
        @BindView(R.id.module_magazine_cover)
        ImageView cover;
        @BindView(R.id.module_magazine_name)
        TextView name;
        @BindView(R.id.module_magazine_term)
        TextView term;

        public TermViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }


}
