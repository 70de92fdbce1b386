/*
 * Serializable value passed to the reader as the comment payload.
 */
package com.drarorel.client.module.reader;

import java.io.Serializable;

public class CommentObject implements Serializable {

    private static final long serialVersionUID = -658519494795533159L;
}
