/*
 * Empty base type for the ADE beans, extending BorderHolder without additions.
 */
package com.drarorel.client.bean.ADE;

import app.model.BorderHolder;

public class ADE0000 extends BorderHolder {

}
