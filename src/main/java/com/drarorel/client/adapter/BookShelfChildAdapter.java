/*
 * Binds each book in a draggable bookshelf grid to a cell showing its cover thumbnail, title and,
 * in edit mode, a selection mark. getView reuses recycled cells through a ViewHolder stored in the
 * view tag, then ViewHolder.bindData fills the cell for the current book. The covers come from the
 * shared ImageLoader instance, using the adapter's display options. Edit mode and the selected set
 * are read from static fields of HomeActivity and ClassicalBookShelfFragment, so the grid must be
 * refreshed after either one changes.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.bean.BookBean;
import com.drarorel.client.fragment.person.ClassicalBookShelfFragment;
import com.drarorel.client.utils.codeformat.CodeFormatUtil;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.text.XText;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;

/**
 * 书架分组孩子Activity的GridView适配器
 */
public class BookShelfChildAdapter extends BaseDynamicGridAdapter {

    /** 文件封面显示选项 */
    private DisplayImageOptions mOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_cover).showImageForEmptyUri(R.drawable.default_cover)
            .showImageOnFail(R.drawable.default_cover).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    /**
     * The items list and column count go straight to BaseDynamicGridAdapter, which holds them;
     * getView casts each item to BookBean, so every element must be a BookBean.
     */
    public BookShelfChildAdapter(Context context, List<?> items, int columnCount) {
        super(context, items, columnCount);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A non-BookBean item would throw ClassCastException here.
        BookBean book = (BookBean) getItem(position);
        ViewHolder holder = null;

        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // holder is created once and kept in the tag.
        if (convertView == null) {
            // 获取控件
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_bookshelf_child_group_gridview, null);
            holder = new ViewHolder(convertView);
            // 将条目中的小部件和holder绑定起来
            convertView.setTag(holder);
        } else {
            // A recycled cell already carries its holder, so no findViewById lookups are repeated.
            holder = (ViewHolder) convertView.getTag();
        }

        // Binding runs for both new and recycled cells, so every field of a reused cell is
        // overwritten and no earlier book's data is left behind.
        holder.bindData(book);

        return convertView;
    }

    /** 书籍项{@link ViewHolder} */
    class ViewHolder {

        /** 选中状态指示{@link ImageView} */
        public ImageView mCheckView;

        /** 书籍封面{@link ImageView} */
        public ImageView mBookView;

        /** 标题{@link TextView} */
        public TextView mTitleText;

        /**
         * Looks up the three child views once per inflated cell.
         */
        public ViewHolder(View v) {
            // 获取控件
            mCheckView = v.findViewById(R.id.iv_check_item_bookshelf_child_group_gridview);
            mBookView = v.findViewById(R.id.iv_book_item_bookshelf_child_group_gridview);
            mTitleText = v.findViewById(R.id.tv_title_item_bookshelf_child_group_gridview);
        }

        /** 绑定数据 */
        public void bindData(BookBean book) {
            // 设置封面
            ImageLoader.getInstance().displayImage(ImageUtil.packThumbnailCoverUrl(book.getCode()), mBookView, mOptions);

            // 设置标题
            String yearPeriod = CodeFormatUtil.formatYearPeriod(book.getCode());
            // When formatYearPeriod returns a non-empty string p, intro becomes "(" + p + ")";
            // otherwise it is empty, so the check below only separates books that have a
            // year/period from those that do not.
            String intro = XString.isEmpty(yearPeriod) ? "" : "(" + yearPeriod + ")";
            if (XString.isEmpty(intro)) {
                mTitleText.setText(book.getName());
            } else {
                // For a name N with period p, the title is N followed by ToSBC applied to "(p)".
                mTitleText.setText(book.getName() + XText.ToSBC(intro));
            }

            // 编辑状态
            if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit) {
                // The check mark is shown only in Edit mode, and its background shows whether this
                // book is in the shared selection.
                mCheckView.setVisibility(View.VISIBLE);
                // 是否已选
                if (ClassicalBookShelfFragment.sSelectsBooks.contains(book)) {
                    // contains relies on BookBean equality, so selection follows equals and not
                    // object identity.
                    mCheckView.setBackgroundResource(R.drawable.subion_gridview_item_selector_c);
                } else {
                    mCheckView.setBackgroundResource(R.drawable.subion_gridview_item_selector_n);
                }
            } else {
                // GONE rather than INVISIBLE, so the mark takes up no layout space outside edit
                // mode.
                mCheckView.setVisibility(View.GONE);
            }
        }
    }
}
