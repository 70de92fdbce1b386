package com.drarorel.client.bean.FCS;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A user found by the search (userName's view of focusedUserName); single is true on the page
 * of one type.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_fcs_01100)
public class FCS01100 extends FCS0000 {
    private String _id;
    private String userName;
    private String focusedUserName;
    private String unit;
    private String professional;
    private boolean single;
}
