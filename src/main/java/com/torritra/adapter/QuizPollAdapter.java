/*
 * Renders contest poll questions in a RecyclerView, choosing for each entry a single-choice radio
 * row, a multi-choice check box row, a bottom loader row or a fallback row from the entry's poll
 * type. Binding builds the option controls in code, loads the question image, shows a start,
 * remaining or ended time line, and enables options only while the question is open. The submit
 * button's tag "Loading" is state shared by the click handlers, the rebind path and submitVote, so
 * a vote cannot be sent twice while one is in flight. submitVote posts the chosen option ids and,
 * on a 200 status, calls the tab listener's refreshAnswered and refreshUnanswered for that
 * position. Option selections are written back into the Option models so that a rebound row shows
 * them again.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.QuizContestsActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.fragment.ContestTabFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the list of quiz/contest poll questions (single and multiple selection).
 */
public class QuizPollAdapter extends RecyclerView.Adapter<QuizPollAdapter.PollViewHolder> {
    /**
     * Backing list shared with the caller and not copied here. addLoadingItem and
     * removeLoadingItem append and remove its last entry, and every position given to getItem,
     * submitVote and the tab listener indexes into it.
     */
    private List<com.torritra.reponsemodels.List> items;
    private Activity activity;
    private Context context;
    /**
     * Obtained from EventApiManager.getInstance; submitVote sends every vote through it.
     */
    private EventApiManager apiService;
    private RequestOptions requestOptions;
    private GeneralHelper helper;
    private Typeface typeface;
    private ContestTabFragment fragment;
    /**
     * Theme color parsed once from preferences and used to paint the submit button once something
     * is selected. Color.parseColor throws IllegalArgumentException on a malformed string, so
     * construction needs a valid theme color preference.
     */
    private int accentColor;
    /**
     * Compared case-insensitively with "ended" in createRadioGroup and addCheckBoxes. When it
     * matches, every option control is disabled whatever the item's own start and end times are.
     */
    private String pollStatus ="";
    private ColorStateList checkBoxTint;
    /**
     * Set to true by addLoadingItem and to false by removeLoadingItem; nothing in the adapter
     * reads it, so it lets callers see whether a loader row is currently appended.
     */
    public boolean isLoading = false;

   /**
    * Font, API manager, image options and the option tint are built once here and reused for every
    * row. The theme color preference is parsed twice in this constructor, so it must hold a string
    * that Color.parseColor accepts.
    */
   public QuizPollAdapter(Activity activity, Context context, ContestTabFragment fragment, String pollStatus, String feedViewStyle, List<com.torritra.reponsemodels.List> homePageFeedlist) {
        this.activity = activity;
        this.context = context;
        this.pollStatus = pollStatus;
        this.fragment = fragment;
        this.items = homePageFeedlist;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.FONT_NAME);
        apiService = EventApiManager.getInstance(context);
        accentColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));

        // One set of Glide options is shared by every question image: high priority, with the wide
        // placeholder drawable shown if loading fails.
        requestOptions = new RequestOptions();
        requestOptions.priority(Priority.HIGH);
        requestOptions.error(R.drawable.section_image_placeholde_wide);

        // ColorStateList uses the first entry whose states match. The negated attribute matches
        // unchecked buttons, which get the fixed color; checked buttons get the theme color.
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };
        final int[] colors = new int[]{
                Color.parseColor("#C8C8C8"),
                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
        };
        checkBoxTint = new ColorStateList(states, colors);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to UNKNOWN. A non-null entry whose poll type is "RADIO" or "CHECKBOX",
        // in any case, gets that layout; any other type, including null, maps to LOADER. This is
        // how the blank model from addLoadingItem becomes the spinner row. Example: poll type
        // "checkbox" gives CHECKBOX, and new List() with no type gives LOADER.
        if (getItem(position) != null) {
            if (getItem(position).getPollType() != null && getItem(position).getPollType().equalsIgnoreCase("RADIO")) {
                return ViewType.RADIO;
            } else if (getItem(position).getPollType() != null && getItem(position).getPollType().equalsIgnoreCase("CHECKBOX")) {
                return ViewType.CHECKBOX;
            } else {
                return ViewType.LOADER;
            }
        } else {
            return ViewType.UNKNOWN;
        }
    }

    @Override
    @NonNull
    public PollViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView;
        PollViewHolder pollViewHolder = null;
        switch (viewType) {
            case ViewType.RADIO:
                // The option controls are created in code during binding, so the two question
                // layouts only supply containers. The view type passed to the holder decides which
                // of their views it looks up.
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_contest_single_selection, null);
                pollViewHolder = new PollViewHolder(itemView, ViewType.RADIO);
                break;
            case ViewType.CHECKBOX:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_contest_multi_selection, null);
                pollViewHolder = new PollViewHolder(itemView, ViewType.CHECKBOX);
                break;
            case ViewType.LOADER:
                itemView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                pollViewHolder = new PollViewHolder(itemView, ViewType.LOADER);
                break;
            case ViewType.UNKNOWN:
                itemView = LayoutInflater.from(context).inflate(R.layout.unknown_item, viewGroup, false);
                pollViewHolder = new PollViewHolder(itemView, ViewType.UNKNOWN);
                break;
            // getItemViewType only returns the four values above, so this branch, which leaves the
            // holder null, is reached only by an unknown type.
            default:
                break;
        }
        return pollViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final PollViewHolder holder, final int position) {
        System.out.println("Onbind-position = " + position);
        // The view type is recomputed from the same entry, so the fields used below match the ones
        // the holder looked up for this layout. UNKNOWN rows are left as inflated.
        final com.torritra.reponsemodels.List item = getItem(position);
        int viewType = getItemViewType(position);
        switch (viewType) {

            case ViewType.RADIO:
                if (item != null) {
                    // Each bind starts from the unselected look. createRadioGroup later repaints
                    // the button if a saved option is checked.
                    holder.btnSubmit.setTextColor(context.getResources().getColor(R.color.textLight4));
                    ((GradientDrawable) holder.btnSubmit.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
                    holder.txtQuizTime.setTextColor(accentColor);
                    // This spinner replaces the submit button while a vote is being sent, tinted
                    // with the theme color.
                    holder.submitPgrs.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

                    // The tag is stored on the button view, so it survives a rebind. If this
                    // holder's button is still tagged "Loading", the spinner stays up and the
                    // button stays hidden instead of inviting another tap.
                    if (holder.btnSubmit.getTag() != null && holder.btnSubmit.getTag().equals("Loading")) {
                        holder.btnSubmit.setVisibility(View.GONE);
                        holder.submitPgrs.setVisibility(View.VISIBLE);
                    } else {
                        holder.btnSubmit.setVisibility(View.VISIBLE);
                        holder.submitPgrs.setVisibility(View.GONE);
                    }

                    // Question text is HTML: it is passed through GeneralHelper.normalizeHtml and
                    // then parsed by Html.fromHtml.
                    if (item.getPollQuestion() != null && !item.getPollQuestion().isEmpty()) {
                        holder.txtQuizQuestion.setText(Html.fromHtml(GeneralHelper.normalizeHtml(item.getPollQuestion())));
                    } else {
                        holder.txtQuizQuestion.setText("");
                    }

                    if (item.getImage() != null) {

                        // The image size arrives as strings. A missing or empty value becomes 0,
                        // and non-numeric text makes Integer.parseInt throw NumberFormatException.
                        int width = 0;
                        if (item.getImage().getWidth() != null && !item.getImage().getWidth().isEmpty()) {
                            width = Integer.parseInt(item.getImage().getWidth());
                        }

                        int height = 0;
                        if (item.getImage().getHeight() != null && !item.getImage().getHeight().isEmpty()) {
                            height = Integer.parseInt(item.getImage().getHeight());
                        }

                        // The card height comes from helper.getDialogWidth, given the activity and
                        // the declared height and width, so space is reserved before the image
                        // arrives.
                        holder.ivPhotoCard.getLayoutParams().height = helper.getDialogWidth(activity, height, width);
                        holder.linearPhotoCard.setVisibility(View.VISIBLE);

                        // The original file is preferred over the thumbnail. Both resolve to
                        // baseImageUrl + "contest/" + the stored image folder id + "/" + file
                        // name; for example, folder id 7 and file a.jpg give baseImageUrl +
                        // "contest/7/a.jpg". With neither name, the card is hidden even though an
                        // image object exists.
                        if (item.getImage().getOrignal() != null && !item.getImage().getOrignal().isEmpty()) {
                            String url = "" + item.getImage().getOrignal();
                            String finalUrl = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.IMAGE_FOLDER_ID) + "/" + url;
                            // Each bind creates a new loader holding this row's image view and its
                            // circular progress bar.
                            GlideImageLoader imageLoader = new GlideImageLoader(holder.ivPhotoCard, holder.circularProgressBarPhoto);
                            imageLoader.load2(finalUrl, requestOptions, activity, context);
                        } else if (item.getImage().getThumb() != null && !item.getImage().getThumb().isEmpty()) {
                            String url = "" + item.getImage().getThumb();
                            String finalUrl = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.IMAGE_FOLDER_ID) + "/" + url;
                            GlideImageLoader imageLoader = new GlideImageLoader(holder.ivPhotoCard, holder.circularProgressBarPhoto);
                            imageLoader.load2(finalUrl, requestOptions, activity, context);
                        } else {
                            holder.linearPhotoCard.setVisibility(View.GONE);
                        }
                    }else{
                        holder.linearPhotoCard.setVisibility(View.GONE);
                    }

                    // The start time is compared with System.currentTimeMillis, so it is epoch
                    // milliseconds parsed by Long.valueOf, which throws NumberFormatException on
                    // non-numeric text. With no start time the question counts as not started.
                    boolean startQuizTime = false;
                    if (item.getStartMili() != null && !item.getStartMili().isEmpty()) {
                        if (System.currentTimeMillis() >= Long.valueOf(item.getStartMili()))
                            startQuizTime = true;
                    }

                    // The end time is checked only after the start. Once started with an end time,
                    // the row shows either "ended on" plus the end date in the stored time zone,
                    // or the remaining time. Before the start it shows "starts at"; with no usable
                    // times it is blank. Example: start 1000, end 5000, now 3000 gives started,
                    // and if isExpired reports false the remaining-time text is shown.
                    boolean isEnded = false;
                    if (startQuizTime == true) {
                        if (item.getEndMili() != null && !item.getEndMili().isEmpty()) {
                            isEnded = helper.isExpired(Long.valueOf(item.getEndMili().trim()));
                            if (isEnded == true) {
                                holder.txtQuizTime.setText(context.getResources().getString(R.string.ended_on) + " " + helper.formatDateTime(item.getEndMili().trim(), helper.getStringPref(Utility.TIME_ZONE)));
                            } else {
                                String timerText = helper.formatRemainingTime(context, Long.valueOf(item.getEndMili().trim()), true);
                                holder.txtQuizTime.setText(timerText);
                            }
                        } else {
                            holder.txtQuizTime.setText("");
                        }
                    } else if (item.getStartMili() != null && !item.getStartMili().isEmpty()) {
                        // The "starts at" text is formatted from the start time.
                        holder.txtQuizTime.setText(context.getResources().getString(R.string.starts_at) + " " + helper.formatDateTime(item.getStartMili(), helper.getStringPref(Utility.TIME_ZONE)));
                    } else {
                        holder.txtQuizTime.setText("");
                    }

                    // Each bind builds a fresh RadioGroup and replaces the container's children,
                    // so options left by the item this recycled holder showed before are
                    // discarded. The group id is position + 1.
                    if (item.getOptionList() != null && item.getOptionList().size() > 0) {
                        holder.relSubmit.setVisibility(View.VISIBLE);
                        holder.relSingleSection.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        RadioGroup rg = createRadioGroup(context, startQuizTime, isEnded, position + 1, item.getOptionList(), holder.btnSubmit);
                        rg.setLayoutParams(layoutParams);

                        System.out.println("Radio btn grp id  = " + rg.getId());
                        holder.relSingleSection.removeAllViews();
                        holder.relSingleSection.addView(rg);

                        // The listener captures this bind's item and group, and it is replaced on
                        // every bind, so a recycled holder always submits for the item it
                        // currently shows.
                        holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps are ignored while the tag says "Loading". Otherwise the tag
                                // is set at once, so a second tap before submitVote answers is
                                // dropped. Every path below that does not call submitVote clears
                                // the tag again.
                                if (holder.btnSubmit.getTag() != null && holder.btnSubmit.getTag().equals("Loading")) {
                                } else {
                                    holder.btnSubmit.setTag("Loading");
                                    // check answer for question selected or not.
                                    int selectedId = rg.getCheckedRadioButtonId();
                                    if (selectedId != -1) {

                                        // The end time is checked again at tap time, because the
                                        // row may have been bound before the question expired.
                                        boolean isQuestionEnded = false;
                                        if (item.getEndMili() == null || item.getEndMili().isEmpty()) {
                                            isQuestionEnded = false;
                                        } else {
                                            isQuestionEnded = helper.isExpired(Long.valueOf(item.getEndMili().trim()));
                                        }

                                        if (isQuestionEnded == false) { // If question time active then get answer
                                            // change time
                                            if (item.getEndMili() != null && !item.getEndMili().isEmpty()) {
                                                String timerText = helper.formatRemainingTime(context, Long.valueOf(item.getEndMili().trim()), true);
                                                holder.txtQuizTime.setText(timerText);
                                            }
                                            holder.btnSubmit.setEnabled(true);
                                            holder.relSubmit.setVisibility(View.VISIBLE);

                                            // Button ids come from createRadioGroup as group id +
                                            // index + 1, and each tag holds its option id. For
                                            // example, position 0 and the second option give id 3.
                                            // An option without an id sends an empty string.
                                            RadioButton radioButton = rg.findViewById(selectedId);
                                            String optionId = "" + radioButton.getTag();
                                            System.out.println("Question id - " + item.get_id() + " option id - " + optionId);
                                            holder.submitPgrs.setVisibility(View.VISIBLE);
                                            holder.btnSubmit.setVisibility(View.GONE);

                                            // getAdapterPosition is read at tap time rather than
                                            // using the captured position, so the index reflects
                                            // insertions or removals made since this bind.
                                            submitVote(holder.getAdapterPosition(), item.get_id(), optionId, holder.btnSubmit, holder.submitPgrs);
                                        } else {
                                            // Question ended show toast
                                            holder.btnSubmit.setTag("");
                                            // The toast is anchored to the first child of the
                                            // activity's content view, the same way as in
                                            // submitVote.
                                            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                                            viewGroup = (ViewGroup) viewGroup.getChildAt(0);
                                            helper.showToast(viewGroup, context.getResources().getString(R.string.failed_to_complete_action_question_time_ended_msg));

                                            holder.txtQuizTime.setText(context.getResources().getString(R.string.ended_on) + " " + helper.formatDateTime(item.getEndMili().trim(), helper.getStringPref(Utility.TIME_ZONE)));
                                            holder.btnSubmit.setEnabled(false);
                                            // Rebinding recomputes isEnded, which disables the
                                            // options and the button and keeps the "ended on"
                                            // text.
                                            notifyItemChanged(position);
                                        }
                                    } else {
                                        // No option is chosen: the tag is cleared so the next tap
                                        // is accepted, and nothing is sent.
                                        holder.btnSubmit.setTag("");
                                    }
                                }
                            }
                        });
                    } else {
                        // Without options there is nothing to submit, so the submit row and the
                        // option container are hidden and emptied.
                        holder.relSubmit.setVisibility(View.GONE);
                        holder.relSingleSection.removeAllViews();
                        holder.relSingleSection.setVisibility(View.GONE);
                    }

                    // The button's enabled state follows isEnded only. The start time and
                    // pollStatus affect only the option controls.
                    if(isEnded == false){
                        holder.btnSubmit.setEnabled(true);
                    }else{
                        holder.btnSubmit.setEnabled(false);
                    }
                }
                break;
            case ViewType.CHECKBOX:
                if (item != null) {
                    // Same reset of button look, question text, image and time line as the radio
                    // branch.
                    holder.btnSubmit.setTextColor(context.getResources().getColor(R.color.textLight4));
                    ((GradientDrawable) holder.btnSubmit.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
                    holder.txtQuizTime.setTextColor(accentColor);
                    if (item.getPollQuestion() != null && !item.getPollQuestion().isEmpty()) {
                        holder.txtQuizQuestion.setText(Html.fromHtml(GeneralHelper.normalizeHtml(item.getPollQuestion())));
                    } else {
                        holder.txtQuizQuestion.setText("");
                    }
                    if (item.getImage() != null) {
                        int width = 0;
                        if (item.getImage().getWidth() != null && !item.getImage().getWidth().isEmpty()) {
                            width = Integer.parseInt(item.getImage().getWidth());
                        }

                        int height = 0;
                        if (item.getImage().getHeight() != null && !item.getImage().getHeight().isEmpty()) {
                            height = Integer.parseInt(item.getImage().getHeight());
                        }
                        holder.ivPhotoCard.getLayoutParams().height = helper.getDialogWidth(activity, height, width);
                        holder.linearPhotoCard.setVisibility(View.VISIBLE);

                        if (item.getImage().getOrignal() != null && !item.getImage().getOrignal().isEmpty()) {
                            String url = "" + item.getImage().getOrignal();
                            String finalUrl = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.IMAGE_FOLDER_ID) + "/" + url;
                            GlideImageLoader imageLoader = new GlideImageLoader(holder.ivPhotoCard, holder.circularProgressBarPhoto);
                            imageLoader.load2(finalUrl, requestOptions, activity, context);
                        } else if (item.getImage().getThumb() != null && !item.getImage().getThumb().isEmpty()) {
                            String url = "" + item.getImage().getThumb();
                            String finalUrl = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.IMAGE_FOLDER_ID) + "/" + url;
                            GlideImageLoader imageLoader = new GlideImageLoader(holder.ivPhotoCard, holder.circularProgressBarPhoto);
                            imageLoader.load2(finalUrl, requestOptions, activity, context);
                        } else {
                            holder.linearPhotoCard.setVisibility(View.GONE);
                        }
                    } else {
                        holder.linearPhotoCard.setVisibility(View.GONE);
                    }

                    // Same start and end evaluation as in the radio branch: the end is checked
                    // only once the start time has passed.
                    boolean startQuizTime = false;
                    if (item.getStartMili() != null && !item.getStartMili().isEmpty()) {
                        if (System.currentTimeMillis() >= Long.valueOf(item.getStartMili())) {
                            startQuizTime = true;
                        }
                    }

                    boolean isEnded = false;
                    if (startQuizTime == true) {
                        if (item.getEndMili() != null && !item.getEndMili().isEmpty()) {
                            isEnded = helper.isExpired(Long.valueOf(item.getEndMili().trim()));
                            if (isEnded == true) {
                                holder.txtQuizTime.setText(context.getResources().getString(R.string.ended_on) + " " + helper.formatDateTime(item.getEndMili().trim(), helper.getStringPref(Utility.TIME_ZONE)));
                            } else {
                                String timerText = helper.formatRemainingTime(context, Long.valueOf(item.getEndMili().trim()), true);
                                holder.txtQuizTime.setText(timerText);
                            }
                        } else {
                            holder.txtQuizTime.setText("");
                        }
                    } else if (item.getStartMili() != null && !item.getStartMili().isEmpty()) {
                        holder.txtQuizTime.setText(context.getResources().getString(R.string.starts_at) + " " + helper.formatDateTime(item.getStartMili(), helper.getStringPref(Utility.TIME_ZONE)));
                    } else {
                        holder.txtQuizTime.setText("");
                    }

                // Option list
                    holder.linCheckBoxes.removeAllViews();
                    // The container was emptied just above, so boxes from the previous item in
                    // this recycled holder do not remain. addCheckBoxes then adds one box per
                    // option, with ids starting at position + 2.
                    if (item.getOptionList() != null && item.getOptionList().size() > 0) {
                        holder.relSubmit.setVisibility(View.VISIBLE);
                        holder.linCheckBoxes.setVisibility(View.VISIBLE);
                        addCheckBoxes(context, startQuizTime, isEnded, holder.linCheckBoxes, holder.btnSubmit, position + 1, item.getOptionList());
                    }else{
                        holder.relSubmit.setVisibility(View.GONE);
                        holder.linCheckBoxes.setVisibility(View.GONE);
                    }

                    if(isEnded == false){
                        holder.btnSubmit.setEnabled(true);
                    }else{
                        holder.btnSubmit.setEnabled(false);
                    }
                    // The listener is set on every bind whether or not options exist; with no
                    // options the submit row is hidden, so it cannot be tapped.
                    holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // As in the radio flow, the "Loading" tag ignores taps while a vote is
                            // in flight; an empty selection is sent as an empty string.
                            if (holder.btnSubmit.getTag() != null && holder.btnSubmit.getTag().equals("Loading")) {
                                return;
                            }
                            holder.btnSubmit.setTag("Loading");
                            // Collects the tags, that is the option ids, of the checked boxes in
                            // display order.
                            List<String> stringList = new ArrayList<>();

                            boolean isQuestionEnded = false;
                            if (item.getEndMili() == null || item.getEndMili().isEmpty()) {
                                isQuestionEnded = false;
                            } else {
                                isQuestionEnded = helper.isExpired(Long.valueOf(item.getEndMili().trim()));
                            }

                            // Read check box answer
                            if (isQuestionEnded == false) { // If question time active then get answer
                                // change time
                                if (item.getEndMili() != null && !item.getEndMili().isEmpty()) {
                                    String timerText = helper.formatRemainingTime(context, Long.valueOf(item.getEndMili().trim()), true);
                                    holder.txtQuizTime.setText(timerText);
                                }
                                holder.btnSubmit.setEnabled(true);
                                holder.relSubmit.setVisibility(View.VISIBLE);


                                // Reads the live check boxes rather than the Option models. Every
                                // child is cast to CheckBox because addCheckBoxes adds only those.
                                // Example: boxes tagged A, B and C with A and C checked send
                                // "A,C".
                                int cArray = holder.linCheckBoxes.getChildCount();
                                if (cArray > 0) {
                                    for (int c = 0; c < cArray; c++) {
                                        CheckBox cbAnswer = (CheckBox) holder.linCheckBoxes.getChildAt(c);
                                        if (cbAnswer.isChecked()) {
                                            stringList.add("" + cbAnswer.getTag());
                                        }
                                    }
                                }
                                submitVote(holder.getAdapterPosition(), item.get_id(), TextUtils.join(",", stringList), holder.btnSubmit, holder.submitPgrs);
                            } else {
                                // Question ended at tap time: the row shows the end date, clears
                                // the tag, disables the button and hides the submit row, without
                                // the toast or rebind used by the radio branch.
                                holder.txtQuizTime.setText(context.getResources().getString(R.string.ended_on) + " " + helper.formatDateTime(item.getEndMili().trim(), helper.getStringPref(Utility.TIME_ZONE)));
                                holder.btnSubmit.setTag("");
                                holder.btnSubmit.setEnabled(false);
                                holder.relSubmit.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                break;
            case ViewType.LOADER:
                // The loader row gets a fixed background, and its spinner is tinted with the theme
                // color.
                holder.linBottomLoader.setBackgroundColor(context.getResources().getColor(R.color.color_f2f2f4));
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the loader placeholder while it is present; the list must not be null.
        return items.size();
    }

    /**
     * Appends a blank model. Its null poll type makes getItemViewType return LOADER, so the new
     * last row shows the spinner.
     */
    public void addLoadingItem() {
        isLoading = true;
        items.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Removes the last entry when it is non-null, on the assumption that it is the placeholder
     * added by addLoadingItem. With a null or empty list only the flag is reset.
     */
    public void removeLoadingItem() {
        isLoading = false;
        if (items != null && items.size() > 0) {
            int position = items.size() - 1;
            com.torritra.reponsemodels.List item = items.get(position);
            if (item != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Sends "contest_vote_poll" through refetchMainResponse with feedId set to the question id and
     * optionId set to one option id (radio) or comma-joined ids (check boxes). When offline, no
     * request is made: the button comes back, the spinner hides and an internet error toast is
     * shown. Every path clears the button tag first, so the next tap is accepted.
     */
    public void submitVote(final int currentItemPosition, String quizId, String optionID, final Button submitButton, final ProgressBar progress) {
        if (NetworkUtils.isConnected(context)) {
            BodyParameterClass bodyParameterClass=new BodyParameterClass(helper);
            bodyParameterClass.feedId=quizId;
            bodyParameterClass.optionId=optionID;

            apiService.refetchMainResponse(activity, "contest_vote_poll",bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {

                    submitButton.setTag("");

                    if (mainResponse != null) {
                        // Only status 200 counts as success. refreshAnswered receives
                        // items.get(currentItemPosition) before refreshUnanswered runs for the
                        // same position. Both calls require a non-null fragment and the static
                        // tabListener to be set. On any other status the button replaces the
                        // spinner.
                        if (mainResponse.getStatus() != null && mainResponse.getStatus() == 200) {
                            if (fragment != null) {
                                if (QuizContestsActivity.tabListener != null) {
                                    QuizContestsActivity.tabListener.refreshAnswered(currentItemPosition, items.get(currentItemPosition));
                                }
                                if (QuizContestsActivity.tabListener != null) {
                                    QuizContestsActivity.tabListener.refreshUnanswered(currentItemPosition);
                                }
                            }
                        } else {
                            progress.setVisibility(View.GONE);
                            submitButton.setVisibility(View.VISIBLE);
                        }

                        // A non-blank server message is toasted for success and failure alike.
                        if (mainResponse.getMessage() != null && !mainResponse.getMessage().trim().isEmpty()) {
                            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                            viewGroup = (ViewGroup) viewGroup.getChildAt(0);
                            helper.showToast(viewGroup, mainResponse.getMessage().trim());
                        }
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    // On error there is no toast; the button comes back and the spinner hides.
                    submitButton.setTag("");
                    progress.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                }
            });
        } else {
            submitButton.setTag("");
            progress.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);

            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            viewGroup = (ViewGroup) viewGroup.getChildAt(0);
            helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Gives the button the accent background and white text when at least one child check box is
     * checked, and the neutral look otherwise. The loop stops at the first checked box, and an
     * empty layout counts as nothing checked. Every child must be a CheckBox, and the button
     * background must be a GradientDrawable for the casts to succeed.
     */
    public void updateSubmitButton(LinearLayout linearLayout, Button button) {
        int childCount = linearLayout.getChildCount();
        if (childCount > 0) {
            boolean isChecked = false;
            for (int c = 0; c < childCount; c++) {
                CheckBox childCheckBox = (CheckBox) linearLayout.getChildAt(c);
                if (childCheckBox.isChecked()) {
                    isChecked = true;
                    break;
                }
            }

            if (isChecked == true) {
                button.setTextColor(context.getResources().getColor(R.color.white));
                ((GradientDrawable) button.getBackground()).setColor(accentColor);
            } else {
                button.setTextColor(context.getResources().getColor(R.color.textLight4));
                ((GradientDrawable) button.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
            }
        } else {
            button.setTextColor(context.getResources().getColor(R.color.textLight4));
            ((GradientDrawable) button.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
        }
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the list. A null entry is returned as
     * null, which getItemViewType maps to UNKNOWN.
     */
    public com.torritra.reponsemodels.List getItem(int position) {
        return items.get(position);
    }

    /**
     * Builds one RadioButton per option inside a new group whose id is the given id. Each button
     * gets its option's title, tag, saved checked state and enabled state, plus a listener that
     * writes changes back to the Option.
     */
    private RadioGroup createRadioGroup(Context context, final boolean startQuizTime, final boolean isEnded, int id,  List<Option> optionList, final Button submitButton) {
        RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.removeAllViews();
        radioGroup.setId(id);
        if (optionList != null) {
            //create the RadioButtons dynamically
            for (int i = 0; i < optionList.size(); i++) {

                // The checked background is the theme color with a fixed alpha byte put in place
                // of '#'. The stored color must therefore be '#' followed by six hex digits for
                // parseColor to accept the result. The empty state set matches anything, so it is
                // added after the checked state, which StateListDrawable tries first.
                StateListDrawable drawable = new StateListDrawable();
                drawable.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(Color.parseColor("#17"+helper.getStringPref(Utility.THEME_COLOR).replace("#", ""))));
                drawable.addState(new int[]{}, new ColorDrawable(Color.WHITE));


                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,0,0,8);

                RadioButton radioBtn = new RadioButton(context);

                Drawable thumbDrawable;
                // A larger radio drawable is used when GeneralHelper.isLargeScreen reports a large
                // screen.
                if (GeneralHelper.isLargeScreen(context)) {
                    thumbDrawable= context.getResources().getDrawable(R.drawable.radio_btn_color_quiz_large);
                }else{
                    thumbDrawable= context.getResources().getDrawable(R.drawable.radio_btn_color_quiz);
                }

                if (optionList.get(i).getTitle() != null && !optionList.get(i).getTitle().trim().isEmpty()) {
                    radioBtn.setText(Html.fromHtml(optionList.get(i).getTitle()));
                } else {
                    radioBtn.setText("");
                }

                radioBtn.setTextSize(13);
                radioBtn.setGravity(Gravity.TOP);
                radioBtn.setTypeface(typeface);
                radioBtn.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));

                RadioGroup.LayoutParams layoutParams_two = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                radioBtn.setPadding(16,8,16,8);
                radioBtn.setBackground(drawable);
                radioBtn.setLayoutParams(layoutParams_two);
                radioBtn.setButtonDrawable(thumbDrawable);
                // Ids are group id + index + 1, so getCheckedRadioButtonId can be resolved back
                // through the group's findViewById. Example: group 4 gives buttons 5, 6 and 7.
                radioBtn.setId(id+i+1);

                // The tag carries the option id that the submit handler sends; a missing id
                // becomes an empty string.
                if (optionList.get(i) != null) {
                    if (optionList.get(i).getId() != null && !optionList.get(i).getId().isEmpty()) {
                        radioBtn.setTag(optionList.get(i).getId());
                    } else {
                        radioBtn.setTag("");
                    }
                } else {
                    radioBtn.setTag("");
                }

                if (optionList.get(i) != null) {
                    // A saved "YES", in any case, restores the checked state from the model when
                    // the row is rebound.
                    if (optionList.get(i).getIsChecked() != null && optionList.get(i).getIsChecked().equalsIgnoreCase("YES")) {
                        radioBtn.setChecked(true);
                        ((GradientDrawable) submitButton.getBackground()).setColor(accentColor);
                        submitButton.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        radioBtn.setChecked(false);
                        submitButton.setTextColor(context.getResources().getColor(R.color.textLight4));
                        ((GradientDrawable) submitButton.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
                    }
                } else {
                    radioBtn.setChecked(false);
                    submitButton.setTextColor(context.getResources().getColor(R.color.textLight4));
                    ((GradientDrawable) submitButton.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
                }

                // Applies the shared tint from the constructor: the fixed color when unchecked,
                // the theme color when checked.
                CompoundButtonCompat.setButtonTintList(radioBtn, checkBoxTint);

                // Options accept input only after the start, before the end, and while pollStatus
                // is not "ended".
                if(startQuizTime == false || isEnded == true || pollStatus.equalsIgnoreCase("ended")){
                    radioBtn.setEnabled(false);
                }else{
                    radioBtn.setEnabled(true);
                }

                final int finalI = i;
                // The listener is attached after setChecked, so restoring a saved choice does not
                // trigger it. Each later change writes "YES" or "NO" back to its Option. The
                // button always turns to the accent color, because after any change in a radio
                // group one option is checked.
                radioBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            optionList.get(finalI).setIsChecked("YES");
                        }else{
                            optionList.get(finalI).setIsChecked("NO");
                        }

                        ((GradientDrawable) submitButton.getBackground()).setColor(accentColor);
                        submitButton.setTextColor(context.getResources().getColor(R.color.white));
                    }
                });

                // The params passed here, with an 8-pixel bottom margin, replace the ones set on
                // the button earlier.
                radioGroup.addView(radioBtn, layoutParams);
            }
        }
        return radioGroup;
    }

    /**
     * Adds one check box per option to the given layout, using the same background, tag,
     * saved-state and enabling rules as createRadioGroup. A null or empty list hides the layout
     * instead.
     */
    private void addCheckBoxes(final Context context, final boolean startQuizTime, final boolean isEnded, final LinearLayout linearLayout, final Button submitButton, int id, final List<Option> ooptionList) {
        if (ooptionList != null && ooptionList.size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < ooptionList.size(); i++) {
                StateListDrawable drawable = new StateListDrawable();
                drawable.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(Color.parseColor("#17"+helper.getStringPref(Utility.THEME_COLOR).replace("#", ""))));
                drawable.addState(new int[]{}, new ColorDrawable(Color.WHITE));

                CheckBox checkbox = new CheckBox(context);
                // Check boxes use the small radio-style drawable whatever the screen size.
                Drawable thumbDrawable = context.getResources().getDrawable(R.drawable.radio_btn_color_quiz);

                if (ooptionList.get(i).getTitle() != null && !ooptionList.get(i).getTitle().trim().isEmpty()) {
                    checkbox.setText(Html.fromHtml(ooptionList.get(i).getTitle().trim()));
                } else {
                    checkbox.setText("");
                }
                checkbox.setTextSize(13);
                checkbox.setTypeface(typeface);
                checkbox.setGravity(Gravity.TOP);
                checkbox.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));

                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.setMargins(0,0,0,8);

                checkbox.setPadding(16,8,16,8);
                checkbox.setBackground(drawable);
                checkbox.setLayoutParams(layoutParams1);
                checkbox.setButtonDrawable(thumbDrawable);
                // Ids follow the radio scheme of id + index + 1. The submit handler reads the
                // tags, not the ids.
                checkbox.setId(id + i + 1);

                if (ooptionList.get(i) != null) {
                    if (ooptionList.get(i).getId() != null && !ooptionList.get(i).getId().isEmpty()) {
                        checkbox.setTag(ooptionList.get(i).getId());
                    } else {
                        checkbox.setTag("");
                    }
                } else {
                    checkbox.setTag("");
                }

                if (ooptionList.get(i) != null) {
                    if (ooptionList.get(i).getIsChecked() != null && ooptionList.get(i).getIsChecked().equalsIgnoreCase("YES")) {
                        // Restores a saved "YES" before the listener is attached, so restoring
                        // does not trigger it.
                        checkbox.setChecked(true);
                    } else {
                        checkbox.setChecked(false);
                    }
                }else{
                    checkbox.setChecked(false);
                }

                CompoundButtonCompat.setButtonTintList(checkbox, checkBoxTint);

                if(startQuizTime == false || isEnded == true || pollStatus.equalsIgnoreCase("ended")){
                    checkbox.setEnabled(false);
                }else{
                    checkbox.setEnabled(true);
                }

                final int finalI = i;
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                       if(isChecked){
                           ooptionList.get(finalI).setIsChecked("YES");
                       }else{
                           ooptionList.get(finalI).setIsChecked("NO");
                       }

                        // Every toggle repaints the button from the live state of all boxes, so
                        // unchecking the last checked box brings back the neutral look.
                        updateSubmitButton(linearLayout, submitButton);
                    }
                });
                linearLayout.addView(checkbox);
                // Called after each box is added, so after the loop the button reflects every
                // restored selection.
                updateSubmitButton(linearLayout, submitButton);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Values returned by getItemViewType and passed to the holder constructor to choose a layout
     * and its views.
     */
    static class ViewType {
        public static final int RADIO = 1;
        public static final int CHECKBOX = 2;
        public static final int LOADER = 3;
        public static final int UNKNOWN = 4;
    }

    /**
     * Looks up only the views its layout has: RADIO binds relSingleSection, CHECKBOX binds
     * linCheckBoxes, LOADER binds progressBar and linBottomLoader, and UNKNOWN binds none. Fields
     * for other types stay null, so onBindViewHolder must only touch the fields of the matching
     * view type.
     */
    public class PollViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relSubmit,relSingleSection;
        private LinearLayout linearPhotoCard,linCheckBoxes,linBottomLoader;
        private ImageView ivPhotoCard;
        private Button btnSubmit;
        private ProgressBar submitPgrs,progressBar;
        private TextView txtQuizQuestion,txtQuizTime;
        private TwoLevelCircularProgressBar circularProgressBarPhoto;

        public PollViewHolder(View itemView, int viewType) {
            super(itemView);
            if(viewType == ViewType.RADIO){
                relSingleSection= itemView.findViewById(R.id.relSingleSection);
                relSubmit = itemView.findViewById(R.id.relSubmit);
                linearPhotoCard = itemView.findViewById(R.id.linearPhotoCard);
                ivPhotoCard = itemView.findViewById(R.id.ivPhotoCard);
                circularProgressBarPhoto = itemView.findViewById(R.id.circularProgressBarPhoto);
                btnSubmit = itemView.findViewById(R.id.btnSubmit);
                submitPgrs = itemView.findViewById(R.id.submitPgrs);
                txtQuizQuestion = itemView.findViewById(R.id.txtQuizQuestion);
                txtQuizTime = itemView.findViewById(R.id.txtQuizTime);
            } else if(viewType == ViewType.CHECKBOX){
                linearPhotoCard = itemView.findViewById(R.id.linearPhotoCard);
                ivPhotoCard = itemView.findViewById(R.id.ivPhotoCard);
                circularProgressBarPhoto = itemView.findViewById(R.id.circularProgressBarPhoto);
                relSubmit = itemView.findViewById(R.id.relSubmit);
                btnSubmit = itemView.findViewById(R.id.btnSubmit);
                submitPgrs = itemView.findViewById(R.id.submitPgrs);
                linCheckBoxes = itemView.findViewById(R.id.linCheckBoxes);
                txtQuizQuestion = itemView.findViewById(R.id.txtQuizQuestion);
                txtQuizTime = itemView.findViewById(R.id.txtQuizTime);
            } else if(viewType == ViewType.LOADER){
                progressBar =itemView.findViewById(R.id.progressBar);
                linBottomLoader = itemView.findViewById(R.id.linBottomLoader);
            }


        }
    }
}
