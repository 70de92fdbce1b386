/*
 * Holds one message's id, type, content, isRead and modifyTime on top of MSG0000 and is tied to a
 * message layout resource by BeanLayout. The isRead value is held as a String, not a boolean, and
 * Lombok supplies the accessors, toString and both constructors.
 */
package com.drarorel.client.bean.MSG;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("unused")
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.view_holder_message)
public class MSG0200 extends MSG0000 {
    private String id;
    private String type;
    private String content;
    private String isRead;
    private long modifyTime;
}
