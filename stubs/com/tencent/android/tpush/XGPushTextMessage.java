/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which the registry does not serve.
 * Plain stand-in: a pass-through message with its custom content.
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {

    private final String customContent;

    public XGPushTextMessage(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage{customContent=" + customContent + "}";
    }
}
