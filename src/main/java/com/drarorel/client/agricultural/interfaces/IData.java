/*
 * Callback contract: Success returns a payload tagged with an integer flag, and Failure returns an
 * error code.
 */
package com.drarorel.client.agricultural.interfaces;

public interface IData {
    /**
     * @param Flag 标识
     */
    public abstract void Success(Object Obj, int Flag);

    public abstract void Failure(String code);

    public abstract void OnStart();

    public abstract void OnStop();
}
