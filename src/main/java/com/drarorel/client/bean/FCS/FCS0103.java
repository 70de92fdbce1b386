package com.drarorel.client.bean.FCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A topic row shown by a video (its cover and duration, such as "10:16"), which a swipe can
 * delete.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_fcs_0103)
public class FCS0103 extends FCS0000 {
    private String cover;
    private String duration;
}
