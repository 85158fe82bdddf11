/*
 * Applies the server's reply to a registration request for one agenda row. Any non-empty message
 * is shown as a toast first. Then, only for status 200 with a data status, the agenda record is
 * changed inside a Realm transaction and the row's views are updated. PENDING turns the register
 * control into a cancel button. ACCEPTED may take one seat off the limit and shows a join button,
 * a watch button or a confirmed icon, depending on the stream flags and timing. REJECTED hides the
 * registration area.
 */
package com.torritra.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.torritra.bdaito.R;
import com.torritra.api.ApiCallback;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;

class RegisterResponseCallback implements ApiCallback {
    final RegisterClickListener listener;

    RegisterResponseCallback(RegisterClickListener listener) {
        this.listener = listener;

    }

    @Override
    public void onSuccess(MainResponse response) {
        // A null response, or a status other than 200, leaves the row as it was apart from the
        // toast.
        if (response != null) {
            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) listener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
                listener.adapter.helper.showToast(viewGroup, response.getMessage());
            }
            if (response.getStatus() == 200) {
                if (response.getData() != null && response.getData().getStatus() != null) {
                    if (response.getData().getStatus().equalsIgnoreCase("PENDING")) {
                        // Realm throws if beginTransaction is called while a transaction is
                        // already open on the same thread, so any open one is cancelled first.
                        if (listener.adapter.realm.isInTransaction()) {
                            listener.adapter.realm.cancelTransaction();
                        }
                        listener.adapter.realm.beginTransaction();
                        // In this branch the agenda is written through the default Realm instance,
                        // and that instance's transaction is the one committed below.
                        Realm mRealm = Realm.getDefaultInstance();
                        if (mRealm.isInTransaction())
                            mRealm.cancelTransaction();
                        mRealm.beginTransaction();
                        listener.agenda.setIs_attendee_registration("1");
                        listener.agenda.setIs_registered("YES");
                        listener.agenda.setRegistration_status("PENDING");
                        mRealm.commitTransaction();


                        String text = listener.adapter.context.getResources().getString(R.string.registration_pending);
                        listener.viewHolder.seatsText.setText(text);
                        listener.viewHolder.registerButton.setText(listener.adapter.context.getResources().getString(R.string.cancel).toUpperCase());
                        listener.viewHolder.disabledRegisterButton.setText(listener.adapter.context.getResources().getString(R.string.cancel).toUpperCase());
                        listener.viewHolder.seatsText.setTextColor(listener.adapter.context.getResources().getColor(R.color.textLight));
                        listener.viewHolder.confirmedIcon.setVisibility(View.GONE);
                        listener.viewHolder.seatsText.setVisibility(View.VISIBLE);
                        listener.viewHolder.registerButton.setTextColor(Color.parseColor(listener.adapter.helper.getStringPref(Utility.THEME_COLOR)));
                        listener.viewHolder.registerButton.setBackgroundColor(Color.WHITE);
                        // Both buttons get the tag that CancelClickListener looks for.
                        // RegisterClickListener's "Clickable" test then fails, so another register
                        // tap sends nothing.
                        listener.viewHolder.registerButton.setTag("ClickableButCancel");
                        listener.viewHolder.disabledRegisterButton.setTextColor(Color.parseColor(listener.adapter.helper.getStringPref(Utility.THEME_COLOR)));
                        listener.viewHolder.disabledRegisterButton.setTag("ClickableButCancel");
                        // This cast requires the disabled button's background to be a
                        // GradientDrawable; any other drawable throws ClassCastException.
                        GradientDrawable gradiantBackground = (GradientDrawable) listener.viewHolder.disabledRegisterButton.getBackground();
                        gradiantBackground.setColor(Color.WHITE);
                        listener.viewHolder.disabledRegisterButton.setVisibility(View.VISIBLE);
                        // The register button is hidden and the disabled one, now labelled cancel
                        // in white with theme-colored text, takes its place.
                        listener.viewHolder.registerButton.setVisibility(View.GONE);
                        listener.viewHolder.registerLayout.setVisibility(View.VISIBLE);
                        listener.viewHolder.registerBorder.setVisibility(View.VISIBLE);
                        System.out.println("Something with border - 10");

                    } else if (response.getData().getStatus().equalsIgnoreCase("ACCEPTED")) {
                        // Unlike the PENDING branch, this branch opens a transaction only on the
                        // default instance.
                        if (listener.adapter.realm.isInTransaction()) {
                            listener.adapter.realm.cancelTransaction();
                        }
                        Realm mRealm = Realm.getDefaultInstance();
                        if (mRealm.isInTransaction())
                            mRealm.cancelTransaction();
                        mRealm.beginTransaction();
                        listener.agenda.setIs_attendee_registration("1");
                        listener.agenda.setIs_registered("YES");
                        listener.agenda.setRegistration_status("ACCEPTED");
                        // a confirmed (non-waitlist) registration takes one seat from the limit
                        if (!listener.agenda.getIs_waitlist_registration().equalsIgnoreCase("1")) {
                            // Example: a limit of "25" becomes "24"; a limit of "0", an empty
                            // string or null is left as it is, and a non-numeric value would throw
                            // NumberFormatException.
                            if (listener.agenda.getRegistration_limit() != null && !listener.agenda.getRegistration_limit().equalsIgnoreCase("0") && !listener.agenda.getRegistration_limit().equalsIgnoreCase("")) {
                                listener.agenda.setRegistration_limit(String.valueOf(Integer.parseInt(listener.agenda.getRegistration_limit()) - 1));
                            }
                        }
                        mRealm.commitTransaction();


                        listener.viewHolder.registerButton.setVisibility(View.GONE);
                        listener.viewHolder.disabledRegisterButton.setVisibility(View.GONE);
                        listener.viewHolder.seatsText.setVisibility(View.VISIBLE);
                        if (listener.agenda.getIs_stream() != null && listener.agenda.getIs_stream().equalsIgnoreCase("1")) {
                            // The end time is stored as a string of epoch milliseconds, and a
                            // session that has not ended yet counts as live here.
                            if (Long.parseLong(listener.agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
                                // When the self-hosted flag is "0", the join button and border are
                                // shown. Otherwise the join button appears only if there is a
                                // stream link, and the border is hidden.
                                if (listener.agenda.getIs_self_hosted() != null && listener.agenda.getIs_self_hosted().equalsIgnoreCase("0")) {
                                    listener.viewHolder.joinButton.setVisibility(View.VISIBLE);
                                    listener.viewHolder.registerBorder.setVisibility(View.VISIBLE);
                                } else {
                                    if (listener.agenda.getStream_link() != null && !listener.agenda.getStream_link().isEmpty()) {
                                        listener.viewHolder.joinButton.setVisibility(View.VISIBLE);
                                    } else {
                                        listener.viewHolder.joinButton.setVisibility(View.GONE);
                                    }
                                    listener.viewHolder.registerBorder.setVisibility(View.GONE);
                                }
                                listener.viewHolder.joinButton.setTag("JOIN SESSION");
                                if (System.currentTimeMillis() < Long.parseLong(listener.agenda.getStartTimeMilli())) {
                                    // session not started yet: count down on the button until it starts
                                    long millisInFuture = Long.parseLong(listener.agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                    listener.adapter.new JoinCountdownTimer(millisInFuture, 60 * 1000, listener.viewHolder.joinButton, listener.agenda.getStartTimeMilli(), listener.agenda).start();
                                    listener.viewHolder.joinButton.setText(listener.adapter.helper.getStartsInText(listener.adapter.activity, millisInFuture));
                                    listener.adapter.disableButton(listener.viewHolder.joinButton);
                                } else {
                                    // Once the start time has passed, the button is enabled
                                    // straight away with the join label.
                                    listener.adapter.enableButton(listener.viewHolder.joinButton, listener.agenda, listener.adapter.activity.getResources().getString(R.string.join_session));
                                }

                            } else {
                                // After the session has ended, a recording link turns the button
                                // into a watch button. Without one, only the confirmed icon is
                                // shown.
                                if (listener.agenda.getStream_recording_link() != null && !listener.agenda.getStream_recording_link().isEmpty()) {
                                    listener.viewHolder.joinButton.setTag("WATCH SESSION");
                                    listener.viewHolder.joinButton.setVisibility(View.VISIBLE);
                                    listener.viewHolder.joinButton.setText(listener.adapter.activity.getResources().getString(R.string.watch_session).toUpperCase());
                                    listener.adapter.enableButton(listener.viewHolder.joinButton, listener.agenda, listener.adapter.activity.getResources().getString(R.string.watch_session));
                                } else {
                                    listener.viewHolder.confirmedIcon.setVisibility(View.VISIBLE);
                                    listener.viewHolder.joinButton.setVisibility(View.GONE);

                                }
                            }
                        } else {
                            // A session that is not streamed shows only the confirmed icon.
                            listener.viewHolder.confirmedIcon.setVisibility(View.VISIBLE);
                            listener.viewHolder.joinButton.setVisibility(View.GONE);
                        }
                        // The theme background is set in every ACCEPTED case, even when the join
                        // button is hidden.
                        listener.viewHolder.joinButton.setBackgroundColor(Color.parseColor(listener.adapter.helper.getStringPref(Utility.THEME_COLOR)));
                        listener.viewHolder.seatsText.setText(listener.adapter.context.getResources().getString(R.string.registration_confirmed));
                        listener.viewHolder.seatsText.setTextColor(listener.adapter.context.getResources().getColor(R.color.textLight));
                        listener.viewHolder.registerLayout.setVisibility(View.VISIBLE);
                        System.out.println("Something with border - 11");
                    } else if (response.getData().getStatus().equalsIgnoreCase("REJECTED")) {
                        // REJECTED uses the adapter's realm for the whole transaction. The view
                        // changes made inside it don't depend on it.
                        if (listener.adapter.realm.isInTransaction()) {
                            listener.adapter.realm.cancelTransaction();
                        }
                        listener.adapter.realm.beginTransaction();
                        listener.agenda.setIs_attendee_registration("1");
                        listener.agenda.setIs_registered("YES");
                        listener.agenda.setRegistration_status("REJECTED");
                        listener.viewHolder.confirmedIcon.setVisibility(View.GONE);
                        listener.viewHolder.registerLayout.setVisibility(View.GONE);
                        listener.viewHolder.registerBorder.setVisibility(View.GONE);
                        listener.adapter.realm.commitTransaction();
                    }

                }


            }


        }

    }

    /**
     * Failures leave the row and the stored agenda unchanged.
     */
    @Override
    public void onError(String err) {

    }
}
