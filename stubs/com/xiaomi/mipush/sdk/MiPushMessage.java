/*
 * Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), which the registry does not serve.
 * Plain stand-in: a pushed message as the receiver reads it.
 */
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

public class MiPushMessage {

    private String title;
    private String description;
    private String content;
    private final Map<String, String> extra = new HashMap<>();

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{title=" + title + ", description=" + description + ", content=" + content
                + ", extra=" + extra + "}";
    }
}
