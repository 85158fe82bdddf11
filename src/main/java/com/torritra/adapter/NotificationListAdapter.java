/*
 * Turns a list of Notification models into RecyclerView rows of seven view types. getItemViewType
 * picks a type for each position from the notification's type string, and a loading footer fills
 * the last position while showLoader is set. onCreateViewHolder inflates one of four layouts,
 * NotificationViewHolder looks up only the views that layout has, and onBindViewHolder fills those
 * views and sets tap listeners that open feed, profile, meeting, contest, session and other
 * screens through Intent extras. Title, avatar and relative time are bound by bindNotification.
 * Callers that page data bracket each fetch with addLoadingItem and removeLoadingItem, which add
 * and remove a placeholder in the same list the adapter reads.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.ContestFeedPostActivity;
import com.torritra.activity.ContestListActivity;
import com.torritra.activity.ContestResponseActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.activity.LeaderBoardActivity;
import com.torritra.activity.MeetingListActivity;
import com.torritra.activity.QuizContestsActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.ScheduleLivePollActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.NotificationFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.kotlin.activity.NotificationMainActivity;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Meeting;
import com.torritra.reponsemodels.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationViewHolder> {
    /**
     * When true, getItemViewType renders the last position as the loading footer, as long as that
     * position isn't 0. addLoadingItem sets it and removeLoadingItem clears it. It is public so
     * paging callers can check whether a footer is showing.
     */
    public boolean showLoader = false;
    /**
     * Rewritten by every bindNotification call with the letter-avatar URL it builds. The
     * profile-picture listener reads this field when the tap happens, not when the row is bound.
     */
    String profileImageUrl = "";
    /**
     * Holds the caller's list by reference, not a copy, so addLoadingItem and removeLoadingItem
     * change the caller's list as well.
     */
    private List<Notification> notifications;
    private Context context;
    public GeneralHelper helper;
    private Activity activity;
    /**
     * Theme colour parsed once here and applied as a colour filter to each row's type icon, so a
     * later change to the preference doesn't reach icons until a new adapter is built.
     */
    private int iconTint = 0;
    /**
     * Reset to an empty string at the start of each feed-row bind, then set to "NATIVE" for native
     * videos or to the intro type for intro posts. Other row types leave it untouched.
     */
    private String mediaKind = "";

    public NotificationListAdapter(Activity activity, String lang, Context context, List<Notification> list) {
        this.activity = activity;
        this.context = context;
        this.notifications = list;
        helper = new GeneralHelper(context);
        EventApiManager.getInstance(context);
        new BodyParameterClass(helper);
        helper.loadFont(Utility.FONT);
        // Color.parseColor accepts only formats such as "#RRGGBB". If the stored theme colour
        // can't be parsed, it throws and the adapter is never built.
        iconTint = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
    }

    @Override
    public int getItemCount() {
        helper.ignoreMessage("Liast", notifications.size() + " ");
        return notifications == null ? 0 : notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check runs first, so while showLoader is set the last position is type 5
        // whatever its entry holds. For example, 10 loaded items plus the placeholder give size
        // 11, and position 10 becomes the footer. Position 0 is excluded, so a placeholder added
        // to an empty list has a null type and lands in the unknown type 6. Type strings are
        // matched ignoring case. A null entry or null type skips every later branch and also falls
        // to 6.
        if (position != 0 && (position == notifications.size() - 1) && showLoader) {
            // loading footer
            return 5;
        } else if (notifications.get(position) != null && notifications.get(position).getType() != null && (notifications.get(position).getType().equalsIgnoreCase("POLLS")
                || notifications.get(position).getType().equalsIgnoreCase("COMMENTS")
                || notifications.get(position).getType().equalsIgnoreCase("LIKES")
                || notifications.get(position).getType().equalsIgnoreCase("ADMIN_POST"))) {
            // feed activity
            return 0;
        } else if (notifications.get(position) != null && notifications.get(position).getType() != null && (notifications.get(position).getType().equalsIgnoreCase("PROFILE_VIEW")
                || notifications.get(position).getType().equalsIgnoreCase("MUTUAL"))) {
            // profile notification
            return 1;
        } else if (notifications.get(position) != null && notifications.get(position).getType() != null && (notifications.get(position).getType().equalsIgnoreCase("MEETING_REMINDER")
                || notifications.get(position).getType().equalsIgnoreCase("MEETING"))) {
            // meeting
            return 2;
        } else if (notifications.get(position) != null && notifications.get(position).getType() != null && (notifications.get(position).getType().equalsIgnoreCase("MEETING_REMINDER")
                || notifications.get(position).getType().equalsIgnoreCase("BUISNESS_CARD"))) {
            // business card
            return 7;
        } else if (notifications.get(position) != null && notifications.get(position).getType() != null && (notifications.get(position).getType().equalsIgnoreCase("NO_SCREEN")
                || notifications.get(position).getType().equalsIgnoreCase("ORGANISER"))) {
            // organiser notification
            return 4;
        } else {
            // unknown type
            return 6;
        }
    }

    /**
     * Appends an empty Notification as the footer placeholder and announces it at the new last
     * index. It relies on showLoader being set first, because getItemViewType reads the flag to
     * treat that index as type 5.
     */
    public void addLoadingItem() {
        showLoader = true;
        notifications.add(new Notification());
        notifyItemInserted(notifications.size() - 1);
    }

    /**
     * Recolours the view's existing background drawable in place, using the colour setter that
     * each of the three drawable kinds provides. The background is left unchanged when it is null
     * or of any other kind, because every instanceof test fails.
     */
    public void tintBackground(Context mContext, View view, int color) {
        Drawable unwrappedDrawable = view.getBackground();
        if (unwrappedDrawable instanceof ShapeDrawable) {
            ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(color);
        } else if (unwrappedDrawable instanceof GradientDrawable) {
            ((GradientDrawable) unwrappedDrawable).setColor(color);
        } else if (unwrappedDrawable instanceof ColorDrawable) {
            ((ColorDrawable) unwrappedDrawable).setColor(color);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed, so the row keeps whatever was set
        // before the failure, plus anything left from the holder's earlier use.
        try {
            Notification notification = null;
            // The type is computed again from the position rather than taken from the holder. The
            // holder was created for this same type, so the views the branches touch exist in its
            // layout.
            int type = getItemViewType(position);

            if (type == 5) {
                holder.loadingBar.setVisibility(View.VISIBLE);
                // Tints the indeterminate spinner with the theme colour. The return skips the
                // final bindNotification, since the footer layout has no title or avatar views.
                holder.loadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                return;
            } else if (type == 0) {
                // Cleared here so a recycled holder doesn't carry the media kind of the feed row
                // it showed before.
                mediaKind = "";

                if (notifications.get(position) != null) {
                    // getType() is non-null here because getItemViewType only returns 0 for a
                    // non-null type that matches one of these four strings.
                    if (notifications.get(position).getType().equalsIgnoreCase("COMMENTS")) {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_commented));
                    } else if (notifications.get(position).getType().equalsIgnoreCase("LIKES")) {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_like));
                    } else if (notifications.get(position).getType().equalsIgnoreCase("POLLS")) {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_voted));
                    } else if (notifications.get(position).getType().equalsIgnoreCase("ADMIN_POST")) {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.organizer_notification));
                    }
                    holder.iconImage.setColorFilter(iconTint);


                    // Every detail view is hidden first and each feed type below shows only what
                    // it needs. Without this, a recycled holder would keep the image or text
                    // visibility of its previous row.
                    holder.detailsRow.setVisibility(View.GONE);
                    holder.mediaImage.setVisibility(View.GONE);
                    holder.descriptionText.setVisibility(View.GONE);
                    if (notifications.get(position).getFeed() != null) {
                        if (notifications.get(position).getFeed().getFeedType() != null &&
                                notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("PHOTO")) {
                            mediaKind = "";

                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.mediaImage.setVisibility(View.VISIBLE);
                            RequestOptions requestOptions = new RequestOptions();
                            if (notifications.get(position).getFeed().getImage() != null) {
                                int imageWidth = 0;
                                int imageHeight = 0;

                                // Integer.valueOf throws NumberFormatException for a value that
                                // isn't numeric. The outer catch absorbs it and the image load
                                // below is skipped.
                                if (notifications.get(position).getFeed().getImage().getWidth() != null && !notifications.get(position).getFeed().getImage().getWidth().isEmpty()) {
                                    imageWidth = Integer.valueOf(notifications.get(position).getFeed().getImage().getWidth());
                                }
                                if (notifications.get(position).getFeed().getImage().getHeight() != null && !notifications.get(position).getFeed().getImage().getHeight().isEmpty()) {
                                    imageHeight = Integer.valueOf(notifications.get(position).getFeed().getImage().getHeight());
                                }

                                if (notifications.get(position).getFeed().getImage().getOrignal() != null && !notifications.get(position).getFeed().getImage().getOrignal().isEmpty()) {
                                    // Builds the full-size image URL from the base URL, the
                                    // "feed/" path, the MEDIA_FOLDER preference and the original
                                    // file name. For example, folder f1 and file a.jpg give
                                    // baseImageUrl + "feed/f1/a.jpg".
                                    String url = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.MEDIA_FOLDER) + "/" + notifications.get(position).getFeed().getImage().getOrignal();
                                    // The RequestOptions are default ones, so Glide loads the
                                    // bitmap with no extra sizing or placeholder.
                                    Glide.with(context).asBitmap().load(url).apply(requestOptions).into(holder.mediaImage);
                                }
                            }
                        } else if (notifications.get(position).getFeed().getFeedType() != null &&
                                notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("VIDEO")) {
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.mediaImage.setVisibility(View.VISIBLE);

                            mediaKind = "";

                            RequestOptions requestOptions = new RequestOptions();
                            if (notifications.get(position).getFeed().getImage() != null) {
                                int imageWidth = 0;
                                int imageHeight = 0;
                                if (notifications.get(position).getFeed().getImage().getWidth() != null && !notifications.get(position).getFeed().getImage().getWidth().isEmpty()) {
                                    imageWidth = Integer.valueOf(notifications.get(position).getFeed().getImage().getWidth());
                                }
                                if (notifications.get(position).getFeed().getImage().getHeight() != null && !notifications.get(position).getFeed().getImage().getHeight().isEmpty()) {
                                    imageHeight = Integer.valueOf(notifications.get(position).getFeed().getImage().getHeight());
                                }

                            }
                            // No thumbnail is loaded when imageUrl is null or empty, and the media
                            // view then stays visible with whatever it showed before.
                            if (notifications.get(position).getFeed().getImageUrl() != null && !notifications.get(position).getFeed().getImageUrl().isEmpty()) {
                                // Native videos store only a file name, so their thumbnail URL is
                                // assembled under "videos/thumb/" in the media folder. Any other
                                // sub-type's imageUrl is loaded exactly as given.
                                if (notifications.get(position).getFeed().getVideoSubType() != null && notifications.get(position).getFeed().getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                    mediaKind = "NATIVE";
                                    String url = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.MEDIA_FOLDER)
                                            + "/" + "videos/thumb/" + notifications.get(position).getFeed().getImageUrl();
                                    Glide.with(context).asBitmap().load(url).apply(requestOptions).into(holder.mediaImage);
                                } else {
                                    String url = notifications.get(position).getFeed().getImageUrl();
                                    Glide.with(context).asBitmap().load(url).apply(requestOptions).into(holder.mediaImage);
                                }
                            }
                        } else if (notifications.get(position).getFeed().getFeedType() != null &&
                                notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("INTRO")) {
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.descriptionText.setVisibility(View.VISIBLE);
                            holder.mediaImage.setVisibility(View.GONE);

                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                            mediaKind = "";
                            // A non-empty intro type adds a coloured label before the text:
                            // "LOOK", ignoring case, gives "Looking for: ", and any other value
                            // gives "Offering: ". A null or empty intro type adds no label.
                            if (notifications.get(position).getFeed().getIntroType() != null && !notifications.get(position).getFeed().getIntroType().equalsIgnoreCase("")) {
                                mediaKind = notifications.get(position).getFeed().getIntroType();
                                SpannableString spannableString = null;
                                if (mediaKind.equalsIgnoreCase("LOOK")) {
                                    spannableString = new SpannableString("Looking for: ");
                                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, spannableString.length(), 0);
                                } else {
                                    spannableString = new SpannableString("Offering: ");
                                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, spannableString.length(), 0);
                                }
                                stringBuilder.append(spannableString);
                            }

                            // The intro body is added after the label in its own colour. With
                            // intro type LOOK and info "mentors", the builder holds "Looking for:
                            // mentors".
                            if (notifications.get(position).getFeed().getInfo() != null && !notifications.get(position).getFeed().getInfo().isEmpty()) {
                                String text = notifications.get(position).getFeed().getInfo();
                                SpannableString spannableString = new SpannableString(text);
                                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.event_feed_textPrimary)), 0, spannableString.length(), 0);
                                stringBuilder.append(spannableString);
                            }

                            // With neither a label nor info, the builder is empty and the whole
                            // detail area is hidden instead of showing a blank line.
                            if (stringBuilder.toString().isEmpty()) {
                                holder.descriptionText.setText("");
                                holder.detailsRow.setVisibility(View.GONE);
                                holder.mediaImage.setVisibility(View.GONE);
                                holder.descriptionText.setVisibility(View.GONE);
                            } else {

                                // Setting the builder with BufferType.SPANNABLE keeps the two
                                // colour spans.
                                holder.descriptionText.setText(stringBuilder, TextView.BufferType.SPANNABLE);

                                // extractMentions yields entries shaped "name~~~id". Each one is
                                // rewritten from its raw token to the bare name, for example
                                // "@{Ana:id:42}" becomes "Ana". The name is quoted into the regex,
                                // so regex metacharacters in a name match literally.
                                ArrayList<String> list = helper.parseMentions(stringBuilder.toString());
                                for (int ik = 0; ik < list.size(); ik++) {
                                    // Each entry is split on "~~~". Index 0 is the name and index
                                    // 1 is the id, so an entry without the separator makes the [1]
                                    // access below throw, which the outer catch absorbs.
                                    String q = list.get(ik).split("~~~")[0];

                                    String stringToReplace = "@\\{" + Pattern.quote(q) + ":id:" + Pattern.quote(list.get(ik).split("~~~")[1]) + "\\}";
                                    // Every pass reads the view's current text, so the
                                    // replacements pile up. replaceAll rewrites each occurrence of
                                    // that mention, and Matcher.quoteReplacement stops "$" or "\"
                                    // in a name from being read as group references.
                                    String r = holder.descriptionText.getText().toString().replaceAll(stringToReplace, Matcher.quoteReplacement(q));
                                    holder.descriptionText.setText(r);
                                }

                                // Hashtags are taken from the builder's text before any mention
                                // was rewritten and added to the same list, so setClickableTags
                                // gets both the mention names and the tags.
                                list.addAll(helper.extractHashtags(stringBuilder.toString().trim()));
                                helper.setClickableTags(holder.descriptionText.getText().toString(), list, holder.descriptionText);
                                // LinkMovementMethod makes clickable spans in the text react to
                                // taps. Without it, tapping them does nothing.
                                holder.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        } else if (notifications.get(position).getFeed().getFeedType() != null &&
                                notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("POLLS")) {
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.descriptionText.setVisibility(View.VISIBLE);
                            holder.mediaImage.setVisibility(View.GONE);
                            mediaKind = "";
                            if (notifications.get(position).getFeed().getPollQuestion() != null && !notifications.get(position).getFeed().getPollQuestion().isEmpty()) {
                                // Newlines become "<br>" because Html.fromHtml treats raw newlines
                                // as plain whitespace. For example, "Q1\nQ2" becomes "Q1<br>Q2",
                                // which parses back to two lines.
                                String data = notifications.get(position).getFeed().getPollQuestion().replace("\n", "<br>").trim();

                                Spanned pinData = Html.fromHtml(data);

                                // toString() drops any HTML styling, so only the plain text with
                                // its line breaks is shown. Mentions and tags are then handled the
                                // same way as for intro posts.
                                holder.descriptionText.setText(pinData.toString());

                                ArrayList<String> list = helper.parseMentions(pinData.toString());
                                for (int ik = 0; ik < list.size(); ik++) {
                                    String q = list.get(ik).split("~~~")[0];
                                    String stringToReplace = "@\\{" + Pattern.quote(q) + ":id:" + Pattern.quote(list.get(ik).split("~~~")[1]) + "\\}";
                                    String r = holder.descriptionText.getText().toString().replaceAll(stringToReplace, Matcher.quoteReplacement(q));
                                    holder.descriptionText.setText(r);
                                }

                                list.addAll(helper.extractHashtags(pinData.toString().trim()));
                                helper.setClickableTags(holder.descriptionText.getText().toString(), list, holder.descriptionText);
                                holder.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                            } else {
                                holder.descriptionText.setText("");
                                holder.detailsRow.setVisibility(View.GONE);
                                holder.mediaImage.setVisibility(View.GONE);
                                holder.descriptionText.setVisibility(View.GONE);
                            }
                        } else if (notifications.get(position).getFeed().getFeedType() != null &&
                                notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("DISCUSSION")) {
                            // Discussion posts show their info text, handled the same way as poll
                            // questions: newlines to "<br>", HTML parsed to plain text, then
                            // mentions rewritten and tags made clickable.
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.descriptionText.setVisibility(View.VISIBLE);
                            holder.mediaImage.setVisibility(View.GONE);
                            if (notifications.get(position).getFeed().getInfo() != null && !notifications.get(position).getFeed().getInfo().isEmpty()) {
                                String data = notifications.get(position).getFeed().getInfo().replace("\n", "<br>").trim();

                                Spanned pinData = Html.fromHtml(data);

                                holder.descriptionText.setText(pinData.toString());

                                ArrayList<String> list = helper.parseMentions(pinData.toString());
                                for (int ik = 0; ik < list.size(); ik++) {
                                    String q = list.get(ik).split("~~~")[0];


                                    String stringToReplace = "@\\{" + Pattern.quote(q) + ":id:" + Pattern.quote(list.get(ik).split("~~~")[1]) + "\\}";
                                    String r = holder.descriptionText.getText().toString().replaceAll(stringToReplace, Matcher.quoteReplacement(q));
                                    holder.descriptionText.setText(r);
                                }

                                list.addAll(helper.extractHashtags(pinData.toString().trim()));
                                helper.setClickableTags(holder.descriptionText.getText().toString(), list, holder.descriptionText);
                                holder.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());

                            } else {
                                holder.descriptionText.setText("");
                                holder.detailsRow.setVisibility(View.GONE);
                                holder.mediaImage.setVisibility(View.GONE);
                                holder.descriptionText.setVisibility(View.GONE);
                            }
                        } else if (notifications.get(position).getFeed().getFeedType() != null &&
                                notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("LINKS")) {
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.descriptionText.setVisibility(View.VISIBLE);
                            holder.mediaImage.setVisibility(View.GONE);
                            // Link posts show the URL field itself. It is HTML-parsed but newlines
                            // aren't converted first, so a raw newline in it becomes whitespace.
                            if (notifications.get(position).getFeed().getUrl() != null && !notifications.get(position).getFeed().getUrl().isEmpty()) {
                                String text = notifications.get(position).getFeed().getUrl();
                                Spanned pinData = Html.fromHtml(text.trim());
                                holder.descriptionText.setText(pinData.toString());

                                ArrayList<String> list = helper.parseMentions(pinData.toString());
                                for (int ik = 0; ik < list.size(); ik++) {
                                    String q = list.get(ik).split("~~~")[0];


                                    String stringToReplace = "@\\{" + Pattern.quote(q) + ":id:" + Pattern.quote(list.get(ik).split("~~~")[1]) + "\\}";
                                    String r = holder.descriptionText.getText().toString().replaceAll(stringToReplace, Matcher.quoteReplacement(q));
                                    holder.descriptionText.setText(r);
                                }

                                list.addAll(helper.extractHashtags(pinData.toString().trim()));
                                helper.setClickableTags(holder.descriptionText.getText().toString(), list, holder.descriptionText);
                                holder.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                            } else {
                                holder.descriptionText.setText("");
                                holder.detailsRow.setVisibility(View.GONE);
                                holder.mediaImage.setVisibility(View.GONE);
                                holder.descriptionText.setVisibility(View.GONE);
                            }
                        } else if (notifications.get(position).getFeed().getFeedType() != null &&
                                !notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("")) {
                            holder.detailsRow.setVisibility(View.GONE);
                            holder.mediaImage.setVisibility(View.GONE);
                            holder.descriptionText.setVisibility(View.GONE);
                        } else if (notifications.get(position).getFeed().getInfo() != null && !notifications.get(position).getFeed().getInfo().isEmpty()) {
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.descriptionText.setVisibility(View.VISIBLE);
                            holder.mediaImage.setVisibility(View.GONE);
                            String data = notifications.get(position).getFeed().getInfo().replace("\n", "<br>").trim();

                            Spanned pinData = Html.fromHtml(data);
                            holder.descriptionText.setText(pinData.toString());
                            ArrayList<String> list = helper.parseMentions(pinData.toString());

                            for (int ik = 0; ik < list.size(); ik++) {
                                String q = list.get(ik).split("~~~")[0];
                                String stringToReplace = "@\\{" + Pattern.quote(q) + ":id:" + Pattern.quote(list.get(ik).split("~~~")[1]) + "\\}";
                                String r = holder.descriptionText.getText().toString().replaceAll(stringToReplace, Matcher.quoteReplacement(q));
                                holder.descriptionText.setText(r);
                            }

                            list.addAll(helper.extractHashtags(pinData.toString().trim()));
                            helper.setClickableTags(holder.descriptionText.getText().toString(), list, holder.descriptionText);

                            holder.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            holder.descriptionText.setText("");
                            holder.detailsRow.setVisibility(View.GONE);
                            holder.mediaImage.setVisibility(View.GONE);
                            holder.descriptionText.setVisibility(View.GONE);
                        }
                    } else {
                        // A feed notification with no feed object shows only its title, avatar and
                        // date.
                        holder.detailsRow.setVisibility(View.GONE);
                        holder.mediaImage.setVisibility(View.GONE);
                        holder.descriptionText.setVisibility(View.GONE);
                    }

                    holder.feedLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The post screen opens only when the notification has an id and its
                            // feed has a non-empty type. Otherwise the tap does nothing.
                            if (notifications.get(position).getId() != null && !notifications.get(position).getId().isEmpty() &&
                                    notifications.get(position).getFeed() != null && notifications.get(position).getFeed().getFeedType() != null
                                    && !notifications.get(position).getFeed().getFeedType().isEmpty()) {
                                Intent intent = new Intent(context, FeedPostInfoActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context
                                // isn't an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("posttype", notifications.get(position).getFeed().getFeedType());
                                intent.putExtra("screen_from", "notification_list");

                                // The notification's own id is passed as feedId, and the feed type
                                // goes along as "posttype".
                                intent.putExtra("feedId", notifications.get(position).getId());
                                context.startActivity(intent);
                            }
                        }
                    });
                    // Tapping the title opens the same post screen, under the same conditions as
                    // tapping the row.
                    holder.titleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (notifications.get(position).getId() != null && !notifications.get(position).getId().isEmpty() &&
                                    notifications.get(position).getFeed() != null && notifications.get(position).getFeed().getFeedType() != null
                                    && !notifications.get(position).getFeed().getFeedType().isEmpty()) {
                                Intent intent = new Intent(context, FeedPostInfoActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("posttype", notifications.get(position).getFeed().getFeedType());
                                intent.putExtra("screen_from", "notification_list");

                                intent.putExtra("feedId", notifications.get(position).getId());
                                context.startActivity(intent);
                            }
                        }
                    });
                    // Same post-screen listener for the profile picture. bindNotification later
                    // sets its own listener on this view, which replaces this one.
                    holder.profileImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (notifications.get(position).getId() != null && !notifications.get(position).getId().isEmpty() &&
                                    notifications.get(position).getFeed() != null && notifications.get(position).getFeed().getFeedType() != null
                                    && !notifications.get(position).getFeed().getFeedType().isEmpty()) {
                                Intent intent = new Intent(context, FeedPostInfoActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("posttype", notifications.get(position).getFeed().getFeedType());
                                intent.putExtra("screen_from", "notification_list");

                                intent.putExtra("feedId", notifications.get(position).getId());
                                context.startActivity(intent);
                            }
                        }
                    });

                }
                // Recorded so the final bindNotification call fills the title, avatar and date for
                // this row. For a null entry it stays null and that call does nothing.
                notification = notifications.get(position);
            } else if (type == 1) {
                // PROFILE_VIEW gets the viewed-profile icon. Every other type that reaches here,
                // MUTUAL in practice, gets the joined-community icon.
                if (notifications.get(position) != null && notifications.get(position).getType().equalsIgnoreCase("PROFILE_VIEW")) {
                    holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_viewed_profile));
                } else {
                    holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_joined_community));
                }
                holder.iconImage.setColorFilter(iconTint);

                // This is the only call that passes clickable as true, so the avatar opens the
                // profile. The final call at the end of this method gets a null notification for
                // this type and leaves this listener in place.
                bindNotification(position, notifications.get(position), holder, true);

                // Opens the attendee profile with the notification id as targetId and empty name
                // and image extras.
                holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AttendeeProfileActivity.class);
                        intent.putExtra("cameFrom", "NotificationListAdapter");
                        intent.putExtra("name", "");
                        intent.putExtra("profileImg", "");
                        intent.putExtra("targetId", notifications.get(position).getId());
                        context.startActivity(intent);
                    }
                });

                holder.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AttendeeProfileActivity.class);
                        intent.putExtra("cameFrom", "NotificationListAdapter");
                        intent.putExtra("name", "");
                        intent.putExtra("profileImg", "");
                        intent.putExtra("targetId", notifications.get(position).getId());
                        context.startActivity(intent);
                    }
                });
            } else if (type == 2) {
                // Meeting rows show the details row and meeting container, which the shared
                // meeting layout also uses for business cards.
                holder.detailsRow.setVisibility(View.VISIBLE);
                holder.meetingDetailsContainer.setVisibility(View.VISIBLE);

                holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_meeting));
                holder.iconImage.setColorFilter(iconTint);

                // The theme colour is parsed on every bind for the time text and button text,
                // unlike the icon colour, which was cached in the constructor.
                holder.meetingTimeText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                holder.acceptButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                // Title, avatar and date are bound here with clickable false, before the meeting
                // check below, so they are filled even when the meeting is missing.
                bindNotification(position, notifications.get(position), holder, false);
                // Recolours the accept button's background with the theme colour when its drawable
                // is one of the kinds tintBackground handles.
                tintBackground(context, holder.acceptButton, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                Meeting meeting = notifications.get(position).getMeeting();

                // With no meeting object, the method returns right after the shared binding. The
                // meeting title, time and tap listeners then keep whatever the holder showed
                // before.
                if (notifications.get(position) == null || meeting == null) {
                    return;
                }
                if (meeting.getMessage() != null && !meeting.getMessage().isEmpty()) {
                    // The meeting message is HTML-parsed and keeps its spans, unlike the feed
                    // texts, and LinkMovementMethod makes any links in it tappable.
                    holder.meetingTitleText.setText(Html.fromHtml(meeting.getMessage().trim()));
                    holder.meetingTitleText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.meetingTitleText.setText("");
                }

                // The start date uses the DATE_FORMAT preference and the start time uses
                // helper.formatTimeFromMillis. Each becomes an empty string when the start
                // milliseconds are null or empty.
                String startDate = meeting.getMeetingStartTimeMilli() != null && !meeting.getMeetingStartTimeMilli().isEmpty() ?
                        helper.formatDate(meeting.getMeetingStartTimeMilli(), helper.getStringPref(Utility.DATE_FORMAT)) : "";
                String startTime = meeting.getMeetingStartTimeMilli() != null && !meeting.getMeetingStartTimeMilli().isEmpty() ?
                        helper.formatTimeFromMillis(meeting.getMeetingStartTimeMilli()) : "";
                String endTime = meeting.getMeetingEndTimeMilli() != null && !meeting.getMeetingEndTimeMilli().isEmpty() ?
                        helper.formatDate(meeting.getMeetingEndTimeMilli(), helper.getStringPref(Utility.DATE_FORMAT)) : "";

                // The string always contains ", " and " - ". For example, start date S, start time
                // T1 and end time T2 give "S, T1 - T2". With no times at all, the text is just the
                // separators.
                String meetingDate = startDate + ", " + startTime + " - " +
                        (meeting.getMeetingEndTimeMilli() != null && !meeting.getMeetingEndTimeMilli().isEmpty() ?
                                helper.formatTimeFromMillis(meeting.getMeetingEndTimeMilli()) : "");

                if (!meetingDate.isEmpty()) {
                    holder.meetingTimeText.setText(meetingDate);
                } else {
                    holder.meetingTimeText.setText("");
                }

                // Opens the meeting list on the tab that matches the notification. TIMELINE maps
                // to "ACCEPT", REQUEST stays "REQUEST", and SENT_MEETING maps to "DECLINE " with a
                // trailing space. Any other value goes through unchanged, and a null tab becomes
                // an empty string.
                holder.meetingLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String tab = "";

                        if (notifications.get(position).getTab() != null) {
                            tab = notifications.get(position).getTab();
                        }

                        if (tab.equalsIgnoreCase("TIMELINE")) {
                            tab = "ACCEPT";
                        } else if (tab.equalsIgnoreCase("REQUEST")) {
                            tab = "REQUEST";
                        } else if (tab.equalsIgnoreCase("SENT_MEETING")) {
                            tab = "DECLINE ";
                        }

                        // This starts from the Activity passed to the constructor, not context, so
                        // no new-task flag is set.
                        Intent intent = new Intent(activity, MeetingListActivity.class);
                        intent.putExtra("camefrom", "NotificationList");
                        intent.putExtra("tab", tab);
                        activity.startActivity(intent);
                    }
                });

                // Same tab mapping and meeting-list launch for taps on the title.
                holder.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String tab = "";

                        if (notifications.get(position).getTab() != null) {
                            tab = notifications.get(position).getTab();
                        }

                        if (tab.equalsIgnoreCase("TIMELINE")) {
                            tab = "ACCEPT";
                        } else if (tab.equalsIgnoreCase("REQUEST")) {
                            tab = "REQUEST";
                        } else if (tab.equalsIgnoreCase("SENT_MEETING")) {
                            tab = "DECLINE ";
                        }

                        Intent intent = new Intent(activity, MeetingListActivity.class);
                        intent.putExtra("camefrom", "NotificationList");
                        intent.putExtra("tab", tab);
                        activity.startActivity(intent);
                    }
                });
            } else if (type == 7) {
                // Business-card rows reuse the meeting layout and the meeting-row setup, then hide
                // the meeting title, time and details row below.
                holder.detailsRow.setVisibility(View.VISIBLE);
                holder.meetingDetailsContainer.setVisibility(View.VISIBLE);

                holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.business_card_icon_notification));
                holder.iconImage.setColorFilter(iconTint);

                holder.meetingTimeText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                holder.acceptButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                bindNotification(position, notifications.get(position), holder, false);
                tintBackground(context, holder.acceptButton, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                holder.meetingTitleText.setVisibility(View.GONE);
                holder.meetingTimeText.setVisibility(View.GONE);
                holder.detailsRow.setVisibility(View.GONE);

                notifications.get(position).getBusiness();

                holder.meetingLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps are passed to the static NotificationFragment.callback, so that
                        // field must be assigned before a business-card row is tapped.
                        NotificationFragment.callback.onActionClicked();
                    }
                });

                holder.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NotificationFragment.callback.onActionClicked();
                    }
                });
            } else if (type == 4) {

                if (notifications.get(position) != null) {
                    // Actions 8 to 12 get the contest icon, 7 gets the session icon, and all
                    // others get the organiser icon. The comparisons dereference getAction()
                    // directly, so a null action throws here and the outer catch stops the bind.
                    if (notifications.get(position).getAction().equalsIgnoreCase("8") ||
                            notifications.get(position).getAction().equalsIgnoreCase("9") ||
                            notifications.get(position).getAction().equalsIgnoreCase("10") ||
                            notifications.get(position).getAction().equalsIgnoreCase("11") ||
                            notifications.get(position).getAction().equalsIgnoreCase("12")) {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.contest_notification));
                        holder.iconImage.setColorFilter(iconTint);
                    } else {
                        if (notifications.get(position).getAction().equalsIgnoreCase("7")) {
                            holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.session_icon_notification));
                            holder.iconImage.setColorFilter(iconTint);
                        } else {
                            holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.organizer_notification));
                            holder.iconImage.setColorFilter(iconTint);
                        }
                    }

                }

                holder.feedLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = null;
                        // Action "7" with a non-empty agenda id opens the session details. "7"
                        // without an agenda id falls into the else branch, matches none of its
                        // cases and reaches the bare return, so the tap does nothing.
                        if (notifications.get(position).getAction().equalsIgnoreCase("7") && notifications.get(position).getAgenda_id() != null
                                && !notifications.get(position).getAgenda_id().isEmpty()) {
                            String id = notifications.get(position).getAgenda_id();
                            intent = new Intent(context, ScheduleInfoActivity.class);
                            // The adapter position is passed as positionSession, alongside the
                            // agenda id.
                            intent.putExtra("positionSession", position);
                            intent.putExtra("agendaId", id);
                            intent.putExtra("cameFrom", "MySessionListAdapter");
                            context.startActivity(intent);

                        } else {
                            // "8" and "9" open contest screens that get the shared contest extras below
                            String contestType = null;
                            // Starts true and is cleared by branches 11, 19/21/23, the
                            // NotificationMainActivity group and 47. So only 8, 9, 10 and 12 get
                            // the winner-animation extra.
                            boolean showWinnerAnimation = true;
                            // In this listener, actions 8, 9, 10 and 12 open their screens only
                            // when contest_id is non-null. Otherwise they fall through to the bare
                            // return.
                            if (notifications.get(position).getAction().equalsIgnoreCase("8") && notifications.get(position).getContest_id() != null) {
                                intent = new Intent(context, ContestFeedPostActivity.class);
                                contestType = "8";
                            } else if (notifications.get(position).getAction().equalsIgnoreCase("12") && notifications.get(position).getContest_id() != null) {
                                // The quiz screen gets its contest extras here because contestType
                                // stays null, which skips the shared block below. The tab is added
                                // only when it is non-null.
                                intent = new Intent(context, QuizContestsActivity.class);

                                intent.putExtra("cameFrom", "NotificationScreenPush");
                                intent.putExtra("id", notifications.get(position).getContest_id());
                                intent.putExtra("contest_name", notifications.get(position).getContest_name());
                                intent.putExtra("type", "12");
                                intent.putExtra("end_milli", notifications.get(position).getEnd_milli());
                                intent.putExtra("start_milli", notifications.get(position).getStart_milli());

                                if (notifications.get(position).getTab() != null) {
                                    intent.putExtra("tab", notifications.get(position).getTab());
                                }

                            } else if (notifications.get(position).getAction().equalsIgnoreCase("9") && notifications.get(position).getContest_id() != null) {
                                intent = new Intent(context, ContestResponseActivity.class);
                                contestType = "9";
                            } else if (notifications.get(position).getAction().equalsIgnoreCase("10") && notifications.get(position).getContest_id() != null) {
                                // The leaderboard gets the contest id and contest_type, with "10"
                                // as its type.
                                intent = new Intent(context, LeaderBoardActivity.class);
                                intent.putExtra("cameFrom", "NotificationScreenPush");
                                intent.putExtra("id", notifications.get(position).getContest_id());
                                intent.putExtra("type", "10");
                                intent.putExtra("contest_type", notifications.get(position).getContest_type());
                            } else if (notifications.get(position).getAction().equalsIgnoreCase("11")) {
                                // The contest list gets a fixed "Contest" title and no contest id.
                                intent = new Intent(context, ContestListActivity.class);
                                intent.putExtra("cameFrom", "NotificationScreenPush");
                                intent.putExtra("title", "Contest");
                                showWinnerAnimation = false;
                            } else if (notifications.get(position).getAction().equalsIgnoreCase("19") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("21") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("23")) {
                                // Actions 19, 21 and 23 open the speaker profile, passing the
                                // action as type and the notification id when it is non-empty.
                                intent = new Intent(context, SpeakerProfileActivity.class);
                                intent.putExtra("camefrom", "NotificationMessage");
                                if (notifications.get(position).getAction() != null && !notifications.get(position).getAction().equalsIgnoreCase("")) {
                                    intent.putExtra("type", notifications.get(position).getAction());
                                }
                                if (notifications.get(position).getId() != null && !notifications.get(position).getId().equalsIgnoreCase("")) {
                                    intent.putExtra("id", notifications.get(position).getId());
                                }
                                showWinnerAnimation = false;

                            } else if (notifications.get(position).getAction().equalsIgnoreCase("14") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("15") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("16") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("17") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("18") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("20") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("22") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("24") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("25") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("26") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("27") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("28") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("29") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("30") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("31") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("32") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("33") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("34") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("35") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("36") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("37") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("38") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("40") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("41") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("42") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("43") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("44") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("45") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("46")) {

                                // Actions 14 to 46, except 19, 21, 23 and 39, all open
                                // NotificationMainActivity. Type, title and tab are added only
                                // when non-empty.
                                String id = "";

                                intent = new Intent(context, NotificationMainActivity.class);
                                intent.putExtra("cameFrom", "NotificationScreenPush");
                                if (notifications.get(position).getAction() != null && !notifications.get(position).getAction().equalsIgnoreCase("")) {
                                    intent.putExtra("type", notifications.get(position).getAction());
                                }
                                if (notifications.get(position).getTitleToDisplay() != null && !notifications.get(position).getTitleToDisplay()
                                        .equalsIgnoreCase("")) {
                                    intent.putExtra("title", notifications.get(position).getTitleToDisplay());
                                }

                                if (notifications.get(position).getTab() != null && !notifications.get(position).getTab().equalsIgnoreCase("")) {
                                    intent.putExtra("tab", notifications.get(position).getTab());
                                }

                                // For 35, 37 and 40 to 46 the id extra comes from getId(). Every
                                // other action in this group uses get_id(). In both cases an empty
                                // value adds no id extra.
                                if (notifications.get(position).getAction().equalsIgnoreCase("35") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("37") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("40") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("41") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("42") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("43") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("44") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("45") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("46")) {
                                    if (notifications.get(position).getId() != null &&
                                            !notifications.get(position).getId().equalsIgnoreCase("")) {
                                        id = notifications.get(position).getId();
                                        intent.putExtra("id", id);
                                    }
                                } else {
                                    if (notifications.get(position).get_id() != null &&
                                            !notifications.get(position).get_id().equalsIgnoreCase("")) {
                                        id = notifications.get(position).get_id();
                                        intent.putExtra("id", id);
                                    }
                                }

                                if (notifications.get(position).getTypeid() != null && !notifications.get(position).getTypeid().equalsIgnoreCase("")) {
                                    intent.putExtra("typeid", notifications.get(position).getTypeid());
                                }
                                showWinnerAnimation = false;

                            } else if (notifications.get(position).getAction().equalsIgnoreCase("47")) {

                                // Action 47 opens the live-poll screen. Note that this screen's
                                // origin key is spelled "camefrom" in lower case, not "cameFrom".
                                intent = new Intent(context, ScheduleLivePollActivity.class);
                                intent.putExtra("camefrom", "NotificationScreenPush");
                                if (notifications.get(position).getAction() != null && !notifications.get(position).getAction().equalsIgnoreCase("")) {
                                    intent.putExtra("type", notifications.get(position).getAction());
                                }
                                if (notifications.get(position).getId() != null &&
                                        !notifications.get(position).getId().equalsIgnoreCase("")) {
                                    String id = notifications.get(position).getId();
                                    intent.putExtra("id", id);
                                }

                                if (notifications.get(position).getTypeid() != null && !notifications.get(position).getTypeid().equalsIgnoreCase("")) {
                                    intent.putExtra("typeid", notifications.get(position).getTypeid());
                                }

                                if (notifications.get(position).getTitleToDisplay() != null && !notifications.get(position).getTitleToDisplay()
                                        .equalsIgnoreCase("")) {
                                    intent.putExtra("title", notifications.get(position).getTitleToDisplay());
                                }
                                showWinnerAnimation = false;

                            } else {
                                // Any action not routed above opens nothing.
                                return;
                            }
                            // Only 8 and 9 set contestType. Each gets the same origin, id, name
                            // and time-window extras, and contestType is its type.
                            if (contestType != null) {
                                intent.putExtra("cameFrom", "NotificationScreenPush");
                                intent.putExtra("id", notifications.get(position).getContest_id());
                                intent.putExtra("type", contestType);
                                intent.putExtra("contest_name", notifications.get(position).getContest_name());
                                intent.putExtra("end_milli", notifications.get(position).getEnd_milli());
                                intent.putExtra("start_milli", notifications.get(position).getStart_milli());
                            }

                            if (showWinnerAnimation) {
                                // The extra carries an empty string, so a receiver can only use
                                // whether the key is present.
                                intent.putExtra("show_winner_animation", "");
                            }
                            // As with the feed rows, this starts from context without
                            // FLAG_ACTIVITY_NEW_TASK.
                            context.startActivity(intent);
                        }
                    }
                });

                // Routes title taps with the same action codes as the row listener. Unlike it, 8,
                // 9, 10 and 12 don't require a contest id, and 11 opens the contest list without
                // the "Contest" title extra.
                holder.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = null;
                        if (notifications.get(position).getAction().equalsIgnoreCase("7") && notifications.get(position).getAgenda_id() != null
                                && !notifications.get(position).getAgenda_id().isEmpty()) {
                            String id = notifications.get(position).getAgenda_id();
                            intent = new Intent(context, ScheduleInfoActivity.class);
                            intent.putExtra("positionSession", position);
                            intent.putExtra("agendaId", id);
                            intent.putExtra("cameFrom", "MySessionListAdapter");
                            context.startActivity(intent);

                        } else {
                            // "8" and "9" open contest screens that get the shared contest extras below
                            String contestType = null;
                            boolean showWinnerAnimation = true;
                            if (notifications.get(position).getAction().equalsIgnoreCase("8")) {
                                intent = new Intent(context, ContestFeedPostActivity.class);
                                contestType = "8";
                            } else if (notifications.get(position).getAction().equalsIgnoreCase("12")) {
                                intent = new Intent(context, QuizContestsActivity.class);

                                intent.putExtra("cameFrom", "NotificationScreenPush");
                                intent.putExtra("id", notifications.get(position).getContest_id());
                                intent.putExtra("contest_name", notifications.get(position).getContest_name());
                                intent.putExtra("type", "12");
                                intent.putExtra("end_milli", notifications.get(position).getEnd_milli());
                                intent.putExtra("start_milli", notifications.get(position).getStart_milli());

                                if (notifications.get(position).getTab() != null) {
                                    intent.putExtra("tab", notifications.get(position).getTab());
                                }

                            } else if (notifications.get(position).getAction().equalsIgnoreCase("9")) {
                                intent = new Intent(context, ContestResponseActivity.class);
                                contestType = "9";
                            } else if (notifications.get(position).getAction().equalsIgnoreCase("10")) {
                                intent = new Intent(context, LeaderBoardActivity.class);
                                intent.putExtra("cameFrom", "NotificationScreenPush");
                                intent.putExtra("id", notifications.get(position).getContest_id());
                                intent.putExtra("type", "10");
                                intent.putExtra("contest_type", notifications.get(position).getContest_type());
                            } else if (notifications.get(position).getAction().equalsIgnoreCase("11")) {
                                intent = new Intent(context, ContestListActivity.class);
                                intent.putExtra("cameFrom", "NotificationScreenPush");
                                showWinnerAnimation = false;
                            } else if (notifications.get(position).getAction().equalsIgnoreCase("19") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("21") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("23")) {
                                intent = new Intent(context, SpeakerProfileActivity.class);
                                intent.putExtra("camefrom", "NotificationMessage");
                                if (notifications.get(position).getAction() != null && !notifications.get(position).getAction().equalsIgnoreCase("")) {
                                    intent.putExtra("type", notifications.get(position).getAction());
                                }
                                if (notifications.get(position).getId() != null && !notifications.get(position).getId().equalsIgnoreCase("")) {
                                    intent.putExtra("id", notifications.get(position).getId());
                                }
                                showWinnerAnimation = false;

                            } else if (notifications.get(position).getAction().equalsIgnoreCase("14") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("15") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("16") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("17") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("18") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("20") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("22") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("24") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("25") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("26") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("27") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("28") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("29") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("30") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("31") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("32") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("33") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("34") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("35") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("36") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("37") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("38") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("40") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("41") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("42") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("43") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("44") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("45") ||
                                    notifications.get(position).getAction().equalsIgnoreCase("46")) {

                                String id = "";

                                intent = new Intent(context, NotificationMainActivity.class);
                                intent.putExtra("cameFrom", "NotificationScreenPush");
                                if (notifications.get(position).getAction() != null && !notifications.get(position).getAction().equalsIgnoreCase("")) {
                                    intent.putExtra("type", notifications.get(position).getAction());
                                }
                                if (notifications.get(position).getTitleToDisplay() != null && !notifications.get(position).getTitleToDisplay()
                                        .equalsIgnoreCase("")) {
                                    intent.putExtra("title", notifications.get(position).getTitleToDisplay());
                                }

                                if (notifications.get(position).getTab() != null && !notifications.get(position).getTab().equalsIgnoreCase("")) {
                                    intent.putExtra("tab", notifications.get(position).getTab());
                                }

                                if (notifications.get(position).getAction().equalsIgnoreCase("35") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("37") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("40") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("41") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("42") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("43") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("44") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("45") ||
                                        notifications.get(position).getAction().equalsIgnoreCase("46")) {
                                    if (notifications.get(position).getId() != null &&
                                            !notifications.get(position).getId().equalsIgnoreCase("")) {
                                        id = notifications.get(position).getId();
                                        intent.putExtra("id", id);
                                    }
                                } else {
                                    if (notifications.get(position).get_id() != null &&
                                            !notifications.get(position).get_id().equalsIgnoreCase("")) {
                                        id = notifications.get(position).get_id();
                                        intent.putExtra("id", id);
                                    }
                                }

                                if (notifications.get(position).getTypeid() != null && !notifications.get(position).getTypeid().equalsIgnoreCase("")) {
                                    intent.putExtra("typeid", notifications.get(position).getTypeid());
                                }
                                showWinnerAnimation = false;

                            } else if (notifications.get(position).getAction().equalsIgnoreCase("47")) {

                                intent = new Intent(context, ScheduleLivePollActivity.class);
                                intent.putExtra("camefrom", "NotificationScreenPush");
                                if (notifications.get(position).getAction() != null && !notifications.get(position).getAction().equalsIgnoreCase("")) {
                                    intent.putExtra("type", notifications.get(position).getAction());
                                }
                                if (notifications.get(position).getId() != null &&
                                        !notifications.get(position).getId().equalsIgnoreCase("")) {
                                    String id = notifications.get(position).getId();
                                    intent.putExtra("id", id);
                                }

                                if (notifications.get(position).getTypeid() != null && !notifications.get(position).getTypeid().equalsIgnoreCase("")) {
                                    intent.putExtra("typeid", notifications.get(position).getTypeid());
                                }

                                if (notifications.get(position).getTitleToDisplay() != null && !notifications.get(position).getTitleToDisplay()
                                        .equalsIgnoreCase("")) {
                                    intent.putExtra("title", notifications.get(position).getTitleToDisplay());
                                }
                                showWinnerAnimation = false;

                            } else {
                                return;
                            }
                            if (contestType != null) {
                                intent.putExtra("cameFrom", "NotificationScreenPush");
                                intent.putExtra("id", notifications.get(position).getContest_id());
                                intent.putExtra("type", contestType);
                                intent.putExtra("contest_name", notifications.get(position).getContest_name());
                                intent.putExtra("end_milli", notifications.get(position).getEnd_milli());
                                intent.putExtra("start_milli", notifications.get(position).getStart_milli());
                            }

                            if (showWinnerAnimation) {
                                intent.putExtra("show_winner_animation", "");
                            }
                            context.startActivity(intent);
                        }
                    }
                });

                // Recorded so the final bindNotification fills the title, avatar and date for
                // organiser rows, which aren't bound anywhere else.
                notification = notifications.get(position);
            }

            // notification is non-null only for feed and organiser rows. For other types this call
            // returns at once. bindNotification sets a new listener on the profile picture, which
            // replaces any set on it earlier in this method.
            bindNotification(position, notification, holder, false);

        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        NotificationViewHolder viewHolder = null;
        // Types 0 and 4 share the like layout, 2 and 7 share the meeting layout, and 5 and 6 each
        // have their own. The int passed to the holder tells it which views to look up.
        if (viewType == 5) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
            viewHolder = new NotificationViewHolder(view, 5);
        } else if (viewType == 0) {
            // Inflating with a null root gives the layout's root layout_ attributes no parent to
            // resolve against. The loader and unknown layouts are inflated against viewGroup
            // without attaching.
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.single_layout_notification_like, null);
            viewHolder = new NotificationViewHolder(v, 0);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.single_layout_notification_view, null);
            viewHolder = new NotificationViewHolder(v, 1);
        } else if (viewType == 2) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.single_layout_notification_meeting, null);
            viewHolder = new NotificationViewHolder(v, 2);
        } else if (viewType == 4) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.single_layout_notification_like, null);
            viewHolder = new NotificationViewHolder(v, 4);
        } else if (viewType == 7) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.single_layout_notification_meeting, null);
            viewHolder = new NotificationViewHolder(v, 7);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(context).inflate(R.layout.unknown_item, viewGroup, false);
            viewHolder = new NotificationViewHolder(view, 6);
        }
        // Null is returned only for a view type not listed above. getItemViewType produces just
        // the seven values handled here.
        return viewHolder;
    }

    /**
     * Call this before appending the next page. It removes whatever is last, so data added after
     * the placeholder would lose its last real item instead.
     */
    public void removeLoadingItem() {
        showLoader = false;

        // For example, 10 items plus the placeholder give size 11, so index 10 is removed and
        // notifyItemRemoved(10) is sent. An empty or null list is left alone.
        if (notifications != null && notifications.size() > 0) {
            int indexToMove = notifications.size() - 1;

            Notification notification = notifications.get(indexToMove);
            // The placeholder is a real empty Notification, not null, so it passes this check. A
            // null last entry is kept.
            if (notification != null) {
                notifications.remove(indexToMove);
                notifyItemRemoved(indexToMove);
            }
        }
    }

    /**
     * Fills the title, avatar and relative date shared by every non-footer row and sets the avatar
     * tap. It does nothing for a null notification, which is what onBindViewHolder's final call
     * passes for profile, meeting, business-card and unknown rows.
     */
    public void bindNotification(int position, Notification notification, NotificationViewHolder holder, boolean clickable) {
        if (notification != null) {
            // The shared URL is cleared at the start of every bind so an earlier row's placeholder
            // isn't reused when no display picture is set.
            profileImageUrl = "";
            String name = "";
            String notificationDate = "";

            if (notification.getMobileText() != null && !notification.getMobileText().isEmpty()) {
                // The trimmed mobile text is both the title and the source of the avatar letter
                // below.
                name = notification.getMobileText().trim();

                // Newlines become "<br>" so Html.fromHtml keeps them as line breaks, and the
                // parsed spans stay on the title.
                holder.titleText.setText(Html.fromHtml(name.replace("\n", "<br>")));
                holder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                holder.titleText.setText("");
            }


            holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

            // With a display picture, the thumbnail under "profile/thumb/" is the main load. The
            // letter-avatar URL is used as Glide's thumbnail request, which shows while the main
            // one loads.
            if (notification.getDisplayPic() != null && !notification.getDisplayPic().isEmpty()) {

                // The first character of the trimmed title picks the avatar. If
                // GeneralHelper.containsLetters accepts it, it is uppercased and passed with true.
                // For example, "liked your post" gives "L". An empty title, or a first character
                // it rejects, gives the generic avatar built with false.
                if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                    profileImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                } else {
                    profileImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                Glide.with(context).asBitmap()
                        .load(ApiClient.baseImageUrl + "profile/thumb/" + notification.getDisplayPic())
                        .thumbnail(Glide.with(context).asBitmap().load(profileImageUrl))
                        .into(holder.profileImage);
            } else {
                // With no display picture, only the letter or generic avatar is loaded, picked by
                // the same first-character rule.
                String placeholderUrl;
                if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                    placeholderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                } else {
                    placeholderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                Glide.with(context).asBitmap().load(placeholderUrl).into(holder.profileImage);
            }

            // When the selected language code is "ja", the process-wide default locale is set to
            // English while the relative time is computed and set back to "ja" afterwards. Other
            // language codes leave the default untouched.
            if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                Locale locale = new Locale("en");
                Locale.setDefault(locale);
            }

            if (notification.getLocalCreatedAt() != null && !notification.getLocalCreatedAt().isEmpty()) {
                // The stored creation time is parsed as epoch milliseconds. A value that isn't
                // numeric throws NumberFormatException, which onBindViewHolder's catch absorbs,
                // but which reaches any other caller of this public method.
                notificationDate = helper.getRelativeTimeSpan(context, Long.parseLong(notification.getLocalCreatedAt()));
                holder.dateText.setText(notificationDate);
                Log.e("notification_time", helper.getRelativeTimeSpan(context, Long.parseLong(notification.getLocalCreatedAt())));
            } else {
                holder.dateText.setText("");
            }
            if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                Locale locale = new Locale(helper.getStringPref("selected_language_code"));
                Locale.setDefault(locale);
            }

            // The listener captures this notification and the clickable flag. Only the profile-row
            // call passes true, so for all other rows tapping the avatar does nothing.
            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable && notification.getId() != null && !notification.getId().isEmpty()) {
                        Intent intent = new Intent(context, AttendeeProfileActivity.class);
                        intent.putExtra("cameFrom", "NotificationListAdapter");
                        intent.putExtra("name", "");
                        // profileImageUrl is read when the tap happens, so it holds the URL from
                        // the most recent bindNotification call.
                        intent.putExtra("profileImg", profileImageUrl);
                        intent.putExtra("targetId", notification.getId());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }


    /**
     * A one-method callback with no arguments, in the same form as the onActionClicked() call that
     * business-card rows make on NotificationFragment.callback.
     */
    public interface ActionListener {
        void onActionClicked();
    }

    /**
     * Only the fields that the view type's layout contains are looked up, and the rest stay null.
     * The bind code for each type must touch only its own set. The unknown type 6 looks up no
     * views.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout, feedLayout, meetingLayout;
        LinearLayout viewContainer, likeContainer, meetingsContainer;
        CircularImageView profileImage;
        LinearLayout meetingDetailsContainer;
        ImageView mediaImage;
        Button acceptButton;
        ImageView iconImage;
        TextView titleText, dateText, descriptionText, meetingTitleText, meetingTimeText;
        TableRow detailsRow;
        ProgressBar loadingBar;

        public NotificationViewHolder(View view, int viewType) {
            super(view);
            // Profile rows need the root layout for the whole-row tap, plus the icon, avatar,
            // title and date.
            if (viewType == 1) {
                rootLayout = view.findViewById(R.id.relViewMain);
                profileImage = view.findViewById(R.id.ivProfilePicture);

                viewContainer = view.findViewById(R.id.notification_view);
                iconImage = view.findViewById(R.id.ivNotificationIcon);
                profileImage = view.findViewById(R.id.ivProfilePicture);
                titleText = view.findViewById(R.id.tvNotificationTitle);
                dateText = view.findViewById(R.id.tvNotificationDate);
            } else if (viewType == 0 || viewType == 4) {
                feedLayout = view.findViewById(R.id.relFeedMain);
                likeContainer = view.findViewById(R.id.notification_like);
                iconImage = view.findViewById(R.id.ivNotificationIcon);

                detailsRow = view.findViewById(R.id.rowDetails);
                descriptionText = view.findViewById(R.id.tvNotificationDescription);

                profileImage = view.findViewById(R.id.ivProfilePicture);
                titleText = view.findViewById(R.id.tvNotificationTitle);
                dateText = view.findViewById(R.id.tvNotificationDate);
                mediaImage = view.findViewById(R.id.ivNotificationImage);
            } else if (viewType == 2 || viewType == 7) {
                meetingLayout = view.findViewById(R.id.relMainMeetings);
                meetingsContainer = view.findViewById(R.id.notification_meetings);
                iconImage = view.findViewById(R.id.ivNotificationIcon);

                detailsRow = view.findViewById(R.id.rowDetails);
                meetingDetailsContainer = view.findViewById(R.id.linearNotificatonMeeting);

                profileImage = view.findViewById(R.id.ivProfilePicture);
                titleText = view.findViewById(R.id.tvNotificationTitle);
                dateText = view.findViewById(R.id.tvNotificationDate);
                meetingTimeText = view.findViewById(R.id.tvMeetingTime);
                meetingTitleText = view.findViewById(R.id.tvMeetingTitle);
                acceptButton = view.findViewById(R.id.btnAccept);

            } else if (viewType == 5) {
                // The footer holds only the progress bar that onBindViewHolder tints.
                loadingBar = view.findViewById(R.id.progressBar);
            }
        }
    }


}
