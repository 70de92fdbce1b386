/*
 * Renders the bookshelf folder list. Positions 0 to 3 are fixed entries, later positions are user
 * folders, and the last position, when it is 4 or more, becomes a new-folder row. setData takes
 * the folder list with two count maps: fixed-entry counts keyed by name and folder counts keyed by
 * folder ID. getView picks a count by position and then one of five row styles by position and
 * list size.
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

public class BookSelfFolderAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Counts for the four fixed rows, keyed by the names 全部, 文献, 期刊 and 文集. A missing key shows as
     * 0.
     */
    private HashMap<String, Integer> mFixOfCount;
    /**
     * Counts for user folders, keyed by FolderBean ID. A missing ID shows as 0.
     */
    private HashMap<Integer, Integer> mFolderOfCount;
    private ArrayList<FolderBean> mList;

    public BookSelfFolderAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores all three references as given and does not refresh the list. getView reads
     * mFixOfCount for rows 0 to 3 and mFolderOfCount for later rows, so both maps must be set
     * before the list draws those rows.
     */
    public void setData(ArrayList<FolderBean> mList, HashMap<String, Integer> fixOfCount, HashMap<Integer, Integer> folderOfCount) {
        this.mList = mList;
        this.mFixOfCount = fixOfCount;
        this.mFolderOfCount = folderOfCount;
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bookshelf_group_listview, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FolderBean bean = getItem(position);

        int count = 0;

        // Rows 0 to 3 take their count from mFixOfCount under a fixed name, so the first four
        // FolderBeans must come in that order. From row 4 on, the count is looked up by the bean's
        // ID. Each lookup is checked for null first, because unboxing a missing Integer into the
        // int count would throw.
        switch (position) {
            case 0:
                if (mFixOfCount.get("全部") != null) {
                    count = mFixOfCount.get("全部");
                }
                break;
            case 1:
                if (mFixOfCount.get("文献") != null) {
                    count = mFixOfCount.get("文献");
                }
                break;
            case 2:
                if (mFixOfCount.get("期刊") != null) {
                    count = mFixOfCount.get("期刊");
                }
                break;
            case 3:
                if (mFixOfCount.get("文集") != null) {
                    count = mFixOfCount.get("文集");
                }
                break;
            default:
                if (mFolderOfCount.get(bean.getID()) != null) {
                    count = mFolderOfCount.get(bean.getID());
                }
                break;
        }

        String folderName = bean.getFolderName();

        // Five styles are tried in order. Rows 0 to 3 hide the group layout and use the default
        // folder icon. Row 4, when not last, shows the group layout above a normal folder. Row 4,
        // when last, shows the group layout above the new-folder entry. A later last row is the
        // new-folder entry without the group layout. Any other row is a plain folder.
        if (position >= 0 && position <= 3) {
            // Every branch sets the layout visibility, icon, text colour and name, because a
            // recycled row may come from any other style.
            viewHolder.item_bookshelf_group_view_layout.setVisibility(View.GONE);
            viewHolder.item_bookshelf_icon.setImageResource(R.drawable.bookshelf_default_folder_icon);
            viewHolder.item_bookshelf_name.setTextColor(Color.BLACK);
            viewHolder.item_bookshelf_name.setText(folderName);
            viewHolder.item_bookshelf_number.setVisibility(View.VISIBLE);
            viewHolder.item_bookshelf_number.setText(String.valueOf(count));
        } else if (position == 4 && position != mList.size() - 1) {
            viewHolder.item_bookshelf_group_view_layout.setVisibility(View.VISIBLE);
            viewHolder.item_bookshelf_icon.setImageResource(R.drawable.bookshelf_new_folder_icon);
            viewHolder.item_bookshelf_name.setTextColor(Color.BLACK);
            viewHolder.item_bookshelf_name.setText(folderName);
            viewHolder.item_bookshelf_number.setVisibility(View.VISIBLE);
            viewHolder.item_bookshelf_number.setText(String.valueOf(count));
        } else if (position == 4 && position == mList.size() - 1) {
            viewHolder.item_bookshelf_group_view_layout.setVisibility(View.VISIBLE);
            viewHolder.item_bookshelf_icon.setImageResource(R.drawable.bookshelf_build_folder_icon);
            viewHolder.item_bookshelf_name.setTextColor(ColorUtils.getColor(mContext, R.color.c1a1a1a));
            viewHolder.item_bookshelf_name.setText("新建文件夹");
            viewHolder.item_bookshelf_number.setVisibility(View.INVISIBLE);
        } else if (position > 4 && position == mList.size() - 1) {
            viewHolder.item_bookshelf_group_view_layout.setVisibility(View.GONE);
            viewHolder.item_bookshelf_icon.setImageResource(R.drawable.bookshelf_build_folder_icon);
            viewHolder.item_bookshelf_name.setTextColor(ColorUtils.getColor(mContext, R.color.c1a1a1a));
            viewHolder.item_bookshelf_name.setText("新建文件夹");
            viewHolder.item_bookshelf_number.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.item_bookshelf_group_view_layout.setVisibility(View.GONE);
            viewHolder.item_bookshelf_icon.setImageResource(R.drawable.bookshelf_new_folder_icon);
            viewHolder.item_bookshelf_name.setTextColor(Color.BLACK);
            viewHolder.item_bookshelf_name.setText(folderName);
            viewHolder.item_bookshelf_number.setVisibility(View.VISIBLE);
            viewHolder.item_bookshelf_number.setText(String.valueOf(count));
        }

        return convertView;
    }

    /**
     * Its four package-private fields are filled by ButterKnife.bind from the annotated ids.
     */
    static class ViewHolder {

        @BindView(R.id.item_bookshelf_group_view_layout)
        RelativeLayout item_bookshelf_group_view_layout;

        @BindView(R.id.item_bookshelf_name)
        TextView item_bookshelf_name;

        @BindView(R.id.item_bookshelf_icon)
        ImageView item_bookshelf_icon;

        @BindView(R.id.item_bookshelf_number)
        TextView item_bookshelf_number;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
