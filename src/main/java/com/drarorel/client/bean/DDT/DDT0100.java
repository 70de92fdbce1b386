/*
 * Nine-field item bean bound to the item_ddt_0100 layout through BeanLayout. Lombok generates
 * getters and setters, a no-argument constructor, equals and hashCode that also consult the
 * superclass, and a toString that lists only this class's fields.
 */
package com.drarorel.client.bean.DDT;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@BeanLayout(R.layout.item_ddt_0100)
@EqualsAndHashCode(callSuper = true)
@ToString
public class DDT0100 extends DDT0000 {
    private String ENTRY_ID; //	资源编号
    private String BOOK_ID; //	书刊号
    private String BOOK_Title; //Title
    private String SHOWTITLE; //Showtitle
    private String ENTRY_11;
    private String FILE_PATH;
    private String SNAPSHOT;
    private int NUM_PIC;
    private String PIC;

    /**
     * Arguments are assigned by position. The number argument goes to ENTRY_11 and num goes to
     * SNAPSHOT, and filePath comes before num.
     */
    public DDT0100(String entryId, String bookId, String title, String showTitle, String number, String filePath, String num, int numPic, String pic) {
        this.ENTRY_ID = entryId;
        this.BOOK_ID = bookId;
        this.BOOK_Title = title;
        this.SHOWTITLE = showTitle;
        this.ENTRY_11 = number;
        this.FILE_PATH = filePath;
        this.SNAPSHOT = num;
        this.NUM_PIC = numPic;
        this.PIC = pic;
    }
}
