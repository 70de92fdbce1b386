/*
 * Empty base type of the UAD beans, adding nothing to BorderHolder.
 */
package com.drarorel.client.bean.UAD;

import app.model.BorderHolder;

public class UAD0000 extends BorderHolder{
}
