/*
 * Publishing-screen block of kind AUDIO that holds an AudioInfo, with the clip file as its media
 * path.
 */
package com.lanvarix.editor.model.unit;

import com.lanvarix.editor.bean.unit.EditorUnit;
import com.lanvarix.editor.model.info.AudioInfo;

/**
 * A recorded audio clip.
 */
public class AudioUnit extends EditorUnit<AudioInfo> {

    public AudioUnit(AudioInfo data) {
        super("UYP001", AUDIO, data);
    }

    @Override
    public String getMediaPath() {
        // Null data gives null, so collect skips the block.
        return getData() == null ? null : getData().getPath();
    }
}
