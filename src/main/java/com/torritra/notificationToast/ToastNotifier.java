/*
 * Shows an inflated layout as a timed bar over part of the screen. make() finds a host ViewGroup
 * and inflates the layout; the setters only store duration, gravity and animation. show() hands
 * the display callback to ToastManager, which later calls show() and dismiss() on it. showNow adds
 * the view, animates it in and then reports onShowing; dismissNow animates it out, removes it and
 * reports onViewDismissed, so ToastManager can go on to the next bar. Two static fields keep the
 * displayed and the queued notifier reachable meanwhile.
 */
package com.torritra.notificationToast;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * An in-app notification bar: a layout inflated into the nearest frame-like parent of the given
 * view, slid (animation style 1) or faded in, and removed after its duration. ToastManager keeps
 * one on screen at a time.
 */
public class ToastNotifier {
    /**
     * Length of both the enter and the exit animation, separate from how long the bar stays up.
     */
    private static final long ANIMATION_MS = 250;
    private final ViewGroup parent;
    private final View view;
    /**
     * Defaults: duration 0 (the short duration), the top edge, and the fade animation.
     */
    private int duration = 0;
    private int gravity = Gravity.TOP;
    private int animationStyle = 0;
    /** What ToastManager shows and dismisses (it keeps only a weak reference to it). */
    private final ToastManager.ToastView display = new ToastManager.ToastView() {
        @Override
        public void show() {
            showNow();
        }

        // The reason is ignored; every dismissal takes the same animated removal.
        @Override
        public void dismiss(int reason) {
            dismissNow();
        }
    };
    /** Keeps the notifier on screen reachable until it is dismissed. */
    private static ToastNotifier onScreen;
    /** Keeps the notifier waiting for its turn (ToastManager's next) reachable until it is shown. */
    private static ToastNotifier waiting;

    /**
     * Private so that instances come only from make(), which has already rejected a null parent.
     */
    private ToastNotifier(ViewGroup parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    /** Inflates layoutId over the frame that holds anchor (its content area at the latest). */
    public static ToastNotifier make(View anchor, int layoutId) {
        ViewGroup parent = findParent(anchor);
        if (parent == null) {
            throw new IllegalArgumentException("No parent view found for the notification");
        }
        // Inflating against parent with attachToRoot false gives the view the parent's kind of
        // layout params without adding it; showNow reads their width and height and does the
        // adding itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ToastNotifier(parent, view);
    }

    /**
     * Walks up from view and returns the first CoordinatorLayout or the window content FrameLayout
     * it meets. Otherwise it returns the last other FrameLayout passed, which is the outermost
     * one, or null if none was met. Example: anchor sits in a FrameLayout inside another
     * FrameLayout, with no content id or CoordinatorLayout above, so the outer one is chosen.
     */
    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof CoordinatorLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            ViewParent next = current.getParent();
            // The top of the hierarchy has a parent that is not a View, which ends the walk.
            current = next instanceof View ? (View) next : null;
        }
        return fallback;
    }

    public View getView() {
        return view;
    }

    /** Milliseconds above 1; 0 is short, -1 shorter, -2 stays until dismissed (see ToastManager). */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Gravity of the bar in its parent; without a vertical gravity it sits at the top. */
    public void setGravity(int gravity) {
        // Example: CENTER_HORIZONTAL carries no vertical bits, so it becomes CENTER_HORIZONTAL |
        // TOP; BOTTOM or CENTER_VERTICAL are kept unchanged.
        this.gravity = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0 ? gravity | Gravity.TOP : gravity;
    }

    public void setPosition(int position) {
        setGravity(position);
    }

    /** 1 slides the bar in from its edge; anything else fades it. */
    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setAnimation(int animationStyle) {
        setAnimationStyle(animationStyle);
    }

    public void show() {
        // Set before handing over to ToastManager, so a queued notifier stays referenced until
        // showNow runs and clears it.
        waiting = this;
        // When ToastManager calls display.show(), showNow runs.
        ToastManager.getInstance().show2(duration, display);
    }

    private void showNow() {
        onScreen = this;
        // Guarded because a later show() may already have put a different notifier in waiting, and
        // that one must not lose its reference.
        if (waiting == this) {
            waiting = null;
        }
        // A view still attached from an earlier show keeps its place; only a detached view is
        // added.
        if (view.getParent() == null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Without inflated params, the bar fills the width and wraps its content height.
            int width = params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT;
            int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            // CoordinatorLayout needs its own params type to apply gravity. findParent returns
            // only CoordinatorLayout or FrameLayout, so the other branch always gets params its
            // parent understands.
            if (parent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(width, height);
                lp.gravity = gravity;
                parent.addView(view, lp);
            } else {
                parent.addView(view, new FrameLayout.LayoutParams(width, height, gravity));
            }
        }
        // A slide keeps the bar opaque and moves it; a fade starts it invisible.
        view.setAlpha(animationStyle == 1 ? 1f : 0f);
        // Posted so the view has been laid out before the slide reads getHeight(), which would be
        // 0 before layout and give no offset.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (animationStyle == 1) {
                    boolean bottom = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
                    // Example: a 120 px bar at the bottom starts at +120, just below its edge; at
                    // the top it starts at -120. Either way it then slides to 0.
                    view.setTranslationY(bottom ? view.getHeight() : -view.getHeight());
                    // ToastManager hears onShowing only after the entry animation has finished.
                    view.animate().translationY(0).setDuration(ANIMATION_MS).withEndAction(onShown()).start();
                } else {
                    view.animate().alpha(1f).setDuration(ANIMATION_MS).withEndAction(onShown()).start();
                }
            }
        });
    }

    private Runnable onShown() {
        return new Runnable() {
            @Override
            public void run() {
                ToastManager.getInstance().onShowing(display);
            }
        };
    }

    private void dismissNow() {
        Runnable remove = new Runnable() {
            @Override
            public void run() {
                parent.removeView(view);
                // Guarded because onScreen may already hold a newer notifier shown since this one.
                if (onScreen == ToastNotifier.this) {
                    onScreen = null;
                }
                ToastManager.getInstance().onViewDismissed(display);
            }
        };
        // A view that was never attached is finished at once without animating, so ToastManager
        // still receives onViewDismissed.
        if (view.getParent() == null) {
            remove.run();
        } else if (animationStyle == 1) {
            boolean bottom = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            // Slides back out past the same edge it entered from, then removes the view.
            view.animate().translationY(bottom ? view.getHeight() : -view.getHeight())
                    .setDuration(ANIMATION_MS).withEndAction(remove).start();
        } else {
            view.animate().alpha(0f).setDuration(ANIMATION_MS).withEndAction(remove).start();
        }
    }
}
