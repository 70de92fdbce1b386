/*
 * Empty serializable base class with no fields or methods of its own.
 */
package com.drarorel.client.subs.editor.console.base;

import java.io.Serializable;

public class EditorSubBase implements Serializable {

}
