package com.drarorel.client.bean.CMI;

import annotation.BeanLayout;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A top-level comment, with the number of replies under it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@BeanLayout(2131559877)
public class CMI0100 extends CMI0000 {
    private int replyCount;
}
