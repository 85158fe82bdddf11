/*
 * Draws a horizontal strip of square video thumbnails, each frameHeight pixels on a side. When the
 * view's width changes, onSizeChanged starts a background task that samples evenly spaced frames
 * from videoUri and scales them. The task hands the finished map to setFrames, which swaps it in
 * on the main thread and invalidates, so onDraw paints the new strip. setVideo must be called
 * before the first width change, because only a width change starts extraction. When a set of
 * frames is done, an "Enable" message goes to the trimmer's handler if one exists.
 */
package com.torritra.VideoTrimmer.VideoTrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.torritra.VideoTrimmer.VideoTrimmer.K4LVideoTrimmer;
import com.torritra.VideoTrimmer.VideoTrimmer.utils.BackgroundTasks;
import com.torritra.VideoTrimmer.VideoTrimmer.utils.MainThreadPoster;
import com.torritra.bdaito.R;

public class TimeLineView extends View {

    private LongSparseArray<Bitmap> frames = null;
    private int frameHeight;
    private Uri videoUri;

    public TimeLineView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadFrameHeight();
    }

    /**
     * The video frames have to be recreated whenever the width changes.
     */
    private void extractFrames(final int time_frame) {
        BackgroundTasks.execute(new BackgroundTasks.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    final LongSparseArray<Bitmap> thumbnailList = new LongSparseArray<>();

                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(getContext(), videoUri);
                    String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // The duration metadata is in milliseconds, so multiplying by 1000 gives
                    // microseconds, the unit getFrameAtTime expects.
                    long videoLengthInMs = Integer.parseInt(duration) * 1000L;

                    // Thumbnails are square: both sides equal the frame height dimension.
                    int width = frameHeight;
                    int height = frameHeight;

                    // The strip gets enough thumbnails to cover the width, rounding up. For
                    // example, 1000 px wide with 120 px frames gives ceil(8.33) = 9, and the last
                    // one runs past the edge.
                    int numThumbs = (int) Math.ceil(((float) time_frame) / width);

                    // For example, a 90 s video (90,000,000 µs) over 9 thumbnails gives one frame
                    // every 10 s.
                    final long interval = videoLengthInMs / numThumbs;

                    for (int i = 0; i < numThumbs; ++i) {
                        // The frame is taken from the sync frame nearest the time, not an exact
                        // decode. A null result makes createScaledBitmap throw; that error is
                        // caught, so null is stored and onDraw skips it.
                        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(i * interval, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

                        try {
                            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Keys run 0..numThumbs-1, which matches the positional index onDraw uses
                        // with frames.get(i).
                        thumbnailList.put(i, bitmap);
                    }

                    mediaMetadataRetriever.release();
                    // Posted rather than assigned here because this code runs on a background
                    // thread, and the field and invalidate belong to the UI thread.
                    setFrames(thumbnailList);
                    try {
                        if (K4LVideoTrimmer.messageHandler != null) {
                            K4LVideoTrimmer.messageHandler.sendMessage(K4LVideoTrimmer.messageHandler.obtainMessage(0, "Enable"));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    // Any failure, including a bad duration string, goes to the default uncaught
                    // handler rather than ending quietly inside the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    private void loadFrameHeight() {
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        frameHeight =  getContext().getResources().getDimensionPixelOffset(R.dimen.frames_video_height);
    }

    private void setFrames(final LongSparseArray<Bitmap> frames) {
        MainThreadPoster.post("", new Runnable() {
            @Override
            public void run() {
                TimeLineView.this.frames = frames;
                TimeLineView.this.invalidate();
            }
        }, 0L);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        if (frames != null) {
            canvas.save();
            int x = 0;
            for (int i = 0; i < frames.size(); i++) {

                Bitmap bitmap = frames.get(i);
                if (bitmap != null) {
                    // Bitmaps are laid end to end from x = 0. x moves by each bitmap's own width,
                    // so a null frame leaves no gap.
                    canvas.drawBitmap(bitmap, x, 0, null);
                    x += bitmap.getWidth();
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width asks only for padding plus the suggested minimum, so the parent's spec usually
        // decides it. The height always asks for padding plus one frame height.
        int desiredWidth = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        setMeasuredDimension(
                resolveSizeAndState(desiredWidth, widthMeasureSpec, 1),
                resolveSizeAndState(getPaddingBottom() + getPaddingTop() + frameHeight, heightMeasureSpec, 1)
        );
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        // Only a width change starts re-extraction, because the thumbnail count depends on width
        // alone; a height-only change keeps the current frames.
        if (width != oldw) {
            extractFrames(width);
        }
    }


    public void setVideo(@NonNull Uri data) {
        // This only stores the URI and does not extract frames; extraction waits for the next
        // width change.
        videoUri = data;
    }

}
