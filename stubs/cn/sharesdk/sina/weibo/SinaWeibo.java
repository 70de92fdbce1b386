/*
 * Stand-in for ShareSDK (cn.sharesdk), a sharing service that the registry does not serve.
 * Plain stand-in: the SinaWeibo platform; only its name is used.
 */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }
}
