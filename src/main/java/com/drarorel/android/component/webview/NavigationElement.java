package com.drarorel.android.component.webview;

/**
 * One catalog entry of an HTML document: its title, its link (file and optional #anchor) and its
 * depth, 0 for the top level.
 */
public class NavigationElement {

    public final String title;
    public final String href;
    public final int level;

    public NavigationElement(String title, String href, int level) {
        this.title = title;
        this.href = href;
        this.level = level;
    }
}
