/*
 * Wraps a list of DHI0401 entries under its own BeanLayout value; the list stays null until set.
 */
package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131559964)
public class DHI0400 extends DHI0000 {
    private List<DHI0401> data;

}
