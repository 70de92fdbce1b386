/*
 * Stand-in for the Tencent video player SDK (com.tencent.rtmp), which the registry does not serve.
 * Plain stand-in: the app id, file id and signature that name a hosted video.
 */
package com.tencent.rtmp;

public class TXPlayInfoParams {

    private final int appId;
    private final String fileId;
    private final String pSign;

    public TXPlayInfoParams(int appId, String fileId, String pSign) {
        this.appId = appId;
        this.fileId = fileId;
        this.pSign = pSign;
    }

    public String getFileId() {
        return fileId;
    }
}
