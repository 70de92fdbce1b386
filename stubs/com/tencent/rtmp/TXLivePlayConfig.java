/*
 * Stand-in for the Tencent video player SDK (com.tencent.rtmp), which the registry does not serve.
 * Plain stand-in: the settings of a TXLivePlayer.
 */
package com.tencent.rtmp;

public class TXLivePlayConfig {
}
