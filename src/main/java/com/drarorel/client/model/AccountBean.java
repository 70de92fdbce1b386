/*
 * Lombok's @Data derives getters, setters, equals and hashCode over both fields, and Serializable
 * lets the pair pass through Java serialization.
 */
package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A saved login: user name and password.
 */
@Data
public class AccountBean implements Serializable {
	private String username;
	private String password;

	public AccountBean() {
	}

	public AccountBean(String username, String password) {
		this.username = username;
		this.password = password;
	}
}
