package app.login;

import android.app.Activity;

import com.drarorel.client.module.thirdlogin.engine.ThirdLoginEngine;
import com.drarorel.client.wxapi.WeChatUtil;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Starts a login through a third-party account, named by its platform name. The result comes back
 * through the engine of that platform.
 */
public final class ThirdPartyLogin {
    public static final String QQ_NAME = QQ.NAME;
    public static final String WECHAT_NAME = Wechat.NAME;
    public static final String SINA_NAME = SinaWeibo.NAME;

    private ThirdPartyLogin() {
    }

    public static void login(Activity activity, String type) {
        if (QQ_NAME.equals(type)) {
            ThirdLoginEngine.qqLogin(activity);
        } else if (WECHAT_NAME.equals(type)) {
            WeChatUtil.login(activity);
        } else if (SINA_NAME.equals(type)) {
            ThirdLoginEngine.sinaLogin(activity);
        }
    }
}
