/*
 * Wraps a list of city records; the accessors are named for cities but read and write the single
 * Content field.
 */
package com.drarorel.client.agricultural.entity;

import java.util.List;

public class CityEntity extends BaseEntity
{
    private List<CitiesBaseInfoEntity> Content;

    public List<CitiesBaseInfoEntity> getCitiesBaseInfoEntities()
    {
        return Content;
    }

    public void setCitiesBaseInfoEntities(
            List<CitiesBaseInfoEntity> citiesBaseInfoEntities)
    {
        Content = citiesBaseInfoEntities;
    }

}
