package com.drarorel.client.agricultural.entity;

/**
 * Common parent of the agricultural response entities that Gson fills from the portal's JSON.
 */
public class BaseEntity {
}
