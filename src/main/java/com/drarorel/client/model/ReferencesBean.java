package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * TODO-DOC
 */
@Data
public class ReferencesBean implements Serializable {

}
