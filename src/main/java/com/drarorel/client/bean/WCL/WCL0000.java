package com.drarorel.client.bean.WCL;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import app.model.BorderHolder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One channel of the library: its name and the drawable of its icon.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131560565)
public class WCL0000 extends BorderHolder {
    private String name;
    private int icon;
}
