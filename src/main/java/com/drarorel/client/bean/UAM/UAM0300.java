package com.drarorel.client.bean.UAM;

import annotation.BeanLayout;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * An album as the album picker shows it (item_uam_0200): id, title, cover thumbnail, number of works and last update.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@BeanLayout(2131560508)
public class UAM0300 extends UAM0000 {
    private int contentCount;
    private String coverThumb;
    private int id;
    private String title;
    private String updatedAt;
}
