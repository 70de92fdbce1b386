package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * The parameters handed to a request thread: the address to fetch.
 */
@Data
public class ParamsInfo implements Serializable {
	private String url;
}
