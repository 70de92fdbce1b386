/*
 * Holds an error notice's code and message. The only constructor requires both values, so the
 * class has no no-argument constructor.
 */
package com.drarorel.client.subs.pay.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 错误提示封装
 */
@Getter
@Setter
public class NoticeBean
{
    private String Code;
    private String Message;

    public NoticeBean(String code, String message)
    {
        Code = code;
        Message = message;
    }
}
