package com.drarorel.client.bean.CCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A found post shown by a video (its cover and duration, such as "10:16") and its subject tags.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_ccs_0300)
public class CCS0300 extends CCS0000 {
    private String cover;
    private String duration;
    private ArrayList<String> tags;
}
