package com.drarorel.client.bean.SCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A discussion shown by a video: its cover and its duration, such as "10:16".
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_scs_0300)
public class SCS0300 extends SCS0000 {
    private String cover;
    private String duration;
}
