/*
 * Holds the logged-in account's user name, nickname and avatar in a static map that refreshCache
 * fills from AccountPrefs and clear empties. Every change to the map goes through a synchronized
 * method.
 */
package com.drarorel.client.util.cache;

import app.account2.AccountPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * 当前登录账号资料的内存缓存（昵称、头像、用户名），账号变化后刷新或清空
 */
public final class AccountCache {
    private static final Map<String, String> cache = new HashMap<>();

    private AccountCache() {
    }

    /**
     * 从账号存储重新读取当前账号资料
     */
    public static synchronized void refreshCache() {
        cache.clear();
        cache.put("userName", AccountPrefs.getLoginUserName());
        cache.put("nickName", AccountPrefs.getNickName());
        cache.put("avatar", AccountPrefs.getUserAvatar());
    }

    /**
     * 清空缓存，下次使用时重新读取
     */
    public static synchronized void clear() {
        cache.clear();
    }

    /**
     * 账号退出或切换后丢弃缓存的账号资料
     */
    public static void clearAccountData() {
        // Goes through clear, so it takes the same lock.
        clear();
    }
}
