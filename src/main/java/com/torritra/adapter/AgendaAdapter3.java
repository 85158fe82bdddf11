/*
 * Binds agenda items into schedule cards for a RecyclerView and handles the buttons on each card.
 * onBindViewHolder fills in time, name and location, loads the speakers linked to the agenda from
 * the default Realm, and then picks a registration state and a join or watch state from the
 * agenda's string flags and the current time. Bookmark and like taps change the icon and the
 * agenda before calling the API, and undo the flag in onError. A JoinCountdownTimer, kept as a
 * keyed tag on the join button, counts down to the start time. The adapter also receives Zoom SDK
 * in-meeting events.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.FavouriteListingActivity;
import com.torritra.activity.FeedLikeListActivity;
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
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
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

import java.util.List;
import java.util.Locale;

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
 * Implements InMeetingServiceListener so that joinZoomMeeting can pass the adapter itself to the
 * in-meeting service's addListener. All of the listener methods are grouped at the end of the
 * class.
 */
public class AgendaAdapter3 extends RecyclerView.Adapter<AgendaAdapter3.AgendaViewHolder> implements InMeetingServiceListener, MeetingServiceListener {

    /**
     * Used to inflate avatar views, read resources and start the speaker, details and login
     * screens. Some of those starts set FLAG_ACTIVITY_NEW_TASK, which Android requires when this
     * context is not an Activity.
     */
    Context context;
    /**
     * Host screen used for dialogs, string resources, the join and like-list screens, and for
     * finding the first child of the content view, which receives every toast message.
     */
    Activity activity;
    /**
     * Backing list that every position indexes into. Item setters are called between
     * beginTransaction and commitTransaction on the default Realm, so the list items are written
     * in place.
     */
    List<Agenda> agendas;
    ScheduleDataFragment scheduleFragment;
    /**
     * Time zone used to format the start and end times. It is also forwarded as the
     * timeZoneToSendInInfoScreen extra to the speaker, details and streaming screens opened from a
     * card.
     */
    private String timeZone;
    /**
     * SDK handle for the Zoom join path. The join click replaces it with ZoomSDK.getInstance() and
     * initializes it whenever it reports that it is not initialized.
     */
    private ZoomSDK zoomSdk;

    /**
     * Rebuilt from scratch on every bind, so these two fields hold only the data of the row bound
     * most recently. They must not be read as belonging to any other row.
     */
    private RealmList<Speaker> speakers;
    private RealmResults<SpeakerAgendaModel> speakerAgendas;

    EventApiManager api;
    GeneralHelper helper;

    /**
     * One parameter object shared by all bookmark taps. Each tap overwrites agenda_id, user_type
     * and bookmark, and the success callback reads user_type and bookmark when the response
     * arrives, so it reports the values of the latest tap.
     */
    BodyParameterClass bodyParams;
    /**
     * Default Realm opened once in the constructor. It serves the speaker lookups in
     * onBindViewHolder and the write in unregisterAgenda; the bookmark and like handlers open
     * their own instances.
     */
    Realm realm;

    /**
     * Filled by each AgendaViewHolder constructor rather than by the adapter. showReminderDialog
     * reads them, so they hold the loaded fonts only after at least one holder has been created.
     */
    private Typeface regularTypeface;
    private Typeface boldTypeface;
    /**
     * Tint list for the reminder dialog's radio buttons, built once in the constructor from the
     * theme color.
     */
    private ColorStateList radioTint;


    /**
     * Opens the default Realm and reads the theme color preference during construction, so both
     * must be available before the adapter is created. Color.parseColor throws
     * IllegalArgumentException if the stored theme color is not a valid color string.
     */
    public AgendaAdapter3(Context context, Activity activity, List<Agenda> agendas, ScheduleDataFragment fragment, ZoomSDK zoomSdk, String timeZone) {
        this.context = context;
        this.activity = activity;
        this.agendas = agendas;
        scheduleFragment = fragment;
        this.zoomSdk = zoomSdk;
        this.timeZone = timeZone;

        api = EventApiManager.getInstance(context);
        helper = new GeneralHelper(context);
        bodyParams = new BodyParameterClass(helper);
        realm = Realm.getDefaultInstance();

        // Android matches state lists in order and uses the first entry that fits. The negated
        // state_checked entry covers unchecked buttons, and the state_checked entry gives checked
        // buttons the theme color.
        radioTint = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},  // unchecked
                        new int[]{android.R.attr.state_checked}    // checked
                },
                new int[]{
                        Color.parseColor("#BDBDBD"), // unchecked color
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)) // checked color
                }
        );

    }

    /**
     * Inflated with a null root, so layout_* attributes on the layout's root element are not
     * applied. Every new holder also reloads the shared typefaces into the adapter.
     */
    @Override
    public AgendaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schedule_list_data, null);
        return new AgendaViewHolder(v);
    }


    /**
     * Counts down to an agenda's start on one join button. It shows the remaining time on each
     * tick and switches the button to the enabled join label once the start is reached or the
     * timer finishes.
     */
    class JoinCountdownTimer extends CountDownTimer {
        Button timerButton;
        /**
         * Start time as the millisecond string the agenda holds. It is parsed again on every tick.
         */
        String startTimeMilli;
        Agenda agenda;

        /**
         * Keeps at most one timer per button: any CountDownTimer stored under the keyed tag
         * R.id.btnJoinSession is cancelled before this one replaces it. The keyed tag is separate
         * from the plain tag that holds JOIN SESSION or WATCH SESSION, so neither overwrites the
         * other.
         */
        JoinCountdownTimer(long millisUntilFinished, long countDownInterval, Button btnJoinSession, String startTimeMilli, Agenda agenda) {
            super(millisUntilFinished, countDownInterval);
            this.timerButton = btnJoinSession;
            this.startTimeMilli = startTimeMilli;
            this.agenda = agenda;
            Object previous = btnJoinSession.getTag(R.id.btnJoinSession);
            if (previous instanceof CountDownTimer) ((CountDownTimer) previous).cancel();
            btnJoinSession.setTag(R.id.btnJoinSession, this);
        }


        /**
         * Runs when the countdown reaches zero. enableButton sets the upper-cased label again, so
         * the text ends the same either way.
         */
        @Override
        public void onFinish() {
            timerButton.setText(activity.getResources().getString(R.string.join_session).toUpperCase());
            enableButton(timerButton, agenda, activity.getResources().getString(R.string.join_session));

        }

        /**
         * Checks the clock against startTimeMilli on each tick instead of relying on
         * millisUntilFinished alone, so a start that has already passed enables the button even if
         * ticks remain. startTimeMilli must parse as a long, or the tick throws
         * NumberFormatException.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (System.currentTimeMillis() < Long.parseLong(startTimeMilli)) {
                timerButton.setText(helper.getStartsInText(activity, millisUntilFinished));
                disableButton(timerButton);
            } else {
                enableButton(timerButton, agenda, activity.getResources().getString(R.string.join_session));
                timerButton.setText(activity.getResources().getString(R.string.join_session).toUpperCase());
            }
        }
    }


    /**
     * Resets and refills a possibly recycled card in a fixed order: old countdown, times, name and
     * location, timeline decoration, speakers, the first state block (stream join or watch), the
     * second block (registration window), and finally the listeners and icons. The second block
     * runs after the first, so the registration state wins wherever both set the same view.
     */
    @Override
    public void onBindViewHolder(final AgendaViewHolder holder, final int position) {

        // Cancels the countdown left over from the row this holder showed before. Without this,
        // the old timer would keep writing its text and enabled state onto this row's join button.
        final Agenda agenda = agendas.get(position);
        Object oldTimer = holder.joinButton.getTag(R.id.btnJoinSession);
        if (oldTimer instanceof CountDownTimer) ((CountDownTimer) oldTimer).cancel();

        String canCommunicate = helper.getStringPref("attendee_is_note_list_show");

        if (canCommunicate.equalsIgnoreCase("1")) {
            holder.takeNoteIcon.setVisibility(View.GONE);
        } else {
            holder.takeNoteIcon.setVisibility(View.GONE);
        }
        holder.takeNoteIcon.setImageResource(R.drawable.take_a_note_schedule);

        // For Japanese, the process-wide default locale is switched to English while the times are
        // formatted, then set back to ja below. Locale.setDefault affects the whole process, not
        // just this card, so the two steps must stay paired.
        if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
        }

        // When both times are present, each value is trimmed, formatted in timeZone, upper-cased
        // and joined as START - END. With only a start, the start appears alone. With no start,
        // the text is emptied. The values are epoch-millisecond strings, the same ones compared
        // with System.currentTimeMillis below.
        if(agenda.getStartTimeMilli() !=null && agenda.getEndTimeMilli() != null){
            String sT = helper.formatTimeWithZone2(agenda.getStartTimeMilli().trim(), timeZone);
            String eT = helper.formatTimeWithZone2(agenda.getEndTimeMilli().trim(), timeZone);

            holder.timeText.setText(sT.toUpperCase() + " - " + eT.toUpperCase());
        } else if (agenda.getStartTimeMilli() != null && agenda.getEndTimeMilli() == null) {
            String sT = helper.formatTimeWithZone2(agenda.getStartTimeMilli(), timeZone);

            holder.timeText.setText(sT.toUpperCase());
        } else {
            holder.timeText.setText("");
        }

        // Restores the default locale after formatting. The condition matches the one above, so
        // every switch to English is undone within the same bind.
        if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale locale = new Locale(helper.getStringPref("selected_language_code"));
            Locale.setDefault(locale);
        }


        // The name view is hidden when the name is null or empty, so no blank line takes up space.
        // The text shown is trimmed.
        if (agenda.getName() != null && !agenda.getName().isEmpty()) {
            holder.nameText.setText(agenda.getName().trim());
            holder.nameText.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setVisibility(View.GONE);
        }

        // The background color is set on every bind because a recycled card keeps whatever it had
        // before.
        holder.cardView.setCardBackgroundColor(Color.WHITE);

        if (agenda.getLocation() != null && !agenda.getLocation().isEmpty()) {
            holder.locationText.setVisibility(View.VISIBLE);
            holder.locationText.setText(agenda.getLocation().trim());
        } else {
            holder.locationText.setVisibility(View.GONE);
        }

        // Registering a listener makes the location view clickable, so taps on it are handled here
        // and do nothing.
        holder.locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // Only the last row shows the closing circle of the timeline. Other rows hide it because
        // their holder may have shown it for an earlier last row.
        if (position == getItemCount()-1) {
            holder.lastCircleRow.setVisibility(View.VISIBLE);
        } else {
            holder.lastCircleRow.setVisibility(View.GONE);
        }


        LinearLayout linearMainSchedule = holder.mainLayout;
        // The first row gets 16 dp of top padding, converted by dpToPx2. Every other row resets to
        // zero, because a recycled holder may still carry the first row's padding.
        if (position == 0) {
            linearMainSchedule.setPadding(0, helper.dpToPx2(context, 16), 0, 0);
        } else {
            linearMainSchedule.setPadding(0, 0, 0, 0);
        }

        // Finds the join rows that link this agenda to speakers, limited to the event and
        // organiser ids stored in preferences. findAll returns an empty result, not null, when
        // nothing matches.
        RealmQuery<SpeakerAgendaModel> realmQuery = realm.where(SpeakerAgendaModel.class);
        realmQuery.equalTo("agenda_id", agenda.getId());
        realmQuery.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
        realmQuery.equalTo("organizer_id", helper.getStringPref(Utility.ORGANISER_ID));
        speakerAgendas = realmQuery.findAll();

        // A RealmList created with new is unmanaged. It only gathers the Speaker objects found
        // below for this bind.
        speakers = new RealmList<Speaker>();

        if (speakerAgendas != null && speakerAgendas.size() > 0) {
            for (int j = 0; j < speakerAgendas.size(); j++) {
                // A join row is used only if its agenda id is non-empty and it has a speaker
                // assign id. The speaker is then looked up by assign_id within the same event and
                // organiser and added only if found and still valid. A speaker linked twice is
                // added, and drawn, twice.
                if (speakerAgendas.get(j) != null && speakerAgendas.get(j).getAgenda_id() != null && !speakerAgendas.get(j).getAgenda_id().isEmpty() && speakerAgendas.get(j).getSpeaker_assign_id() != null) {
                    System.out.println("Something with agendaID -- " + speakerAgendas.get(j).getAgenda_id() + " speaker id -- " + speakerAgendas.get(j).getSpeaker_assign_id());
                    RealmQuery<Speaker> query = realm.where(Speaker.class);
                    query.equalTo("assign_id", speakerAgendas.get(j).getSpeaker_assign_id());
                    query.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                    query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                    Speaker s = query.findFirst();
                    if (s != null && s.isValid()) {
                        speakers.add(s);
                    }
                }
            }
        }

        // Recycled holders keep their old avatars, so the container is cleared first. Then one
        // avatar is added per speaker, in the order of the join rows.
        if (speakers != null && speakers.size() > 0) {

            System.out.println("Something with agenda" + " speaker size - " + speakers.size());

            holder.speakerLayout.setVisibility(View.VISIBLE);
            holder.speakerScroll.setVisibility(View.VISIBLE);

            holder.speakerLayout.removeAllViews();

            List<Speaker> list = speakers;
            for (int i = 0; i < list.size(); i++) {

                // Each avatar is a square whose side comes from the _40dp dimension, with a _16dp
                // right margin and a _1dp border in the speaker border color.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen._40dp), (int) context.getResources().getDimension(R.dimen._40dp));
                lp.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen._16dp), 0);

                CircularImageView iv = new CircularImageView(context);
                iv.setLayoutParams(lp);
                iv.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                iv.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));

                // The photo URL is baseImageUrl + speaker/ + organiser id + /150/ + file name. For
                // organiser 7 and file a.jpg it ends in speaker/7/150/a.jpg. It stays empty when
                // the speaker has no profile image.
                String imgUrl = "";
                if (speakers.get(i).getProfileImg() != null && !speakers.get(i).getProfileImg().equals("")) {
                    imgUrl = ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(Utility.ORGANISER_ID) + "/150/" + speakers.get(i).getProfileImg();
                }

                String userName = "";
                if (speakers.get(i).getName() != null && !speakers.get(i).getName().equals("")) {
                    userName = speakers.get(i).getName();
                }

                // Fallback letter image. When the name starts with a letter, the upper-cased first
                // character is passed to buildProfileImageUrl with true; a name such as Ana gives
                // A. Otherwise an empty letter and false are passed.
                String charImgUrl = "";
                if (!userName.equals("") && GeneralHelper.containsLetters("" + userName.charAt(0)))
                    charImgUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + userName.charAt(0)).toUpperCase(),true);
                else
                    charImgUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "",false);

                // Load order: when there is a letter image, the photo loads with the letter image
                // as its thumbnail, or the letter image loads alone if there is no photo. With
                // only a photo, the photo loads alone. With neither, the avatar becomes invisible
                // but keeps its space in the row.
                if(!charImgUrl.isEmpty()) {
                    iv.setVisibility(View.VISIBLE);
                    if(!imgUrl.isEmpty()) {
                        Glide.with(context).asBitmap().load(imgUrl).thumbnail(Glide.with(context).asBitmap().load(charImgUrl)).into(iv);
                    } else {
                        Glide.with(context).asBitmap().load(charImgUrl).thumbnail(Glide.with(context).asBitmap().load(charImgUrl)).into(iv);
                    }

                } else if(!imgUrl.isEmpty()) {
                    iv.setVisibility(View.VISIBLE);
                    Glide.with(context).asBitmap().load(imgUrl).into(iv);
                } else {
                    if(imgUrl.isEmpty() && charImgUrl.isEmpty()) {
                        iv.setVisibility(View.INVISIBLE);
                    }
                }

                helper.ignoreMessage("profileImage111", imgUrl + " === ");

                // Each avatar is wrapped in its own wrap_content LinearLayout before it is added
                // to the speaker row.
                LinearLayout linear = new LinearLayout(context);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                iv.setBackground(context.getResources().getDrawable(R.drawable.round_ripple_effect));

                linear.addView(iv);
                holder.speakerLayout.addView(linear, llp);

                final Speaker spk = speakers.get(i);
                // Opens the speaker's profile, passing the Speaker object, the bind-time position
                // and the time zone as extras. FLAG_ACTIVITY_NEW_TASK lets the start succeed when
                // context is not an Activity.
                iv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, SpeakerProfileActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                        intent.putExtra("speaker", spk);
                        intent.putExtra("position", position);
                        intent.putExtra("type", "speaker");

                        intent.putExtra("timeZoneToSendInInfoScreen", timeZone);


                        context.startActivity(intent);
                    }
                });
            }
        } else {
            holder.speakerLayout.setVisibility(View.GONE);
            holder.speakerScroll.setVisibility(View.GONE);
        }


        // First state block, chosen from the agenda flags. Registration enabled (any non-null
        // value other than 0) only shows the register area and border, whose contents the
        // registration block below fills in. Otherwise a stream flag of 1 chooses between a live
        // join button and a recording watch button. Otherwise the register area and border are
        // hidden.
        if (agenda.getIs_attendee_registration() != null && !agenda.getIs_attendee_registration().equalsIgnoreCase("0")) {

            holder.registerLayout.setVisibility(View.VISIBLE);
            holder.borderView.setVisibility(View.VISIBLE);
            System.out.println("Something with border - 1");

        } else if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
            // Stream rows must carry a numeric end time, because Long.parseLong throws
            // NumberFormatException on null or non-digit text. An end at or after now counts as
            // not yet over.
            long eT = Long.parseLong(agenda.getEndTimeMilli());

            if (eT >= System.currentTimeMillis()) {

                // The join button shows for a stream that is not self-hosted (self-hosted 0) or
                // for any row with a stream link. Otherwise the button and border are hidden,
                // though the tag and countdown below are still set.
                if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0")) {
                    holder.joinButton.setVisibility(View.VISIBLE);
                    holder.borderView.setVisibility(View.VISIBLE);
                } else if (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty()) {
                    holder.joinButton.setVisibility(View.VISIBLE);
                    holder.borderView.setVisibility(View.VISIBLE);
                } else {
                    holder.joinButton.setVisibility(View.GONE);
                    holder.borderView.setVisibility(View.GONE);
                }

                // The plain tag is read by the join click handler: JOIN SESSION selects
                // stream_link, and any other tag selects stream_recording_link.
                holder.joinButton.setTag("JOIN SESSION");

                // Before the start, the button shows the starts-in text while disabled, and a
                // JoinCountdownTimer takes over updating it. From the start onward, the button is
                // enabled straight away with the join label.
                if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                    // Remaining time in milliseconds. With the start at 1,000,000 and now at
                    // 400,000 it is 600,000, so at the 60,000 ms interval the label updates about
                    // ten times before onFinish.
                    long countDownTimer = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                    // Ticks every 60000 ms, so the "starts in" label changes once a minute. The
                    // timer is kept on the button and cancelled when the holder is bound again.
                    CountDownTimer timer = new JoinCountdownTimer(countDownTimer, 60000, holder.joinButton, agenda.getStartTimeMilli(), agenda);
                    timer.start();
                    holder.joinButton.setText(helper.getStartsInText(activity, countDownTimer));
                    disableButton(holder.joinButton);
                } else {
                    enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.join_session));
                }


                // For a live stream row without registration, the register area is shown, but its
                // seats text, both register buttons and the confirmed icon are hidden.
                holder.registerLayout.setVisibility(View.VISIBLE);
                System.out.println("Something with border - 2");
                holder.seatsLeftText.setVisibility(View.GONE);
                holder.registerDisableButton.setVisibility(View.GONE);
                holder.registerButton.setVisibility(View.GONE);
                holder.seatsLeftText.setVisibility(View.GONE);
                holder.registeredIcon.setVisibility(View.GONE);

            } else {

                // The session is over. With a recording link, the same button becomes an enabled
                // WATCH SESSION button with the matching tag. Without one, the button and border
                // are hidden.
                if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                    holder.joinButton.setTag("WATCH SESSION");
                    holder.joinButton.setVisibility(View.VISIBLE);
                    holder.joinButton.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
                    enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.watch_session));
                } else {
                    holder.joinButton.setVisibility(View.GONE);
                    holder.borderView.setVisibility(View.GONE);
                }
            }
        } else {
            holder.registerLayout.setVisibility(View.GONE);
            holder.borderView.setVisibility(View.GONE);
        }

        // Second state block, keyed on the registration window. With both window times present:
        // now in [start, end) is open, before start is not yet open, and after end is closed. When
        // now exactly equals end, none of the three matches and the card keeps the first block's
        // state. Without a window, rows with registration off repeat the stream logic, and rows
        // with registration on show a closed, disabled register button.
        long now = helper.now();
        if (agenda.getRegistration_start_time_milli() != null && !agenda.getRegistration_start_time_milli().isEmpty()
                && agenda.getRegistration_end_time_milli() != null && !agenda.getRegistration_end_time_milli().isEmpty()) {
            // Both window values must be numeric strings, otherwise parsing throws
            // NumberFormatException here.
            long sTime = Long.parseLong(agenda.getRegistration_start_time_milli());
            long eTime = Long.parseLong(agenda.getRegistration_end_time_milli());
            if (now >= sTime && now < eTime) {

                // For registered rows the status is compared without a null check, so
                // is_registered YES needs a non-null registration status. PENDING offers cancel,
                // ACCEPTED shows confirmation plus join or watch, and REJECTED hides the register
                // area. Any other status leaves the views as they were.
                if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {

                    if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                        String txt = context.getResources().getString(R.string.registration_pending);
                        holder.seatsLeftText.setText(txt);
                        holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsLeftText.setVisibility(View.VISIBLE);

                        // PENDING turns the disabled-style button into a themed CANCEL button. Its
                        // ClickableButCancel tag is the only tag for which unregisterAgenda calls
                        // the API. The background must be a GradientDrawable, or the cast throws
                        // ClassCastException.
                        holder.registerDisableButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        holder.registerDisableButton.setTag("ClickableButCancel");
                        holder.registerDisableButton.setText(context.getResources().getString(R.string.cancel_cap));
                        GradientDrawable bgShape = (GradientDrawable) holder.registerDisableButton.getBackground();
                        bgShape.setColor(Color.WHITE);

                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.VISIBLE);
                        holder.registerLayout.setVisibility(View.VISIBLE);
                        holder.borderView.setVisibility(View.VISIBLE);
                        System.out.println("Something with border - 3");

                        holder.registeredIcon.setVisibility(View.GONE);
                    } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                        holder.seatsLeftText.setText(context.getResources().getString(R.string.registration_confirmed));
                        holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsLeftText.setVisibility(View.VISIBLE);

                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.GONE);
                        holder.seatsLeftText.setVisibility(View.VISIBLE);

                        // Accepted registrants of a stream row get the same join, countdown and
                        // watch handling as the first block. When there is neither a live session
                        // nor a recording, the confirmed icon is shown instead.
                        if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                            long eT = Long.parseLong(agenda.getEndTimeMilli());

                            if (eT >= System.currentTimeMillis()) {

                                if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0")) {
                                    holder.joinButton.setVisibility(View.VISIBLE);
                                    holder.borderView.setVisibility(View.VISIBLE);
                                } else if (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty()) {
                                    holder.borderView.setVisibility(View.VISIBLE);
                                    holder.joinButton.setVisibility(View.VISIBLE);
                                } else {
                                    holder.joinButton.setVisibility(View.GONE);
                                    holder.borderView.setVisibility(View.GONE);
                                }

                                holder.joinButton.setTag("JOIN SESSION");

                                if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                                    long countDownTimer = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                    CountDownTimer timer = new JoinCountdownTimer(countDownTimer, 60000, holder.joinButton, agenda.getStartTimeMilli(), agenda);
                                    timer.start();
                                    holder.joinButton.setText(helper.getStartsInText(activity, countDownTimer));
                                    disableButton(holder.joinButton);
                                } else {
                                    enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.join_session));
                                }
                            } else {
                                if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                    holder.joinButton.setTag("WATCH SESSION");
                                    holder.joinButton.setVisibility(View.VISIBLE);
                                    holder.joinButton.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
                                    enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.watch_session));
                                } else {
                                    holder.registeredIcon.setVisibility(View.VISIBLE);
                                    holder.joinButton.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            holder.registeredIcon.setVisibility(View.VISIBLE);
                            holder.joinButton.setVisibility(View.GONE);
                        }

                        // The join button background is set to the theme color on every accepted
                        // path, even when the button is hidden.
                        holder.joinButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                        holder.registerLayout.setVisibility(View.VISIBLE);
                        System.out.println("Something with border - 4");

                    } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                        // REJECTED clears the text and hides the whole register area and border.
                        // The seats text is made visible first and then hidden, so it ends up
                        // hidden.
                        holder.seatsLeftText.setText("");
                        holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsLeftText.setVisibility(View.VISIBLE);
                        holder.registeredIcon.setVisibility(View.GONE);

                        holder.seatsLeftText.setVisibility(View.GONE);
                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.GONE);
                        holder.registerLayout.setVisibility(View.GONE);
                        holder.borderView.setVisibility(View.GONE);

                    }

                } else {
                    // flag stays true when the standard enabled Register button should be shown
                    // after the checks. Branches that set up their own button state set it to
                    // false. For example, a limit of 0 without waitlist-after-limit shows the
                    // no-seats text with a disabled button, and flag becomes false.
                    boolean flag = true;
                    // A waitlist registration value of 1 skips the seat count entirely and keeps
                    // the seats text hidden.
                    if (agenda.getIs_waitlist_registration() != null && agenda.getIs_waitlist_registration().equalsIgnoreCase("1")) {
                        holder.seatsLeftText.setText("");
                        holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsLeftText.setVisibility(View.GONE);
                        flag = true;
                    } else {
                        // When no limit is set, the seats text is empty but visible, and the
                        // standard register button follows.
                        if (agenda.getRegistration_limit() == null || agenda.getRegistration_limit().equalsIgnoreCase("")) {
                            holder.seatsLeftText.setText("");
                            holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatsLeftText.setVisibility(View.VISIBLE);
                            flag = true;
                        } else {
                            // The limit is shown to the user as the number of seats left, so it
                            // must parse as an integer; Integer.valueOf throws
                            // NumberFormatException otherwise.
                            if (Integer.valueOf(agenda.getRegistration_limit()) == 0) {

                                // The session is full, but with waitlist-after-limit set to 1,
                                // registration stays open through the standard button.
                                if (agenda.getIs_waitlist_after_limit() != null && agenda.getIs_waitlist_after_limit().equalsIgnoreCase("1")) {
                                    holder.seatsLeftText.setText("");
                                    holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                                    holder.seatsLeftText.setVisibility(View.VISIBLE);
                                    flag = true;
                                } else {
                                    // Full without a waitlist: the seats text shows no seats left,
                                    // and a disabled-style Register button tagged NonClickable
                                    // replaces the real button.
                                    holder.seatsLeftText.setText(context.getResources().getString(R.string.no_seats_left));
                                    holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                                    holder.seatsLeftText.setVisibility(View.VISIBLE);
                                    holder.registerButton.setText(context.getResources().getString(R.string.register));
                                    holder.registerDisableButton.setText(context.getResources().getString(R.string.register));
                                    holder.registerButton.setTag("Clickable");

                                    GradientDrawable bgShape = (GradientDrawable) holder.registerDisableButton.getBackground();
                                    bgShape.setColor(activity.getResources().getColor(R.color.btn_register_disable));

                                    holder.registerDisableButton.setVisibility(View.VISIBLE);
                                    holder.registerButton.setVisibility(View.GONE);

                                    holder.registerDisableButton.setTextColor(context.getResources().getColor(R.color.textColor38));
                                    holder.registerDisableButton.setTag("NonClickable");
                                    flag = false;
                                }
                            } else if (Integer.valueOf(agenda.getRegistration_limit()) <= 16) {
                                if (Integer.valueOf(agenda.getRegistration_limit()) == 1) {
                                    holder.seatsLeftText.setText(context.getResources().getString(R.string.hurry) + " " + helper.formatTwoDigitNumberLocalized(agenda.getRegistration_limit()) + " " + context.getResources().getString(R.string.seat_left));
                                } else {
                                    holder.seatsLeftText.setText(context.getResources().getString(R.string.hurry) + " " + helper.formatTwoDigitNumberLocalized(agenda.getRegistration_limit() + "") + " " + context.getResources().getString(R.string.seats_left));
                                }

                                holder.seatsLeftText.setVisibility(View.VISIBLE);
                                holder.registerButton.setText(context.getResources().getString(R.string.register));
                                holder.registerButton.setTextColor(context.getResources().getColor(R.color.white));
                                holder.registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                holder.registerButton.setTag("Clickable");

                                holder.registerButton.setVisibility(View.VISIBLE);
                                holder.registerDisableButton.setVisibility(View.GONE);
                                holder.seatsLeftText.setTextColor(Color.RED);
                                flag = false;
                            } else {
                                // Above 16, only the generic limited-seats text is shown, followed
                                // by the standard button.
                                holder.seatsLeftText.setText(context.getResources().getString(R.string.hurry_limited_seats));
                                holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                                holder.seatsLeftText.setVisibility(View.VISIBLE);
                                flag = true;
                            }
                        }
                    }
                    if (flag){
                        // The standard path is a themed, enabled Register button tagged Clickable,
                        // with the disabled-style twin hidden.
                        holder.registerButton.setText(context.getResources().getString(R.string.register));
                        holder.registerButton.setTextColor(context.getResources().getColor(R.color.white));
                        holder.registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        holder.registerButton.setTag("Clickable");

                        holder.registerDisableButton.setVisibility(View.GONE);
                        holder.registerButton.setVisibility(View.VISIBLE);
                    }
                }
            } else if (now < sTime) {
                //disabled button
                if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {

                    // Before the window opens, registered rows are handled the same way as in the
                    // open window: PENDING can still be cancelled, and ACCEPTED still shows join
                    // or watch.
                    if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                        String txt = context.getResources().getString(R.string.registration_pending);
                        holder.seatsLeftText.setText(txt);
                        holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsLeftText.setVisibility(View.VISIBLE);

                        holder.registerDisableButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        holder.registerDisableButton.setTag("ClickableButCancel");
                        holder.registerDisableButton.setText(context.getResources().getString(R.string.cancel_cap));
                        GradientDrawable bgShape = (GradientDrawable) holder.registerDisableButton.getBackground();
                        bgShape.setColor(Color.WHITE);

                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.VISIBLE);
                        holder.registerLayout.setVisibility(View.VISIBLE);
                        holder.borderView.setVisibility(View.VISIBLE);
                        System.out.println("Something with border - 40");

                        holder.registeredIcon.setVisibility(View.GONE);
                    } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                        holder.seatsLeftText.setText(context.getResources().getString(R.string.registration_confirmed));
                        holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsLeftText.setVisibility(View.VISIBLE);

                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.GONE);
                        holder.seatsLeftText.setVisibility(View.VISIBLE);

                        if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                            long eT = Long.parseLong(agenda.getEndTimeMilli());

                            if (eT >= System.currentTimeMillis()) {

                                if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0")) {
                                    holder.joinButton.setVisibility(View.VISIBLE);
                                    holder.borderView.setVisibility(View.VISIBLE);
                                } else if (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty()) {
                                    holder.borderView.setVisibility(View.VISIBLE);
                                    holder.joinButton.setVisibility(View.VISIBLE);
                                } else {
                                    holder.joinButton.setVisibility(View.GONE);
                                    holder.borderView.setVisibility(View.GONE);
                                }

                                holder.joinButton.setTag("JOIN SESSION");

                                if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                                    long countDownTimer = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                    CountDownTimer timer = new JoinCountdownTimer(countDownTimer, 60000, holder.joinButton, agenda.getStartTimeMilli(), agenda);
                                    timer.start();
                                    holder.joinButton.setText(helper.getStartsInText(activity, countDownTimer));
                                    disableButton(holder.joinButton);
                                } else {
                                    enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.join_session));
                                }
                            } else {
                                if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                    holder.joinButton.setTag("WATCH SESSION");
                                    holder.joinButton.setVisibility(View.VISIBLE);
                                    holder.joinButton.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
                                    enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.watch_session));
                                } else {
                                    holder.registeredIcon.setVisibility(View.VISIBLE);
                                    holder.joinButton.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            holder.registeredIcon.setVisibility(View.VISIBLE);
                            holder.joinButton.setVisibility(View.GONE);
                        }

                        holder.joinButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                        holder.registerLayout.setVisibility(View.VISIBLE);
                        System.out.println("Something with border - 5");

                    } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                        holder.seatsLeftText.setText("");
                        holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsLeftText.setVisibility(View.VISIBLE);
                        holder.registeredIcon.setVisibility(View.GONE);

                        holder.seatsLeftText.setVisibility(View.GONE);
                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.GONE);
                        holder.registerLayout.setVisibility(View.GONE);
                        holder.borderView.setVisibility(View.GONE);
                    }

                } else {
                    // Not registered and the window has not opened: the starting soon text is
                    // shown with a disabled-style Register button tagged NonClickable.
                    holder.seatsLeftText.setText(context.getResources().getString(R.string.starting_soon));
                    holder.seatsLeftText.setVisibility(View.VISIBLE);

                    holder.registeredIcon.setVisibility(View.GONE);

                    holder.seatsLeftText.setVisibility(View.VISIBLE);
                    holder.registerButton.setVisibility(View.GONE);

                    holder.registerDisableButton.setVisibility(View.VISIBLE);
                    GradientDrawable bgShape = (GradientDrawable) holder.registerDisableButton.getBackground();
                    bgShape.setColor(activity.getResources().getColor(R.color.btn_register_disable));

                    holder.registerDisableButton.setText(context.getResources().getString(R.string.register));

                    holder.registerDisableButton.setTextColor(context.getResources().getColor(R.color.textColor38));
                    holder.registerDisableButton.setTag("NonClickable");
                }

            } else if (now > eTime) {
                // After the window closes, registered rows again get the same PENDING, ACCEPTED
                // and REJECTED handling, so a pending registration can still be cancelled.
                if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {

                    if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                        String txt = context.getResources().getString(R.string.registration_pending);
                        holder.seatsLeftText.setText(txt);
                        holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsLeftText.setVisibility(View.VISIBLE);

                        holder.registerDisableButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        holder.registerDisableButton.setTag("ClickableButCancel");
                        holder.registerDisableButton.setText(context.getResources().getString(R.string.cancel_cap));
                        GradientDrawable bgShape = (GradientDrawable) holder.registerDisableButton.getBackground();
                        bgShape.setColor(Color.WHITE);

                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.VISIBLE);
                        holder.registerLayout.setVisibility(View.VISIBLE);
                        holder.borderView.setVisibility(View.VISIBLE);
                        System.out.println("Something with border - 6");

                        holder.registeredIcon.setVisibility(View.GONE);
                    } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                        holder.seatsLeftText.setText(context.getResources().getString(R.string.registration_confirmed));
                        holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsLeftText.setVisibility(View.VISIBLE);

                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.GONE);
                        holder.seatsLeftText.setVisibility(View.VISIBLE);

                        if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                            long eT = Long.parseLong(agenda.getEndTimeMilli());

                            if (eT >= System.currentTimeMillis()) {

                                if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0")) {
                                    holder.joinButton.setVisibility(View.VISIBLE);
                                    holder.borderView.setVisibility(View.VISIBLE);
                                } else if (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty()) {
                                    holder.joinButton.setVisibility(View.VISIBLE);
                                    holder.borderView.setVisibility(View.VISIBLE);
                                } else {
                                    holder.joinButton.setVisibility(View.GONE);
                                    holder.borderView.setVisibility(View.GONE);
                                }

                                holder.joinButton.setTag("JOIN SESSION");

                                if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                                    long countDownTimer = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                    CountDownTimer timer = new JoinCountdownTimer(countDownTimer, 60000, holder.joinButton, agenda.getStartTimeMilli(), agenda);
                                    timer.start();
                                    holder.joinButton.setText(helper.getStartsInText(activity, countDownTimer));
                                    disableButton(holder.joinButton);
                                } else {
                                    enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.join_session));
                                }
                            } else {

                                if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                    holder.joinButton.setTag("WATCH SESSION");
                                    holder.joinButton.setVisibility(View.VISIBLE);
                                    holder.joinButton.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
                                    enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.watch_session));
                                } else {
                                    holder.registeredIcon.setVisibility(View.VISIBLE);
                                    holder.joinButton.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            holder.registeredIcon.setVisibility(View.VISIBLE);
                            holder.joinButton.setVisibility(View.GONE);
                        }

                        holder.joinButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                        holder.registerLayout.setVisibility(View.VISIBLE);
                        System.out.println("Something with border - 7");

                    } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                        holder.seatsLeftText.setText("");
                        holder.seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatsLeftText.setVisibility(View.VISIBLE);
                        holder.registeredIcon.setVisibility(View.GONE);

                        holder.seatsLeftText.setVisibility(View.GONE);
                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.GONE);
                        holder.registerLayout.setVisibility(View.GONE);
                        holder.borderView.setVisibility(View.GONE);
                    }

                } else {
                    // Not registered after the window has closed: the closed text is shown with a
                    // disabled-style Register button tagged NonClickable.
                    holder.seatsLeftText.setText(context.getResources().getString(R.string.closed));
                    holder.seatsLeftText.setVisibility(View.VISIBLE);

                    holder.registeredIcon.setVisibility(View.GONE);

                    holder.seatsLeftText.setVisibility(View.VISIBLE);
                    holder.registerDisableButton.setVisibility(View.VISIBLE);

                    GradientDrawable bgShape = (GradientDrawable) holder.registerDisableButton.getBackground();
                    bgShape.setColor(activity.getResources().getColor(R.color.btn_register_disable));

                    holder.registerButton.setVisibility(View.GONE);
                    holder.registerDisableButton.setText(context.getResources().getString(R.string.register));

                    holder.registerDisableButton.setTextColor(context.getResources().getColor(R.color.textColor38));
                    holder.registerDisableButton.setTag("NonClickable");
                }

            }
        } else if (agenda.getIs_attendee_registration() == null || agenda.getIs_attendee_registration().equalsIgnoreCase("0")) {
            // Registration is off and there is no window, so the stream handling from the first
            // block runs again and leaves the same join, countdown or watch state.
            if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                long eT = Long.parseLong(agenda.getEndTimeMilli());

                if (eT >= System.currentTimeMillis()) {

                    if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0")) {
                        holder.joinButton.setVisibility(View.VISIBLE);
                        holder.borderView.setVisibility(View.VISIBLE);
                    } else if (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty()) {
                        holder.joinButton.setVisibility(View.VISIBLE);
                        holder.borderView.setVisibility(View.VISIBLE);
                    } else {
                        holder.joinButton.setVisibility(View.GONE);
                        holder.borderView.setVisibility(View.GONE);
                    }

                    holder.joinButton.setTag("JOIN SESSION");

                    if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                        long countDownTimer = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                        CountDownTimer timer = new JoinCountdownTimer(countDownTimer, 60000, holder.joinButton, agenda.getStartTimeMilli(), agenda);
                        timer.start();
                        holder.joinButton.setText(helper.getStartsInText(activity, countDownTimer));
                        disableButton(holder.joinButton);
                    } else {
                        enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.join_session));
                    }


                    holder.registerLayout.setVisibility(View.VISIBLE);
                    System.out.println("Something with border - 8");
                    holder.seatsLeftText.setVisibility(View.GONE);
                    holder.registerDisableButton.setVisibility(View.GONE);
                    holder.registerButton.setVisibility(View.GONE);
                    holder.seatsLeftText.setVisibility(View.GONE);
                    holder.registeredIcon.setVisibility(View.GONE);

                } else {

                    if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                        holder.joinButton.setTag("WATCH SESSION");
                        holder.joinButton.setVisibility(View.VISIBLE);
                        holder.joinButton.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
                        enableButton(holder.joinButton, agenda, activity.getResources().getString(R.string.watch_session));
                    } else {
                        holder.borderView.setVisibility(View.GONE);
                        System.out.println("Something with border - 9");
                        holder.joinButton.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.registerLayout.setVisibility(View.GONE);
                holder.borderView.setVisibility(View.GONE);
            }
        } else {
            // registration is enabled but no registration window is set
            holder.seatsLeftText.setText(context.getResources().getString(R.string.closed));
            // The disabled-style Register button gets the tag NonClickable, so unregisterAgenda
            // does nothing if it is given this button.
            holder.seatsLeftText.setVisibility(View.VISIBLE);
            holder.registerDisableButton.setVisibility(View.VISIBLE);
            holder.registerButton.setVisibility(View.GONE);

            GradientDrawable bgShape = (GradientDrawable) holder.registerDisableButton.getBackground();
            bgShape.setColor(activity.getResources().getColor(R.color.btn_register_disable));

            holder.registerDisableButton.setText(context.getResources().getString(R.string.register));
            holder.seatsLeftText.setVisibility(View.VISIBLE);
            holder.registeredIcon.setVisibility(View.GONE);

            holder.registerDisableButton.setTextColor(context.getResources().getColor(R.color.textColor38));
            holder.registerDisableButton.setTag("NonClickable");
        }


        // Join click: requires a network and a login, then maps the button tag and link to a
        // player. Live sessions use stream_link and recordings use stream_recording_link. When
        // extractYoutubeId returns a non-empty id, videoType becomes youtube with that id. A link
        // containing vimeo gives videoType vimeo with the full link. Any other link leaves
        // videoType empty and uses the raw link as videoId.
        holder.joinButton.setOnClickListener(v -> {

            if (ConnectivityHelper.isNetworkAvailable(activity)) {

                Intent intent;

                if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    String videoType = "", videoId = "", sessionType = "";

                    // getTag is called without a null check, so a visible join button needs a
                    // plain tag. Every path that shows the button sets JOIN SESSION or WATCH
                    // SESSION.
                    if (holder.joinButton.getTag().equals("JOIN SESSION")) {
                        if (agenda.getStream_link() != null && helper.extractYoutubeId(agenda.getStream_link()) != null && !helper.extractYoutubeId(agenda.getStream_link()).isEmpty()) {
                            videoType = "youtube";
                            videoId = helper.extractYoutubeId(agenda.getStream_link());
                            sessionType = "JOIN";
                        } else {
                            if (agenda.getStream_link() != null && agenda.getStream_link().contains("vimeo")) {
                                videoType = "vimeo";
                                videoId = agenda.getStream_link();
                                sessionType = "JOIN";
                            } else {
                                videoId = agenda.getStream_link();
                                sessionType = "JOIN";
                            }
                        }
                    } else {
                        if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                            if (helper.extractYoutubeId(agenda.getStream_recording_link()) != null && !helper.extractYoutubeId(agenda.getStream_recording_link()).isEmpty()) {
                                videoType = "youtube";
                                videoId = helper.extractYoutubeId(agenda.getStream_recording_link());
                                sessionType = "WATCH";
                            } else {
                                if (agenda.getStream_recording_link().contains("vimeo")) {
                                    videoType = "vimeo";
                                    videoId = agenda.getStream_recording_link();
                                    sessionType = "WATCH";
                                } else {
                                    videoId = agenda.getStream_recording_link();
                                    sessionType = "WATCH";
                                }
                            }
                        }
                    }

                    // Player type 2: a recording with a known videoType, or any live session (with
                    // videoType forced to epitome), opens LiveSessionStreamingActivity with both
                    // agenda ids. A recording without a videoType opens the raw link with
                    // ACTION_VIEW and returns.
                    if (agenda.getPlayer_type_id() != null && agenda.getPlayer_type_id().equalsIgnoreCase("2")) {
                        if (sessionType.equalsIgnoreCase("WATCH")) {
                            if (!videoType.isEmpty()) {

                                intent = new Intent(activity, LiveSessionStreamingActivity.class);
                                intent.putExtra("agenda_id", agenda.getId());
                                intent.putExtra("feedId", agenda.get_id());
                            } else {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                activity.startActivity(intent);
                                return;
                            }

                        } else {
                            videoType = "epitome";
                            intent = new Intent(activity, LiveSessionStreamingActivity.class);
                            intent.putExtra("agenda_id", agenda.getId());
                            intent.putExtra("feedId", agenda.get_id());

                        }
                    } else if (agenda.getPlayer_type_id() != null && agenda.getPlayer_type_id().equalsIgnoreCase("1")) {
                        if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("1")) {
                            if (videoType.isEmpty()) {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                activity.startActivity(intent);
                                return;
                            }
                            intent = new Intent(activity, LiveSessionStreamingActivity.class);
                            intent.putExtra("agenda_id", agenda.getId());
                            intent.putExtra("feedId", agenda.get_id());
                        } else if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("2")) {
                            if (videoType.isEmpty()) {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                activity.startActivity(intent);
                                return;
                            }
                            intent = new Intent(activity, LiveSessionStreamingActivity.class);
                            intent.putExtra("agenda_id", agenda.getId());
                            intent.putExtra("feedId", agenda.get_id());
                        } else {
                            if (sessionType.equalsIgnoreCase("WATCH")) {
                                if (!videoType.isEmpty()) {
                                    // Started here directly with its own extras. The return below
                                    // skips the shared extras and the start call at the end of the
                                    // handler.
                                    intent = new Intent(activity, SessionStreamWebActivity.class);
                                    intent.putExtra("title", "Streaming now");
                                    intent.putExtra("videoType", videoType);
                                    intent.putExtra("typeOfWebLink", 7);
                                    intent.putExtra("link", videoId);
                                    activity.startActivity(intent);
                                } else {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                    activity.startActivity(intent);
                                    return;
                                }
                            } else {

                                // Inside this lambda, this is the adapter, so ZoomSdkInitListener2
                                // receives the adapter instance. Initialization uses the app key,
                                // secret and web domain returned by Utility.
                                if (!zoomSdk.isInitialized()) {
                                    zoomSdk = ZoomSDK.getInstance();
                                    ZoomSDKInitParams params = new ZoomSDKInitParams();
                                    params.appKey = Utility.zoomAppKey();
                                    params.appSecret = Utility.zoomAppKeySecret();
                                    params.domain = Utility.zoomWebDomain();
                                    zoomSdk.initialize(context, new ZoomSdkInitListener2(this), params);
                                }

                                // The webinar is joined only when the SDK reports it is
                                // initialized at this point and the agenda has a webinar id. The
                                // live analytics call is made first, even when there is no webinar
                                // id.
                                if (zoomSdk.isInitialized()) {
                                    helper.saveAgendaLiveAnalytics(activity, agenda.getId(), null);
                                    if (agenda.getWebinar_id() != null && !agenda.getWebinar_id().isEmpty()) {
                                        joinWebinar(agenda.getWebinar_id(), zoomSdk);
                                    }
                                }
                            }
                            // Ends every path for the remaining self-hosted values, each of which
                            // has already started its own screen or gone through the Zoom join.
                            return;
                        }
                    } else {
                        // An unknown or missing player type opens the link externally with
                        // ACTION_VIEW.
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                        activity.startActivity(intent);
                        return;
                    }

                    // Shared extras for the in-app streaming screens reached above. The position
                    // is the one captured when this row was bound.
                    intent.putExtra("videoType", videoType);
                    intent.putExtra("videoId", videoId);
                    intent.putExtra("sessionType", sessionType);

                    intent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                    intent.putExtra("agendaTrack", agenda.getTrackName());

                    intent.putExtra("position", position);
                } else {
                    // Logged-out users are sent to the login screen, which the start call below
                    // opens.
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("camefrom", "HeaderTabSingleFragment");
                }
                activity.startActivity(intent);
            } else {
                // Taps made while offline show the error toast on the first child of the
                // activity's content view.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
            }
        });

        // Register and cancel taps are delegated to listener classes that receive this adapter,
        // the holder and the bind-time agenda.
        holder.registerButton.setOnClickListener(new AgendaAdapter3RegisterClickListener(this,holder,agenda));

        holder.registerDisableButton.setOnClickListener(new AgendaAdapter3CancelClickListener(this,holder,agenda));

        // Noted agendas tint the note icon with the theme color. The selected state mirrors YES,
        // so later code can read it from the view.
        if (agenda.getIsNoted() != null && agenda.getIsNoted().equalsIgnoreCase("YES")) {
            holder.takeNoteIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            holder.takeNoteIcon.setSelected(true);
        } else {
            holder.takeNoteIcon.setColorFilter(null);
            holder.takeNoteIcon.setSelected(false);
        }


        // Reminder YES shows the active bell tinted with the theme color; otherwise the plain bell
        // with no tint. Both the drawable and the filter are reset on every bind because holders
        // are recycled.
        if (agenda.getReminder() != null && agenda.getReminder().equalsIgnoreCase("YES")) {
            Drawable d = context.getResources().getDrawable(R.drawable.bell_active);
            holder.bellIcon.setImageDrawable(d);
            holder.bellIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            holder.bellIcon.setSelected(true);
        } else {
            Drawable d = context.getResources().getDrawable(R.drawable.bell_icon);
            holder.bellIcon.setImageDrawable(d);
            holder.bellIcon.setColorFilter(null);
            holder.bellIcon.setSelected(false);
        }


        // The bookmark state is stored in isSelected, which the bookmark click reads to decide
        // whether a tap adds or removes the bookmark.
        if (agenda.getIsFav() != null && agenda.getIsFav().equalsIgnoreCase("YES")) {
            Drawable d = context.getResources().getDrawable(R.drawable.bookmark_agenda);
            holder.bookmarkIcon.setImageDrawable(d);
            holder.bookmarkIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            holder.bookmarkIcon.setSelected(true);
        } else {
            holder.bookmarkIcon.setSelected(false);
            Drawable d = context.getResources().getDrawable(R.drawable.bookmark_hollow);
            holder.bookmarkIcon.setImageDrawable(d);
            holder.bookmarkIcon.setColorFilter(Color.parseColor("#757575"));
            holder.bookmarkIcon.setColorFilter(null);
        }
        // The like state is also kept in likeIcon.isSelected, which the like click reads to choose
        // between liking and unliking.
        if (agenda.getIsLiked() != null && agenda.getIsLiked().equalsIgnoreCase("YES")) {
            Drawable d = context.getResources().getDrawable(R.drawable.heart_red);
            holder.likeIcon.setImageDrawable(d);
            holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            holder.likeCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            holder.likeIcon.setSelected(true);
        } else {
            holder.likeIcon.setSelected(false);
            Drawable d = context.getResources().getDrawable(R.drawable.heart_grey);
            holder.likeIcon.setImageDrawable(d);
            holder.likeCountText.setTextColor(context.getResources().getColor(R.color.unbookmark));
            holder.likeIcon.setColorFilter(Color.parseColor("#757575"));
        }
        // The raw count string goes into the tag, which both the count click and the like click
        // parse with Integer.parseInt, so it must be a whole number. An empty or null count
        // becomes 0.
        if (agenda.getLikeCount() != null && !agenda.getLikeCount().isEmpty()) {
            holder.likeCountText.setText(helper.formatIntegerLocalized(agenda.getLikeCount()));
            holder.likeCountText.setTag(agenda.getLikeCount());
        } else {
            holder.likeCountText.setText(helper.formatIntegerLocalized("0"));
            holder.likeCountText.setTag("0");
        }

        // Tapping the card opens the session details with the agenda object, both of its ids, the
        // bind-time position and the time zone.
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
        holder.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        // Uses the position captured at bind time, unlike the like handler, which
                        // uses getAdapterPosition. If items move, it refers to whatever item now
                        // sits at that index.
                        if (agendas.get(position).getId() != null && !agendas.get(position).getId().equals("")) {
                            bodyParams.agenda_id = "" + agendas.get(position).getId();
                            bodyParams.user_type = "AGENDA";
                            // The icon is updated before the request so the change shows at once.
                            // onError restores it and the stored value from the value held before the tap.
                            if (holder.bookmarkIcon.isSelected()) {
                                bodyParams.bookmark = "NO";

                                Drawable d = context.getResources().getDrawable(R.drawable.bookmark_hollow);
                                holder.bookmarkIcon.setImageDrawable(d);
                                holder.bookmarkIcon.setColorFilter(Color.parseColor("#757575"));
                                holder.bookmarkIcon.setSelected(false);
                            } else {
                                bodyParams.bookmark = "YES";

                                Drawable d = context.getResources().getDrawable(R.drawable.bookmark_agenda);
                                holder.bookmarkIcon.setImageDrawable(d);
                                holder.bookmarkIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                holder.bookmarkIcon.setSelected(true);
                            }

                            // A local default Realm that shadows the realm field; both callbacks
                            // below write through it. Any open transaction is cancelled first,
                            // because Realm does not allow beginTransaction while a transaction is
                            // already open.
                            Realm realm = Realm.getDefaultInstance();
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            final String previousFav = agendas.get(position).getIsFav();
                            realm.beginTransaction();
                            // Optimistic write: the list item gets the new YES or NO value
                            // immediately.
                            agendas.get(position).setIsFav(bodyParams.bookmark);
                            realm.commitTransaction();

                            // The toggle needs its call map made first, as at every other
                            // toggleAgendaBookmark call site.
                            api.initBookmarkCalls();
                            api.toggleAgendaBookmark(activity, bodyParams, new ApiCallback() {

                                @Override
                                public void onSuccess(MainResponse mainResponse) {
                                    if (mainResponse != null) {

                                        // On status 200, any non-empty server message is shown as
                                        // a toast.
                                        if (mainResponse.getStatus() == 200) {
                                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                                                helper.showToast(viewGroup, mainResponse.getMessage());
                                            }

                                            // The server's isFav wins. It is written to the list
                                            // item and to the stored Agenda row that has the same
                                            // id, event and organiser.
                                            if (mainResponse.getData() != null && mainResponse.getData().getIsFav() != null) {

                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                agendas.get(position).setIsFav(mainResponse.getData().getIsFav());

                                                RealmQuery<Agenda> query = realm.where(Agenda.class);
                                                query.equalTo("id", agendas.get(position).getId());
                                                query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                                                query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                                                Agenda myAgenda = query.findFirst();
                                                if (myAgenda != null && myAgenda.isValid()) {
                                                    myAgenda.setIsFav(mainResponse.getData().getIsFav());
                                                }

                                                realm.commitTransaction();

                                            }

                                            // An active favourites screen, if any, is told about
                                            // the change through its static reference, along with
                                            // the holder's current adapter position and the
                                            // requested bookmark value.
                                            if (FavouritesFragment.activeListener != null)
                                                FavouritesFragment.activeListener.onBookmarkUpdated(bodyParams.user_type, Utility.BOOKMARK_CATEGORY, holder.getAdapterPosition(), agendas.get(position).getId() + "", bodyParams.bookmark);

                                            if (FavouriteListingActivity.activeInstance != null)
                                                FavouriteListingActivity.activeInstance.onBookmarkUpdated(bodyParams.user_type, Utility.BOOKMARK_CATEGORY, holder.getAdapterPosition(), agendas.get(position).getId() + "", bodyParams.bookmark);

                                            helper.ignoreMessage("Bookmark_response", mainResponse.getMessage());
                                        } else {
                                            // Other statuses are passed to handleErrorResponse,
                                            // with the status and message converted to strings.
                                            helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                                        }
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    helper.ignoreMessage("Bookmark_response_err", error + "");
                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    realm.beginTransaction();
                                    agendas.get(position).setIsFav(previousFav);
                                    realm.commitTransaction();
                                    // Restores the icon from previousFav: YES brings back the
                                    // filled, themed icon, and anything else the hollow, untinted
                                    // one.
                                    if (previousFav != null && previousFav.equalsIgnoreCase("YES")) {
                                        Drawable d = context.getResources().getDrawable(R.drawable.bookmark_agenda);
                                        holder.bookmarkIcon.setImageDrawable(d);
                                        holder.bookmarkIcon.setColorFilter(Color.parseColor("#757575"));
                                        holder.bookmarkIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                        holder.bookmarkIcon.setSelected(true);
                                    } else {
                                        holder.bookmarkIcon.setSelected(false);
                                        Drawable d = context.getResources().getDrawable(R.drawable.bookmark_hollow);
                                        holder.bookmarkIcon.setImageDrawable(d);
                                        holder.bookmarkIcon.setColorFilter(null);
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
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }

            }
        });
        // Opens the like list only when the stored count is above zero. Without a network it shows
        // the error toast instead.
        holder.likeCountText.setOnClickListener(v -> {
            if (ConnectivityHelper.isNetworkAvailable(context)) {
                if (holder.likeCountText.getTag() != null && Integer.parseInt(holder.likeCountText.getTag().toString())>0) {
                    Intent i = new Intent(activity, FeedLikeListActivity.class);
                    i.putExtra("cameFrom","feedLikeList");
                    i.putExtra("feedId", agenda.get_id());
                    activity.startActivity(i);
                }

            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                helper.showToast(viewGroup, activity.getResources().getString(R.string.internet_err));
            }
        });

        holder.likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parsed before the network check, so the tag must hold an integer whenever the
                // heart is tapped.
                final int lCount = Integer.parseInt(holder.likeCountText.getTag().toString());

                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        int lC = lCount;
                        // The heart stays unclickable until a callback below turns it back on, so
                        // a second tap cannot start another request in the meantime.
                        holder.likeIcon.setClickable(false);
                        // Uses holder.getAdapterPosition at tap time, so the item is the one
                        // currently at this holder's position.
                        if (agendas.get(holder.getAdapterPosition()).get_id() != null && !agendas.get(holder.getAdapterPosition()).get_id().equals("")) {
                            BodyParameterClass bodyParam = new BodyParameterClass(helper);
                            bodyParam.feedId = agendas.get(holder.getAdapterPosition()).get_id();

                            // Selected means already liked, so a tap sends NO and decrements;
                            // otherwise it sends YES and increments. With a tag of 4, unliking
                            // shows 3 and liking shows 5. The text and tag always change together.
                            if (holder.likeIcon.isSelected()) {
                                bodyParam.isLike = "NO";
                                lC--;

                                holder.likeCountText.setText(helper.formatIntegerLocalized(String.valueOf(lC)));
                                holder.likeCountText.setTag("" + lC);

                                Drawable d = context.getResources().getDrawable(R.drawable.heart_grey);
                                holder.likeIcon.setImageDrawable(d);
                                holder.likeIcon.setColorFilter(Color.parseColor("#757575"));
                                holder.likeCountText.setTextColor(context.getResources().getColor(R.color.unbookmark));
                                holder.likeIcon.setSelected(false);

                            } else {
                                bodyParam.isLike = "YES";
                                lC++;

                                holder.likeCountText.setText(helper.formatIntegerLocalized(String.valueOf(lC)));
                                holder.likeCountText.setTag("" + lC);

                                Drawable d = context.getResources().getDrawable(R.drawable.heart_red);
                                holder.likeIcon.setImageDrawable(d);
                                holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                holder.likeCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                holder.likeIcon.setSelected(true);

                            }

                            // Uses its own default Realm. Any open transaction is cancelled before
                            // the new like flag and count are written to the list item.
                            Realm realm = Realm.getDefaultInstance();
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            agendas.get(holder.getAdapterPosition()).setIsLiked(bodyParam.isLike);
                            agendas.get(holder.getAdapterPosition()).setLikeCount(String.valueOf(lC));
                            realm.commitTransaction();

                            api.initBookmarkCalls();
                            // Copied into an effectively final variable so the anonymous callback
                            // can read it.
                            int finalLC = lC;
                            api.toggleLike(activity, bodyParam, new ApiCallback() {

                                @Override
                                public void onSuccess(MainResponse mainResponse) {
                                    if (mainResponse != null) {
                                        if (mainResponse.getStatus() == 200) {
                                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                                                helper.showToast(viewGroup, mainResponse.getMessage());
                                            }
                                            // On success, the stored Agenda row takes isLike from
                                            // the server but keeps the count computed locally at
                                            // tap time. The response must include both the like
                                            // flag and the count for anything to be written.
                                            if (mainResponse.getData() != null && mainResponse.getData().getIsLike() != null && mainResponse.getData().getCount() != null) {
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();

                                                RealmQuery<Agenda> query = realm.where(Agenda.class);
                                                query.equalTo("id", agendas.get(holder.getAdapterPosition()).getId());
                                                query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                                                query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                                                Agenda myAgenda = query.findFirst();
                                                if (myAgenda != null && myAgenda.isValid()) {
                                                    myAgenda.setIsLiked(mainResponse.getData().getIsLike());
                                                    myAgenda.setLikeCount(String.valueOf(finalLC));
                                                }

                                                realm.commitTransaction();
                                            }
                                            helper.ignoreMessage("Bookmark_response", mainResponse.getMessage());
                                        } else {
                                            helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                                        }
                                    }
                                    // Re-enabled after every success callback, including non-200
                                    // statuses and a null response.
                                    holder.likeIcon.setClickable(true);
                                }

                                @Override
                                public void onError(String error) {
                                    helper.ignoreMessage("Bookmark_response_err", error + "");

                                    // onError writes the opposite of the sent value back to the
                                    // list item, using a separate Realm instance.
                                    Realm errorRealm = Realm.getDefaultInstance();
                                    if (errorRealm.isInTransaction()) {
                                        errorRealm.cancelTransaction();
                                    }
                                    errorRealm.beginTransaction();

                                    if (bodyParam.isLike.equalsIgnoreCase("YES")) {
                                        agendas.get(holder.getAdapterPosition()).setIsLiked("NO");
                                    } else {
                                        agendas.get(holder.getAdapterPosition()).setIsLiked("YES");
                                    }

                                    errorRealm.commitTransaction();

                                    // The icon then follows agenda.getIsLiked() on the bind-time
                                    // object, which matches the reverted item as long as the row
                                    // has not moved.
                                    if (agenda.getIsLiked() != null && agenda.getIsLiked().equalsIgnoreCase("YES")) {
                                        Drawable d = context.getResources().getDrawable(R.drawable.heart_red);
                                        holder.likeIcon.setImageDrawable(d);
                                        holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                        holder.likeCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                        holder.likeIcon.setSelected(true);
                                    } else {
                                        holder.likeIcon.setSelected(false);
                                        Drawable d = context.getResources().getDrawable(R.drawable.heart_grey);
                                        holder.likeIcon.setImageDrawable(d);
                                        holder.likeIcon.setColorFilter(Color.parseColor("#757575"));
                                        holder.likeCountText.setTextColor(context.getResources().getColor(R.color.unbookmark));
                                    }
                                    holder.likeIcon.setClickable(true);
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
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }

            }
        });

        // A reminder tap needs a network and a login. The agenda's duration, or empty text when it
        // is null, decides which choice the dialog preselects.
        holder.bellIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {

                        String duration = agenda.getDuration() != null ? agenda.getDuration() : "";
                        showReminderDialog(context, duration, holder.getAdapterPosition(), agenda.getId(), holder.bellIcon);

                    } else {
                        Intent loginIntent = new Intent(context, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        loginIntent.putExtra("camefrom", "HeaderTabSingleFragment");
                        context.startActivity(loginIntent);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
            }
        });

        // A note tap opens the note dialog for this agenda id with note type AGENDA, using the
        // bind-time position.
        holder.takeNoteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (agendas.get(position).getId() != null && !agendas.get(position).getId().equalsIgnoreCase("")) {

                            BodyParameterClass bd = new BodyParameterClass(helper);
                            bd.noted_id = agendas.get(position).getId() + "";
                            bd.note_type = "AGENDA";

                            helper.showTakeANoteDialog(activity, context.getApplicationContext(), bd, position, "");
                        }
                    } else {
                        Intent loginIntent = new Intent(context, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        loginIntent.putExtra("camefrom", "HeaderTabSingleFragment");
                        context.startActivity(loginIntent);
                    }

                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
            }
        });
        // The menu icon is tinted with the unbookmark color, and its listener receives the
        // adapter, holder, agenda and bind-time position.
        holder.menuIcon.setColorFilter(context.getResources().getColor(R.color.unbookmark));
        holder.menuIcon.setOnClickListener(new AgendaAdapter3MenuClickListener(this,holder,agenda,position));

    }

    /**
     * Used by both the bind code and JoinCountdownTimer to show a join button that cannot be
     * tapped; setEnabled and setClickable are both cleared.
     */
    final void disableButton(Button button) {
        button.setBackgroundColor(activity.getResources().getColor(R.color.disabled_button_color));
        button.setTextColor(Color.BLACK);
        button.setEnabled(false);
        button.setClickable(false);
    }

    /**
     * Counterpart of disableButton, with the theme color and white text. The label is always
     * upper-cased, so callers may pass it in any case.
     */
    final void enableButton(Button button, Agenda agenda, String text) {
        button.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        button.setTextColor(Color.WHITE);
        button.setEnabled(true);
        button.setClickable(true);
        button.setText(text.toUpperCase());
    }

    /**
     * Does nothing without a network. Otherwise it fetches a join URL for the webinar behind a
     * non-cancelable loading dialog, then joins through joinZoomMeeting whether the request
     * succeeds or fails.
     */
    private void joinWebinar(String webinarId, ZoomSDK sdk) {
        if (ConnectivityHelper.isNetworkAvailable(activity)) {

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.webinar_id = webinarId;

            final LoadingDialog loadingDialog = new LoadingDialog(context, false);
            // Errors from showing the dialog are ignored so that the request still runs.
            try {
                loadingDialog.show();
                loadingDialog.setCancelable(false);
            } catch (Exception e) {
            }

            api.refetchMainResponse(activity, "get_session_join_url", bodyParameterClass, new ApiCallback() {

                @Override
                public void onSuccess(MainResponse mainResponse) {

                    // tk is read from the join URL's tk query parameter; for a URL ending in
                    // ?tk=abc&x=1 it is abc. getQueryParameter returns null when the parameter is
                    // absent, so null can reach joinZoomMeeting.
                    String tk = "";
                    if (mainResponse != null && mainResponse.getData() != null && mainResponse.getData().getJoin_url() != null) {
                        String url = mainResponse.getData().getJoin_url();

                        tk = Uri.parse(url).getQueryParameter("tk");
                    }

                    // The join starts before the loading dialog is dismissed.
                    joinZoomMeeting(webinarId, tk, sdk);

                    loadingDialog.dismiss();

                }

                @Override
                public void onError(String error) {
                    loadingDialog.dismiss();
                    // On failure, the join is still attempted with an empty tk.
                    joinZoomMeeting(webinarId, "", sdk);
                }
            });
        }
    }

    /**
     * Adds this adapter as an in-meeting listener on every call and turns on annotation with the
     * pen tool. It then joins using the display name first name, space, last name. The join result
     * code is only printed.
     */
    private void joinZoomMeeting(String webinarId, String tk, ZoomSDK sdk) {

        ZoomSDK.getInstance().getInMeetingService().addListener(this);

        InMeetingAnnotationController sdkAnnotationController = ZoomSDK.getInstance().getInMeetingService().getInMeetingAnnotationController();
        sdkAnnotationController.startAnnotation();
        sdkAnnotationController.setToolType(InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_PEN);
        int red = 0;
        int green = 0;
        int blue = 255;
        // ARGB packing with alpha FF, red 0, green 0 and blue 255 gives 0xFF0000FF, an opaque
        // blue.
        int color = 0xFF000000 | (red << 16) | (green << 8) | blue;
        sdkAnnotationController.setToolColor(color);

        int ret = ZoomMeetingJoiner.getInstance().joinMeeting(activity, webinarId, tk, helper.getStringPref(Utility.FIRST_NAME)+" "+helper.getStringPref(Utility.LAST_NAME));

        System.out.println("Something with zoom join meeting - " + ret);
    }

    /**
     * Cancels a registration, but only when the button's plain tag is ClickableButCancel; the tag
     * must be non-null because toString is called on it. On a 200 response it updates the agenda
     * in a transaction on the realm field and redraws the seats text and register buttons. An
     * error response changes nothing.
     */
    final void unregisterAgenda(Button btnRegisterDisable, Agenda agenda, TextView tvSeatLeftRegister, LinearLayout linearRegisterButton, View viewRegisterBorder, int position, Button btnRegister) {

        String tag = btnRegisterDisable.getTag().toString();
        if (tag.equalsIgnoreCase("ClickableButCancel")) {
            //call api
            helper.requestAgenda(activity, agenda.getId(), "agenda_unregister", new ApiCallback() {
                @Override
                public void onSuccess(MainResponse model) {
                    if (model != null) {
                        if (model.getMessage() != null && !model.getMessage().isEmpty()) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                            helper.showToast(viewGroup, model.getMessage());
                        }

                        if (model.getStatus() != null && model.getStatus() == 200) {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();

                            // Seats are returned only for non-waitlist registrations that have a
                            // limit, so a limit of 2 becomes 3. A waitlist value of null or 1
                            // leaves the limit unchanged.
                            if (agenda.getIs_waitlist_registration() == null || agenda.getIs_waitlist_registration().equalsIgnoreCase("1")) {
                                //do nothing
                            } else {
                                if (agenda.getRegistration_limit() != null && !agenda.getRegistration_limit().equalsIgnoreCase("")) {
                                    int newLimit = Integer.parseInt(agenda.getRegistration_limit()) + 1;
                                    agenda.setRegistration_limit(String.valueOf(newLimit));
                                }
                            }
                            // The registration flags are reset in the same transaction, so the
                            // agenda now reads as not registered.
                            agenda.setIs_registered("NO");
                            agenda.setRegistration_status("");

                            realm.commitTransaction();

                            // Seat text thresholds here: above 15 shows the limited-seats text,
                            // and 15 or below shows a red hurry count, singular for exactly 1.
                            // Unlike the bind code, the number is inserted without formatting.
                            if (agenda.getRegistration_limit() != null && !agenda.getRegistration_limit().isEmpty()) {
                                if (Integer.valueOf(agenda.getRegistration_limit()) > 15) {
                                    tvSeatLeftRegister.setText(context.getResources().getString(R.string.hurry_limited_seats));
                                    tvSeatLeftRegister.setTextColor(context.getResources().getColor(R.color.textLight));
                                } else {
                                    if (Integer.valueOf(agenda.getRegistration_limit()) == 1) {
                                        tvSeatLeftRegister.setText(context.getResources().getString(R.string.hurry) + " " + agenda.getRegistration_limit() + " " + context.getResources().getString(R.string.seat_left));
                                    } else {
                                        tvSeatLeftRegister.setText(context.getResources().getString(R.string.hurry) + " " + agenda.getRegistration_limit() + " " + context.getResources().getString(R.string.seats_left));
                                    }
                                    tvSeatLeftRegister.setTextColor(Color.RED);
                                }
                            } else {
                                tvSeatLeftRegister.setText("");
                                tvSeatLeftRegister.setVisibility(View.GONE);
                            }

                            long now = helper.now();

                            // With no registration window, the standard Register button replaces
                            // the cancel button.
                            if (agenda.getRegistration_start_time_milli() == null || agenda.getRegistration_start_time_milli().isEmpty() || agenda.getRegistration_end_time_milli() == null || agenda.getRegistration_end_time_milli().isEmpty()) {
                                btnRegisterDisable.setVisibility(View.GONE);
                                btnRegister.setVisibility(View.VISIBLE);
                            } else {
                                long sT = Long.parseLong(agenda.getRegistration_start_time_milli());
                                long eT = Long.parseLong(agenda.getRegistration_end_time_milli());

                                // Outside the window, the button turns back into a disabled-style
                                // Register button tagged NonClickable, showing starting soon
                                // before the start and closed after the end.
                                if (now < sT || now > eT) {
                                    if (now < sT) {
                                        btnRegisterDisable.setVisibility(View.GONE);
                                        btnRegister.setVisibility(View.GONE);

                                        tvSeatLeftRegister.setText(context.getResources().getString(R.string.starting_soon));
                                        tvSeatLeftRegister.setVisibility(View.VISIBLE);

                                        tvSeatLeftRegister.setVisibility(View.VISIBLE);

                                        btnRegister.setVisibility(View.GONE);
                                        btnRegisterDisable.setVisibility(View.VISIBLE);
                                        GradientDrawable bgShape = (GradientDrawable) btnRegisterDisable.getBackground();
                                        bgShape.setColor(activity.getResources().getColor(R.color.btn_register_disable));

                                    } else if (now > eT) {

                                        btnRegisterDisable.setVisibility(View.GONE);
                                        btnRegister.setVisibility(View.GONE);

                                        tvSeatLeftRegister.setText(context.getResources().getString(R.string.closed));
                                        tvSeatLeftRegister.setVisibility(View.VISIBLE);

                                        tvSeatLeftRegister.setVisibility(View.VISIBLE);
                                        btnRegisterDisable.setVisibility(View.VISIBLE);
                                        GradientDrawable bgShape = (GradientDrawable) btnRegisterDisable.getBackground();
                                        bgShape.setColor(activity.getResources().getColor(R.color.btn_register_disable));

                                        btnRegister.setVisibility(View.GONE);
                                    }

                                    btnRegisterDisable.setText(context.getResources().getString(R.string.register));

                                    btnRegisterDisable.setTextColor(context.getResources().getColor(R.color.textColor38));
                                    btnRegisterDisable.setTag("NonClickable");

                                } else if (now < eT) {

                                    // Inside the window, the themed Register button returns with
                                    // the tag Clickable. When now exactly equals the end, no
                                    // branch matches and the buttons stay as they were.
                                    btnRegister.setText(context.getResources().getString(R.string.register));
                                    btnRegister.setTag("Clickable");

                                    btnRegisterDisable.setVisibility(View.GONE);
                                    btnRegister.setVisibility(View.VISIBLE);

                                    btnRegister.setVisibility(View.VISIBLE);
                                    btnRegister.setTextColor(context.getResources().getColor(R.color.white));
                                    btnRegister.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                    btnRegister.setTag("Clickable");
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        }
    }

    /**
     * Holds the card's views. As an inner class it reads the adapter's helper and context, and its
     * constructor loads the fonts into the adapter's typeface fields and applies the theme colors
     * once for each holder created.
     */
    public class AgendaViewHolder extends RecyclerView.ViewHolder
    {

        private LinearLayout mainLayout, scheduleLayout;
        private TableRow dateRow;
        private TextView timeText;
        private CardView cardView;
        private TableRow lastCircleRow;
        private ImageView circleDot, circleDotLast;
        private TextView nameText;
        private TextView locationText;
        private ImageView takeNoteIcon, bellIcon, bookmarkIcon;
        ImageView menuIcon;
        private HorizontalScrollView speakerScroll;
        private LinearLayout speakerLayout;
        LinearLayout registerLayout;
        TextView seatsLeftText;
        Button registerButton;
        Button registerDisableButton;
        ImageView registeredIcon;
        View borderView;
        Button joinButton;

        private LinearLayout likeLayout;
        private ImageView likeIcon;
        private TextView likeCountText;

        public AgendaViewHolder(View v) {
            super(v);
            // Loaded again for every new holder and stored on the adapter, where
            // showReminderDialog reads them.
            regularTypeface = helper.loadFont(Utility.REGULAR_FONT);
            boldTypeface = helper.loadFont(Utility.BOLD_FONT);

            mainLayout = (LinearLayout) v.findViewById(R.id.linearMainSchedule);
            scheduleLayout = (LinearLayout) v.findViewById(R.id.linearSchedule);
            dateRow = (TableRow) v.findViewById(R.id.tableDateRow);
            timeText = (TextView) v.findViewById(R.id.tvScheduleTime);
            cardView = (CardView) v.findViewById(R.id.cardSchedule);
            lastCircleRow = (TableRow) v.findViewById(R.id.tableScheduleLastCircle);
            circleDot = (ImageView) v.findViewById(R.id.ivCircleDot);
            circleDotLast = (ImageView) v.findViewById(R.id.ivCircleDotLast);
            nameText = (TextView) v.findViewById(R.id.tvScheduleName);
            locationText = (TextView) v.findViewById(R.id.tvScheduleLocation);
            takeNoteIcon = (ImageView) v.findViewById(R.id.ivScheduleTakeNote);
            bellIcon = (ImageView) v.findViewById(R.id.ivScheduleBell);
            bookmarkIcon = (ImageView) v.findViewById(R.id.ivScheduleLike);
            menuIcon = (ImageView) v.findViewById(R.id.ivMenu);
            speakerScroll = (HorizontalScrollView) v.findViewById(R.id.horizontalScrollSpeaker);
            speakerLayout = (LinearLayout) v.findViewById(R.id.linearSpeaker);
            registerLayout = (LinearLayout) v.findViewById(R.id.linearRegisterButton);
            seatsLeftText = (TextView) v.findViewById(R.id.tvSeatLeftRegister);
            registerButton = (Button) v.findViewById(R.id.btnRegister);
            registerDisableButton = (Button) v.findViewById(R.id.btnRegisterDisable);
            registeredIcon = (ImageView) v.findViewById(R.id.ivRegistrationConfirmed);
            borderView = v.findViewById(R.id.viewRegisterBorder);
            joinButton = (Button) v.findViewById(R.id.btnJoinSession);

            likeLayout = (LinearLayout) v.findViewById(R.id.linLikeSchedule);
            likeIcon = (ImageView) v.findViewById(R.id.ivLikeSchedule);
            likeCountText = (TextView) v.findViewById(R.id.tvLikeScheduleCount);

            // Styling is skipped for any of these ids that the layout does not contain.
            if (nameText != null)
                nameText.setTypeface(regularTypeface);
            if (timeText != null) {
                timeText.setTypeface(regularTypeface);
                timeText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            }
            if (locationText != null) {
                locationText.setTypeface(regularTypeface);
                // The compound drawables around the location text are tinted with the theme color
                // using SRC_IN, which keeps each icon's shape and replaces its color.
                Drawable[] drawables = locationText.getCompoundDrawables();
                for (Drawable d : drawables) {
                    if (d != null) {
                        d.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    }
                }
            }

            if (circleDot != null) {
                // The timeline dots need GradientDrawable backgrounds. Each is filled with the
                // theme color and given a 5 dp ring in the color that getThemeOpacityColor returns
                // for the argument 33.
                GradientDrawable drawable = (GradientDrawable) circleDot.getBackground();
                drawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()), Color.parseColor(helper.getThemeOpacityColor("33")));
            }

            if (circleDotLast != null) {
                GradientDrawable drawable = (GradientDrawable) circleDotLast.getBackground();
                drawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()), Color.parseColor(helper.getThemeOpacityColor("33")));
            }

            if (seatsLeftText != null) {
                seatsLeftText.setTypeface(regularTypeface);
                seatsLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
            }
            if (registerButton != null)
                registerButton.setTypeface(boldTypeface);
            if (joinButton != null)
                joinButton.setTypeface(boldTypeface);
            if (registerDisableButton != null)
                registerDisableButton.setTypeface(boldTypeface);

            if (likeCountText != null) {
                likeCountText.setTypeface(regularTypeface);
                likeCountText.setTextColor(context.getResources().getColor(R.color.unbookmark));
            }
        }
    }

    /**
     * Shows the reminder dialog only for sessions that have not started yet; otherwise it shows
     * the session_reminder_error_msg toast. position must be a valid index into agendas, and the
     * start time must parse as a long.
     */
    public void showReminderDialog(Context context, String duration, int position, String agendaId, ImageView ivBell) {

        long startTime = Long.parseLong(agendas.get(position).getStartTimeMilli());
        long currentTime = System.currentTimeMillis();

        if (startTime >= currentTime) {
            final Dialog alertDialog = new Dialog(context);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.alert_set_reminder);

            // The layout size and transparent background are applied to the activity's window, not
            // to the dialog's window.
            activity.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView tvAlertTitle = (TextView) alertDialog.findViewById(R.id.tvAlertTitle);
            Button btnOkay = (Button) alertDialog.findViewById(R.id.btnOkay);
            Button btnCancel = (Button) alertDialog.findViewById(R.id.btnCancel);
            RadioButton rbTime30Min = (RadioButton) alertDialog.findViewById(R.id.radio5Min);
            RadioButton rbTime1Hr = (RadioButton) alertDialog.findViewById(R.id.radio10Min);
            RadioButton rbTime1Hr30Min = (RadioButton) alertDialog.findViewById(R.id.radio15Min);
            RadioButton rbTimeNone = (RadioButton) alertDialog.findViewById(R.id.radioNone);

            rbTime30Min.setTypeface(regularTypeface);
            rbTime1Hr.setTypeface(regularTypeface);
            rbTime1Hr30Min.setTypeface(regularTypeface);
            rbTimeNone.setTypeface(regularTypeface);

            CompoundButtonCompat.setButtonTintList(rbTime30Min, radioTint);
            CompoundButtonCompat.setButtonTintList(rbTime1Hr, radioTint);
            CompoundButtonCompat.setButtonTintList(rbTime1Hr30Min, radioTint);
            CompoundButtonCompat.setButtonTintList(rbTimeNone, radioTint);

            // Preselects a choice from the stored duration: 5 checks the radio5Min button, 10 the
            // radio10Min button, and 15 the radio15Min button. Any other value, including empty
            // text, leaves all three unchecked, and the none button always starts unchecked.
            if (duration.equalsIgnoreCase("5")) {
                rbTime30Min.setChecked(true);
                rbTime1Hr.setChecked(false);
                rbTime1Hr30Min.setChecked(false);
            } else if (duration.equalsIgnoreCase("10")) {
                rbTime30Min.setChecked(false);
                rbTime1Hr.setChecked(true);
                rbTime1Hr30Min.setChecked(false);
            } else if (duration.equalsIgnoreCase("15")) {
                rbTime30Min.setChecked(false);
                rbTime1Hr.setChecked(false);
                rbTime1Hr30Min.setChecked(true);
            } else {
                rbTime30Min.setChecked(false);
                rbTime1Hr.setChecked(false);
                rbTime1Hr30Min.setChecked(false);
            }

            rbTimeNone.setChecked(false);


            tvAlertTitle.setTypeface(boldTypeface);
            btnOkay.setTypeface(boldTypeface);
            btnCancel.setTypeface(boldTypeface);

            btnOkay.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            btnCancel.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

            alertDialog.show();

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            // OK passes the three timed buttons, the agenda id, the bell icon, the position and
            // the dialog to ReminderDurationClickListener. The none button is not passed.
            btnOkay.setOnClickListener(new ReminderDurationClickListener(this,rbTime30Min, rbTime1Hr, rbTime1Hr30Min, context, agendaId, ivBell, position, alertDialog));
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
            helper.showToast(viewGroup, activity.getResources().getString(R.string.session_reminder_error_msg));
        }

    }

    @Override
    public int getItemCount() {
        // Counts every agenda, so positions 0 to size minus 1 map directly onto the list, which
        // must not be null.
        return agendas.size();
    }

    //Zoom
    @Override
    public void onActiveSpeakerVideoUserChanged(long userId) {

    }

    /**
     * Most of the listener callbacks from here on have empty bodies. The ones with code either
     * print events or, for webinar registration, supply the user's details.
     */
    @Override
    public void onActiveVideoUserChanged(long userId) {

    }

    @Override
    public void onChatMessageReceived(InMeetingChatMessage inMeetingChatMessage) {

    }

    @Override
    public void onFreeMeetingReminder(boolean b, boolean b1, boolean b2) {

    }

    @Override
    public void onHostAskStartVideo(long userId) {

    }

    @Override
    public void onHostAskUnMute(long userId) {

    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {
        // Answers a webinar's name and email request with the first and last name joined by a
        // space and the stored email, passing false as the third argument.
        inMeetingEventHandler.setRegisterWebinarInfo(helper.getStringPref(Utility.FIRST_NAME)+" "+helper.getStringPref(Utility.LAST_NAME), helper.getStringPref(Utility.EMAIL), false);
    }

    @Override
    public void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand) {

    }

    @Override
    public void onMeetingActiveVideo(long userId) {

    }

    @Override
    public void onMeetingCoHostChanged(long userId) {

    }

    @Override
    public void onMeetingFail(int i, int i1) {
        // Failures are only printed; no message is shown to the user.
        System.out.println("Something with zoom onMeetingFail i - " + i + "  i1 - " + i1);
    }

    @Override
    public void onMeetingHostChanged(long userId) {

    }

    @Override
    public void onMeetingLeaveComplete(long l) {
        System.out.println("Something with zoom onMeetingLeaveComplete - " + l);
    }

    @Override
    public void onMeetingNeedColseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1, InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingSecureKeyNotification(byte[] bytes) {

    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int i, int i1) {
        System.out.println("Something with meeting status - " + meetingStatus.name());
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
    public void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError mobileRTCMicrophoneError) {

    }

    @Override
    public void onMyAudioSourceTypeChanged(int i) {

    }

    @Override
    public void onSilentModeChanged(boolean b) {

    }

    @Override
    public void onSinkAllowAttendeeChatNotification(int i) {

    }

    @Override
    public void onSinkAttendeeChatPriviledgeChanged(int i) {

    }

    @Override
    public void onSpotlightVideoChanged(boolean b) {

    }

    @Override
    public void onUserAudioStatusChanged(long l) {

    }

    @Override
    public void onUserAudioTypeChanged(long l) {

    }

    @Override
    public void onUserNetworkQualityChanged(long l) {

    }

    @Override
    public void onUserVideoStatusChanged(long l) {

    }

    @Override
    public void onWebinarNeedRegister() {
        System.out.println("Something with zoom webinar needs resgister");
    }

}
