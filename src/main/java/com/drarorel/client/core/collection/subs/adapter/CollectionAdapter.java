package com.drarorel.client.core.collection.subs.adapter;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACS.ACS0100;
import com.drarorel.client.bean.ACS.ACS0101;
import com.drarorel.client.bean.ACS.ACS0102;
import com.drarorel.client.bean.ACS.ACS0103;
import com.drarorel.client.bean.ACS.ACS0104;
import com.drarorel.client.bean.ACS.ACS0200;
import com.drarorel.client.bean.ACS.ACS0300;
import com.drarorel.client.bean.ACS.ACS0700;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.ColorHelper;

/**
 * Rows of a collection search: a section title per type (ACS0200, or ACS0700 on a one-type page),
 * the found items (ACS0101 to ACS0104) with the keyword marked in the title, dividers (ACS0400,
 * ACS0500, ACS0600) and a "more" row (ACS0300) that asks the listener for the type's full list.
 */
public class CollectionAdapter extends TangramAdapter {

    public interface CollectionAdapterListener {
        void onItemClick(String keyword, int type);
    }

    private final String keyword;
    private CollectionAdapterListener listener;

    public CollectionAdapter(List list, String keyword) {
        super(list);
        this.keyword = keyword;
    }

    public void setListener(CollectionAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * The names of the collection types, as the collection screen's tabs call them.
     */
    static String typeName(int type) {
        switch (type) {
            case 1:
                return "文献";
            case 2:
                return "期刊";
            case 9:
                return "图书";
            case 3:
                return "文集";
            default:
                return "";
        }
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.base_border_network:
            case R.layout.subs_watch_back:
                return new TitleHolder(itemView, this);
            case R.layout.base_border_warning:
                return new MoreHolder(itemView, this);
            case R.layout.acs0101_child_item:
            case R.layout.acs_child_unit_item:
            case R.layout.acs0103_child_item:
            case R.layout.acs0104_child_item:
                return new ItemHolder(itemView, this);
            case R.layout.aci_more_info_item:
            case R.layout.no_more_data_item:
            case R.layout.base_border_under_review:
                return new SpaceHolder(itemView, this);
            default:
                return null;
        }
    }

    static class TitleHolder extends CachedViewHolder {
        TitleHolder(View itemView, CollectionAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            int type = holder instanceof ACS0200 ? ((ACS0200) holder).getType() : ((ACS0700) holder).getType();
            ((TextView) getView(android.R.id.title)).setText(typeName(type));
        }
    }

    static class MoreHolder extends CachedViewHolder {
        MoreHolder(View itemView, CollectionAdapter adapter) {
            super(itemView, adapter);
            // The row is looked up at click time, so the listener still fits after recycling.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                ACS0300 more = adapter.getItem(position);
                if (adapter.listener != null) {
                    adapter.listener.onItemClick(adapter.keyword, more.getType());
                }
            });
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            ((TextView) getView(android.R.id.button1)).setText("查看更多" + typeName(((ACS0300) holder).getType()));
        }
    }

    static class ItemHolder extends CachedViewHolder {
        private final CollectionAdapter adapter;

        ItemHolder(View itemView, CollectionAdapter adapter) {
            super(itemView, adapter);
            this.adapter = adapter;
        }

        /**
         * The second line is the item's author or unit when it has one, else the time it was
         * collected.
         */
        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter host) {
            ACS0100 item = (ACS0100) holder;
            String detail = null;
            if (item instanceof ACS0101) detail = ((ACS0101) item).getAuthor();
            else if (item instanceof ACS0102) detail = ((ACS0102) item).getUnit();
            else if (item instanceof ACS0103) detail = ((ACS0103) item).getAuthor();
            else if (item instanceof ACS0104) detail = ((ACS0104) item).getAuthor();
            ((TextView) getView(android.R.id.title)).setText(ColorHelper.highlightText(item.getTitle(), adapter.keyword, "#E6454A"));
            ((TextView) getView(android.R.id.summary)).setText(detail == null || detail.isEmpty() ? item.getAddTime() : detail);
        }
    }

    static class SpaceHolder extends CachedViewHolder {
        SpaceHolder(View itemView, CollectionAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        }
    }
}
