package com.drarorel.client.bean.MSG;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Head row of the message centre: the count of unread messages.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.view_holder_setting)
public class MSG0100 extends MSG0000 {
    private int count;
}
