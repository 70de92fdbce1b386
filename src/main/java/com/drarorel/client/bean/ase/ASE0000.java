/*
 * Empty base type that ties the ASE beans to BorderHolder without adding any members.
 */
package com.drarorel.client.bean.ase;

import app.model.BorderHolder;

public class ASE0000 extends BorderHolder {

}
