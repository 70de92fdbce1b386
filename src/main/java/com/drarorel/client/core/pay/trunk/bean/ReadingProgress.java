/*
 * Mutable progress holder with Lombok accessors. Its instance initializer sets currentIndex and
 * totalCount to -1 and statusText to empty before any constructor body runs.
 */
package com.drarorel.client.core.pay.trunk.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public final class ReadingProgress {

    /**
     * Holds the single Companion instance, and Companion declares nothing beyond its two
     * constructors.
     */
    public static final Companion ratio = new Companion(null);

    private int currentIndex;
    private int totalCount;
    private int limit;
    private int count;
    private double progress;
    private double speed;
    private String statusText;

    {
        currentIndex = -1;
        totalCount = -1;
        statusText = "";
    }

    public ReadingProgress() {
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
