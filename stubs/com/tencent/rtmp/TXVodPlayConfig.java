/*
 * Stand-in for the Tencent video player SDK (com.tencent.rtmp), which the registry does not serve.
 * Plain stand-in: the settings of a TXVodPlayer; they are kept and change nothing.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {

    private int timeout;
    private int maxCacheItems;
    private float maxBufferSize;
    private int progressInterval;
    private boolean smoothSwitchBitrate;
    private String cacheFolderPath;
    private int connectRetryCount;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }

    public void setMaxBufferSize(float maxBufferSize) {
        this.maxBufferSize = maxBufferSize;
    }

    public void setProgressInterval(int progressInterval) {
        this.progressInterval = progressInterval;
    }

    public void setSmoothSwitchBitrate(boolean smoothSwitchBitrate) {
        this.smoothSwitchBitrate = smoothSwitchBitrate;
    }

    public void setCacheFolderPath(String cacheFolderPath) {
        this.cacheFolderPath = cacheFolderPath;
    }

    public void setConnectRetryCount(int connectRetryCount) {
        this.connectRetryCount = connectRetryCount;
    }
}
