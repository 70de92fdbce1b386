/*
 * Fills one book-detail row from a DDT0300 record. Each of ten fields is a pair of TextViews, a
 * tag and a content. The content gets the record's string, and then the pair is shown or removed
 * depending on whether that string is empty. The adapter calls the generic bind, which narrows the
 * types and hands off to bindBook, and views are fetched through getView from the CachedViewHolder
 * base.
 */
package app.book.detail;

import app.util.StringUtils;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DDT.DDT0300;

import app.common.CachedViewHolder;
import app.grid.SecondaryAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class BookDetailHolder extends CachedViewHolder {
    public BookDetailHolder(View itemView, SecondaryAdapter adapter) {
        super(itemView, adapter);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden pair takes no room and the remaining pairs close up.
     * The label and the value always change together, so a tag never shows without its content.
     */
    private void setDetailVisibility(boolean hide, TextView label, TextView value) {
        label.setVisibility(hide ? View.GONE : View.VISIBLE);
        value.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Both casts are unchecked: an item that is not a DDT0300, or an adapter that is not a
     * SecondaryAdapter, throws ClassCastException here.
     */
    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindBook((DDT0300) item, position, (SecondaryAdapter) adapter);
    }

    public void bindBook(DDT0300 book, int position, SecondaryAdapter adapter) {
        // Tag views are only ever shown or hidden and never get text from this code, so their
        // labels come from the layout itself.
        TextView title2Tag = (TextView) getView(R.id.item_book_detail_parallel_title_tag);
        TextView title2Content = (TextView) getView(R.id.item_book_detail_parallel_title_content);
        TextView serialTag = (TextView) getView(R.id.item_book_detail_serial_title_tag);
        TextView serialContent = (TextView) getView(R.id.item_book_detail_serial_title_content);
        TextView volumeTag = (TextView) getView(R.id.item_book_detail_volume_title_tag);
        TextView volumeContent = (TextView) getView(R.id.item_book_detail_volume_title_content);
        TextView serialAuthorTag = (TextView) getView(R.id.item_book_detail_serial_author_tag);
        TextView serialAuthorContent = (TextView) getView(R.id.item_book_detail_serial_author_content);
        TextView pubinfoTag = (TextView) getView(R.id.item_book_detail_pub_info_tag);
        TextView pubinfoContent = (TextView) getView(R.id.item_book_detail_pub_info_content);
        TextView dateTag = (TextView) getView(R.id.item_book_detail_pub_date_tag);
        TextView dateContent = (TextView) getView(R.id.item_book_detail_pub_date_content);
        TextView keywordTag = (TextView) getView(R.id.item_book_detail_keyword_tag);
        TextView keywordContent = (TextView) getView(R.id.item_book_detail_keyword_content);
        TextView pageTag = (TextView) getView(R.id.item_book_detail_page_tag);
        TextView pageContent = (TextView) getView(R.id.item_book_detail_page_content);
        TextView priceTag = (TextView) getView(R.id.item_book_detail_price_tag);
        TextView priceContent = (TextView) getView(R.id.item_book_detail_price_content);
        TextView isbnTag = (TextView) getView(R.id.item_book_detail_isbn_tag);
        TextView isbnContent = (TextView) getView(R.id.item_book_detail_isbn_content);

        // 并列书名
        title2Content.setText(book.getTITLE_PARALLEL());

        // 系列名
        serialContent.setText(book.getSER_TITLE());

        // 卷
        volumeContent.setText(book.getTITLE_VOL());

        // 系列主编/著者
        serialAuthorContent.setText(book.getSER_AUTHOR());

        // 出版信息
        pubinfoContent.setText(book.getPUBLISHER());

        // 出版日期
        dateContent.setText(book.getPUB_DATE());

        // 关键词
        keywordContent.setText(book.getK_WORD());

        // 页码
        pageContent.setText(book.getPAGE());

        // 定价
        priceContent.setText(book.getPRICE());

        // ISBN
        isbnContent.setText(book.getISBN());

        // 不显示为空的内容
        setDetailVisibility(StringUtils.isEmpty(book.getTITLE_PARALLEL()), title2Tag, title2Content);
        // Every pair is set explicitly to shown or hidden on each bind. A holder rebound to
        // another book therefore never keeps a pair hidden for a field that is now filled, nor
        // shows one whose field is now empty. Text is set before this check, so a hidden pair
        // still holds its value.
        setDetailVisibility(StringUtils.isEmpty(book.getSER_TITLE()), serialTag, serialContent);
        setDetailVisibility(StringUtils.isEmpty(book.getTITLE_VOL()), volumeTag, volumeContent);
        setDetailVisibility(StringUtils.isEmpty(book.getSER_AUTHOR()), serialAuthorTag, serialAuthorContent);
        setDetailVisibility(StringUtils.isEmpty(book.getPUBLISHER()), pubinfoTag, pubinfoContent);
        setDetailVisibility(StringUtils.isEmpty(book.getPUB_DATE()), dateTag, dateContent);
        // Keyword is the only field with an extra rule: it is also hidden when the value is
        // exactly "0". For example, "0" hides the pair, while "10" or "00" are shown.
        setDetailVisibility(StringUtils.isEmpty(book.getK_WORD()) || "0".equals(book.getK_WORD()), keywordTag, keywordContent);
        setDetailVisibility(StringUtils.isEmpty(book.getPAGE()), pageTag, pageContent);
        setDetailVisibility(StringUtils.isEmpty(book.getPRICE()), priceTag, priceContent);
        setDetailVisibility(StringUtils.isEmpty(book.getISBN()), isbnTag, isbnContent);

    }
}
