/*
 * An adapter that shows journal issues parsed from compact strings. The constructor splits each
 * 10-character string into year, month and code fields of a JCU0100 bean tagged with the given
 * type; each string yields at most one bean. getView shows each bean as "year年month期" with a cover
 * that Glide loads from a URL built by CoverUrlBuilder. The parsed list is filled only in the
 * constructor.
 */
package com.drarorel.client.core.catalog.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import com.drarorel.client.widget.fitimage.JournalImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类为期刊月刊列表Adapter
 */
public class JournalCatalogHomePeriodsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    private List<JCU0100> periods;
    /**
     * Shared by every cover load, so each cover shows the default image until its load finishes.
     */
    private final RequestOptions options;

    /**
     * 构造方法
     *
     * @param context   上下文
     * @param sections 期刊月刊列表数据
     */
    public JournalCatalogHomePeriodsAdapter(Context context, List<String> sections, String type){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.options = new RequestOptions().placeholder(R.mipmap.default_cover);

        this.periods = new ArrayList<>();
        // sections must not be null because it is iterated directly; type is copied onto every
        // parsed bean.
        for(String bean : sections){
            // Entries that are null or not exactly 10 characters are dropped without notice, so
            // positions index the parsed list rather than the input.
            if(bean != null && bean.length() == 10){
                // Example: "ABCDEFGHIJ" gives year "ABCD", month "EFGH" and code "IJ".
                String year = bean.substring(0, 4);
                String month = bean.substring(4, 8);
                String code = bean.substring(8);

                JCU0100 jcu0100 = new JCU0100(year, month, code);
                jcu0100.setType(type);
                periods.add(jcu0100);
            }
        }
    }

    /**
     * 获得列表总数
     *
     * @return 列表项总数
     */
    @Override
    public int getCount(){
        return this.periods == null ? 0 : this.periods.size();
    }

    /**
     * 获得对应item
     *
     * @param position 下标
     * @return 对应item bean
     */
    @Override
    public Object getItem (int position){
        return this.getPeriod(position);
    }

    /**
     * 获得对应期刊bean
     *
     * @param position 下标
     * @return 对应item bean
     */
    public JCU0100 getPeriod(int position){
        // position must lie between 0 and getCount() - 1, or List.get throws
        // IndexOutOfBoundsException.
        return this.periods.get(position);
    }

    /**
     * 直接返回下标
     *
     * @param position 下标
     * @return 下标
     */
    @Override
    public long getItemId(int position){
        return position;
    }

    /**
     * 获得item视图
     *
     * @param position 下标
     * @param convertView item视图
     * @param parent item视图的父视图
     * @return 对于item视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder holder;
        // The first call for a row inflates the layout and stores a new holder in the view's tag;
        // recycled views get their holder back from the tag.
        if(convertView == null){
            convertView = this.inflater.inflate(R.layout.item_journal_catalog_home_gv, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        JCU0100 bean = this.periods.get(position);
        holder.year.setText(String.format("%1$s年%2$s期", bean.getYear(), bean.getMonth()));
        // into() on a reused view replaces any earlier Glide request for that view, so an old
        // cover does not land in a recycled row.
        Glide.with(context).load(CoverUrlBuilder.INSTANCE.getCoverUrl(bean.getCode(),
                bean.getYear(),
                bean.getMonth())).apply(this.options).into(holder.cover);
        return convertView;
    }

    /**
     * item视图复用Holder，减少视图反复加载
     */
    static class ViewHolder {
        @BindView(R.id.item_journal_catalog_home_gv_year)
        TextView year;
        @BindView(R.id.item_journal_catalog_home_gv_cover)
        JournalImageView cover;

        ViewHolder(View view){
            // Binding looks up each annotated id in the inflated item view.
            ButterKnife.bind(this, view);
        }
    }

}
