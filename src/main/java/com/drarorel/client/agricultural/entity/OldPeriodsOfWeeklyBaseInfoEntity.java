package com.drarorel.client.agricultural.entity;

/**
 * 往期周报
 * 
 */
public class OldPeriodsOfWeeklyBaseInfoEntity
{
}
