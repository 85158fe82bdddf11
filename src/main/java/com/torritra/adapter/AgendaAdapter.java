/*
 * Renders agenda sessions as recycler rows and handles every action a row offers. onBindViewHolder
 * fills in the time, status, name and location, and resolves speakers through Realm link records.
 * It then sets the register and join area in two passes: first from the registration and stream
 * flags, then from the registration window and the user's status, so the second pass can override
 * the first. Disabled join buttons are driven by JoinCountdownTimer objects held in a map keyed by
 * button, one live timer per button. Clicks open detail screens, toggle bookmarks with an
 * optimistic Realm write rolled back on error, open reminder and note dialogs, or start a stream
 * or a Zoom webinar join.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.activity.FavouriteListingActivity;
import com.torritra.activity.LiveSessionStreamingActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SessionStreamWebActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.ZoomMeetingJoiner;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.SpeakerAgendaModel;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import us.zoom.sdk.InMeetingAnnotationController;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;

/**
 * The adapter is also the meeting listener. joinZoomMeeting adds this instance to the SDK's
 * in-meeting service, so the listener callbacks near the end of the class arrive here. Several
 * fields are shared across binds and clicks: the Realm instance, the per-bind speaker list, the
 * request body used by bookmark clicks, and the join timer map.
 */
public class AgendaAdapter extends RecyclerView.Adapter<AgendaAdapter.AgendaViewHolder> implements InMeetingServiceListener, MeetingServiceListener {

    Context context;
    List<Agenda> agendas;
    GeneralHelper helper;
    /**
     * The default Realm instance is opened in the constructor and kept as a field. Speaker lookups
     * on every bind and the transactions in cancelRegistration both use it.
     */
    Realm realm;
    Activity activity;
    /**
     * Rebuilt from scratch on each bind, so it only describes the row currently being bound. The
     * avatar click listeners capture their own Speaker instead of reading this field later.
     */
    private RealmList<Speaker> speakers;
    /**
     * Filled in by each AgendaViewHolder constructor rather than here, so both stay null until the
     * first holder is created. The reminder dialog reads them when it opens.
     */
    private Typeface typefaceText, typefaceButton;
    private String timeZone;
    /**
     * One request body is shared by all bookmark clicks. Each click overwrites agenda_id,
     * user_type and bookmark, and the bookmark callbacks read user_type and bookmark back from it
     * after the request returns, so they see the values written by the most recent click.
     */
    BodyParameterClass bodyParams;
    EventApiManager apiService;
    //Zoom
    private ZoomSDK zoomSdk;
    /**
     * Holds the latest link query result and, like speakers, is overwritten on every bind.
     */
    private RealmResults<SpeakerAgendaModel> speakerAgendas;
    /**
     * Radio button tint built in the constructor: grey when unchecked, theme colour when checked.
     */
    private ColorStateList buttonTint;
    /**
     * Holds the latest countdown for each join button. RecyclerView reuses holders, so the button
     * is a stable key for a row slot. onBindViewHolder removes and cancels the entry before
     * rebinding, and the JoinCountdownTimer constructor replaces and cancels any entry left for
     * the same button.
     */
    private final Map<Button, JoinCountdownTimer> joinTimers = new HashMap<>();

    /**
     * context starts the detail activities and reads resources. activity anchors toasts, launches
     * the join and login screens and is checked for LiveSessionStreamingActivity. The agendas list
     * is kept by reference, so whoever owns it must notify the adapter after changing it. timeZone
     * goes into every time-formatting call and into the screens opened from a row.
     */
    public AgendaAdapter(Context context, Activity activity, List<Agenda> agendas, ZoomSDK zoomSdk, String timeZone) {
        this.context = context;
        this.activity = activity;
        this.agendas = agendas;
        this.zoomSdk = zoomSdk;
        this.timeZone = timeZone;
        apiService = EventApiManager.getInstance(context);
        helper = new GeneralHelper(context);
        bodyParams = new BodyParameterClass(helper);
        realm = Realm.getDefaultInstance();
        // ColorStateList checks its states in order and uses the first one that fits. A negative
        // attribute means the state must be absent, so the first entry catches unchecked buttons
        // and the second catches checked ones. The theme colour preference goes through
        // Color.parseColor, which throws IllegalArgumentException if the stored string is not a
        // colour it accepts. Every theme tint in this class depends on that same preference.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };
        int[] colors = new int[]{
                Color.parseColor("#BDBDBD"),
                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))};
        buttonTint = new ColorStateList(states, colors);
    }

    @NonNull
    @Override
    public AgendaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout. viewType is not consulted, so all rows share one
        // holder type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.session_stream_upcoming_session_layout, null);
        return new AgendaViewHolder(view);
    }

    /**
     * Opens the reminder picker only while the session's start, stored as epoch milliseconds in
     * text, is at or after the current clock. For example, a start of 1,000 checked at 1,000 still
     * opens it. A past start shows an error toast instead. position must index agendas and the
     * start string must parse as a long, otherwise the method throws before any dialog is built.
     */
    public void showReminderDialog(final Context context, String reminder, int position, String id, final ImageView ivBellIcon) {
        if (Long.parseLong(agendas.get(position).getStartTimeMilli()) >= System.currentTimeMillis()) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_set_reminder);
            activity.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView tvAlertTitle = dialog.findViewById(R.id.tvAlertTitle);
            Button btnOkay = dialog.findViewById(R.id.btnOkay);
            Button btnCancel = dialog.findViewById(R.id.btnCancel);
            RadioButton radio5min = dialog.findViewById(R.id.radio5Min);
            RadioButton radio10min = dialog.findViewById(R.id.radio10Min);
            RadioButton radio15min = dialog.findViewById(R.id.radio15Min);
            RadioButton radioNone = dialog.findViewById(R.id.radioNone);

            // All four options share the text typeface and the checked/unchecked tint built in the
            // constructor.
            radio5min.setTypeface(typefaceText);
            radio10min.setTypeface(typefaceText);
            radio15min.setTypeface(typefaceText);
            radioNone.setTypeface(typefaceText);
            CompoundButtonCompat.setButtonTintList(radio5min, buttonTint);
            CompoundButtonCompat.setButtonTintList(radio10min, buttonTint);
            CompoundButtonCompat.setButtonTintList(radio15min, buttonTint);
            CompoundButtonCompat.setButtonTintList(radioNone, buttonTint);

            // Preselects the stored choice by comparing reminder, ignoring case, with "5", "10"
            // and "15". Anything else leaves all three unchecked, including the empty string the
            // bell click passes when the agenda has no duration. The "none" option is unchecked in
            // every case, so such a session opens with nothing selected. reminder must not be
            // null.
            if (reminder.equalsIgnoreCase("5")) {
                radio5min.setChecked(true);
                radio10min.setChecked(false);
                radio15min.setChecked(false);
            } else if (reminder.equalsIgnoreCase("10")) {
                radio5min.setChecked(false);
                radio10min.setChecked(true);
                radio15min.setChecked(false);
            } else if (reminder.equalsIgnoreCase("15")) {
                radio5min.setChecked(false);
                radio10min.setChecked(false);
                radio15min.setChecked(true);
            } else {
                radio5min.setChecked(false);
                radio10min.setChecked(false);
                radio15min.setChecked(false);
            }
            radioNone.setChecked(false);

            tvAlertTitle.setTypeface(typefaceButton);
            btnOkay.setTypeface(typefaceButton);
            btnCancel.setTypeface(typefaceButton);

            // Both dialog buttons use the theme colour for their text.
            btnOkay.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            btnCancel.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

            // The dialog is shown before its listeners are set. Clicks are delivered later on the
            // main thread, so attaching them right after show still catches the first tap.
            dialog.show();
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // The chosen option is handled by ReminderOptionClickListener. It receives the radios,
            // the dialog, the agenda id, the position and the bell icon, so it can update this row
            // after saving.
            btnOkay.setOnClickListener(new ReminderOptionClickListener(this, radio5min, radio10min, radio15min, context, id, ivBellIcon, position, dialog));
        } else {
            // The toast is anchored to the first child of the activity's content view, the same
            // anchor every toast in this class uses.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, activity.getResources().getString(R.string.session_reminder_error_msg));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final AgendaViewHolder holder, final int position) {
        boolean isShowSessionNoteForParticulartime = false;

        Agenda agenda = agendas.get(position);
        // Cancels any countdown still running on this button from the row previously bound to this
        // holder. Without it, the old timer would keep writing its "starts in" text onto the
        // reused button and would enable it at the old session's start time.
        JoinCountdownTimer oldJoinTimer = joinTimers.remove(holder.joinButton);
        if (oldJoinTimer != null) {
            oldJoinTimer.cancel();
        }

        String noteShow = helper.getStringPref("attendee_is_note_list_show");

        boolean noteShoW = noteShow.equalsIgnoreCase("1") ? true : false;

        if (noteShoW && isShowSessionNoteForParticulartime)
            holder.noteIcon.setVisibility(View.VISIBLE);
        else
            holder.noteIcon.setVisibility(View.GONE);
        holder.noteIcon.setImageResource(R.drawable.take_a_note_schedule);

        if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale("en")); // format times with the English locale while Japanese is selected
        }

        // Times are formatted in the adapter's time zone and upper-cased. With both times the row
        // reads "START - END", with only a start it shows the start alone. With no start the text
        // is cleared, so a reused row does not keep the previous session's time.
        if (agenda.getStartTimeMilli() != null && agenda.getEndTimeMilli() != null) {
            String startTime = helper.formatTimeWithZone2(agenda.getStartTimeMilli().trim(), timeZone);
            String endTime = helper.formatTimeWithZone2(agenda.getEndTimeMilli().trim(), timeZone);
            holder.timeText.setText(startTime.toUpperCase() + " - " + endTime.toUpperCase());
        } else if (agenda.getStartTimeMilli() != null && agenda.getEndTimeMilli() == null) {
            String startTime = helper.formatTimeWithZone2(agenda.getStartTimeMilli(), timeZone);
            holder.timeText.setText(startTime.toUpperCase());
        } else {
            holder.timeText.setText("");
        }

        // The status label is visible for any non-empty session type. Only "LIVE" and "UPCOMING",
        // in any case, set their own text and colours. A null or empty type hides the label.
        if (agenda.getSessionType() != null && !agenda.getSessionType().equals("")) {
            if (agenda.getSessionType().equalsIgnoreCase("LIVE")) {
                holder.statusText.setText(activity.getResources().getString(R.string.live_now));
                helper.setViewBackgroundColor(context, holder.statusText, Color.parseColor("#4D6CB851"));
                holder.statusText.setTextColor(Color.parseColor("#6CB851"));
            } else if (agenda.getSessionType().equalsIgnoreCase("UPCOMING")) {
                holder.statusText.setText(activity.getResources().getString(R.string.upcoming));
                helper.setViewBackgroundColor(context, holder.statusText, Color.parseColor("#4DEF574C"));
                holder.statusText.setTextColor(Color.parseColor("#EF574C"));
            }
            holder.statusText.setVisibility(View.VISIBLE);
        } else {
            holder.statusText.setVisibility(View.GONE);
        }

        if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale(helper.getStringPref("selected_language_code"))); // restore the selected locale
        }

        // Name and location are trimmed and hidden when null or empty, so a reused row never shows
        // the previous session's values.
        if (agenda.getName() != null && !agenda.getName().isEmpty()) {
            holder.nameText.setText(agenda.getName().trim());
            holder.nameText.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setVisibility(View.GONE);
        }

        if (agenda.getLocation() != null && !agenda.getLocation().isEmpty()) {
            holder.locationText.setVisibility(View.VISIBLE);
            holder.locationText.setText(agenda.getLocation().trim());
        } else {
            holder.locationText.setVisibility(View.GONE);
        }

        holder.locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The first row gets extra top padding, 16dp converted by the helper, and every other row
        // is reset to zero. The reset matters because holders move between positions.
        if (position == 0) {
            holder.mainLayout.setPadding(0, helper.dpToPx2(context, 16.0F), 0, 0);
        } else {
            holder.mainLayout.setPadding(0, 0, 0, 0);
        }

        // Speakers are found in two steps. First the link records for this agenda are fetched,
        // scoped to the event and organiser ids from preferences. Then each link is resolved to
        // the first Speaker with the same assign_id in that event and organiser. Links with a null
        // or empty agenda_id or a null speaker id are skipped, as are missing or invalid Speaker
        // objects, so the avatar strip can be shorter than the number of links.
        RealmQuery<SpeakerAgendaModel> query = realm.where(SpeakerAgendaModel.class);
        query.equalTo("agenda_id", agenda.getId());
        query.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
        query.equalTo("organizer_id", helper.getStringPref(Utility.ORGANISER_ID));
        speakerAgendas = query.findAll();
        // A RealmList created with new is unmanaged. Adding managed speakers to it only collects
        // references and writes nothing to the database, so no transaction is needed here.
        speakers = new RealmList<>();
        if (speakerAgendas != null && speakerAgendas.size() > 0) {
            for (int i = 0; i < speakerAgendas.size(); i++) {
                if (speakerAgendas.get(i) != null) {
                    if (speakerAgendas.get(i).getAgenda_id() != null && !speakerAgendas.get(i).getAgenda_id().isEmpty()) {
                        if (speakerAgendas.get(i).getSpeaker_assign_id() != null) {
                            System.out.println("Something with agendaID -- " + speakerAgendas.get(i).getAgenda_id() + " speaker id -- " + speakerAgendas.get(i).getSpeaker_assign_id());
                            RealmQuery<Speaker> query1 = realm.where(Speaker.class);
                            query1.equalTo("assign_id", speakerAgendas.get(i).getSpeaker_assign_id());
                            query1.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                            query1.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                            Speaker speaker = query1.findFirst();
                            if (speaker != null) {
                                if (speaker.isValid()) {
                                    speakers.add(speaker);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Avatar width and height come from the same dimension, which keeps the circular image
        // square.
        int w = (int) context.getResources().getDimension(R.dimen._40dp);//for making circular shape
        int h = (int) context.getResources().getDimension(R.dimen._40dp);

        // Avatars are rebuilt on each bind. removeAllViews clears the previous row's images, then
        // one view per speaker is added with a right margin taken from the 16dp dimension.
        if (speakers != null && speakers.size() > 0) {
            System.out.println("Something with agenda speaker size - " + speakers.size());
            holder.speakerLayout.setVisibility(View.VISIBLE);
            holder.speakerScroll.setVisibility(View.VISIBLE);
            holder.speakerLayout.removeAllViews();

            for (int i = 0; i < speakers.size(); i++) {
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(w, h);
                params2.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen._16dp), 0);
                CircularImageView profileImage = new CircularImageView(context);
                profileImage.setLayoutParams(params2);
                profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));

                String imageUrl = "";
                String speakerName = "";
                // The photo URL is the image base URL plus "speaker/", the organiser id, the fixed
                // size segment 150 and the file name. For organiser "42" and file "a.jpg" it ends
                // in "speaker/42/150/a.jpg". A null or empty file name leaves imageUrl empty,
                // which later selects the letter image.
                if (speakers.get(i).getProfileImg() != null && !speakers.get(i).getProfileImg().equals("")
                )
                    imageUrl = ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(Utility.ORGANISER_ID) + "/" + 150 + "/" + speakers.get(i).getProfileImg();

                if (speakers.get(i).getName() != null && !speakers.get(i).getName().equals(""))
                    speakerName = speakers.get(i).getName();

                String nameLetterUrl = "";
                // The fallback image is built from the first character of the name when that
                // character counts as a letter, upper-cased, so "maria" uses "M". An empty name,
                // or one starting with a digit or symbol, asks buildProfileImageUrl for its
                // generic image instead.
                if (!speakerName.equals("") && GeneralHelper.containsLetters("" + speakerName.charAt(0))) {
                    nameLetterUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + speakerName.charAt(0)).toUpperCase(), true);
                } else {
                    nameLetterUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                // When a fallback URL exists, the photo loads with the fallback as Glide's
                // thumbnail, so the letter image shows until the photo arrives. Without a photo,
                // the fallback is loaded as both the request and the thumbnail. The else branch
                // runs only when buildProfileImageUrl returns an empty string. It then shows the
                // photo alone, or hides the avatar with INVISIBLE so it keeps its space.
                if (!nameLetterUrl.isEmpty()) {
                    profileImage.setVisibility(View.VISIBLE);
                    RequestBuilder<Bitmap> requestBuilder;
                    if (!imageUrl.isEmpty()) {
                        requestBuilder = Glide.with(context).asBitmap().load(imageUrl);
                    } else {
                        requestBuilder = Glide.with(context).asBitmap().load(nameLetterUrl);
                    }
                    requestBuilder.thumbnail(
                            Glide.with(context).asBitmap().load(nameLetterUrl)
                    ).into(profileImage);

                } else {
                    if (!imageUrl.isEmpty()) {
                        profileImage.setVisibility(View.VISIBLE);
                        Glide.with(context).asBitmap().load(imageUrl).into(profileImage);
                    } else if (nameLetterUrl.isEmpty() && imageUrl.isEmpty()) {
                        profileImage.setVisibility(View.INVISIBLE);
                    }
                }
                helper.ignoreMessage("profileImage111", imageUrl + " === ");

                // Each avatar sits in its own wrap-content LinearLayout inside the strip. The
                // ripple drawable set as its background gives the tap feedback.
                LinearLayout linearLayout = new LinearLayout(context);
                LinearLayout.LayoutParams params21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                profileImage.setBackground(context.getResources().getDrawable(R.drawable.round_ripple_effect));
                linearLayout.addView(profileImage);
                holder.speakerLayout.addView(linearLayout, params21);
                // The speaker is captured per avatar, so each click opens the profile of that
                // speaker. position is the bind position and is passed along as an extra.
                // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that may not be an
                // activity.
                Speaker speaker = speakers.get(i);
                profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, SpeakerProfileActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                        intent.putExtra("speaker", speaker);
                        intent.putExtra("position", position);
                        intent.putExtra("type", "speaker");
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            holder.speakerLayout.setVisibility(View.GONE);
            holder.speakerScroll.setVisibility(View.GONE);
        }

        //set register btn visibility
        if (agenda.getIs_attendee_registration() != null && !agenda.getIs_attendee_registration().equalsIgnoreCase("0")) {
            holder.registerLayout.setVisibility(View.VISIBLE);
            holder.registerBorder.setVisibility(View.VISIBLE);
            holder.joinButton.setVisibility(View.GONE);
            System.out.println("Something with border - 1");
        } else {
            //is streaming able
            if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                // A missing end time counts as not ended. A non-numeric end time throws
                // NumberFormatException, as do the other start and end time parses below.
                if (agenda.getEndTimeMilli() == null || Long.parseLong(agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
                    // The join button and border are visible for sessions that are not self-hosted
                    // ("0") or that carry a stream link. Either way the tag becomes "JOIN
                    // SESSION", which the click handler reads to choose between joining and
                    // watching.
                    if ((agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0")) ||
                            (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                        holder.joinButton.setVisibility(View.VISIBLE);
                        holder.registerBorder.setVisibility(View.VISIBLE);
                    } else {
                        holder.joinButton.setVisibility(View.GONE);
                        holder.registerBorder.setVisibility(View.GONE);
                    }
                    holder.joinButton.setTag("JOIN SESSION");
                    // Before the start time, the button is disabled and labelled with the time
                    // left, and a countdown of that length refreshes the label once a minute.
                    // Example: a start 150,000 ms away gives a 150-second timer, and its onFinish
                    // enables the button at the start. At or after the start, the button is
                    // enabled straight away.
                    if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                        long diff = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                        // Each bind starts a new timer. A timer still running for this button from
                        // an earlier bind is cancelled when the holder is rebound.
                        JoinCountdownTimer joinCountdownTimer = new JoinCountdownTimer(diff, 60 * 1000, holder.joinButton, agenda.getStartTimeMilli(), agenda);
                        joinCountdownTimer.start();
                        String disableTimerText = helper.getStartsInText(activity, diff);
                        holder.joinButton.setText(disableTimerText);
                        disableButton(holder.joinButton);
                    } else {
                        enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.join_session));
                    }
                    // Registration is off on this path, so every registration widget inside the
                    // area is hidden and only the join button remains.
                    holder.registerLayout.setVisibility(View.VISIBLE);
                    System.out.println("Something with border - 2");
                    holder.seatsText.setVisibility(View.GONE);
                    holder.disabledRegisterButton.setVisibility(View.GONE);
                    holder.registerButton.setVisibility(View.GONE);
                    holder.seatsText.setVisibility(View.GONE);
                    holder.confirmedIcon.setVisibility(View.GONE);
                } else {
                    //session end
                    if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                        holder.joinButton.setTag("WATCH SESSION");
                        holder.joinButton.setVisibility(View.VISIBLE);
                        holder.joinButton.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
                        enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.watch_session));
                    } else {
                        holder.joinButton.setVisibility(View.GONE);
                        holder.registerBorder.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.registerLayout.setVisibility(View.GONE);
                holder.registerBorder.setVisibility(View.GONE);
            }
        }


        // Second pass, driven by the registration window. The window is open from its start
        // (inclusive) to its end (exclusive), compared with helper.now(). With start 1,000 and end
        // 2,000: now 1,500 takes the open branch, now 500 the starting-soon branch and now 2,500
        // the closed branch. At exactly 2,000 neither inner branch matches, and the area keeps
        // what the first pass set. Both bounds must be numeric strings, or parseLong throws.
        long nowTimeMillis = helper.now();
        if (agenda.getRegistration_start_time_milli() != null && !agenda.getRegistration_start_time_milli().isEmpty() &&
                agenda.getRegistration_end_time_milli() != null && !agenda.getRegistration_end_time_milli().isEmpty()) {
            long startDateMillis = Long.parseLong(agenda.getRegistration_start_time_milli());
            long endDateMillis = Long.parseLong(agenda.getRegistration_end_time_milli());
            if (nowTimeMillis >= startDateMillis && nowTimeMillis < endDateMillis) //registration is currently open
            {
                // A registered user is handled by registration status. PENDING offers cancel,
                // ACCEPTED shows the confirmation plus join or watch, and REJECTED hides the area.
                // The status is read without a null check, so it must be set whenever
                // is_registered is "YES". Any other status leaves the widgets as the first pass
                // set them.
                if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {
                    // A pending registration turns the disabled-style button into a cancel button
                    // with a white background, theme-coloured text and the tag
                    // "ClickableButCancel". The click listener passes this button to
                    // cancelRegistration, which acts only when it sees that tag.
                    if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                        String regPending = context.getResources().getString(R.string.registration_pending);
                        holder.seatsText.setText(regPending);

                        holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsText.setVisibility(View.VISIBLE);

                        holder.disabledRegisterButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        holder.disabledRegisterButton.setTag("ClickableButCancel");
                        // The next statement casts the button background to GradientDrawable, so
                        // the layout must give it a shape drawable. Any other drawable throws
                        // ClassCastException here and in every other branch that recolours this
                        // button.
                        holder.disabledRegisterButton.setText(context.getResources().getString(R.string.cancel_cap));
                        ((GradientDrawable) holder.disabledRegisterButton.getBackground()).setColor(Color.WHITE);
                        holder.registerButton.setVisibility(View.GONE);
                        holder.disabledRegisterButton.setVisibility(View.VISIBLE);

                        holder.registerLayout.setVisibility(View.VISIBLE);
                        holder.registerBorder.setVisibility(View.VISIBLE);
                        System.out.println("Something with border - 3");
                        holder.confirmedIcon.setVisibility(View.GONE);
                    } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                        // registration confirmed
                        String regConfirmed = context.getResources().getString(R.string.registration_confirmed);
                        holder.seatsText.setText(regConfirmed);
                        holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsText.setVisibility(View.VISIBLE);

                        holder.registerButton.setVisibility(View.GONE);
                        holder.disabledRegisterButton.setVisibility(View.GONE);

                        holder.seatsText.setVisibility(View.VISIBLE);

                        // A confirmed registration repeats the first pass's stream logic, because
                        // that pass hid the join button whenever registration is on. Unlike the
                        // first pass, the end time is parsed without a null check. A streamed
                        // session reaching this branch must therefore have a numeric end time.
                        if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                            if (Long.parseLong(agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
                                if ((agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0")) ||
                                        (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                                    holder.joinButton.setVisibility(View.VISIBLE);
                                    holder.registerBorder.setVisibility(View.VISIBLE);
                                } else {
                                    holder.joinButton.setVisibility(View.GONE);
                                    holder.registerBorder.setVisibility(View.GONE);
                                }
                                holder.joinButton.setTag("JOIN SESSION");
                                if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                                    long diff = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                    // If the first pass already started a countdown for this
                                    // button, constructing this one replaces it in joinTimers and
                                    // cancels it. Only this timer then keeps updating the button.
                                    JoinCountdownTimer joinCountdownTimer = new JoinCountdownTimer(diff, 60 * 1000, holder.joinButton, agenda.getStartTimeMilli(), agenda);
                                    joinCountdownTimer.start();
                                    String disableTimerText = helper.getStartsInText(activity, diff);
                                    holder.joinButton.setText(disableTimerText);
                                    disableButton(holder.joinButton);
                                } else {
                                    enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.join_session));
                                }
                            } else {
                                //session end
                                if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                    holder.joinButton.setTag("WATCH SESSION");
                                    holder.joinButton.setVisibility(View.VISIBLE);
                                    holder.joinButton.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
                                    enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.watch_session));
                                } else {
                                    // When there is no recording after the end, or the session is
                                    // not streamed, the confirmed icon takes the join button's
                                    // place.
                                    holder.confirmedIcon.setVisibility(View.VISIBLE);
                                    holder.joinButton.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            holder.confirmedIcon.setVisibility(View.VISIBLE);
                            holder.joinButton.setVisibility(View.GONE);
                        }
                        // The join button background is set to the theme colour whether or not the
                        // button is visible.
                        holder.joinButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                        holder.registerBorder.setVisibility(View.VISIBLE);
                        System.out.println("Something with border - 4");
                    } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                        //hide everything
                        holder.seatsText.setText("");
                        holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsText.setVisibility(View.VISIBLE);

                        // A rejected registration hides every widget in the area and the area
                        // itself. The seats text was reset to empty first, so a reused row does
                        // not carry old text.
                        holder.confirmedIcon.setVisibility(View.GONE);
                        holder.seatsText.setVisibility(View.GONE);
                        holder.registerButton.setVisibility(View.GONE);
                        holder.disabledRegisterButton.setVisibility(View.GONE);
                        holder.registerLayout.setVisibility(View.GONE);
                        holder.registerBorder.setVisibility(View.GONE);
                    }
                } else {
                    // set when a branch below has already configured the register buttons itself
                    boolean registerHandled = false;
                    // For an unregistered user with waitlist registration ("1") no seat count is
                    // shown. Because nothing sets registerHandled, the ordinary register button is
                    // configured further down.
                    if (agenda.getIs_waitlist_registration() != null && agenda.getIs_waitlist_registration().equalsIgnoreCase("1")) {
                        holder.seatsText.setText("");
                        holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsText.setVisibility(View.GONE);
                    } else {
                        // Seat messages come from registration_limit, read with Integer.valueOf,
                        // so a non-numeric value throws NumberFormatException. A limit of 0 blanks
                        // the text when waitlisting after the limit is "1", and the default
                        // register button follows. Otherwise a 0 limit shows "no seats left" with
                        // a grey button tagged "NonClickable". Above 16 the text is the generic
                        // limited-seats message. From 1 to 16 it reads "hurry" plus the count, in
                        // red, with an active register button.
                        int regLimit = 0;
                        if (agenda.getRegistration_limit() != null && !agenda.getRegistration_limit().equalsIgnoreCase("")) {
                            if (Integer.valueOf(agenda.getRegistration_limit()) == 0) {
                                if (agenda.getIs_waitlist_after_limit() != null && agenda.getIs_waitlist_after_limit().equalsIgnoreCase("1")) {
                                    holder.seatsText.setText("");
                                } else {
                                    String noSeatsLeft = context.getResources().getString(R.string.no_seats_left);
                                    holder.seatsText.setText(noSeatsLeft);
                                    holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                                    holder.seatsText.setVisibility(View.VISIBLE);

                                    holder.registerButton.setText(context.getResources().getString(R.string.register));
                                    holder.disabledRegisterButton.setText(context.getResources().getString(R.string.register));
                                    holder.registerButton.setTag("Clickable");
                                    ((GradientDrawable) holder.disabledRegisterButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));
                                    holder.disabledRegisterButton.setVisibility(View.VISIBLE);
                                    holder.registerButton.setVisibility(View.GONE);
                                    holder.disabledRegisterButton.setTextColor(context.getResources().getColor(R.color.textColor38));
                                    holder.disabledRegisterButton.setTag("NonClickable");
                                    registerHandled = true;
                                }
                            } else {
                                regLimit = Integer.valueOf(agenda.getRegistration_limit());
                                if (regLimit > 16) {
                                    String hurryMsg = context.getResources().getString(R.string.hurry_limited_seats);
                                    holder.seatsText.setText(hurryMsg);
                                } else {
                                    // A limit of "1" picks the singular seat string and "12" the
                                    // plural one, with the count passed through
                                    // formatTwoDigitNumberLocalized before it is inserted.
                                    // Negative values also reach this branch and use the plural
                                    // string.
                                    if (Integer.valueOf(agenda.getRegistration_limit()) == 1) {
                                        holder.seatsText.setText(context.getResources().getString(R.string.hurry) +
                                                " " + helper.formatTwoDigitNumberLocalized(agenda.getRegistration_limit()) + " " +
                                                "" + context.getResources().getString(R.string.seat_left));
                                    } else {
                                        holder.seatsText.setText(context.getResources().getString(R.string.hurry) +
                                                " " + helper.formatTwoDigitNumberLocalized(agenda.getRegistration_limit() + "") + " " + context.getResources().getString(R.string.seats_left));
                                    }
                                    holder.seatsText.setVisibility(View.VISIBLE);
                                    holder.registerButton.setText(context.getResources().getString(R.string.register));
                                    holder.registerButton.setTextColor(context.getResources().getColor(R.color.white));
                                    holder.registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                    holder.registerButton.setTag("Clickable");
                                    holder.registerButton.setVisibility(View.VISIBLE);
                                    holder.disabledRegisterButton.setVisibility(View.GONE);
                                    holder.seatsText.setTextColor(Color.RED);
                                    registerHandled = true;
                                }
                            }
                        } else {
                            // A null or empty limit leaves the seats text blank but visible.
                            holder.seatsText.setText("");
                        }

                        // Branches that fully configured the buttons set registerHandled. All
                        // others get the light seat colour here and the default register button
                        // below.
                        if (!registerHandled) {
                            holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatsText.setVisibility(View.VISIBLE);
                        }
                    }

                    // Default for every unregistered case that did not configure itself: an
                    // active, theme-coloured button tagged "Clickable", which the register click
                    // listener reads.
                    if (!registerHandled) {
                        holder.registerButton.setText(context.getResources().getString(R.string.register));
                        holder.registerButton.setTextColor(context.getResources().getColor(R.color.white));
                        holder.registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        holder.registerButton.setTag("Clickable");
                        holder.disabledRegisterButton.setVisibility(View.GONE);
                        holder.registerButton.setVisibility(View.VISIBLE);
                    }
                }
            } else { //registration closed or starting soon
                // Before the window opens, registered users get much the same PENDING, ACCEPTED
                // and REJECTED handling as in the open window. Everyone else sees "starting soon"
                // with a grey register button tagged "NonClickable".
                if (nowTimeMillis < startDateMillis) { //registration is starting soon
                    if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {
                        if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                            String regPending = context.getResources().getString(R.string.registration_pending);
                            holder.seatsText.setText(regPending);
                            holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatsText.setVisibility(View.VISIBLE);
                            holder.disabledRegisterButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            holder.disabledRegisterButton.setTag("ClickableButCancel");
                            holder.disabledRegisterButton.setText(context.getResources().getString(R.string.cancel_cap));
                            ((GradientDrawable) holder.disabledRegisterButton.getBackground()).setColor(Color.WHITE);
                            holder.registerButton.setVisibility(View.GONE);
                            holder.disabledRegisterButton.setVisibility(View.VISIBLE);
                            holder.registerLayout.setVisibility(View.VISIBLE);
                            holder.registerBorder.setVisibility(View.VISIBLE);
                            System.out.println("Something with border - 40");
                            holder.confirmedIcon.setVisibility(View.GONE);
                        } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                            // registration confirmed
                            String regConfirmed = context.getResources().getString(R.string.registration_confirmed);
                            holder.seatsText.setText(regConfirmed);
                            holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatsText.setVisibility(View.VISIBLE);

                            holder.registerButton.setVisibility(View.GONE);
                            holder.disabledRegisterButton.setVisibility(View.GONE);

                            holder.seatsText.setVisibility(View.VISIBLE);

                            // Confirmed users are offered join or watch even before the window
                            // opens, because that choice depends on the session times rather than
                            // on the registration window.
                            if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                                if (Long.parseLong(agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
                                    if ((agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0")) ||
                                            (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                                        holder.joinButton.setVisibility(View.VISIBLE);
                                        holder.registerBorder.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.joinButton.setVisibility(View.GONE);
                                        holder.registerBorder.setVisibility(View.GONE);
                                    }
                                    holder.joinButton.setTag("JOIN SESSION");
                                    if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                                        long diff = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                        JoinCountdownTimer joinCountdownTimer = new JoinCountdownTimer(diff, 60 * 1000, holder.joinButton, agenda.getStartTimeMilli(), agenda);
                                        joinCountdownTimer.start();
                                        String disableTimerText = helper.getStartsInText(activity, diff);
                                        holder.joinButton.setText(disableTimerText);
                                        disableButton(holder.joinButton);
                                    } else {
                                        enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.join_session));
                                    }
                                } else {
                                    //session end
                                    if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                        holder.joinButton.setTag("WATCH SESSION");
                                        holder.joinButton.setVisibility(View.VISIBLE);
                                        holder.joinButton.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
                                        enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.watch_session));
                                    } else {
                                        holder.confirmedIcon.setVisibility(View.VISIBLE);
                                        holder.joinButton.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                holder.confirmedIcon.setVisibility(View.VISIBLE);
                                holder.joinButton.setVisibility(View.GONE);
                            }
                            holder.joinButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                            // The area is made visible here because the first pass hides it for
                            // sessions that are not streamed.
                            holder.registerLayout.setVisibility(View.VISIBLE);
                            System.out.println("Something with border - 5");
                        } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                            //hide everything
                            holder.seatsText.setText("");
                            holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatsText.setVisibility(View.VISIBLE);
                            holder.confirmedIcon.setVisibility(View.GONE);
                            holder.seatsText.setVisibility(View.GONE);
                            holder.registerButton.setVisibility(View.GONE);
                            holder.disabledRegisterButton.setVisibility(View.GONE);
                            holder.registerLayout.setVisibility(View.GONE);
                            holder.registerBorder.setVisibility(View.GONE);
                        }
                    } else {
                        String startsSoon = context.getResources().getString(R.string.starting_soon);
                        holder.seatsText.setText(startsSoon);
                        holder.seatsText.setVisibility(View.VISIBLE);
                        holder.confirmedIcon.setVisibility(View.GONE);
                        holder.seatsText.setVisibility(View.VISIBLE);
                        holder.registerButton.setVisibility(View.GONE);
                        holder.disabledRegisterButton.setVisibility(View.VISIBLE);
                        ((GradientDrawable) holder.disabledRegisterButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));
                        holder.disabledRegisterButton.setText(context.getResources().getString(R.string.register));
                        holder.disabledRegisterButton.setTextColor(context.getResources().getColor(R.color.textColor38));
                        holder.disabledRegisterButton.setTag("NonClickable");
                    }
                } else if (nowTimeMillis > endDateMillis) { //registration closed
                    if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {
                        if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                            // registration confirmed
                            String regConfirmed = context.getResources().getString(R.string.registration_confirmed);
                            holder.seatsText.setText(regConfirmed);
                            holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatsText.setVisibility(View.VISIBLE);
                            holder.registerButton.setVisibility(View.GONE);
                            holder.disabledRegisterButton.setVisibility(View.GONE);
                            holder.seatsText.setVisibility(View.VISIBLE);

                            if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                                if (Long.parseLong(agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
                                    if ((agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0")) ||
                                            (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                                        holder.joinButton.setVisibility(View.VISIBLE);
                                        holder.registerBorder.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.joinButton.setVisibility(View.GONE);
                                        holder.registerBorder.setVisibility(View.GONE);
                                    }
                                    holder.joinButton.setTag("JOIN SESSION");
                                    if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                                        long diff = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                        JoinCountdownTimer joinCountdownTimer = new JoinCountdownTimer(diff, 60 * 1000, holder.joinButton, agenda.getStartTimeMilli(), agenda);
                                        joinCountdownTimer.start();
                                        String disableTimerText = "" + helper.getStartsInText(activity, diff);
                                        holder.joinButton.setText(disableTimerText);
                                        disableButton(holder.joinButton);
                                    } else {
                                        enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.join_session));
                                    }
                                } else {
                                    //session end
                                    if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                        holder.joinButton.setTag("WATCH SESSION");

                                        holder.joinButton.setVisibility(View.VISIBLE);
                                        holder.joinButton.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
                                        enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.watch_session));
                                    } else {
                                        holder.confirmedIcon.setVisibility(View.VISIBLE);
                                        holder.joinButton.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                holder.confirmedIcon.setVisibility(View.VISIBLE);
                                holder.joinButton.setVisibility(View.GONE);
                            }
                            holder.joinButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                            holder.registerBorder.setVisibility(View.VISIBLE);
                            System.out.println("Something with border - 7");
                        } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                            //hide everything
                            holder.seatsText.setText("");
                            holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatsText.setVisibility(View.VISIBLE);
                            holder.confirmedIcon.setVisibility(View.GONE);
                            holder.seatsText.setVisibility(View.GONE);
                            holder.registerButton.setVisibility(View.GONE);
                            holder.disabledRegisterButton.setVisibility(View.GONE);
                            holder.registerLayout.setVisibility(View.GONE);
                            holder.registerBorder.setVisibility(View.GONE);
                        } else if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                            String regPending = context.getResources().getString(R.string.registration_pending);
                            holder.seatsText.setText(regPending);

                            holder.seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatsText.setVisibility(View.VISIBLE);

                            holder.disabledRegisterButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            holder.disabledRegisterButton.setTag("ClickableButCancel");
                            holder.disabledRegisterButton.setText(context.getResources().getString(R.string.cancel_cap));
                            ((GradientDrawable) holder.disabledRegisterButton.getBackground()).setColor(Color.WHITE);
                            holder.registerButton.setVisibility(View.GONE);
                            holder.disabledRegisterButton.setVisibility(View.VISIBLE);
                            holder.registerLayout.setVisibility(View.VISIBLE);
                            holder.registerBorder.setVisibility(View.VISIBLE);
                            System.out.println("Something with border - 6");
                            holder.confirmedIcon.setVisibility(View.GONE);
                        }
                    } else {
                        String closed = context.getResources().getString(R.string.closed);
                        holder.seatsText.setText(closed);
                        holder.seatsText.setVisibility(View.VISIBLE);
                        holder.confirmedIcon.setVisibility(View.GONE);
                        holder.seatsText.setVisibility(View.VISIBLE);
                        holder.disabledRegisterButton.setVisibility(View.VISIBLE);
                        ((GradientDrawable) holder.disabledRegisterButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));
                        holder.registerButton.setVisibility(View.GONE);
                        holder.disabledRegisterButton.setText(context.getResources().getString(R.string.register));
                        holder.disabledRegisterButton.setTextColor(context.getResources().getColor(R.color.textColor38));
                        holder.disabledRegisterButton.setTag("NonClickable");
                    }
                }
            }
        } else if (agenda.getIs_attendee_registration() == null || agenda.getIs_attendee_registration().equalsIgnoreCase("0")) {
            //registration dates are missing and attendee registration is off
            if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                if (agenda.getEndTimeMilli() == null || Long.parseLong(agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
                    if ((agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0")) ||
                            (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty())) {
                        holder.joinButton.setVisibility(View.VISIBLE);
                        holder.registerBorder.setVisibility(View.VISIBLE);
                    } else {
                        holder.joinButton.setVisibility(View.GONE);
                        holder.registerBorder.setVisibility(View.GONE);
                    }
                    holder.joinButton.setTag("JOIN SESSION");
                    if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                        long diff = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                        JoinCountdownTimer joinCountdownTimer = new JoinCountdownTimer(diff, 60 * 1000, holder.joinButton, agenda.getStartTimeMilli(), agenda);
                        joinCountdownTimer.start();
                        String disableTimerText = helper.getStartsInText(activity, diff);
                        holder.joinButton.setText(disableTimerText);
                        disableButton(holder.joinButton);
                    } else {
                        enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.join_session));
                    }
                    holder.registerLayout.setVisibility(View.VISIBLE);
                    System.out.println("Something with border - 8");
                    holder.seatsText.setVisibility(View.GONE);
                    holder.disabledRegisterButton.setVisibility(View.GONE);
                    holder.registerButton.setVisibility(View.GONE);
                    holder.seatsText.setVisibility(View.GONE);
                    holder.confirmedIcon.setVisibility(View.GONE);
                } else {
                    //session end
                    if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                        holder.joinButton.setTag("WATCH SESSION");
                        holder.joinButton.setVisibility(View.VISIBLE);
                        holder.joinButton.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
                        enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.watch_session));
                    } else {
                        holder.registerBorder.setVisibility(View.GONE);
                        System.out.println("Something with border - 9");
                        holder.joinButton.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.registerLayout.setVisibility(View.GONE);
                holder.registerBorder.setVisibility(View.GONE);
            }
        } else {
            String closed = context.getResources().getString(R.string.closed);
            holder.seatsText.setText(closed);
            holder.seatsText.setVisibility(View.VISIBLE);
            holder.disabledRegisterButton.setVisibility(View.VISIBLE);
            holder.registerButton.setVisibility(View.GONE);
            ((GradientDrawable) holder.disabledRegisterButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));
            holder.disabledRegisterButton.setText(context.getResources().getString(R.string.register));
            holder.seatsText.setVisibility(View.VISIBLE);
            holder.confirmedIcon.setVisibility(View.GONE);
            holder.disabledRegisterButton.setTextColor(context.getResources().getColor(R.color.textColor38));
            holder.disabledRegisterButton.setTag("NonClickable");
        }

        // Join clicks need a network and a logged-in user. A guest is sent to LoginActivity, and a
        // missing network gives a toast. The button's tag chooses the action: "JOIN SESSION" joins
        // according to is_self_hosted, and anything else opens the recording link.
        holder.joinButton.setOnClickListener(view -> {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                Intent intent;
                if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    if (holder.joinButton.getTag().equals("JOIN SESSION")) {
                        String participantType = "youtube";
                        String lastIndexString = "";
                        //self hosted
                        if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("1")) {
                            if (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty()) {
                                if (helper.extractYoutubeId(agenda.getStream_link()) != null && !helper.extractYoutubeId(agenda.getStream_link()).isEmpty()) {
                                    lastIndexString = helper.extractYoutubeId(agenda.getStream_link());
                                } else if (agenda.getStream_link().contains("vimeo")) {
                                    lastIndexString = agenda.getStream_link();
                                    participantType = "vimeo";
                                } else {
                                    lastIndexString = agenda.getStream_link();
                                    participantType = "";
                                }
                                if (participantType.equals("")) {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(lastIndexString));
                                    activity.startActivity(intent);
                                    return;
                                } else if (activity instanceof LiveSessionStreamingActivity) {
                                    ((LiveSessionStreamingActivity) activity).setupSession(agenda.getId(), agenda.get_id(), timeZone, participantType, lastIndexString);
                                }
                            }
                        } else if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("2")) {
                            // Value "2" behaves like "1", except that unrecognised links stay
                            // in-app under their own participant type instead of opening
                            // externally.
                            if (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty()) {
                                if (helper.extractYoutubeId(agenda.getStream_link()) != null && !helper.extractYoutubeId(agenda.getStream_link()).isEmpty()) {
                                    lastIndexString = helper.extractYoutubeId(agenda.getStream_link());
                                } else if (agenda.getStream_link().contains("vimeo")) {
                                    lastIndexString = agenda.getStream_link();
                                    participantType = "vimeo";
                                } else {
                                    lastIndexString = agenda.getStream_link();
                                    participantType = "epitome";
                                }
                                if (activity instanceof LiveSessionStreamingActivity) {
                                    ((LiveSessionStreamingActivity) activity).setupSession(agenda.getId(), agenda.get_id(), timeZone, participantType, lastIndexString);
                                }
                            }
                        } else {

                            // Any other value goes through Zoom. The SDK is initialised on first
                            // use with the key, secret and domain from Utility, reporting to
                            // ZoomSdkInitListener. The join below runs only if isInitialized
                            // reports true right after that call.
                            if (!zoomSdk.isInitialized()) {
                                zoomSdk = ZoomSDK.getInstance();
                                ZoomSDKInitParams params = new ZoomSDKInitParams();
                                params.appKey = Utility.zoomAppKey();
                                params.appSecret = Utility.zoomAppKeySecret();
                                params.domain = Utility.zoomWebDomain();
                                zoomSdk.initialize(context, new ZoomSdkInitListener(this), params);
                            }

                            if (zoomSdk.isInitialized()) {
                                // Live-session analytics are saved before joining, and the webinar
                                // is joined only when a webinar id is present.
                                helper.saveAgendaLiveAnalytics(activity, agenda.getId(), null);

                                if (agenda.getWebinar_id() != null && !agenda.getWebinar_id().isEmpty()) {
                                    joinWebinar(agenda.getWebinar_id(), zoomSdk);
                                }
                            }
                        }

                    } else {
                        //watch session
                        if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                            // Recordings open through openStreamLink, which picks the player from
                            // the link text.
                            openStreamLink(agenda.getStream_recording_link());
                        }
                    }
                } else {
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("camefrom", "HeaderTabSingleFragment");
                    activity.startActivity(intent);
                }
            } else {
                //show internet check
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
            }
        });

        // Register and cancel clicks are delegated to RegisterClickListener and
        // CancelClickListener, which receive the adapter, this holder and the bound agenda.
        holder.registerButton.setOnClickListener(new RegisterClickListener(this, holder, agenda));

        holder.disabledRegisterButton.setOnClickListener(new CancelClickListener(this, holder, agenda));


        // Icon states follow the agenda's "YES" flags. setSelected records the current state, and
        // the favourite click reads it to decide which way to toggle.
        if (agenda.getIsNoted() != null && agenda.getIsNoted().equalsIgnoreCase("YES")) {
            holder.noteIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            holder.noteIcon.setSelected(true);
        } else {
            holder.noteIcon.setColorFilter(null);
            holder.noteIcon.setSelected(false);
        }

        if (agenda.getReminder() != null && agenda.getReminder().equalsIgnoreCase("YES")) {
            holder.bellIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bell_active));
            holder.bellIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            holder.bellIcon.setSelected(true);
        } else {
            holder.bellIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bell_icon));
            holder.bellIcon.setColorFilter(null);
            holder.bellIcon.setSelected(false);
        }
        if (agenda.getIsFav() != null && agenda.getIsFav().equalsIgnoreCase("YES")) {
            holder.favIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_agenda));
            holder.favIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            holder.favIcon.setSelected(true);
        } else {
            holder.favIcon.setSelected(false);
            holder.favIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
            holder.favIcon.setColorFilter(Color.parseColor("#757575"));
            holder.favIcon.setColorFilter(null);
        }

        // Tapping the row body opens ScheduleInfoActivity with the agenda object, both ids, the
        // bind position and the time zone.
        holder.scheduleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ScheduleInfoActivity.class);
                intent.putExtra("agendaData", agenda);
                intent.putExtra("agenda_id", agenda.get_id());
                intent.putExtra("agenda_id_small", agenda.getId());
                intent.putExtra("position", position);
                intent.putExtra("cameFrom", "scheduleList");
                intent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                context.startActivity(intent);
            }
        });

        // A favourite click needs a network, a login and a non-empty agenda id. The request body
        // marks the type as "AGENDA", and the new bookmark value is the opposite of the icon's
        // selected state.
        holder.favIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        // The icon is flipped optimistically before the request. onError puts back
                        // the previous value and restores the icon from it.
                        if (agendas.get(position).getId() != null && !agendas.get(position).getId().equals("")) {
                            bodyParams.agenda_id = agendas.get(position).getId() + "";
                            bodyParams.user_type = "AGENDA";
                            if (holder.favIcon.isSelected()) {
                                bodyParams.bookmark = "NO";
                                holder.favIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                                holder.favIcon.setColorFilter(Color.parseColor("#757575"));
                                holder.favIcon.setSelected(false);
                            } else {
                                bodyParams.bookmark = "YES";
                                holder.favIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_agenda));
                                holder.favIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                holder.favIcon.setSelected(true);
                            }

                            // A separate default instance is used for these writes. An open
                            // transaction on it is cancelled first, because Realm does not allow a
                            // second transaction to begin while one is active on the same thread.
                            Realm realm = Realm.getDefaultInstance();
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            // The old value is captured before the write so onError can restore
                            // it.
                            String previousFav = agendas.get(position).getIsFav();
                            agendas.get(position).setIsFav(bodyParams.bookmark);
                            realm.commitTransaction();

                            apiService.initBookmarkCalls();
                            apiService.toggleAgendaBookmark(activity, bodyParams, new ApiCallback() {
                                @Override
                                public void onSuccess(MainResponse response) {
                                    // On status 200 the server's message is shown. Its isFav
                                    // value, when present, is written to the list item and to the
                                    // stored Agenda with the same id, event and organiser. The
                                    // favourites screens are then told through their static
                                    // references, using the holder's current adapter position.
                                    // Other statuses go to handleErrorResponse and keep the
                                    // optimistic state, and a null response does nothing.
                                    if (response != null) {
                                        if (response.getStatus() == 200) {
                                            if (response.getMessage() != null && !response.getMessage().equals("")) {
                                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                helper.showToast(viewGroup, response.getMessage());
                                            }

                                            if (response.getData() != null) {
                                                if (response.getData().getIsFav() != null) {
                                                    if (realm.isInTransaction()) {
                                                        realm.cancelTransaction();
                                                    }
                                                    realm.beginTransaction();
                                                    agendas.get(position).setIsFav(response.getData().getIsFav());

                                                    RealmQuery<Agenda> query1 = realm.where(Agenda.class);
                                                    query1.equalTo("id", agendas.get(position).getId());
                                                    query1.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                                                    query1.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                                                    Agenda agenda1 = query1.findFirst();
                                                    if (agenda1 != null) {
                                                        if (agenda1.isValid()) {
                                                            agenda1.setIsFav(response.getData().getIsFav());
                                                        }
                                                    }
                                                    realm.commitTransaction();
                                                }
                                            }
                                            if (FavouritesFragment.activeListener != null) {
                                                FavouritesFragment.activeListener.onBookmarkUpdated(bodyParams.user_type, Utility.FAVOURITE_ACTION, holder.getAdapterPosition(), agendas.get(position).getId() + "", bodyParams.bookmark);
                                            }
                                            if (FavouriteListingActivity.activeInstance != null) {
                                                FavouriteListingActivity.activeInstance.onBookmarkUpdated(bodyParams.user_type, Utility.FAVOURITE_ACTION, holder.getAdapterPosition(), agendas.get(position).getId() + "", bodyParams.bookmark);
                                            }
                                            helper.ignoreMessage("Bookmark_response", response.getMessage());
                                        } else {
                                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                                        }
                                    }
                                }

                                @Override
                                public void onError(String err) {
                                    helper.ignoreMessage("Bookmark_response_err", err + "");
                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    realm.beginTransaction();
                                    agendas.get(position).setIsFav(previousFav);
                                    realm.commitTransaction();
                                    if (agenda.getIsFav() != null && agenda.getIsFav().equalsIgnoreCase("YES")) {
                                        holder.favIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_agenda));
                                        holder.favIcon.setColorFilter(Color.parseColor("#757575"));
                                        holder.favIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                        holder.favIcon.setSelected(true);
                                    } else {
                                        holder.favIcon.setSelected(false);
                                        holder.favIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                                        holder.favIcon.setColorFilter(null);
                                    }
                                }
                            });
                        }
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        context.startActivity(intent);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
            }
        });

        // The bell opens the reminder dialog with the agenda's duration as the preselected
        // reminder, or an empty string when there is none. It passes the holder's current adapter
        // position, which can differ from the bind position after items move.
        holder.bellIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        String reminderTime = "";
                        if (agenda.getDuration() != null) {
                            reminderTime = agenda.getDuration();
                        }
                        showReminderDialog(context, reminderTime, holder.getAdapterPosition(), agenda.getId(), holder.bellIcon);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        context.startActivity(intent);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
            }
        });

        holder.noteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (agendas.get(position).getId() != null && !agendas.get(position).getId().equalsIgnoreCase("")) {
                            // Notes build a fresh request body on each click, so they do not share
                            // the bookmark field's state.
                            BodyParameterClass bodyParams = new BodyParameterClass(helper);
                            bodyParams.noted_id = agendas.get(position).getId() + "";
                            bodyParams.note_type = "AGENDA";
                            helper.showTakeANoteDialog(activity, context.getApplicationContext(), bodyParams, position, "");
                        }
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        context.startActivity(intent);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
            }
        });

        // The menu icon gets a fixed tint, and its clicks are delegated to AgendaMenuClickListener
        // with the adapter, holder, agenda and bind position.
        holder.menuIcon.setColorFilter(context.getResources().getColor(R.color.unbookmark));
        holder.menuIcon.setOnClickListener(new AgendaMenuClickListener(this, holder, agenda, position));
    }


    @Override
    public int getItemCount() {
        // The list is read on each call, so the count always reflects its current size.
        return agendas.size();
    }

    /**
     * Countdown that keeps a join button disabled and labelled with the time left until the
     * session starts, then enables it. Each instance registers itself in joinTimers under its
     * button when constructed and cancels any timer it replaces there, so one timer at a time
     * drives a button. onTick rechecks the real clock against the start time, so a tick arriving
     * after the start enables the button before onFinish runs.
     */
    class JoinCountdownTimer extends CountDownTimer {

        Button timerButton;
        String startTime;
        Agenda timerAgenda;

        JoinCountdownTimer(long startTime, long interval, Button button, String st, Agenda item) {
            super(startTime, interval);
            timerButton = button;
            this.startTime = st;
            timerAgenda = item;
            JoinCountdownTimer previousTimer = joinTimers.put(button, this);
            if (previousTimer != null) {
                previousTimer.cancel();
            }
        }

        /**
         * Runs once the full countdown length has elapsed and switches the button to the enabled
         * join state with the join text.
         */
        @Override
        public void onFinish() {
            timerButton.setText(activity.getResources().getString(R.string.join_session).toUpperCase());
            enableButton(timerButton, timerAgenda, activity.getResources().getString(R.string.join_session));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The stored start is epoch milliseconds in text and is parsed again on each tick. The
            // label uses millisUntilFinished from the timer rather than the clock difference.
            if (System.currentTimeMillis() < Long.parseLong(startTime)) {
                timerButton.setText(helper.getStartsInText(activity, millisUntilFinished));
                disableButton(timerButton);
            } else {
                enableButton(timerButton, timerAgenda, activity.getResources().getString(R.string.join_session));
                timerButton.setText(activity.getResources().getString(R.string.join_session).toUpperCase());
            }
        }
    }

    /**
     * Greys out the button and blocks it by clearing both enabled and clickable.
     */
    final void disableButton(Button button) {
        button.setBackgroundColor(activity.getResources().getColor(R.color.disabled_button_color));
        button.setTextColor(Color.BLACK);
        button.setEnabled(false);
        button.setClickable(false);
    }

    /**
     * Applies the theme background, white text and clickable state. The text is always
     * upper-cased, so callers may pass the plain string.
     */
    final void enableButton(Button button, Agenda agenda, String text) {
        button.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        button.setTextColor(Color.WHITE);
        button.setEnabled(true);
        button.setClickable(true);
        button.setText(text.toUpperCase());
    }

    /**
     * Unregisters the user only when the button carries "ClickableButCancel"; any other tag, such
     * as "NonClickable", makes the call a no-op. On a 200 response the agenda is updated in one
     * Realm transaction. The seat text and buttons are then redrawn from the new values and the
     * registration window. Non-200 responses only show the server message, and errors change
     * nothing.
     */
    final void cancelRegistration(Button cancelButton, Agenda agenda, TextView seatsText, LinearLayout registerLayout, View registerBorder, int position, Button registerButton) {
        if (cancelButton.getTag().toString().equalsIgnoreCase("ClickableButCancel")) {
            helper.requestAgenda(activity, agenda.getId(), "agenda_unregister", new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, response.getMessage());
                        }
                        if (response.getStatus() != null && response.getStatus() == 200) {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            // A seat is given back only for a non-waitlist registration with a
                            // known limit, so "4" becomes "5"; a null waitlist flag also skips the
                            // increment. The registration is then cleared by setting is_registered
                            // to "NO" and the status to an empty string.
                            if (agenda.getIs_waitlist_registration() != null && !agenda.getIs_waitlist_registration().equalsIgnoreCase("1")
                                    && agenda.getRegistration_limit() != null && !agenda.getRegistration_limit().equalsIgnoreCase("")) {
                                agenda.setRegistration_limit(String.valueOf(Integer.parseInt(agenda.getRegistration_limit()) + 1));
                            }
                            agenda.setIs_registered("NO");
                            agenda.setRegistration_status("");
                            realm.commitTransaction();

                            // Seat text after cancelling: above 15 it is the generic limited-seats
                            // message in the light colour. Otherwise it reads "hurry" plus the raw
                            // count in red. With the restored limit "5", it shows hurry, 5 and the
                            // plural seat string.
                            if (agenda.getRegistration_limit() != null && !agenda.getRegistration_limit().isEmpty()) {
                                if (Integer.valueOf(agenda.getRegistration_limit()) > 15) {
                                    seatsText.setText(context.getResources().getString(R.string.hurry_limited_seats));
                                    seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
                                } else {
                                    if (Integer.valueOf(agenda.getRegistration_limit()) == 1) {
                                        seatsText.setText(context.getResources().getString(R.string.hurry) +
                                                " " + agenda.getRegistration_limit() + " " + context.getResources().getString(R.string.seat_left));
                                    } else {
                                        seatsText.setText(context.getResources().getString(R.string.hurry) +
                                                " " + agenda.getRegistration_limit() + " " + context.getResources().getString(R.string.seats_left));
                                    }
                                    seatsText.setTextColor(Color.RED);
                                }
                            } else {
                                seatsText.setText("");
                                seatsText.setVisibility(View.GONE);
                            }

                            // Buttons follow the same window rule as the bind. An open window
                            // shows the active register button tagged "Clickable". Before the
                            // start, the cancel button becomes a grey "NonClickable" register
                            // button beside "starting soon"; after the end it does the same beside
                            // "closed". Missing dates show the register button and hide the cancel
                            // one.
                            long nowTimeMillis = helper.now();
                            if (agenda.getRegistration_start_time_milli() != null && !agenda.getRegistration_start_time_milli().isEmpty() &&
                                    agenda.getRegistration_end_time_milli() != null && !agenda.getRegistration_end_time_milli().isEmpty()) {
                                long startDateMillis = Long.parseLong(agenda.getRegistration_start_time_milli());
                                long endDateMillis = Long.parseLong(agenda.getRegistration_end_time_milli());
                                if (nowTimeMillis >= startDateMillis && nowTimeMillis < endDateMillis) {
                                    registerButton.setText(context.getResources().getString(R.string.register));
                                    registerButton.setTag("Clickable");
                                    cancelButton.setVisibility(View.GONE);
                                    registerButton.setVisibility(View.VISIBLE);
                                    registerButton.setVisibility(View.VISIBLE);
                                    registerButton.setTextColor(context.getResources().getColor(R.color.white));
                                    registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                    registerButton.setTag("Clickable");
                                } else {
                                    if (nowTimeMillis < startDateMillis) { //registration is starting soon
                                        cancelButton.setVisibility(View.GONE);
                                        registerButton.setVisibility(View.GONE);
                                        seatsText.setText(context.getResources().getString(R.string.starting_soon));
                                        seatsText.setVisibility(View.VISIBLE);
                                        seatsText.setVisibility(View.VISIBLE);
                                        registerButton.setVisibility(View.GONE);
                                        cancelButton.setVisibility(View.VISIBLE);
                                        ((GradientDrawable) cancelButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));
                                    } else {
                                        // Reached only when now is at or past the end. At exactly
                                        // the end, the buttons are left as they are.
                                        if (nowTimeMillis <= endDateMillis) {
                                            return;
                                        }
                                        //registration closed
                                        cancelButton.setVisibility(View.GONE);
                                        registerButton.setVisibility(View.GONE);
                                        seatsText.setText(context.getResources().getString(R.string.closed));
                                        seatsText.setVisibility(View.VISIBLE);
                                        seatsText.setVisibility(View.VISIBLE);
                                        cancelButton.setVisibility(View.VISIBLE);
                                        ((GradientDrawable) cancelButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));
                                        registerButton.setVisibility(View.GONE);
                                    }
                                    cancelButton.setText(context.getResources().getString(R.string.register));
                                    cancelButton.setTextColor(context.getResources().getColor(R.color.textColor38));
                                    cancelButton.setTag("NonClickable");
                                }
                            } else {
                                cancelButton.setVisibility(View.GONE);
                                registerButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onError(String err) {

                }
            });
        }
    }

    /*Join Webinar session code start*/
    private void joinWebinar(String id, ZoomSDK zoomSdk) {

        // Fetches the join URL for the webinar behind a non-cancelable loading dialog, then joins.
        // Any exception while showing the dialog is ignored, and the request still goes out.
        // Without a network nothing happens; the click handler has already checked it.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass parameterClass = new BodyParameterClass(helper);
            parameterClass.webinar_id = id;
            LoadingDialog loadingDialog = new LoadingDialog(context, false);
            try {
                loadingDialog.show();
                loadingDialog.setCancelable(false);
            } catch (Exception e) {

            }
            apiService.refetchMainResponse(activity, "get_session_join_url", parameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    // The token is the "tk" query parameter of the returned join URL.
                    // Uri.getQueryParameter returns null when the parameter is absent, so
                    // joinZoomMeeting can receive null as well as the empty default. On error the
                    // join still proceeds, with an empty token.
                    String token = "";
                    if (response != null && response.getData() != null) {
                        if (response.getData().getJoin_url() != null) {
                            Uri parsedUri = Uri.parse(response.getData().getJoin_url());
                            token = parsedUri.getQueryParameter("tk");
                        }
                    }
                    joinZoomMeeting(id, token, zoomSdk);
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(String err) {
                    loadingDialog.dismiss();
                    joinZoomMeeting(id, "", zoomSdk);
                }
            });
        }
    }

    /**
     * Chooses the player for a recording from the link text. A link containing "youtube" opens
     * in-app only if an id can be extracted, and then only the id is passed; otherwise nothing
     * opens. Links containing "vimeo", and all others, are passed whole with the video type
     * "vimeo" or "None". Every case sends typeOfWebLink 7 and the same title.
     */
    private void openStreamLink(String link) {
        Intent intent;
        String videoId;
        if (link.contains("youtube")) {
            if (helper.extractYoutubeId(link) != null && !helper.extractYoutubeId(link).isEmpty()) {
                videoId = helper.extractYoutubeId(link);
                System.out.println("Something with session youtube id - " + videoId);
                intent = new Intent(activity, SessionStreamWebActivity.class);
                intent.putExtra("title", "Streaming now");
                intent.putExtra("videoType", "Youtube");
                intent.putExtra("typeOfWebLink", 7);
                intent.putExtra("link", videoId);
                activity.startActivity(intent);
            }
        } else if (link.contains("vimeo")) {

            intent = new Intent(activity, SessionStreamWebActivity.class);
            intent.putExtra("title", "Streaming now");
            intent.putExtra("videoType", "vimeo");
            intent.putExtra("typeOfWebLink", 7);
            intent.putExtra("link", link);
            activity.startActivity(intent);

        } else {

            intent = new Intent(activity, SessionStreamWebActivity.class);
            intent.putExtra("title", "Streaming now");
            intent.putExtra("typeOfWebLink", 7);
            intent.putExtra("videoType", "None");
            intent.putExtra("link", link);
            activity.startActivity(intent);
        }
    }

    /**
     * Adds this adapter as an in-meeting listener and starts annotation with a blue pen. It then
     * joins through ZoomMeetingJoiner, using the stored first and last names joined by a space as
     * the display name. The returned code is only logged.
     */
    private void joinZoomMeeting(String meetingNo, String token, ZoomSDK zoomSdk) {
        //add meeting event listener
        ZoomSDK.getInstance().getInMeetingService().addListener(this);

        //set drawing tools
        InMeetingAnnotationController anonControl = ZoomSDK.getInstance().getInMeetingService().getInMeetingAnnotationController();
        anonControl.startAnnotation();
        anonControl.setToolType(InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_PEN);
        anonControl.setToolColor(Color.BLUE);
        int code = ZoomMeetingJoiner.getInstance().joinMeeting(activity, meetingNo, token, helper.getStringPref(Utility.FIRST_NAME) + " " + helper.getStringPref(Utility.LAST_NAME));
        System.out.println("Something with zoom join meeting - " + code);
    }

    /**
     * From here to the view holder, the methods satisfy the two meeting listener interfaces. Most
     * are empty and the rest only log, except the webinar name-and-email request, which answers
     * from preferences.
     */
    @Override
    public void onActiveSpeakerVideoUserChanged(long l) {

    }

    @Override
    public void onActiveVideoUserChanged(long l) {

    }

    @Override
    public void onChatMessageReceived(InMeetingChatMessage inMeetingChatMessage) {

    }

    @Override
    public void onHostAskStartVideo(long l) {

    }

    @Override
    public void onHostAskUnMute(long l) {

    }

    @Override
    public void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError mobileRTCMicrophoneError) {

    }

    @Override
    public void onLowOrRaiseHandStatusChanged(long l, boolean b) {

    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int i, int i1) {
        System.out.println("Something with meeting status - " + meetingStatus.name());
    }

    @Override
    public void onSinkAttendeeChatPriviledgeChanged(int i) {

    }

    @Override
    public void onSinkAllowAttendeeChatNotification(int i) {

    }

    @Override
    public void onMeetingLeaveComplete(long l) {
        System.out.println("Something with zoom onMeetingLeaveComplete - " + l);
    }

    @Override
    public void onMeetingNeedColseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingFail(int i, int i1) {
        System.out.println("Something with zoom onMeetingFail i - " + i + "  i1 - " + i1);
    }

    @Override
    public void onMeetingUserJoin(List<Long> list) {
        System.out.println("Something with zoom on meeting user join - " + list);
    }

    @Override
    public void onMeetingUserLeave(List<Long> list) {
        System.out.println("Something with zoom onMeetingUserLeave - " + list);
    }

    @Override
    public void onMeetingUserUpdated(long l) {

    }

    @Override
    public void onMeetingHostChanged(long l) {

    }

    @Override
    public void onMeetingCoHostChanged(long l) {

    }

    @Override
    public void onFreeMeetingReminder(boolean b, boolean b1, boolean b2) {

    }

    @Override
    public void onMeetingActiveVideo(long l) {

    }

    @Override
    public void onUserVideoStatusChanged(long l) {

    }

    @Override
    public void onUserNetworkQualityChanged(long l) {

    }

    @Override
    public void onSilentModeChanged(boolean b) {

    }

    @Override
    public void onSpotlightVideoChanged(boolean b) {

    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {
        // Answers with the first and last name joined by a space and the stored email.
        inMeetingEventHandler.setRegisterWebinarInfo(helper.getStringPref(Utility.FIRST_NAME) + " " + helper.getStringPref(Utility.LAST_NAME), helper.getStringPref(Utility.EMAIL), false);
    }

    @Override
    public void onWebinarNeedRegister() {
        System.out.println("Something with zoom webinar needs resgister");
    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1, InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingSecureKeyNotification(byte[] bytes) {

    }

    @Override
    public void onUserAudioStatusChanged(long l) {

    }

    @Override
    public void onUserAudioTypeChanged(long l) {

    }

    @Override
    public void onMyAudioSourceTypeChanged(int i) {

    }

    /**
     * Looks up each view of the row once and applies the typefaces and theme colours that do not
     * change between binds. Everything that depends on the agenda is set in onBindViewHolder. Each
     * styled view is null-checked before use.
     */
    public class AgendaViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mainLayout, scheduleLayout;
        private TextView timeText, statusText;
        private CardView cardView;
        private ImageView firstDot, lastDot;
        private TextView nameText;
        private TextView locationText;
        private ImageView noteIcon, bellIcon, favIcon;
        ImageView menuIcon;
        private HorizontalScrollView speakerScroll;
        private LinearLayout speakerLayout;
        LinearLayout registerLayout;
        TextView seatsText;
        Button registerButton;
        Button disabledRegisterButton;
        ImageView confirmedIcon;
        View registerBorder;
        Button joinButton;

        public AgendaViewHolder(View view) {
            super(view);

            // Both fonts are reloaded on every holder creation and stored in the adapter, where
            // the reminder dialog finds them.
            typefaceText = helper.loadFont(Utility.TEXT_FONT);
            typefaceButton = helper.loadFont(Utility.BUTTON_FONT);

            mainLayout = view.findViewById(R.id.linearMainSchedule);
            scheduleLayout = view.findViewById(R.id.linearSchedule);
            timeText = view.findViewById(R.id.tvScheduleTime);
            statusText = view.findViewById(R.id.tvScheduleStatus);
            cardView = view.findViewById(R.id.cardSchedule);
            firstDot = view.findViewById(R.id.ivCircleDot);
            lastDot = view.findViewById(R.id.ivCircleDotLast);
            nameText = view.findViewById(R.id.tvScheduleName);
            locationText = view.findViewById(R.id.tvScheduleLocation);
            noteIcon = view.findViewById(R.id.ivScheduleTakeNote);
            bellIcon = view.findViewById(R.id.ivScheduleBell);
            favIcon = view.findViewById(R.id.ivScheduleLike);
            menuIcon = view.findViewById(R.id.ivMenu);

            speakerScroll = view.findViewById(R.id.horizontalScrollSpeaker);
            speakerLayout = view.findViewById(R.id.linearSpeaker);

            registerLayout = view.findViewById(R.id.linearRegisterButton);
            seatsText = view.findViewById(R.id.tvSeatLeftRegister);
            registerButton = view.findViewById(R.id.btnRegister);
            disabledRegisterButton = view.findViewById(R.id.btnRegisterDisable);
            confirmedIcon = view.findViewById(R.id.ivRegistrationConfirmed);
            registerBorder = view.findViewById(R.id.viewRegisterBorder);
            joinButton = view.findViewById(R.id.btnJoinSession);

            if (nameText != null) {
                nameText.setTypeface(typefaceText);
            }
            if (timeText != null)
                timeText.setTypeface(typefaceText);
            if (statusText != null)
                statusText.setTypeface(typefaceText);
            if (locationText != null) {
                locationText.setTypeface(typefaceText);
                // The location's compound drawables are tinted with SRC_IN, which keeps each
                // drawable's shape but replaces its colours with the theme colour.
                for (Drawable drawable : locationText.getCompoundDrawables()) {
                    if (drawable != null) {
                        drawable.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    }
                }
            }

            if (firstDot != null) {
                // The timeline dots need shape drawable backgrounds for this cast. The fill is the
                // theme colour, and the stroke is 5dp converted to pixels, so at a density of 2.0
                // it is 10 px. The stroke colour comes from getThemeOpacityColor("33").
                GradientDrawable firstDotShape = (GradientDrawable) firstDot.getBackground();
                firstDotShape.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                firstDotShape.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()), Color.parseColor(helper.getThemeOpacityColor("33")));
            }
            if (lastDot != null) {
                GradientDrawable lastDotShape = (GradientDrawable) lastDot.getBackground();
                lastDotShape.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                lastDotShape.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()), Color.parseColor(helper.getThemeOpacityColor("33")));
            }

            if (seatsText != null) {
                seatsText.setTypeface(typefaceText);
                // The seats text starts in the light colour, and bind branches switch it to red
                // for low seat counts.
                seatsText.setTextColor(context.getResources().getColor(R.color.textLight));
            }
            if (registerButton != null) {
                registerButton.setTypeface(typefaceButton);
            }
            if (joinButton != null) {
                joinButton.setTypeface(typefaceButton);
            }
            if (disabledRegisterButton != null) {
                disabledRegisterButton.setTypeface(typefaceButton);
            }
        }
    }// view holder class ends
}
