/*
 * Serializable type with no fields. It declares a fixed serialVersionUID.
 */
package com.lanvarix.reader.library;

import java.io.Serializable;

public class CommentObject implements Serializable {

    private static final long serialVersionUID = -658519494795533159L;

}
