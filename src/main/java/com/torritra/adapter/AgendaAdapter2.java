/*
 * Binds a list of Agenda records into session cards in a RecyclerView. The layout, the visible
 * icons and the join button are chosen from the sourceFragment and fragmentType strings given at
 * construction. For each card it formats a date range and a time span in the supplied time zone,
 * finds the card's speakers in Realm through SpeakerAgendaModel links, and adds a tappable avatar
 * for each one, loaded with Glide. A like tap updates the card at once and then posts to the
 * "like_feed" endpoint through sendLikeRequest. In the live-session list a countdown keeps the
 * join button disabled until the start time, and a tap goes to openSession, which opens an in-app
 * streaming screen, a web screen, an external viewer, or the Zoom webinar path that fetches a join
 * URL before joinZoomMeeting.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

import java.io.Serializable;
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
import us.zoom.sdk.ZoomSDKInitializeListener;

/**
 * Both Zoom listener interfaces are implemented so that joinZoomMeeting can pass this adapter to
 * addListener. Of the callbacks, only onJoinWebinarNeedUserNameAndEmail acts, by supplying the
 * user's name and email; a few others print to standard output and the rest are empty.
 */
public class AgendaAdapter2 extends RecyclerView.Adapter<AgendaAdapter2.ScheduleViewHolder> implements InMeetingServiceListener, MeetingServiceListener {
    /**
     * Static, so every adapter instance shares it. While it is true, getItemViewType reports the
     * last position as the loader row (type 1), and onBindViewHolder leaves that row unbound.
     */
    public static boolean showLoader;
    public View rootView;
    /**
     * The caller's list is kept by reference, so later changes to it show on the next bind.
     * getItemCount and every click handler read it, and the whole list is handed to
     * ScheduleInfoActivity as a Serializable extra.
     */
    private List<Agenda> agendas;
    /**
     * Each bind overwrites this with the speaker links of the row being bound, so afterwards it
     * holds only the last bound agenda's results.
     */
    private RealmResults<SpeakerAgendaModel> speakerAgendaModels;
    /**
     * openSession may replace this with the ZoomSDK singleton when the given instance is non-null
     * but not yet initialised.
     */
    private ZoomSDK zoomSdk;
    private Context context;
    private Activity activity;
    /**
     * timeZone goes to every date and time formatting call. It is also forwarded to the info,
     * profile and streaming screens under "timeZoneToSendInInfoScreen".
     */
    private String sourceFragment = "",timeZone;
    /**
     * Holds the constructor's speakerType argument. Bind compares it, ignoring case, with
     * "LiveSession" and "FeaturedSession"; any other value is handled as the schedule tab.
     */
    private String fragmentType = "";
    public GeneralHelper helper;
    /**
     * Taken once from EventApiManager.getInstance and used for both the like request and the
     * join-URL request.
     */
    private EventApiManager apiService;

    /**
     * Only view type 0 rows are filled; a loader row is left untouched. The whole bind sits in one
     * try block, so an exception part way through, such as a non-numeric time string reaching
     * Long.parseLong, is printed and the card keeps whatever was set before it, including state
     * recycled from another row.
     */
    @Override
    public void onBindViewHolder(@NonNull final ScheduleViewHolder holder, final int position) {
        try {
            if (getItemViewType(position) == 0) {
                final Agenda agenda = agendas.get(position);

                // The live-session layout is used only when the source is the reception screen and
                // the type is "LiveSession". Any other combination takes the featured or schedule
                // branch below.
                if (sourceFragment.equalsIgnoreCase("EventReceptionFragment")
                        && fragmentType.equalsIgnoreCase("LiveSession")) {
                    RelativeLayout.LayoutParams params =
                            new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                            );

                    // These cards stack vertically. A single card, or the first card, gets 8dp
                    // side margins and no top margin. Every later card, the last included, also
                    // gets a 12dp top margin. getDimension returns pixels, and the cast truncates
                    // them to int.
                    if(getItemCount() == 1){
                        params.setMargins((int) activity.getResources().getDimension(R.dimen._8dp),0,
                                (int)activity.getResources().getDimension(R.dimen._8dp),0);
                    }else if(position == 0){
                        params.setMargins((int) activity.getResources().getDimension(R.dimen._8dp),0,
                                (int)activity.getResources().getDimension(R.dimen._8dp),0);
                    }else if(position == getItemCount()-1){
                        params.setMargins((int) activity.getResources().getDimension(R.dimen._8dp),
                                (int) activity.getResources().getDimension(R.dimen._12dp),
                                (int)activity.getResources().getDimension(R.dimen._8dp),0);
                    }else {
                        params.setMargins((int) activity.getResources().getDimension(R.dimen._8dp),
                                (int) activity.getResources().getDimension(R.dimen._12dp),
                                (int)activity.getResources().getDimension(R.dimen._8dp),0);
                    }
                    // The params are set on every bind because a recycled holder may still carry
                    // params set for another position.
                    holder.mainLayout.setLayoutParams(params);


                    // When the join button's background is a GradientDrawable, its fill takes
                    // the theme colour stored as a parseable colour string. Any countdown left
                    // on a recycled holder is cancelled before the row is bound again.
                    Drawable joinBackground = holder.joinButton.getBackground();
                    if (joinBackground instanceof GradientDrawable) {
                        ((GradientDrawable) joinBackground).setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }
                    if (holder.countDownTimer != null) {
                        holder.countDownTimer.cancel();
                        holder.countDownTimer = null;
                    }
                    // The live icon is tinted with the theme colour but then hidden, together with
                    // location, bell and bookmark. Resetting these visibilities on every bind
                    // clears state left over on a recycled holder.
                    holder.liveIcon.setColorFilter(Color.parseColor( helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

                    holder.liveIcon.setVisibility(View.GONE);
                    holder.locationText.setVisibility(View.GONE);
                    holder.bellIcon.setVisibility(View.GONE);
                    holder.bookmarkIcon.setVisibility(View.GONE);
                    holder.likeIconRow.setVisibility(View.VISIBLE);

                    if (agenda != null) {
                        boolean isShowJoinButton;
                        // When is_attendee_registration is null or "0", the button is allowed for
                        // everyone. Any other value requires is_registered "YES" and
                        // registration_status "ACCEPTED", both compared ignoring case. For
                        // example, "1" with is_registered "YES" and status "PENDING" hides the
                        // button.
                        if (agenda.getIs_attendee_registration() != null && !agenda.getIs_attendee_registration().equalsIgnoreCase("0")) {
                            isShowJoinButton = agenda.getIs_registered().equalsIgnoreCase("YES") &&
                                    agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED");
                        } else {
                            isShowJoinButton = true;
                        }
                        if (isShowJoinButton) {

                            // Only sessions with is_stream "1" get a button. The end time must
                            // then be a parseable millisecond count, or parseLong throws and the
                            // catch ends the bind.
                            if (agenda.getIs_stream() != null && agenda.getIs_stream().equalsIgnoreCase("1")) {
                                // Until the end time passes, the button shows when is_self_hosted
                                // is "0" or when the stream link is non-empty. openSession picks
                                // the stream link from the tag, not from the text, so the tag is
                                // set even when the button is hidden.
                                if (Long.parseLong(agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
                                    if (agenda.getIs_self_hosted() != null && agenda.getIs_self_hosted().equalsIgnoreCase("0")) {
                                        holder.joinButton.setVisibility(View.VISIBLE);
                                        holder.joinButton.setTag("JOIN SESSION");
                                    } else if (agenda.getStream_link() != null && !agenda.getStream_link().isEmpty()) {
                                        holder.joinButton.setVisibility(View.VISIBLE);
                                        holder.joinButton.setTag("JOIN SESSION");
                                    } else {
                                        holder.joinButton.setVisibility(View.GONE);
                                        holder.joinButton.setTag("JOIN SESSION");
                                    }
                                } else {
                                    // After the end time, the button becomes a watch button only
                                    // when a recording link exists. The "WATCH SESSION" tag makes
                                    // openSession use the recording link instead of the stream
                                    // link.
                                    if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                                        //stream recording available
                                        holder.joinButton.setTag("WATCH SESSION");
                                        holder.joinButton.setVisibility(View.VISIBLE);
                                        holder.joinButton.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
                                        updateButtonState(agenda, holder.joinButton);
                                    } else {
                                        holder.joinButton.setVisibility(View.GONE);
                                    }
                                }

                                // A countdown runs whenever the start time is still ahead, even if
                                // the button was hidden above. For a start 90 minutes away the
                                // timer gets 5,400,000 ms and ticks every 60,000 ms, so the label
                                // changes once a minute. The button stays disabled until a tick or
                                // the finish calls updateButtonState.
                                if (System.currentTimeMillis() < Long.parseLong(agenda.getStartTimeMilli())) {
                                    long timeRemainingInMillis = Long.parseLong(agenda.getStartTimeMilli()) - System.currentTimeMillis();
                                    // The timer is stored on the holder so that the next bind of
                                    // this holder can cancel it before it writes into a button
                                    // that now shows another agenda.
                                    holder.countDownTimer = new AgendaCountDownTimer(timeRemainingInMillis, 60000, agenda, holder.joinButton);
                                    holder.countDownTimer.start();
                                    disableButton(holder.joinButton);
                                } else {
                                    // The session has already started, so the button is enabled
                                    // and its label is taken from the end time and the recording
                                    // link.
                                    updateButtonState(agenda, holder.joinButton);
                                }
                            } else {
                                holder.joinButton.setVisibility(View.GONE);
                            }

                        } else {
                            holder.joinButton.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // Featured cards sit side by side. Their width is the screen width minus 100dp
                    // in pixels, and names are capped at two lines with an ellipsis. On a
                    // 1080px-wide screen at density 3, dpToPx2 gives 300px and the card is 780px
                    // wide.
                    if (fragmentType.equalsIgnoreCase("FeaturedSession")) {
                        holder.nameText.setEllipsize(TextUtils.TruncateAt.END);
                        holder.nameText.setMinLines(2);
                        holder.nameText.setMaxLines(2);
                        DisplayMetrics displaymetrics = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                        int h = helper.dpToPx2(context, 100.0F);
                        int w = displaymetrics.widthPixels - h;
                        RelativeLayout.LayoutParams params =
                                new RelativeLayout.LayoutParams(
                                        w,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT
                                );
                        // The card view and the new params get the same width, so the card and its
                        // outer layout match.
                        holder.cardView.getLayoutParams().width = w;
                        // A lone card has 8dp on each side. The first of several has 8dp on the
                        // left and 4dp on the right, and every other card has 4dp on both sides,
                        // which leaves 8dp between neighbours.
                        if(getItemCount() == 1){
                            params.setMargins((int) activity.getResources().getDimension(R.dimen._8dp),0,
                                    (int)activity.getResources().getDimension(R.dimen._8dp),0);
                        }else if(position == 0){
                            params.setMargins((int) activity.getResources().getDimension(R.dimen._8dp),0,
                                    (int)activity.getResources().getDimension(R.dimen._4dp),0);
                        }else if(position == getItemCount()-1){
                            params.setMargins((int) activity.getResources().getDimension(R.dimen._4dp),
                                    0,
                                    (int)activity.getResources().getDimension(R.dimen._4dp),0);
                        }else {
                            params.setMargins((int) activity.getResources().getDimension(R.dimen._4dp),
                                    0,
                                    (int)activity.getResources().getDimension(R.dimen._4dp),0);
                        }
                        holder.mainLayout.setLayoutParams(params);

                        // Keeps the speaker strip at least as tall as one 40dp avatar. Later in
                        // this bind, featured cards keep the strip visible even when no speaker is
                        // found.
                        holder.speakerContainer.setMinimumHeight((int)context.getResources().getDimension(R.dimen._40dp));
                        holder.locationText.setVisibility(View.GONE);
                        holder.bellIcon.setVisibility(View.GONE);
                        holder.bookmarkIcon.setVisibility(View.GONE);
                        holder.likeIconRow.setVisibility(View.VISIBLE);
                    } else {
                        //for schedule tab
                        holder.bellIcon.setVisibility(View.GONE);
                        holder.bookmarkIcon.setVisibility(View.GONE);

                        holder.likeIconRow.setVisibility(View.GONE);
                    }

                    // Outside the reception live-session list, the join button and the live icon
                    // are always hidden.
                    holder.joinButton.setVisibility(View.GONE);
                    holder.liveIcon.setVisibility(View.GONE);
                }

                if (agenda != null) {
                    // A null or empty name hides the title view instead of setting text.
                    if (agendas.get(position).getName() != null && !agendas.get(position).getName().isEmpty())
                        holder.nameText.setText(agendas.get(position).getName());
                    else
                        holder.nameText.setVisibility(View.GONE);

                    // Index 0 of getCompoundDrawables is the left drawable. It is tinted with the
                    // theme colour only when the layout sets one.
                    Drawable[] drawables = holder.locationText.getCompoundDrawables();
                    if (drawables[0] != null) {
                        drawables[0].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    }

                    if (agendas.get(position).getLocation() != null && !agendas.get(position).getLocation().isEmpty()) {
                        holder.locationText.setText(agendas.get(position).getLocation());
                        // Location text is shown only on the schedule tab. Live and featured cards
                        // hide it even when a location exists.
                        if(fragmentType.equalsIgnoreCase("LiveSession")
                                || fragmentType.equalsIgnoreCase("FeaturedSession")
                        ){
                            holder.locationText.setVisibility(View.GONE);
                        }else {
                            holder.locationText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.locationText.setVisibility(View.GONE);
                    }

                    // While Japanese is the selected language, the process-wide default locale is
                    // switched to English for the date and time formatting below. It is set back
                    // to "ja" once the time text is built. Any other language leaves the default
                    // locale alone.
                    if(helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")){
                        //set locale to English
                        Locale locale = new Locale("en");
                        Locale.setDefault(locale);
                    }
                    String startTime ;
                    if (agenda.getStartTimeMilli() != null && !agenda.getStartTimeMilli().isEmpty()) {
                        // The splitting below expects formatDateDashMonth to return day, month and
                        // year joined by dashes, and reads three parts from the result.
                        startTime = helper.formatDateDashMonth(agenda.getStartTimeMilli(),timeZone);
                    }else {
                        startTime = "";
                    }
                    String endTime ;
                    if (agenda.getEndTimeMilli() != null && !agenda.getEndTimeMilli().isEmpty()) {
                        endTime = helper.formatDateDashMonth(agenda.getEndTimeMilli(),timeZone);
                    }else {
                        endTime = "";
                    }
                    // Shared parts of the range are written once. Start D1-M-Y and end D2-M-Y give
                    // "D1 - D2 M, Y". Equal days give "D2 M, Y". Different months give "D1 M1 - D2
                    // M2, Y". Different years write both dates out in full.
                    if(!startTime.isEmpty() && !endTime.isEmpty()){
                        String[] st = startTime.split("-");
                        String[] et = endTime.split("-");

                        if(st[2].equalsIgnoreCase(et[2])){//same year
                            if(st[1].equalsIgnoreCase(et[1])){//same Month
                                if(st[0].equalsIgnoreCase(et[0])){//same day
                                    startTime = et[0] + " "+et[1]+", "+et[2];
                                }else {//day different
                                    startTime = st[0]+" - "+et[0]+" "+et[1]+", "+et[2];
                                }
                            }else {//Month Different
                                startTime = st[0]+" "+st[1]+" - "+et[0]+" "+et[1]+", "+et[2];
                            }
                        }else {//year different
                            startTime = st[0]+" "+st[1]+", "+st[2]+" - "+et[0]+" "+et[1]+", "+et[2];
                        }
                    }else {
                        // With only one bound present, that single date is shown as "D M, Y". With
                        // neither, startTime stays empty.
                        if(!startTime.isEmpty()){
                            String[] st = startTime.split("-");
                            startTime = st[0]+" "+st[1]+", "+st[2];
                        }else if(!endTime.isEmpty()){
                            String[] et = endTime.split("-");
                            startTime = et[0]+" "+et[1]+", "+et[2];
                        }
                    }

                    // Clock times come from formatTimeInZone in the same time zone. A missing
                    // start or end leaves its part empty.
                    String startTimeAccordingZone ;
                    if (agendas.get(position).getStartTimeMilli() != null && !agendas.get(position).getStartTimeMilli().isEmpty()) {
                        startTimeAccordingZone = helper.formatTimeInZone(agendas.get(position).getStartTimeMilli(), timeZone);
                    }else {
                        startTimeAccordingZone = "";
                    }
                    String endTimeAccordingZone ;
                    if (agendas.get(position).getEndTimeMilli() != null && !agendas.get(position).getEndTimeMilli().isEmpty()) {
                        endTimeAccordingZone = helper.formatTimeInZone(agendas.get(position).getEndTimeMilli(), timeZone);
                    }else {
                        endTimeAccordingZone = "";
                    }
                    holder.timeText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    //setting the time
                    helper.ignoreMessage("Time",startTimeAccordingZone+ " - "+endTimeAccordingZone);

                    // The final text is "<date part> | <start> - <end>", dropping whichever clock
                    // time is missing. When both clock times are missing, the time line is hidden
                    // even if a date exists.
                    if (!startTimeAccordingZone.isEmpty() && !endTimeAccordingZone.isEmpty()) {
                        holder.timeText.setVisibility(View.VISIBLE);
                        holder.timeText.setText(startTime+ " | " + startTimeAccordingZone + " - " + endTimeAccordingZone+"");
                    } else if (!startTimeAccordingZone.isEmpty()) {
                        holder.timeText.setVisibility(View.VISIBLE);
                        holder.timeText.setText(startTime + " | " +startTimeAccordingZone+ "");
                    } else if (!endTimeAccordingZone.isEmpty()) {
                        holder.timeText.setVisibility(View.VISIBLE);
                        holder.timeText.setText(startTime + " | "+endTimeAccordingZone + "");
                    } else {
                        holder.timeText.setVisibility(View.GONE);
                    }

                    if(helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")){
                        Locale locale = new Locale(helper.getStringPref("selected_language_code"));
                        Locale.setDefault(locale);
                    }

                    // Speaker links are read from the default Realm instance. Any transaction
                    // already open on this thread is cancelled first, because Realm rejects a
                    // nested beginTransaction. The query matches the agenda id together with the
                    // event and organizer ids saved in preferences.
                    Realm realm = Realm.getDefaultInstance();
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.beginTransaction();
                    RealmQuery<SpeakerAgendaModel> modelRealmQuery = realm.where(SpeakerAgendaModel.class);
                    modelRealmQuery.equalTo("agenda_id", agenda.getId());
                    modelRealmQuery.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                    modelRealmQuery.equalTo("organizer_id", helper.getStringPref(Utility.ORGANIZER_ID));
                    speakerAgendaModels = modelRealmQuery.findAll();
                    realm.commitTransaction();
                    // An unmanaged RealmList, used here as a plain list holding the managed
                    // Speaker objects found below.
                    RealmList<Speaker> speakerList = new RealmList<>();

                    // Each link with a non-empty agenda_id and a non-null speaker_assign_id
                    // triggers one lookup of the first Speaker with that assign_id in the same
                    // event and organiser. Only found, valid speakers are kept, so a link that
                    // appears twice gives two avatars.
                    if (speakerAgendaModels != null && speakerAgendaModels.size() > 0) {
                        for (int j = 0; j < speakerAgendaModels.size(); j++) {
                            if (speakerAgendaModels.get(j) != null && speakerAgendaModels.get(j).getAgenda_id() != null && !speakerAgendaModels.get(j).getAgenda_id().isEmpty()) {
                                if (speakerAgendaModels.get(j).getSpeaker_assign_id() != null) {

                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    realm.beginTransaction();
                                    System.out.println("Something with agendaID -- " + speakerAgendaModels.get(j).getAgenda_id() + " speaker id -- " + speakerAgendaModels.get(j).getSpeaker_assign_id());
                                    RealmQuery<Speaker> speaker = realm.where(Speaker.class);
                                    speaker.equalTo("assign_id", speakerAgendaModels.get(j).getSpeaker_assign_id());
                                    speaker.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                                    speaker.equalTo("organiserId", helper.getStringPref(Utility.ORGANIZER_ID));
                                    Speaker speaker1 = speaker.findFirst();
                                    if (speaker1 != null) {
                                        if (speaker1.isValid()) {
                                            speakerList.add(speaker1);
                                        }
                                    }
                                    realm.commitTransaction();
                                }
                            }
                        }
                    }

                    // Avatars are rebuilt from scratch on every bind. removeAllViews drops the
                    // avatars a recycled holder still shows for another agenda.
                    if (speakerList.size() > 0) {
                        holder.speakerScroll.setVisibility(View.VISIBLE);
                        holder.speakerContainer.removeAllViews();
                        for (int j = 0; j < speakerList.size(); j++) {
                            helper.ignoreMessage("speakers_length_position",j+"    ==");
                            if (speakerList.get(j) != null) {
                                helper.ignoreMessage("speakers_length_addView",j+"    ==");
                                // Each avatar is a 40dp square CircularImageView with 4dp margins
                                // on both sides and a 1dp border in the speaker border colour.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)context.getResources().getDimension(R.dimen._40dp),(int)context.getResources().getDimension(R.dimen._40dp));
                                params.setMargins((int)context.getResources().getDimension(R.dimen._4dp),0,(int)context.getResources().getDimension(R.dimen._4dp),0);
                                CircularImageView  circularImageView = new CircularImageView(context);
                                circularImageView.setLayoutParams(params);
                                circularImageView.setBorderWidth((int)context.getResources().getDimension(R.dimen._1dp));
                                circularImageView.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                                String profileImageURL = "";
                                String name = "";
                                String imgTxt = "";
                                boolean hasName = false;

                                // The photo URL is baseImageUrl + "speaker/" + the organizer id +
                                // "/150/" + the stored file name. A null or empty file name leaves
                                // the URL empty.
                                if (speakerList.get(j).getProfileImg() != null && !speakerList.get(j).getProfileImg().equals("")) {
                                    profileImageURL = ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(Utility.ORGANIZER_ID) + "/" + 150 + "/" + speakerList.get(j).getProfileImg();
                                }
                                if (speakerList.get(j).getName() != null && !speakerList.get(j).getName().equals("")) {
                                    name = (speakerList.get(j).getName());
                                }
                                // When the trimmed name starts with a character that
                                // containsLetters accepts, that character in upper case becomes
                                // the initial and hasName is set to true. buildProfileImageUrl
                                // turns the initial and the flag into a fallback image URL, which
                                // may come back empty.
                                if (!("" + name.trim()).equals("")) {
                                    char firstChar = name.trim().charAt(0);
                                    if (GeneralHelper.containsLetters("" + firstChar)) {
                                        imgTxt = (name.trim().charAt(0) + "").toUpperCase();
                                        hasName = true;
                                    }
                                }
                                String pImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, imgTxt, hasName);
                                RequestBuilder<Bitmap> requestBuilder;
                                // With both URLs, the photo loads with the fallback as its
                                // thumbnail. With only the fallback, it loads by itself, also as
                                // its own thumbnail. With only the photo, it loads without a
                                // thumbnail. With neither, the avatar is INVISIBLE, so it still
                                // takes up its 40dp slot.
                                if (!pImage.isEmpty()) {
                                    circularImageView.setVisibility(View.VISIBLE);
                                    if (!profileImageURL.isEmpty()) {
                                        requestBuilder = Glide.with(context).asBitmap().load(profileImageURL)
                                                .thumbnail(Glide.with(context).asBitmap().load(pImage));
                                        requestBuilder.into(circularImageView);
                                    } else {
                                        requestBuilder = Glide.with(context).asBitmap().load(pImage)
                                                .thumbnail(Glide.with(context).asBitmap().load(pImage));
                                        requestBuilder.into(circularImageView);
                                    }
                                } else {
                                    if (!profileImageURL.isEmpty()) {
                                        circularImageView.setVisibility(View.VISIBLE);
                                        requestBuilder = Glide.with(context).asBitmap().load(profileImageURL);
                                        requestBuilder.into(circularImageView);
                                    } else {
                                        if (pImage.isEmpty() && profileImageURL.isEmpty()) {
                                            circularImageView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                                helper.ignoreMessage("profileImage111", profileImageURL + " ===");
                                // The click listener captures this speaker and opens the profile
                                // screen with the speaker, the bind-time position and the time
                                // zone. FLAG_ACTIVITY_NEW_TASK is set because startActivity is
                                // called on a Context that need not be an Activity.
                                Speaker speaker = speakerList.get(j);
                                circularImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                                        intent.putExtra("speaker", speaker);
                                        intent.putExtra("type", "speaker");
                                        intent.putExtra("position", position);
                                        intent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                                        context.startActivity(intent);
                                    }
                                });
                                holder.speakerContainer.addView(circularImageView);
                            }
                        }
                    } else {
                        // With no speakers the strip is hidden, except on featured cards. There it
                        // stays visible as empty space of the minimum height set earlier.
                        if(fragmentType.equalsIgnoreCase("FeaturedSession")){
                            holder.speakerScroll.setVisibility(View.VISIBLE);
                        }else {
                            holder.speakerScroll.setVisibility(View.GONE);

                        }
                    }

                    // Tapping the card opens the session info screen with this agenda, the whole
                    // list and the bind-time position. The cast to Serializable requires the
                    // runtime list type to be serialisable.
                    holder.agendaLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ScheduleInfoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("agendaData", agenda);
                            intent.putExtra("agendaListData", (Serializable) agendas);
                            intent.putExtra("position", position);
                            intent.putExtra("cameFrom", "scheduleList");
                            intent.putExtra("show_toolbar_icon", true);
                            intent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                            context.startActivity(intent);
                        }
                    });

                    // The heart and count colours follow isLiked, read at the holder's current
                    // adapter position. "YES" in any case gives the red heart in the theme colour;
                    // any other value, null included, gives the grey heart.
                    if (agendas.get(holder.getAdapterPosition()).getIsLiked() != null
                            && agendas.get(holder.getAdapterPosition()).getIsLiked().equalsIgnoreCase("YES")) {
                        holder.likeIcon.setImageResource(R.drawable.heart_red);
                        holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        holder.likeCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    } else {
                        holder.likeIcon.setImageResource(R.drawable.heart_grey);
                        holder.likeCountText.setTextColor(context.getResources().getColor(R.color.unbookmark));
                        holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    }

                    // The tag holds the raw count string, and the click handlers parse it because
                    // the displayed text is localised by formatIntegerLocalized. A null or empty
                    // count is shown and stored as "0".
                    if (agenda.getLikeCount() != null && !agenda.getLikeCount().isEmpty()) {
                        holder.likeCountText.setText(helper.formatIntegerLocalized(agenda.getLikeCount()));
                        holder.likeCountText.setTag(agenda.getLikeCount());
                    } else {
                        holder.likeCountText.setText(helper.formatIntegerLocalized("0"));
                        holder.likeCountText.setTag("0");
                    }

                    // When online and the stored count is above zero, tapping the count opens the
                    // list of likers, passing the agenda's _id as feedId. When offline, it shows
                    // the connection error toast on the first child of the activity's content
                    // view.
                    holder.likeCountText.setOnClickListener(view -> {
                        if (ConnectivityHelper.isConnected(context)) {
                            if (holder.likeCountText.getTag() != null && Integer.parseInt(holder.likeCountText.getTag().toString()) > 0) {
                                Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                intent.putExtra("cameFrom", "feedLikeList");
                                intent.putExtra("feedId", agenda.get_id());
                                activity.startActivity(intent);
                            }
                        } else {
                            ViewGroup contentView = activity.findViewById(android.R.id.content);
                            ViewGroup viewGroup = (ViewGroup) contentView.getChildAt(0);
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.internet_err));
                        }
                    });

                    // The count comes from the tag, not from the text. For a logged-in user the
                    // card flips at once: a liked card with tag "5" shows 4 with a grey heart and
                    // sends "NO", and an unliked card with tag "5" shows 6 with a red heart and
                    // sends "YES". The agenda's own isLiked is unchanged until sendLikeRequest
                    // copies the server's answer into it.
                    holder.likeIcon.setOnClickListener(view -> {
                        final int i = Integer.parseInt(holder.likeCountText.getTag().toString());
                        if (ConnectivityHelper.isConnected(context)) {
                            if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {

                                // The heart stays unclickable until sendLikeRequest finishes, so
                                // repeated taps cannot start overlapping requests. Without an _id
                                // no request is made and the heart is re-enabled at once.
                                holder.likeIcon.setClickable(false);
                                final String liked;
                                if (agendas.get(holder.getAdapterPosition()).getIsLiked() != null
                                        && agendas.get(holder.getAdapterPosition()).getIsLiked().equalsIgnoreCase("YES")) {
                                    holder.likeCountText.setText(helper.formatIntegerLocalized(String.valueOf(i - 1)));
                                    holder.likeCountText.setTag(""+(i - 1));
                                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                                    holder.likeCountText.setTextColor(context.getResources().getColor(R.color.unbookmark));
                                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    liked = "NO";
                                } else {
                                    holder.likeCountText.setText(helper.formatIntegerLocalized(String.valueOf(i + 1)));
                                   holder.likeCountText.setTag(""+(i+1));
                                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                                    holder.likeCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                    liked = "YES";
                                }

                                if (agendas.get(holder.getAdapterPosition()).get_id() != null) {
                                    // likeCountText is passed as null and likeCount as "", so
                                    // after a failed request sendLikeRequest resets the heart and
                                    // the agenda's isLiked but leaves this card's count text as it
                                    // is.
                                    sendLikeRequest(holder.likeIcon, agendas.get(holder.getAdapterPosition()).get_id(), liked, agendas.get(holder.getAdapterPosition()), null, "");
                                } else {
                                    holder.likeIcon.setClickable(true);
                                }
                            } else {
                                // Logged-out users are sent to the login screen, and nothing on
                                // the card changes.
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                                context.startActivity(intent);
                            }
                        } else {
                            ViewGroup contentView = activity.findViewById(android.R.id.content);
                            ViewGroup viewGroup = (ViewGroup) contentView.getChildAt(0);
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.internet_err));

                        }
                    });


                    // The join tap passes the agenda at the holder's current adapter position and
                    // the position captured at bind time. In openSession, the button's tag decides
                    // between the live stream and the recording.
                    holder.joinButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openSession(agendas.get(holder.getAdapterPosition()), position, holder.joinButton);
                        }
                    });

                }
            }
        }catch (Exception e){
            System.out.println("Something with exception:");
            e.printStackTrace();
        }

        }

    /**
     * Only stored here. It affects rows bound after this call, since nothing here asks the list to
     * rebind.
     */
    public void setSourceFragment(String fragment){
        sourceFragment = fragment;
    }

    /**
     * Registers this adapter as the in-meeting listener and starts annotation with a blue pen on
     * the annotation controller. It then joins through the ZoomMeetingJoiner singleton, using the
     * first and last names from preferences as the display name. The returned join status is only
     * printed.
     */
    private void joinZoomMeeting(String zoomMeetingId, String password, ZoomSDK zoomSdk){
        ZoomSDK.getInstance().getInMeetingService().addListener(this);

        InMeetingAnnotationController controller = ZoomSDK.getInstance().getInMeetingService().getInMeetingAnnotationController();
        controller.startAnnotation();

        controller.setToolType(InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_PEN);
        controller.setToolColor(Color.BLUE);

        ZoomMeetingJoiner joiner = ZoomMeetingJoiner.getInstance();
        int status = joiner.joinMeeting(activity, zoomMeetingId, password, helper.getStringPref(Utility.FIRST_NAME)+" "+helper.getStringPref(Utility.LAST_NAME));
        System.out.println("Something with zoom join meeting - "+status);

    }

    /**
     * Countdown for one card's join button. On each tick it compares the real clock with the
     * agenda's start time: before the start it keeps the button disabled with a "starts in" label,
     * and from the start on it enables the button through updateButtonState. The holder owns the
     * timer and cancels it on rebind.
     */
    private class AgendaCountDownTimer extends CountDownTimer {

        Button button;
        Agenda agenda;

        AgendaCountDownTimer(long startTime, long interval, Agenda agenda, Button button) {
            super(startTime, interval);
            this.button = button;
            this.agenda = agenda;
        }

        @Override
        public void onFinish() {
            // Runs when the full countdown length has passed, and enables the button because the
            // start time has been reached.
            updateButtonState(this.agenda, button);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            System.out.println("Timer time out = " + helper.getStartsInText(activity, millisUntilFinished));
            if (agenda != null && agenda.getStartTimeMilli() != null) {
                long currentTime = System.currentTimeMillis();
                // Each tick checks the real clock against the stored start time. The button is
                // therefore enabled on the first tick at or after the start, even if the timer's
                // own remaining time has not run out.
                if (currentTime < Long.parseLong(this.agenda.getStartTimeMilli())) {
                    System.out.println("Timer time in = " + helper.getStartsInText(activity, millisUntilFinished));
                    // helper.getStartsInText builds the label from the remaining milliseconds, so
                    // it shrinks by about one interval per tick.
                    button.setText(helper.getStartsInText(activity, millisUntilFinished));
                    disableButton(button);
                } else {
                    System.out.println("Timer time in = finish");
                    updateButtonState(this.agenda, button);
                }
            }
        }
    }

    /**
     * A disabled button gets the disabled colour as a plain background, black text, and accepts no
     * taps. setBackgroundColor replaces any non-colour background with a ColorDrawable, so
     * afterwards the GradientDrawable tint in bind no longer finds a gradient background on this
     * button.
     */
    private void disableButton(Button button) {
        button.setBackgroundColor(activity.getResources().getColor(R.color.disabled_button_color));
        button.setTextColor(Color.BLACK);
        button.setEnabled(false);
        button.setClickable(false);
    }

    /**
     * Enables the button with a theme-colour background and white text. While the end time has not
     * passed, the label is the join_session string in upper case. After it has passed and a
     * recording link exists, the label is the watch_session string. Otherwise, including a null
     * agenda or end time, the current label is kept.
     */
    private void updateButtonState(Agenda agenda, Button button) {
        button.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        button.setTextColor(Color.WHITE);
        button.setEnabled(true);
        button.setClickable(true);
        if (agenda != null && agenda.getEndTimeMilli()!=null
                && Long.parseLong(agenda.getEndTimeMilli()) >= System.currentTimeMillis()) {
            button.setText(activity.getResources().getString(R.string.join_session).toUpperCase());
        } else
            if (agenda != null && agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty())
                button.setText(activity.getResources().getString(R.string.watch_session).toUpperCase());
    }


    /**
     * Does nothing for a null agenda and shows the connection error toast when offline. For a
     * logged-in user, the "JOIN SESSION" tag selects stream_link and any other tag the recording
     * link. A non-empty id from extractYoutubeId gives type "youtube" with that id; a link
     * containing "vimeo" gives type "vimeo" with the whole link; any other link gives an empty
     * type with the whole link.
     */
    public void openSession(Agenda agenda, int position, Button button){
        if(agenda!=null){
            if (ConnectivityHelper.isConnected(activity)) {
                Intent intent = null;
                if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    String videoId = "";
                    String videoType = "youtube";
                    String sessionType = "";
                    if (button.getTag().equals("JOIN SESSION")) {
                        if (agenda.getStream_link() != null && helper.extractYoutubeId(agenda.getStream_link()) != null && !helper.extractYoutubeId(agenda.getStream_link()).isEmpty()) {
                            videoId = helper.extractYoutubeId(agenda.getStream_link());
                            videoType = "youtube";
                            sessionType = "JOIN";
                        } else if(agenda.getStream_link() != null && agenda.getStream_link().contains("vimeo")){
                            videoId = agenda.getStream_link();
                            videoType = "vimeo";
                            sessionType = "JOIN";
                        } else {
                            videoId = agenda.getStream_link();
                            videoType = "";
                            sessionType = "JOIN";
                        }
                    } else {
                        if (agenda.getStream_recording_link() != null && !agenda.getStream_recording_link().isEmpty()) {
                            //stream recording available
                            if (helper.extractYoutubeId(agenda.getStream_recording_link()) != null && !helper.extractYoutubeId(agenda.getStream_recording_link()).isEmpty()) {
                                videoId = helper.extractYoutubeId(agenda.getStream_recording_link());
                                videoType = "youtube";
                                sessionType = "WATCH";
                            } else if(agenda.getStream_recording_link().contains("vimeo")){
                                videoId = agenda.getStream_recording_link();
                                videoType = "vimeo";
                                sessionType = "WATCH";
                            } else {
                                videoId = agenda.getStream_recording_link();
                                videoType = "";
                                sessionType = "WATCH";
                            }
                        } else {
                            // Without a recording link, videoId, videoType and sessionType all
                            // stay empty.
                            videoType = "";
                        }
                    }

                    // For player_type_id "2", a recording of known type and every join open
                    // LiveSessionStreamingActivity. A join is always sent with type "epitome",
                    // whatever its link. A recording of unknown type opens the raw link in an
                    // external viewer through ACTION_VIEW.
                    if(agenda.getPlayer_type_id()!=null && agenda.getPlayer_type_id().equalsIgnoreCase("2")){
                        if(sessionType.equalsIgnoreCase("WATCH")){
                            if(!videoType.isEmpty()) {
                                intent = new Intent(activity, LiveSessionStreamingActivity.class);
                                intent.putExtra("agenda_id", agenda.getId());
                                intent.putExtra("feedId", agenda.get_id());
                                intent.putExtra("videoType", videoType);
                                intent.putExtra("videoId", videoId);
                                intent.putExtra("sessionType", sessionType);
                                intent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                                intent.putExtra("agendaTrack", agenda.getTrackName());
                                intent.putExtra("position", position);
                            }else {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                activity.startActivity(intent);
                                return;
                            }
                        }else {
                            intent = new Intent(activity, LiveSessionStreamingActivity.class);
                            intent.putExtra("agenda_id", agenda.getId());
                            intent.putExtra("feedId", agenda.get_id());
                            videoType = "epitome";
                            intent.putExtra("videoType", videoType);
                            intent.putExtra("videoId", videoId);
                            intent.putExtra("sessionType", sessionType);
                            intent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                            intent.putExtra("agendaTrack", agenda.getTrackName());
                            intent.putExtra("position", position);
                        }
                    }else if(agenda.getPlayer_type_id()!=null && agenda.getPlayer_type_id().equalsIgnoreCase("1")){
                        if(agenda.getIs_self_hosted()!=null && agenda.getIs_self_hosted().equalsIgnoreCase("1")){
                            if(!videoType.isEmpty()) {
                                intent = new Intent(activity, LiveSessionStreamingActivity.class);
                                intent.putExtra("agenda_id", agenda.getId());
                                intent.putExtra("feedId", agenda.get_id());
                                intent.putExtra("videoType", videoType);
                                intent.putExtra("videoId", videoId);
                                intent.putExtra("sessionType", sessionType);
                                intent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                                intent.putExtra("agendaTrack", agenda.getTrackName());
                                intent.putExtra("position", position);
                            }else {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                activity.startActivity(intent);
                                return;
                            }
                        }else if(agenda.getIs_self_hosted()!=null && agenda.getIs_self_hosted().equalsIgnoreCase("2")){
                            if(!videoType.isEmpty()) {
                                intent = new Intent(activity, LiveSessionStreamingActivity.class);
                                intent.putExtra("agenda_id", agenda.getId());
                                intent.putExtra("feedId", agenda.get_id());
                                intent.putExtra("videoType", videoType);
                                intent.putExtra("videoId", videoId);
                                intent.putExtra("sessionType", sessionType);
                                intent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                                intent.putExtra("agendaTrack", agenda.getTrackName());
                                intent.putExtra("position", position);
                            }else {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                activity.startActivity(intent);
                                return;
                            }
                        }else {
                            if(sessionType.equalsIgnoreCase("WATCH")){
                                //stream web activity for watching
                                if(!videoType.isEmpty()) {
                                    // The web screen gets the raw link under "link", typeOfWebLink
                                    // 7 and the "Streaming now" title. It returns at once because
                                    // the shared extras further down belong to the streaming
                                    // screen.
                                    intent = new Intent(activity, SessionStreamWebActivity.class);
                                    intent.putExtra("title", "Streaming now");
                                    intent.putExtra("videoType", videoType);
                                    intent.putExtra("typeOfWebLink", 7);
                                    intent.putExtra("link", videoId);
                                    activity.startActivity(intent);
                                    return;
                                }else {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                                    activity.startActivity(intent);
                                    return;
                                }
                            }else {
                                //zoom
                                //join session
                                if(zoomSdk!=null && !zoomSdk.isInitialized()){
                                    // Reached only when the given SDK is non-null and not yet
                                    // initialised. The field then becomes the ZoomSDK singleton,
                                    // which is initialised with the app key, secret and domain
                                    // from Utility. The init listener ignores both of its
                                    // callbacks.
                                    zoomSdk = ZoomSDK.getInstance();

                                    ZoomSDKInitParams initParams = new ZoomSDKInitParams();
                                    initParams.appKey = Utility.zoomAppKey();
                                    initParams.appSecret = Utility.zoomAppKeySecret();
                                    initParams.domain = Utility.zoomWebDomain();

                                    zoomSdk.initialize(context, new ZoomSDKInitializeListener() {
                                        @Override
                                        public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {

                                        }

                                        @Override
                                        public void onZoomAuthIdentityExpired() {

                                        }

                                    }, initParams);
                                }
                                // isInitialized is read straight after the initialize call. When
                                // it is true, a live analytics entry is saved and, if a webinar id
                                // exists, fetchJoinUrlAndJoin continues the join. Every Zoom case
                                // returns without starting an activity.
                                if(zoomSdk.isInitialized()) {

                                    helper.saveAgendaLiveAnalytics(activity, agenda.getId(), null);

                                    if(agenda.getWebinar_id() != null && !agenda.getWebinar_id().isEmpty()){

                                        fetchJoinUrlAndJoin(agenda.getWebinar_id(), zoomSdk);

                                        return;
                                    }else {
                                        return;
                                    }
                                }else
                                    return;
                            }
                        }
                    }else {
                        // A null or any other player_type_id opens the chosen link in an external
                        // viewer.
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                        activity.startActivity(intent);
                        return;
                    }


                    // Only the streaming-screen branches reach this point, so intent is never null
                    // here. These puts repeat keys already set on it, using the values as they
                    // stand now.
                    intent.putExtra("videoType", videoType);
                    intent.putExtra("videoId", videoId);
                    intent.putExtra("sessionType", sessionType);
                    intent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                    intent.putExtra("agendaTrack",agenda.getTrackName());
                    intent.putExtra("position", position);
                } else {
                    // Logged-out users get the login screen. No NEW_TASK flag is set here because
                    // the activity starts it.
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("camefrom", "HeaderTabSingleFragment");
                }
                activity.startActivity(intent);
            } else {
                // The toast is attached to the first child of the activity's content view.
                ViewGroup contentView = activity.findViewById(android.R.id.content);
                ViewGroup viewGroup = (ViewGroup) contentView.getChildAt(0);
                helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
            }
        }
    }

    /**
     * Fetches the Zoom join URL for a webinar and then joins; when offline it does nothing. A
     * loading dialog that cannot be cancelled covers the request and is dismissed whether the
     * request succeeds or fails.
     */
    private void fetchJoinUrlAndJoin(String webinar_id, ZoomSDK zoomSdk){

        if (ConnectivityHelper.isConnected(activity)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.webinar_id = webinar_id;

            LoadingDialog loadingDialog = new LoadingDialog(context,false);
            try {
                loadingDialog.show();
                loadingDialog.setCancelable(false);
            } catch (Exception e) {
                // failures to show the dialog are ignored
            }

            // Calls the "get_session_join_url" endpoint with webinar_id. On success, the "tk"
            // query parameter of the returned join_url becomes the meeting password;
            // Uri.getQueryParameter returns null when the URL has no such parameter, and a missing
            // response, data or join_url leaves it empty. A failed request joins with an empty
            // password. In every case the webinar id is used as the meeting number.
            apiService.refetchMainResponse(activity, "get_session_join_url", bodyParameterClass,
                    new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse response) {
                            String tk = "";
                            if(response != null && response.getData() != null && response.getData().getJoin_url() != null){
                                Uri joinUrl = Uri.parse(response.getData().getJoin_url());
                                tk = joinUrl.getQueryParameter("tk");
                            }
                            joinZoomMeeting(webinar_id, tk, zoomSdk);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(String err_msg) {
                            loadingDialog.dismiss();
                            joinZoomMeeting(webinar_id, "", zoomSdk);
                        }
                    });
        }

    }



    /**
     * Stores the host activity and context, the list by reference, the source and type strings,
     * the root view, the Zoom SDK and the time zone. It builds a GeneralHelper from the context
     * and takes the shared EventApiManager.
     */
    public AgendaAdapter2(Activity act, String sourceFragment, View rootView, Context con, List<Agenda> agendaList, String speakerType, String timeZone, ZoomSDK zoomSdk) {
        activity = act;
        context = con;
        agendas = agendaList;
        this.sourceFragment = sourceFragment;
        fragmentType = speakerType;
        this.rootView = rootView;
        this.zoomSdk = zoomSdk;
        this.timeZone = timeZone;
        helper = new GeneralHelper(context);
        apiService = EventApiManager.getInstance(context);
        new BodyParameterClass(helper);

    }


    /**
     * Type 0 inflates the session card without a parent, so layout attributes on that layout's
     * root are not applied. Type 1 inflates the bottom loader against the parent without attaching
     * it. Both use ScheduleViewHolder, whose constructor looks up the card views by id.
     */
    @Override
    @NonNull
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_profile_agenda, null);
                return new ScheduleViewHolder(v);

            case 1:
                View loader = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                return new ScheduleViewHolder(loader);
        }
        return null;
    }

    /**
     * Both branches return the list size, which is 0 for an empty list.
     */
    @Override
    public int getItemCount() {
        if (agendas.size() == 0)
            return 0;
        else
            return agendas.size();
    }

    /**
     * With showLoader true, the last position becomes the loader row in place of that agenda's
     * card. For example, 10 agendas give cards at positions 0 to 8 and the loader at 9.
     */
    @Override
    public int getItemViewType(int position) {
        if (agendas.size() == 0) {
            return 0;
        } else {
            if (position == agendas.size() - 1 && showLoader)
                return 1;
            else
                return 0;
        }
    }

    /**
     * Only prints the status name to standard output.
     */
    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {

        System.out.println("Something with meeting status - "+meetingStatus.name());
    }

    @Override
    public void onMeetingSecureKeyNotification(byte[] bytes) {

    }

    @Override
    public void onMeetingUserJoin(List<Long> list) {

        System.out.println("Something with zoom on meeting user join - "+list);
    }

    @Override
    public void onMeetingUserLeave(List<Long> list) {

        System.out.println("Something with zoom onMeetingUserLeave - "+list);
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
    public void onActiveVideoUserChanged(long l) {

    }

    @Override
    public void onActiveSpeakerVideoUserChanged(long l) {

    }

    @Override
    public void onSpotlightVideoChanged(boolean b) {

    }

    @Override
    public void onUserVideoStatusChanged(long l) {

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

    @Override
    public void onLowOrRaiseHandStatusChanged(long l, boolean b) {

    }

    @Override
    public void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error) {

    }

    @Override
    public void onUserNetworkQualityChanged(long l) {

    }

    @Override
    public void onHostAskStartVideo(long l) {

    }

    @Override
    public void onHostAskUnMute(long l) {

    }

    @Override
    public void onSilentModeChanged(boolean b) {

    }

    @Override
    public void onFreeMeetingReminder(boolean b, boolean b1, boolean b2) {

    }

    @Override
    public void onMeetingActiveVideo(long l) {

    }

    @Override
    public void onSinkAttendeeChatPriviledgeChanged(int i) {

    }

    @Override
    public void onSinkAllowAttendeeChatNotification(int i) {

    }

    @Override
    public void onMeetingLeaveComplete(long l) {

        System.out.println("Something with zoom onMeetingLeaveComplete - "+l);

    }

    /**
     * Prints both error codes and nothing else.
     */
    @Override
    public void onMeetingFail(int i, int i1) {

        System.out.println("Something with zoom onMeetingFail i - "+i+"  i1 - "+i1);
    }

    @Override
    public void onChatMessageReceived(InMeetingChatMessage inMeetingChatMessage) {

    }

    @Override
    public void onWebinarNeedRegister() {

        System.out.println("Something with zoom webinar needs resgister");
    }

    /**
     * Answers the webinar's registration prompt with the full name and email saved in preferences.
     */
    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {
        inMeetingEventHandler.setRegisterWebinarInfo(helper.getStringPref(Utility.FIRST_NAME)+" "+ helper.getStringPref(Utility.LAST_NAME),helper.getStringPref(Utility.EMAIL),false);
    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1, InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingNeedColseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {

    }

    /**
     * Holds the card's views, each found once per holder; a loader-type holder also runs these
     * lookups against the loader layout. Bind cancels any earlier timer before storing a new one,
     * so each holder has at most one running countdown.
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder {
        TextView timeText, nameText, locationText,
                likeCountText;
        ImageView bellIcon, bookmarkIcon, likeIcon, liveIcon;
        HorizontalScrollView speakerScroll;
        LinearLayout iconsLayout, speakerContainer, agendaLayout;
        RelativeLayout mainLayout;
        Button joinButton;
        TableRow likeIconRow;
        CardView cardView;
        /**
         * Set only in the live-session branch of bind, and null whenever no countdown is pending
         * for this holder's current card.
         */
        CountDownTimer countDownTimer;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tvAgendaTime);
            nameText = itemView.findViewById(R.id.tvAgendaName);

            locationText = itemView.findViewById(R.id.tvAgendaLocation);
            likeCountText = itemView.findViewById(R.id.tvLikeScheduleCount);
            speakerScroll = itemView.findViewById(R.id.horizontalScroll);
            mainLayout = itemView.findViewById(R.id.relMain);
            cardView = itemView.findViewById(R.id.card_view);
            agendaLayout = itemView.findViewById(R.id.linAgenda);
            liveIcon = itemView.findViewById(R.id.imgLive);
            likeIcon = itemView.findViewById(R.id.ivLike);
            iconsLayout = itemView.findViewById(R.id.lin_icons);
            joinButton = itemView.findViewById(R.id.btnJoinSession);
            likeIconRow = itemView.findViewById(R.id.tableLikeIconCount);
            speakerContainer = itemView.findViewById(R.id.linearAgendaSpeaker);
            bookmarkIcon = itemView.findViewById(R.id.ivAgendaBookmark);
            bellIcon = itemView.findViewById(R.id.ivAgendaBell);

            // Bell and bookmark start hidden here, and bind hides them again for every row.
            bellIcon.setVisibility(View.GONE);
            bookmarkIcon.setVisibility(View.GONE);
        }
    }
    /**
     * Sends the like or unlike for feedId. likeBtn is re-enabled once the call ends, whether it
     * succeeds, fails or the device is offline.
     */
    public void sendLikeRequest(ImageView likeBtn, String feedId, String isLike, Agenda agenda, TextView likeCountText, String likeCount) {
        if (ConnectivityHelper.isConnected(context)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.feedId = (feedId);
            bodyParameterClass.isLike = (isLike);

            apiService.refetchMainResponse(activity, "like_feed", bodyParameterClass, new ApiCallback() {

                @Override
                public void onSuccess(MainResponse response) {

                    if (response != null) {

                        // On status 200, any server message is shown as a toast. When the response
                        // has both isLike and count, they are written into the agenda, and the
                        // card shows them on its next bind. Any other status goes to
                        // handleErrorResponse. A null response only re-enables the button.
                        if (response.getStatus() == 200) {
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {

                                ViewGroup contentView = activity.findViewById(android.R.id.content);
                                ViewGroup viewGroup = (ViewGroup) contentView.getChildAt(0);
                                helper.showToast(viewGroup, "" + response.getMessage());

                            }

                            if (response.getData() != null) {
                                if (response.getData().getIsLike() != null && response.getData().getCount() != null) {
                                    agenda.setIsLiked(response.getData().getIsLike());
                                    agenda.setLikeCount(response.getData().getCount());

                                }
                            }



                        } else {

                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());

                        }
                    }
                    likeBtn.setClickable(true);


                }

                @Override
                public void onError(String err_msg) {

                    // On a failed request the heart returns to the state before the tap. A failed
                    // "YES" goes back to grey with isLiked "NO"; a failed "NO" goes back to red
                    // with isLiked "YES".
                    if (bodyParameterClass.isLike.equals("YES")) {
                        likeBtn.setImageResource(R.drawable.heart_grey);
                        likeBtn.setColorFilter(activity.getResources().getColor(R.color.event_feed_unlike_color));
                        agenda.setIsLiked("NO");

                        // The count is written only when both a count string and a text view were
                        // given, and values below 10 get one leading zero. A failed "YES" from "5"
                        // shows "04", a failed "NO" from "9" shows "10", and a failed "YES" from
                        // "0" leaves the text unchanged.
                        if (!likeCount.isEmpty()) {
                            if (Integer.parseInt(likeCount) != 0) {
                                if (likeCountText != null) {
                                    int i = Integer.parseInt(likeCount) - 1;
                                    if (i < 10)
                                        likeCountText.setText("0" + i + "");
                                    else
                                        likeCountText.setText("" + i + "");
                                }
                            }
                        }
                    } else {
                        likeBtn.setImageResource(R.drawable.heart_red);
                        likeBtn.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        agenda.setIsLiked("YES");

                        if (!likeCount.isEmpty()) {
                            int i = Integer.parseInt(likeCount) + 1;
                            if (likeCountText != null) {
                                if (i < 10)
                                    likeCountText.setText("0" + i + "");
                                else
                                    likeCountText.setText("" + i + "");
                            }
                        }
                    }

                    likeBtn.setClickable(true);
                }


            });
        } else {
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            ViewGroup viewGroup = (ViewGroup) contentView.getChildAt(0);
            helper.showToast(viewGroup, activity.getResources().getString(R.string.internet_err));
            likeBtn.setClickable(true);

        }
    }


}
