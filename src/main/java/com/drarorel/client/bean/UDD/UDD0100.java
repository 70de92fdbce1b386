package com.drarorel.client.bean.UDD;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import app.model.BorderHolder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One section of the user's data that can be downloaded, shown as a card with its title.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131561768)
public class UDD0100 extends BorderHolder {
    private String title;
}
