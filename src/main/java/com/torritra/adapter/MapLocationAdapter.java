/*
 * Shows one of five kinds of entries (attendees, speakers, exhibitors, sponsors or agenda items)
 * in one list, with the kind chosen by the listType string passed at construction. getItemCount
 * picks the matching list by a case-insensitive name, and every row uses one view type and one
 * layout. onBindViewHolder fills exhibitor and agenda rows; for the other kinds, the bind only
 * attaches the click handler. When the device is online, a tap opens a Realm transaction, stores
 * or updates an exhibitor record for exhibitor rows, starts the matching profile or schedule
 * screen, and then commits.
 */
package com.torritra.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.reponsemodels.Attendee;
import com.torritra.reponsemodels.Exhibitor;
import com.torritra.reponsemodels.Speaker;
import com.torritra.reponsemodels.Sponsor;

import io.realm.Realm;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MapLocationAdapter extends RecyclerView.Adapter<MapLocationAdapter.MapLocationViewHolder> {
    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    //Model
    private String listType = "";
    /**
     * These empty-list initialisers are replaced in the constructor by whatever the caller passes,
     * which may be null. The null checks in getItemCount and onBindViewHolder cover that case.
     */
    private List<Attendee> attendees = new ArrayList<>();
    private List<Speaker> speakers = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Agenda> agendas = new ArrayList<>();

    /**
     * The lists are stored by reference, so the caller's lists and listType decide what
     * getItemCount reports. Only the list named by listType is read; the other lists may be null
     * or empty.
     */
    public MapLocationAdapter(Activity activity, Context context, String listType, List<Attendee> attendees, List<Speaker> speakers, List<Exhibitor> exhibitors, List<Sponsor> sponsors, List<Agenda> agendas) {
        this.activity = activity;
        this.context = context;
        generalHelper = new GeneralHelper(context);
        generalHelper.loadFont(Utility.FONT_PRIMARY);
        generalHelper.loadFont(Utility.FONT_SECONDARY);
        EventApiManager.getInstance(context);
        this.attendees = attendees;
        this.speakers = speakers;
        this.exhibitors = exhibitors;
        this.sponsors = sponsors;
        this.agendas = agendas;
        this.listType = listType;
        generalHelper.ignoreMessage("Key", this.listType + " ");
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        // The list is chosen by a case-insensitive name, so "Exhibitor" and "exhibitor" both count
        // the exhibitor list. A null listType, a name outside the five handled ones, or a null
        // list for the chosen name all give 0.
        if (this.listType != null) {
            if (listType.equalsIgnoreCase("attendee")) {
                if (attendees != null) {
                    return attendees.size();
                }
            } else if (listType.equalsIgnoreCase("speaker")) {
                if (speakers != null) {
                    return speakers.size();
                }
            } else if (listType.equalsIgnoreCase("exhibitor")) {
                if (exhibitors != null) {
                    return exhibitors.size();
                }
            } else if (listType.equalsIgnoreCase("sponsor")) {
                if (sponsors != null) {
                    return sponsors.size();
                }
            } else if (listType.equalsIgnoreCase("agenda")) {
                if (agendas != null) {
                    return agendas.size();
                }
            }
        }

        return 0;
    }

    /**
     * Recolours the view's background drawable in place when it is a shape, gradient or plain
     * colour drawable. Any other background, or no background, is left as it is. It is used here
     * to tint the agenda day badge with the theme colour.
     */
    public void tintBackground(Context mContext, View view, int myColor) {
        Drawable bkgDrawable = view.getBackground();
        if (bkgDrawable instanceof ShapeDrawable) {
            ((ShapeDrawable) bkgDrawable).getPaint().setColor(myColor);
        } else if (bkgDrawable instanceof GradientDrawable) {
            ((GradientDrawable) bkgDrawable).setColor(myColor);
        } else if (bkgDrawable instanceof ColorDrawable) {
            ((ColorDrawable) bkgDrawable).setColor(myColor);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MapLocationViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == 1) {
            if (listType != null) {

                // Exhibitor rows hide the time line and the agenda badge and show the exhibitor
                // image card instead.
                if (listType.equalsIgnoreCase("exhibitor")) {
                    holder.time.setVisibility(View.GONE);
                    holder.agendaImageLayout.setVisibility(View.GONE);
                    holder.exhibitorImageCard.setVisibility(View.VISIBLE);
                    holder.speakerImageLayout.setVisibility(View.VISIBLE);
                    // Every row gets the heading text, but only the row at position 0 shows it, so
                    // it works as a single section title at the top of the list.
                    holder.heading.setText(context.getResources().getString(R.string.exhibitor).toUpperCase());
                    if (exhibitors != null) {
                        if (position == 0) {
                            holder.heading.setVisibility(View.VISIBLE);
                        } else {
                            holder.heading.setVisibility(View.GONE);
                        }
                        Exhibitor data = exhibitors.get(position);
                        // A null exhibitor hides the clickable row body and leaves the other views
                        // as they were.
                        if (data == null) {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            String name = "", profileImage = "";
                            if (data.getName() != null) {
                                name = name + data.getName();
                            }
                            if (!name.equalsIgnoreCase("")) {
                                holder.name.setVisibility(View.VISIBLE);
                                holder.name.setText(name);
                            } else {
                                holder.name.setVisibility(View.GONE);

                            }
                            // The image URL joins the base URL, the folder name stored in
                            // preferences and the 150 size segment. For example, folder "ev1" and
                            // image "logo.png" give baseImageUrl + "exhibitor/ev1/150/logo.png".
                            if (data.getProfileImg() != null && !data.getProfileImg().equals("")) {
                                profileImage = ApiClient.baseImageUrl + "exhibitor/" + generalHelper.getStringPref(Utility.IMAGE_FOLDER_PREF) + "/150/" + data.getProfileImg();

                            }
                            // The stall label is the localised stall_num string, a space, and the
                            // stall number, so stall "12" ends in " 12".
                            if(data.getStallNo()!=null && !data.getStallNo().isEmpty()) {
                                holder.designation.setVisibility(View.VISIBLE);
                                holder.designation.setText(context.getResources().getString(R.string.stall_num)+" " +data.getStallNo());

                            } else {
                                holder.designation.setVisibility(View.GONE);
                            }
                            // Glide shows the placeholder while loading and on failure. With no
                            // image name, the placeholder is set directly so a recycled row does
                            // not keep the previous exhibitor's image.
                            if (!profileImage.isEmpty()) {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.drawable.exhibitor_placeholder);
                                requestOptions.error(R.drawable.exhibitor_placeholder);
                                Glide.with(context).asBitmap().load(profileImage).apply(requestOptions).into(holder.exhibitorImage);
                            } else {
                                holder.exhibitorImage.setImageResource(R.drawable.exhibitor_placeholder);
                            }
                        }
                    } else {
                        holder.heading.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    }
                } else if (listType.equalsIgnoreCase("agenda")) {
                    // Agenda rows show the time line and the date badge and hide the exhibitor
                    // card.
                    holder.time.setVisibility(View.VISIBLE);
                    holder.agendaImageLayout.setVisibility(View.VISIBLE);
                    holder.exhibitorImageCard.setVisibility(View.GONE);
                    holder.speakerImageLayout.setVisibility(View.VISIBLE);
                    holder.heading.setText(context.getResources().getString(R.string.agenda).toUpperCase());
                    if (agendas != null) {
                        if (position == 0) {
                            holder.heading.setVisibility(View.VISIBLE);
                        } else {
                            holder.heading.setVisibility(View.GONE);
                        }
                        // The row body is made visible first and hidden again only when the agenda
                        // item is null.
                        holder.favouriteLayout.setVisibility(View.VISIBLE);
                        Agenda data = agendas.get(position);

                        if (data == null) {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            String name = "";

                            if (data.getName() != null) {
                                name = name + data.getName();
                            }

                            if (!name.equalsIgnoreCase("")) {
                                holder.name.setVisibility(View.VISIBLE);
                                holder.name.setText(name);
                            } else {
                                holder.name.setVisibility(View.GONE);
                            }

                            // The 'Z' in the pattern is a quoted literal, so the timestamp is read
                            // in the device's default time zone rather than as UTC. Only the
                            // two-digit day of the month goes into the badge. A value that does
                            // not match the pattern clears the badge text but leaves its
                            // visibility as it was.
                            if (data.getAgendaDate() != null && !data.getAgendaDate().equalsIgnoreCase("")) {
                                String date = null;
                                try {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                    date = (String) DateFormat.format("dd", simpleDateFormat.parse(data.getAgendaDate()));
                                    holder.agendaChar.setText(date);
                                    holder.agendaChar.setVisibility(View.VISIBLE);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    holder.agendaChar.setText("");
                                }
                            } else {
                                holder.agendaChar.setVisibility(View.GONE);
                            }
                            // Each time is formatted by the helper only when its millisecond
                            // string is present and non-empty; otherwise it stays empty for the
                            // checks below.
                            String startTime = "", endTime = "";
                            if (agendas.get(position).getStartTimeMilli() != null && !agendas.get(position).getStartTimeMilli().isEmpty()) {
                                startTime = generalHelper.formatTimeFromMillis(agendas.get(position).getStartTimeMilli());
                            }
                            if (agendas.get(position).getEndTimeMilli() != null && !agendas.get(position).getEndTimeMilli().isEmpty()) {
                                endTime = generalHelper.formatTimeFromMillis(agendas.get(position).getEndTimeMilli());
                            }
                            generalHelper.ignoreMessage("Time", startTime + " - " + endTime);
                            // When both times are present they show as an upper-cased range: if
                            // the helper returns "9:00 am" and "10:30 am", the line reads "9:00 AM
                            // - 10:30 AM". A single time shows exactly as returned, without
                            // upper-casing. With neither time, the line is hidden.
                            if (!startTime.isEmpty() && !endTime.isEmpty()) {
                                holder.time.setVisibility(View.VISIBLE);
                                holder.time.setText(startTime.toUpperCase() + " - " + endTime.toUpperCase());
                            } else if (!startTime.isEmpty()) {
                                holder.time.setVisibility(View.VISIBLE);
                                holder.time.setText(startTime);
                            } else if (!endTime.isEmpty()) {
                                holder.time.setVisibility(View.VISIBLE);
                                holder.time.setText(endTime);
                            } else {
                                holder.time.setVisibility(View.GONE);
                            }
                            // The badge background takes the theme colour from preferences;
                            // Color.parseColor throws if the stored value cannot be parsed.
                            tintBackground(context, holder.agendaChar, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_PREF)));
                        }
                    } else {
                        holder.heading.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    }
                }

                // The listener is replaced on every bind and keeps the position from that bind,
                // which is why the lint warning on position is suppressed. When tapped, it reads
                // the item at that index from the chosen list, so the list must still hold it.
                holder.favouriteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When offline, a tap opens nothing and only shows the internet error
                        // message over the activity's content view.
                        if (ConnectivityHelper.isInternetAvailable(context)) {
                            // Any transaction left open on this thread's Realm is cancelled first,
                            // because beginTransaction throws if one is already active. The
                            // transaction stays open while the next screen is started and is
                            // committed only after the branch finishes.
                            Realm realm = Realm.getDefaultInstance();
                            if (realm.isInTransaction())
                                realm.cancelTransaction();
                            realm.beginTransaction();
                            // The attendee image URL is built from getProfilePictures(); an
                            // attendee with no picture object gets an empty image URL.
                            if (listType.equalsIgnoreCase("attendee")) {
                                // Attendee taps open the attendee profile with a display name
                                // joined from first and last name, the image URL described above,
                                // the attendee object itself and its index.
                                Intent attendeeintent = new Intent(context, AttendeeProfileActivity.class);
                                attendeeintent.putExtra("cameFrom", "InteractiveMapLocationAdatepterInner");
                                attendeeintent.putExtra("name", attendees.get(position).getFirstName() + " " + attendees.get(position).getLastName());
                                attendeeintent.putExtra("designation", "" + attendees.get(position).getDesignation());
                                attendeeintent.putExtra("organisation", "" + attendees.get(position).getOrganisationName());
                                attendeeintent.putExtra("profileImg", attendees.get(position).getProfilePictures() != null ? ApiClient.baseImageUrl + "profile/" + attendees.get(position).getProfilePictures().getOrignal() : "");
                                attendeeintent.putExtra("targetId", attendees.get(position).getId());
                                attendeeintent.putExtra("attendee", (Serializable) attendees.get(position));
                                attendeeintent.putExtra("position", position);
                                context.startActivity(attendeeintent);

                            } else if (listType.equalsIgnoreCase("speaker")) {
                                // Speaker, exhibitor and sponsor taps all open the same profile
                                // screen, told apart by the "type" extra and the key of the passed
                                // object. These three intents add FLAG_ACTIVITY_NEW_TASK; the
                                // attendee and agenda intents do not.
                                Intent speakerIntent = new Intent(context, SpeakerProfileActivity.class);
                                speakerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                speakerIntent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                                speakerIntent.putExtra("speaker", (Serializable) speakers.get(position));
                                speakerIntent.putExtra("position", position);
                                speakerIntent.putExtra("type", "speaker");
                                context.startActivity(speakerIntent);
                            } else if (listType.equalsIgnoreCase("exhibitor")) {
                                // Look up the stored exhibitor by assign id, creating it when missing
                                com.torritra.models.statecall.offline.Exhibitor speakerPojo = realm.where(com.torritra.models.statecall.offline.Exhibitor.class).equalTo("assign_id", exhibitors.get(position).getAssign_id()).findFirst();
                                // When no exhibitor with this assign id is stored, a new managed
                                // object is created with the assign id as its primary key. Its id,
                                // event and organiser fields are then copied from the list item,
                                // with the organiser id stored as text.
                                if (speakerPojo == null) {
                                    speakerPojo = realm.createObject(com.torritra.models.statecall.offline.Exhibitor.class, exhibitors.get(position).getAssign_id());
                                    speakerPojo.setId(exhibitors.get(position).getId());
                                    speakerPojo.setEvent_id(exhibitors.get(position).getEvent_id());
                                    speakerPojo.setOrganiserId(exhibitors.get(position).getOrganiserId() + "");
                                    realm.insertOrUpdate(speakerPojo);
                                }
                                else {
                                    // An existing record gets the same three fields overwritten,
                                    // so the stored copy follows the latest list data.
                                    speakerPojo.setEvent_id(exhibitors.get(position).getEvent_id());
                                    speakerPojo.setOrganiserId(exhibitors.get(position).getOrganiserId() + "");
                                    speakerPojo.setId(exhibitors.get(position).getId());
                                }

                                Intent speakerIntent = new Intent(context, SpeakerProfileActivity.class);
                                speakerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                speakerIntent.putExtra("cameFrom", "ExhibitorsListFragmentAdapter");
                                // The Realm exhibitor object itself is passed as the extra, and it
                                // is read while the transaction is still open.
                                speakerIntent.putExtra("exhibitor", speakerPojo);
                                speakerIntent.putExtra("position", position);
                                speakerIntent.putExtra("type", "exhibitor");
                                context.startActivity(speakerIntent);
                            } else if (listType.equalsIgnoreCase("sponsor")) {

                                Intent speakerIntent = new Intent(context, SpeakerProfileActivity.class);
                                speakerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                speakerIntent.putExtra("cameFrom", "SponsorListFragmentAdapter");
                                speakerIntent.putExtra("sponsor", (Serializable) sponsors.get(position));
                                speakerIntent.putExtra("position", position);
                                speakerIntent.putExtra("type", "sponsor");
                                context.startActivity(speakerIntent);
                            } else if (listType.equalsIgnoreCase("agenda")) {
                                // Agenda taps pass the whole agenda as a Parcelable, together with
                                // both its _id and id values.
                                Intent agendaintent = new Intent(context, ScheduleInfoActivity.class);
                                agendaintent.putExtra("agendaData", (Parcelable) agendas.get(position));
                                agendaintent.putExtra("agenda_id", agendas.get(position).get_id());
                                agendaintent.putExtra("agenda_id_small", agendas.get(position).getId());
                                agendaintent.putExtra("position", position);
                                agendaintent.putExtra("cameFrom", "InteractiveMapLocationAdatepterInner");
                                context.startActivity(agendaintent);
                            }

                            // Committing saves the exhibitor record written above; for every other
                            // kind, the transaction writes nothing.
                            realm.commitTransaction();
                        } else {
                            // The toast is attached to the first child of the activity's content
                            // view.
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                        }
                    }
                });
            }
        }
    }

    @Override
    public MapLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null for any view type other than 1, a type that getItemViewType never produces.
        MapLocationViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_map_location_item, null);
            viewHolder = new MapLocationViewHolder(view, viewType);
        }
        return viewHolder;
    }

    /**
     * Looks up all row views once at creation, so each bind reuses them without searching the
     * layout again.
     */
    public class MapLocationViewHolder extends RecyclerView.ViewHolder {
        private CircularImageView profileImage;
        private CardView exhibitorImageCard;
        private TextView name, designation, company, time, heading, agendaChar;
        private RelativeLayout favouriteLayout;
        private LinearLayout speakerImageLayout, agendaImageLayout;
        private ImageView exhibitorImage;

        public MapLocationViewHolder(View itemView, int viewType) {
            super(itemView);
            speakerImageLayout = itemView.findViewById(R.id.linSpeakerImage);
            agendaImageLayout = itemView.findViewById(R.id.linAgendaImage);
            exhibitorImageCard = itemView.findViewById(R.id.cardExhibitorImage);
            heading = itemView.findViewById(R.id.tvHeading);
            time = itemView.findViewById(R.id.tvTime);
            designation = itemView.findViewById(R.id.tvDesignation);
            company = itemView.findViewById(R.id.tvCompany);
            name = (TextView) itemView.findViewById(R.id.tvName);
            favouriteLayout = itemView.findViewById(R.id.relFavourite);
            profileImage = itemView.findViewById(R.id.ivImage);
            exhibitorImage = itemView.findViewById(R.id.ivExhibitorImage);
            agendaChar = itemView.findViewById(R.id.tvAgendaChar);
        }
    }
}
