/*
 * Stand-in for ShareSDK (cn.sharesdk), a sharing service that the registry does not serve.
 * Plain stand-in: the Email platform; only its name is used.
 */
package cn.sharesdk.system.email;

import cn.sharesdk.framework.Platform;

public class Email extends Platform {

    public static final String NAME = "Email";

    @Override
    public String getName() {
        return NAME;
    }
}
