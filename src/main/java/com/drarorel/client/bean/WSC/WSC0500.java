/*
 * Bean with a title and a book id, both strings; the Lombok all-args constructor takes them as
 * (title, bookid), and equality also checks superclass state.
 */
package com.drarorel.client.bean.WSC;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@BeanLayout(2131560581)
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class WSC0500 extends WSC0000 {
    private String title;
    private String bookid;
}
