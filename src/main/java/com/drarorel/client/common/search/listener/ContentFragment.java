package com.drarorel.client.common.search.listener;

import app.search.type.ContentLevel;

/**
 * A search result list that can switch between detailed and short rows in place.
 */
public interface ContentFragment {
    void switchMode(ContentLevel mode);
}
