/*
 * Feeds a RecyclerView of notes, where each NotesList row becomes a card whose layout depends on
 * its note type: session, speaker, personal, attendee, or a bare card for other types. A second
 * view type shows a progress spinner for the placeholder row that addLoader appends while more
 * items load; removeLoader drops it again. Each card's menu icon opens a popup with edit and
 * delete actions. Delete runs through NoteDeleteListener, DeleteConfirmListener and
 * DeleteResponseCallback, which reach back into this adapter's package-private fields. The notes
 * list is shared by reference with the caller and changed in place.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.AgendaActionListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.recycler_expandable_text.ExpandableTextView;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.NotesList;
import com.torritra.models.statecall.offline.Speaker;

import java.util.List;
import java.util.TimeZone;

public class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.NoteViewHolder> {

    /**
     * Told which position, target and note type changed after a delete succeeds;
     * DeleteResponseCallback reads it.
     */
    AgendaActionListener refreshListener;
    /**
     * True while the trailing placeholder row is in the list; getItemViewType uses it to render
     * that row as the spinner.
     */
    public boolean isLoading = false;
    /**
     * Supplies formatting, preferences, dialogs and toasts, and the delete listeners also reach it
     * through this field.
     */
    public GeneralHelper helper;
    Context context;
    Activity activity;
    /**
     * DeleteConfirmListener uses it to send the delete request.
     */
    EventApiManager apiService;
    
    private RecyclerView recyclerView;
    /**
     * Held by reference, so addLoader, removeLoader and the shrink listener also change the
     * caller's list.
     */
    private List<NotesList> notes;

    public NoteListAdapter(Activity activity, Context context, RecyclerView recyclerView, AgendaActionListener refreshListener, List<NotesList> data, final LinearLayoutManager linearLayoutManager) {
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.context = context;
        this.notes = data;
        this.refreshListener = refreshListener;
        helper = new GeneralHelper(context);
        apiService = EventApiManager.getInstance(context);
        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (notes == null) ? 0 : notes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a note card, even while loading; after that only the last row,
        // while isLoading is set, is the spinner. Example: with five items and isLoading true,
        // position 4 is type 1 and positions 0 to 3 are type 0.
        if (position == 0) {
            return 0;
        } else {
            return (position == notes.size() - 1 && isLoading) ? 1 : 0;
        }
    }

    public void addLoader() {
        // The flag is set before inserting, so the new last row is already typed 1 when
        // RecyclerView binds it.
        isLoading = true;
        // An empty NotesList serves as the placeholder; notes must be non-null here.
        notes.add(new NotesList());
        notifyItemInserted(notes.size() - 1);
    }

    public void removeLoader() {
        isLoading = false;
        if (notes != null) {
            if (notes.size() > 0) {
                int position = notes.size() - 1;
                NotesList item = notes.get(position);
                // The last item is removed without checking that it is the placeholder, so this
                // relies on an earlier addLoader. An empty or null list does nothing.
                if (item != null) {
                    notes.remove(position);
                    notifyItemRemoved(position);
                }
            }
        }
    }

    public void bindAgendaNote(NoteViewHolder holder, int position) {
        // With no row or no agenda, the session views are left untouched.
        if (notes.get(position) != null && notes.get(position).getAgenda() != null) {
            if (notes.get(position).getAgenda().getName() != null) {
                holder.sessionTitleText.setVisibility(View.VISIBLE);
                // The name is parsed as HTML before display.
                holder.sessionTitleText.setText(Html.fromHtml(notes.get(position).getAgenda().getName().trim()));
            } else {
                holder.sessionTitleText.setText("");
                holder.sessionTitleText.setVisibility(View.GONE);
            }

            String startTime = "", endTime = "";
            if (notes.get(position).getAgenda().getStartTimeMilli() != null) {
                startTime = helper.formatTimeFromMillis(notes.get(position).getAgenda().getStartTimeMilli().trim());
            }
            if (notes.get(position).getAgenda().getEndTimeMilli() != null) {
                endTime = helper.formatTimeFromMillis(notes.get(position).getAgenda().getEndTimeMilli().trim());
            }

            String dateString = "";
            if (notes.get(position).getAgenda().getStartTimeMilli() != null) {
                // The date uses the event time zone from preferences and is added only when the
                // agenda has a start time. The trailing ", " joins it to the times.
                dateString = helper.formatDateMedium("" + notes.get(position).getAgenda().getStartTimeMilli(), helper.getStringPref(Utility.timezoneKey)) + ", ";
            }
            // With start and end both set the text is "date, START - END", upper-cased. With no
            // start time the date is also empty, so only END shows. With neither the text is
            // empty. With only a start it is "date, START".
            if (!startTime.equalsIgnoreCase("") && !endTime.equalsIgnoreCase("")) {
                holder.sessionTimeText.setText(dateString + startTime.toUpperCase() + " - " + endTime.toUpperCase());
            } else if (startTime.equalsIgnoreCase("") && !endTime.equalsIgnoreCase("")) {
                holder.sessionTimeText.setText(dateString + endTime.toUpperCase());
            } else if (startTime.equalsIgnoreCase("")) {
                holder.sessionTimeText.setText("");
            } else {
                holder.sessionTimeText.setText(dateString + startTime.toUpperCase());
            }

            // Listeners capture the bound position and read notes.get(position) at click time, so
            // they act on whatever item holds that index then.
            holder.sessionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ScheduleInfoActivity.class);
                    intent.putExtra("agendaData", notes.get(position).getAgenda());
                    intent.putExtra("position", position);
                    intent.putExtra("cameFrom", "NoteListFragmentAdapter");
                    intent.putExtra("show_toolbar_icon", false);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run when context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            holder.menuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu opens only for a session with a non-empty id; that id becomes the
                    // target and the title is empty.
                    if (notes.get(position).getAgenda().getId() != null &&
                            !notes.get(position).getAgenda().getId().isEmpty()) {
                        showNoteMenu(v, holder, position, notes.get(position).getId(), notes.get(position).getAgenda().getId(), notes.get(position).getNoteType(), "");
                    }
                }
            });
        }
    }

    public void bindAttendeeNote(final NoteViewHolder holder, final int position) {
        // Every value starts empty, so the click listeners below still get strings when the row
        // has no target.
        String name = "", designation = "", organisationName = "", pictureOriginal = "", title = "", pictureThumb = "", selectedNotedId = "", profileImageToShow = "";

        if (notes.get(position).getTarget() != null) {

            if (notes.get(position).getTarget().getProfilePictures() != null && notes.get(position).getTarget().getProfilePictures().getThumb() != null && !notes.get(position).getTarget().getProfilePictures().getThumb().equals("")) {
                // Thumb and original paths are appended to the shared image base URL under
                // different folders. The card shows the thumb, while the original goes to the
                // profile screen.
                pictureThumb = ApiClient.baseImageUrl + "profile/thumb/" + notes.get(position).getTarget().getProfilePictures().getThumb();
                helper.ignoreMessage("profile_pic", "" + pictureThumb);
            }

            if (notes.get(position).getTarget().getProfilePictures() != null && notes.get(position).getTarget().getProfilePictures().getOrignal() != null && !notes.get(position).getTarget().getProfilePictures().getOrignal().equals("")) {
                pictureOriginal = ApiClient.baseImageUrl + "profile/" + notes.get(position).getTarget().getProfilePictures().getOrignal();
                helper.ignoreMessage("profile_pic", "" + pictureThumb);
            }

            // name joins first and last name with a space, while title keeps only the first name
            // and is passed to the edit dialog.
            if (notes.get(position).getTarget().getFirstName() != null && !notes.get(position).getTarget().getFirstName().equals("")) {
                name += notes.get(position).getTarget().getFirstName().trim();
                title = notes.get(position).getTarget().getFirstName().trim();
            }

            if (notes.get(position).getTarget().getLastName() != null && !notes.get(position).getTarget().getLastName().equals("")) {
                name += " " + notes.get(position).getTarget().getLastName().trim();
            }

            if (notes.get(position).getTarget().getOrganisationName() != null && !notes.get(position).getTarget().getOrganisationName().equals("")) {
                organisationName = notes.get(position).getTarget().getOrganisationName().trim();
                holder.companyText.setVisibility(View.VISIBLE);
                holder.companyText.setText(notes.get(position).getTarget().getOrganisationName().trim());
            } else {
                holder.companyText.setVisibility(View.GONE);
            }

            if (notes.get(position).getTarget().getDesignation() != null && !notes.get(position).getTarget().getDesignation().equals("")) {
                designation = notes.get(position).getTarget().getDesignation().trim();
                holder.designationText.setVisibility(View.VISIBLE);
                holder.designationText.setText(notes.get(position).getTarget().getDesignation().trim());
            } else {
                holder.designationText.setVisibility(View.GONE);
            }

            if (notes.get(position).getTarget().getId() != null && !notes.get(position).getTarget().getId().isEmpty()) {
                selectedNotedId = notes.get(position).getTarget().getId();
            }

            // The placeholder carries the upper-cased first character of the name when
            // containsLetters accepts it, and a generic image otherwise. For example, "alice
            // smith" gives "A", while an empty name or one starting with a digit gives the generic
            // image.
            if (name.trim().equals("") || !GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                profileImageToShow = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            } else {
                profileImageToShow = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
            }

            holder.designationText.setSingleLine();
            holder.nameText.setSingleLine();
            // INVISIBLE rather than GONE keeps the name's space in the layout when there is no
            // name.
            if (!name.equals("")) {
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(name);
            } else {
                holder.nameText.setVisibility(View.INVISIBLE);
            }

            holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

            if (!profileImageToShow.isEmpty()) {
                holder.profileImage.setVisibility(View.VISIBLE);
                if (!pictureThumb.isEmpty()) {
                    // The real thumb loads at 150×150 with the placeholder as its thumbnail
                    // request, so the letter image shows until the photo arrives.
                    Glide.with(context).asBitmap().load(pictureThumb).apply(new RequestOptions().override(150, 150)).thumbnail(Glide.with(context).asBitmap().load(profileImageToShow)).into(holder.profileImage);
                } else {
                    Glide.with(context).asBitmap().load(profileImageToShow).apply(new RequestOptions().override(150, 150)).thumbnail(Glide.with(context).asBitmap().load(profileImageToShow)).into(holder.profileImage);
                }
            } else {
                if (!pictureThumb.isEmpty()) {
                    holder.profileImage.setVisibility(View.VISIBLE);
                    Glide.with(context).asBitmap().load(pictureThumb).apply(new RequestOptions().override(150, 150)).into(holder.profileImage);
                } else {
                    if (profileImageToShow.isEmpty() && pictureThumb.isEmpty()) {
                        holder.profileImage.setVisibility(View.INVISIBLE);
                    }
                }
            }

        }

        // Copied into final locals so the anonymous listeners can capture them; they stay empty
        // when the row has no target.
        final String speakerName = name, speakerProfileUrl = pictureOriginal, speakerDesignation = designation, speakerOrganizationName = organisationName, speakerId = selectedNotedId;
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AttendeeProfileActivity.class);
                intent.putExtra("cameFrom", "noteList");
                intent.putExtra("name", speakerName);
                intent.putExtra("designation", speakerDesignation);
                intent.putExtra("organisation", speakerOrganizationName);
                intent.putExtra("profileImg", speakerProfileUrl);
                intent.putExtra("targetId", speakerId);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });

        final String speakerTitle = title;
        holder.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a target id the menu stays closed. The type is fixed to ATTENDEE, so
                // edit and delete send the id as target.
                if (speakerId != null && !speakerId.isEmpty()) {
                    showNoteMenu(v, holder, position, notes.get(position).getId(), speakerId,"ATTENDEE", speakerTitle);
                }
            }
        });

        helper.ignoreMessage("ProfileImage", "Profile image = " + pictureThumb + " Place holder = " + profileImageToShow);
    }

    public void bindPersonalNote(final NoteViewHolder holder, final int position) {
        // Personal notes show when they were taken, using localCreatedAt. The time comes from
        // formatTimeLocal and the date uses the device's default time zone, unlike agenda dates,
        // which use the event zone.
        if (notes.get(position) != null && notes.get(position).getLocalCreatedAt() != null && !notes.get(position).getLocalCreatedAt().equalsIgnoreCase("")) {
            String timeString = helper.formatTimeLocal(notes.get(position).getLocalCreatedAt().trim());
            String dateString = helper.formatDateMedium("" + notes.get(position).getLocalCreatedAt(), TimeZone.getDefault().getID());
            holder.takenAtText.setVisibility(View.VISIBLE);
            holder.takenAtText.setText(activity.getResources().getString(R.string.taken_at) + " " + timeString + ", " + dateString);
        } else {
            holder.takenAtText.setVisibility(View.GONE);
        }

        holder.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note's own id is passed as both note id and target id, so edit and delete
                // send it as noted_id.
                showNoteMenu(v, holder, position, notes.get(position).getId(), notes.get(position).getId(), notes.get(position).getNoteType(), "");
            }
        });
    }

    public void bindSpeakerNote(final NoteViewHolder holder, final int position) {
        String pictureOriginal = "", name = "";
        // Speaker cards never show company or designation, so both are hidden up front.
        holder.companyText.setVisibility(View.GONE);
        holder.designationText.setVisibility(View.GONE);

        if (notes.get(position).getSpeaker() != null) {
            final Speaker speaker = notes.get(position).getSpeaker();
            if (speaker.getProfileImg() != null && !speaker.getProfileImg().equals("")) {
                // Speaker images are addressed under the current event id from preferences, in the
                // "150" folder.
                pictureOriginal = ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(Utility.eventIdKey) + "/150/" + speaker.getProfileImg();
            }

            if (speaker.getName() != null && !speaker.getName().equals("")) {
                name = speaker.getName().trim();
            }

            String profileImageToShow = "";
            if (name.trim().equals("") || !GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                profileImageToShow = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            } else {
                profileImageToShow = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
            }

            holder.nameText.setSingleLine();
            if (!name.equals("")) {
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(name);
            } else {
                holder.nameText.setVisibility(View.INVISIBLE);
            }

            holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

            if (!profileImageToShow.isEmpty()) {
                holder.profileImage.setVisibility(View.VISIBLE);
                if (!pictureOriginal.isEmpty()) {
                    // The full image loads without a size override, with the letter placeholder as
                    // its thumbnail.
                    Glide.with(context).asBitmap().load(pictureOriginal).thumbnail(Glide.with(context).asBitmap().load(profileImageToShow)).into(holder.profileImage);
                } else {
                    Glide.with(context).asBitmap().load(profileImageToShow).thumbnail(Glide.with(context).asBitmap().load(profileImageToShow)).into(holder.profileImage);
                }
            } else {
                if (!pictureOriginal.isEmpty()) {
                    holder.profileImage.setVisibility(View.VISIBLE);
                    Glide.with(context).asBitmap().load(pictureOriginal).into(holder.profileImage);
                } else {
                    if (profileImageToShow.isEmpty() && pictureOriginal.isEmpty()) {
                        holder.profileImage.setVisibility(View.INVISIBLE);
                    }
                }
            }

            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SpeakerProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("cameFrom", "NoteListFragmentAdapter");
                    intent.putExtra("speaker", speaker);
                    intent.putExtra("position", position);
                    intent.putExtra("type", "speaker");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            final String speakerName = name;
            holder.menuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (speaker != null && speaker.getId() != null) {
                        // The speaker id is turned into a string by concatenation, because
                        // showNoteMenu takes string ids.
                        showNoteMenu(v, holder, position, notes.get(position).getId(), "" + speaker.getId(), notes.get(position).getNoteType(), speakerName);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final NoteViewHolder holder, final int position) {
        try {
            // Any exception while binding is caught below and logged, and the row stays as far as
            // it got. This includes a bad theme colour string in the loader branch.
            switch (getItemViewType(position)) {
                case 0:
                    SparseBooleanArray expandState = new SparseBooleanArray();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    params.setMargins(helper.dpToPx2(context, 8), helper.dpToPx2(context, 8), helper.dpToPx2(context, 8), helper.dpToPx2(context, 8));

                    if (notes.get(position) != null) {

                        // Note types are matched ignoring case. Each branch sets every section's
                        // visibility, because holders are recycled between types.
                        if (notes.get(position).getNoteType() != null && notes.get(position).getNoteType().equalsIgnoreCase("AGENDA")) {

                            /*  set heading of card  */
                            holder.noteType.setText(activity.getResources().getString(R.string.session).toUpperCase());
                            holder.noteType.setVisibility(View.VISIBLE);
                            holder.genericNoteLayout.setVisibility(View.GONE);
                            holder.sessionLayout.setVisibility(View.VISIBLE);
                            holder.profileLayout.setVisibility(View.GONE);
                            holder.profileImage.setVisibility(View.GONE);
                            bindAgendaNote(holder, position);

                        } else if (notes.get(position).getNoteType() != null && notes.get(position).getNoteType().equalsIgnoreCase("SPEAKER")) {

                            /*  set heading of card  */
                            holder.noteType.setText(activity.getResources().getString(R.string.speaker_caps));
                            holder.noteType.setVisibility(View.VISIBLE);
                            holder.genericNoteLayout.setVisibility(View.GONE);
                            holder.sessionLayout.setVisibility(View.GONE);
                            holder.profileLayout.setVisibility(View.VISIBLE);
                            holder.profileImage.setVisibility(View.VISIBLE);
                            bindSpeakerNote(holder, position);

                        } else if (notes.get(position).getNoteType() != null && notes.get(position).getNoteType().equalsIgnoreCase("PERSONAL")) {

                            /*  set heading of card  */
                            holder.noteType.setText(activity.getResources().getString(R.string.notes));
                            holder.noteType.setVisibility(View.VISIBLE);
                            holder.genericNoteLayout.setVisibility(View.VISIBLE);
                            holder.sessionLayout.setVisibility(View.GONE);
                            holder.profileLayout.setVisibility(View.GONE);
                            holder.profileImage.setVisibility(View.GONE);

                            bindPersonalNote(holder, position);

                        } else if (notes.get(position).getNoteType() != null && !notes.get(position).getNoteType().equalsIgnoreCase("") && !notes.get(position).getNoteType().equalsIgnoreCase("ATTENDEE")) {

                            /*  set heading of card  */
                            holder.noteType.setText("");
                            // Any other non-empty type except ATTENDEE gets a bare card with no
                            // heading or sections. Null, empty and ATTENDEE types all fall through
                            // to the attendee card below.
                            holder.noteType.setVisibility(View.GONE);
                            holder.genericNoteLayout.setVisibility(View.GONE);
                            holder.sessionLayout.setVisibility(View.GONE);
                            holder.profileLayout.setVisibility(View.GONE);
                            holder.profileImage.setVisibility(View.GONE);

                        } else {

                            /*  set heading of card  */
                            holder.noteType.setText(activity.getResources().getString(R.string.attendee).toUpperCase());
                            holder.noteType.setVisibility(View.VISIBLE);
                            holder.genericNoteLayout.setVisibility(View.GONE);
                            holder.sessionLayout.setVisibility(View.GONE);
                            holder.profileLayout.setVisibility(View.VISIBLE);
                            holder.profileImage.setVisibility(View.VISIBLE);
                            bindAttendeeNote(holder, position);

                        }

                        holder.notesTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                        // Stores the expanded or collapsed state on the row, so setShrink restores
                        // it when the holder is rebound after scrolling.
                        holder.notesTextView.setOnStateChangeListener(new ExpandableTextView.OnStateChangeListener() {
                            @Override
                            public void onStateChanged(boolean shrink) {
                                NotesList noteData = notes.get(position);
                                noteData.setShrink(shrink);
                                notes.set(position, noteData);
                            }
                        });

                        if (notes.get(position).getNotes() != null && !notes.get(position).getNotes().isEmpty()) {
                            holder.notesTextView.setVisibility(View.VISIBLE);
                            holder.notesTextView.setText(notes.get(position).getNotes());
                        } else {
                            holder.notesTextView.setText("");
                            holder.notesTextView.setVisibility(View.GONE);
                        }
                        holder.notesTextView.setShrink(notes.get(position).isShrink());
                    }
                    break;

                case 1: {
                    holder.loader.setVisibility(View.VISIBLE);
                    // The spinner is tinted with the theme colour string from preferences.
                    // Color.parseColor throws on a malformed value, and the catch below swallows
                    // that.
                    holder.loader.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.themeColorKey)), android.graphics.PorterDuff.Mode.SRC_IN);}
                    break;

            }

        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NoteViewHolder viewHolder = null;
        switch (viewType) {
            case 0: {
                // Note cards are inflated without a parent, so the root's layout parameters are
                // not resolved against the list. The loader row is inflated with the parent and
                // attachToRoot set to false.
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_notes, null);
                viewHolder = new NoteViewHolder(v1);
                break;
            }
            case 1: {
                View v = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new NoteViewHolder(v);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Opens the edit and delete popup at the row's menu icon. noteId identifies the note, targetId
     * the thing it is about, and targetTitle is passed to the edit dialog.
     */
    public void showNoteMenu(final View v, final NoteViewHolder holder, final int position, final String noteId, final String targetId, final String noteType, final String targetTitle){

        PopupWindow popupWindow = new PopupWindow(v.getContext());
        LayoutInflater inflater = (LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popup_menu_notelist, null);

        // Being focusable and outside-touchable with a background lets a tap elsewhere or the back
        // key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);

        int[] location = new int[2];
        holder.menuIcon.getLocationInWindow(location);
        int positionY = location[1];
        System.out.println("Position Y:" + positionY);

        // The threshold is the screen height times 2.2 on phones, or 2.5 on tablets, divided by 3.
        // Example: a 1920-pixel-tall phone gives 1920 × 2.2 / 3 = 1408, so an icon whose bottom
        // lies below y 1408 opens the menu shifted upward.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        double height = displayMetrics.heightPixels;
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            height = height * 2.5;
        } else {
            height = height * 2.2;
        }
        height = height / 3;
        System.out.println("Height:" + (int) height);
        // This offset makes the popup overlap the icon by the icon's height less 20 pixels.
        int pixelOfMenuMarginTop = holder.menuIcon.getHeight() - 20;

        int menuHeight = popupWindow.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + menuHeight);

        // Near the bottom the popup is raised by a fixed 300 pixels on phones, or 175 on tablets,
        // instead of dropping just over the icon.
        if (positionY + holder.menuIcon.getHeight() > height) {
            if (isTablet) {
                popupWindow.showAsDropDown(holder.menuIcon, 0, -175);
            } else {
                popupWindow.showAsDropDown(holder.menuIcon, 0, -300);
            }
            System.out.println("Open Top");
        } else {
            popupWindow.showAsDropDown(holder.menuIcon, 0, -pixelOfMenuMarginTop);
            System.out.println("Open Bottom");
        }

        // The popup's window view exists only once the popup is shown, so this must follow
        // showAsDropDown. On API 23 and later the content view sits one level deeper, hence the
        // extra getParent.
        View container;
        if (android.os.Build.VERSION.SDK_INT > 22) {
            container = (View) popupWindow.getContentView().getParent().getParent();
        } else {
            container = (View) popupWindow.getContentView().getParent();
        }

        WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // Adds dim-behind to the window's existing flags and dims what lies behind the popup by an
        // amount of 0.3.
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | p.flags;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);

        LinearLayout editNote = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuEdit);
        LinearLayout deleteNote = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuDelete);

        editNote.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Editing needs a network, and the body follows the same target or noted_id rule
                // as delete.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    BodyParameterClass bodyParam = new BodyParameterClass(helper);
                    bodyParam.note_type = noteType;
                    if (noteType.equalsIgnoreCase("ATTENDEE")) {
                        bodyParam.target = targetId;
                    } else {
                        bodyParam.noted_id = targetId;
                    }
                    helper.showTakeANoteDialog(activity,context.getApplicationContext(), bodyParam, position, targetTitle);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
            }
        });
        // Delete gets its own listener holding this row's ids and position, so the later
        // confirmation and response can reach them.
        deleteNote.setOnClickListener(new NoteDeleteListener(this, popupWindow, noteType, targetId, noteId, position));
    }

    /**
     * This holder serves both the note and loader layouts. It is an inner class because its
     * constructor reads the adapter's context. Views a layout lacks come back null from
     * findViewById, hence the menuIcon check.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        TextView noteType, nameText, takenAtText, sessionTitleText, sessionTimeText, designationText, companyText;
        ExpandableTextView notesTextView;
        ImageView menuIcon;
        CircularImageView profileImage;
        FrameLayout speakerFrame;
        ProgressBar loader;
        RelativeLayout mainLayout;
        LinearLayout sessionLayout, profileLayout, genericNoteLayout;

        public NoteViewHolder(View convertView) {
            super(convertView);
            speakerFrame = (FrameLayout) convertView.findViewById(R.id.frmSpeaker);
            profileImage = (CircularImageView) convertView.findViewById(R.id.imgProfile);
            menuIcon = (ImageView) convertView.findViewById(R.id.ivMenu);
            if(menuIcon != null){
                menuIcon.setColorFilter(context.getResources().getColor(R.color.unbookmark));
            }
            noteType = (TextView) convertView.findViewById(R.id.tvNoteType);
            nameText = (TextView) convertView.findViewById(R.id.tvName);
            takenAtText = (TextView) convertView.findViewById(R.id.tvGenericNoteTakenAt);
            sessionTimeText = (TextView) convertView.findViewById(R.id.tvSessionTime);
            sessionTitleText = (TextView) convertView.findViewById(R.id.tvSessionTitle);
            designationText = (TextView) convertView.findViewById(R.id.tvDesignation);
            companyText = (TextView) convertView.findViewById(R.id.tvCompany);
            notesTextView = (ExpandableTextView) convertView.findViewById(R.id.expand_text_view);
            loader = (ProgressBar) convertView.findViewById(R.id.progressBar);
            mainLayout = (RelativeLayout) convertView.findViewById(R.id.relMain);
            profileLayout = (LinearLayout) convertView.findViewById(R.id.linProfile);
            sessionLayout = (LinearLayout) convertView.findViewById(R.id.linSession);
            genericNoteLayout = (LinearLayout) convertView.findViewById(R.id.linGenericNote);
        }

    }

}
