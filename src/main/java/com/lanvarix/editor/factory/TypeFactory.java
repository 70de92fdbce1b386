package com.lanvarix.editor.factory;

/**
 * Marks the block family of the card editor; its blocks are EditorUnit&lt;TypeFactory, ...&gt;.
 */
public interface TypeFactory {
}
