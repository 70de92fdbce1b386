/*
 * Runs on the handler's thread and invalidates the TiledView whenever message 0 arrives, such as
 * those posted by the animation timer task from its timer thread.
 */
package com.drarorel.android.cajreader.pageview;

import android.os.Handler;
import android.os.Message;

class RepaintHandler extends Handler
{
    final TiledView view;
    RepaintHandler(TiledView tiledView)
    {
        view = tiledView;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // message 0 requests a redraw of the view
        if (msg.what == 0)
        {
            view.invalidate();
        }
        super.handleMessage(msg);
    }
}
