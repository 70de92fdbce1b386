package com.drarorel.client.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * TODO-DOC
 */
@Data
public class BookBean implements Serializable {

}
