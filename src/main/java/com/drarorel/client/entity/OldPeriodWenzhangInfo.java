package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * An article of a past issue: file name, title and author.
 */
@Data
public class OldPeriodWenzhangInfo implements Serializable {
	private String filename;
	private String title;
	private String author;
}
