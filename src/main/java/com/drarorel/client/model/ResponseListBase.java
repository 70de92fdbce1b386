package com.drarorel.client.model;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A paged list answer of the service: its error code (1 means success), the total number of rows
 * and the rows of this page, which getData reads as beans of the given class.
 */
@Data
public class ResponseListBase {
	private int error;
	private int total;
	private Object data;

	public <T> List<T> getData(Class<T> clazz) {
		if (data == null) {
			return new ArrayList<>();
		}
		String json = data instanceof String ? (String) data : JSON.toJSONString(data);
		return JSON.parseArray(json, clazz);
	}
}
