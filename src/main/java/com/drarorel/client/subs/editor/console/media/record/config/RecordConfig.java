package com.drarorel.client.subs.editor.console.media.record.config;

import java.io.Serializable;

import lombok.Data;

/**
 * How a video is recorded: the shortest and longest length in milliseconds, the camera, the
 * orientation (-1 follows the device) and whether the picture is mirrored.
 */
@Data
public class RecordConfig implements Serializable {
    private int minDuration;
    private int maxDuration;
    private int cameraId;
    private int orientation;
    private boolean mirror;
}
