/*
 * Empty serializable type with no fields or behavior.
 */
package com.drarorel.client.subs.reader;

import java.io.Serializable;

public class ShareObject implements Serializable {
}
