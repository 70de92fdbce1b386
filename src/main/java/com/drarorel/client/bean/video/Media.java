/*
 * Groups integer constants for status, screen, sort order and play mode, plus two route templates,
 * under nested classes used only as namespaces. The values are compile-time constants, so they are
 * read as Media.Status.PLAY without any instance.
 */
package com.drarorel.client.bean.video;

public class Media {

    public class Status {

        public static final int PLAY = 0;

        public static final int PAUSE = 1;

    }

    public class Screen {

        public static final int LANDSCAPE = 0;

        public static final int PORTRAIT = 1;

    }

    public class Sort {

        public static final int ORDER = 0;

        public static final int REVERSE = 1;

    }

    public class Play {

        public static final int ORDERPLAY = 0;

        public static final int LOOPPLAY = 1;

        public static final int HISTPLAY = 2;

    }

    /**
     * Each template has two %s slots, the first for code and the second for cover, matching the
     * query keys.
     */
    public class Rout {

        public static final String ARTIC = "appscheme://media.example?token=ZP001&code=%s&cover=%s";

        public static final String AUDIO = "appscheme://media.example?token=ZP002&code=%s&cover=%s";

    }
}
