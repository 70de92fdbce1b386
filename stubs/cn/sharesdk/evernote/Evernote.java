/*
 * Stand-in for ShareSDK (cn.sharesdk), a sharing service that the registry does not serve.
 * Plain stand-in: the Evernote platform; only its name is used.
 */
package cn.sharesdk.evernote;

import cn.sharesdk.framework.Platform;

public class Evernote extends Platform {

    public static final String NAME = "Evernote";

    @Override
    public String getName() {
        return NAME;
    }
}
