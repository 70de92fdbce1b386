/*
 * Each timer tick moves the TiledView frame counter on by one, wrapping from 12 back to 0, then
 * posts message 0 so the view's repaint handler redraws it.
 */
package com.drarorel.android.cajreader.pageview;

import java.util.TimerTask;

class AnimationTimerTask extends TimerTask {
    final TiledView view;

    AnimationTimerTask(TiledView tiledView) {
        view = tiledView;

    }

    @Override
    public void run() {
        view.frame++;
        if (view.frame >= 12) {
            view.frame = 0;
        }
        view.repaintHandler.sendEmptyMessage(0);
    }
}
