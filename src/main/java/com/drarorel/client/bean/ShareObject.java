package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * 分享的实体bean类
 */
public class ShareObject implements Serializable {
}
