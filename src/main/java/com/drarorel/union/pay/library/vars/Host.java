/*
 * Base service address held as a single constant ending in a slash.
 */
package com.drarorel.union.pay.library.vars;

/**
 * 域名配置
 */
public class Host {
    public static final String Value = "https://pay-service.example/";
}
