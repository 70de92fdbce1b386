/*
 * Shows a list of BookStackBean in a plain grid. Each group item shows up to four of its book
 * covers and its name. Each other item shows only the image in the first slot and its name.
 * getView reuses or inflates a cell, and ViewHolder.bindData sets the visibility of all five image
 * slots on each bind.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.BookBean;
import com.drarorel.client.bean.BookStackBean;
import com.drarorel.client.utils.image.ImageUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 支持分组的GridView适配器
 */
public class BookSelfGroupGridViewAdapter extends BaseAdapter {

    /**
     * The list is held as given, not copied; a null list makes getCount return 0 and so shows no
     * cells.
     */
    private List<BookStackBean> mList;
    private Context mContext;
    private DisplayImageOptions mOptions;



    public BookSelfGroupGridViewAdapter (Context context, List<BookStackBean> bookStackBeen) {
        mContext = context;
        mList = bookStackBeen;

        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_cover)
                .showImageForEmptyUri(R.drawable.default_cover)
                .showImageOnFail(R.drawable.default_cover)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public BookStackBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position returns the same id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if ( convertView == null ) {
            // Inflating with the parent but without attaching keeps the layout parameters the grid
            // gives the cell.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bookshelf_group_gridview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BookStackBean item = getItem(position);
        holder.bindData(item);

        return convertView;
    }

    class ViewHolder {
        public ImageView[] mImageViews;
        public ImageView mCreateBg;
        public ImageView mBookOneBg;
        public ImageView mBookTwoBg;
        public ImageView mBookThreeBg;
        public ImageView mBookFourBg;
        public TextView mTextView;

        public ViewHolder(View convertView) {
            // Slot 0 holds the image shown for non-group items and slots 1 to 4 hold covers, so
            // cover index i is drawn into slot i + 1.
            mImageViews = new ImageView[5];
            mCreateBg = convertView.findViewById(R.id.iv_create_bg_item_bookshelf_group_gridview);
            mImageViews[0] = mCreateBg;
            mBookOneBg = convertView.findViewById(R.id.iv_book_one_bg_item_bookshelf_group_gridview);
            mImageViews[1] = mBookOneBg;
            mBookTwoBg = convertView.findViewById(R.id.iv_book_two_bg_item_bookshelf_group_gridview);
            mImageViews[2] = mBookTwoBg;
            mBookThreeBg = convertView.findViewById(R.id.iv_book_three_bg_item_bookshelf_group_gridview);
            mImageViews[3] = mBookThreeBg;
            mBookFourBg = convertView.findViewById(R.id.iv_book_four_bg_item_bookshelf_group_gridview);
            mImageViews[4] = mBookFourBg;
            mTextView = convertView.findViewById(R.id.tv_book_title_item_bookshelf_group_gridview);
        }

        public void bindData(BookStackBean item) {
            // 分包
            if ( item.getIsGroup() ) {
                // 设置没有可见
                for ( int i = 0; i < mImageViews.length; i++ ){
                    // INVISIBLE rather than GONE keeps each slot's space, so cells keep the same
                    // size whatever the number of covers shown.
                    mImageViews[i].setVisibility(View.INVISIBLE);
                }

                // 根据分包名称动态计算出包内所含书籍数量，展示书籍平面图
                int size = item.getBooks().size() > 4 ? 4 : item.getBooks().size();
                // Example: a group of 3 books makes slots 1 to 3 visible with covers, while slot 0
                // and slot 4 stay invisible from the loop above.
                for (int i = 0; i < size; i++) {
                    mImageViews[i + 1].setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(
                            ImageUtil.packThumbnailCoverUrl(item.getBooks().get(i).getCode()),
                            mImageViews[i + 1], mOptions);
                }
                mTextView.setText(item.getName());
            } else {
                // 不分包，只显示那个新建分包文件夹图

                mCreateBg.setVisibility(View.VISIBLE);
                // All four cover slots are hidden, since a recycled cell may have shown a group's
                // covers.
                mBookOneBg.setVisibility(View.INVISIBLE);
                mBookTwoBg.setVisibility(View.INVISIBLE);
                mBookThreeBg.setVisibility(View.INVISIBLE);
                mBookFourBg.setVisibility(View.INVISIBLE);
                mTextView.setText(item.getName());
            }
        }
    }
}
