/*
 * Wraps a list of SKW0001 keywords as one item bound to item_skw0100. Lombok adds a no-argument
 * constructor and a list constructor, and its equality also compares superclass state.
 */
package com.drarorel.client.bean.SKW;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@RequiredArgsConstructor
@ToString(includeFieldNames = true)
@BeanLayout(R.layout.item_skw0100)
public class SKW0100 extends SKW0000 {

    List<SKW0001> data;
}
