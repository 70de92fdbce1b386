/*
 * Feeds a list view of folders that bookshelf items can be moved into, with an item count beside
 * each folder name. The caller passes the folders and an ID-to-count map together through setData.
 * getView then renders the final list entry as a fixed new-folder row and every earlier entry as
 * an ordinary folder row. Row views are recycled through a ButterKnife-bound holder kept in each
 * view's tag.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.FolderBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BookSelfMoveToFolderAdapter extends BaseAdapter {

    private ArrayList<FolderBean> mList;
    private Context mContext;
    /**
     * Keyed by folder ID. A folder with no entry is shown as holding zero items.
     */
    private HashMap<Integer, Integer> mFolderOfCount;

    public BookSelfMoveToFolderAdapter(Context context) {
        mContext = context;
    }

    /**
     * Both references are stored as passed. The map must be non-null whenever the list has
     * entries, because getView reads it for every row.
     */
    public void setData(ArrayList<FolderBean> items, HashMap<Integer, Integer> folderOfCount) {
        mList = items;
        mFolderOfCount = folderOfCount;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public FolderBean getItem(int position) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bookshelf_group_listview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FolderBean bean = getItem(position);
        String folderName = bean.getFolderName();
        // A null lookup means the folder has no count entry, so the value falls back to 0 instead
        // of unboxing null.
        int fileCount = mFolderOfCount.get(bean.getID()) == null ? 0 : mFolderOfCount.get(bean.getID());

        // The last entry's own name and count are ignored, and it always shows the "新建文件夹" label
        // with the number hidden. INVISIBLE keeps the number's space in the layout. The other
        // branch restores VISIBLE, because a recycled view may carry either state.
        if (position == mList.size() - 1) {
            holder.item_bookshelf_group_view_layout.setVisibility(View.GONE);
            holder.item_bookshelf_icon.setImageResource(R.drawable.bookshelf_build_folder_icon);
            holder.item_bookshelf_name.setTextColor(ColorUtils.getColor(mContext, R.color.c1a1a1a));
            holder.item_bookshelf_name.setText("新建文件夹");
            holder.item_bookshelf_number.setVisibility(View.INVISIBLE);
        } else {
            holder.item_bookshelf_group_view_layout.setVisibility(View.GONE);
            holder.item_bookshelf_icon.setImageResource(R.drawable.bookshelf_new_folder_icon);
            holder.item_bookshelf_name.setTextColor(Color.BLACK);
            holder.item_bookshelf_name.setText(folderName);
            holder.item_bookshelf_number.setVisibility(View.VISIBLE);
            holder.item_bookshelf_number.setText(String.valueOf(fileCount));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_bookshelf_group_view_layout)
        RelativeLayout item_bookshelf_group_view_layout;
        @BindView(R.id.item_bookshelf_number)
        TextView item_bookshelf_number;
        @BindView(R.id.item_bookshelf_icon)
        ImageView item_bookshelf_icon;
        @BindView(R.id.item_bookshelf_name)
        TextView item_bookshelf_name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
