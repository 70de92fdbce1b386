/*
 * Single-method callback that receives a ShareSDK platform with its share parameters.
 */
package com.drarorel.client.module.onkeyshare;

import cn.sharesdk.framework.Platform;

/**
 * 分享的回调，可以动态设置回调内容
 */

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);

}
