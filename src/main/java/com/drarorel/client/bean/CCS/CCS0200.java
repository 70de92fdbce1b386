package com.drarorel.client.bean.CCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A found post shown by its pictures and its subject tags.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_ccs_0200)
public class CCS0200 extends CCS0000 {
    private ArrayList<String> images;
    private ArrayList<String> tags;
}
