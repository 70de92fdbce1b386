package com.drarorel.client.bean.UAM;

import annotation.BeanLayout;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * An album as the album list shows it (item_uam_0100): id, title, cover thumbnail, number of works and last update.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@BeanLayout(2131560507)
public class UAM0200 extends UAM0000 {
    private int contentCount;
    private String coverThumb;
    private int id;
    private String title;
    private String updatedAt;
}
