/*
 * A vertical layout that shows HTML-formatted text in a child TextView. When the text runs past
 * maxLines lines, it shows a button that animates the view between a clamped height and a full
 * height. setText marks the view for measuring, and the next onMeasure finds the line count,
 * records the full text height and the clamped view height, and shows the button only when it is
 * needed. A click on the text or the button, optionally after scrolling a RecyclerView to this
 * item, calls toggle. toggle runs ExpandAnimation, which changes this view's layout height and the
 * text's max height on each frame. The children expandable_text and expand_collapse must be
 * inflated inside this layout, because they are bound in onFinishInflate.
 */
package com.torritra.helper.expandableText;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.bdaito.R;
import com.torritra.Styleable;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HtmlTagHandler;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    /**
     * The {@link TextView} used to display text.
     */
    protected TextView textView;
    /**
     * The ImageButton used to toggle expanded/collapsed state.
     */
    protected ImageButton expandButton;
    /**
     * Both are loaded in init; bindViews picks one by the expanded flag for the button's first
     * icon.
     */
    private Drawable expandDrawable;
    private Drawable collapseDrawable;
    private int animationDuration;
    private float collapsedAlpha;
    /**
     * True from the start of toggle until the animation ends; onInterceptTouchEvent returns it, so
     * children get no touches while the height is changing.
     */
    private boolean animating;
    /**
     * Starts true. While it is true and the text is longer than maxLines, onMeasure clamps the
     * text to maxLines lines, and toggling it to false animates to the full text height.
     */
    private boolean expanded;
    private int maxLines;
    private int adapterPosition;
    /**
     * The height of this layout minus its TextView's height, which is the space taken by the
     * button and padding; it is subtracted from each animated height to get the text's max height.
     */
    private int heightOffset;
    /**
     * When set, toggle stores the new expanded value under adapterPosition.
     */
    private SparseBooleanArray expandStates;
    private OnExpandStateListener expandListener;
    private boolean needsMeasure = false;
    /**
     * Set in onMeasure to the unclamped text height, including compound padding.
     */
    private int collapsedHeight;
    /**
     * The measured height of the whole view with the text clamped to maxLines; toggle animates
     * back to this value.
     */
    private int expandedHeight;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private String screenName = "";
    /**
     * -1 means no list position, so onClick neither scrolls nor checks the visible item.
     */
    private int listPosition = -1;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // onMeasure treats expanded == true as the clamped state once the text exceeds maxLines.
        expanded = true;
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        expanded = true;
        init(attrs);
    }

    /**
     * Before Honeycomb there is no View.setAlpha, so a zero-length AlphaAnimation with fillAfter
     * holds the alpha instead.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void setViewAlpha(View v, float alpha) {
        if (isHoneycombOrLater()) {
            v.setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            v.startAnimation(alphaAnimation);
        }
    }

    /**
     * Does nothing unless onMeasure showed the button, which happens only when the text has more
     * than maxLines lines. It flips expanded, records it and animates this view's height. The
     * listener is called after the animation with !expanded, so it gets true when the full text is
     * shown.
     */
    private void toggle() {
        if (expandButton.getVisibility() != View.VISIBLE) {
            return;
        }
        expanded = !expanded;
        expandButton.setImageDrawable(expanded ? expandDrawable : collapseDrawable);
        if (expandStates != null) {
            expandStates.put(adapterPosition, expanded);
        }
        animating = true;

        Animation animation;
        if (expanded) {
            // Animates back to the clamped view height recorded in onMeasure.
            animation = new ExpandAnimation(this, getHeight(), expandedHeight);
            // While clamped the icon is expand_down, and while the full text shows it is
            // expand_up; this replaces the drawable set just above.
            expandButton.setImageDrawable(getContext().getResources().getDrawable(R.drawable.expand_down));

        } else {
            // The target is the current height plus the hidden part of the text. For example, a
            // view height of 300, a TextView height of 250 and a full text height of 600 give 300
            // + 600 - 250 = 650.
            animation = new ExpandAnimation(this, getHeight(), getHeight() + collapsedHeight - textView.getHeight());
            expandButton.setImageDrawable(getContext().getResources().getDrawable(R.drawable.expand_up));
        }
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setViewAlpha(textView, collapsedAlpha);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The last frame has already set the layout height, so clearing the animation here
                // keeps the final size.
                clearAnimation();
                animating = false;
                if (expandListener != null) {
                    expandListener.onExpandStateChanged(textView, !expanded);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Cancels any height animation still attached so that only the new one drives the size.
        clearAnimation();
        this.startAnimation(animation);
    }

    private void bindViews() {
        // Clicks on the text and on the button both go to onClick.
        textView = (TextView) findViewById(R.id.expandable_text);
        textView.setOnClickListener(this);

        expandButton = (ImageButton) findViewById(R.id.expand_collapse);
        expandButton.setImageDrawable(expanded ? expandDrawable : collapseDrawable);
        expandButton.setOnClickListener(this);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable getDrawableCompat(@NonNull Context context, @DrawableRes int id) {
        final Resources resources = context.getResources();
        if (isLollipopOrLater()) {
            return resources.getDrawable(id, context.getTheme());
        } else {
            return resources.getDrawable(id);
        }
    }

    /**
     * getLineTop(lineCount) is the bottom of the last line; this needs a layout, so call it only
     * after the TextView has been measured.
     */
    private static int getTextHeight(@NonNull TextView textView) {
        return textView.getLayout().getLineTop(textView.getLineCount()) + textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
    }

    private static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    private static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * The defaults are 5 collapsed lines, a 300 ms animation and a starting alpha of 0.7 when the
     * attributes are absent.
     */
    private void init(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.ExpandableTextView);
        maxLines = typedArray.getInt(R.styleable.ExpandableTextView_etv_maxCollapsedLines, 5);
        animationDuration = typedArray.getInt(R.styleable.ExpandableTextView_etv_animDuration, 300);
        collapsedAlpha = typedArray.getFloat(R.styleable.ExpandableTextView_etv_animAlphaStart, 0.7f);
        if (expandDrawable == null) {
            expandDrawable = getDrawableCompat(getContext(), R.drawable.expand_down);
        }
        if (collapseDrawable == null) {
            collapseDrawable = getDrawableCompat(getContext(), R.drawable.expand_down);
        }
        typedArray.recycle();
        setOrientation(LinearLayout.VERTICAL);
        // Stays hidden until setText receives non-empty text; onMeasure skips its own steps while
        // the view is GONE.
        setVisibility(GONE);
    }

    /**
     * Returns the current text displayed by the {@link TextView}.
     *
     * @return The text currently displayed
     * @see TextView#getText()
     */
    @Nullable
    public CharSequence getText() {
        if (textView == null) {
            return "";
        }
        return textView.getText();
    }

    /**
     * With a RecyclerView and a position set, it first scrolls to that item and waits 200 ms. On
     * NoteScreen it toggles only if that item is then the first fully visible one. Otherwise it
     * toggles immediately, ignoring the delay.
     */
    @Override
    public void onClick(View view) {
        long time = 0;
        if (recyclerView != null && listPosition != -1) {
            recyclerView.scrollToPosition(listPosition);
            time = 200;
        }

        if (screenName.equalsIgnoreCase("NoteScreen")) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (layoutManager != null) {
                        int viewCompletelyPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        // When no item is fully visible, -1 comes back, and the first partly
                        // visible item is used instead.
                        if (viewCompletelyPosition == -1)
                            viewCompletelyPosition = layoutManager.findFirstVisibleItemPosition();
                        if (viewCompletelyPosition == listPosition)
                            toggle();
                    }
                }
            }, time);
        }
        else
            toggle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only once inflation has finished, so binding happens here rather
        // than in the constructor.
        bindViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true during an animation takes the touch from the children.
        return animating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only re-measure the text after new text was set.
        if (!needsMeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needsMeasure = false;
        // The first pass hides the button and removes the line limit, so the real line count can
        // be read.
        expandButton.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For short text the button stays hidden, the text stays unclamped and the first
        // measurement stands.
        if (textView.getLineCount() <= maxLines) {
            return;
        }
        // Read while the text is unclamped, so this is the full text height.
        collapsedHeight = getTextHeight(textView);
        if (expanded) {
            textView.setMaxLines(maxLines);
        }
        expandButton.setVisibility(VISIBLE);
        // A second pass gives the final size with the clamped text and the visible button.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (expanded) {
            // The offset between this view and its TextView is only known after layout.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    heightOffset = getHeight() - textView.getHeight();
                }
            });
            // Only the clamped state records expandedHeight; measuring while expanded is false
            // keeps the earlier value.
            expandedHeight = getMeasuredHeight();
        }
    }

    /**
     * Sets the listener to be called when the expand state changes.
     *
     * @param listener The listener
     */
    public void setOnExpandStateChangeListener(@Nullable OnExpandStateListener listener) {
        expandListener = listener;
    }

    @Override
    public void setOrientation(int orientation) {
        // Height animation and offsets assume children stacked vertically, so a horizontal layout
        // is refused; init's VERTICAL call passes.
        if (HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    /**
     * Sets the text to be displayed and prepares the view to show its state.
     *
     * @param text Text to display
     */
    public void setText(@Nullable String text) {
        // Makes the next onMeasure recount lines and recompute both heights for the new text.
        needsMeasure = true;
        // Drops any height left by a previous toggle so the new text is measured freely.
        clearAnimation();
        textView.setMaxHeight(Integer.MAX_VALUE);
        if (getLayoutParams() != null) {
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        String trimmed = text == null ? "" : text.trim();
        // API 24 and above need the flags overload of Html.fromHtml; older versions use the
        // overload without flags. Both pass the same tag handler.
        if (Build.VERSION.SDK_INT >= 24) {
            textView.setText(Html.fromHtml(GeneralHelper.normalizeHtml(trimmed), Html.FROM_HTML_MODE_LEGACY, null, new HtmlTagHandler()));
        } else
            textView.setText(Html.fromHtml(GeneralHelper.normalizeHtml(trimmed), null, new HtmlTagHandler()));

        // Makes links inside the HTML respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setClickable(true);
        // Visibility is decided on the untrimmed text, so whitespace-only text leaves the view
        // VISIBLE with nothing shown.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Listener for callbacks when this View's state has changed.
     */
    public interface OnExpandStateListener {
        /**
         * Callback fired when the {@link ExpandableTextView}'s state changes.
         * <p/>
         *
         * @param textView   The TextView whose state has changed
         * @param isExpanded {@code true} if {@code textView} is now expanded,
         *                   {@code false} if it is now collapsed
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    /**
     * Height animation for this layout. As an inner class it reads the outer textView,
     * heightOffset, collapsedAlpha and animationDuration.
     */
    class ExpandAnimation extends Animation {
        private final int startHeight;
        private final int endHeight;
        private final View targetView;

        public ExpandAnimation(View targetView, int startHeight, int endHeight) {
            this.targetView = targetView;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animationDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            // Linear between the two heights. For example, start 200, end 500 and time 0.5 give
            // 350; with heightOffset 48 the text's max height becomes 302.
            final int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);

            textView.setMaxHeight(newHeight - heightOffset);
            // if the collapsed alpha isn't 1, set the alpha of the TextView
            if (Float.compare(collapsedAlpha, 1.0F) != 0) {
                // Fades the text from collapsedAlpha to fully opaque; at 0.7 and time 0.5 the
                // alpha is 0.7 + 0.5 * 0.3 = 0.85.
                ExpandableTextView.setViewAlpha(textView, collapsedAlpha + interpolatedTime * (1 - collapsedAlpha));
            }

            // The real layout height is changed on each frame and a layout is requested, so the
            // surrounding views move along with it.
            targetView.getLayoutParams().height = newHeight;
            targetView.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
}
