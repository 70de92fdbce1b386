/*
 * Adds one type string to ADA0001; Lombok supplies the accessors, a one-argument constructor and
 * equality that includes superclass fields.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@BeanLayout(R.layout.group_item_article_magazine)
public class ADA0301 extends ADA0001 {
    private String type;

    public ADA0301() {
    }
}
