/*
 * Adapts a caller-owned list of live-stream sessions to a RecyclerView. Consecutive sessions whose
 * names match, ignoring case, are grouped under one heading, and each row's background is chosen
 * by where it sits in its group. Rows show a formatted time range and a live label while the
 * current time lies within that range. Tapping a row opens YouTube or Vimeo links in
 * LiveStreamYoutubeVideoActiviy and other web links in an external viewer. addLoader and
 * removeLoader append and drop a placeholder row, and getItemViewType uses the shared showLoader
 * flag to draw it as a progress row.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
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

import com.torritra.activity.LiveStreamYoutubeVideoActiviy;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveStreamAdapter extends RecyclerView.Adapter<LiveStreamAdapter.SessionViewHolder> {

  /**
   * The caller's list itself is kept, so addLoader and removeLoader change the same list the
   * caller holds.
   */
  private List<ListCustomSection> sessions;
  private Activity activity;
  private Context context;
  /**
   * Supplies theme preferences, the font, 24-hour time formatting, toasts and the current time
   * used while binding.
   */
  public GeneralHelper helper;
  public View parentView;
  public Typeface typeface;
  /**
   * Set by addLoader and cleared by removeLoader; while true, getItemViewType reports the last
   * position as the loader type.
   */
  public boolean showLoader = false;

  public LiveStreamAdapter(Activity activity, View view, Context context, List<ListCustomSection> sessions) {
    this.activity = activity;
    this.context = context;
    this.sessions = sessions;
    this.parentView = view;
    helper = new GeneralHelper(context);
    EventApiManager.getInstance(context);
    new BodyParameterClass(helper);
    // Loaded once here and reused for every heading instead of on each bind.
    typeface = helper.loadFont(Utility.FONT_NAME);
  }

  @Override
  public int getItemCount() {
    // A null list is treated as empty rather than throwing.
    return sessions == null ? 0 : sessions.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Type 1 is the loader row appended at the end while loading
    if (position == 0) {
      // Position 0 is always a session row, so a loader added to an empty list is bound as an
      // ordinary row.
      return 0;
    } else return position == sessions.size() - 1 && showLoader ? 1 : 0;
  }

  public void addLoader() { // add item Loader
    showLoader = true;
    // An empty ListCustomSection stands in for the loader; for example, with five sessions it sits
    // at index 5 and is reported as type 1.
    sessions.add(new ListCustomSection());
    notifyItemInserted(sessions.size() - 1);
  }

  public boolean isYoutubeUrl(String youTubeUrl) {
    // Matches when the text contains either marker anywhere, because the pattern must span the
    // whole string and is padded with ".*". A null URL would throw, but the click handler calls
    // this only for a non-empty URL.
    return youTubeUrl.matches(".*(youtube|youtu.be).*");
  }

  public String extractVideoId(String ytUrl) {
    String vId = null;
    Pattern pattern = Pattern.compile(
        "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*");
    Matcher matcher = pattern.matcher(ytUrl);
    if (matcher.find()) {
      vId = matcher.group();
    }
    // Null when no marker is found. The click handler uses this only as a gate and still passes
    // the full URL on.
    return vId;
  }

  @Override
  public void onBindViewHolder(@NonNull SessionViewHolder holder, int position) {
    // Any exception while binding, such as a theme color that cannot be parsed or a non-numeric
    // time, is printed and leaves the row partly bound.
    try {
      int viewType = getItemViewType(position);
      switch (viewType) {
        case 0:
          holder.playImage.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
          if (sessions.get(position) != null) {
            holder.sessionLayout.setVisibility(View.VISIBLE);
            holder.headingText.setTypeface(typeface);
            // This first pass sets the heading and a provisional background. The block below then
            // replaces the background, and for the last row the heading too. For names [A, A, B]:
            // row 0 shows A with a top-rounded shape; row 1 hides its heading and gets the bottom
            // shadow; row 2 shows B with fully rounded corners.
            if (position == 0) { // Top Position
              if (sessions.get(position).getName() != null && !sessions.get(position).getName().isEmpty()) {
                holder.headingText.setVisibility(View.VISIBLE);
                holder.headingText.setText(sessions.get(position).getName());
              } else {
                holder.headingText.setVisibility(View.GONE);
                holder.headingText.setText("");
              }
              holder.sessionLayout.setBackground(context.getResources().getDrawable(R.drawable.rounded_top_corner_shape_white_bg));
            } else {
              String currentTitle = sessions.get(position).getName() != null ? sessions.get(position).getName() : "";
              String previousTitle = sessions.get(position - 1) != null && sessions.get(position - 1).getName() != null ? sessions.get(position - 1)
                  .getName() : "";
              if (currentTitle.equalsIgnoreCase(previousTitle)) { // If current container and top container is same than hide title
                holder.headingText.setVisibility(View.GONE);
                holder.headingText.setText("");
                holder.sessionLayout.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_white_bg));
              } else if (!currentTitle.isEmpty()) {
                holder.headingText.setVisibility(View.VISIBLE);
                holder.headingText.setText(currentTitle);
                holder.sessionLayout.setBackground(context.getResources().getDrawable(R.drawable.rounded_top_corner_shape_white_bg));
              } else {
                holder.headingText.setVisibility(View.GONE);
                holder.headingText.setText("");
                holder.sessionLayout.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_white_bg));
              }
            }
            // The last row has no next item, so only the previous name decides whether it closes a
            // group or stands alone.
            if (position == sessions.size() - 1) { // Last item position
              String currentTitle = sessions.get(position).getName() != null ? sessions.get(position).getName() : "";
              String previousTitle = position > 0 && sessions.get(position - 1) != null && sessions.get(position - 1).getName() != null ? sessions
                  .get(position - 1).getName() : "";
              if (currentTitle.equalsIgnoreCase(previousTitle)) { // If current container and top container is same than hide title
                holder.headingText.setVisibility(View.GONE);
                holder.headingText.setText("");
                holder.sessionLayout.setBackground(context.getResources().getDrawable(R.drawable.bottom_shadow_with_white_bg));
              } else if (!currentTitle.isEmpty()) {
                holder.headingText.setVisibility(View.VISIBLE);
                holder.headingText.setText(currentTitle);
                holder.sessionLayout.setBackground(context.getResources().getDrawable(R.drawable.livestream_rounded_corners_bg));
              } else {
                holder.headingText.setVisibility(View.GONE);
                holder.headingText.setText("");
                holder.sessionLayout.setBackground(context.getResources().getDrawable(R.drawable.livestream_rounded_corners_bg));
              }
            } else {
              String currentTitle = sessions.get(position).getName() != null ? sessions.get(position).getName() : "";
              String previousTitle =
                  position > 0 && sessions.get(position - 1) != null && sessions.get(position - 1).getName() != null ? sessions.get(position - 1)
                      .getName() : "";
              // Reading position + 1 is in range here because this branch excludes the last
              // position.
              String nextTitle =
                  sessions.get(position + 1) != null && sessions.get(position + 1).getName() != null ? sessions.get(position + 1).getName() : "";
              // The row opens a group that continues below it, so the top-rounded shape is kept.
              if (currentTitle.equalsIgnoreCase(nextTitle) && !currentTitle.equalsIgnoreCase(previousTitle)) {
                helper.ignoreMessage("Not last position",
                    "Show divider Current title = " + currentTitle + " Next title = " + nextTitle);
                holder.sessionLayout.setBackground(context.getResources().getDrawable(R.drawable.rounded_top_corner_shape_white_bg));
              } else {
                helper.ignoreMessage("Not last position",
                    "Hide divider Current title = " + currentTitle + " Next title = " + nextTitle);
                // Order matters: a row matching the next name is mid-group, one matching only the
                // previous name closes its group, and any other row stands alone.
                if (currentTitle.equalsIgnoreCase(nextTitle)) {
                  holder.sessionLayout.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_white_bg));
                } else if (!currentTitle.equalsIgnoreCase(nextTitle) && currentTitle.equalsIgnoreCase(previousTitle)) {
                  holder.sessionLayout.setBackground(context.getResources().getDrawable(R.drawable.bottom_shadow_with_white_bg));
                } else {
                  holder.sessionLayout.setBackground(context.getResources().getDrawable(R.drawable.livestream_rounded_corners_bg));
                }
              }
            }

            // Times are millisecond strings; the block is entered if either one is non-null, and
            // an empty string formats as "".
            if (sessions.get(position).getStartTimeMilli() != null || sessions.get(position).getEndTimeMilli() != null) {
              holder.sessionLabel.setText(context.getResources().getString(R.string.session));
              holder.timeLayout.setVisibility(View.VISIBLE);

              String startTime = sessions.get(position).getStartTimeMilli() != null && !sessions.get(position).getStartTimeMilli().isEmpty() ? helper
                  .formatTime24h(sessions.get(position).getStartTimeMilli()) : "";
              String endTime = sessions.get(position).getEndTimeMilli() != null && !sessions.get(position).getEndTimeMilli().isEmpty() ? helper
                  .formatTime24h(sessions.get(position).getEndTimeMilli()) : "";
              // Only a full range is displayed; with no end time the text is set to the empty end
              // value even when a start exists.
              if (!endTime.isEmpty()) {
                holder.timeText.setText(startTime + " - " + endTime);
              } else {
                holder.timeText.setText(endTime);
              }
              long currentTime = helper.now();
              // The live label is shown while the current time lies between the start and end
              // times.
              String startMilli = sessions.get(position).getStartTimeMilli();
              String endMilli = sessions.get(position).getEndTimeMilli();
              // Both bounds are inclusive and both must be present; for example, start 1000, end
              // 5000 and now 3000 show the label.
              if (startMilli != null && !startMilli.isEmpty() && endMilli != null && !endMilli.isEmpty()
                  && Long.parseLong(startMilli.trim()) <= currentTime && Long.parseLong(endMilli.trim()) >= currentTime) {
                holder.liveText.setVisibility(View.VISIBLE);
              } else {
                holder.liveText.setVisibility(View.GONE);
              }

            } else {
              holder.timeText.setText("");
              holder.sessionLabel.setText("");
              holder.liveText.setVisibility(View.GONE);
            }

            // The listener captures the position from this bind and reads that entry from the list
            // when the tap happens.
            holder.sessionLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (sessions.get(position).getSessionUrl() != null && !sessions.get(position).getSessionUrl().isEmpty()) {
                  if (NetworkUtils.isNetworkAvailable(context)) {
                    // Checks run in order: YouTube with an extractable ID, then any URL containing
                    // "vimeo", then a general web URL; a URL matching none does nothing.
                    if (isYoutubeUrl(sessions.get(position).getSessionUrl()) && extractVideoId(sessions.get(position).getSessionUrl()) != null && !extractVideoId(
                        sessions.get(position).getSessionUrl()).isEmpty()) {
                      String youtubeVideoId = sessions.get(position).getSessionUrl();
                      Intent videoIntent = new Intent(context, LiveStreamYoutubeVideoActiviy.class);
                      videoIntent.putExtra("videoUrl", youtubeVideoId);
                      // The title joins the session label with whatever time text the row is
                      // currently showing.
                      videoIntent.putExtra("title", activity.getResources().getString(R.string.session) + holder.timeText.getText().toString());
                      videoIntent.putExtra("camefrom", "LiveStreamingFragmentAdapter");
                      videoIntent.putExtra("videoType", "youtube");
                      // The start comes from a Context that may not be an Activity, which requires
                      // a new task.
                      videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      context.startActivity(videoIntent);
                    } else if (sessions.get(position).getSessionUrl().contains("vimeo")) {
                      String vimeoVideoId = sessions.get(position).getSessionUrl();
                      Intent videoIntent = new Intent(context, LiveStreamYoutubeVideoActiviy.class);
                      videoIntent.putExtra("videoUrl", vimeoVideoId);
                      videoIntent.putExtra("title", activity.getResources().getString(R.string.session) + holder.timeText.getText().toString());
                      videoIntent.putExtra("camefrom", "LiveStreamingFragmentAdapter");
                      videoIntent.putExtra("videoType", "vimeo");
                      videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      context.startActivity(videoIntent);
                    } else if (Patterns.WEB_URL.matcher(sessions.get(position).getSessionUrl()).matches()) {
                      Uri uri1 = Uri.parse(sessions.get(position).getSessionUrl().trim());
                      if (!sessions.get(position).getSessionUrl().trim().startsWith("http://") && !sessions.get(position).getSessionUrl().trim()
                          .startsWith("https://")) {
                        uri1 = Uri.parse("http://" + sessions.get(position).getSessionUrl().trim());
                      }
                      Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                      intent.setData(uri1);
                      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      // Starting only when some activity can handle the URI avoids
                      // ActivityNotFoundException.
                      if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                      }
                    }
                  } else {
                    // The toast is anchored to the first child of the activity's content view.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                  }
                }
              }
            });
          } else {
            // A null entry collapses the row and clears all of its text so a recycled holder shows
            // nothing stale.
            holder.sessionLayout.setVisibility(View.GONE);
            holder.headingText.setVisibility(View.GONE);
            holder.headingText.setText("");
            holder.timeText.setText("");
            holder.sessionLabel.setText("");
            holder.liveText.setVisibility(View.GONE);
            holder.liveText.setVisibility(View.GONE);
          }
          break;
        case 1: // Progress Bar / Loader
          // Tints the spinner with the same theme color used for the play icon.
          holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
          break;
      }
    } catch (Exception e) {
      System.out.println("Something with exception:");
      e.printStackTrace();
    }
  }

  @NonNull
  @Override
  public SessionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    switch (viewType) {
      case 0:
        // Inflating with a null root means the layout parameters declared on the row's root
        // element are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_live_streaming, null);
        holder = new SessionViewHolder(view);
        break;
      case 1:
        View viewProgress = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
        holder = new SessionViewHolder(viewProgress);
        break;
    }
    // Both view types share SessionViewHolder. A view type other than 0 or 1 leaves the holder
    // null.
    return (SessionViewHolder) holder;
  }

  public void removeLoader() {
    // Cleared first, so the row being removed is no longer reported as the loader type.
    showLoader = false;
    // delete progress item
    if (sessions != null && sessions.size() > 0) {
      int position = sessions.size() - 1;
      ListCustomSection item = sessions.get(position);
      if (item != null) {
        // Whatever non-null item is last gets removed, so a call without a preceding addLoader
        // drops a real session.
        sessions.remove(position);
        notifyItemRemoved(position);
      }
    }
  }

  /**
   * Looks up views for both layouts; findViewById returns null for any id absent from the inflated
   * layout, so the loader holder has no session views and the session holder may have no progress
   * bar.
   */
  public class SessionViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout sessionLayout;
    LinearLayout timeLayout;
    TextView sessionLabel, headingText, timeText, liveText;
    ProgressBar progressBar;
    ImageView playImage;
    View divider;

    public SessionViewHolder(View itemView) {
      super(itemView);
      progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
      playImage = (ImageView) itemView.findViewById(R.id.imgPlaySession);
      divider = itemView.findViewById(R.id.divider);
      sessionLayout = itemView.findViewById(R.id.relSession);
      sessionLabel = itemView.findViewById(R.id.txtSession);
      liveText = itemView.findViewById(R.id.txtSessionLive);
      timeText = itemView.findViewById(R.id.txtSessionTime);
      headingText = itemView.findViewById(R.id.txtSessionHeading);
      timeLayout = itemView.findViewById(R.id.linSessionTime);
    }
  }
}
