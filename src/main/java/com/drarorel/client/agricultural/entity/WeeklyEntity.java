/*
 * Wraps the list of weekly records in Content; the getter returns the stored list itself, so
 * changes to it show through the wrapper.
 */
package com.drarorel.client.agricultural.entity;

import java.util.List;

public class WeeklyEntity extends BaseEntity
{
    private List<WeekliesBaseInfoEntity> Content;

    public List<WeekliesBaseInfoEntity> getBaseInfoEntities()
    {
        return Content;
    }

    public void setBaseInfoEntities(
            List<WeekliesBaseInfoEntity> baseInfoEntities)
    {
        Content = baseInfoEntities;
    }
}
