/*
 * Adds no state to BorderHolder; CDP0100 extends it to inherit that type.
 */
package com.drarorel.client.bean.audio2;

import app.model.BorderHolder;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class CDP0000 extends BorderHolder {
}
