/*
 * Keeps at most one showing toast and one waiting toast, with every state change taken under one
 * lock and timeouts posted to a main-thread Handler. show2 files a request as next and asks any
 * showing toast to dismiss; next becomes current only when onViewDismissed reports that the
 * dismissal is done. onShowing and onResume arm the timeout, and when it fires dismissIfCurrent
 * dismisses with reason 2. Views are held weakly, so a collected view counts as gone.
 */
package com.torritra.notificationToast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Manages both the current and next toast. Calling show will queue the toast up to be shown.
 * If you call show multiple times Toast makes sure it only queues up the most recent call.
 *
 * If a toast is already showing, the toast will be dismissed immediately.
 *
 * Toast stores WeakReferences to each toast so we don't leak views / contexts
 *
 */
class ToastManager {
    private static ToastManager instance;
    private final Object lock = new Object();
    private ToastRecord current;
    private ToastRecord next;
    /**
     * Timeout messages use what 0 with their ToastRecord as obj, so
     * removeCallbacksAndMessages(record) also cancels them; other codes are not handled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    ToastManager.this.dismissIfCurrent((ToastRecord)message.obj);
                    return true;
                default:
                    return false;
            }
        }
    });

    private ToastManager() {
    }

    private static class ToastRecord {
        private int duration;
        private final WeakReference<ToastView> view;

        ToastRecord(int duration, ToastManager.ToastView view) {
            this.view = new WeakReference(view);
            this.duration = duration;
        }

        boolean matchesView(ToastManager.ToastView view) {
            return view != null && this.view.get() == view;
        }
    }

    /**
     * Returns true after cancelling the record's timeout and asking its view to dismiss; a
     * collected view gives false, telling callers that no dismissal is coming.
     */
    private boolean dismissRecord(ToastRecord record, int reason) {
        ToastView view = record.view.get();
        if(view != null) {
            handler.removeCallbacksAndMessages(record);
            view.dismiss(reason);
            return true;
        }

        return false;
    }

    static ToastManager getInstance() {
        if(instance == null) {
            instance = new ToastManager();
        }

        return instance;
    }

    // Called when a toast's timeout elapses
    private void dismissIfCurrent(ToastRecord record) {
        synchronized (lock) {
            if(current == record || next == record) {
                dismissRecord(record, 2);
            }
        }

    }

    private boolean isCurrent(ToastView view) {
        return current != null && current.matchesView(view);
    }

    private boolean isNext(ToastView view) {
        return next != null && next.matchesView(view);
    }

    /**
     * Delay in milliseconds: -2 arms nothing, values above 1 are used as they are, 0 gives 2750,
     * -1 gives 1500, and anything else (1, -5) gives 5000. A duration of 4000 fires message 0
     * after 4000 ms.
     */
    private void scheduleTimeout(ToastRecord record) {
        if(record.duration == -2) {
            return;
        }

        int delay = 5000;
        if(record.duration > 1) {
            delay = record.duration;
        } else if(record.duration == 0) {
            delay = 2750;
        } else if(record.duration == -1) {
            delay = 1500;
        }

        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), (long)delay);
    }

    /**
     * A collected view leaves both slots empty; the timeout is armed later, when the view calls
     * onShowing.
     */
    private void showNext() {
        if(next != null) {
            current = next;
            next = null;
            ToastView view = current.view.get();
            if(view != null) {
                view.show();
            } else {
                current = null;
            }
        }
    }

    void cancelTimeout(ToastView view) {
        synchronized (lock) {
            if(isCurrent(view)) {
                handler.removeCallbacksAndMessages(current);
            }
        }

    }

    void dismiss2(ToastView view, int reason) {
        synchronized (lock) {
            ToastRecord record;
            if(isCurrent(view)) {
                record = current;
            } else {
                if(!isNext(view)) {
                    return;
                }

                record = next;
            }

            dismissRecord(record, reason);
        }

    }

    boolean isShowing(ToastView view) {
        synchronized (lock) {
            return isCurrent(view) || isNext(view);
        }
    }

    /**
     * Views must call this after dismissing, so the slot is freed and the queued toast, if there
     * is one, is shown.
     */
    void onViewDismissed(ToastView view) {
        synchronized (lock) {
            if(isCurrent(view)) {
                current = null;
                if(next != null) {
                    showNext();
                }
            }
        }

    }

    void onShowing(ToastView view) {
        synchronized (lock) {
            if(isCurrent(view)) {
                scheduleTimeout(current);
            }
        }

    }

    void onResume(ToastView view) {
        synchronized (lock) {
            if(isCurrent(view)) {
                scheduleTimeout(current);
            }
        }

    }

    void show2(int duration, ToastView view) {
        synchronized (lock) {
            // If this view is already current, only its duration changes and its timer restarts.
            if(isCurrent(view)) {
                current.duration = duration;
                handler.removeCallbacksAndMessages(current);
                scheduleTimeout(current);
                return;
            }

            if(isNext(view)) {
                next.duration = duration;
            } else {
                next = new ToastRecord(duration, view);
            }

            // A showing current that accepts the dismissal leaves promotion to onViewDismissed; a
            // current whose view was collected is dropped and next is shown at once.
            if(current != null && dismissRecord(current, 4)) {
                return;
            }

            current = null;
            showNext();
        }

    }

    interface ToastView {
        void show();

        void dismiss(int reason);
    }
}
