package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * One news item of a mobile paper frame: its name, text and file name.
 */
@Data
public class PhonePaperQianYanNewsItems implements Serializable {
	private String name;
	private String context;
	private String filename;
}
