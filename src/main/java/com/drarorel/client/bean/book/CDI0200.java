/*
 * Publisher entry with id, name and memo strings, tied to the book_type_press layout. Lombok
 * generates accessors, both constructors, and equals and hashCode that also call the superclass
 * versions.
 */
package com.drarorel.client.bean.book;

import annotation.BeanLayout;
import com.drarorel.client.R;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <pre>
 *     desc   : 出版社
 * </pre>
 */
@BeanLayout(R.layout.book_type_press)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CDI0200 extends CDI0000 {

    /**
     * The all-args constructor takes these three strings in this declared order.
     */
    private String publisherId;
    private String publisherName;
    private String publisherMemo;

}
