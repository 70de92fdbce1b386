package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A dictionary book as a home card shows it (item_dhi_0600): id, name, author and summary.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@BeanLayout(2131559961)
public class DHI0600 extends DHI0000 {
    private String id;
    private String name;
    private String author;
    private String summary;
}
