/*
 * Stand-in for the Tencent video player SDK (com.tencent.rtmp), which the registry does not serve.
 * Plain stand-in: the events of a TXVodPlayer (the stand-in sends none).
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
