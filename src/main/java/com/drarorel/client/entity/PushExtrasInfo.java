package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * The extras of a pushed message: its type (t), code (c) and date (p; an article id for type S).
 */
@Data
public class PushExtrasInfo implements Serializable {
	private String type;
	private String code;
	private String date;
}
