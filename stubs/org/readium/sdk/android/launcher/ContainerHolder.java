/*
 * Stand-in for the Readium SDK (org.readium.sdk.android), a native EPUB engine that the registry does
 * not serve.
 * Keeps the opened books by their handle.
 */
package org.readium.sdk.android.launcher;

import org.readium.sdk.android.Container;

import java.util.HashMap;
import java.util.Map;

public final class ContainerHolder {

    private static final ContainerHolder INSTANCE = new ContainerHolder();

    private final Map<Long, Container> containers = new HashMap<>();

    private ContainerHolder() {
    }

    public static ContainerHolder getInstance() {
        return INSTANCE;
    }

    public synchronized Container get(long id) {
        return containers.get(id);
    }

    public synchronized void put(long id, Container container) {
        containers.put(id, container);
    }
}
