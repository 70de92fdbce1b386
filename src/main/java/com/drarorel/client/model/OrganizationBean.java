package com.drarorel.client.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An organization as passed to the organization screens: its code and name.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrganizationBean implements Serializable {
	private String code;
	private String name;
}
