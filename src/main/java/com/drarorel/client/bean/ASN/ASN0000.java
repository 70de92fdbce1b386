/*
 * Empty base for the ASN beans, adding nothing to BorderHolder.
 */
package com.drarorel.client.bean.ASN;

import app.model.BorderHolder;

public class ASN0000 extends BorderHolder {

}
