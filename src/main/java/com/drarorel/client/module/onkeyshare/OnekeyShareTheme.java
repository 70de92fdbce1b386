/*
 * Names the two share themes; the enum carries no behaviour.
 */
package com.drarorel.client.module.onkeyshare;

/**
 * 分享的主题
 */

public enum OnekeyShareTheme {

    CLASSIC,
    SKYBLUE

}
