/*
 * Stand-in for Huawei push (com.huawei.hms.push), which the registry does not serve.
 * Plain stand-in: a pushed message, handed to HmsMessageService (never by the stand-in).
 */
package com.huawei.hms.push;

public class RemoteMessage {
}
