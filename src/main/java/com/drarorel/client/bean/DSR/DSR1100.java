/*
 * Search-result bean for an entry picture, bound to the search_item_picture layout, holding a
 * title, an image, a book name, an entry id and a name, plus a float scale. Its toDDB0001 builds
 * the same kind of DDB0001 as the other entry results, using EntryID and EntryName only.
 */
package com.drarorel.client.bean.DSR;

import androidx.annotation.NonNull;

import annotation.BeanLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0001;

@BeanLayout(R.layout.search_item_picture)
public class DSR1100 extends DSR0000 {

    private String Title;//标题
    private String Image;// 图片
    private String BookName;//所属图书
    private String EntryID;//ID
    private String EntryName;//名字
    /**
     * The only non-String field; it reads 0.0 until set, because the no-arg constructor leaves it
     * at the float default.
     */
    private float scale;

    public String getBookName() {
        return BookName;
    }

    public String getEntryID() {
        return EntryID;
    }

    public String getEntryName() {
        return EntryName;
    }

    public String getImage() {
        return Image;
    }

    public float getScale() {
        return scale;
    }

    public String getTitle() {
        return Title;
    }

    public void setBookName(String bookName) {
        // The fields are capitalised and the parameters are not, so a plain assignment targets the
        // field without a this qualifier.
        BookName = bookName;
    }

    public void setEntryID(String entryID) {
        EntryID = entryID;
    }

    public void setEntryName(String entryName) {
        EntryName = entryName;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @NonNull
    @Override
    public String toString() {
        return "DSR1100(Title=" + this.getTitle() + ", Image=" + this.getImage() + ", BookName=" + this.getBookName() + ", EntryID=" + this.getEntryID() + ", EntryName=" + this.getEntryName() + ", scale=" + this.getScale() + ")";
    }

    public DSR1100() {
    }

    public DSR1100(String Title, String Image, String BookName, String EntryID, String EntryName, float scale) {
        this.Title = Title;
        this.Image = Image;
        this.BookName = BookName;
        this.EntryID = EntryID;
        this.EntryName = EntryName;
        this.scale = scale;
    }

    /**
     * Title, Image, BookName and scale do not become part of the result.
     */
    public DDB0001 toDDB0001() {
        return new DDB0001(EntryID, EntryName, "Entry");
    }


}
