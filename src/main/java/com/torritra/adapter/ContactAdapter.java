/*
 * Shows contacts in a RecyclerView. Each row has name, purpose, address, email and phone fields
 * that are hidden when empty, and icons tinted with the THEME_COLOR preference read at
 * construction. Paging uses addLoader, which appends a blank Contact and sets showLoader so the
 * last position renders a progress bar, and removeLoader, which takes that entry off again; the
 * two are meant to be called as a pair. Tapping a phone number passes it to the SpeakersFragment's
 * callNumber, and tapping a valid email address passes it to GeneralHelper.sendEmail.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.SpeakersFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Contact;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    /**
     * Marks the last contact entry as a loader placeholder. addLoader sets it and removeLoader
     * clears it.
     */
    public boolean showLoader = false;
    public GeneralHelper helper;
    public View parentView;
    private Context context;
    private List<Contact> contacts;
    private Typeface typeface;
    private SpeakersFragment listener;
    private Activity activity;
    /**
     * The theme colour is cached at construction, so contact rows do not pick up a later theme
     * change. The loader row reads the preference afresh at bind time.
     */
    private String themeColor = "";

    public ContactAdapter(Activity activity, SpeakersFragment listener, View parentView, Context context, List<Contact> contacts) {
        this.activity = activity;
        this.context = context;
        this.contacts = contacts;
        this.parentView = parentView;
        this.listener = listener;

        helper = new GeneralHelper(context);
        EventApiManager.getInstance(context);
        new BodyParameterClass(helper);

        typeface = helper.loadFont(Utility.PRIMARY_FONT);
        themeColor = helper.getStringPref(Utility.THEME_COLOR);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no items.
        return (contacts == null) ? 0 : contacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a contact row, even when it holds the loader placeholder of an
        // otherwise empty list. That placeholder is a blank Contact, so its fields bind as empty.
        if (position == 0) {
            return 0;
        }
        if (position == contacts.size() - 1 && showLoader) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * The appended Contact is non-null, which lets removeLoader find and remove it later.
     */
    public void addLoader() {
        showLoader = true;
        contacts.add(new Contact());
        notifyItemInserted(contacts.size() - 1);
    }

    public boolean isValidEmail(CharSequence target) {
        // Returns false for null. Otherwise the whole text must match Android's EMAIL_ADDRESS
        // pattern, not just part of it.
        return (target != null) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        try {
            switch (getItemViewType(position)) {
                case 0:
                    // A null entry leaves the recycled row exactly as the previous bind left it.
                    if (contacts.get(position) == null) {
                        return;
                    }

                    // A contact with is_deactive equal to 1 is hidden by collapsing the main
                    // layout, but the rest of the row is still bound. A null value counts as
                    // active.
                    if (contacts.get(position).getIs_deactive() != null && contacts.get(position).getIs_deactive() == 1) {
                        holder.contactMainLayout.setVisibility(View.GONE);
                    } else {
                        holder.contactMainLayout.setVisibility(View.VISIBLE);
                    }

                    // getCompoundDrawables always returns four slots (left, top, right, bottom),
                    // so the loop index fits both arrays. Empty slots are null and are skipped.
                    final Drawable[] emailDrawable = holder.emailView.getCompoundDrawables();
                    final Drawable[] phoneDrawable = holder.phoneView.getCompoundDrawables();

                    // Color.parseColor throws on a malformed themeColor. The catch at the end
                    // prints the stack trace and leaves the row only partly bound.
                    holder.addressIcon.setColorFilter(Color.parseColor(themeColor));

                    for (int i = 0; i < emailDrawable.length; i++) {
                        if (emailDrawable[i] != null) {
                            emailDrawable[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                        }
                        if (phoneDrawable[i] != null) {
                            phoneDrawable[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                        }
                    }

                    holder.nameView.setTypeface(typeface);
                    holder.addressView.setTypeface(typeface);
                    holder.organisationView.setTypeface(typeface);
                    holder.emailView.setTypeface(typeface);
                    holder.phoneView.setTypeface(typeface);


                    // Each text field below is shown only when its value is non-null and
                    // non-empty. When hidden, its text is cleared so a recycled row shows nothing
                    // stale.
                    if (contacts.get(position).getContactName() != null && !contacts.get(position).getContactName().isEmpty()) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(contacts.get(position).getContactName());
                    } else {
                        holder.nameView.setVisibility(View.GONE);
                    }

                    // The presence of an address also toggles the separator view together with the
                    // address layout.
                    if (contacts.get(position).getAddress() != null && !contacts.get(position).getAddress().isEmpty()) {
                        holder.addressLayout.setVisibility(View.VISIBLE);
                        holder.addressView.setText(contacts.get(position).getAddress());
                        holder.phoneSeparator.setVisibility(View.VISIBLE);
                    } else {
                        holder.addressView.setText("");
                        holder.addressLayout.setVisibility(View.GONE);
                        holder.phoneSeparator.setVisibility(View.GONE);
                    }

                    if (contacts.get(position).getPurposeName() != null && !contacts.get(position).getPurposeName().isEmpty()) {
                        holder.organisationView.setVisibility(View.VISIBLE);
                        holder.organisationView.setText(contacts.get(position).getPurposeName());
                    } else {
                        holder.organisationView.setText("");
                        holder.organisationView.setVisibility(View.GONE);
                    }

                    if (contacts.get(position).getEmail() != null && !contacts.get(position).getEmail().isEmpty()) {
                        holder.emailLayout.setVisibility(View.VISIBLE);
                        holder.emailView.setText(contacts.get(position).getEmail());
                    } else {
                        holder.emailView.setText("");
                        holder.emailLayout.setVisibility(View.GONE);
                    }

                    if (contacts.get(position).getPhone() != null && !contacts.get(position).getPhone().isEmpty()) {
                        holder.phoneLayout.setVisibility(View.VISIBLE);
                        holder.phoneView.setText(contacts.get(position).getPhone());
                    } else {
                        holder.phoneView.setText("");
                        holder.phoneLayout.setVisibility(View.GONE);
                    }

                    // Listeners are reattached on every bind and read the view's text at click
                    // time, so a recycled row acts on the value it currently shows. Blank text is
                    // ignored.
                    holder.phoneView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (holder.phoneView != null && !holder.phoneView.getText().toString().trim().equalsIgnoreCase("")) {
                                listener.callNumber(holder.phoneView.getText().toString().trim());
                            }
                        }
                    });

                    holder.emailView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only non-empty trimmed text that also passes isValidEmail reaches
                            // sendEmail.
                            if (holder.emailView != null && !holder.emailView.getText().toString().trim().isEmpty() && isValidEmail(holder.emailView.getText().toString().trim())) {
                                GeneralHelper.sendEmail(context, holder.emailView.getText().toString().trim());
                            }
                        }
                    });
                    break;

                case 1:
                    // In a loader row the bind touches only progressBar, tinting its spinner with
                    // the theme colour read from preferences at this moment.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)),
                            android.graphics.PorterDuff.Mode.SRC_IN);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ContactViewHolder holder = null;
        switch (viewType) {
            case 0:
                // Contact rows are inflated without a parent, so root layout params from the XML
                // are dropped. The loader row keeps them by passing the parent with attachToRoot
                // false.
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_contact_item, null);
                holder = new ContactViewHolder(itemView);
                break;
            case 1:
                final View loadingRow = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                holder = new ContactViewHolder(loadingRow);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Does nothing to a null or empty list. Otherwise it removes the last entry when that entry is
     * non-null and notifies the removal. The flag is cleared in every case, even when nothing is
     * removed.
     */
    public void removeLoader() {
        showLoader = false;
        if (contacts != null && contacts.size() > 0) {
            int removablePosition = contacts.size() - 1;
            Contact removedContact = contacts.get(removablePosition);
            if (removedContact != null) {
                contacts.remove(removablePosition);
                notifyItemRemoved(removablePosition);
            }
        }
    }

    /**
     * Serves both contact and loader rows. Ids absent from the inflated layout leave their fields
     * null, and a loader row's bind uses only progressBar.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        CircularImageView profileImage;
        TextView nameView, organisationView, addressView, emailView, phoneView;
        LinearLayout contentLayout, emailLayout, phoneLayout, addressLayout, mainLayout, profileImageLayout;
        ProgressBar progressBar;
        RelativeLayout contactMainLayout;
        View phoneSeparator;
        ImageView addressIcon;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);

            contactMainLayout = (RelativeLayout) itemView.findViewById(R.id.relContactMain);
            addressLayout = (LinearLayout) itemView.findViewById(R.id.linInfoAddress);

            profileImageLayout = (LinearLayout) itemView.findViewById(R.id.linProfileImage);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.linMain);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.linContent);
            emailLayout = (LinearLayout) itemView.findViewById(R.id.linEmail);
            phoneLayout = (LinearLayout) itemView.findViewById(R.id.linPhone);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

            profileImage = (CircularImageView) itemView.findViewById(R.id.ivProfile);
            addressView = (TextView) itemView.findViewById(R.id.tvInfoAddress);
            emailView = (TextView) itemView.findViewById(R.id.tvEmailID);
            phoneView = (TextView) itemView.findViewById(R.id.tvPhone);
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            organisationView = (TextView) itemView.findViewById(R.id.tvOrganisation);
            addressIcon = (ImageView) itemView.findViewById(R.id.imgInfoAddress);

            phoneSeparator = itemView.findViewById(R.id.viewPhone);
        }
    }
}
