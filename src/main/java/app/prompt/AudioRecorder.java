/*
 * Captures microphone audio on a background thread and hands it to a Listener in fixed chunks.
 * start opens an AudioRecord for 16 kHz mono 16-bit PCM and spawns a thread that reads up to 1280
 * bytes at a time (40 ms at 32000 bytes per second) into a 12800-byte ring buffer. After each
 * read, every complete 1280-byte chunk is passed on. stop ends the loop, joins the thread,
 * releases the recorder, delivers any shorter remainder and then calls onStop. While the thread
 * runs, only it touches the ring buffer; the thread calling stop touches it only after the join.
 */
package app.prompt;

import android.media.AudioRecord;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import log.Logger;

/**
 * 录音并以 1280 字节的分块回调音频数据
 */
public final class AudioRecorder {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Written by start and stop on the caller's thread and read by the loop on the recording
     * thread. volatile makes the stop request visible to the loop.
     */
    private volatile boolean recording;
    private final Listener listener;

    /**
     * Ring buffer: writePos is the next slot to fill and readPos the next byte to deliver. Equal
     * positions mean the buffer is empty.
     */
    private final byte[] buffer;
    private int writePos;
    private int readPos;
    private AudioRecord audioRecord;
    private Thread recordingThread;

    public interface Listener {
        void onAudioData(byte[] data, int length);

        void onStop();
    }

    public AudioRecorder(Listener listener) {
        this.listener = listener;
        this.buffer = new byte[12800];
    }


    /**
     * Counts bytes written but not yet delivered, allowing for wrap-around. With writePos 100 and
     * readPos 12700 it gives 12800 - 12600 = 200.
     */
    private int availableBytes() {
        return this.writePos >= this.readPos ? this.writePos - this.readPos : this.buffer.length - (this.readPos - this.writePos);
    }

    /**
     * Delivers what is left after the last full chunk, 1 to 1279 bytes, as one shorter chunk. If
     * nothing is left, the listener is not called.
     */
    private void flushRemaining() {
        int available = availableBytes();
        if (available > 0) {
            byte[] chunk = new byte[available];
            int length = chunk.length;
            for (int i = 0; i < length; i++) {
                chunk[i] = this.buffer[this.readPos];
                this.readPos = (this.readPos + 1) % this.buffer.length;
            }
            Listener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onAudioData(chunk, chunk.length);
            }
        }
    }


    /**
     * This runs right after every append, so the backlog is under 1280 before an append and under
     * 2560 after it, well inside the 12800-byte ring; the writer therefore never laps the reader.
     * Each chunk is a new array, so the listener may keep it.
     */
    private void drainChunks() {
        while (availableBytes() >= 1280) {
            byte[] chunk = new byte[1280];
            for (int i = 0; i < 1280; i++) {
                chunk[i] = this.buffer[this.readPos];
                this.readPos = (this.readPos + 1) % this.buffer.length;
            }
            Listener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onAudioData(chunk, chunk.length);
            }
        }
    }


    /**
     * Runs on the recording thread until recording turns false or audioRecord is null.
     */
    private void recordLoop() {
        byte[] readBuffer = new byte[1280];
        while (this.recording) {
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord == null) {
                return;
            }
            Intrinsics.checkNotNull(audioRecord);
            // Blocking read of at most 1280 bytes. A positive count is appended and drained; zero
            // or a negative error code is only logged, and the loop tries again.
            int readCount = audioRecord.read(readBuffer, 0, 1280);
            if (readCount > 0) {
                appendToBuffer(readBuffer, readCount);
                drainChunks();
            } else {
                Logger.log("read error: " + readCount);
            }
        }
    }

    private static final void runRecordLoop(AudioRecorder recorder) {
        recorder.recordLoop();
    }


    private void appendToBuffer(byte[] data, int count) {
        for (int i = 0; i < count; i++) {
            byte[] ringBuffer = this.buffer;
            int pos = this.writePos;
            ringBuffer[pos] = data[i];
            this.writePos = (pos + 1) % ringBuffer.length;
        }
    }

    public final void start() {
        // CHANNEL_IN_MONO is 16 and ENCODING_PCM_16BIT is 2. A non-positive result is an error
        // code, so 32000 bytes, one second of this audio, is used instead.
        int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
        if (minBufferSize <= 0) {
            minBufferSize = 32000;
        }
        // Audio source 1 is MediaRecorder.AudioSource.MIC.
        AudioRecord audioRecord = new AudioRecord(1, 16000, 16, 2, minBufferSize);
        this.audioRecord = audioRecord;
        // 1 is STATE_INITIALIZED. On failure, start returns before setting recording, so a later
        // stop does nothing.
        if (audioRecord.getState() != 1) {
            Logger.log("AudioRecord init failed");
            audioRecord.release();
            this.audioRecord = null;
            return;
        }
        AudioRecord audioRecord2 = this.audioRecord;
        if (audioRecord2 != null) {
            audioRecord2.startRecording();
        }
        this.recording = true;
        final AudioRecorder audioRecorder = this;
        // recording is already true when the thread starts, so the loop does not exit on its first
        // check.
        this.recordingThread = new Thread(new Runnable() {
            @Override
            public final void run() {
                AudioRecorder.runRecordLoop(audioRecorder);
            }
        }, "AudioRecorder");
        Thread thread = this.recordingThread;
        if (thread != null) {
            thread.start();
        }
    }


    /**
     * Returns at once when not recording, so a repeated stop, or a stop after a failed start,
     * neither releases again nor calls onStop again.
     */
    public final void stop() {
        if (!this.recording) {
            return;
        }

        this.recording = false;
        try {
            if (this.recordingThread != null) {
                Thread thread = this.recordingThread;
                Intrinsics.checkNotNull(thread);
                // Joining first makes sure the loop is out of read before the recorder is stopped
                // and released, and that the ring buffer is no longer being written when
                // flushRemaining reads it. An interrupt is only logged, and stop carries on.
                thread.join();
            }
        } catch (InterruptedException e) {
            Logger.logException("stop interrupted", e);
        }

        AudioRecord audioRecord = this.audioRecord;
        if (audioRecord != null) {
            try {
                Intrinsics.checkNotNull(audioRecord);
                audioRecord.stop();
                AudioRecord audioRecord2 = this.audioRecord;
                Intrinsics.checkNotNull(audioRecord2);
                audioRecord2.release();
            } catch (Exception e) {
                Logger.logException("release error", e);
            }
            this.audioRecord = null;
        }

        // The flush comes before onStop so the listener gets the last partial chunk before being
        // told recording ended. Both run on the thread that called stop.
        flushRemaining();

        Listener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onStop();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
