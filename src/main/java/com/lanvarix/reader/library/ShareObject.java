/*
 * Serializable type with no fields or methods.
 */
package com.lanvarix.reader.library;

import java.io.Serializable;

public class ShareObject implements Serializable {

}
