/*
 * Callbacks to modify a term's word at an index or to append a term for a column.
 */
package com.drarorel.client.module.custom.control.port;

public interface ICustomTerm {
    void onTermModify(String word, int index);
    void onTermAppend(String column);
}
