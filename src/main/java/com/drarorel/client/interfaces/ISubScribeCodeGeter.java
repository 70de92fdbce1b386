package com.drarorel.client.interfaces;

/**
 * 提供文献订阅页, 各 fragment code
 */
public interface ISubScribeCodeGeter {

    /**
     * May return null, as SubScribeBaseFragment does; callers must check.
     */
    String getCode();
}
