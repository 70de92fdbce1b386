package com.lanvarix.editor.model.info;

import java.io.Serializable;

/**
 * A recorded audio clip: its file and length in seconds.
 */
public class AudioInfo implements Serializable {

    private final String path;
    private final long duration;

    public AudioInfo(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
