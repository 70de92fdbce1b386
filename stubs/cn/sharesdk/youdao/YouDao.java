/*
 * Stand-in for ShareSDK (cn.sharesdk), a sharing service that the registry does not serve.
 * Plain stand-in: the YouDao platform; only its name is used.
 */
package cn.sharesdk.youdao;

import cn.sharesdk.framework.Platform;

public class YouDao extends Platform {

    public static final String NAME = "YouDao";

    @Override
    public String getName() {
        return NAME;
    }
}
