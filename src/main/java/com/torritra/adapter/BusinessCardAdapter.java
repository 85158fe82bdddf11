/*
 * Shows a RecyclerView list of business cards, each built from the card's target when source is
 * "request" and from its user otherwise, with an optional loader row at the end. Binding fills in
 * the name, designation, company and avatar. It wires taps that open AttendeeProfileActivity, and
 * it uses the card's status to choose between the status text, the save link and the accept/reject
 * buttons. Accept, and reject after a confirmation dialog, go through updateBusinessCardStatus,
 * which posts the new status, puts an updated copy into businessCards and changes the holder's
 * views in place. The save link writes the card's person into the device contacts through
 * saveContact once WRITE_CONTACTS is granted, and the fragment holds the pending permission
 * callback.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.fragment.BusinessCardFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.BusinessCardList;
import com.torritra.models.statecall.offline.Target;
import com.torritra.models.statecall.offline.User;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class BusinessCardAdapter extends RecyclerView.Adapter<BusinessCardAdapter.BusinessCardViewHolder> {
    /**
     * Backing list shared with the listener classes, which index it by the position captured at
     * bind time. addLoadingItem and removeLoadingItem append and drop a placeholder at its end,
     * and updateBusinessCardStatus replaces entries in place.
     */
    List<BusinessCardList> businessCards;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_LOADING = 1;
    Activity activity;
    /**
     * Set by addLoadingItem and cleared by removeLoadingItem; while it is true, getItemViewType
     * treats the last list entry as the loader row, unless that entry is at position 0.
     */
    public boolean showLoader = false;
    /**
     * Helper for preferences, toasts, dialogs and fonts; it is package-private so the listener
     * classes can call it directly, and updateBusinessCardStatus recreates it if it is null.
     */
    GeneralHelper helper;
    /**
     * Receives the permission callback from the save listeners when WRITE_CONTACTS is not yet
     * granted.
     */
    BusinessCardFragment fragment;
    /**
     * Sends the status update; it is created in the constructor and recreated in
     * updateBusinessCardStatus if it is null.
     */
    private StateCallApi apiService;
    /**
     * Primary font, applied to the name, designation and company views as each holder is built.
     */
    private Typeface typeface;
    /**
     * Chooses which side of each card is bound: "request" (ignoring case) binds the card's target
     * and shows a pending status as text, while any other value or null binds its user and offers
     * accept and reject.
     */
    private String source;
    /**
     * Result hook for the contacts permission: the save listeners pass an implementation to the
     * fragment, and a save happens only when onResult receives true.
     */
    public interface PermissionResultCallback {
        void onResult(boolean isOk);
    }
    /**
     * The typeface is loaded here, before any holder exists, because the holder constructor reads
     * the typeface field.
     */
    public BusinessCardAdapter(BusinessCardFragment fragment, Activity activity, List<BusinessCardList> businessCards, String source) {
        this.activity = activity;
        this.businessCards = businessCards;
        this.source = source;
        this.fragment = fragment;
        helper = new GeneralHelper(activity);
        BodyParameterClass bpc = new BodyParameterClass(helper);
        apiService = StateCallApi.getInstance(activity);
        typeface = helper.loadFont(Utility.PRIMARY_FONT);
        helper.loadFont(Utility.SECONDARY_FONT);
    }

    /**
     * Item rows and the loader row share BusinessCardViewHolder but inflate different layouts; an
     * unknown view type returns null.
     */
    @Override
    public BusinessCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BusinessCardViewHolder vh = null;
        switch (viewType) {
            case VIEW_ITEM:
                View view = LayoutInflater.from(activity).inflate(R.layout.single_layout_busniess_card_list, null);
                vh = new BusinessCardViewHolder(view, viewType);
                break;

            case VIEW_LOADING:
                View v2 = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_loader, parent, false);
                vh = new BusinessCardViewHolder(v2, viewType);
                break;
        }
        return vh;
    }

    /**
     * Inserts one device contact with a single applyBatch. Operation 0 creates a raw contact with
     * no account, and each later data row links to it through withValueBackReference index 0, so
     * the raw contact insert must stay first in the list. The outcome is reported as a toast, and
     * any exception thrown by the batch is caught and shown as the failure message.
     */
    final void saveContact(int position, String name, String phoneCode, String phoneNumber, String email, String organisationName, String designation) {

        ArrayList<ContentProviderOperation> contentProviderOperations = new ArrayList<ContentProviderOperation>();
        contentProviderOperations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        // ------------------------------------------------------ Names
        if (name != null && !name.equalsIgnoreCase("")) {
            if (name != null) {
                contentProviderOperations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Contacts.Data.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Contacts.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(
                                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                name).build());
            }
        }

        // ------------------------------------------------------ Mobile Number
        if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("")) {
            // The stored number joins the code and the number with a hyphen: code "91" and number
            // "98765" give "91-98765", and an empty code gives "-98765".
            contentProviderOperations.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneCode + "-" + phoneNumber)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
        }

        // ------------------------------------------------------ Email
        if (email != null) {
            contentProviderOperations.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                    .build());
        }

        // ------------------------------------------------------ Organization
        if (!organisationName.equals("") && !designation.equals("")) {
            // Added only when both company and title are non-empty. The strings are dereferenced
            // without a null check, and every caller in this document passes non-null values that
            // default to "".
            contentProviderOperations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, organisationName)
                    .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                    .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, designation)
                    .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                    .build());
        }
        // Asking the Contact provider to create a new contact
        try {
            // Runs all collected operations as one batch against the contacts provider; the
            // success toast is shown only if the batch returns without throwing.
            activity.getContentResolver().applyBatch(ContactsContract.AUTHORITY, contentProviderOperations);
            // The toast is anchored to the first child of the activity's content frame, which is
            // the root of the activity's own layout.
            ViewGroup v = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(v,
                    activity.getResources().getString(R.string.contact_successfully_imported_msg));
        } catch (Exception e) {
            e.printStackTrace();
            ViewGroup v = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(v,
                    activity.getResources().getString(R.string.contact_import_failed_msg));
        }
    }

    /**
     * Position 0 is always an item row; any later position is the loader only when it is the last
     * entry and showLoader is set. With 6 entries and showLoader true, position 5 binds the
     * progress bar and positions 0 to 4 bind cards. A loader added to an empty list lands at
     * position 0 and is bound as an item.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? VIEW_ITEM : ((position == (businessCards.size() - 1) && showLoader) ? VIEW_LOADING : VIEW_ITEM);
    }

    /**
     * The count includes the loader placeholder, because it is a real entry in businessCards.
     */
    @Override
    public int getItemCount() {
        return businessCards.size();
    }

    public class BusinessCardViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mainLayout, saveLayout, cardLayout;
        private Button rejectButton, acceptButton;
        private RelativeLayout acceptRejectLayout;
        private TextView nameText, designationText, companyText, statusText, saveText;
        private CircularImageView profileImage;
        private ImageView saveIcon;
        private View divider;
        private ProgressBar progressBar;

        public BusinessCardViewHolder(View itemView, int viewType) {
            super(itemView);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.linMain);
            rejectButton = (Button) itemView.findViewById(R.id.btnReject);
            acceptButton = (Button) itemView.findViewById(R.id.btnAccept);
            nameText = (TextView) itemView.findViewById(R.id.tvName);
            designationText = (TextView) itemView.findViewById(R.id.tvDesignation);
            companyText = (TextView) itemView.findViewById(R.id.tvCompany);
            profileImage = (CircularImageView) itemView.findViewById(R.id.imgProfile);
            saveIcon = (ImageView) itemView.findViewById(R.id.ivSave);
            saveText = (TextView) itemView.findViewById(R.id.txtSave);
            statusText = (TextView) itemView.findViewById(R.id.txtStatus);
            divider = itemView.findViewById(R.id.dividerAcceptReject);
            acceptRejectLayout = (RelativeLayout) itemView.findViewById(R.id.relAcceptReject);
            saveLayout = (LinearLayout) itemView.findViewById(R.id.linSaveBusinessCard);
            cardLayout = (LinearLayout) itemView.findViewById(R.id.linBusinessCard);

            // findViewById returns null for ids missing from the inflated layout, so these checks
            // let the same constructor serve both row layouts.
            if (nameText != null) {
                nameText.setTypeface(typeface);
            }
            if (designationText != null) {
                designationText.setTypeface(typeface);
            }
            if (companyText != null) {
                companyText.setTypeface(typeface);
            }
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Posts a status change for one card. On a 200 reply with a message, it replaces the list
     * entry with an updated copy and sets the given holder's views directly, without notifying the
     * adapter; later binds read the new status from the list. The activity parameter shadows the
     * field: toasts and handleErrorResponse use the parameter, while resources come from the
     * adapter's own activity. When offline, nothing is sent and only the internet error toast
     * appears.
     */
    public void updateBusinessCardStatus(Activity activity, String apiServiceId, String target, String status, BusinessCardViewHolder holder, int position) {
        // Recreated here if null; the constructor normally sets both.
        if (apiService == null) {
            apiService = StateCallApi.getInstance(this.activity);
        }
        if (helper == null) {
            helper = new GeneralHelper(this.activity);
        }
        if (NetworkUtils.isNetworkAvailable(this.activity)) {
            // The request carries the card id as request_id, the other person's id as target and
            // the new status. Accept and reject both use the "accept_business_card" action and
            // differ only in status.
            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.target = target;
            bpc.status = status;
            bpc.request_id = apiServiceId;
            apiService.fetchState("accept_business_card", bpc, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse apiResponse) {
                    // A null response is ignored. A status other than "200" goes to
                    // handleErrorResponse. A 200 reply without a message changes neither the list
                    // nor the views.
                    if (apiResponse != null) {
                        if (apiResponse.getStatus().equalsIgnoreCase("200")) {
                            if (apiResponse.getMessage() != null) {
                                Realm realm = Realm.getDefaultInstance();
                                // Any transaction left open on this thread's Realm instance is
                                // cancelled first, because beginTransaction cannot be called while
                                // one is already open.
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                realm.beginTransaction();
                                // If the stored object is no longer valid, the transaction opened
                                // above is cancelled after this block. The holder views below
                                // are still updated.
                                if (businessCards.get(position).isValid()) {
                                    // copyFromRealm returns a detached copy, so setStatus and
                                    // setUserList change only the object that is put back into
                                    // businessCards.
                                    BusinessCardList businessCardList = realm.copyFromRealm(businessCards.get(position));
                                    if (businessCardList.isValid()) {
                                        businessCardList.setStatus(status);
                                        // The reply's user list replaces the card's user only when
                                        // the reply has one, so a reply without data keeps the
                                        // existing user.
                                        if (apiResponse.getData() != null && apiResponse.getData().getUserList() != null) {
                                            businessCardList.setUserList(apiResponse.getData().getUserList());
                                        }
                                        // Replacing the list entry is what keeps the new status
                                        // when the row is bound again.
                                        businessCards.set(position, businessCardList);
                                        realm.commitTransaction();
                                    }
                                }
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                // Unknown statuses leave the row as it is
                                statusViews:
                                {
                                    // ACCEPTED hides the status text and shows the save link; the
                                    // shared tail below also hides the accept/reject buttons.
                                    if (status.equalsIgnoreCase("ACCEPTED")) {
                                        holder.statusText.setVisibility(View.GONE);
                                        holder.saveLayout.setVisibility(View.VISIBLE);
                                        holder.statusText.setTextColor(BusinessCardAdapter.this.activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                                    } else if (status.equalsIgnoreCase("PENDING")) {
                                        // On the request side a pending card just shows its
                                        // status. On the receiving side the buttons stay visible,
                                        // and the labeled break skips the shared tail that would
                                        // hide them.
                                        if (source != null && source.equalsIgnoreCase("request")) {
                                            holder.statusText.setVisibility(View.VISIBLE);
                                            holder.saveLayout.setVisibility(View.GONE);
                                            holder.statusText.setTextColor(BusinessCardAdapter.this.activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                                        } else {
                                            holder.statusText.setVisibility(View.GONE);
                                            holder.saveLayout.setVisibility(View.GONE);
                                            holder.statusText.setTextColor(BusinessCardAdapter.this.activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                                            holder.statusText.setText(status);
                                            holder.acceptRejectLayout.setVisibility(View.VISIBLE);
                                            holder.divider.setVisibility(View.VISIBLE);
                                            break statusViews;
                                        }
                                    } else if (status.equalsIgnoreCase("REJECTED")) {
                                        // REJECTED shows the status in the rejected colour and
                                        // hides the save link.
                                        holder.statusText.setVisibility(View.VISIBLE);
                                        holder.saveLayout.setVisibility(View.GONE);
                                        holder.statusText.setTextColor(BusinessCardAdapter.this.activity.getResources().getColor(R.color.rejected));
                                    } else {
                                        break statusViews;
                                    }
                                    // Shared tail reached only by ACCEPTED, REJECTED and
                                    // request-side PENDING.
                                    holder.statusText.setText(status);
                                    holder.acceptRejectLayout.setVisibility(View.GONE);
                                    holder.divider.setVisibility(View.GONE);
                                }
                                ViewGroup v = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                // The server's message is shown as the confirmation.
                                helper.showToast(v, apiResponse.getMessage());
                            }
                        } else {
                            // Concatenating with "" passes the text "null" instead of null when
                            // the status or message is missing.
                            helper.handleErrorResponse(activity, BusinessCardAdapter.this.activity, apiResponse.getStatus() + "", apiResponse.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // Call failures go to ignoreMessage and leave both the row and the list
                    // unchanged.
                    helper.ignoreMessage("Error_note_list", error + "");
                }
            });
        } else {
            ViewGroup v = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(v, this.activity.getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Appends an empty BusinessCardList as the loader placeholder. showLoader is set before
     * notifying, so getItemViewType already reports the last slot as the loader when that row is
     * created.
     */
    public void addLoadingItem() {
        showLoader = true;
        businessCards.add(new BusinessCardList());
        notifyItemInserted(businessCards.size() - 1);
    }

    /**
     * Drops the last entry if it is non-null, relying on addLoadingItem having put the placeholder
     * there; on an empty list it only clears showLoader.
     */
    public void removeLoadingItem() {
        showLoader = false;
        int position = businessCards.size() - 1;
        if (position >= 0 && businessCards.get(position) != null) {
            businessCards.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Recolours the view's existing background in place for shape, gradient and colour drawables,
     * so the shape is kept; any other background type, or no background, is left unchanged.
     */
    public void setBackgroundColor(Context context, View view, int color) {
        Drawable bgDrawable = view.getBackground();

        if (bgDrawable instanceof ShapeDrawable) {
            ((ShapeDrawable) bgDrawable).getPaint().setColor(color);
        } else if (bgDrawable instanceof GradientDrawable) {
            ((GradientDrawable) bgDrawable).setColor(color);
        } else if (bgDrawable instanceof ColorDrawable) {
            ((ColorDrawable) bgDrawable).setColor(color);
        }
    }

    /**
     * Binds either a card or the loader. Any exception, such as Color.parseColor rejecting the
     * stored theme colour, is caught and printed, and the rest of that row's binding is skipped.
     * The listeners capture this bind's position and read businessCards at that index when tapped.
     */
    @Override
    public void onBindViewHolder(BusinessCardViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            // These defaults stay empty when a field is missing; they feed both the views and the
            // profile intent extras.
            String organisationName = "", designation = "", name = "", firstName = "", thumbUrl = "", originalUrl = "";
            switch (viewType) {
                case VIEW_ITEM:
                    // The theme colour preference tints the save text, the accept button
                    // background, the reject text and the save icon, so it must be a string that
                    // Color.parseColor accepts.
                    holder.saveText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    setBackgroundColor(activity, holder.acceptButton, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    holder.rejectButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    holder.saveIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    Target target = null;
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Request-side cards bind the target, and every other source binds the card's
                    // user.
                    if (source != null && source.equalsIgnoreCase("request")) {
                        if (businessCards.get(position) != null && businessCards.get(position).getTarget() != null) {
                            target = businessCards.get(position).getTarget();
                            // The name is first plus last name, or else whichever part exists,
                            // each part trimmed: " Ana " and "Ruiz" give "Ana Ruiz". firstName is
                            // set only when a first name exists, so a person with only a last name
                            // gets the generic avatar.
                            if (target.getFirstName() != null && target.getLastName() != null) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                name = target.getFirstName().trim() + " " + target.getLastName().trim();
                                firstName = target.getFirstName().trim();
                                holder.nameText.setText(name);
                            } else if (target.getFirstName() != null) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                name = target.getFirstName().trim();
                                firstName = target.getFirstName().trim();
                                holder.nameText.setText(name);
                            } else if (target.getLastName() != null) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                name = target.getLastName().trim();
                                holder.nameText.setText(name);
                            } else {
                                holder.nameText.setVisibility(View.GONE);
                                holder.nameText.setText("");
                            }
                            if (target.getDesignation() != null && !target.getDesignation().equalsIgnoreCase("")) {
                                holder.designationText.setVisibility(View.VISIBLE);
                                designation = target.getDesignation().trim();
                                holder.designationText.setText(designation);
                            } else {
                                holder.designationText.setVisibility(View.GONE);
                            }
                            if (target != null && target.getOrganisationName() != null && !target.getOrganisationName().equalsIgnoreCase("")) {
                                organisationName = target.getOrganisationName().trim();
                                holder.companyText.setText(organisationName);
                                holder.companyText.setVisibility(View.VISIBLE);
                            } else {
                                holder.companyText.setVisibility(View.GONE);
                            }
                            holder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                            holder.profileImage.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));
                            String imageFullUrlProfile = "";
                            String userFirstIcon = "";
                            // A letter avatar is used when the trimmed first name starts with a
                            // letter: "ana" gives the initial "A" and buildProfileImageUrl(base,
                            // "A", true). Otherwise the generic avatar URL is built with an empty
                            // initial.
                            if (!firstName.trim().equals("") && GeneralHelper.containsLetters("" + firstName.trim().charAt(0))) {
                                userFirstIcon = (firstName.trim().charAt(0) + "").toUpperCase();
                                imageFullUrlProfile = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, userFirstIcon, true);
                            } else {
                                imageFullUrlProfile = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }
                            // The thumb and original URLs join the base image URL with
                            // "profile/thumb/" or "profile/" and the file name; a missing or empty
                            // file name leaves them empty. The original goes into the profile
                            // intent, and the thumb goes into the avatar view.
                            if (target.getProfilePictures() != null && target.getProfilePictures().getThumb() != null && !target.getProfilePictures().getThumb().equals("")) {
                                thumbUrl = ApiClient.baseImageUrl + "profile/thumb/" + target.getProfilePictures().getThumb();
                            } else {
                                thumbUrl = "";
                            }
                            if (target.getProfilePictures() != null && target.getProfilePictures().getOrignal() != null && !target.getProfilePictures().getOrignal().equals("")) {
                                originalUrl = ApiClient.baseImageUrl + "profile/" + target.getProfilePictures().getOrignal();
                            } else {
                                originalUrl = "";
                            }
                            // Finals captured by the click listeners; they are assigned below,
                            // after the image logic, and are fixed for this bind.
                            final String finalOrganisationName2;
                            final String finalUserId = target.getId();
                            final String finalDesignation2;
                            final String finalProfileImg2;
                            final String finalName = name;
                            // With an avatar URL, the real thumb loads with the avatar as its
                            // Glide thumbnail, and without a thumb the avatar serves both roles.
                            // Without an avatar URL, a thumb alone is shown, and with neither the
                            // view becomes INVISIBLE and keeps its space.
                            if (!imageFullUrlProfile.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                if (!thumbUrl.isEmpty()) {
                                    Glide.with(activity).asBitmap().load(thumbUrl)
                                            .thumbnail(Glide.with(activity).asBitmap().load(imageFullUrlProfile)).into(holder.profileImage);
                                } else {
                                    Glide.with(activity).asBitmap().load(imageFullUrlProfile)
                                            .thumbnail(Glide.with(activity).asBitmap().load(imageFullUrlProfile)).into(holder.profileImage);
                                }
                            } else {
                                if (!thumbUrl.isEmpty()) {
                                    holder.profileImage.setVisibility(View.VISIBLE);
                                    Glide.with(activity).asBitmap().load(thumbUrl).into(holder.profileImage);
                                } else if (!imageFullUrlProfile.isEmpty()) {
                                } else {
                                    holder.profileImage.setVisibility(View.INVISIBLE);
                                }
                            }
                            finalOrganisationName2 = organisationName;
                            finalDesignation2 = designation;
                            finalProfileImg2 = originalUrl;
                            // Card and avatar taps open the attendee profile with the same extras,
                            // but only when the target has a non-empty id.
                            holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (finalUserId != null && !finalUserId.equalsIgnoreCase("")) {
                                        Intent i = new Intent(activity, AttendeeProfileActivity.class);
                                        i.putExtra("cameFrom", "businesCardListAdapter");
                                        i.putExtra("name", finalName);
                                        i.putExtra("designation", finalDesignation2);
                                        i.putExtra("organisation", finalOrganisationName2);
                                        i.putExtra("profileImg", finalProfileImg2);
                                        i.putExtra("targetId", finalUserId);
                                        i.putExtra("position", position);
                                        activity.startActivity(i);
                                    }
                                }
                            });
                            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (finalUserId != null && !finalUserId.equalsIgnoreCase("")) {
                                        Intent i = new Intent(activity, AttendeeProfileActivity.class);
                                        i.putExtra("cameFrom", "businesCardListAdapter");
                                        i.putExtra("name", finalName);
                                        i.putExtra("designation", finalDesignation2);
                                        i.putExtra("organisation", finalOrganisationName2);
                                        i.putExtra("profileImg", finalProfileImg2);
                                        i.putExtra("targetId", finalUserId);
                                        i.putExtra("position", position);
                                        activity.startActivity(i);
                                    }
                                }
                            });
                            // Request-side rows get only the save listener, which saves the
                            // target's details.
                            holder.saveLayout.setOnClickListener(new SaveTargetContactClickListener(this, position));
                        } else {
                            // Without a target, the three text views are cleared, and the status
                            // block below still runs.
                            holder.nameText.setText("");
                            holder.designationText.setText("");
                            holder.companyText.setText("");
                        }
                    } else {
                        User user = null;
                        // Same name, avatar and profile-tap rules as the target branch, applied to
                        // the user; this branch also wires accept and reject.
                        if (businessCards.get(position) != null && businessCards.get(position).getUserList() != null) {
                            user = businessCards.get(position).getUserList();
                            if (user.getFirstName() != null && user.getLastName() != null) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                name = user.getFirstName().trim() + " " + user.getLastName().trim();
                                firstName = user.getFirstName().trim();
                                holder.nameText.setText(name);
                            } else if (user.getFirstName() != null) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                name = user.getFirstName().trim();
                                firstName = user.getFirstName().trim();
                                holder.nameText.setText(name);
                            } else if (user.getLastName() != null) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                name = user.getLastName().trim();
                                holder.nameText.setText(name);
                            } else {
                                holder.nameText.setVisibility(View.GONE);
                                holder.nameText.setText("");
                            }
                            if (user != null && user.getDesignation() != null && !user.getDesignation().equalsIgnoreCase("")) {
                                holder.designationText.setVisibility(View.VISIBLE);
                                designation = user.getDesignation().trim();
                                holder.designationText.setText(designation);
                            } else {
                                holder.designationText.setVisibility(View.GONE);
                            }
                            if (user != null && user.getOrganisationName() != null && !user.getOrganisationName().equalsIgnoreCase("")) {
                                organisationName = user.getOrganisationName().trim();
                                holder.companyText.setText(organisationName);
                                holder.companyText.setVisibility(View.VISIBLE);
                            } else {
                                holder.companyText.setVisibility(View.GONE);
                            }
                            holder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                            holder.profileImage.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));
                            String imageFullUrlProfile = "";
                            String userFirstIcon = "";
                            if (!firstName.trim().equals("") && GeneralHelper.containsLetters("" + firstName.trim().charAt(0))) {
                                userFirstIcon = (firstName.trim().charAt(0) + "").toUpperCase();
                                imageFullUrlProfile = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, userFirstIcon, true);
                            } else {
                                imageFullUrlProfile = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }
                            if (user.getProfilePictures() != null && user.getProfilePictures().getThumb() != null && !user.getProfilePictures().getThumb().equals("")) {
                                thumbUrl = ApiClient.baseImageUrl + "profile/thumb/" + user.getProfilePictures().getThumb();
                            } else {
                                thumbUrl = "";
                            }
                            if (user.getProfilePictures() != null && user.getProfilePictures().getOrignal() != null && !user.getProfilePictures().getOrignal().equals("")) {
                                originalUrl = ApiClient.baseImageUrl + "profile/" + user.getProfilePictures().getOrignal();
                            } else {
                                originalUrl = "";
                            }
                            final String finalOrganisationName = organisationName;
                            final String finalUserId = user.getId();
                            final String finalDesignation = designation;
                            final String finalProfileImg = originalUrl;
                            final String finalName = name;
                            if (!imageFullUrlProfile.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                if (!thumbUrl.isEmpty()) {
                                    Glide.with(activity).asBitmap().load(thumbUrl)
                                            .thumbnail(Glide.with(activity).asBitmap().load(imageFullUrlProfile)).into(holder.profileImage);
                                } else {
                                    Glide.with(activity).asBitmap().load(imageFullUrlProfile)
                                            .thumbnail(Glide.with(activity).asBitmap().load(imageFullUrlProfile)).into(holder.profileImage);
                                }
                            } else {
                                if (!thumbUrl.isEmpty()) {
                                    holder.profileImage.setVisibility(View.VISIBLE);
                                    Glide.with(activity).asBitmap().load(thumbUrl).into(holder.profileImage);
                                } else if (!imageFullUrlProfile.isEmpty()) {
                                } else {
                                    holder.profileImage.setVisibility(View.INVISIBLE);
                                }
                            }
                            holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (finalUserId != null && !finalUserId.equalsIgnoreCase("")) {
                                        Intent i = new Intent(activity, AttendeeProfileActivity.class);
                                        i.putExtra("cameFrom", "businesCardListAdapter");
                                        i.putExtra("name", finalName);
                                        i.putExtra("designation", finalDesignation);
                                        i.putExtra("organisation", finalOrganisationName);
                                        i.putExtra("profileImg", finalProfileImg);
                                        i.putExtra("targetId", finalUserId);
                                        i.putExtra("position", position);

                                        activity.startActivity(i);
                                    }
                                }
                            });
                            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (finalUserId != null && !finalUserId.equalsIgnoreCase("")) {
                                        Intent i = new Intent(activity, AttendeeProfileActivity.class);
                                        i.putExtra("cameFrom", "businesCardListAdapter");
                                        i.putExtra("name", finalName);
                                        i.putExtra("designation", finalDesignation);
                                        i.putExtra("organisation", finalOrganisationName);
                                        i.putExtra("profileImg", finalProfileImg);
                                        i.putExtra("targetId", finalUserId);
                                        i.putExtra("position", position);
                                        activity.startActivity(i);
                                    }
                                }
                            });
                            // Accept sends the card's own id as request_id and the user id as
                            // target; reject sends the same values after a confirmation dialog.
                            final String finalUserId1 = user.getId();
                            // The reject listener captures this holder and position, so the
                            // confirmed update changes this row.
                            holder.rejectButton.setOnClickListener(new RejectClickListener(this, position, finalUserId, holder));
                            holder.acceptButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The network is checked here and again inside
                                    // updateBusinessCardStatus; offline, the internet error toast
                                    // is shown.
                                    if (NetworkUtils.isNetworkAvailable(activity)) {
                                        updateBusinessCardStatus(activity, businessCards.get(position).getId(), finalUserId1, "ACCEPTED", holder, position);
                                    } else {
                                        ViewGroup v1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(v1, activity.getResources().getString(R.string.internet_err));
                                    }
                                }
                            });
                            // User-side rows save the user's details to contacts.
                            holder.saveLayout.setOnClickListener(new SaveUserContactClickListener(this, position));
                        } else {
                            holder.nameText.setText("");
                            holder.designationText.setText("");
                            holder.companyText.setText("");
                        }
                    }
                    // Status alone decides which action views show. A pending card shows status
                    // text on the request side and the accept/reject buttons on the receiving
                    // side; an accepted card shows the save link, and a rejected card shows its
                    // status in the rejected colour.
                    if (businessCards.get(position) != null && businessCards.get(position).getStatus() != null) {
                        if (businessCards.get(position).getStatus().equalsIgnoreCase("PENDING")) {
                            if (source != null && source.equalsIgnoreCase("request")) {
                                holder.statusText.setVisibility(View.VISIBLE);
                                holder.saveLayout.setVisibility(View.GONE);
                                holder.acceptRejectLayout.setVisibility(View.GONE);
                                holder.divider.setVisibility(View.GONE);
                                holder.statusText.setText("" + businessCards.get(position).getStatus());
                                holder.statusText.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                            } else {
                                holder.statusText.setVisibility(View.GONE);
                                holder.saveLayout.setVisibility(View.GONE);
                                holder.statusText.setText("");
                                holder.acceptRejectLayout.setVisibility(View.VISIBLE);
                                holder.divider.setVisibility(View.VISIBLE);
                                holder.statusText.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                            }
                        } else if (businessCards.get(position).getStatus().equalsIgnoreCase("ACCEPTED")) {
                            holder.statusText.setVisibility(View.GONE);
                            holder.acceptRejectLayout.setVisibility(View.GONE);
                            holder.divider.setVisibility(View.GONE);
                            holder.saveLayout.setVisibility(View.VISIBLE);
                            holder.statusText.setText("");
                            holder.statusText.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                        } else if (businessCards.get(position).getStatus().equalsIgnoreCase("REJECTED")) {
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.saveLayout.setVisibility(View.GONE);
                            holder.acceptRejectLayout.setVisibility(View.GONE);
                            holder.divider.setVisibility(View.GONE);
                            holder.statusText.setText("" + businessCards.get(position).getStatus());
                            holder.statusText.setTextColor(activity.getResources().getColor(R.color.rejected));
                        } else {
                            // Any other status shows the save link and hides the status text.
                            holder.statusText.setVisibility(View.GONE);
                            holder.saveLayout.setVisibility(View.VISIBLE);
                            holder.statusText.setText("");
                        }
                    } else {
                        // A card with no status hides all action views.
                        holder.statusText.setVisibility(View.GONE);
                        holder.saveLayout.setVisibility(View.GONE);
                        holder.acceptRejectLayout.setVisibility(View.GONE);
                        holder.divider.setVisibility(View.GONE);
                        holder.statusText.setText("" + businessCards.get(position).getStatus());
                        holder.statusText.setTextColor(activity.getResources().getColor(R.color.rejected));
                    }
                    break;
                case VIEW_LOADING:
                    // Loader rows show the progress bar tinted with the theme colour; SRC_IN keeps
                    // the spinner's shape and replaces its colour.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)),
                            PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            System.out.println("Error exception = " + e.getMessage());
        }
    }
}
