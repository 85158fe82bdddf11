/*
 * Shows one category of bookmarked event items (attendees, speakers, exhibitors, sponsors or
 * agenda sessions) in a RecyclerView, picked by the category string given at construction; only
 * the list for that category is read. Each bind sets up the shared row layout for that category: a
 * heading on the first row, a view-all row in place of the last item when the list has more than
 * three entries, and text, images and a bookmark icon taken from the model. Tapping a row copies
 * the Realm object out inside a transaction and opens its detail screen, while tapping view-all
 * opens a listing screen. Tapping the bookmark flips the icon at once and sends the new state
 * through toggleBookmark to EventApiManager. The BookmarkStateCallback then writes the resulting
 * isFav value back into the Realm object and the icon.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.FavouriteListingActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.BookmarkStateCallback;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Sponsor;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * getItemViewType always returns 1, so every row inflates the same layout into a
 * FavouriteViewHolder. It is the category string, not the view type, that decides which
 * sub-layouts are shown and which list fills the row.
 */
public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.FavouriteViewHolder> {

    /**
     * Used for resources, Glide requests and every startActivity call. Some intents started
     * through it set FLAG_ACTIVITY_NEW_TASK because it is only typed as a Context.
     */
    private Context context;
    /**
     * Used to find the content view that toasts are anchored to, as the context of the
     * LoginActivity intent, and as the first argument of both EventApiManager bookmark calls.
     */
    private Activity activity;
    /**
     * Reads the preferences this adapter depends on (IMAGE_FOLDER, THEME_COLOR, IS_LOGGED_IN,
     * SHOW_LOGIN), loads fonts, formats agenda times, shows toasts and handles non-200 bookmark
     * responses.
     */
    private GeneralHelper helper;
    /**
     * Shared manager from EventApiManager.getInstance; only toggleBookmark sends requests through
     * it.
     */
    private EventApiManager bookmarkApi;
    /**
     * The primary font; only the attendee branch applies it, to the name, designation and company
     * views.
     */
    private Typeface typeface;

    /**
     * Compared case-insensitively against the five literals attendee, speaker, exhibitor, sponsor
     * and agenda. A null or any other value makes getItemCount return 0, so no row is ever bound.
     */
    private String category = "";
    /**
     * These empty initial lists are replaced by the constructor arguments, which may be null.
     * getItemCount and each bind branch check for null before reading.
     */
    private List<Attendee> attendees = new ArrayList<>();
    private List<Speaker> speakers = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Agenda> agendas = new ArrayList<>();

    /**
     * Needs all five lists even though only the one named by category is used; the others may be
     * passed as null.
     */
    public FavouritesAdapter(Activity activity, Context context, String category, List<Attendee> attendees, List<Speaker> speakers, List<Exhibitor> exhibitors,
                             List<Sponsor> sponsors, List<Agenda> agendas) {
        this.activity = activity;
        this.context = context;
        helper = new GeneralHelper(this.context);
        this.typeface = helper.loadFont(Utility.PRIMARY_FONT);
        helper.loadFont(Utility.SECONDARY_FONT);
        // Fetched once per adapter, so every bookmark click in this list goes through the same
        // manager instance.
        bookmarkApi = EventApiManager.getInstance(context);

        // The caller's list objects are kept, not copied, so the isFav updates made in the
        // bookmark callbacks change the same model objects the caller holds.
        this.attendees = attendees;
        this.speakers = speakers;
        this.exhibitors = exhibitors;
        this.sponsors = sponsors;
        this.agendas = agendas;
        this.category = category;
        helper.ignoreMessage("Key", category + " ");
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 1; that case does not occur here because
        // getItemViewType returns 1 for every position.
        FavouriteViewHolder holder = null;

        if (viewType == 1) {

            // Every row, whatever its category, uses this one layout; bind toggles its sub-layouts
            // (speaker image, agenda date badge, exhibitor card, time, view-all) per category.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourite_item, null);
            holder = new FavouriteViewHolder(v, 1);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final FavouriteViewHolder holder, final int position) {
        // Always true, since getItemViewType returns 1 for every position.
        if (getItemViewType(position) == 1) {
            // These locals start empty on every bind, so a model field that is null or absent
            // leaves them empty and nothing from an earlier row carries over.
            String imageUrl = "";
            String name = "";
            String designation = "";
            String company = "";

            // When category is null getItemCount returns 0, so in practice this guard only matters
            // if a bind is forced. Everything below, including the three click listeners, sits
            // inside it.
            if (category != null) {
                if (category.equalsIgnoreCase("attendee")) {
                    // Attendee and speaker rows draw the circular image with a 1dp border; the
                    // exhibitor, sponsor and agenda branches leave the border as it was.
                    holder.image.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.image.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                    // Hidden first because holders are recycled. Each text view is shown again
                    // below only when this attendee supplies a value, so stale text from an
                    // earlier row cannot stay visible.
                    holder.name.setVisibility(View.GONE);
                    holder.designation.setVisibility(View.GONE);
                    holder.company.setVisibility(View.GONE);

                    holder.name.setTypeface(typeface);
                    holder.designation.setTypeface(typeface);
                    holder.company.setTypeface(typeface);

                    // A null list hides the whole row. Since getItemCount returns 0 for a null
                    // list, this branch is defensive.
                    if (attendees == null) {
                        holder.heading.setVisibility(View.GONE);
                        holder.viewAllLayout.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    } else {
                        //hide timing, agenda and exhibitor image layouts
                        holder.time.setVisibility(View.GONE);
                        holder.agendaImageLayout.setVisibility(View.GONE);
                        holder.exhibitorImageCard.setVisibility(View.GONE);
                        holder.speakerImageLayout.setVisibility(View.VISIBLE);

                        holder.heading.setText(context.getResources().getString(R.string.attendee).toUpperCase());

                        // Row layout rule shared by all five categories. Position 0 shows the
                        // heading and the item. The last position of a list longer than three
                        // shows only the view-all row. Every other position shows only the item.
                        // For size 5, position 0 is heading plus item, positions 1 to 3 are plain
                        // items and position 4 is view-all.
                        if (position == 0) {
                            holder.heading.setVisibility(View.VISIBLE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);

                        } else if (attendees.size() > 3 && attendees.size() - 1 == position) {
                            holder.viewAllLayout.setVisibility(View.VISIBLE);
                            holder.heading.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            holder.heading.setVisibility(View.GONE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                        }

                        // Read even on a view-all row; its fields are bound into favouriteLayout,
                        // which that row keeps hidden.
                        final Attendee attendee = attendees.get(position);
                        if (attendee == null) {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            // First and last name are joined with one space. For first "Ana" and
                            // last null, name is "Ana". For first null and last "Lee", name is "
                            // Lee", which is not empty, so it is shown; its trimmed first
                            // character, L, is used for the placeholder below.
                            if (attendee.getFirstName() != null) {
                                name = "" + attendee.getFirstName();
                            }
                            if (attendee.getLastName() != null) {
                                name = name + " " + attendee.getLastName();
                            }

                            if (!name.equalsIgnoreCase("")) {
                                holder.name.setVisibility(View.VISIBLE);
                                holder.name.setText("" + name);
                            } else {
                                holder.name.setVisibility(View.GONE);
                            }

                            //profile image url
                            String imageUrlDummy = "";
                            // The placeholder URL comes from GeneralHelper.buildProfileImageUrl.
                            // When the trimmed name starts with a character that
                            // GeneralHelper.containsLetters accepts, the upper-cased first
                            // character is passed with true; otherwise an empty string is passed
                            // with false.
                            if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                                imageUrlDummy = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                            } else {
                                imageUrlDummy = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }
                            //profile image url

                            //main image url
                            if (attendee.getProfilePictures() != null && attendee.getProfilePictures().getThumb() != null) {
                                if (!attendee.getProfilePictures().getThumb().equals("")) {
                                    imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + attendee.getProfilePictures().getThumb();

                                    if (attendee.getProfilePictures().getOrignal() != null) {
                                        String imageUrlOriginal = ApiClient.baseImageUrl + "profile/" + attendee.getProfilePictures().getOrignal();
                                    }
                                }
                            }
                            //main image url

                            if (!imageUrlDummy.isEmpty()) {
                                holder.image.setVisibility(View.VISIBLE);
                                RequestBuilder<Bitmap> glideRequest;
                                if (!imageUrl.isEmpty()) {
                                    glideRequest = Glide.with(context).asBitmap().load(imageUrl);
                                } else {
                                    glideRequest = Glide.with(context).asBitmap().load(imageUrlDummy);
                                }

                                // The thumbnail request runs alongside the main one and its result
                                // is shown until the main image arrives. When the main image is
                                // the placeholder itself, both requests load the same URL.
                                glideRequest
                                        .thumbnail(Glide.with(context).asBitmap().load(imageUrlDummy))
                                        .into(holder.image);
                            } else {
                                // Reached only when buildProfileImageUrl returned an empty string.
                                if (!imageUrl.isEmpty()) {
                                    holder.image.setVisibility(View.VISIBLE);

                                    Glide.with(context)
                                            .asBitmap()
                                            .load(imageUrl)
                                            .into(holder.image);
                                } else {
                                    // Both strings are already known to be empty on this path.
                                    // INVISIBLE rather than GONE keeps the image's space, so the
                                    // text beside it does not shift.
                                    if (imageUrlDummy.isEmpty() && imageUrl.isEmpty()) {
                                        holder.image.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }

                            // The designation is trimmed before display. A null or empty value
                            // hides the view, so a recycled row never shows an older attendee's
                            // designation.
                            if (attendee.getDesignation() != null && !attendee.getDesignation().equalsIgnoreCase("")) {
                                holder.designation.setVisibility(View.VISIBLE);
                                holder.designation.setText("" + attendee.getDesignation().trim());

                                designation = "" + attendee.getDesignation().trim();
                            } else {
                                holder.designation.setVisibility(View.GONE);
                            }

                            if (attendee.getOrganisationName() != null && !attendee.getOrganisationName().equalsIgnoreCase("")) {
                                holder.company.setText("" + attendee.getOrganisationName().trim());
                                holder.company.setVisibility(View.VISIBLE);

                                company = "" + attendee.getOrganisationName().trim();
                            } else {
                                holder.company.setVisibility(View.GONE);
                            }

                            // Only an isFav of YES, in any case, shows the remove icon and selects
                            // the view. Null or any other value shows the hollow icon. The
                            // selected state set here is what the bookmark click reads to decide
                            // whether to send YES or NO.
                            if (attendee.getIsFav() != null && attendee.getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                holder.bookmark.setSelected(true);
                            } else {
                                holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                holder.bookmark.setSelected(false);
                            }
                        }
                    }


                } else if (category.equalsIgnoreCase("speaker")) {
                    // Unlike the attendee branch, the speaker branch sets up the image and
                    // sub-layout visibility before its null check, so those settings apply even
                    // when the list is null.
                    holder.image.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.image.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                    holder.time.setVisibility(View.GONE);
                    holder.agendaImageLayout.setVisibility(View.GONE);
                    holder.exhibitorImageCard.setVisibility(View.GONE);
                    holder.speakerImageLayout.setVisibility(View.VISIBLE);

                    holder.heading.setText(context.getResources().getString(R.string.speaker).toUpperCase());
                    if (speakers == null) {
                        holder.heading.setVisibility(View.GONE);
                        holder.viewAllLayout.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    } else {
                        if (position == 0) {
                            holder.heading.setVisibility(View.VISIBLE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);

                            holder.viewAllLayout.setVisibility(View.GONE);
                        } else if (speakers.size() > 3 && speakers.size() - 1 == position) {
                            holder.viewAllLayout.setVisibility(View.VISIBLE);
                            holder.heading.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            holder.heading.setVisibility(View.GONE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                        }

                        final Speaker speaker = speakers.get(position);
                        if (speaker == null) {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            if (speaker.getProfileImg() != null && !speaker.getProfileImg().equals("")) {
                                // The URL is built from baseImageUrl, the "speaker/" segment, the
                                // IMAGE_FOLDER preference, the literal "/150/" segment and the
                                // file name. An absent or empty profileImg leaves imageUrl empty,
                                // so the placeholder path below is taken.
                                imageUrl = ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(Utility.IMAGE_FOLDER) + "/150/" + speaker.getProfileImg();
                            }

                            if (speaker.getName() != null) {
                                // The name is trimmed here, so the trim inside the placeholder
                                // test below has no further effect for speakers.
                                name = "" + speaker.getName().trim();
                            }

                            //profile image url
                            String imageUrlDummy = "";
                            if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                                imageUrlDummy = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                            } else {
                                imageUrlDummy = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }
                            //profile image url

                            if (!imageUrlDummy.isEmpty()) {
                                holder.image.setVisibility(View.VISIBLE);
                                RequestBuilder<Bitmap> glideRequest;
                                if (!imageUrl.isEmpty()) {
                                    glideRequest = Glide.with(context).asBitmap().load(imageUrl);
                                } else {
                                    glideRequest = Glide.with(context).asBitmap().load(imageUrlDummy);
                                }

                                glideRequest
                                        .thumbnail(Glide.with(context).asBitmap().load(imageUrlDummy))
                                        .into(holder.image);
                            } else {
                                if (!imageUrl.isEmpty()) {
                                    holder.image.setVisibility(View.VISIBLE);

                                    Glide.with(context)
                                            .asBitmap()
                                            .load(imageUrl)
                                            .into(holder.image);
                                } else {
                                    if (imageUrlDummy.isEmpty() && imageUrl.isEmpty()) {
                                        holder.image.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }

                            if (!name.equalsIgnoreCase("")) {
                                holder.name.setVisibility(View.VISIBLE);
                                holder.name.setText(name);
                            } else {
                                holder.name.setVisibility(View.GONE);
                            }

                            // The speaker's short description goes into the designation view. The
                            // company view is not touched in this branch, so it keeps whatever
                            // visibility the recycled holder had.
                            if (speaker.getShortDescription() != null && !speaker.getShortDescription().equals("")) {
                                holder.designation.setVisibility(View.VISIBLE);
                                holder.designation.setText("" + speaker.getShortDescription().trim());
                            } else {
                                holder.designation.setVisibility(View.GONE);
                            }

                            if (speaker.getIsFav() != null && speaker.getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                holder.bookmark.setSelected(true);
                            } else {
                                holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                holder.bookmark.setSelected(false);
                            }
                        }
                    }
                } else if (category.equalsIgnoreCase("exhibitor")) {
                    // Exhibitor rows show the exhibitor card and also keep speakerImageLayout
                    // visible, but this branch loads no image into the circular image view.
                    holder.time.setVisibility(View.GONE);
                    holder.agendaImageLayout.setVisibility(View.GONE);
                    holder.exhibitorImageCard.setVisibility(View.VISIBLE);
                    holder.speakerImageLayout.setVisibility(View.VISIBLE);

                    holder.heading.setText(context.getResources().getString(R.string.exhibitor).toUpperCase());
                    if (exhibitors == null) {
                        holder.heading.setVisibility(View.GONE);
                        holder.viewAllLayout.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    } else {
                        if (position == 0) {
                            holder.heading.setVisibility(View.VISIBLE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                        } else if (exhibitors.size() > 3 && exhibitors.size() - 1 == position) {
                            holder.viewAllLayout.setVisibility(View.VISIBLE);
                            holder.heading.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            holder.heading.setVisibility(View.GONE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                        }

                        final Exhibitor exhibitor = exhibitors.get(position);
                        if (exhibitor == null) {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            if (exhibitor.getName() != null) {
                                name = "" + exhibitor.getName();
                            }
                            if (!name.equalsIgnoreCase("")) {
                                holder.name.setVisibility(View.VISIBLE);
                                holder.name.setText(name);
                            } else {
                                holder.name.setVisibility(View.GONE);
                            }

                            // The logo URL is built from baseImageUrl, the "exhibitor/" segment,
                            // the IMAGE_FOLDER preference, the literal "/150/" segment and the
                            // file name, and is built only when profileImg is non-empty.
                            if (exhibitor.getProfileImg() != null && !exhibitor.getProfileImg().equals("")) {
                                imageUrl = ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(Utility.IMAGE_FOLDER) + "/150/" + exhibitor.getProfileImg();
                            }
                            // The placeholder drawable is shown while the logo loads and again if
                            // the load fails.
                            if (!imageUrl.isEmpty()) {
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.drawable.exhibitor_placeholder);
                                options.error(R.drawable.exhibitor_placeholder);

                                Glide.with(context)
                                        .asBitmap()
                                        .load(imageUrl)
                                        .apply(options)
                                        .into(holder.exhibitorImage);
                            } else {
                                // Set explicitly so a recycled holder does not keep an earlier
                                // exhibitor's logo when this one has no image.
                                holder.exhibitorImage.setImageResource(R.drawable.exhibitor_placeholder);
                            }

                            if (exhibitor.getIsFav() != null && exhibitor.getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                holder.bookmark.setSelected(true);
                            } else {
                                holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                holder.bookmark.setSelected(false);
                            }
                        }
                    }
                } else if (category.equalsIgnoreCase("sponsor")) {
                    // Sponsor rows show only the card image; speakerImageLayout is hidden, unlike
                    // exhibitor rows.
                    holder.time.setVisibility(View.GONE);
                    holder.agendaImageLayout.setVisibility(View.GONE);
                    holder.exhibitorImageCard.setVisibility(View.VISIBLE);
                    holder.speakerImageLayout.setVisibility(View.GONE);

                    holder.heading.setText(context.getResources().getString(R.string.sponsor).toUpperCase());
                    if (sponsors == null) {
                        holder.heading.setVisibility(View.GONE);
                        holder.viewAllLayout.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    } else {
                        if (position == 0) {
                            holder.heading.setVisibility(View.VISIBLE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                        } else if (sponsors.size() > 3 && sponsors.size() - 1 == position) {
                            holder.viewAllLayout.setVisibility(View.VISIBLE);
                            holder.heading.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            holder.heading.setVisibility(View.GONE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                        }


                        final Sponsor sponsor = sponsors.get(position);
                        if (sponsor == null) {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            if (sponsor.getName() != null) {
                                name = "" + sponsor.getName();
                            }

                            if (!name.equalsIgnoreCase("")) {
                                holder.name.setVisibility(View.VISIBLE);
                                holder.name.setText(name);
                            } else {
                                holder.name.setVisibility(View.GONE);
                            }

                            // The sponsor logo comes from getImgFileName and uses the "sponsor/"
                            // segment with the literal "/300/" segment, which differs from the
                            // exhibitor path. The same placeholder drawable serves for loading and
                            // for errors.
                            if (sponsor.getImgFileName() != null && !sponsor.getImgFileName().equals("")) {
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.drawable.exhibitor_placeholder);
                                options.error(R.drawable.exhibitor_placeholder);

                                Glide.with(context)
                                        .asBitmap()
                                        .load(ApiClient.baseImageUrl + "sponsor/" + helper.getStringPref(Utility.IMAGE_FOLDER) + "/300/" + sponsor.getImgFileName())
                                        .apply(options)
                                        .into(holder.exhibitorImage);
                            } else {
                                holder.exhibitorImage.setImageResource(R.drawable.exhibitor_placeholder);
                            }

                            if (sponsor.getIsFav() != null && sponsor.getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                holder.bookmark.setSelected(true);
                            } else {
                                holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                holder.bookmark.setSelected(false);
                            }
                        }
                    }
                } else if (category.equalsIgnoreCase("agenda")) {
                    // Agenda rows show the time line and the date badge in agendaImageLayout, and
                    // hide the exhibitor card.
                    holder.time.setVisibility(View.VISIBLE);
                    holder.agendaImageLayout.setVisibility(View.VISIBLE);
                    holder.exhibitorImageCard.setVisibility(View.GONE);
                    holder.speakerImageLayout.setVisibility(View.VISIBLE);

                    holder.heading.setText(context.getResources().getString(R.string.agenda).toUpperCase());
                    if (agendas == null) {
                        holder.heading.setVisibility(View.GONE);
                        holder.viewAllLayout.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    } else {
                        if (position == 0) {
                            holder.heading.setVisibility(View.VISIBLE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);

                            holder.viewAllLayout.setVisibility(View.GONE);
                        } else if (agendas.size() > 3 && agendas.size() - 1 == position) {
                            holder.viewAllLayout.setVisibility(View.VISIBLE);
                            holder.heading.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            holder.heading.setVisibility(View.GONE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                        }

                        final Agenda agenda = agendas.get(position);
                        if (agenda == null) {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        } else {
                            if (agenda.getName() != null) {
                                name = "" + agenda.getName();
                            }

                            if (!name.equalsIgnoreCase("")) {
                                holder.name.setVisibility(View.VISIBLE);
                                holder.name.setText(name);
                            } else {
                                holder.name.setVisibility(View.GONE);
                            }

                            // The date must match the pattern exactly, with a literal T and Z.
                            // Because the Z is quoted, it is matched as text rather than read as a
                            // zone, so the value is parsed in the device's default zone.
                            // Formatting with "dd" in that same zone returns the two-digit day
                            // exactly as written in the string.
                            if (agenda.getAgendaDate() != null && !agenda.getAgendaDate().equalsIgnoreCase("")) {
                                try {
                                    // A new SimpleDateFormat is built on each bind using the
                                    // default locale. DateFormat.format returns a CharSequence,
                                    // which is cast to String here.
                                    String date = (String) DateFormat.format("dd", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(agenda.getAgendaDate()));
                                    holder.agendaChar.setText(date);
                                    holder.agendaChar.setVisibility(View.VISIBLE);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    // On a parse failure the badge text is cleared, but its
                                    // visibility is left as it was.
                                    holder.agendaChar.setText("");
                                }
                            } else {
                                holder.agendaChar.setVisibility(View.GONE);
                            }


                            // When a millisecond string is absent or empty, its part stays empty,
                            // and the text shown depends on which parts are non-empty.
                            String time = "";
                            String end = "";
                            if (agendas.get(position).getStartTimeMilli() != null && !agendas.get(position).getStartTimeMilli().isEmpty()) {
                                time = helper.formatTimeFromMillis(agendas.get(position).getStartTimeMilli());
                            }

                            // getEndTime() and getEndTimeMilli() are both null-checked before
                            // getEndTimeMilli() is read.
                            if (agendas.get(position).getEndTime() != null && agendas.get(position).getEndTimeMilli() != null && !agendas.get(position).getEndTimeMilli().isEmpty()) {
                                end = helper.formatTimeFromMillis(agendas.get(position).getEndTimeMilli());
                            }
                            helper.ignoreMessage("Time", time + " - " + end);
                            // With both parts the row shows start - end joined by a spaced hyphen.
                            // With only one part, that part is shown alone. With neither, the time
                            // view is hidden.
                            if (!time.isEmpty() && !end.isEmpty()) {
                                holder.time.setVisibility(View.VISIBLE);
                                holder.time.setText(time + " - " + end);
                            } else if (!time.isEmpty()) {
                                holder.time.setVisibility(View.VISIBLE);
                                holder.time.setText(time);
                            } else if (!end.isEmpty()) {
                                holder.time.setVisibility(View.VISIBLE);
                                holder.time.setText(end);
                            } else {
                                holder.time.setVisibility(View.GONE);
                            }

                            // The date badge's background takes the theme colour stored in
                            // preferences. The stored string must be something Color.parseColor
                            // accepts, such as #RRGGBB or #AARRGGBB, or parseColor throws
                            // IllegalArgumentException and the bind fails.
                            tintBackground(context, holder.agendaChar, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                            // The icon and selected state here follow the same rule as in the
                            // other categories: YES, in any case, means bookmarked.
                            if (agenda.getIsFav() != null && agenda.getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                holder.bookmark.setSelected(true);
                            } else {
                                holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                holder.bookmark.setSelected(false);
                            }
                        }
                    }
                }

                // A new listener is set on every bind, so a recycled holder always opens the
                // listing for the current category. The view-all row is visible only on the last
                // row of lists longer than three.
                holder.viewAllLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FavouriteListingActivity.class);
                        intent.putExtra("cameFrom", "FavouritesAdapter");
                        // FLAG_ACTIVITY_NEW_TASK is needed when an activity is started from a
                        // Context that is not an Activity, and context is typed only as Context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        if (category.equalsIgnoreCase("attendee")) {
                            intent.putExtra("title", "" + context.getResources().getString(R.string.attendee));
                        } else if (category.equalsIgnoreCase("speaker")) {
                            intent.putExtra("title", "" + context.getResources().getString(R.string.speaker));
                        } else if (category.equalsIgnoreCase("exhibitor")) {
                            intent.putExtra("title", "" + context.getResources().getString(R.string.exhibitor));
                        } else if (category.equalsIgnoreCase("sponsor")) {
                            intent.putExtra("title", "" + context.getResources().getString(R.string.sponsor));
                        } else if (category.equalsIgnoreCase("agenda")) {
                            intent.putExtra("title", "" + context.getResources().getString(R.string.agenda));
                        } else {
                            // For a category outside the five known ones, no title is set and no
                            // screen is started.
                            return;
                        }

                        context.startActivity(intent);
                    }
                });

                // Opens the detail screen for the row's item. Attendee rows go to
                // AttendeeProfileActivity, speaker, exhibitor and sponsor rows go to
                // SpeakerProfileActivity, and agenda rows go to ScheduleInfoActivity.
                holder.favouriteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Realm.getDefaultInstance, isInTransaction, cancelTransaction, beginTransaction and commitTransaction are used as a bracket around model access: if
                        // isInTransaction() reports true, cancelTransaction() runs first, then beginTransaction() opens the block and commitTransaction()
                        // closes it. Every return taken after beginTransaction() inside this handler calls commitTransaction()
                        // before leaving, so beginTransaction() is never left without its matching commitTransaction().
                        Realm realm = Realm.getDefaultInstance();
                        // Realm does not allow nested transactions, so any transaction already
                        // open on this thread is cancelled, dropping its uncommitted changes,
                        // before a new one is begun.
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();
                        if (category.equalsIgnoreCase("attendee")) {
                            // The list element is passed through realm.copyFromRealm before use, and the
                            // intent extras are read from what copyFromRealm returns, not from the list
                            // element itself. The lookup index is holder.getAdapterPosition(),
                            // taken at click time, so it follows the row even if items moved after
                            // binding.
                            Attendee attendee = realm.copyFromRealm(attendees.get(holder.getAdapterPosition()));
                            if (attendee != null) {
                                Intent profileIntent = new Intent(context, AttendeeProfileActivity.class);
                                profileIntent.putExtra("cameFrom", "FavouritesAdapter");

                                // The display fields are passed as separate extras alongside the
                                // whole attendee copy. designation and organisation are turned
                                // into strings through concatenation.
                                profileIntent.putExtra("name", attendee.getFirstName() + " " + attendee.getLastName());
                                profileIntent.putExtra("designation", attendee.getDesignation() + "");
                                profileIntent.putExtra("organisation", "" + attendee.getOrganisationName());
                                // getProfilePictures() is null-checked here, as in the bind path;
                                // without it, an empty profileImg is passed.
                                profileIntent.putExtra("profileImg", attendee.getProfilePictures() != null ? "" + ApiClient.baseImageUrl + "profile/" + attendee.getProfilePictures().getOrignal() : "");
                                // The raw id is passed as targetId without the non-empty check
                                // that the bookmark path makes.
                                profileIntent.putExtra("targetId", attendee.getId());
                                profileIntent.putExtra("attendee", attendee);

                                // The index sent is the adapter position at click time, the same
                                // one used to look up the item.
                                profileIntent.putExtra("position", holder.getAdapterPosition());

                                context.startActivity(profileIntent);
                            }
                        } else if (category.equalsIgnoreCase("speaker")) {
                            Speaker speaker = realm.copyFromRealm(speakers.get(holder.getAdapterPosition()));
                            if (speaker == null) {
                                realm.commitTransaction();
                                return;
                            }
                            Intent speakerIntent = new Intent(context, SpeakerProfileActivity.class);
                            // Speaker, exhibitor and sponsor intents set FLAG_ACTIVITY_NEW_TASK;
                            // the attendee and agenda intents do not.
                            speakerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            speakerIntent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                            speakerIntent.putExtra("speaker", speaker);
                            speakerIntent.putExtra("position", holder.getAdapterPosition());
                            speakerIntent.putExtra("type", "speaker");
                            context.startActivity(speakerIntent);
                        } else if (category.equalsIgnoreCase("exhibitor")) {
                            Exhibitor exhibitor = realm.copyFromRealm(exhibitors.get(holder.getAdapterPosition()));
                            if (exhibitor == null) {
                                realm.commitTransaction();
                                return;
                            }
                            // Exhibitors and sponsors open the same SpeakerProfileActivity as
                            // speakers. The item is told apart by the "type" extra and by the
                            // extra key the model is stored under.
                            Intent exhibitorIntent = new Intent(context, SpeakerProfileActivity.class);
                            exhibitorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            exhibitorIntent.putExtra("cameFrom", "ExhibitorsListFragmentAdapter");
                            exhibitorIntent.putExtra("exhibitor", exhibitor);
                            exhibitorIntent.putExtra("position", holder.getAdapterPosition());
                            exhibitorIntent.putExtra("type", "exhibitor");
                            context.startActivity(exhibitorIntent);
                        } else if (category.equalsIgnoreCase("sponsor")) {
                            Sponsor sponsor = realm.copyFromRealm(sponsors.get(holder.getAdapterPosition()));
                            if (sponsor == null) {
                                realm.commitTransaction();
                                return;
                            }
                            Intent sponsorIntent = new Intent(context, SpeakerProfileActivity.class);
                            sponsorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            sponsorIntent.putExtra("cameFrom", "SponsorListFragmentAdapter");
                            sponsorIntent.putExtra("sponsor", sponsor);
                            sponsorIntent.putExtra("position", holder.getAdapterPosition());
                            sponsorIntent.putExtra("type", "sponsor");
                            context.startActivity(sponsorIntent);
                        } else if (category.equalsIgnoreCase("agenda")) {
                            // An agenda row passes its own detached copy and also the whole
                            // agendas list as it is held here, without copying it out of Realm.
                            Agenda agenda = realm.copyFromRealm(agendas.get(holder.getAdapterPosition()));
                            if (agenda != null) {
                                Intent agendaIntent = new Intent(context, ScheduleInfoActivity.class);
                                agendaIntent.putExtra("agendaData", agenda);
                                // The cast requires the runtime list class to implement
                                // Serializable, or it throws ClassCastException before the
                                // activity starts.
                                agendaIntent.putExtra("agendaListData", (Serializable) agendas);
                                agendaIntent.putExtra("position", holder.getAdapterPosition());

                                agendaIntent.putExtra("cameFrom", "FavouritesAdapter");
                                context.startActivity(agendaIntent);
                            }
                        }
                        // This single commit closes the transaction on every path that reaches the
                        // end, including attendee and agenda rows whose copy was null, and
                        // categories that matched nothing.
                        realm.commitTransaction();
                    }
                });

                // Toggles the item's bookmark on the server. The view is updated first and then
                // confirmed or kept by the callback, which also stores the value in the Realm
                // model.
                holder.bookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new request body is built on each click, so the bookmark, user_type
                        // and id fields never carry over from an earlier click.
                        final BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
                        // Without a network connection nothing else runs: no icon change and no
                        // request, only a toast.
                        if (ConnectivityHelper.isNetworkAvailable(context)) {
                            //if user logged in
                            if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                // The current selected state sets the direction. Selected sends NO
                                // and shows the hollow icon; unselected sends YES and shows the
                                // remove icon. The icon flips before the request is sent.
                                if (holder.bookmark.isSelected()) {
                                    bodyParameterClass.bookmark = "NO";

                                    holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                    holder.bookmark.setSelected(false);
                                } else {
                                    bodyParameterClass.bookmark = "YES";

                                    holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                    holder.bookmark.setSelected(true);
                                }

                                // position here is the bind-time index captured by this listener,
                                // not the click-time adapter position used by the favourite click.
                                if (category.equalsIgnoreCase("attendee")) {
                                    // An item with a null or empty id stops here; no request is
                                    // sent and the model's isFav is not written.
                                    if (attendees.get(position).getId() == null || attendees.get(position).getId().equals("")) {
                                        return;
                                    }
                                    // user_type selects the kind of item on the server, and
                                    // user_id carries the item's id as text.
                                    bodyParameterClass.user_type = "ATTENDEE";
                                    bodyParameterClass.user_id = "" + attendees.get(position).getId();

                                    // toggleBookmark reports back through this callback. With true
                                    // it passes the server's isFav, and with false it passes the
                                    // value that was requested.
                                    toggleBookmark(position, attendees.get(position).getId(), bodyParameterClass, new BookmarkStateCallback() {
                                        @Override
                                        public void onBookmarkResult(boolean status, String isFav) {
                                            // The model objects are Realm-managed, since the
                                            // favourite click runs copyFromRealm on them. Writing
                                            // a managed object's field outside a transaction
                                            // throws, so each write is wrapped in one.
                                            if (status) {
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                attendees.get(position).setIsFav(isFav);
                                                realm.commitTransaction();

                                                // Any isFav other than YES, in any case, including a
                                                // NO from the server, leaves the item shown as not
                                                // bookmarked.
                                                if (isFav.equalsIgnoreCase("YES")) {
                                                    holder.bookmark.setSelected(true);
                                                    holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                                } else {
                                                    holder.bookmark.setSelected(false);
                                                    holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                                }
                                            } else {
                                                // After a failed request, the value that was
                                                // requested is still stored. For example, a selected
                                                // icon is clicked, NO is sent and the icon turns
                                                // hollow; on error the model's isFav becomes NO and
                                                // the icon stays hollow.
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                attendees.get(position).setIsFav(bodyParameterClass.bookmark);
                                                realm.commitTransaction();

                                                if (bodyParameterClass.bookmark.equalsIgnoreCase("YES")) {
                                                    holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                                    holder.bookmark.setSelected(true);
                                                } else {
                                                    holder.bookmark.setSelected(false);
                                                    holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                                }
                                            }
                                        }
                                    });
                                } else if (category.equalsIgnoreCase("speaker")) {
                                    // Same id check as for attendees; the id is also turned into a
                                    // string for the targetId argument.
                                    if (speakers.get(position).getId() == null || speakers.get(position).getId().equals("")) {
                                        return;
                                    }
                                    // Speaker bookmarks go through the same non-agenda API call as
                                    // attendees and differ only in user_type.
                                    bodyParameterClass.user_type = "SPEAKER";
                                    bodyParameterClass.user_id = "" + speakers.get(position).getId();

                                    toggleBookmark(position, "" + speakers.get(position).getId(), bodyParameterClass, new BookmarkStateCallback() {
                                        @Override
                                        public void onBookmarkResult(boolean status, String isFav) {
                                            if (status) {
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                speakers.get(position).setIsFav(isFav);
                                                realm.commitTransaction();

                                                if (isFav.equalsIgnoreCase("YES")) {
                                                    holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                                    holder.bookmark.setSelected(true);
                                                } else {
                                                    holder.bookmark.setSelected(false);
                                                    holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                                }
                                            } else {
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                speakers.get(position).setIsFav(bodyParameterClass.bookmark);
                                                realm.commitTransaction();

                                                // On this failure path YES only sets the selected
                                                // state. The remove icon is still the one set at
                                                // click time, so the image already matches.
                                                if (bodyParameterClass.bookmark.equalsIgnoreCase("YES")) {
                                                    holder.bookmark.setSelected(true);
                                                } else {
                                                    holder.bookmark.setSelected(false);
                                                    holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                                }
                                            }
                                        }
                                    });
                                } else if (category.equalsIgnoreCase("exhibitor")) {
                                    // Exhibitors use the same request shape as speakers, with
                                    // user_type EXHIBITOR.
                                    if (exhibitors.get(position).getId() == null || exhibitors.get(position).getId().equals("")) {
                                        return;
                                    }
                                    bodyParameterClass.user_type = "EXHIBITOR";
                                    bodyParameterClass.user_id = "" + exhibitors.get(position).getId();

                                    toggleBookmark(position, "" + exhibitors.get(position).getId(), bodyParameterClass, new BookmarkStateCallback() {
                                        @Override
                                        public void onBookmarkResult(boolean status, String isFav) {
                                            if (status) {
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                exhibitors.get(position).setIsFav(isFav);
                                                realm.commitTransaction();

                                                if (isFav.equalsIgnoreCase("YES")) {
                                                    holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                                    holder.bookmark.setSelected(true);
                                                } else {
                                                    holder.bookmark.setSelected(false);
                                                    holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                                }
                                            } else {
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                exhibitors.get(position).setIsFav(bodyParameterClass.bookmark);
                                                realm.commitTransaction();

                                                // As with speakers, YES here sets only the selected
                                                // state and keeps the remove icon set at click time.
                                                if (bodyParameterClass.bookmark.equalsIgnoreCase("YES")) {
                                                    holder.bookmark.setSelected(true);
                                                } else {
                                                    holder.bookmark.setSelected(false);
                                                    holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                                }
                                            }
                                        }
                                    });
                                } else if (category.equalsIgnoreCase("sponsor")) {
                                    if (sponsors.get(position).getId() == null || sponsors.get(position).getId().equals("")) {
                                        return;
                                    }
                                    // The sponsor value is sent exactly as written here; the
                                    // server must expect this exact string.
                                    bodyParameterClass.user_type = "SPONSER";
                                    bodyParameterClass.user_id = "" + sponsors.get(position).getId();

                                    toggleBookmark(position, "" + sponsors.get(position).getId(), bodyParameterClass, new BookmarkStateCallback() {
                                        @Override
                                        public void onBookmarkResult(boolean status, String isFav) {
                                            if (status) {
                                                // The sponsor callback updates the icon before
                                                // writing to Realm, whereas the other categories
                                                // write to Realm first.
                                                if (isFav.equalsIgnoreCase("YES")) {
                                                    holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                                    holder.bookmark.setSelected(true);
                                                } else {
                                                    holder.bookmark.setSelected(false);
                                                    holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                                }

                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                sponsors.get(position).setIsFav(isFav);
                                                realm.commitTransaction();
                                            } else {
                                                if (bodyParameterClass.bookmark.equalsIgnoreCase("YES")) {
                                                    holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                                    holder.bookmark.setSelected(true);
                                                } else {
                                                    holder.bookmark.setSelected(false);
                                                    holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                                }

                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                sponsors.get(position).setIsFav(bodyParameterClass.bookmark);
                                                realm.commitTransaction();
                                            }
                                        }
                                    });
                                } else if (category.equalsIgnoreCase("agenda")) {
                                    // Agenda items must also have a non-empty id before any
                                    // request is sent.
                                    if (agendas.get(position).getId() == null || agendas.get(position).getId().equals("")) {
                                        return;
                                    }
                                    // The AGENDA user_type makes toggleBookmark use
                                    // toggleAgendaBookmark, and the id goes into agenda_id rather
                                    // than user_id.
                                    bodyParameterClass.user_type = "AGENDA";
                                    bodyParameterClass.agenda_id = "" + agendas.get(position).getId();

                                    toggleBookmark(position, agendas.get(position).getId(), bodyParameterClass, new BookmarkStateCallback() {
                                        @Override
                                        public void onBookmarkResult(boolean status, String isFav) {
                                            if (status) {
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                agendas.get(position).setIsFav(isFav);
                                                realm.commitTransaction();

                                                if (isFav.equalsIgnoreCase("YES")) {
                                                    holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                                    holder.bookmark.setSelected(true);
                                                } else {
                                                    holder.bookmark.setSelected(false);
                                                    holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                                }
                                            } else {
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                agendas.get(position).setIsFav(bodyParameterClass.bookmark);
                                                realm.commitTransaction();

                                                if (bodyParameterClass.bookmark.equalsIgnoreCase("YES")) {
                                                    holder.bookmark.setImageResource(R.drawable.close_grey_circle);
                                                    holder.bookmark.setSelected(true);
                                                } else {
                                                    holder.bookmark.setSelected(false);
                                                    holder.bookmark.setImageResource(R.drawable.bookmark_hollow);
                                                }
                                            }
                                        }
                                    });
                                }
                            } else {
                                // A user who is not logged in sees no icon change, because the
                                // flip happens only in the logged-in branch. The login screen
                                // opens only when the SHOW_LOGIN preference is YES; otherwise the
                                // click does nothing.
                                if (helper.getStringPref(Utility.SHOW_LOGIN).equalsIgnoreCase("YES")) {
                                    Intent loginIntent = new Intent(activity, LoginActivity.class);
                                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    loginIntent.putExtra("camefrom", "SpeakersListFragmentAdapter");
                                    context.startActivity(loginIntent);
                                }
                            }
                        } else {
                            // The toast is anchored to the first child of the activity's content
                            // view.
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                        }
                    }
                });
            }
        }
    }

    /**
     * There is only one view type, which is the one onCreateViewHolder inflates.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * The count is the size of the list matching category. A null list, a null category or an
     * unknown category gives 0, so no row is bound in those cases.
     */
    @Override
    public int getItemCount() {
        if (category != null) {
            if (category.equalsIgnoreCase("attendee")) {
                return attendees != null ? attendees.size() : 0;
            } else if (category.equalsIgnoreCase("speaker")) {
                return speakers != null ? speakers.size() : 0;
            } else if (category.equalsIgnoreCase("exhibitor")) {
                return exhibitors != null ? exhibitors.size() : 0;
            } else if (category.equalsIgnoreCase("sponsor")) {
                return sponsors != null ? sponsors.size() : 0;
            } else if (category.equalsIgnoreCase("agenda")) {
                return agendas != null ? agendas.size() : 0;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Recolours the view's current background in place and returns without a result. ShapeDrawable
     * is coloured through its paint, while GradientDrawable and ColorDrawable are set directly.
     * Any other background type, or a null background, is left unchanged, and mContext is not
     * read.
     */
    public void tintBackground(Context mContext, View view, int color) {
        Drawable drawable = view.getBackground();
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        }
    }

    /**
     * Holds the row's views, found once per inflated row. Every row holds all the sub-layouts for
     * all five categories, and bind shows or hides them.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout speakerImageLayout, agendaImageLayout, viewAllLayout;
        private CardView exhibitorImageCard;
        private TextView heading, time, designation, company, name, agendaChar;

        private RelativeLayout favouriteLayout;
        private CircularImageView image;
        private ImageView bookmark, exhibitorImage;

        /**
         * Each findViewById runs once, when the holder is created; binds reuse these references.
         */
        public FavouriteViewHolder(View itemView, int type) {
            super(itemView);

            speakerImageLayout = itemView.findViewById(R.id.linSpeakerImage);
            agendaImageLayout = itemView.findViewById(R.id.linAgendaImage);
            viewAllLayout = itemView.findViewById(R.id.linViewAll);
            exhibitorImageCard = itemView.findViewById(R.id.cardExhibitorImage);

            heading = itemView.findViewById(R.id.tvHeading);
            time = itemView.findViewById(R.id.tvTime);
            designation = itemView.findViewById(R.id.tvDesignation);
            company = itemView.findViewById(R.id.tvCompany);
            name = itemView.findViewById(R.id.tvName);

            favouriteLayout = itemView.findViewById(R.id.relFavourite);
            image = itemView.findViewById(R.id.ivImage);

            bookmark = itemView.findViewById(R.id.ivBookmark);
            exhibitorImage = itemView.findViewById(R.id.ivExhibitorImage);
            agendaChar = itemView.findViewById(R.id.tvAgendaChar);
        }
    }

    /**
     * Sends the bookmark request already prepared in bodyParameterClass. user_type must be set,
     * since it is compared without a null check. The callback fires only on a 200 response that
     * carries an isFav, or on an API error. A null response, a non-200 status or a response
     * without isFav leaves the icon as flipped at click time and the model unchanged.
     */
    public void toggleBookmark(final int position, String targetId, final BodyParameterClass bodyParameterClass, final BookmarkStateCallback callback) {
        // The connection is checked again here. When offline, no request is sent and the callback
        // is never called.
        if (ConnectivityHelper.isNetworkAvailable(context)) {
            // Anything other than AGENDA, in any case, goes to toggleBookmark; agenda items go to
            // toggleAgendaBookmark.
            if (!bodyParameterClass.user_type.equalsIgnoreCase("AGENDA")) {
                // initBookmarkCalls is called right before each request on both branches.
                bookmarkApi.initBookmarkCalls();
                bookmarkApi.toggleBookmark(activity, bodyParameterClass, new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse mResponse) {
                        // A null response ends processing here without calling the callback.
                        if (mResponse != null) {
                            // Only HTTP 200 counts as success. The server's message, if any, is
                            // shown as a toast before the callback is called.
                            if (mResponse.getStatus() == 200) {
                                if (mResponse.getMessage() != null && !mResponse.getMessage().equals("")) {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, mResponse.getMessage());
                                }

                                // The callback is skipped when the response has no data or no
                                // isFav, so the model and icon keep their click-time state.
                                if (mResponse.getData() != null) {
                                    if (mResponse.getData().getIsFav() != null) {
                                        callback.onBookmarkResult(true, mResponse.getData().getIsFav());
                                    }
                                }

                                helper.ignoreMessage("Bookmark_response", mResponse.getMessage());
                            } else {
                                // A non-200 status is passed to helper.handleErrorResponse with
                                // the status and message as text, and the callback is not called.
                                helper.handleErrorResponse(activity, context, "" + mResponse.getStatus(), "" + mResponse.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        helper.ignoreMessage("Bookmark_response_err", "" + msg);
                        // On an error, failure is reported with the value that was requested. The
                        // caller then stores that value in the model and the icon.
                        callback.onBookmarkResult(false, bodyParameterClass.bookmark);
                    }
                });
            } else {
                // Same response handling as the non-agenda branch; only the API method differs.
                bookmarkApi.initBookmarkCalls();
                bookmarkApi.toggleAgendaBookmark(activity, bodyParameterClass, new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse mResponse) {
                        if (mResponse != null) {
                            // Only a 200 status leads to the toast and the success callback.
                            if (mResponse.getStatus() == 200) {
                                if (mResponse.getMessage() != null && !mResponse.getMessage().equals("")) {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, mResponse.getMessage());
                                }

                                if (mResponse.getData() != null) {
                                    if (mResponse.getData().getIsFav() != null) {
                                        callback.onBookmarkResult(true, mResponse.getData().getIsFav());
                                    }
                                }

                                helper.ignoreMessage("Bookmark_response", mResponse.getMessage());
                            } else {
                                helper.handleErrorResponse(activity, context, "" + mResponse.getStatus(), "" + mResponse.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        helper.ignoreMessage("Bookmark_response_err", "" + msg);
                        // As on the non-agenda branch, an error reports false with the value that
                        // was requested.
                        callback.onBookmarkResult(false, bodyParameterClass.bookmark);
                    }
                });
            }
        }
    }
}
