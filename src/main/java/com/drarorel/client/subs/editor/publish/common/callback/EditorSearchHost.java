package com.drarorel.client.subs.editor.publish.common.callback;

import com.drarorel.client.bean.ART.ART0200;

import java.util.LinkedHashMap;

/**
 * The screen that keeps the articles picked in the editor's paper search, keyed by article code,
 * and the number of papers the article already holds.
 */
public interface EditorSearchHost {
    LinkedHashMap<String, ART0200> getSelectedArticles();

    int getSelectedCount();
}
