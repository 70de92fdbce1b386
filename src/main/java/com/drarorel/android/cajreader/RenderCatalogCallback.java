/*
 * Gives the navigation dialog the render's catalog list. For a list index, it turns the page view
 * to that entry's page and x, y position, closing the dialog afterwards in portrait mode.
 */
package com.drarorel.android.cajreader;

import com.drarorel.android.cajreader.pageview.CatalogAdapter;
import com.drarorel.android.cajreader.pageview.CatalogEntry;

import java.util.List;

class RenderCatalogCallback implements CatalogAdapter.CatalogCallback{
    final PageRender render;
    RenderCatalogCallback(PageRender rr){
        render=rr;
    }
    @Override
    public List<CatalogEntry> getCatalog() {
        return render.getCatalog1();
    }

    @Override
    public void gotoCatalogItem(int index) {
        CatalogEntry ce = render.getCatalog1().get(index);
        render.renderView.turnToPage(ce.page, ce.x, ce.y);

        if (render.isPortrait())
            render.dismissNavigationDialog();
    }
}
