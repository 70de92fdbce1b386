/*
 * Empty bean with only a public no-argument constructor and no state.
 */
package com.drarorel.client.bean.NDI;

public class NDI0000 {

    public NDI0000() {
    }

}
