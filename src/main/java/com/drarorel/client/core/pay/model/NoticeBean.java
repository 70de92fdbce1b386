/*
 * Holds a popup's feedback code and message; the one constructor requires both, so there is no
 * no-argument form.
 */
package com.drarorel.client.core.pay.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NoticeBean {

    private String Code;    // 弹窗反馈必要参数
    private String Message; // 弹窗主体内容

    public NoticeBean(String Code, String Message){
        this.Code = Code;
        this.Message = Message;
    }
}
