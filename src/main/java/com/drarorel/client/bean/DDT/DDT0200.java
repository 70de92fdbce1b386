/*
 * Eight-field item bean bound to item_ddt_0200. It holds the same fields as DDT0100 except PIC.
 * Lombok supplies the accessors, a no-argument constructor, superclass-aware equals and hashCode,
 * and a toString of these fields only.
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
@BeanLayout(R.layout.item_ddt_0200)
@EqualsAndHashCode(callSuper = true)
@ToString
public class DDT0200 extends DDT0000 {
    private String ENTRY_ID; //	资源编号
    private String BOOK_ID; //	书刊号
    private String BOOK_Title; //Title
    private String SHOWTITLE; //Showtitle
    private String ENTRY_11;
    private String SNAPSHOT;
    private String FILE_PATH;
    private int NUM_PIC;

    /**
     * Unlike DDT0100, num (stored in SNAPSHOT) comes before filePath. Both are Strings, so mixing
     * up the two call orders quietly swaps them.
     */
    public DDT0200(String entryId, String bookId, String title, String showTitle, String number, String num, String filePath, int numPic) {
        ENTRY_ID = entryId;
        BOOK_ID = bookId;
        BOOK_Title = title;
        SHOWTITLE = showTitle;
        ENTRY_11 = number;
        SNAPSHOT = num;
        FILE_PATH = filePath;
        NUM_PIC = numPic;
    }
}
