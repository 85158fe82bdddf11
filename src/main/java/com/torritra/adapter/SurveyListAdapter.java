/*
 * Shows a list of surveys in a RecyclerView, with a loader row at the end while more items load.
 * The status passed at construction decides how every row is drawn: "UNANSWERED" rows show time
 * left, a take-survey button and a timer icon, while other statuses show the submission time, and
 * "ANSWERED" rows open the survey's questions on tap. The take-survey button either opens
 * SurveyQuestionListActivity at once or, when the survey has a timer, first asks for confirmation
 * in a dialog that states the time limit. showLoader and hideLoader add and remove an empty item
 * at the end of the same list, and getItemViewType relies on that item being last.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.SurveyQuestionListActivity;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.listener.AgendaEventListener;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.recycler_expandable_text.ExpandableTextView;
import com.torritra.reponsemodels.SurveyList;
import com.torritra.reponsemodels.Timer;

import java.util.ArrayList;
import java.util.List;

public class SurveyListAdapter extends RecyclerView.Adapter<SurveyListAdapter.SurveyViewHolder> {


    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_LOADER = 1;

    private List<SurveyList> surveys = new ArrayList<>();
    private String key = "";

    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private Typeface typeface;
    /**
     * Compared case-insensitively against "UNANSWERED" and "ANSWERED"; any other value gets the
     * answered-style display with no row tap action.
     */
    private String status = "";
    /**
     * While true, the last position is treated as the loader row.
     */
    public boolean showLoader = false;


    @Override
    public int getItemCount() {
        return surveys.size();
    }

    public SurveyListAdapter(Activity activity, Context baseContext, List<SurveyList> surveys, SurveyAdapterCallback surveyAdapterCallback, String status) {
        this.activity = activity;
        this.context = baseContext;
        helper = new GeneralHelper(context);
        this.typeface = helper.loadFont(Utility.FONT_REGULAR);
        Typeface boldtf = helper.loadFont(Utility.FONT_BOLD);
        EventApiManager apiManager = EventApiManager.getInstance(baseContext);
        // The caller's list reference is kept, so the item added by showLoader and the removal by
        // hideLoader change that same list.
        this.surveys = surveys;
        this.key = key;
        this.status = status;

        AgendaEventListener agendaEventListener = ScheduleDataFragment.eventListener;

        helper.ignoreMessage("Key", key + " ");
    }

    @Override
    public int getItemViewType(int position) {
        boolean isLoaderVisible = showLoader;
        // Example: with five items and showLoader true, position 4 is ITEM_LOADER and positions 0
        // to 3 are ITEM_HEADER; with showLoader false, all five are ITEM_HEADER.
        return (position == surveys.size() - 1 && isLoaderVisible)
                ? ITEM_LOADER : ITEM_HEADER;
    }


    public void showLoader() {
        showLoader = true;
        // An empty SurveyList is appended as the loader row's item, so getItemCount includes it
        // and it sits at the last position.
        surveys.add(new SurveyList());
        notifyItemInserted(surveys.size() - 1);
    }


    @Override
    public void onBindViewHolder(@NonNull final SurveyListAdapter.SurveyViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case ITEM_HEADER:
                // A null or empty survey name blanks the title, so a recycled holder never keeps
                // the previous row's text.
                if (surveys.get(position).getSurveyName() != null && !surveys.get(position).getSurveyName().isEmpty()) {
                    holder.title.setText(surveys.get(position).getSurveyName());
                } else {
                    holder.title.setText("");
                }
                // For "UNANSWERED" the line shows the time left until endMilli in the theme
                // colour; otherwise it shows the submission date in a light text colour.
                if (status.equalsIgnoreCase("UNANSWERED")) {
                    // endMilli is parsed with Long.valueOf, so a non-numeric string throws
                    // NumberFormatException; a null or empty value just blanks the text.
                    if (surveys.get(position).getEndMilli() != null && !surveys.get(position).getEndMilli().isEmpty()) {
                        holder.endTime.setText(helper.formatTimeLeft(Long.valueOf(surveys.get(position).getEndMilli()), false));
                    } else {
                        holder.endTime.setText("");
                    }

                    holder.endTime.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                } else {
                    if (surveys.get(position).getResponseEndedAtMilli() != null && !surveys.get(position).getResponseEndedAtMilli().isEmpty()) {
                        holder.endTime.setText("Submitted at " + helper.formatDateShortYear(surveys.get(position).getResponseEndedAtMilli()));
                    }else {
                        holder.endTime.setText("");
                    }
                    holder.endTime.setTextColor(activity.getResources().getColor(R.color.textLight2));
                }

                holder.description.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // Saves the expanded or collapsed state into the model, so the setShrink call
                // below restores it when this row is bound again.
                ExpandableTextView.OnStateChangeListener onStateChangeListener = new ExpandableTextView.OnStateChangeListener() {
                    @Override
                    public void onStateChanged(boolean isShrink) {
                        SurveyList list = surveys.get(position);
                        list.setShrink(isShrink);
                        surveys.set(position, list);
                    }
                };

                holder.description.setOnStateChangeListener(onStateChangeListener);

                // The description is hidden entirely when there is no tagline, rather than left as
                // an empty line.
                if (surveys.get(position).getCtaTagline() != null && !surveys.get(position).getCtaTagline().isEmpty()) {
                    holder.description.setVisibility(View.VISIBLE);
                    holder.description.setText(surveys.get(position).getCtaTagline());
                } else {
                    holder.description.setText("");
                    holder.description.setVisibility(View.GONE);
                }

                holder.description.setShrink(surveys.get(position).isShrink());

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Only the first row gets a top margin of 16; later rows rely on the previous
                // row's bottom margin of 8 for spacing.
                if (position == 0) {
                    params.setMargins(8, 16, 8, 8);
                } else {
                    params.setMargins(8, 0, 8, 8);
                }
                holder.mainLayout.setLayoutParams(params);


                if (status.equalsIgnoreCase("UNANSWERED")) {
                    // Without CTA text from the survey, the button falls back to "TAKE SURVEY".
                    if (surveys.get(position).getCtaButtonText() != null && !surveys.get(position).getCtaButtonText().isEmpty()) {
                        holder.takeSurveyButton.setText(surveys.get(position).getCtaButtonText());
                    } else {
                        holder.takeSurveyButton.setText("TAKE SURVEY");
                    }
                    holder.buttonLayout.setVisibility(View.VISIBLE);

                    // The icon shows when a timer exists and either its seconds or its minutes is
                    // non-null and non-zero: 0 minutes 30 seconds shows it, while a null timer or
                    // 0 and 0 hides it.
                    if (surveys.get(position).getTimer() != null && ((surveys.get(position).getTimer().getSeconds() != null && surveys.get(position).getTimer().getSeconds() != 0) || (surveys.get(position).getTimer().getMinutes() != null && surveys.get(position).getTimer().getMinutes() != 0))) {
                        holder.timerIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.timerIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder.timerIcon.setVisibility(View.GONE);
                    holder.buttonLayout.setVisibility(View.GONE);
                }

                holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A row tap does nothing unless status is "ANSWERED"; in that case the
                        // question list opens with the survey id, name, status and response id.
                        if (status.equalsIgnoreCase("ANSWERED")) {
                            Intent intent = new Intent(activity, SurveyQuestionListActivity.class);
                            // The survey is looked up by the holder's current adapter position,
                            // while the "position" extra carries the position captured at bind
                            // time.
                            intent.putExtra("survey_id", surveys.get(holder.getAdapterPosition()).getId());
                            intent.putExtra("survey_name", surveys.get(holder.getAdapterPosition()).getSurveyName());
                            intent.putExtra("status", "ANSWERED");
                            intent.putExtra("responseIdAnswered", surveys.get(holder.getAdapterPosition()).getResponseId());
                            intent.putExtra("position", position);
                            activity.startActivity(intent);
                        }

                    }
                });

                holder.takeSurveyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A missing timer, minutes or seconds value counts as 0.
                        Timer timer = surveys.get(position).getTimer();

                        int minute = 0;
                        int seconds = 0;

                        if (timer != null) {
                            if (surveys.get(position).getTimer().getMinutes() != null) {
                                minute = surveys.get(position).getTimer().getMinutes();
                            }
                            if (surveys.get(position).getTimer().getSeconds() != null) {
                                seconds = surveys.get(position).getTimer().getSeconds();
                            }
                        }

                        String timerMessage = "";
                        String oneTimeAttemptMessage = "";

                        if (surveys.get(position).getIsMultiResponse() != null) {
                            oneTimeAttemptMessage = surveys.get(position).getIsMultiResponse();
                        }

                        // Example: 0 minutes 45 seconds gives "within 45 seconds", 2 minutes 0
                        // seconds gives "within 2 minutes", and 1 minute 30 seconds gives "within
                        // 1 minutes 30 seconds"; an isMultiResponse of "YES" adds the sentence
                        // about not attempting again.
                        if (minute == 0 && seconds != 0) {
                            if (oneTimeAttemptMessage != null && oneTimeAttemptMessage.equalsIgnoreCase(("YES"))) {
                                timerMessage = "You are required to submit the responses within " + seconds + " seconds. You cannot attempt again once you start. Are you sure you want to respond now?";
                            } else {
                                timerMessage = "You are required to submit the responses within " + seconds + " seconds. Are you sure you want to respond now?";
                            }
                        } else if (minute != 0 && seconds == 0) {
                            if (oneTimeAttemptMessage != null && oneTimeAttemptMessage.equalsIgnoreCase(("YES"))) {
                                timerMessage = "You are required to submit the responses within " + minute + " minutes. You cannot attempt again once you start. Are you sure you want to respond now?";
                            } else {
                                timerMessage = "You are required to submit the responses within " + minute + " minutes. Are you sure you want to respond now?";
                            }
                        } else {
                            // This branch also catches 0 minutes and 0 seconds, but that message
                            // is never shown because such surveys open without a dialog.
                            if (oneTimeAttemptMessage != null && oneTimeAttemptMessage.equalsIgnoreCase(("YES"))) {
                                timerMessage = "You are required to submit the responses within " + minute + " minutes " + seconds + " seconds. You cannot attempt again once you start. Are you sure you want to respond now?";
                            } else {
                                timerMessage = "You are required to submit the responses within " + minute + " minutes " + seconds + " seconds. Are you sure you want to respond now?";
                            }
                        }

                        String message = timerMessage;
                        String key = "";

                        if (surveys.get(position).getMessageOnSubmit() != null) {
                            key = surveys.get(position).getMessageOnSubmit();
                        }


                        // A survey with no timer, or one of 0 minutes and 0 seconds, skips the
                        // confirmation dialog.
                        if (minute == 0 && seconds == 0) {   //goto next page
                            Intent intent = new Intent(activity, SurveyQuestionListActivity.class);
                            intent.putExtra("survey_id", surveys.get(holder.getAdapterPosition()).getId());
                            intent.putExtra("survey_name", surveys.get(holder.getAdapterPosition()).getSurveyName());
                            intent.putExtra("position", position);
                            activity.startActivity(intent);
                        } else {
                            // Proceed opens the same screen with the same extras as the direct
                            // path; cancel leaves the row as it is.
                            helper.showConfirmDialog(activity, context, activity.getResources().getString(R.string.take_survey_popup_title), message, activity.getResources().getString(R.string.proceed), activity.getResources().getString(R.string.cancel).toUpperCase(), new DialogActionListener() {
                                @Override
                                public void onPositiveClick() {
                                    Intent intent = new Intent(activity, SurveyQuestionListActivity.class);
                                    intent.putExtra("survey_id", surveys.get(holder.getAdapterPosition()).getId());
                                    intent.putExtra("survey_name", surveys.get(holder.getAdapterPosition()).getSurveyName());
                                    intent.putExtra("position", position);
                                    activity.startActivity(intent);
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });
                        }

                    }
                });

                break;
            case ITEM_LOADER:
                holder.progressBar.setVisibility(View.VISIBLE);
                // Tints the spinner with the theme colour through SRC_IN, which keeps the
                // drawable's shape and replaces its colour.
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    @NonNull
    @Override
    public SurveyListAdapter.SurveyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SurveyListAdapter.SurveyViewHolder viewHolder = null;

        switch (viewType) {
            case ITEM_HEADER:
                // Inflated without a parent, so the row root's XML layout parameters are not
                // applied; onBindViewHolder sets parameters on mainLayout during binding.
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_survey_single_row, null);
                viewHolder = new SurveyViewHolder(v1, ITEM_HEADER);
                break;

            case ITEM_LOADER:
                View v2 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new SurveyViewHolder(v2, ITEM_LOADER);
                break;
        }

        return viewHolder;
    }

    /**
     * Removes the last item whenever one exists, so it must follow a matching showLoader call;
     * otherwise a real survey at the end is dropped.
     */
    public void hideLoader() {

        showLoader = false;
        int position = surveys.size() - 1;

        if (position >= 0 && surveys.get(position) != null) {

            surveys.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * One holder class serves both layouts, so lookups for views a layout lacks return null. The
     * constructor null-checks title, endTime and takeSurveyButton, and the bind code touches the
     * other views only in the branch for their own layout.
     */
    public class SurveyViewHolder extends RecyclerView.ViewHolder {

        private TextView title, takeSurveyButton, endTime;
        private ExpandableTextView description;
        private ImageView timerIcon;
        private LinearLayout buttonLayout;
        private ProgressBar progressBar;

        private RelativeLayout mainLayout;

        public SurveyViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            title = itemView.findViewById(R.id.tvSurveyTitle);
            endTime = itemView.findViewById(R.id.tvSurveyEndTime);
            description = itemView.findViewById(R.id.expand_text_view);
            takeSurveyButton = itemView.findViewById(R.id.btnTakeSurvey);
            mainLayout = itemView.findViewById(R.id.relMainSurvey);
            timerIcon = itemView.findViewById(R.id.ivSurveyTimer);
            buttonLayout = itemView.findViewById(R.id.linearbtnTakeSurvey);
            progressBar = itemView.findViewById(R.id.progressBar);

            if (title != null) {
                title.setTypeface(typeface);
            }
            if (endTime != null) {
                endTime.setTypeface(typeface);
            }
            if (takeSurveyButton != null) {
                takeSurveyButton.setTypeface(typeface);
                // The button gets the theme colour as a flat background when the holder is
                // created, not at bind time.
                takeSurveyButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            }
        }
    }

    /**
     * Declares no methods; the constructor accepts an instance but does not keep it.
     */
    public interface SurveyAdapterCallback {

    }
}
