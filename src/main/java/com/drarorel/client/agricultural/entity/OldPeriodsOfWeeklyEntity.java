/*
 * Wraps a list of past weekly issue records; unlike the sibling wrappers, the field is named after
 * its accessors rather than Content, and the element type declares no fields.
 */
package com.drarorel.client.agricultural.entity;

import java.util.List;

public class OldPeriodsOfWeeklyEntity extends BaseEntity
{
    private List<OldPeriodsOfWeeklyBaseInfoEntity> oldPeriodsOfWeeklyBaseInfoEntities;

    public List<OldPeriodsOfWeeklyBaseInfoEntity> getOldPeriodsOfWeeklyBaseInfoEntities()
    {
        return oldPeriodsOfWeeklyBaseInfoEntities;
    }

    public void setOldPeriodsOfWeeklyBaseInfoEntities(
            List<OldPeriodsOfWeeklyBaseInfoEntity> oldPeriodsOfWeeklyBaseInfoEntities)
    {
        this.oldPeriodsOfWeeklyBaseInfoEntities = oldPeriodsOfWeeklyBaseInfoEntities;
    }
}
