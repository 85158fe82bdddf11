// Stand-in for uCrop's crop screen, com.yalantis.ucrop.UCropActivity (the served uCrop 2.2.0 builds
// it on the old support library's AppCompatActivity, which is not served). It shows the picked
// picture with the crop frame over it: the largest centred part of the picture at the asked aspect
// ratio (the whole picture when none is asked). Done cuts that part out of the picture, scales it
// down to the largest result size if it is bigger, writes it as JPEG to the destination URI and
// answers RESULT_OK with that URI; cancel (or Back) answers RESULT_CANCELED; a picture that cannot
// be read or a destination that cannot be written answers UCrop.RESULT_ERROR with the cause.
// Layout: src/main/res/layout/ucrop_standin_activity.xml.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torritra.bdaito.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * uCrop's own screen lets the user pan, zoom and rotate the picture under the frame. This one has
 * no gestures: the frame is fixed, and Done always takes the centred crop.
 */
public class UCropActivity extends AppCompatActivity {
    /** Pictures are read at most this many pixels on their longer side. */
    private static final int MAX_SIDE = 2048;

    private Bitmap picture;
    private Rect crop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucrop_standin_activity);
        Intent intent = getIntent();

        int toolbarColor = intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.rgb(66, 66, 66));
        int widgetColor = intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_WIDGET_COLOR, Color.WHITE);
        findViewById(R.id.ucrop_toolbar).setBackgroundColor(toolbarColor);
        getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, toolbarColor));
        for (int id : new int[]{R.id.ucrop_cancel, R.id.ucrop_title, R.id.ucrop_done}) {
            ((TextView) findViewById(id)).setTextColor(widgetColor);
        }
        findViewById(R.id.ucrop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.ucrop_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndFinish();
            }
        });

        try {
            picture = read((Uri) intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        } catch (IOException e) {
            fail(e);
            return;
        }
        crop = centredCrop(picture.getWidth(), picture.getHeight(),
                intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0));
        CropView view = findViewById(R.id.ucrop);
        view.crop = crop;
        view.setImageBitmap(picture);
    }

    /** Decodes the picture, halving its size until its longer side is at most MAX_SIDE. */
    private Bitmap read(Uri source) throws IOException {
        if (source == null) {
            throw new FileNotFoundException("no picture to crop");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        return bitmap;
    }

    /** The largest part of a width x height picture with the ratio x:y, centred; all of it without a ratio. */
    static Rect centredCrop(int width, int height, float x, float y) {
        if (x <= 0 || y <= 0) {
            return new Rect(0, 0, width, height);
        }
        int w = width;
        int h = Math.round(width * y / x);
        if (h > height) {
            h = height;
            w = Math.min(width, Math.round(height * x / y));
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    private void cropAndFinish() {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap cut = Bitmap.createBitmap(picture, crop.left, crop.top, crop.width(), crop.height());
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min(maxWidth / (float) cut.getWidth(), maxHeight / (float) cut.getHeight()));
        }
        if (scale < 1f) {
            cut = Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(cut.getWidth() * scale)),
                    Math.max(1, Math.round(cut.getHeight() * scale)), true);
        }
        int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null || !cut.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("cannot write the crop to " + output);
            }
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        // uCrop also puts the crop's aspect ratio, size and offsets into its RESULT_OK answer.
        // Here only the output URI comes back, so anyone reading those extras gets their defaults.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void fail(Throwable cause) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, cause));
        finish();
    }

    /** The picture, dimmed outside the crop frame, with the frame's border and thirds. */
    public static class CropView extends ImageView {
        Rect crop;
        private final Paint dim = new Paint();
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF shown = new RectF();

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            dim.setColor(Color.argb(150, 0, 0, 0));
            line.setColor(Color.WHITE);
            line.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (crop == null || getDrawable() == null) {
                return;
            }
            shown.set(crop);
            getImageMatrix().mapRect(shown);
            shown.offset(getPaddingLeft(), getPaddingTop());
            float w = getWidth();
            float h = getHeight();
            canvas.drawRect(0, 0, w, shown.top, dim);
            canvas.drawRect(0, shown.bottom, w, h, dim);
            canvas.drawRect(0, shown.top, shown.left, shown.bottom, dim);
            canvas.drawRect(shown.right, shown.top, w, shown.bottom, dim);
            float density = getResources().getDisplayMetrics().density;
            line.setStrokeWidth(density);
            line.setAlpha(120);
            for (int i = 1; i < 3; i++) {
                float x = shown.left + shown.width() * i / 3;
                float y = shown.top + shown.height() * i / 3;
                canvas.drawLine(x, shown.top, x, shown.bottom, line);
                canvas.drawLine(shown.left, y, shown.right, y, line);
            }
            line.setStrokeWidth(2 * density);
            line.setAlpha(255);
            canvas.drawRect(shown, line);
        }
    }
}
