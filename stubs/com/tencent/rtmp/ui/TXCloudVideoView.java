/*
 * Stand-in for the Tencent video player SDK (com.tencent.rtmp), which the registry does not serve.
 * Plain stand-in: the view that a player renders into; it stays empty.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void removeVideoView() {
    }
}
