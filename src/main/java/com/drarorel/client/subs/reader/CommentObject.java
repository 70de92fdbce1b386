/*
 * Empty serializable object that CAJManager passes as the comment object when it launches a
 * reader.
 */
package com.drarorel.client.subs.reader;

import java.io.Serializable;

public class CommentObject implements Serializable {
    // 评论
    private static final long serialVersionUID = -658519494795533159L;
}
