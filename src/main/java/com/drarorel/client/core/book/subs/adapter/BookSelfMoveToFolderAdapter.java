/*
 * Binds folder rows for a move-to-folder list: setFolderData supplies the folders and a per-folder
 * count map, getCount and getItem read the folder list, and getView fills a recycled row from
 * both. The last folder position is always drawn as the fixed create-folder entry instead of
 * showing its own name and count.
 */
package com.drarorel.client.core.book.subs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.FolderBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;

/**
 * 移动至文件夹的Adapter
 */

public class BookSelfMoveToFolderAdapter extends BaseAdapter {

    // 上下文
    private Context context;
    // 文件夹数据源
    private ArrayList<FolderBean> folders;
    // 各文件夹文章数
    private SparseIntArray folderCounts;

    public BookSelfMoveToFolderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores both references as given, with no copy, so callers must call notifyDataSetChanged
     * after changing either. counts must be non-null before any row is drawn, because getView
     * reads it for every position.
     */
    public void setFolderData(ArrayList<FolderBean> groups, SparseIntArray counts) {
        this.folders = groups;
        this.folderCounts = counts;
    }

    @Override
    public int getCount() {
        // A null folder list, as before setFolderData runs, gives an empty list instead of a
        // failure.
        return folders == null ? 0 : folders.size();
    }

    @Override
    public FolderBean getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when none is recycled, and its bound views are cached in the tag
        // so later reuse skips the lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bookshelf_group_listview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FolderBean group = getItem(position);
        String folderName = group.getFolderName();
        // SparseIntArray returns 0 for a folder ID that has no entry, so an uncounted folder shows
        // 0.
        int count = folderCounts.get(group.getID());

        // The last position is reserved for creating a folder: with 4 folders, position 3 shows
        // the create icon and label and hides the count, while positions 0 to 2 show name and
        // count. Each branch sets every view property so a recycled row never keeps the other
        // branch's look.
        if (position == folders.size() - 1) {
            holder.item_bookshelf_group_view_layout.setVisibility(View.GONE);
            holder.item_bookshelf_icon.setImageResource(R.drawable.bookshelf_build_folder_icon);
            holder.item_bookshelf_name.setTextColor(ColorUtils.getColor(context, R.color.c1a1a1a));
            holder.item_bookshelf_name.setText("新建文件夹");
            holder.item_bookshelf_number.setVisibility(View.INVISIBLE);
        } else {
            holder.item_bookshelf_group_view_layout.setVisibility(View.GONE);
            holder.item_bookshelf_icon.setImageResource(R.drawable.bookshelf_new_folder_icon);
            holder.item_bookshelf_name.setTextColor(Color.BLACK);
            holder.item_bookshelf_name.setText(folderName);
            holder.item_bookshelf_number.setVisibility(View.VISIBLE);
            holder.item_bookshelf_number.setText(String.valueOf(count));
        }

        return convertView;
    }

    /**
     * The fields are filled by the ButterKnife binding in the constructor.
     */
    static class ViewHolder {
        TextView item_bookshelf_name;

        ImageView item_bookshelf_icon;

        TextView item_bookshelf_number;

        RelativeLayout item_bookshelf_group_view_layout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
