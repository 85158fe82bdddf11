/*
 * Builds the whole trimmer screen in code: a vertical column holding the video, a frame strip with
 * a selection overlay drawn on top of it, a length label and two buttons. The selection lives in
 * startMs and endMs, which only updateRange writes; it clamps them to the duration and the maximum
 * length, refreshes the label and redraws the overlay. Dragging in the overlay, setMaxDuration,
 * setVideoUri and the player's preparation all pass through updateRange, and playback always
 * starts from startMs. Save freezes the current range and runs trim on a background thread, which
 * calls the listener from that thread.
 */
package com.torritra.VideoTrimmer.VideoTrimmer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.torritra.VideoTrimmer.VideoTrimmer.interfaces.VideoTrimListener;
import com.torritra.VideoTrimmer.VideoTrimmer.utils.BackgroundTasks;
import com.torritra.VideoTrimmer.VideoTrimmer.view.SelectionHandle;
import com.torritra.VideoTrimmer.VideoTrimmer.view.TimeLineView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;

/**
 * Video trimmer: the video (tap to play or pause), a strip of its frames with a selection of at
 * most the maximum duration (drag its edges), the selected length, and Cancel / Save. Save copies
 * the selected part into a new MP4 file (no re-encoding; the cut starts at the key frame before the
 * selection) and hands its Uri to the VideoTrimListener. Save is enabled once the frame strip is
 * ready (TimeLineView sends "Enable" to messageHandler).
 */
public class K4LVideoTrimmer extends FrameLayout {
    /**
     * Static so the frame strip can reach it without a reference to this view; each new trimmer
     * overwrites it and destroy sets it to null, so messages reach only the handler assigned last.
     */
    public static Handler messageHandler;

    private final VideoView videoView;
    private final TimeLineView timeLineView;
    private final RangeView rangeView;
    private final TextView lengthText;
    private final Button saveButton;
    private Uri videoUri;
    private VideoTrimListener listener;
    /**
     * Stays 15 until setMaxDuration is called, which keeps it at 1 or more.
     */
    private int maxDurationSec = 15;
    /**
     * Zero until a duration is read from the metadata or from the prepared player; while it is
     * zero, updateRange pins both ends of the selection to 0.
     */
    private long durationMs;
    /**
     * After every updateRange call: 0 <= startMs <= endMs <= durationMs and endMs - startMs <=
     * maxDurationSec * 1000.
     */
    private long startMs;
    private long endMs;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        videoView = new VideoView(context);
        // Zero height with weight 1 gives the video all the height that the strip, the label and
        // the buttons leave.
        column.addView(videoView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        videoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playing always seeks to the selection start first, so each play previews the
                // chosen part from its beginning rather than from where it was paused.
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.seekTo((int) startMs);
                    videoView.start();
                }
            }
        });

        FrameLayout strip = new FrameLayout(context);
        timeLineView = new TimeLineView(context, null);
        strip.addView(timeLineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Added after the timeline so it is drawn over the frames; RangeView.onMeasure ties its
        // height to the timeline's.
        rangeView = new RangeView(context);
        strip.addView(rangeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        column.addView(strip, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        lengthText = new TextView(context);
        lengthText.setGravity(Gravity.CENTER);
        column.addView(lengthText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        Button cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        saveButton = new Button(context);
        saveButton.setText(android.R.string.ok);
        // Stays disabled until the frame strip sends "Enable" to messageHandler.
        saveButton.setEnabled(false);
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(saveButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        column.addView(buttons, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is stopped before the listener is told, so the player is released
                // whatever the listener does next.
                videoView.stopPlayback();
                if (listener != null) {
                    listener.onTrimCancelled();
                }
            }
        });
        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled while trimming so a second tap cannot start another trim with the same
                // range; the failure path in trimInBackground enables it again.
                saveButton.setEnabled(false);
                videoView.pause();
                trimInBackground();
            }
        });

        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends
        // the message.
        messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // The string is compared with equals on the constant side, so a null obj or any
                // other object is ignored.
                if ("Enable".equals(message.obj)) {
                    saveButton.setEnabled(true);
                }
            }
        };
    }

    /** Longest part that can be kept, in seconds. */
    public void setMaxDuration(int seconds) {
        // Values below 1 become 1, and the range is clamped again at once, keeping the start and
        // moving the end: start 4000 ms with 10 seconds gives an end of 14000 ms, or the duration
        // if that is shorter.
        maxDurationSec = Math.max(1, seconds);
        updateRange(startMs, startMs + maxDurationSec * 1000L);
    }

    public void setOnTrimVideoListener(VideoTrimListener listener) {
        this.listener = listener;
    }

    public void setVideoUri(Uri uri, Activity activity) {
        videoUri = uri;
        // The duration comes from the container metadata first; a missing key or a failing data
        // source leaves durationMs at 0, and onPrepared fills it in from the player.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(activity, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            durationMs = 0;
        } finally {
            // Release has its own try so a failure there cannot escape after the duration has been
            // read.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // Resets the selection to the first maxDurationSec seconds: a 40 s video with a 15 s limit
        // gives 0 to 15000 ms, and a 9 s video gives 0 to 9000 ms.
        updateRange(0, maxDurationSec * 1000L);
        timeLineView.setVideo(uri);
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Runs only when the metadata gave no duration; the range is then rebuilt from the
                // player's value, because it was pinned to 0 until now.
                if (durationMs == 0) {
                    durationMs = player.getDuration();
                    updateRange(0, maxDurationSec * 1000L);
                }
                // Shows the frame at the selection start instead of the first frame.
                videoView.seekTo((int) startMs);
            }
        });
    }

    /** Stops playback and drops the handler the frame strip reports to. */
    public void destroy() {
        videoView.stopPlayback();
        messageHandler = null;
    }

    private void updateRange(long start, long end) {
        // Long arithmetic on the limit; the start is clamped to [0, durationMs] and the end to at
        // most durationMs and startMs + max, but never below startMs. With duration 20000, limit
        // 15000, start 8000 and end 30000, the result is 8000 to min(20000, 23000) = 20000.
        long max = maxDurationSec * 1000L;
        startMs = Math.max(0, Math.min(start, durationMs));
        endMs = Math.max(startMs, Math.min(Math.min(end, durationMs), startMs + max));
        // Rounds to the nearest second: 14500 ms shows "15 s", 14499 ms shows "14 s".
        lengthText.setText(String.format(Locale.getDefault(), "%d s", (endMs - startMs + 500) / 1000));
        rangeView.invalidate();
    }

    private void trimInBackground() {
        final Context context = getContext();
        // The range is copied now, so drags made while the task runs do not change the part being
        // cut.
        final long start = startMs;
        final long end = endMs;
        // An empty serial sends the task to the shared cached pool, and a delay of 0 runs it at
        // once.
        BackgroundTasks.execute(new BackgroundTasks.Task("trim", 0L, "") {
            @Override
            public void execute() {
                // A timestamped name in the cache directory gives each save its own file.
                File target = new File(context.getCacheDir(), "trimmed_" + System.currentTimeMillis() + ".mp4");
                try {
                    // Multiplying by 1000 turns milliseconds into the microseconds that
                    // MediaExtractor uses.
                    trim(context, videoUri, target, start * 1000, end * 1000);
                    // Still on the background thread here, so the listener must move any view work
                    // to the main thread itself.
                    if (listener != null) {
                        // as the trimmer library does: a Uri of the plain path (its callers read toString() as the path)
                        listener.onVideoTrimmed(Uri.parse(target.getPath()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // View.post runs the re-enable on the UI thread, the only thread allowed to
                    // touch the button.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            saveButton.setEnabled(true);
                        }
                    });
                }
            }
        });
    }

    /** Copies the audio and video samples between startUs and endUs of source into target. */
    private static void trim(Context context, Uri source, File target, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(context, source, null);
        MediaMuxer muxer = new MediaMuxer(target.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            // Maps each extractor track index to its muxer track index, with -1 for tracks that
            // are not copied.
            int[] trackMap = new int[extractor.getTrackCount()];
            // Starts at 1 MiB and grows to the largest declared KEY_MAX_INPUT_SIZE of a copied
            // track, so samples up to that declared size fit into the single read buffer.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackMap.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                trackMap[i] = -1;
                // Only audio and video tracks are selected; the extractor skips the samples of any
                // other track.
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    trackMap[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            // The rotation is passed on as an orientation hint, which MediaMuxer accepts only
            // before start, so it is read here.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, source);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            retriever.release();
            if (rotation != null) {
                muxer.setOrientationHint(Integer.parseInt(rotation));
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Seeks to the sync sample at or before startUs so the copy opens on a key frame; the
            // output can therefore begin a little before the selection.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            long firstUs = -1;
            while (true) {
                info.offset = 0;
                // readSampleData returns a negative size once no samples are left.
                info.size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                // Samples come interleaved across the selected tracks, so the first sample of any
                // track that is later than endUs ends the copy.
                if (info.size < 0 || time > endUs) {
                    break;
                }
                // The first copied sample's time becomes zero in the output: with a key frame at
                // 3200000 µs, a sample at 5000000 µs is written at 1800000 µs.
                if (firstUs < 0) {
                    firstUs = time;
                }
                int track = trackMap[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    // The max with 0 keeps a sample of another track that is earlier than firstUs
                    // from getting a negative time.
                    info.presentationTimeUs = Math.max(0, time - firstUs);
                    // The extractor's sync flag is translated into the codec flag that the muxer
                    // reads.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            // stop finalizes the MP4; if anything throws before it, stop is skipped but finally
            // still releases the muxer and the extractor.
            muxer.stop();
        } finally {
            muxer.release();
            extractor.release();
        }
    }

    /** The selection drawn over the frame strip; its edges are dragged. */
    private class RangeView extends View {
        private final Paint shade = new Paint();
        private final Paint edge = new Paint();
        /**
         * Expected to hold two bitmaps, start edge first; null when they could not be created.
         */
        private List<SelectionHandle> handles;
        /**
         * -1 while no edge is held, 0 for the start edge, 1 for the end edge.
         */
        private int dragging = -1;

        RangeView(Context context) {
            super(context);
            shade.setColor(Color.argb(150, 0, 0, 0));
            edge.setColor(Color.WHITE);
            // A stroke of 4 dp, scaled to pixels by the screen density.
            edge.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
            try {
                handles = SelectionHandle.createHandles(getResources());
            } catch (RuntimeException e) {
                // The handle images could not be read: plain edge lines are drawn instead.
                handles = null;
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // as tall as the frame strip it is drawn over (measured before it), not the whole column
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(timeLineView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }

        /**
         * Scales a time to an x position: width 1000 px, duration 20000 ms, 5000 ms gives 250 px;
         * it is 0 while the duration is unknown.
         */
        private float xOf(long ms) {
            return durationMs <= 0 ? 0 : getWidth() * (float) ms / durationMs;
        }

        /**
         * Inverse of xOf: x is clamped to the view and the width is taken as at least 1, so
         * nothing is divided by zero before layout; 250 px of 1000 in a 20000 ms video gives 5000
         * ms.
         */
        private long msOf(float x) {
            return (long) (Math.max(0, Math.min(getWidth(), x)) / Math.max(1, getWidth()) * durationMs);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float left = xOf(startMs);
            float right = xOf(endMs);
            // The parts outside the selection are shaded; the selected frames stay uncovered.
            canvas.drawRect(0, 0, left, getHeight(), shade);
            canvas.drawRect(right, 0, getWidth(), getHeight(), shade);
            if (handles != null && handles.size() == 2) {
                // the handles stay inside the strip at its ends
                Bitmap start = handles.get(0).getBitmap(), end = handles.get(1).getBitmap();
                // The start handle sits just left of the start line and the end handle just right
                // of the end line, so neither covers the selected frames.
                float startX = Math.max(0, left - start.getWidth()), endX = Math.min(getWidth() - end.getWidth(), right);
                canvas.drawBitmap(start, null, new RectF(startX, 0, startX + start.getWidth(), start.getHeight()), null);
                canvas.drawBitmap(end, null, new RectF(endX, 0, endX + end.getWidth(), end.getHeight()), null);
            } else {
                canvas.drawLine(left, 0, left, getHeight(), edge);
                canvas.drawLine(right, 0, right, getHeight(), edge);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The edge nearer the touch is taken, and the start edge wins a tie; when both
                    // edges are at the same x, the start can then only move left.
                    dragging = Math.abs(x - xOf(startMs)) <= Math.abs(x - xOf(endMs)) ? 0 : 1;
                    // Returning true on DOWN is what keeps the MOVE and UP events of the gesture
                    // coming to this view.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    long ms = msOf(x);
                    long max = maxDurationSec * 1000L;
                    if (dragging == 0) {
                        // The start cannot pass the end, and moving it left drags the end along
                        // past the limit: end 20000, limit 15000, start dragged to 2000 gives 2000
                        // to 17000.
                        long start = Math.min(ms, endMs);
                        updateRange(start, Math.min(endMs, start + max));
                    } else if (dragging == 1) {
                        // Mirrors the start case: with start 5000 and a 15 s limit, dragging the
                        // end to 30000 moves the start to 15000 if the video is that long.
                        long end = Math.max(ms, startMs);
                        updateRange(Math.max(startMs, end - max), end);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = -1;
                    // Once the drag ends, the video shows the frame at the new start.
                    videoView.seekTo((int) startMs);
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
