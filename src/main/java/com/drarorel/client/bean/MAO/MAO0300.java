package com.drarorel.client.bean.MAO;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.Getter;
import lombok.Setter;

/**
 * Web page row of the micro list: the page at h5Url is shown in place.
 */
@BeanLayout(R.layout.item_recycler_comment)
@Getter
@Setter
public class MAO0300 extends MAO0000 {
    private String h5Url;
}
