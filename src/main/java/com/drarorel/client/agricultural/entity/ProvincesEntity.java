/*
 * Wraps the list of province records in Content, exposed through getBaseInfoEntities and
 * setBaseInfoEntities, which store and return that list itself.
 */
package com.drarorel.client.agricultural.entity;

import java.util.List;

public class ProvincesEntity extends BaseEntity
{
    private List<ProvincesBaseInfoEntity> Content;

    public List<ProvincesBaseInfoEntity> getBaseInfoEntities()
    {
        return Content;
    }

    public void setBaseInfoEntities(
            List<ProvincesBaseInfoEntity> baseInfoEntities)
    {
        Content = baseInfoEntities;
    }
}
