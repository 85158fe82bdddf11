/*
 * Shows one of four favourite lists (attendees, speakers, exhibitors or sponsors) in a
 * RecyclerView, chosen by a type string fixed at construction. The item count, the view types, the
 * loader helpers, binding and both click handlers all branch on that same string and read only the
 * matching list. Rows of view type 0 fill one shared row layout with names, text, Glide-loaded
 * images and a bookmark icon, while type 1 shows a themed progress bar for a trailing placeholder
 * that addLoaderItem appends and removeLoaderItem drops. A bookmark tap goes through
 * toggleBookmark, whose callback updates the stored item inside a Realm transaction; a row tap
 * opens a profile activity.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.FavouriteListingActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.interfaces.BookmarkStateCallback;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Sponsor;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the four list references passed to the constructor, not copies, so addLoaderItem and
 * removeLoaderItem change the caller's lists as well. Only the list named by favouriteType is ever
 * read, and the other three may be null without harm.
 */
public class FavouritesAdapter3 extends RecyclerView.Adapter<FavouritesAdapter3.ItemViewHolder> {


    /**
     * When true, getItemViewType reports type 1 for the last position of the active list, so that
     * element is drawn as a progress bar. addLoaderItem sets it and removeLoaderItem clears it.
     */
    public boolean loaderShown = false;
    //Defining variables
    Context context;
    /**
     * Used as the parent for confirmation dialogs, to find the content view that toasts attach to,
     * and as the source of the login intent.
     */
    Activity activity;
    /**
     * Supplies preferences, the font, dialogs and toasts. It is built from the constructor's
     * context.
     */
    public GeneralHelper helper;
    /**
     * Shared instance from EventApiManager.getInstance, used for every bookmark request made by
     * toggleBookmark.
     */
    EventApiManager favouriteApi;
    /**
     * The empty list here is replaced in the constructor by the caller's list, which may be null.
     * The same holds for the three lists below.
     */
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Speaker> speakers = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Attendee> attendees = new ArrayList<>();
    /**
     * Expected to be one of fav_attendees, fav_speakers, fav_exhibitors or fav_sponsers, compared
     * without regard to case. It must not be null, because every branch calls equalsIgnoreCase on
     * it. Any other value gives zero items.
     */
    private String favouriteType;
    /**
     * Loaded once and applied to the name, designation and company text of every bound row.
     */
    private Typeface typeface;

    /**
     * The adapter stores the activity, context, type and the four lists. It then builds the helper
     * and loads the font, and the font load depends on the helper already existing.
     */
    public FavouritesAdapter3(Activity activity, String eventId, Context context, List<Attendee> attendeeList, List<Speaker> speakerList, List<Exhibitor> exhibitorList, List<Sponsor> sponsorList,
                              List<Agenda> agendaList, String favouriteType) {
        this.activity = activity;
        this.context = context;
        this.favouriteType = favouriteType;
        this.sponsors = sponsorList;
        this.speakers = speakerList;
        this.exhibitors = exhibitorList;
        this.attendees = attendeeList;
        helper = new GeneralHelper(context);
        favouriteApi = EventApiManager.getInstance(context);
        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        // The helper must exist before this line, since the font is loaded through it.
        typeface = helper.loadFont(Utility.primaryFont);

    }

    /**
     * Returns the size of the list that matches favouriteType, including a loader placeholder if
     * one was added. For example, fav_speakers with 3 speakers plus a loader gives 4. A null list
     * or an unknown type gives 0.
     */
    @Override
    public int getItemCount() {
        if (favouriteType.equalsIgnoreCase("fav_attendees")) {
            return (attendees != null) ? attendees.size() : 0;
        } else if (favouriteType.equalsIgnoreCase("fav_speakers")) {
            return (speakers != null) ? speakers.size() : 0;
        } else if (favouriteType.equalsIgnoreCase("fav_exhibitors")) {
            return (exhibitors != null) ? exhibitors.size() : 0;
        } else if (favouriteType.equalsIgnoreCase("fav_sponsers")) {
            return (sponsors != null) ? sponsors.size() : 0;
        } else {
            return 0;
        }
    }

    /**
     * Chooses the layout for a position. Type 0 is an ordinary row, type 1 is the bottom loader
     * and type 2 is the unknown_item layout. With 5 attendees and loaderShown true, positions 0 to
     * 3 give 0 and position 4 gives 1. When loaderShown is false, every position gives 0.
     */
    @Override
    public int getItemViewType(int position) {

        // Position 0 is always type 0, checked before the type and the loader flag. This holds
        // even when the list's only element is the loader placeholder.
        if (position ==0) return position;
        else if (favouriteType.equalsIgnoreCase("fav_attendees")) {
            return (position == attendees.size() - 1 && loaderShown) ? 1 : 0;
        } else if (favouriteType.equalsIgnoreCase("fav_speakers")) {
            return (position == speakers.size() - 1 && loaderShown) ? 1 : 0;
        } else if (favouriteType.equalsIgnoreCase("fav_exhibitors")) {
            return (position == exhibitors.size() - 1 && loaderShown) ? 1 : 0;
        } else if (favouriteType.equalsIgnoreCase("fav_sponsers")) {
            return (position == sponsors.size() - 1 && loaderShown) ? 1 : 0;
        } else {
            // Reached only for an unknown favouriteType at a position above 0. Since getItemCount
            // returns 0 for such a type, RecyclerView asks for no positions there.
            return 2;
        }
    }


    /**
     * Appends a blank model object to the active list as a placeholder for the bottom loader, then
     * announces the insert. The placeholder is non-null because removeLoaderItem returns without
     * removing anything when the last element is null. For example, 10 speakers become 11, and
     * position 10 is inserted and reports type 1. An unknown type sets the flag but adds nothing.
     */
    public void addLoaderItem() {
        // The flag is set before the insert is announced, so that when RecyclerView asks for the
        // new last position's view type it already gets 1.
        loaderShown = true;
        if (favouriteType.equalsIgnoreCase("fav_attendees")) {
            attendees.add(new Attendee());
            notifyItemInserted(attendees.size() - 1);
        } else if (favouriteType.equalsIgnoreCase("fav_speakers")) {
            speakers.add(new Speaker());
            notifyItemInserted(speakers.size() - 1);
        } else if (favouriteType.equalsIgnoreCase("fav_exhibitors")) {
            exhibitors.add(new Exhibitor());
            notifyItemInserted(exhibitors.size() - 1);
        } else if (favouriteType.equalsIgnoreCase("fav_sponsers")) {
            sponsors.add(new Sponsor());
            notifyItemInserted(sponsors.size() - 1);
        }
    }

    /**
     * Toggles the bookmark of the current item.
     */
    public void toggleBookmark(ImageView bookmarkImage, int position, String itemId, BodyParameterClass bodyParameterClass, BookmarkStateCallback callback) {
        // Does nothing, and never calls the callback, when there is no network. The requested
        // value comes from the icon's selected state, which binding sets from the item's isFav: a
        // selected icon means removal ("NO"), an unselected one means adding ("YES"). Removal
        // first asks for confirmation, while adding goes straight to the request. The position and
        // itemId are used only to notify the favourites screens after a successful response.
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (bookmarkImage.isSelected()) {
                bodyParameterClass.bookmark = "NO";
            } else {
                bodyParameterClass.bookmark = "YES";
            }
            // Only removal is guarded by a confirmation dialog. Adding a bookmark takes the else
            // branch further down, without one.
            if (bodyParameterClass.bookmark.equalsIgnoreCase("NO")) {
                helper.showConfirmDialog(activity, context, context.getResources().getString(R.string.remove_bookmark_title),
                        context.getResources().getString(R.string.remove_bookmark_msg), context.getResources().getString(R.string.remove),
                        context.getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onNegativeClick() {
                                // Cancel reports failure. Here bookmark is "NO", so the value
                                // passed is "YES". The callbacks in onBindViewHolder ignore the
                                // value when status is false, so the item and icon keep their
                                // state.
                                callback.onBookmarkResult(false, bodyParameterClass.bookmark.equalsIgnoreCase("YES") ? "NO" : "YES");
                            }

                            @Override
                            public void onPositiveClick() {
                                // The selected state is read again when the user confirms. Only
                                // the icon image changes here, before the request is sent. The
                                // selected flag is left for the caller's callback to set from the
                                // server's isFav value.
                                if (bookmarkImage.isSelected()) {
                                    bodyParameterClass.bookmark = "NO";
                                    bookmarkImage.setImageResource(R.drawable.bookmark_hollow);
                                } else {
                                    bodyParameterClass.bookmark = "YES";
                                    bookmarkImage.setImageResource(R.drawable.close_grey_circle);
                                }
                                // AGENDA uses the agenda endpoint and every other user_type uses
                                // the general one. The click handlers in this class set ATTENDEE,
                                // SPEAKER, EXHIBITOR or SPONSER, so their requests take this first
                                // branch.
                                if (!bodyParameterClass.user_type.equalsIgnoreCase("AGENDA")) {
                                    // initBookmarkCalls runs before each toggle request, on all
                                    // four request paths in this method.
                                    favouriteApi.initBookmarkCalls();
                                    favouriteApi.toggleBookmark(activity, bodyParameterClass, new ApiCallback() {
                                        @Override
                                        public void onSuccess(MainResponse mainResponse) {
                                            // A null response ends handling without calling the
                                            // callback or notifying any screen.
                                            if (mainResponse != null) {
                                                // Only status 200 counts as success. Any other
                                                // status goes to handleErrorResponse below.
                                                if (mainResponse.getStatus() == 200) {
                                                    if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                                                        // The toast attaches to the first child of the
                                                        // activity's content frame, the root of the layout
                                                        // the activity set. It is shown only for a non-empty
                                                        // server message.
                                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                        helper.showToast(viewGroup, mainResponse.getMessage());
                                                    }

                                                    // The callback receives the server's isFav value,
                                                    // not the requested one. If the response carries no
                                                    // data or no isFav, the callback is not called at
                                                    // all.
                                                    if (mainResponse.getData() != null && mainResponse.getData().getIsFav() != null) {
                                                        callback.onBookmarkResult(true, mainResponse.getData().getIsFav());
                                                    }
                                                    // Both static listeners receive the requested
                                                    // bookmark value with the id as a string. Either
                                                    // listener may be null, so each is checked on its
                                                    // own.
                                                    if (FavouritesFragment.activeListener != null) {
                                                        FavouritesFragment.activeListener.onBookmarkUpdated(bodyParameterClass.user_type, Utility.bookmarkSource, position, "" + itemId, bodyParameterClass.bookmark);
                                                    }
                                                    if (FavouriteListingActivity.activeInstance != null) {
                                                        FavouriteListingActivity.activeInstance.onBookmarkUpdated(bodyParameterClass.user_type, Utility.bookmarkSource, position, "" + itemId, bodyParameterClass.bookmark);
                                                    }
                                                    helper.ignoreMessage("Bookmark_response", mainResponse.getMessage());
                                                } else {
                                                    // A non-200 status passes the status and message as
                                                    // strings to the helper's error handling. The
                                                    // callback is not called in this case.
                                                    helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(String err) {
                                            helper.ignoreMessage("Bookmark_response_err", "" + err);

                                            // A failed request reports status false with the
                                            // opposite of the requested value. For example, a
                                            // request to add ("YES") reports "NO".
                                            callback.onBookmarkResult(false, bodyParameterClass.bookmark.equalsIgnoreCase("YES") ? "NO" : "YES");
                                        }
                                    });
                                } else {
                                    // Same handling as the branch above, sent through the agenda
                                    // endpoint.
                                    favouriteApi.initBookmarkCalls();
                                    favouriteApi.toggleAgendaBookmark(activity, bodyParameterClass, new ApiCallback() {
                                        @Override
                                        public void onSuccess(MainResponse mainResponse) {
                                            // A null response is dropped here too, with no
                                            // callback and no notification.
                                            if (mainResponse != null) {
                                                if (mainResponse.getStatus() == 200) {
                                                    if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                        helper.showToast(viewGroup, mainResponse.getMessage());
                                                    }
                                                    // As in the general branch, the server's isFav
                                                    // drives the callback.
                                                    if (mainResponse.getData() != null && mainResponse.getData().getIsFav() != null) {
                                                        callback.onBookmarkResult(true, mainResponse.getData().getIsFav());
                                                    }
                                                    // The same pair of static listeners is notified as
                                                    // in the non-agenda path.
                                                    if (FavouritesFragment.activeListener != null) {
                                                        FavouritesFragment.activeListener.onBookmarkUpdated(bodyParameterClass.user_type, Utility.bookmarkSource, position, "" + itemId, bodyParameterClass.bookmark);
                                                    }
                                                    if (FavouriteListingActivity.activeInstance != null) {
                                                        FavouriteListingActivity.activeInstance.onBookmarkUpdated(bodyParameterClass.user_type, Utility.bookmarkSource, position, "" + itemId, bodyParameterClass.bookmark);
                                                    }
                                                    helper.ignoreMessage("Bookmark_response", mainResponse.getMessage());
                                                } else {
                                                    // A non-200 status from the agenda endpoint gets the
                                                    // same error handling as the general endpoint.
                                                    helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(String err) {
                                            helper.ignoreMessage("Bookmark_response_err", "" + err);

                                            // The agenda failure path reports the inverted value
                                            // in the same way.
                                            callback.onBookmarkResult(false, bodyParameterClass.bookmark.equalsIgnoreCase("YES") ? "NO" : "YES");
                                        }
                                    });
                                }
                            }
                        });
            } else {
                // Adding a bookmark skips the dialog. The icon switches to the close image at
                // once, and its selected flag waits for the callback.
                if (bookmarkImage.isSelected()) {
                    bodyParameterClass.bookmark = "NO";
                    bookmarkImage.setImageResource(R.drawable.bookmark_hollow);
                } else {
                    bodyParameterClass.bookmark = "YES";
                    bookmarkImage.setImageResource(R.drawable.close_grey_circle);
                }
                // From here to the end, the code repeats the confirmed-removal request logic for
                // the add case, split the same way between the general and agenda endpoints.
                if (!bodyParameterClass.user_type.equalsIgnoreCase("AGENDA")) {
                    favouriteApi.initBookmarkCalls();
                    // On success, the server's isFav is reported and the favourites screens are
                    // notified. On failure, the inverted requested value is reported.
                    favouriteApi.toggleBookmark(activity, bodyParameterClass, new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse mainResponse) {
                            if (mainResponse != null) {
                                if (mainResponse.getStatus() == 200) {
                                    if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, mainResponse.getMessage());
                                    }

                                    if (mainResponse.getData() != null && mainResponse.getData().getIsFav() != null) {
                                        callback.onBookmarkResult(true, mainResponse.getData().getIsFav());
                                    }
                                    // The same listener notification as in the removal path. The
                                    // requested value is "YES" here.
                                    if (FavouritesFragment.activeListener != null) {
                                        FavouritesFragment.activeListener.onBookmarkUpdated(bodyParameterClass.user_type, Utility.bookmarkSource, position, "" + itemId, bodyParameterClass.bookmark);
                                    }
                                    if (FavouriteListingActivity.activeInstance != null) {
                                        FavouriteListingActivity.activeInstance.onBookmarkUpdated(bodyParameterClass.user_type, Utility.bookmarkSource, position, "" + itemId, bodyParameterClass.bookmark);
                                    }
                                    helper.ignoreMessage("Bookmark_response", mainResponse.getMessage());
                                } else {
                                    // A non-200 status leads to error handling with no callback.
                                    helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(String err) {
                            helper.ignoreMessage("Bookmark_response_err", "" + err);

                            // Reports status false and "NO" here, since the requested value was
                            // "YES".
                            callback.onBookmarkResult(false, bodyParameterClass.bookmark.equalsIgnoreCase("YES") ? "NO" : "YES");
                        }
                    });
                } else {
                    favouriteApi.initBookmarkCalls();
                    // Agenda add request, with result handling identical to the general add
                    // request.
                    favouriteApi.toggleAgendaBookmark(activity, bodyParameterClass, new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse mainResponse) {
                            if (mainResponse != null) {
                                if (mainResponse.getStatus() == 200) {
                                    if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, mainResponse.getMessage());
                                    }
                                    if (mainResponse.getData() != null && mainResponse.getData().getIsFav() != null) {
                                        // The server's isFav value is forwarded when present.
                                        callback.onBookmarkResult(true, mainResponse.getData().getIsFav());
                                    }
                                    if (FavouritesFragment.activeListener != null) {
                                        FavouritesFragment.activeListener.onBookmarkUpdated(bodyParameterClass.user_type, Utility.bookmarkSource, position, "" + itemId, bodyParameterClass.bookmark);
                                    }
                                    if (FavouriteListingActivity.activeInstance != null) {
                                        FavouriteListingActivity.activeInstance.onBookmarkUpdated(bodyParameterClass.user_type, Utility.bookmarkSource, position, "" + itemId, bodyParameterClass.bookmark);
                                    }
                                    helper.ignoreMessage("Bookmark_response", mainResponse.getMessage());
                                } else {
                                    // A non-200 agenda response gets the helper's error handling.
                                    helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(String err) {
                            helper.ignoreMessage("Bookmark_response_err", "" + err);

                            // An agenda add failure reports "NO" with status false.
                            callback.onBookmarkResult(false, bodyParameterClass.bookmark.equalsIgnoreCase("YES") ? "NO" : "YES");
                        }
                    });
                }
            }

        }
    }

    /**
     * Binds a row by its view type. Type 0 fills the texts, images and bookmark icon from the
     * active list and attaches both click listeners. Type 1 only tints and shows the progress bar.
     * The whole body sits in a try block that prints any exception, so a failure leaves the row
     * partly bound rather than stopping the list. The listeners capture the bound position and use
     * it later to index the list.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        try {
            ItemViewHolder viewHolder =  holder;

            // The type is recomputed from position and loaderShown rather than taken from the
            // holder. It matches the layout as long as loaderShown has not changed since the
            // holder was created.
            switch (getItemViewType(position)) {
                case 0:
                    // The company line starts hidden. Only the attendee branch shows it again,
                    // which keeps a reused holder from showing a stale company.
                    viewHolder.companyText.setVisibility(View.GONE);
                    // The border is applied here and again after the branches, for every row of
                    // type 0.
                    viewHolder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    viewHolder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                    viewHolder.companyText.setTypeface(typeface);
                    viewHolder.nameText.setTypeface(typeface);
                    viewHolder.designationText.setTypeface(typeface);

                    // image holds the letter placeholder URL and logo holds the real picture URL.
                    // They stay empty for types that do not set them, and the shared image block
                    // after the branches relies on that.
                    String image = "";
                    String logo = "";

                    if (favouriteType.equalsIgnoreCase("fav_attendees")) {
                        // A null element is skipped, which leaves the reused holder's previous
                        // content in place.
                        if (attendees.get(position) != null) {
                            // The last element has no divider. When a loader is shown, the loader
                            // sits last, so the last real row keeps its divider.
                            if (position == (attendees.size() - 1)) {
                                holder.dividerLine.setVisibility(View.GONE);
                            } else {
                                holder.dividerLine.setVisibility(View.VISIBLE);

                                // Builds a 1dp-high divider indented 64dp to line up with text
                                // next to the round image. The exhibitor and sponsor branches use
                                // 99dp for their wider image card.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen._1dp));
                                params.setMargins((int) context.getResources().getDimension(R.dimen._64dp), 0, 0, 0);
                                holder.dividerLine.setLayoutParams(params);

                            }

                            // Starts from the user name. This value is replaced whenever a first
                            // or last name exists, and it is used only to choose the placeholder
                            // letter.
                            String attendeeNAme = "";
                            if (attendees.get(position).getUserName() != null && !attendees.get(position).getUserName().equals("")) {
                                attendeeNAme = attendees.get(position).getUserName().trim();
                            }
                            viewHolder.exhibitorImageCard.setVisibility(View.GONE);
                            viewHolder.agendaImageLayout.setVisibility(View.GONE);
                            // Attendee rows use the round profile image and hide both the
                            // exhibitor card and the agenda image.
                            viewHolder.speakerImageLayout.setVisibility(View.VISIBLE);

                            // Name precedence is "first last", then first only, then last only,
                            // then hidden. For example, first "Ann " with a null last name shows
                            // "Ann". When both are null the name becomes empty, even if a user
                            // name was found above.
                            if (attendees.get(position).getFirstName() != null && attendees.get(position).getLastName() != null) {
                                viewHolder.nameText.setVisibility(View.VISIBLE);
                                viewHolder.nameText.setText(attendees.get(position).getFirstName().trim() + " " + attendees.get(position).getLastName().trim());
                                attendeeNAme = attendees.get(position).getFirstName().trim() + " " + attendees.get(position).getLastName().trim();
                            } else {
                                if (attendees.get(position).getFirstName() != null) {
                                    viewHolder.nameText.setVisibility(View.VISIBLE);
                                    viewHolder.nameText.setText(attendees.get(position).getFirstName().trim());
                                    attendeeNAme = attendees.get(position).getFirstName().trim();
                                } else {
                                    if (attendees.get(position).getLastName() != null) {
                                        viewHolder.nameText.setVisibility(View.VISIBLE);
                                        viewHolder.nameText.setText(attendees.get(position).getLastName().trim());
                                        attendeeNAme = attendees.get(position).getLastName().trim();
                                    } else {
                                        // With no first or last name the text is cleared as well
                                        // as hidden. A reused holder would otherwise keep the
                                        // previous row's name.
                                        viewHolder.nameText.setVisibility(View.GONE);
                                        viewHolder.nameText.setText("");
                                        attendeeNAme = "";
                                    }
                                }
                            }

                            // The designation is shown trimmed. When it is null or empty it is
                            // hidden, so a reused holder shows no stale text.
                            if (attendees.get(position).getDesignation() != null && !attendees.get(position).getDesignation().equalsIgnoreCase("")) {
                                viewHolder.designationText.setVisibility(View.VISIBLE);
                                viewHolder.designationText.setText(attendees.get(position).getDesignation().trim());
                                String designation = attendees.get(position).getDesignation().trim();
                            } else {
                                viewHolder.designationText.setVisibility(View.GONE);
                            }

                            // The company line is shown only when the organisation name is
                            // non-empty, which overrides the default hiding set at the top.
                            if (attendees.get(position).getOrganisationName() != null && !attendees.get(position).getOrganisationName().equalsIgnoreCase("")) {
                                viewHolder.companyText.setText(attendees.get(position).getOrganisationName().trim());
                                viewHolder.companyText.setVisibility(View.VISIBLE);
                                String company = attendees.get(position).getOrganisationName().trim();
                            } else {
                                viewHolder.companyText.setVisibility(View.GONE);
                            }

                            // The placeholder uses the upper-cased first character when it counts
                            // as a letter. For example, "maria lopez" gives "M". Names starting
                            // with a digit or symbol, or an empty name, ask buildProfileImageUrl
                            // for its non-letter form.
                            if (!attendeeNAme.equals("") && GeneralHelper.containsLetters("" + attendeeNAme.charAt(0))) {
                                String profileChar1 = ("" + attendeeNAme.charAt(0)).toUpperCase();
                                image = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, profileChar1, true);
                            } else {
                                image = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }
                            // The thumbnail file name becomes baseImageUrl + "profile/thumb/" +
                            // name. A null picture object, or a null or empty thumb, leaves logo
                            // empty.
                            if (attendees.get(position).getProfilePictures() != null && attendees.get(position).getProfilePictures().getThumb() != null) {
                                if (!attendees.get(position).getProfilePictures().getThumb().equals("")) {
                                    logo = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(position).getProfilePictures().getThumb();
                                }
                            }
                            // This branch checks getOrignal for null and for an empty name. The URL
                            // it builds is local and is not used.
                            if (attendees.get(position).getProfilePictures() != null && attendees.get(position).getProfilePictures().getOrignal() != null) {
                                if (!attendees.get(position).getProfilePictures().getOrignal().equals("")) {
                                    String originalImage = ApiClient.baseImageUrl + "profile/" + attendees.get(position).getProfilePictures().getOrignal();
                                }
                            }

                            // With both URLs, Glide loads the real picture and shows the letter
                            // placeholder as its thumbnail while the picture loads. With only the
                            // placeholder, it loads that URL.
                            if (!image.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                if (!logo.isEmpty()) {
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(logo)
                                            .thumbnail(
                                                    Glide.with(context)
                                                            .asBitmap()
                                                            .load(image)
                                            )
                                            .into(holder.profileImage);
                                } else {
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(image)
                                            .thumbnail(
                                                    Glide.with(context)
                                                            .asBitmap()
                                                            .load(image)
                                            )
                                            .into(holder.profileImage);
                                }
                            } else if (!logo.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .asBitmap()
                                        .load(logo)
                                        .into(holder.profileImage);
                            } else if (image.isEmpty() && logo.isEmpty()) {
                                // Both empty makes the image INVISIBLE, which keeps its space so
                                // row text stays aligned.
                                holder.profileImage.setVisibility(View.INVISIBLE);
                            }

                            // Any isFav other than "YES", in any case and including null, shows
                            // the hollow icon unselected. toggleBookmark later reads this selected
                            // state to decide between adding and removing.
                            if (attendees.get(position).getIsFav() != null && attendees.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmarkIcon.setSelected(true);
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                            } else {
                                holder.bookmarkIcon.setSelected(false);
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                            }
                        }
                    } else if (favouriteType.equalsIgnoreCase("fav_speakers")) {
                        // Speakers reuse the round-image layout. The name comes from getName, and
                        // the second line shows the short description.
                        if (speakers.get(position) != null) {
                            if (position == (speakers.size() - 1)) {
                                holder.dividerLine.setVisibility(View.GONE);
                            } else {
                                holder.dividerLine.setVisibility(View.VISIBLE);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen._1dp));
                                params.setMargins((int) context.getResources().getDimension(R.dimen._64dp), 0, 0, 0);
                                holder.dividerLine.setLayoutParams(params);

                            }
                            // An empty speaker name leaves the name view INVISIBLE further down
                            // and makes the placeholder use its non-letter form.
                            String userName = "";
                            if (speakers.get(position).getName() != null && !speakers.get(position).getName().equals("")) {
                                userName = speakers.get(position).getName().trim();
                            }
                            viewHolder.exhibitorImageCard.setVisibility(View.GONE);
                            viewHolder.speakerImageLayout.setVisibility(View.VISIBLE);
                            viewHolder.agendaImageLayout.setVisibility(View.GONE);

                            // The designation line is reused for the short description, trimmed,
                            // and hidden when it is absent.
                            if (speakers.get(position).getShortDescription() != null && !speakers.get(position).getShortDescription().equals("")) {
                                viewHolder.designationText.setVisibility(View.VISIBLE);
                                viewHolder.designationText.setText(speakers.get(position).getShortDescription().trim());
                            } else {
                                viewHolder.designationText.setVisibility(View.GONE);
                            }

                            // The logo path combines the stored image path preference with a fixed
                            // 150 size folder, giving baseImageUrl + "speaker/" + pref + "/150/" +
                            // file.
                            if (speakers.get(position).getProfileImg() != null) {
                                if (!speakers.get(position).getProfileImg().equals("")) {
                                    logo = ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(Utility.imagePathKey) + "/150/" + speakers.get(position).getProfileImg();
                                }
                            }

                            // Same letter rule as for attendees, applied to the speaker name.
                            if (!userName.equals("") && GeneralHelper.containsLetters("" + userName.charAt(0))) {
                                String userNameChar = ("" + userName.charAt(0)).toUpperCase();
                                image = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, userNameChar, true);
                            } else {
                                image = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }

                            // Same loading order as for attendees: the real picture first, with
                            // the letter image as a thumbnail.
                            if (!image.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                if (!logo.isEmpty()) {
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(logo)
                                            .thumbnail(
                                                    Glide.with(context)
                                                            .asBitmap()
                                                            .load(image)
                                            )
                                            .into(holder.profileImage);
                                } else {
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(image)
                                            .thumbnail(
                                                    Glide.with(context)
                                                            .asBitmap()
                                                            .load(image)
                                            )
                                            .into(holder.profileImage);
                                }
                            } else if (!logo.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .asBitmap()
                                        .load(logo)
                                        .into(holder.profileImage);
                            } else {
                                if (image.isEmpty() && logo.isEmpty()) {
                                    holder.profileImage.setVisibility(View.INVISIBLE);
                                }
                            }

                            // The name is INVISIBLE rather than GONE when empty, so the row height
                            // and layout stay fixed.
                            if (!userName.equals("")) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText("" + userName);
                            } else {
                                holder.nameText.setVisibility(View.INVISIBLE);
                            }
                            // Sets the icon state that toggleBookmark reads, following the same
                            // YES rule as the other types.
                            if (speakers.get(position).getIsFav() != null && speakers.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmarkIcon.setSelected(true);
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                            } else {
                                holder.bookmarkIcon.setSelected(false);
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                            }
                        }
                    } else if (favouriteType.equalsIgnoreCase("fav_exhibitors")) {
                        // Exhibitors use the rectangular card instead of the round image, with a
                        // 99dp divider indent.
                        if (exhibitors.get(position) != null) {
                            if (position == (exhibitors.size() - 1)) {
                                holder.dividerLine.setVisibility(View.GONE);
                            } else {
                                holder.dividerLine.setVisibility(View.VISIBLE);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen._1dp));
                                params.setMargins((int) context.getResources().getDimension(R.dimen._99dp), 0, 0, 0);
                                holder.dividerLine.setLayoutParams(params);

                            }
                            String userName = "";
                            if (exhibitors.get(position).getName() != null && !exhibitors.get(position).getName().equals("")) {
                                userName = exhibitors.get(position).getName().trim();
                            }
                            // Showing the card and hiding the round-image layout switches this row
                            // to the logo style.
                            viewHolder.exhibitorImageCard.setVisibility(View.VISIBLE);
                            viewHolder.speakerImageLayout.setVisibility(View.GONE);
                            viewHolder.agendaImageLayout.setVisibility(View.GONE);

                            // The logo uses the same 150 size folder as speakers. image stays
                            // empty for exhibitors, so the shared block below loads this logo into
                            // the round image inside the now-hidden speaker layout.
                            if (exhibitors.get(position).getProfileImg() != null) {
                                if (!exhibitors.get(position).getProfileImg().equals("")) {
                                    logo = ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(Utility.imagePathKey) + "/150/" + exhibitors.get(position).getProfileImg();
                                }
                            }

                            // The placeholder drawable is shown while the logo loads and again if
                            // loading fails. With no logo, it is set directly.
                            if (!logo.isEmpty()) {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.drawable.exhibitor_placeholder);
                                requestOptions.error(R.drawable.exhibitor_placeholder);

                                Glide.with(context)
                                        .asBitmap()
                                        .load(logo)
                                        .apply(requestOptions)
                                        .into(holder.exhibitorImage);
                            } else {
                                holder.exhibitorImage.setImageResource(R.drawable.exhibitor_placeholder);
                            }

                            // Exhibitor bookmark icon state follows the same YES rule.
                            if (exhibitors.get(position).getIsFav() != null && exhibitors.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmarkIcon.setSelected(true);
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                            } else {
                                holder.bookmarkIcon.setSelected(false);
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                            }
                            // An empty exhibitor name hides the text but keeps its space.
                            if (!userName.equals("")) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText("" + userName);
                            } else {
                                holder.nameText.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else if (favouriteType.equalsIgnoreCase("fav_sponsers")) {
                        // Sponsors use the same card layout as exhibitors, but their URL comes
                        // from the image file name in a 300 size folder.
                        if (sponsors.get(position) != null) {
                            if (position == (sponsors.size() - 1)) {
                                holder.dividerLine.setVisibility(View.GONE);
                            } else {
                                holder.dividerLine.setVisibility(View.VISIBLE);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen._1dp));
                                params.setMargins((int) context.getResources().getDimension(R.dimen._99dp), 0, 0, 0);
                                holder.dividerLine.setLayoutParams(params);

                            }
                            String title = "";
                            if (sponsors.get(position).getName() != null && !sponsors.get(position).getName().equals("")) {
                                title = sponsors.get(position).getName().trim();
                            }
                            // The card is shown and the round-image layouts are hidden, as for
                            // exhibitors.
                            viewHolder.exhibitorImageCard.setVisibility(View.VISIBLE);
                            viewHolder.speakerImageLayout.setVisibility(View.GONE);
                            viewHolder.agendaImageLayout.setVisibility(View.GONE);


                            // The URL is built inline, so logo and image both stay empty for
                            // sponsors. The shared block below then makes the round image
                            // INVISIBLE.
                            if (sponsors.get(position).getImgFileName() != null && !sponsors.get(position).getImgFileName().equals("")) {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.drawable.exhibitor_placeholder);
                                requestOptions.error(R.drawable.exhibitor_placeholder);

                                Glide.with(context)
                                        .asBitmap()
                                        .load(ApiClient.baseImageUrl + "sponsor/" + helper.getStringPref(Utility.imagePathKey) + "/300/" + sponsors.get(position).getImgFileName())
                                        .apply(requestOptions)
                                        .into(holder.exhibitorImage);
                            } else {

                                holder.exhibitorImage.setImageResource(R.drawable.exhibitor_placeholder);
                            }

                            // Sponsor bookmark state follows the YES rule, like the other types.
                            if (sponsors.get(position).getIsFav() != null && sponsors.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmarkIcon.setSelected(true);
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                            } else {
                                holder.bookmarkIcon.setSelected(false);
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                            }
                            // A sponsor with no name keeps an INVISIBLE title so the row layout
                            // does not shift.
                            if (!title.equals("")) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText("" + title);
                            } else {
                                holder.nameText.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    // Both text lines are forced to a single line for every type.
                    viewHolder.designationText.setSingleLine();

                    viewHolder.nameText.setSingleLine();

                    // The shared block runs after every branch. For attendees and speakers it
                    // starts a second Glide request with the same URLs into the same view, which
                    // replaces the earlier request on that target.
                    viewHolder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    viewHolder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                    if (!image.isEmpty()) {
                        viewHolder.profileImage.setVisibility(View.VISIBLE);
                        if (!logo.isEmpty()) {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(logo)
                                    .thumbnail(
                                            Glide.with(context)
                                                    .asBitmap()
                                                    .load(image)
                                    )
                                    .into(viewHolder.profileImage);
                        } else {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(image)
                                    .thumbnail(
                                            Glide.with(context)
                                                    .asBitmap()
                                                    .load(image)
                                    )
                                    .into(viewHolder.profileImage);
                        }
                    } else if (!logo.isEmpty()) {
                        viewHolder.profileImage.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .asBitmap()
                                .load(logo)
                                .into(viewHolder.profileImage);
                    } else {
                        // Reached for sponsors, and for exhibitors without a logo, where both URLs
                        // are empty.
                        if (image.isEmpty() && logo.isEmpty()) {
                            viewHolder.profileImage.setVisibility(View.INVISIBLE);
                        }
                    }

                    helper.ignoreMessage("ProfileImage", "Profile image = " + logo + " Place holder = " + image);

                    // A bookmark tap needs both a network connection and the logged-in preference.
                    // An item with a null or empty id is ignored. toggleBookmark receives the
                    // holder's current adapter position for the screen listeners, while the list
                    // reads here use the position captured at bind time.
                    viewHolder.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A fresh parameter object is built for each tap, so user_type and
                            // bookmark never carry over from an earlier tap.
                            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
                            if (NetworkUtils.isNetworkAvailable(context)) {
                                if (helper.getBooleanPref(Utility.isLoggedInKey)) {
                                    if (favouriteType.equalsIgnoreCase("fav_attendees")) {
                                        // Returns before any request when the id is missing, so a
                                        // blank loader placeholder cannot be bookmarked.
                                        if (attendees.get(position).getId() == null || attendees.get(position).getId().equals("")) {
                                            return;
                                        }
                                        bodyParameterClass.user_type = "ATTENDEE";
                                        bodyParameterClass.user_id = "" + attendees.get(position).getId();

                                        toggleBookmark(holder.bookmarkIcon, holder.getAdapterPosition(), "" + attendees.get(position).getId(), bodyParameterClass, new BookmarkStateCallback() {
                                            @Override
                                            public void onBookmarkResult(boolean status, String isBookmarked) {
                                                // The item's isFav is updated inside a write
                                                // transaction on the default Realm, since setters on
                                                // Realm-managed objects need one. Any transaction
                                                // still open on this thread is cancelled first, so
                                                // beginTransaction does not fail. The commit runs
                                                // even when status is false.
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();


                                                // On failure the stored item and the icon are left
                                                // as they were. On success both follow the server's
                                                // isFav.
                                                if (status) {
                                                    attendees.get(position).setIsFav(isBookmarked);
                                                    if (isBookmarked.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setSelected(true);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                }
                                                realm.commitTransaction();
                                            }
                                        });
                                    } else if (favouriteType.equalsIgnoreCase("fav_speakers")) {
                                        // The speaker path follows the same steps as the attendee
                                        // path, with user_type SPEAKER.
                                        if (speakers.get(position).getId() == null || speakers.get(position).getId().equals("")) {
                                            return;
                                        }
                                        bodyParameterClass.user_type = "SPEAKER";
                                        bodyParameterClass.user_id = "" + speakers.get(position).getId();

                                        toggleBookmark(holder.bookmarkIcon, holder.getAdapterPosition(), "" + speakers.get(position).getId(), bodyParameterClass, new BookmarkStateCallback() {
                                            @Override
                                            public void onBookmarkResult(boolean status, String isBookmarked) {
                                                // The same Realm transaction pattern as for
                                                // attendees.
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();

                                                if (status) {
                                                    speakers.get(position).setIsFav(isBookmarked);
                                                    if (isBookmarked.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setSelected(true);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                }
                                                realm.commitTransaction();
                                            }
                                        });
                                    } else if (favouriteType.equalsIgnoreCase("fav_exhibitors")) {
                                        // Exhibitor bookmark requests use user_type EXHIBITOR and
                                        // skip items without an id.
                                        if (exhibitors.get(position).getId() == null || exhibitors.get(position).getId().equals("")) {
                                            return;
                                        }
                                        bodyParameterClass.user_type = "EXHIBITOR";
                                        bodyParameterClass.user_id = "" + exhibitors.get(position).getId();

                                        toggleBookmark(holder.bookmarkIcon, holder.getAdapterPosition(), "" + exhibitors.get(position).getId(), bodyParameterClass, new BookmarkStateCallback() {
                                            @Override
                                            public void onBookmarkResult(boolean status, String isBookmarked) {
                                                // The same cancel, begin and commit order around the
                                                // isFav update.
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();

                                                if (status) {
                                                    exhibitors.get(position).setIsFav(isBookmarked);
                                                    if (isBookmarked.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setSelected(true);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                }
                                                realm.commitTransaction();
                                            }
                                        });
                                    } else if (favouriteType.equalsIgnoreCase("fav_sponsers")) {
                                        // Sponsor requests send user_type SPONSER, spelled as the
                                        // code has it.
                                        if (sponsors.get(position).getId() == null || sponsors.get(position).getId().equals("")) {
                                            return;
                                        }
                                        bodyParameterClass.user_type = "SPONSER";
                                        bodyParameterClass.user_id = "" + sponsors.get(position).getId();

                                        toggleBookmark(holder.bookmarkIcon, holder.getAdapterPosition(), "" + sponsors.get(position).getId(), bodyParameterClass, new BookmarkStateCallback() {
                                            @Override
                                            public void onBookmarkResult(boolean status, String isBookmarked) {
                                                // The same Realm pattern, applied to the sponsor
                                                // list.
                                                Realm realm = Realm.getDefaultInstance();
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();

                                                if (status) {
                                                    sponsors.get(position).setIsFav(isBookmarked);
                                                    if (isBookmarked.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setSelected(true);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                }
                                                realm.commitTransaction();
                                            }
                                        });
                                    }
                                } else {
                                    // A user who is not logged in is sent to login only when the
                                    // loginRequired preference is "YES". Otherwise the tap does
                                    // nothing. The intent needs FLAG_ACTIVITY_NEW_TASK because it
                                    // is started through the context rather than the activity.
                                    if (helper.getStringPref(Utility.loginRequiredKey).equalsIgnoreCase("YES")) {
                                        Intent intent = new Intent(activity, LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("camefrom", "SpeakersListFragmentAdapter");
                                        context.startActivity(intent);
                                    }
                                }
                            } else {
                                // With no network, the user gets a toast and no request is sent.
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                            }
                        }
                    });

                    // A row tap hides the keyboard and opens a profile screen. Each branch copies
                    // chosen fields into a new model object and passes that object as an extra
                    // instead of the list item. Fields that are not copied do not reach the next
                    // screen.
                    holder.favouriteLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            helper.hideKeyboard(activity);
                            if (favouriteType.equalsIgnoreCase("fav_attendees")) {
                                // Only the id, designation, names, isFav, organisation, pictures
                                // and user name are copied. The id is converted to a string
                                // through concatenation.
                                Attendee attendee = new Attendee();
                                attendee.setId("" + attendees.get(position).getId());
                                attendee.setDesignation(attendees.get(position).getDesignation());
                                attendee.setFirstName(attendees.get(position).getFirstName());
                                attendee.setLastName(attendees.get(position).getLastName());
                                attendee.setIsFav(attendees.get(position).getIsFav());
                                attendee.setOrganisationName(attendees.get(position).getOrganisationName());
                                attendee.setProfilePictures(attendees.get(position).getProfilePictures());
                                attendee.setUserName(attendees.get(position).getUserName());
                                Intent intent = new Intent(context, AttendeeProfileActivity.class);
                                intent.putExtra("cameFrom", "FavouritesAdapter");
                                // Concatenation turns a null first or last name into the text
                                // "null". For example, "Ann" with a null last name gives "Ann
                                // null".
                                intent.putExtra("name", attendees.get(position).getFirstName() + " " + attendees.get(position).getLastName());
                                intent.putExtra("designation", "" + attendees.get(position).getDesignation());
                                intent.putExtra("organisation", "" + attendees.get(position).getOrganisationName());
                                // A null getProfilePictures() is treated like a null original
                                // picture name, because the bind-time try block does not cover
                                // this click handler.
                                intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/" + (attendees.get(position).getProfilePictures() != null ? attendees.get(position).getProfilePictures().getOrignal() : null));
                                // targetId carries the original id object, while the copied
                                // attendee holds its string form.
                                intent.putExtra("targetId", attendees.get(position).getId());
                                intent.putExtra("attendee", attendee);
                                // This is the position captured at bind time, which can differ
                                // from the holder's current adapter position if the list changed.
                                intent.putExtra("position", position);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);

                            } else if (favouriteType.equalsIgnoreCase("fav_speakers")) {

                                // The speaker id is stored both as id and as speakerId on the
                                // copy.
                                Speaker speaker = new Speaker();
                                speaker.setId(speakers.get(position).getId());
                                speaker.setSpeakerId(speakers.get(position).getId());
                                speaker.setIsFav(speakers.get(position).getIsFav());
                                speaker.setName(speakers.get(position).getName());
                                speaker.setEmail(speakers.get(position).getEmail());
                                speaker.setFbUrl(speakers.get(position).getFbUrl());
                                speaker.setAssign_id(speakers.get(position).getAssign_id());
                                speaker.setTwitterUrl(speakers.get(position).getTwitterUrl());
                                speaker.setLinkedinUrl(speakers.get(position).getLinkedinUrl());
                                speaker.setCreatedAt(speakers.get(position).getCreatedAt());
                                speaker.setCreateTimeMilli(speakers.get(position).getCreateTimeMilli());
                                speaker.setEventCount(speakers.get(position).getEventCount());
                                speaker.setLongDescription(speakers.get(position).getLongDescription());
                                speaker.setShortDescription(speakers.get(position).getShortDescription());
                                speaker.setNumBookmark(speakers.get(position).getNumBookmark());
                                // The activity is started through the context, so it needs the
                                // new-task flag.
                                Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                                intent.putExtra("speaker", speaker);
                                intent.putExtra("type", "speaker");
                                intent.putExtra("position", position);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);

                            } else if (favouriteType.equalsIgnoreCase("fav_exhibitors")) {


                                // Exhibitors open the same profile activity as speakers, told
                                // apart by the type extra "exhibitor".
                                Exhibitor exhibitor = new Exhibitor();
                                exhibitor.setBrochure(exhibitors.get(position).getBrochure());
                                exhibitor.setBrochureFileName(exhibitors.get(position).getBrochureFileName());
                                exhibitor.setCreatedAt(exhibitors.get(position).getCreatedAt());
                                exhibitor.setId(exhibitors.get(position).getId());
                                exhibitor.setAssign_id(exhibitors.get(position).getAssign_id());
                                exhibitor.setCreateTimeMilli(exhibitors.get(position).getCreateTimeMilli());
                                exhibitor.setDescription(exhibitors.get(position).getDescription());
                                exhibitor.setEventCount(exhibitors.get(position).getEventCount());
                                exhibitor.setEmail(exhibitors.get(position).getEmail());
                                exhibitor.setIsFav(exhibitors.get(position).getIsFav());
                                exhibitor.setFbUrl(exhibitors.get(position).getFbUrl());
                                exhibitor.setTwitterUrl(exhibitors.get(position).getTwitterUrl());
                                exhibitor.setLinkedUrl(exhibitors.get(position).getLinkedUrl());
                                exhibitor.setLocation(exhibitors.get(position).getLocation());
                                exhibitor.setPhone(exhibitors.get(position).getPhone());
                                exhibitor.setName(exhibitors.get(position).getName());
                                exhibitor.setProfileImg(exhibitors.get(position).getProfileImg());
                                exhibitor.setStallNo(exhibitors.get(position).getStallNo());
                                exhibitor.setUpdatedAt(exhibitors.get(position).getUpdatedAt());
                                exhibitor.setUpdateTimeMilli(exhibitors.get(position).getUpdateTimeMilli());
                                exhibitor.setWebsiteUrl(exhibitors.get(position).getWebsiteUrl());
                                // SpeakerProfileActivity reads the exhibitor extra according to
                                // type.
                                Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("cameFrom", "ExhibitorsListFragmentAdapter");
                                intent.putExtra("exhibitor", exhibitor);
                                intent.putExtra("type", "exhibitor");
                                intent.putExtra("position", position);
                                context.startActivity(intent);
                            } else if (favouriteType.equalsIgnoreCase("fav_sponsers")) {

                                // Sponsors also open SpeakerProfileActivity, with type "sponsor"
                                // and a copy that includes the image file name and sponsor title.
                                Sponsor sponsor = new Sponsor();
                                sponsor.setBrochure(sponsors.get(position).getBrochure());
                                sponsor.setName(sponsors.get(position).getName());
                                sponsor.setIsFav(sponsors.get(position).getIsFav());
                                sponsor.setId(sponsors.get(position).getId());
                                sponsor.setAssign_id(sponsors.get(position).getAssign_id());
                                sponsor.setLinkedinUrl(sponsors.get(position).getLinkedinUrl());
                                sponsor.setFbUrl(sponsors.get(position).getFbUrl());
                                sponsor.setTwitterUrl(sponsors.get(position).getTwitterUrl());
                                sponsor.setBrochureFileName(sponsors.get(position).getBrochureFileName());
                                sponsor.setCreatedAt(sponsors.get(position).getCreatedAt());
                                sponsor.setDescription(sponsors.get(position).getDescription());
                                sponsor.setEmail(sponsors.get(position).getEmail());
                                sponsor.setImgFileName(sponsors.get(position).getImgFileName());
                                sponsor.setSponsorTitle(sponsors.get(position).getSponsorTitle());
                                sponsor.setWebsiteUrl(sponsors.get(position).getWebsiteUrl());
                                sponsor.setUpdatedAt(sponsors.get(position).getUpdatedAt());
                                sponsor.setOrganiserId(sponsors.get(position).getOrganiserId());
                                sponsor.setUpdateTimeMilli(sponsors.get(position).getUpdateTimeMilli());
                                // The new-task flag is set, and the position extra is again the
                                // bind-time position.
                                Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("cameFrom", "SponsorListFragmentAdapter");
                                intent.putExtra("sponsor", sponsor);
                                intent.putExtra("type", "sponsor");
                                intent.putExtra("position", position);
                                context.startActivity(intent);
                            }
                        }
                    });
                    break;
                // Loader rows only tint the indeterminate drawable with the theme colour
                // preference. If that preference is not a colour string Color.parseColor accepts,
                // the exception lands in the catch below and the bar stays untinted.
                case 1:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.themeColorKey)), PorterDuff.Mode.SRC_IN);
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            // Any binding failure is printed and swallowed, so one bad element does not stop the
            // list from showing.
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }


    /**
     * Inflates the layout for a view type and wraps it in the shared holder class. Type 0 inflates
     * without a parent, so the root's XML layout params are not applied. Types 1 and 2 inflate
     * against the parent without attaching. Lookups for ids that a layout lacks return null, so
     * loader holders fill few fields; their binding touches only progressBar.
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.single_layout_favourite_item, null);
                itemViewHolder = new ItemViewHolder(view);
                break;
            case 1:
                // The loader layout supplies the progressBar that type 1 binding tints.
                View loadView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                itemViewHolder = new ItemViewHolder(loadView);
                break;
            case 2:
                // Layout used for type 2, which getItemViewType returns only for unknown types.
                View unknownView = LayoutInflater.from(context).inflate(R.layout.unknown_item, parent, false);
                itemViewHolder = new ItemViewHolder(unknownView);
                break;

        }
        return itemViewHolder;
    }

    /**
     * Clears the loader flag and removes the last element of the active list, whatever that
     * element is. It must follow a matching addLoaderItem, or it removes a real item. An empty or
     * null list is left alone.
     */
    public void removeLoaderItem() {


        // The flag is cleared first, so it is false even when the list is empty or ends in a null
        // and nothing is removed.
        loaderShown = false;
        if (favouriteType.equalsIgnoreCase("fav_attendees")) {
            if (attendees != null && attendees.size() > 0) {
                // For example, 11 elements give position 10, the slot addLoaderItem filled.
                int position = attendees.size() - 1;

                // A null last element leaves the list and RecyclerView unchanged.
                if (attendees.get(position) == null) {
                    return;
                }
                // The remove and the notification use the same index, so RecyclerView and the list
                // stay in step.
                attendees.remove(position);
                notifyItemRemoved(position);
            }
        } else if (favouriteType.equalsIgnoreCase("fav_speakers")) {
            if (speakers != null && speakers.size() > 0) {
                int position = speakers.size() - 1;

                if (speakers.get(position) == null) {
                    return;
                }
                // Removes the last speaker element and then notifies at that index.
                speakers.remove(position);
                notifyItemRemoved(position);
            }
        } else if (favouriteType.equalsIgnoreCase("fav_exhibitors")) {
            if (exhibitors != null && exhibitors.size() > 0) {
                int position = exhibitors.size() - 1;

                if (exhibitors.get(position) == null) {
                    return;
                }
                // Removes the last exhibitor element and then notifies at that index.
                exhibitors.remove(position);
                notifyItemRemoved(position);
            }
        } else if (favouriteType.equalsIgnoreCase("fav_sponsers")) {
            if (sponsors != null && sponsors.size() > 0) {
                int position = sponsors.size() - 1;

                if (sponsors.get(position) == null) {
                    return;
                }
                // Removes the last sponsor element and then notifies at that index.
                sponsors.remove(position);
                notifyItemRemoved(position);
            }
        }
    }


    /**
     * One holder class serves the row, loader and unknown layouts. Each field is a child view
     * found by id once, when the holder is created. Fields whose id is absent from the inflated
     * layout stay null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout speakerImageLayout;
        private LinearLayout agendaImageLayout;
        private LinearLayout viewAllLayout;
        private CardView exhibitorImageCard;
        private TextView headingText;
        private TextView timeText;
        private TextView designationText;
        private TextView companyText;
        private TextView nameText;
        private RelativeLayout favouriteLayout;
        private CircularImageView profileImage;
        private ImageView bookmarkIcon;
        private ImageView exhibitorImage;
        private TextView agendaCharText;
        private ProgressBar progressBar;
        private View dividerLine;


        /**
         * Runs each findViewById once per holder, so binding never repeats the lookups.
         */
        public ItemViewHolder(View parent) {
            super(parent);

            speakerImageLayout = parent.findViewById(R.id.linSpeakerImage);
            agendaImageLayout = parent.findViewById(R.id.linAgendaImage);
            viewAllLayout = parent.findViewById(R.id.linViewAll);
            exhibitorImageCard = parent.findViewById(R.id.cardExhibitorImage);
            headingText = parent.findViewById(R.id.tvHeading);
            timeText = parent.findViewById(R.id.tvTime);
            designationText = parent.findViewById(R.id.tvDesignation);
            companyText = parent.findViewById(R.id.tvCompany);
            nameText = parent.findViewById(R.id.tvName);
            favouriteLayout = parent.findViewById(R.id.relFavourite);
            profileImage = parent.findViewById(R.id.ivImage);
            bookmarkIcon = parent.findViewById(R.id.ivBookmark);
            exhibitorImage = parent.findViewById(R.id.ivExhibitorImage);
            agendaCharText = parent.findViewById(R.id.tvAgendaChar);
            progressBar = parent.findViewById(R.id.progressBar);
            dividerLine = parent.findViewById(R.id.dividerLine);
        }
    }

}
