package com.drarorel.client.bean.CMI;

import annotation.BeanLayout;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A reply to a comment: the name of the user it answers, and whether a "more replies" link
 * follows it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@BeanLayout(2131559878)
public class CMI0200 extends CMI0000 {
    private String replyToShowName;
    private boolean isShowLoadMore;
}
