/*
 * An empty Serializable class with no fields or methods, so its instances carry no data.
 */
package com.drarorel.client.model;

import java.io.Serializable;

public class ShareObject implements Serializable {

}
