/*
 * Author row bean with the item_result_detail_author layout, holding an author name and code with
 * Lombok accessors; the two-argument constructor sets both fields.
 */
package com.drarorel.client.bean.ITN;

import com.drarorel.client.R;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@BeanLayout(R.layout.item_result_detail_author)
public class ITN0600 extends ITN0000 {
    private String author, authorCode;

    public ITN0600() {
    }

    public ITN0600(String author, String authorCode) {
        this.author = author;
        this.authorCode = authorCode;
    }
}
