/*
 * Feeds a RecyclerView that lists sponsors followed by exhibitors, as horizontal cards when
 * viewMode is 0 or as vertical rows otherwise. Adapter positions map first onto the sponsor list
 * and then onto the exhibitor list shifted by the sponsor count, and the count is capped at five
 * unless viewMode is 1. Each bind sizes the row for the hosting fragment, fills the name, stall
 * number and bookmark icon, loads the logo with Glide and attaches click handlers.
 * SponsorClickListener and ExhibitorClickListener read the package-private helper, context,
 * activity, bookmarkApi and bodyParams fields directly when a bookmark icon is tapped.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Sponsor;

import java.util.ArrayList;
import java.util.List;

public class SponsorByAdapter extends RecyclerView.Adapter<SponsorByAdapter.ItemViewHolder> {


    /**
     * Shared with the bookmark listeners and callbacks, which use it for preferences, toasts and
     * error handling.
     */
    GeneralHelper helper;
    private List<Sponsor> sponsors;
    private List<Exhibitor> exhibitors;

    Context context;
    Activity activity;
    EventApiManager bookmarkApi;
    /**
     * One request body reused for every bookmark click on any row; each click overwrites its user
     * id, user type and bookmark value before sending.
     */
    BodyParameterClass bodyParams;

    private RequestOptions requestOptions = new RequestOptions();
    /**
     * Selects per-fragment behaviour; it is matched ignoring case against EventReceptionFragment
     * and SessionStreamDetailFragment.
     */
    private String fragmentName = "";
    /**
     * 0 gives horizontal cards; any other value gives vertical rows, and only 1 lifts the
     * five-item cap.
     */
    private int viewMode;

    public SponsorByAdapter(Activity activity, Context context, String fragmentName, List<Exhibitor> exhibitors, List<Sponsor> sponsors, int viewMode) {
        this.activity = activity;
        this.context = context;
        this.fragmentName = fragmentName;
        this.viewMode = viewMode;
        // Null lists become empty ones so the size() calls in getItemCount and getRowKind always
        // have a list; non-null lists are kept by reference, not copied.
        if (exhibitors == null) {
            exhibitors = new ArrayList<>();
        }
        if (sponsors == null) {
            sponsors = new ArrayList<>();
        }
        this.exhibitors = exhibitors;
        this.sponsors = sponsors;
        helper = new GeneralHelper(context);
        bodyParams = new BodyParameterClass(helper);
        bookmarkApi = EventApiManager.getInstance(context);
        helper.loadFont(Utility.FONT_REGULAR);
        helper.loadFont(Utility.FONT_BOLD);

        requestOptions.placeholder(R.drawable.section_image_placeholde_wide);
        requestOptions.error(R.drawable.section_image_placeholde_wide);
        requestOptions.priority(Priority.HIGH);
        requestOptions.centerCrop();
    }

    @Override
    public int getItemCount() {
        int listSize = exhibitors.size() + sponsors.size();
        // View mode 1 shows every item; otherwise at most five are shown
        if (viewMode == 1)
            return listSize;
        // For example, 3 sponsors and 4 exhibitors give 7 items, so viewMode 0 shows 5: positions
        // 0 to 2 are sponsors and 3 to 4 the first two exhibitors; with viewMode 1 all 7 appear.
        if (listSize < 6)
            return listSize;
        else
            return 5;

    }

    @Override
    public int getItemViewType(int position) {

        // The type depends only on viewMode, not on position, so every row of one adapter uses the
        // same layout.
        if (viewMode == 0) {
            return 0;
        } else
            return 1;


    }

    // Sponsors come first, then exhibitors: 2 = sponsor row, 1 = exhibitor row, -1 = no data
    public int getRowKind(int position) {
        // With both lists filled the boundary is the sponsor count: for 3 sponsors, positions 0 to
        // 2 give 2 and position 3 gives 1, which onBindViewHolder turns into exhibitor index 0.
        // With one list empty the other's kind is returned for every position.
        if (exhibitors.size() > 0 && sponsors.size() > 0) {
            System.out.println("Postion = " + position + " Exhi size = " + exhibitors.size() + " spons size = " + sponsors.size());
            if (position < sponsors.size() ) {
                return 2;
            } else {
                return 1;
            }

        } else if (sponsors.size() > 0) {
            return 2;
        } else if (exhibitors.size() > 0) {
            return 1;
        } else {
            return -1;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        int type = getItemViewType(position);
        // In right-to-left layouts the first item sits at the right edge, so the margin branches
        // below swap which side gets the wider outer gap.
        boolean rtl = activity.getResources().getBoolean(R.bool.is_right_to_left);
        if (type == 0) {

            LinearLayout.LayoutParams laprams;
            RelativeLayout.LayoutParams lparams;

            // Reception cards are 150 dp wide, show a single ellipsized name line and a bookmark
            // icon, and place the logo in a 16:9 box; other fragments get a smaller logo-only
            // tile.
            if (fragmentName.equalsIgnoreCase("EventReceptionFragment")) {
                holder.nameText.setMaxLines(1);
                holder.nameText.setEllipsize(TextUtils.TruncateAt.END);
                holder.nameText.setMinLines(1);


                int widthInPx = helper.dpToPx2(context, 150f);


                holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_shape_white_bg));
                holder.nameText.setVisibility(View.VISIBLE);
                laprams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, widthInPx);

                // These paddings are 8 raw pixels, not converted from dp.
                holder.itemLayout.setPadding(8, 8, 8, 8);

                laprams.setMargins((int) this.activity.getResources().getDimension(R.dimen._4dp), (int) this.activity.getResources().getDimension(R.dimen._4dp), (int) this.activity.getResources().getDimension(R.dimen._4dp), (int) this.activity.getResources().getDimension(R.dimen._4dp));
                holder.imageLayout.setLayoutParams(laprams);
                // This replaces the height given to the layout params above with 9/16 of the card
                // width; for a width of 320 px the box is (int)(320 × 0.5625) = 180 px high, with
                // fractions truncated.
                holder.imageLayout.getLayoutParams().height = (int) (widthInPx * (9.0 / 16.0));
                holder.imageLayout.setPadding(8, 8, 8, 8);
                holder.imageLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.color_f8f8f8));


                holder.bookmarkIcon.setVisibility(View.VISIBLE);
                lparams = new RelativeLayout.LayoutParams(widthInPx, RecyclerView.LayoutParams.WRAP_CONTENT);

                // Margins give 12 dp at both list ends and 6 dp on each side between cards, so
                // neighbours are 12 dp apart. A single item gets 12 dp on both sides. In
                // left-to-right mode the first item gets 12 left and 6 right, the last gets 6 left
                // and 12 right, and middle ones get 6 and 6; right-to-left mode mirrors the first
                // and last. getItemCount is the capped count, so under the cap the fifth card is
                // treated as last.
                int leftMargin = 0;
                // getDimension returns pixels as a float; the value is truncated to int when
                // passed to setMargins.
                float rightMargin = 0;
                if (getItemCount() == 1) {
                    leftMargin = (int) this.activity.getResources().getDimension(R.dimen._12dp);
                    rightMargin = ( this.activity.getResources().getDimension(R.dimen._12dp));
                } else {
                    if (position == 0) {
                        if (rtl) {
                            leftMargin = (int) ( this.activity.getResources().getDimension(R.dimen._6dp));
                            rightMargin = (int) ( this.activity.getResources().getDimension(R.dimen._12dp));
                        } else {
                            leftMargin = (int) ( this.activity.getResources().getDimension(R.dimen._12dp));
                            rightMargin = (int) ( this.activity.getResources().getDimension(R.dimen._6dp));
                        }

                    } else if (position == getItemCount() - 1) {
                        if (rtl) {
                            leftMargin = (int) ( this.activity.getResources().getDimension(R.dimen._12dp));
                            rightMargin = (int) ( this.activity.getResources().getDimension(R.dimen._6dp));
                        } else {
                            leftMargin = (int) ( this.activity.getResources().getDimension(R.dimen._6dp));
                            rightMargin = (int) ( this.activity.getResources().getDimension(R.dimen._12dp));
                        }

                    } else {
                        leftMargin = (int) ( this.activity.getResources().getDimension(R.dimen._6dp));
                        rightMargin = ( this.activity.getResources().getDimension(R.dimen._6dp));
                    }
                }
                lparams.setMargins(leftMargin,
                        0,
                        (int) rightMargin,
                        0);
                holder.itemLayout.setLayoutParams(lparams);


            } else {

                // Outside the reception screen each tile is an 83 × 55 dp logo box with 12 dp
                // below it, and the name and bookmark icon are hidden.
                int widthInPx = helper.dpToPx2(context, 83f);
                int heightInPx = helper.dpToPx2(context, 55f);

                laprams = new LinearLayout.LayoutParams(widthInPx, heightInPx);

                laprams.setMargins(0, 0, 0, (int) this.activity.getResources().getDimension(R.dimen._12dp));

                holder.imageLayout.setLayoutParams(laprams);
                holder.imageLayout.setPadding(8, 8, 8, 8);
                holder.imageLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.color_f8f8f8));

                holder.nameText.setVisibility(View.GONE);
                holder.bookmarkIcon.setVisibility(View.GONE);

                // The same end and between-item margin scheme as the reception cards applies to
                // these narrower tiles.
                lparams = new RelativeLayout.LayoutParams(widthInPx, RecyclerView.LayoutParams.WRAP_CONTENT);

                int leftMargin = 0;
                float rightMargin = 0;
                if (getItemCount() == 1) {
                    leftMargin = (int) this.activity.getResources().getDimension(R.dimen._12dp);
                    rightMargin = ( this.activity.getResources().getDimension(R.dimen._12dp));
                } else {
                    if (position == 0) {
                        if (rtl) {
                            leftMargin = (int) ( this.activity.getResources().getDimension(R.dimen._6dp));
                            rightMargin = (int) ( this.activity.getResources().getDimension(R.dimen._12dp));
                        } else {
                            leftMargin = (int) ( this.activity.getResources().getDimension(R.dimen._12dp));
                            rightMargin = (int) ( this.activity.getResources().getDimension(R.dimen._6dp));
                        }

                    } else if (position == getItemCount() - 1) {
                        if (rtl) {
                            leftMargin = (int) ( this.activity.getResources().getDimension(R.dimen._12dp));
                            rightMargin = (int) ( this.activity.getResources().getDimension(R.dimen._6dp));
                        } else {
                            leftMargin = (int) ( this.activity.getResources().getDimension(R.dimen._6dp));
                            rightMargin = (int) ( this.activity.getResources().getDimension(R.dimen._12dp));
                        }

                    } else {
                        leftMargin = (int) ( this.activity.getResources().getDimension(R.dimen._6dp));
                        rightMargin = ( this.activity.getResources().getDimension(R.dimen._6dp));
                    }
                }
                lparams.setMargins(leftMargin,
                        0,
                        (int) rightMargin,
                        0);

                holder.itemLayout.setLayoutParams(lparams);
            }

        } else {
            // Only the last shown row hides its divider; rows are recycled, so the other rows must
            // make it visible again.
            if (position == getItemCount() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }


        if (getRowKind(position) == 2) {
            System.out.println("Postion = orignal = " + position);
            // Holders are reused between sponsor and exhibitor rows, so any stall number an
            // exhibitor row set is cleared and hidden here.
            holder.stallNumberText.setText("");
            holder.stallNumberText.setVisibility(View.GONE);
            // A position past the sponsor list or a null entry shows the wide placeholder and an
            // empty name, and returns before the logo load and click handlers.
            if (sponsors.size() <= position || sponsors.get(position) == null) {
                holder.logoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.section_image_placeholde_wide));
                holder.nameText.setText("");
                return;
            }
            Sponsor sponsor = sponsors.get(position);

            String imgurl = "";
            if (sponsor.getImgFileName() != null && !sponsor.getImgFileName().equals("")) {
                // Logo URLs are the base URL, then sponsor/, the stored event id, the fixed
                // segment 150 and the file name; with event id E and file a.png this is
                // baseImageUrl + sponsor/E/150/a.png.
                imgurl = ApiClient.baseImageUrl + "sponsor/" + helper.getStringPref(Utility.EVENT_ID_PREF) + "/" + 150 + "/" + sponsor.getImgFileName();
            }

            String sponsers_name = "";
            // The name is trimmed, so one made only of spaces leaves the text empty.
            if (sponsor.getName() != null && !sponsor.getName().trim().equals("")) {
                sponsers_name = sponsor.getName().trim();
                helper.ignoreMessage("Name", "Name = " + sponsers_name);
            }

            if (!sponsers_name.isEmpty()) {
                holder.nameText.setText(sponsers_name);
            } else {
                holder.nameText.setText("");
            }

            // Bookmarking is offered only on the reception screen; in vertical mode this is the
            // only visibility setting the icon gets for a sponsor row.
            if (fragmentName.equalsIgnoreCase("EventReceptionFragment")) {
                holder.bookmarkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.bookmarkIcon.setVisibility(View.GONE);
            }

            // A null flag counts as not bookmarked. The selected state set here is what
            // SponsorClickListener reads to pick YES or No on the next tap.
            if (sponsor.getIsFav() != null && sponsor.getIsFav().equalsIgnoreCase("YES")) {
                holder.bookmarkIcon.setSelected(true);
                holder.bookmarkIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.bookmark_filled));
                holder.bookmarkIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_PREF)));

            } else {
                holder.bookmarkIcon.setSelected(false);
                holder.bookmarkIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));

            }

            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.placeholder(R.drawable.exhibitor_placeholder);
            options.error(R.drawable.exhibitor_placeholder);
            // SIZE_ORIGINAL loads the bitmap at its source size. An empty URL loads the
            // placeholder resource itself, which also replaces any logo left on a recycled holder.
            options.override(Target.SIZE_ORIGINAL);

            (!imgurl.isEmpty() ? Glide.with(context)
                    .asBitmap().load(imgurl) : Glide.with(context)
                    .asBitmap().load(R.drawable.exhibitor_placeholder))
                    .apply(options)
                    .into(holder.logoImage);


            // On the session stream and reception screens the profile is opened by id with type 23
            // and needs a connection; when offline it shows the no-internet toast and does not
            // start the activity. Elsewhere the Sponsor object and its list index are put into the
            // intent.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SpeakerProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    if (fragmentName != null && (fragmentName.equalsIgnoreCase("SessionStreamDetailFragment")
                            || fragmentName.equalsIgnoreCase("EventReceptionFragment"))) {
                        intent.putExtra("camefrom", "NotificationMessage");
                        intent.putExtra("type", "23");
                        intent.putExtra("id", "" + sponsor.getId());

                        if (!NetworkUtils.isNetworkAvailable(context)) {
                            ViewGroup viewGroup = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.internet_err));
                            return;
                        }
                    } else {
                        intent.putExtra("cameFrom", "SponsorListFragmentAdapter");
                        intent.putExtra("sponsor", sponsor);
                        // For sponsor rows the adapter position equals the sponsor list index,
                        // since sponsors come first.
                        intent.putExtra("position", position);
                        intent.putExtra("type", "sponsor");
                    }
                    context.startActivity(intent);
                }
            });

            // A fresh listener per bind captures this sponsor and holder, so a recycled holder
            // acts on the item it currently shows.
            holder.bookmarkIcon.setOnClickListener(new SponsorClickListener(this, sponsor, holder));

        } else if (getRowKind(position) == 1) {
            // Exhibitors follow the sponsors, so their index is the position minus the sponsor
            // count: with 3 sponsors, position 4 is exhibitor 1.
            int updatedPosition = position - sponsors.size();

            // Out-of-range or null exhibitors get the exhibitor placeholder and an empty name, and
            // the icon visibility is still set for the fragment before returning.
            if (exhibitors.size() <= updatedPosition || exhibitors.get(updatedPosition) == null) {
                holder.logoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.exhibitor_placeholder));
                holder.nameText.setText("");
                if (fragmentName.equalsIgnoreCase("EventReceptionFragment")) {
                    holder.bookmarkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.bookmarkIcon.setVisibility(View.GONE);
                }
                return;
            }
            Exhibitor exhibitor = exhibitors.get(updatedPosition);

            String imgurl = "";
            if (exhibitor.getProfileImg() != null && !exhibitor.getProfileImg().equals("")) {
                // Same URL scheme as sponsor logos, under the exhibitor/ segment and using the
                // profile image name.
                imgurl = ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(Utility.EVENT_ID_PREF) + "/" + 150 + "/" + exhibitor.getProfileImg();
            }

            String booths_name = "";
            // The empty check runs before trimming, but the trim still turns a name of only spaces
            // into empty text.
            if (exhibitor.getName() != null && !exhibitor.getName().equals("")) {
                booths_name = exhibitor.getName().trim();
            }


            if (!booths_name.isEmpty()) {
                holder.nameText.setText(booths_name);
            } else {
                holder.nameText.setText("");
            }

            if (fragmentName.equalsIgnoreCase("EventReceptionFragment")) {
                holder.bookmarkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.bookmarkIcon.setVisibility(View.GONE);
            }


            if (fragmentName.equalsIgnoreCase("EventReceptionFragment")) {
                // On the reception screen a stall number is shown as a grey label followed by the
                // number in the stored theme colour. Without one the view is INVISIBLE, keeping
                // its layout space, while other screens use GONE, which removes it from layout.
                if (exhibitor.getStallNo() != null && !exhibitor.getStallNo().isEmpty()) {
                    holder.stallNumberText.setVisibility(View.VISIBLE);
                    String txtcsnumber = "<font color=#a8a8a8>" + activity.getResources().getString(R.string.stall_num) + "</font>" + " <font color=" + helper.getStringPref(Utility.THEME_COLOR_PREF) + ">" + exhibitor.getStallNo() + "</font>";
                    holder.stallNumberText.setText(Html.fromHtml(txtcsnumber));
                } else {
                    holder.stallNumberText.setText("");
                    holder.stallNumberText.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.stallNumberText.setText("");
                holder.stallNumberText.setVisibility(View.GONE);
            }

            if (exhibitor.getIsFav() != null && exhibitor.getIsFav().equalsIgnoreCase("YES")) {
                holder.bookmarkIcon.setSelected(true);
                holder.bookmarkIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.bookmark_filled));
                holder.bookmarkIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_PREF)));

            } else {
                holder.bookmarkIcon.setSelected(false);
                holder.bookmarkIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));

            }

            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.placeholder(R.drawable.exhibitor_placeholder);
            options.error(R.drawable.exhibitor_placeholder);
            options.override(Target.SIZE_ORIGINAL);

            (!imgurl.isEmpty() ? Glide.with(context)
                    .asBitmap().load(imgurl) : Glide.with(context)
                    .asBitmap().load(R.drawable.exhibitor_placeholder))
                    .apply(options)
                    .into(holder.logoImage);


            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SpeakerProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Exhibitor profiles use type 21 where sponsor profiles use 23; the other
                    // branch passes the exhibitor-list index, not the adapter position.
                    if (fragmentName != null && (fragmentName.equalsIgnoreCase("SessionStreamDetailFragment")
                            || fragmentName.equalsIgnoreCase("EventReceptionFragment"))) {
                        intent.putExtra("camefrom", "NotificationMessage");
                        intent.putExtra("type", "21");
                        intent.putExtra("id", "" + exhibitor.getId());
                        if (!NetworkUtils.isNetworkAvailable(context)) {
                            ViewGroup viewGroup = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.internet_err));
                            return;
                        }
                    } else {
                        intent.putExtra("cameFrom", "ExhibitorsListFragmentAdapter");
                        intent.putExtra("exhibitor", exhibitor);
                        intent.putExtra("position", updatedPosition);
                        intent.putExtra("type", "exhibitor");
                    }
                    context.startActivity(intent);
                }
            });

            // Bookmark taps on this row go through ExhibitorClickListener, which sends user type
            // EXHIBITOR.
            holder.bookmarkIcon.setOnClickListener(new ExhibitorClickListener(this, exhibitor, holder));
        } else {
            // Kind -1 means both lists are empty: the row gets the wide placeholder and no name.
            holder.logoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.section_image_placeholde_wide));
            holder.nameText.setText("");
            if (fragmentName.equalsIgnoreCase("EventReceptionFragment")) {
                holder.bookmarkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.bookmarkIcon.setVisibility(View.GONE);
            }
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Types 0 and 1 are inflated with a null parent, so the root's layout_ attributes from XML
        // are not applied; type 2 is inflated against the parent without attaching.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.agenda_sponsorby_item_horizontal, null);
                return new ItemViewHolder(view, viewType);

            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.agenda_sponsorby_item_verticle, null);
                return new ItemViewHolder(view, viewType);

            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_horizontal_item_loader, parent, false);
                return new ItemViewHolder(view, viewType);

        }
        return null;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView nameText, stallNumberText;

        View divider;
        ProgressBar progressBar;


        ImageView logoImage, bookmarkIcon;

        RelativeLayout itemLayout;
        LinearLayout linearLayout;
        RelativeLayout imageLayout;

        public ItemViewHolder(View view, int viewType) {
            super(view);
            // Type 0 falls through into type 1, so horizontal and vertical layouts must both
            // provide these ids; a type 2 holder has only progressBar set, and the row fields stay
            // null.
            switch (viewType) {
                case 0:

                case 1:
                    logoImage = view.findViewById(R.id.ivImage);
                    bookmarkIcon = view.findViewById(R.id.ivExhibitorBookmark);
                    nameText = view.findViewById(R.id.txtSponsorByName);
                    stallNumberText = view.findViewById(R.id.txtStallNmber);
                    itemLayout = view.findViewById(R.id.relSponsorByMain);
                    imageLayout = view.findViewById(R.id.relSponsorBy);
                    linearLayout = view.findViewById(R.id.linSponsorByMain);
                    divider = view.findViewById(R.id.divider);
                    break;
                case 2:
                    progressBar = view.findViewById(R.id.progressBar);
                    break;
            }

        }
    }
}
