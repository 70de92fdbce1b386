/*
 * Empty serializable type with a fixed serialVersionUID and no state.
 */
package com.drarorel.client.bean;

import java.io.Serializable;

public class CommentObject implements Serializable {
    private static final long serialVersionUID = -658519494795533159L;
}
