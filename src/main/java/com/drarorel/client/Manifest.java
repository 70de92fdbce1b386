/*
 * Holds custom permission names as string constants in a nested permission class, each prefixed
 * with the app package name.
 */
package com.drarorel.client;

public final class Manifest {
    public static final class permission {
        public static final String ACCESS_DOWNLOAD_MANAGER_ADVANCED =
                "com.drarorel.client.permission.ACCESS_DOWNLOAD_MANAGER_ADVANCED";
        public static final String ACCESS_DOWNLOAD_MANAGER =
                "com.drarorel.client.permission.ACCESS_DOWNLOAD_MANAGER";
        public static final String SEND_DOWNLOAD_COMPLETED_INTENTS =
                "com.drarorel.client.permission.SEND_DOWNLOAD_COMPLETED_INTENTS";
    }
}
