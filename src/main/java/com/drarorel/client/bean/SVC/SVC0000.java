/*
 * Empty base type extended by SVC0100 and SVC0200, adding nothing to BorderHolder.
 */
package com.drarorel.client.bean.SVC;

import app.model.BorderHolder;

public class SVC0000 extends BorderHolder
{

}
