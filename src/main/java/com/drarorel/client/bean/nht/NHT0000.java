/*
 * Common base type for the NHT beans; it adds nothing to BorderHolder.
 */
package com.drarorel.client.bean.nht;

import app.model.BorderHolder;

public class NHT0000 extends BorderHolder {
}
