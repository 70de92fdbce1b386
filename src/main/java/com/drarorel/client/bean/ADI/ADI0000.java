/*
 * Empty base type for the ADI beans, extending BorderHolder without additions.
 */
package com.drarorel.client.bean.ADI;

import app.model.BorderHolder;

public class ADI0000 extends BorderHolder {
}
