package com.drarorel.client.bean.CCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A found user (userName's view of focusedUserName) with fans and points; single is true on the
 * page of users only.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_ccs_0400)
public class CCS0400 extends CCS0000 {
    private String _id;
    private String userName;
    private String focusedUserName;
    private String unit;
    private String professional;
    private int fans;
    private int points;
    private boolean single;
}
