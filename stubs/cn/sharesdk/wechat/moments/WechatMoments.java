/*
 * Stand-in for ShareSDK (cn.sharesdk), a sharing service that the registry does not serve.
 * Plain stand-in: the WechatMoments platform; only its name is used.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
