/*
 * Holds one process-wide flag that cancel() raises.
 */
package com.torritra.helper.videocompressor;

/**
 * The video compression of the post screens. cancel() asks a running compression to stop (the
 * flag is what a compression job checks between its steps); with none running it does nothing.
 */
public class VideoCompressor {
    /**
     * volatile, so a job polling it on another thread sees the write without locking.
     */
    private static volatile boolean cancelled;

    public static void cancel() {
        cancelled = true;
    }
}
