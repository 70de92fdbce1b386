/*
 * Click listener that opens the render's more panel, passing showMorePanel the view that was
 * clicked.
 */
package com.drarorel.android.cajreader;

import android.view.View;

class RenderClickListener implements View.OnClickListener{
    final PageRender render;
    RenderClickListener(PageRender rr){
        render=rr;
    }
    @Override
    public void onClick(View v)
    {
        PageRender.showMorePanel(render, v);
    }
}
