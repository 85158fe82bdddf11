// Stand-in for MaterialEditText's com.rengwuxian.materialedittext.MaterialEditText (the served
// 2.1.4 extends the support-library AppCompatEditText and its resources break aapt), over androidx
// AppCompatEditText. It keeps the settings the app makes and draws like the library: the floating
// label above the text once there is text (fainter when not focused, per the focus fraction) and
// an underline, thicker and in the primary colour while focused.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The library draws error, helper and counter text under the line, and it overrides setError to do
 * so. Here none of that is drawn, and setError falls back to EditText's popup.
 */
public class MaterialEditText extends AppCompatEditText {
    public static final int FLOATING_LABEL_NONE = 0;
    public static final int FLOATING_LABEL_NORMAL = 1;
    public static final int FLOATING_LABEL_HIGHLIGHT = 2;

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private float density;
    private int baseLeft;
    private int baseTop;
    private int baseRight;
    private int baseBottom;
    private int floatingLabel = FLOATING_LABEL_NONE;
    private CharSequence floatingLabelText;
    private Integer floatingLabelTextColor;
    private int floatingLabelTextSize;
    private int bottomTextSize;
    private float focusFraction;
    private int primaryColor;

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The library reads its met_ XML attributes from attrs. Here they are ignored, so every
     * setting must come from the setters.
     */
    private void init() {
        density = getResources().getDisplayMetrics().density;
        floatingLabelTextSize = (int) (12 * getResources().getDisplayMetrics().scaledDensity);
        bottomTextSize = floatingLabelTextSize;
        primaryColor = getCurrentTextColor();
        baseLeft = getPaddingLeft();
        baseTop = getPaddingTop();
        baseRight = getPaddingRight();
        baseBottom = getPaddingBottom();
        setBackground(null);
        applyPadding();
    }

    public void setFloatingLabel(int mode) {
        floatingLabel = mode;
        applyPadding();
    }

    public CharSequence getFloatingLabelText() {
        return floatingLabelText == null ? getHint() : floatingLabelText;
    }

    /** Sets the label text; it becomes the hint too while the field has none. */
    public void setFloatingLabelText(CharSequence text) {
        floatingLabelText = text;
        // Setting the hint is this stub's own step. The library leaves the hint alone.
        if (TextUtils.isEmpty(getHint())) {
            setHint(text);
        }
        invalidate();
    }

    public void setFloatingLabelTextColor(int color) {
        floatingLabelTextColor = color;
        invalidate();
    }

    public void setFloatingLabelTextSize(int size) {
        floatingLabelTextSize = size;
        applyPadding();
    }

    public void setBottomTextSize(int size) {
        bottomTextSize = size;
        applyPadding();
    }

    /**
     * The library animates this fraction itself on focus when the label is highlighted. Here it
     * changes only when set, so it starts at 0 and the label draws at 26% alpha.
     */
    public void setFocusFraction(float fraction) {
        focusFraction = fraction;
        invalidate();
    }

    public void setMetHintTextColor(int color) {
        setHintTextColor(color);
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        invalidate();
    }

    private int dp(float v) {
        return (int) (v * density + 0.5f);
    }

    /** Room above for the label and below for the underline and the bottom text line. */
    private void applyPadding() {
        int top = floatingLabel == FLOATING_LABEL_NONE ? 0 : floatingLabelTextSize + dp(4);
        setPadding(baseLeft, baseTop + top, baseRight, baseBottom + dp(8) + bottomTextSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getScrollX() + baseLeft;
        int right = getScrollX() + getWidth() - baseRight;
        CharSequence label = getFloatingLabelText();
        // The library fades and slides the label in as text appears. Here it shows at once.
        if (floatingLabel != FLOATING_LABEL_NONE && !TextUtils.isEmpty(label) && getText() != null && getText().length() > 0) {
            int color = floatingLabelTextColor != null ? floatingLabelTextColor : getCurrentHintTextColor();
            if (floatingLabel == FLOATING_LABEL_HIGHLIGHT && hasFocus()) {
                color = primaryColor;
            }
            labelPaint.setTextSize(floatingLabelTextSize);
            labelPaint.setColor(color);
            labelPaint.setAlpha((int) (Color.alpha(color) * (0.26f + 0.74f * Math.max(0f, Math.min(1f, focusFraction)))));
            canvas.drawText(label.toString(), left, getScrollY() + baseTop + floatingLabelTextSize, labelPaint);
        }
        int lineY = getScrollY() + getHeight() - getPaddingBottom() + dp(6);
        if (hasFocus()) {
            linePaint.setColor(primaryColor);
            canvas.drawRect(left, lineY, right, lineY + dp(2), linePaint);
        } else {
            // The library takes the unfocused line's colour from its base colour. Here it is a
            // fixed grey.
            linePaint.setColor(0x44000000);
            canvas.drawRect(left, lineY, right, lineY + dp(1), linePaint);
        }
    }
}
