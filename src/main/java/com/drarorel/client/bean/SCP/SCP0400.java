package com.drarorel.client.bean.SCP;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The header row in front of a user's circle list; id tells the header apart.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_scp_0400)
public class SCP0400 extends SCP0000 {
    private int id;
}
