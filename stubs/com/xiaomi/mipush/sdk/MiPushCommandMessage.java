/*
 * Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), which the registry does not serve.
 * Plain stand-in: the result of a push command (such as register) as the receiver reads it.
 */
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {

    private String command;
    private List<String> commandArguments;
    private long resultCode;
    private String reason;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }
}
