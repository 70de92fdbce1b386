/*
 * Stand-in for the JPush push SDK (cn.jpush.android.api), which the registry does not serve.
 * Plain stand-in: the answer to JPushInterface.setAliasAndTags (never called by the stand-in).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
