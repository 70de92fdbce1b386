/*
 * Bean wrapping a list of ESC0301 code/name pairs; datas stays null when the no-args constructor
 * is used.
 */
package com.drarorel.client.bean.ESC;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131560013)
public class ESC0300 extends ESC0000 {
private List<ESC0301> datas;}
