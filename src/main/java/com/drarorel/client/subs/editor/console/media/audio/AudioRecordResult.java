package com.drarorel.client.subs.editor.console.media.audio;

import java.io.File;

/**
 * A recording that failed: its file and the cause. release() deletes what was written.
 */
public class AudioRecordResult {

    private final File file;
    private final Exception error;

    public AudioRecordResult(File file, Exception error) {
        this.file = file;
        this.error = error;
    }

    public File getFile() {
        return file;
    }

    public Exception getError() {
        return error;
    }

    public void release() {
        if (file != null && file.exists()) {
            file.delete();
        }
    }
}
