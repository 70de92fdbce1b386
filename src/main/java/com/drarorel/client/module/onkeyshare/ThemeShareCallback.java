/*
 * Single-method callback that receives share values keyed by name, grouped per ShareSDK platform.
 */
package com.drarorel.client.module.onkeyshare;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

/**
 * 分享的主题回调，根据不同的主题，返回不同的结果
 */

public interface ThemeShareCallback {

    void doShare(HashMap<Platform, HashMap<String , Object>> shareParamsMap);
}
