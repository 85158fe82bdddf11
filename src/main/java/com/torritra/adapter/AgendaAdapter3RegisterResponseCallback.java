/*
 * Applies the server's answer to a registration request to one agenda row. After any message is
 * shown, a 200 reply whose data status is PENDING, ACCEPTED or REJECTED (in any case) sets the
 * agenda's registration fields inside a Realm transaction. It then switches the row's buttons,
 * texts and icons to match. PENDING turns the row into a cancel button tagged for
 * AgendaAdapter3CancelClickListener. ACCEPTED may take a seat off the limit and sets up the join
 * or watch button from the session times. REJECTED hides the register area.
 */
package com.torritra.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.api.ApiCallback;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;

/**
 * Handles the server reply to an agenda registration request and updates both the stored Agenda
 * record and the row's views to match the returned status.
 */
class AgendaAdapter3RegisterResponseCallback implements ApiCallback {
    /**
     * Source of the adapter, the row's view holder and the agenda being registered.
     */
    final AgendaAdapter3RegisterClickListener listener;

    AgendaAdapter3RegisterResponseCallback(AgendaAdapter3RegisterClickListener registerClickListener) {
        this.listener = registerClickListener;
    }

    @Override
    public void onSuccess(MainResponse mainResponse) {
        // A null reply changes nothing: no message, no model update, no view change.
        if (mainResponse == null) {
            return;
        }
        // Any non-empty server message is shown, whatever the status turns out to be.
        if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
            // The toast is anchored to the first child of the activity's content frame, so the
            // activity layout must have at least one child there.
            ViewGroup rootView = (ViewGroup) ((ViewGroup) listener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            listener.adapter.helper.showToast(rootView, mainResponse.getMessage());
        }
        // Only an HTTP-style 200 with a non-null data status updates state; other statuses fall
        // through after the toast.
        if (mainResponse.getStatus() == 200 && mainResponse.getData() != null && mainResponse.getData().getStatus() != null) {
            // A status other than the three handled here leaves the agenda and the row unchanged.
            if (mainResponse.getData().getStatus().equalsIgnoreCase("PENDING")) {
                // The adapter's Realm is closed out of any open transaction before a new one is
                // begun on it.
                if (listener.adapter.realm.isInTransaction()) {
                    listener.adapter.realm.cancelTransaction();
                }
                listener.adapter.realm.beginTransaction();
                // A second Realm instance is opened and gets its own transaction; the agenda
                // fields below are set while it is open and it is the one committed.
                Realm realm = Realm.getDefaultInstance();
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.beginTransaction();
                // The three registration flags are set together so later binds see the row as
                // registered and pending.
                listener.agenda.setIs_attendee_registration("1");
                listener.agenda.setIs_registered("YES");
                listener.agenda.setRegistration_status("PENDING");
                realm.commitTransaction();

                // The seats text is replaced by the pending message in a light colour.
                String seatsText = listener.adapter.context.getResources().getString(R.string.registration_pending);
                listener.viewHolder.seatsLeftText.setText(seatsText);
                // Both buttons read CANCEL in upper case, though only the disabled one stays
                // visible.
                listener.viewHolder.registerButton.setText(listener.adapter.context.getResources().getString(R.string.cancel).toUpperCase());
                listener.viewHolder.registerDisableButton.setText(listener.adapter.context.getResources().getString(R.string.cancel).toUpperCase());
                listener.viewHolder.seatsLeftText.setTextColor(listener.adapter.context.getResources().getColor(R.color.textLight));
                listener.viewHolder.registeredIcon.setVisibility(View.GONE);
                listener.viewHolder.seatsLeftText.setVisibility(View.VISIBLE);
                // THEME_COLOR must hold a colour string that Color.parseColor accepts, or this
                // throws.
                listener.viewHolder.registerButton.setTextColor(Color.parseColor(listener.adapter.helper.getStringPref(Utility.THEME_COLOR)));
                listener.viewHolder.registerButton.setBackgroundColor(Color.WHITE);
                // The tag is what AgendaAdapter3CancelClickListener checks; changing the string here without
                // changing it there stops cancel from working.
                listener.viewHolder.registerButton.setTag("ClickableButCancel");
                listener.viewHolder.registerDisableButton.setTextColor(Color.parseColor(listener.adapter.helper.getStringPref(Utility.THEME_COLOR)));
                // Both buttons get the tag, so the cancel dialog opens from the disabled button
                // and the register listener no longer sends a request.
                listener.viewHolder.registerDisableButton.setTag("ClickableButCancel");
                // The cast assumes the disabled button's background is a GradientDrawable; any
                // other drawable throws ClassCastException here.
                GradientDrawable gd = (GradientDrawable) listener.viewHolder.registerDisableButton.getBackground();
                // The fill is set to white on the drawable the button already uses, which keeps
                // its shape.
                gd.setColor(Color.WHITE);
                // Pending shows only the cancel-style disabled button; the normal register button
                // is hidden.
                listener.viewHolder.registerDisableButton.setVisibility(View.VISIBLE);
                listener.viewHolder.registerButton.setVisibility(View.GONE);
                listener.viewHolder.registerLayout.setVisibility(View.VISIBLE);
                listener.viewHolder.borderView.setVisibility(View.VISIBLE);
                System.out.println("Something with border - 10");
            } else if (mainResponse.getData().getStatus().equalsIgnoreCase("ACCEPTED")) {
                // Unlike the pending branch, no transaction is begun on the adapter's Realm after
                // it is closed here.
                if (listener.adapter.realm.isInTransaction()) {
                    listener.adapter.realm.cancelTransaction();
                }
                // As in the pending branch, the agenda's writes go through a freshly opened
                // default instance.
                Realm realm = Realm.getDefaultInstance();
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.beginTransaction();
                listener.agenda.setIs_attendee_registration("1");
                listener.agenda.setIs_registered("YES");
                listener.agenda.setRegistration_status("ACCEPTED");
                // a confirmed registration takes one seat from a limited session
                if (!listener.agenda.getIs_waitlist_registration().equalsIgnoreCase("1") && listener.agenda.getRegistration_limit() != null && !listener.agenda.getRegistration_limit().equalsIgnoreCase("0") && !listener.agenda.getRegistration_limit().equalsIgnoreCase("")) {
                    // The limit is stored as text, so a non-numeric value throws
                    // NumberFormatException. Example: "25" becomes "24".
                    int newAvailableSeats = Integer.parseInt(listener.agenda.getRegistration_limit());
                    --newAvailableSeats;
                    listener.agenda.setRegistration_limit(String.valueOf(newAvailableSeats));
                }
                // One commit covers the three flags and any seat change.
                realm.commitTransaction();
                // Once accepted, neither register button is shown; the seats text stays visible to
                // show the confirmation.
                listener.viewHolder.registerButton.setVisibility(View.GONE);
                listener.viewHolder.registerDisableButton.setVisibility(View.GONE);
                listener.viewHolder.seatsLeftText.setVisibility(View.VISIBLE);
                // The join button is offered only for streamed sessions; non-stream sessions just
                // show the registered icon.
                if (listener.agenda.getIs_stream() != null && listener.agenda.getIs_stream().equalsIgnoreCase("1")) {
                    // The end time is compared in epoch milliseconds; a session that has ended
                    // falls to the recording branch.
                    if (Long.parseLong(listener.agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
                        // The join button shows when the session is not self-hosted, or when a
                        // stream link exists.
                        if ((listener.agenda.getIs_self_hosted() != null && listener.agenda.getIs_self_hosted().equalsIgnoreCase("0")) || (listener.agenda.getStream_link() != null && !listener.agenda.getStream_link().isEmpty())) {
                            // The border view follows the join button's visibility.
                            listener.viewHolder.joinButton.setVisibility(View.VISIBLE);
                            listener.viewHolder.borderView.setVisibility(View.VISIBLE);
                        } else {
                            listener.viewHolder.joinButton.setVisibility(View.GONE);
                            listener.viewHolder.borderView.setVisibility(View.GONE);
                        }
                        // The tag is set even when the button stays hidden.
                        listener.viewHolder.joinButton.setTag("JOIN SESSION");
                        // Before the start time the button is disabled and a countdown is run; at
                        // or after the start it is enabled right away.
                        if (System.currentTimeMillis() < Long.parseLong(listener.agenda.getStartTimeMilli())) {
                            // Milliseconds left until start; example: start 1,000,000 and now
                            // 940,000 gives 60,000, so one minute.
                            long timer = Long.parseLong(listener.agenda.getStartTimeMilli()) - System.currentTimeMillis();
                            // The timer ticks every 60,000 ms, so the label updates once a minute.
                            listener.adapter.new JoinCountdownTimer(timer, 60000, listener.viewHolder.joinButton, listener.agenda.getStartTimeMilli(), listener.agenda).start();
                            // The label is filled from the remaining milliseconds, and the button
                            // stays disabled until the start.
                            listener.viewHolder.joinButton.setText(listener.adapter.helper.getStartsInText(listener.adapter.activity, timer));
                            listener.adapter.disableButton(listener.viewHolder.joinButton);
                        } else {
                            listener.adapter.enableButton(listener.viewHolder.joinButton, listener.agenda, listener.adapter.activity.getResources().getString(R.string.join_session));
                        }
                    } else {
                        // After the session ends, the button becomes a watch button only if a
                        // recording link is present.
                        if (listener.agenda.getStream_recording_link() != null && !listener.agenda.getStream_recording_link().isEmpty()) {
                            // The WATCH SESSION tag tells this button apart from the join case,
                            // and its text is the watch label in upper case.
                            listener.viewHolder.joinButton.setTag("WATCH SESSION");
                            listener.viewHolder.joinButton.setVisibility(View.VISIBLE);
                            listener.viewHolder.joinButton.setText(listener.adapter.activity.getResources().getString(R.string.watch_session).toUpperCase());
                            listener.adapter.enableButton(listener.viewHolder.joinButton, listener.agenda, listener.adapter.activity.getResources().getString(R.string.watch_session));
                        } else {
                            // With no recording, the row falls back to the registered icon.
                            listener.viewHolder.registeredIcon.setVisibility(View.VISIBLE);
                            listener.viewHolder.joinButton.setVisibility(View.GONE);
                        }
                    }
                } else {
                    listener.viewHolder.registeredIcon.setVisibility(View.VISIBLE);
                    listener.viewHolder.joinButton.setVisibility(View.GONE);
                }
                // The join button always takes the theme colour, even when it is hidden.
                listener.viewHolder.joinButton.setBackgroundColor(Color.parseColor(listener.adapter.helper.getStringPref(Utility.THEME_COLOR)));
                // The confirmed text replaces the seats text in both the streamed and the
                // non-streamed cases.
                String seatsText = listener.adapter.context.getResources().getString(R.string.registration_confirmed);
                listener.viewHolder.seatsLeftText.setText(seatsText);
                listener.viewHolder.seatsLeftText.setTextColor(listener.adapter.context.getResources().getColor(R.color.textLight));
                // registerLayout is shown so the confirmation text stays visible even with both
                // buttons gone.
                listener.viewHolder.registerLayout.setVisibility(View.VISIBLE);
                System.out.println("Something with border - 11");
            } else if (mainResponse.getData().getStatus().equalsIgnoreCase("REJECTED")) {
                // A rejected registration is still stored as registered, with status REJECTED, and
                // the whole register area is hidden.
                if (listener.adapter.realm.isInTransaction()) {
                    listener.adapter.realm.cancelTransaction();
                }
                // Here the adapter's own Realm holds the transaction, and the view changes run
                // before it is committed.
                listener.adapter.realm.beginTransaction();
                listener.agenda.setIs_attendee_registration("1");
                listener.agenda.setIs_registered("YES");
                listener.agenda.setRegistration_status("REJECTED");
                listener.viewHolder.registeredIcon.setVisibility(View.GONE);
                listener.viewHolder.registerLayout.setVisibility(View.GONE);
                listener.viewHolder.borderView.setVisibility(View.GONE);
                listener.adapter.realm.commitTransaction();
            }
        }
    }


    /**
     * A failed request changes nothing and shows nothing, so the row keeps its last state and the
     * button keeps its tag, ready for another tap.
     */
    @Override
    public void onError(String error) {

    }

}
