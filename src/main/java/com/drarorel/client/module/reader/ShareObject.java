/*
 * Serializable value passed to the reader as the share payload.
 */
package com.drarorel.client.module.reader;

import java.io.Serializable;

public class ShareObject implements Serializable {

}
