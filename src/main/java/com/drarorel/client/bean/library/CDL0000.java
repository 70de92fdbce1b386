/*
 * Empty BorderHolder subclass that CDL0100 extends; it adds no state.
 */
package com.drarorel.client.bean.library;

import app.model.BorderHolder;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class CDL0000 extends BorderHolder {
}
