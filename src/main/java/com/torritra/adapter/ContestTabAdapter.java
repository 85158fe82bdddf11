/*
 * Shows contests in a RecyclerView, one row per contest, styled by the status tab the adapter was
 * built for (ONGOING, UPCOMING or ENDED) and by each contest's type. A paging spinner is a blank
 * placeholder element appended to the same contest list by addLoader and taken off by
 * removeLoader, while the public loading flag tells getItemViewType to draw the last element as
 * that spinner. Binding reads the theme color and date format from GeneralHelper preferences.
 * Tapping a row whose tab is not upcoming opens the entry, quiz or response screen with the
 * contest id and status as extras.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.ContestFeedPostActivity;
import com.torritra.activity.ContestResponseActivity;
import com.torritra.activity.QuizContestsActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.recycler_expandable_text.ExpandableTextView;

import java.text.DecimalFormat;
import java.util.List;

public class ContestTabAdapter extends RecyclerView.Adapter<ContestTabAdapter.ContestViewHolder> {
    private Activity activity;
    private Context context;
    /**
     * Shared with the caller and changed in place by addLoader and removeLoader, so it must be a
     * mutable list; getItemCount copes with null but addLoader does not.
     */
    private List<com.torritra.reponsemodels.List> contests;
    /**
     * Compared case-insensitively against ONGOING, UPCOMING and ENDED when binding and on click; a
     * null value would throw on the first equalsIgnoreCase call.
     */
    private String status = "";
    private GeneralHelper helper;
    /**
     * While true, the last list element is treated as the loader placeholder rather than a
     * contest.
     */
    public boolean loading = false;

    public ContestTabAdapter(Activity activity, Context context, String status, List<com.torritra.reponsemodels.List> contests) {
        this.activity = activity;
        this.context = context;
        this.status = status;
        this.contests = contests;
        helper = new GeneralHelper(context);
    }

    @Override
    public int getItemCount() {
        return contests == null ? 0 : contests.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a contest row; any other position is the loader only when it is the
        // last one and loading is set. For example, with 5 elements and loading true, position 4
        // gives type 1 and positions 0 to 3 give type 0.
        return position == 0 ? 0 : (position == contests.size() - 1 && loading) ? 1 : 0;
    }

    public void addLoader() {
        loading = true;
        // The blank model is only a placeholder so the list has a slot for the spinner; it carries
        // no contest data.
        contests.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(contests.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull ContestViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case 0:
                com.torritra.reponsemodels.List contest = contests.get(position);
                // Color.parseColor throws IllegalArgumentException if the stored theme preference
                // is not a color string it can parse.
                holder.time.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));

                if (contest != null) {
                    String subTitle = "";
                    String contestType = "";

                    if (contest.getRules() != null && !contest.getRules().trim().isEmpty()) {
                        holder.rules.setVisibility(View.VISIBLE);
                        holder.rules.setText("" + contest.getRules().trim());
                    } else
                        holder.rules.setVisibility(View.GONE);

                    if (contest.getContestName() != null && !contest.getContestName().trim().isEmpty()) {
                        holder.title.setText(contest.getContestName().trim());
                    } else
                        holder.title.setText("");

                    // Each status branch needs its own timestamp; Long.valueOf throws
                    // NumberFormatException if the stored millis are not numeric. If the status
                    // does not match or the timestamp is blank, the row falls through to the plain
                    // ended text.
                    if (status.equalsIgnoreCase("ONGOING") && contest.getEndMili() != null && !contest.getEndMili().trim().isEmpty()) {

                        // The subtitle uses the true form of formatRemainingTime and is passed to
                        // the next screen on click, while the row itself shows the false form
                        // below.
                        subTitle = helper.formatRemainingTime(context, Long.valueOf(contest.getEndMili().trim()), true);

                        String remainingTime = helper.formatRemainingTime(context, Long.valueOf(contest.getEndMili().trim()), false);

                        // Once the false form reports ended, the countdown is replaced by the
                        // actual end date in the user's preferred date format.
                        if (!remainingTime.equalsIgnoreCase("ended")) {
                            holder.time.setText(remainingTime);
                        } else {
                            holder.time.setText(context.getResources().getString(R.string.ended_on) + " " + helper.formatDateTime(contest.getEndMili().trim(), helper.getStringPref(Utility.KEY_DATE_FORMAT)));
                        }

                    } else if (status.equalsIgnoreCase("UPCOMING") && contest.getStartMili() != null && !contest.getStartMili().trim().isEmpty()) {
                        subTitle = context.getResources().getString(R.string.starts_at) + " " + helper.formatDateTime(contest.getStartMili(), helper.getStringPref(Utility.KEY_DATE_FORMAT));
                        holder.time.setText(subTitle);
                    } else if (status.equalsIgnoreCase("ENDED") && contest.getEndMili() != null && !contest.getEndMili().trim().isEmpty()) {
                        subTitle = context.getResources().getString(R.string.ended_on) + " " + helper.formatDateTime(contest.getEndMili().trim(), helper.getStringPref(Utility.KEY_DATE_FORMAT));
                        holder.time.setText(subTitle);
                    } else
                        holder.time.setText(context.getResources().getString(R.string.ended));

                    // The trimmed type picks both the logo and the contestType key that later
                    // chooses the count label and the activity opened on click; an unrecognised
                    // type clears the logo and leaves the key empty.
                    if (contest.getContestType() != null && !contest.getContestType().trim().isEmpty()) {
                        if (contest.getContestType().trim().equalsIgnoreCase("entry")) {
                            holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.entry_contest));
                            contestType = "entry";
                        } else if (contest.getContestType().trim().equalsIgnoreCase("quiz")) {
                            holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.quiz));
                            contestType = "quiz";
                        } else if (contest.getContestType().trim().equalsIgnoreCase("response")) {
                            holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.respond));
                            contestType = "response";
                        } else
                            holder.logo.setImageDrawable(null);
                    }


                    // Counts shown are at least two digits wide; "00" also marks the case where
                    // the count line is hidden.
                    String totalEntries = "00";

                    // A null, empty, "0" or "00" count keeps the default. Otherwise
                    // DecimalFormat("00") pads to two digits: "1" becomes "01", "7" becomes "07",
                    // "123" stays "123", and "000" formats to "00" and is hidden below.
                    if (contest.getFeedCount() != null && !contest.getFeedCount().isEmpty() && !contest.getFeedCount().equalsIgnoreCase("0") && !contest.getFeedCount().equalsIgnoreCase("00")) {
                        DecimalFormat formatter = new DecimalFormat("00");

                        totalEntries = formatter.format(Long.valueOf(contest.getFeedCount()));
                    }

                    holder.entries.setVisibility(View.VISIBLE);

                    // Exactly "01" gets the singular label and "00" hides the line. For a quiz the
                    // same count is labelled as questions, and for a response contest as
                    // responses.
                    if (contestType.equalsIgnoreCase("entry")) {

                        if (totalEntries.equalsIgnoreCase("01")) {
                            holder.entries.setText(totalEntries + " " + context.getResources().getString(R.string.entry));
                        } else if (totalEntries.equals("00")) {
                            holder.entries.setText(totalEntries + " " + context.getResources().getString(R.string.entries));
                            holder.entries.setVisibility(View.GONE);
                        } else {
                            holder.entries.setText(totalEntries + " " + context.getResources().getString(R.string.entries));
                        }
                    } else if (contestType.equalsIgnoreCase("quiz")) {

                        if (totalEntries.equalsIgnoreCase("01")) {
                            holder.entries.setText(totalEntries + " " + context.getResources().getString(R.string.question));
                        } else if (totalEntries.equals("00")) {
                            holder.entries.setText(totalEntries + " " + context.getResources().getString(R.string.questions_));
                            holder.entries.setVisibility(View.GONE);
                        } else {
                            holder.entries.setText(totalEntries + " " + context.getResources().getString(R.string.questions_));
                        }
                    } else if (contestType.equalsIgnoreCase("response")) {

                        if (totalEntries.equalsIgnoreCase("01")) {
                            holder.entries.setText(totalEntries + " " + context.getResources().getString(R.string.response));
                        } else if (totalEntries.equals("00")) {
                            holder.entries.setText(totalEntries + " " + context.getResources().getString(R.string.responses));
                            holder.entries.setVisibility(View.GONE);
                        } else {
                            holder.entries.setText(totalEntries + " " + context.getResources().getString(R.string.responses));
                        }
                    } else {
                        holder.entries.setText("");
                        holder.entries.setVisibility(View.GONE);
                    }
                    // Recycled rows may have been left expanded, so the rules text is collapsed on
                    // every bind.
                    holder.rules.setCollapsed(true);


                    // Copies held in effectively final locals so the anonymous click listener can
                    // capture them.
                    String finalSubTitle = subTitle;
                    String finalContestType = contestType;
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (status.equalsIgnoreCase("UPCOMING")) {
                                // The toast is attached to the first child of the activity's
                                // content view.
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, activity.getResources().getString(R.string.upcoming_contest_click));
                            } else {
                                Intent intent = null;
                                if (finalContestType.equalsIgnoreCase("entry")) {
                                    if (status.equalsIgnoreCase("UPCOMING"))
                                        return;
                                    intent = new Intent(context, ContestFeedPostActivity.class);
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the
                                    // stored context is not an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("title", holder.title.getText());
                                    intent.putExtra("sub_title", finalSubTitle);
                                    // Entry and response screens also receive the end time, passed
                                    // as a string; the quiz screen gets only the title and
                                    // subtitle here.
                                    intent.putExtra("endMilli", "" + contest.getEndMili());
                                } else if (finalContestType.equalsIgnoreCase("quiz")) {
                                    if (status.equalsIgnoreCase("UPCOMING"))
                                        return;
                                    intent = new Intent(context, QuizContestsActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("title", holder.title.getText());
                                    intent.putExtra("sub_title", finalSubTitle);
                                } else if (finalContestType.equalsIgnoreCase("response")) {
                                    if (status.equalsIgnoreCase("UPCOMING"))
                                        return;
                                    intent = new Intent(context, ContestResponseActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("title", holder.title.getText());
                                    intent.putExtra("sub_title", finalSubTitle);
                                    intent.putExtra("endMilli", "" + contest.getEndMili());
                                }
                                // A contest with no recognised type leaves intent null, so the tap
                                // does nothing.
                                if (intent != null) {
                                    intent.putExtra("status", status);
                                    intent.putExtra("contestId", contest.get_id());
                                    context.startActivity(intent);
                                }
                            }
                        }
                    });
                } else {
                    // A null element is drawn as an empty, ended row so that a recycled view shows
                    // no stale contest text.
                    holder.rules.setText("");
                    holder.rules.setCollapsed(true);
                    holder.time.setText(context.getResources().getString(R.string.ended));
                    holder.title.setText("");
                    holder.logo.setImageDrawable(null);
                    holder.rules.setVisibility(View.GONE);
                }
                break;

            case 1:
                holder.progressBar.setVisibility(View.VISIBLE);
                // The spinner is tinted with the same theme color preference used for the time
                // text.
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    @NonNull
    @Override
    public ContestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContestViewHolder holder = null;
        View view;

        switch (viewType) {
            case 0:
                // Contest rows are inflated without a parent, while the loader and type 2 rows are
                // inflated against the parent without attaching. An unlisted viewType leaves
                // holder null.
                view = LayoutInflater.from(context).inflate(R.layout.item_contest_tab_adapter, null);
                holder = new ContestViewHolder(view, 0);
                break;

            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new ContestViewHolder(view, 1);
                break;

            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.unknown_item, parent, false);
                holder = new ContestViewHolder(view, 2);
                break;
        }

        return holder;
    }

    /**
     * The flag is cleared first so getItemViewType stops treating the last row as the loader.
     * Whatever non-null element is last is removed, so this assumes a matching earlier addLoader
     * call.
     */
    public void removeLoader() {
        loading = false;
        if (contests != null && contests.size() > 0) {

            int position = contests.size() - 1;
            com.torritra.reponsemodels.List item = contests.get(position);
            if (item != null) {
                contests.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Only the views for its row type are looked up: type 0 fills the contest fields, type 1 fills
     * progressBar, and every other field stays null for that holder.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView title;
        private TextView time;
        private TextView entries;
        private ProgressBar progressBar;
        private ExpandableTextView rules;

        public ContestViewHolder(View itemView, int type) {
            super(itemView);
            if (type == 0) {
                // The cast is needed because the rules text uses the custom ExpandableTextView,
                // which provides setCollapsed.
                rules = (ExpandableTextView) itemView.findViewById(R.id.expand_text_view);

                logo = itemView.findViewById(R.id.imgContestLogo);
                entries = itemView.findViewById(R.id.tvEntries);
                title = itemView.findViewById(R.id.tvTitle);
                time = itemView.findViewById(R.id.tvTime);
            } else if (type == 1) {
                // The loader layout must contain a ProgressBar with this id for the loader bind to
                // work.
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
