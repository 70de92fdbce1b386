/*
 * User profile bean of string fields covering identity, profile details and an error code and
 * message pair; Lombok supplies accessors, constructors and toString, and @BeanLayout binds it to
 * the item_collection_user layout.
 */
package com.drarorel.client.bean.COR;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import app.model.BorderHolder;

/**
 * COR0009.java
 *
 * 用户信息
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@BeanLayout(R.layout.item_collection_user)
public class COR0009 extends BorderHolder {

    /**
     * Field names start with capitals, so Lombok's accessors come out as getUserID, setUserName
     * and so on.
     */
    private String UserID;
    private String UserName;
    private String RealName;
    private String NickName;
    private String CorpusCount;
    private String Content;
    private String Tag;
    private String Avatar;
    private String WorkUnit;
    private String Profession;
    private String JobTitle;
    private String Key;
    private String ErrorCode;
    private String ErrorMessage;
}
