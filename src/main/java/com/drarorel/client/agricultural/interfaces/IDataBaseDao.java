/*
 * Storage contract for entities of type T: add rows, update or delete rows matched by a where
 * clause, fetch one by key, list a selection, and test existence.
 */
package com.drarorel.client.agricultural.interfaces;

import java.util.List;

public interface IDataBaseDao<T> {

    void Add(T obj);

    void Delete(String where, String[] selectionArgs);

    void Update(T obj, String where, String[] selectionArgs);

    T GetEntity(String key);

    List<T> GetEntityList(String selection, String[] selectionArgs);

    boolean IsExists(Object obj);
}
