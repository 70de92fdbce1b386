/*
 * Carries the search request settings: keyword list, sort order, target database, subject, page
 * size and several journal filter flags, with Lombok supplying accessors and constructors. clone
 * gives a shallow copy whose keyWords list is shared with the source. deepClone writes the whole
 * object to bytes and reads it back, so the copy owns its own list.
 */
package com.drarorel.client.model;

import com.drarorel.client.utils.params.KeyWord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ParamsBean implements Serializable, Cloneable {
	/** 序列化 */
	private static final long serialVersionUID = 1L;
	/** 检索字段 */
	private ArrayList<KeyWord> keyWords;
	/** 排序字段 */
	private String order;
	/** 检索的数据库 */
	private String database;
	/** 学科分类 */
	private String subject;
	/** 检索页面显示篇数 */
	private int limit;
	/** 核心期刊标记 */
	private boolean core;
	/** 核心期刊标记(SCI) */
	private boolean sci;
	/** 核心期刊标记(EI) */
	private boolean ei;
	/** 核心期刊标记(CSSCI) */
	private boolean cssci;
	/** 核心期刊标记(CSCD) */
	private boolean cscd;
	private boolean fc;

	@Override
	public Object clone() {
		ParamsBean o = null;
		try {
			o = (ParamsBean) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	/**
	 * Any failure in the byte round trip, such as an element of keyWords that cannot be
	 * serialized, yields null, so callers must check the result.
	 */
	public ParamsBean deepClone() {
		try {
			// 将对象写到流里
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			ObjectOutputStream oo = new ObjectOutputStream(bo);
			oo.writeObject(this);
			// 从流里读回来
			ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
			ObjectInputStream oi = new ObjectInputStream(bi);
			return (ParamsBean) (oi.readObject());
		} catch (Exception e) {
			return null;
		}
	}
}
