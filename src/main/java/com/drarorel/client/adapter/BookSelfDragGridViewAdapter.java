/*
 * Binds BookStackBean items into the cells of a grid whose cells can be dragged, with the drag
 * handling in BaseDynamicGridAdapter. A cell shows either a group, with up to four child covers,
 * the group name and a count of selected books, or a single book, with its cover, a selection
 * indicator and a title. getView reuses or inflates a cell and hands the item to
 * ViewHolder.bindData, which sets every visibility on each call because cells are recycled. Edit
 * mode is read from HomeActivity.mCurrentNbarMode and the selection from
 * ClassicalBookShelfFragment.sSelectsBooks, so the grid must be refreshed after either changes.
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
import com.drarorel.client.bean.BookStackBean;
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
 * 支持拖动的GridView适配器
 */
public class BookSelfDragGridViewAdapter extends BaseDynamicGridAdapter {

    /**
     * One set of image options is shared by every cell: default_cover stands in while loading, for
     * an empty URI and on failure. RGB_565 takes 2 bytes per pixel instead of the 4 of ARGB_8888,
     * halving the memory cost of each cover.
     */
    private DisplayImageOptions mOptions;

    /**
     * getView casts every element of objects to BookStackBean, so the list must hold only that
     * type.
     */
    public BookSelfDragGridViewAdapter(Context context, List<?> objects, int columnCount) {
        super(context, objects, columnCount);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh cell is inflated and its ViewHolder stored as the tag; a recycled cell gives
        // back the holder stored when it was first inflated.
        if(convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_bookshelf_drag_gridview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        //自定义对象数据
        BookStackBean bookStackBean = (BookStackBean) getItem(position);
        // Binding rewrites all visibilities and texts, so nothing from the item the recycled cell
        // showed before is left behind.
        holder.bindData(bookStackBean);
        return convertView;
    }

    /**
     * Caches the child views of one cell so findViewById runs only once per inflated cell, not on
     * every bind.
     */
    class ViewHolder {
        public View mBookContanierView;
        public ImageView mBookBgView;
        public View mGroupContanierView;
        public ImageView mChildBookView1;
        public ImageView mChildBookView2;
        public ImageView mChildBookView3;
        public ImageView mChildBookView4;
        public ImageView mSelectedStatusView;
        public TextView mSelectNumText;
        public ImageView[] mImageViews;
        public TextView mTitleText;


        public ViewHolder(View convertView) {

            mBookContanierView = convertView.findViewById(R.id.fl_book_container_item_bookshelf_drag_gridview);
            mGroupContanierView = convertView.findViewById(R.id.rl_group_container_item_bookshelf_drag_gridview);
            mBookBgView = convertView.findViewById(R.id.iv_book_bg_item_bookshelf_drag_gridview);
            mChildBookView1 = convertView.findViewById(R.id.iv_child_book_bg_1_item_bookshelf_drag_gridview);
            mChildBookView2 = convertView.findViewById(R.id.iv_child_book_bg_2_item_bookshelf_drag_gridview);
            mChildBookView3 = convertView.findViewById(R.id.iv_child_book_bg_3_item_bookshelf_drag_gridview);
            mChildBookView4 = convertView.findViewById(R.id.iv_child_book_bg_4_item_bookshelf_drag_gridview);
            mSelectedStatusView = convertView.findViewById(R.id.iv_book_select_status_item_bookshelf_drag_gridview);
            // The array lets the group branch fill child covers by index; slot 0 is the first
            // child view and slot 3 the fourth.
            mImageViews = new ImageView[4];
            mImageViews[0] = mChildBookView1;
            mImageViews[1] = mChildBookView2;
            mImageViews[2] = mChildBookView3;
            mImageViews[3] = mChildBookView4;
            mSelectNumText = convertView.findViewById(R.id.tv_group_select_num_item_bookshelf_drag_gridview);
            mTitleText = convertView.findViewById(R.id.tv_title_item_bookshelf_drag_gridview);
        }



        public void bindData(BookStackBean item) {
            // Group branch. All four child covers are hidden first, so a recycled cell that showed
            // four covers now shows only as many as this group holds.
            if (item.getIsGroup()) {
                mBookContanierView.setVisibility(View.GONE) ;
                mSelectedStatusView.setVisibility(View.GONE);
                mGroupContanierView.setVisibility(View.VISIBLE);
                mChildBookView1.setVisibility(View.GONE);
                mChildBookView2.setVisibility(View.GONE);
                mChildBookView3.setVisibility(View.GONE);
                mChildBookView4.setVisibility(View.GONE);

                //只有在编辑模式下才显示已选书籍数量
                mSelectNumText.setVisibility(View.GONE);
               // The selected count is shown only in edit mode and only when at least one book of
               // the group is in the selection; otherwise it stays hidden from the line above.
               if ( HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit){
                   int selectedItems = item.selectedItems(ClassicalBookShelfFragment.sSelectsBooks);
                   if ( selectedItems > 0 ) {
                       // Appending an empty string turns the int into text; passing the int alone
                       // would make setText treat it as a string resource id.
                       mSelectNumText.setText(selectedItems + "");
                       mSelectNumText.setVisibility(View.VISIBLE);
                   }
               }

                // Caps the loop at four slots. A group of 6 books fills slots 0 to 3; a group of 2
                // fills slots 0 and 1 and leaves slots 2 and 3 hidden.
                int minSize = item.getBooks().size() > 4 ? 4 : item.getBooks().size();
                for (int i = 0; i < minSize; i++ ) {
                    mImageViews[i].setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(
                            ImageUtil.packThumbnailCoverUrl(
                                    item.getBooks().get(i).getCode()), mImageViews[i], mOptions);
                }

                mTitleText.setText(item.getName());
            } else {
                // Single-book branch. The cover comes from the first book's code, and the group
                // container, count and selection indicator are hidden before edit mode may show
                // the indicator again.
                mBookContanierView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(
                        ImageUtil.packThumbnailCoverUrl(
                                item.getBooks().get(0).getCode()), mBookBgView, mOptions);
                mGroupContanierView.setVisibility(View.GONE);
                mSelectNumText.setVisibility(View.GONE);
                mSelectedStatusView.setVisibility(View.GONE);

                //只有在编辑模式下才显示已选中状态
               if ( HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit){
                   // In edit mode the indicator is always visible, and only its background
                   // changes: the c drawable for a book in the selection, the n drawable
                   // otherwise.
                   mSelectedStatusView.setVisibility(View.VISIBLE);
                   // 如果是被选中的书，设置选中状态图片
                   if ( item.isChecked(ClassicalBookShelfFragment.sSelectsBooks) ) {
                       mSelectedStatusView.setBackgroundResource(R.drawable.subion_gridview_item_selector_c);
                   } else {
                       //设置未选中状态图片
                       mSelectedStatusView.setBackgroundResource(R.drawable.subion_gridview_item_selector_n);
                   }
               }

                // The title is the first book's name. When CodeFormatUtil.formatYearPeriod gives a
                // non-empty text for its code, that text is put in parentheses, passed through
                // XText.ToSBC and appended to the name.
                if ( item.getBooks() != null && item.getBooks().size() > 0) {
                    mTitleText.setText(item.getBooks().get(0).getName());
                    String relyOn = CodeFormatUtil.formatYearPeriod(item.getBooks().get(0).getCode());
                    if ( !XString.isEmpty(relyOn)) {
                        mTitleText.setText(item.getBooks().get(0).getName() + XText.ToSBC("("+relyOn+")"));
                    } else {

                        mTitleText.setText(item.getBooks().get(0).getName());
                    }
                }
            }
        }
    }
}
