/*
 * Opens the default camera in onResume when the camera permission is held, and releases it in
 * onPause, so the camera is held only between those two callbacks. Each preview frame is reduced
 * to its luminance plane and decoded by one shared ZXing reader that looks only for QR codes. The
 * preview surface may become ready before or after the camera opens, so both startCamera and
 * onSurfaceTextureAvailable connect the two, and whichever runs second completes the link.
 */
package com.torritra.helper.fragmentscanner;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.torritra.fragment.ResultListener;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * A QR code scanner fragment: while resumed and allowed to use the camera, it shows the camera
 * preview (added below the subclass's views) and decodes preview frames with ZXing; each decoded
 * code goes to the ResultListener on the main thread. A subclass calls onCreate again once the
 * camera permission is granted, which starts the camera if the fragment is showing.
 */
public class ScannerFragment extends Fragment implements Camera.PreviewCallback, TextureView.SurfaceTextureListener {

    /**
     * One reader serves every frame; its hints are set once in onCreate, and its state is reset
     * after each frame.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResultListener resultListener;
    private Camera camera;
    private TextureView preview;
    /**
     * Guards onPreviewFrame against re-entry: a frame that arrives while this is set is skipped,
     * not queued.
     */
    private boolean decoding;

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
        // isResumed is false during the framework's own onCreate, so this start only takes effect
        // on a repeated call.
        if (isResumed()) {
            startCamera();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No preview view is created unless the root view is a ViewGroup, and in that case
        // startCamera never sets a texture.
        if (view instanceof ViewGroup) {
            preview = new TextureView(requireContext());
            preview.setSurfaceTextureListener(this);
            ((ViewGroup) view).addView(preview, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    public void onPause() {
        // Releasing on every pause means the camera is never held while the fragment is in the
        // background.
        stopCamera();
        super.onPause();
    }

    private boolean cameraAllowed() {
        return getContext() != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void startCamera() {
        // The early return on an open camera makes the calls from onCreate and onResume harmless
        // when both run.
        if (camera != null || !cameraAllowed()) {
            return;
        }
        try {
            // Camera.open with no argument opens the first back-facing camera and returns null if
            // the device has none.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // If the surface is not ready yet, onSurfaceTextureAvailable attaches it later.
            if (preview != null && preview.isAvailable()) {
                camera.setPreviewTexture(preview.getSurfaceTexture());
            }
            // Frames reach onPreviewFrame on the looper of the thread that called Camera.open.
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a camera that opened but failed to start, so the next startCamera can try
            // again from scratch.
            stopCamera();
        }
    }

    private void stopCamera() {
        if (camera != null) {
            // The callback is cleared before release so that no frame arrives for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Decodes one preview frame (NV21: its first width*height bytes are the luminance). */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The camera parameter hides the field; it is the camera that delivered this frame.
        if (decoding || data == null || camera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame holds width*height luminance bytes first: a 640x480 frame needs at least
        // 307200 bytes, and anything shorter is skipped.
        if (size == null || data.length < size.width * size.height) {
            return;
        }
        decoding = true;
        try {
            // The crop is the whole frame and is not mirrored, so the full preview image is
            // searched.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            // decodeWithState reuses the hints set in onCreate instead of taking new ones on each
            // call.
            final Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // The listener is read when the runnable runs on the main thread, so a listener set or
            // cleared in the meantime is the one used.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (resultListener != null) {
                        resultListener.onResult(result);
                    }
                }
            });
        } catch (ReaderException e) {
            // No code in this frame.
        } finally {
            // Runs whether decoding succeeded or failed, so the reader and the flag are ready for
            // the next frame.
            reader.reset();
            decoding = false;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // Covers the case where the camera opened before the surface existed; the preview is
        // restarted on the new surface.
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewTexture(surface);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true tells the TextureView to release the surface texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
