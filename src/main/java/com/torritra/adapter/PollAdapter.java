/*
 * Renders a list of polls in a RecyclerView: each card shows the question as HTML, an optional
 * contest image, the time left or the end time, and the answer options built as CheckBox views
 * each time the card is bound. There are two view types in use: 1 for a poll card and 2 for a
 * bottom loading row. addLoaderItem appends a placeholder and sets showLoader, and
 * removeLoaderItem clears the flag and drops the last item, so the two calls must be paired. Open
 * polls get selectable options whose changes are written back as "YES"/"NO" into the Option
 * objects and refresh the submit button colour. Expired polls get read-only result options
 * coloured by correctness.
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
import android.util.StateSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Option;

import java.util.List;

public class PollAdapter extends RecyclerView.Adapter<PollAdapter.PollViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * The caller's list is used directly, so addLoaderItem and removeLoaderItem change the same
     * list the caller holds.
     */
    private List<com.torritra.reponsemodels.List> items;
    private GeneralHelper helper;
    private Typeface typeface;
    private int accentColor;
    private RequestOptions imageOptions;
    private ColorStateList checkTint;
    /**
     * Read by getItemViewType: the last position only becomes a loader row while this is true.
     */
    public boolean showLoader = false;
    /**
     * Compared case-insensitively with "ended" in buildSelectableOptions to keep options disabled.
     */
    private String status = "";

    /**
     * The theme colour preference must hold a colour string that Color.parseColor accepts, or
     * construction throws IllegalArgumentException.
     */
    public PollAdapter(Activity activity, Context context, String status, String From, List<com.torritra.reponsemodels.List> items) {
        this.activity = activity;
        this.context = context;
        this.status = status;
        this.items = items;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.FONT_PATH);
        EventApiManager.getInstance(context);
        accentColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));

        imageOptions = new RequestOptions();
        imageOptions.priority(Priority.HIGH);
        imageOptions.error(R.drawable.section_image_placeholde_wide);

        /* Checkbox colour */
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };
        // Paired by index with the states above: unchecked boxes tint grey and checked boxes tint
        // with the theme colour. ColorStateList uses the first state that matches, so the order
        // decides nothing here because the two states exclude each other.
        int[] colors = new int[]{
                Color.parseColor("#C8C8C8"),
                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
        };
        checkTint = new ColorStateList(states, colors);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a poll card, even while the loader is shown. For example, with 5
        // items and showLoader true, position 4 gives 2 and positions 0 to 3 give 1. With a single
        // placeholder item, position 0 still gives 1.
        return position == 0
                ? 1
                : position == items.size() - 1 && showLoader
                ? 2
                : 1;
    }

    public void addLoaderItem() {
        showLoader = true;
        // Adds an empty model as the loader's slot. It is bound as type 2, so none of its fields
        // are read.
        items.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(items.size() - 1);
    }

    @NonNull
    @Override
    public PollViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayout;
        PollViewHolder holder = null;
        switch (viewType) {
            case 1:
                // Inflating with a null root means the layout_ attributes on the layout's root
                // view are not applied from the parent.
                itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_contest_multi_selection, null);
                holder = new PollViewHolder(itemLayout, 1);
                break;
            case 2:
                itemLayout = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new PollViewHolder(itemLayout, 2);
                break;
            case 3:
                itemLayout = LayoutInflater.from(context).inflate(R.layout.unknown_item, parent, false);
                holder = new PollViewHolder(itemLayout, 3);
                break;
        }
        // Stays null for any view type other than 1, 2 or 3.
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PollViewHolder holder, int position) {
        System.out.println("Onbind-position = " + position);
        switch (getItemViewType(position)) {
            case 1:
                com.torritra.reponsemodels.List data = getItem(position);
                if (data != null) {
                    /* Quez Title */
                    if (data.getPollQuestion() != null && !data.getPollQuestion().isEmpty()) {
                        // normalizeHtml prepares the question before Html.fromHtml turns it into
                        // styled text. An empty question clears the text so a recycled card shows
                        // nothing from an earlier poll.
                        holder.questionText.setText(Html.fromHtml(GeneralHelper.normalizeHtml(data.getPollQuestion())));
                    } else {
                        holder.questionText.setText("");
                    }

                    /* For image */
                    if (data.getImage() != null) {
                        // Width and height arrive as strings. Null or empty becomes 0, and any
                        // non-numeric text throws NumberFormatException.
                        int imageWidth = data.getImage().getWidth() != null && !data.getImage().getWidth().isEmpty() ? Integer.parseInt(data.getImage().getWidth()) : 0;
                        int imageHeight = data.getImage().getHeight() != null && !data.getImage().getHeight().isEmpty() ? Integer.parseInt(data.getImage().getHeight()) : 0;
                        holder.photo.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);
                        holder.photoCard.setVisibility(View.VISIBLE);
                        // The original image is preferred and the thumbnail is the fallback. If
                        // neither is set, the card is hidden. The URL is baseImageUrl + "contest/"
                        // + the contest folder preference + "/" + the file name, so a folder "x"
                        // and a file "a.jpg" give baseImageUrl + "contest/x/a.jpg".
                        if (data.getImage().getOrignal() != null && !data.getImage().getOrignal().isEmpty()) {
                            String url = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.CONTEST_FOLDER) + "/" + data.getImage().getOrignal();
                            GlideImageLoader imageLoader = new GlideImageLoader(holder.photo, holder.photoProgress);
                            imageLoader.load2(url, imageOptions, activity, context);
                        } else {
                            if (data.getImage().getThumb() != null && !data.getImage().getThumb().isEmpty()) {
                                String url = ApiClient.baseImageUrl + "contest/" + helper.getStringPref(Utility.CONTEST_FOLDER) + "/" + data.getImage().getThumb();
                                GlideImageLoader imageLoader = new GlideImageLoader(holder.photo, holder.photoProgress);
                                imageLoader.load2(url, imageOptions, activity, context);
                            } else {
                                holder.photoCard.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        holder.photoCard.setVisibility(View.GONE);
                    }

                    boolean isExpired = false;
                    /* For quiz time */
                    if (data.getEndMili() != null && !data.getEndMili().isEmpty()) {
                        // The end time is trimmed and parsed as a millisecond Long; non-numeric
                        // text throws. The result decides the time label and which option builder
                        // runs.
                        isExpired = helper.isExpired(Long.valueOf(data.getEndMili().trim()));
                        holder.timeText.setText(isExpired
                                ? context.getResources().getString(R.string.ended_on) + " " + helper.formatDateTime(data.getEndMili().trim(), helper.getStringPref(Utility.DATE_FORMAT))
                                : helper.formatRemainingTime(context, Long.valueOf(data.getEndMili().trim()), true));
                    } else {
                        holder.timeText.setText("");
                    }

                    /* For Quiz Options */
                    holder.checkBoxContainer.removeAllViews();
                    // The container was emptied just before, so a recycled holder does not pile up
                    // boxes from earlier binds.
                    if (data.getOptionList() != null && data.getOptionList().size() > 0) {
                        holder.submitContainer.setVisibility(View.VISIBLE);
                        holder.checkBoxContainer.setVisibility(View.VISIBLE);
                        if (isExpired) {
                            // Passes position + 1 as the base for the checkbox ids, so the card at
                            // position 0 gives its options ids 2, 3, 4 and so on.
                            buildResultOptions(context, false, isExpired, holder.checkBoxContainer, holder.submitButton, position + 1, data.getOptionList());
                        } else {
                            // false is passed for multi-selection, so the enable step in
                            // buildSelectableOptions leaves these boxes disabled.
                            buildSelectableOptions(context, false, isExpired, holder.checkBoxContainer, holder.submitButton, position + 1, data.getOptionList());
                        }
                    } else {
                        holder.submitContainer.setVisibility(View.GONE);
                        holder.checkBoxContainer.setVisibility(View.GONE);
                    }

                    holder.timeText.setTextColor(accentColor);
                    // Runs after the VISIBLE set above, so the submit row ends up hidden on every
                    // bound poll card.
                    holder.submitContainer.setVisibility(View.GONE);
                }
                break;
            case 2:
                holder.loadingBar.setVisibility(View.VISIBLE);
                // The spinner is tinted from the theme colour preference again on every bind.
                holder.loadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    /**
     * Every child of the container is cast to CheckBox and the button background to
     * GradientDrawable; any other type throws ClassCastException. White text on the accent colour
     * means at least one box is checked, and grey text on the submit background means none are
     * checked or the container is empty.
     */
    public void updateSubmitButton(LinearLayout checkBoxContainer, AppCompatButton submitButton) {
        int count = checkBoxContainer.getChildCount();
        if (count > 0) {
            boolean anyChecked = false;
            for (int i = 0; i < count; i++) {
                CheckBox checkBox = (CheckBox) checkBoxContainer.getChildAt(i);
                if (checkBox.isChecked()) {
                    anyChecked = true;
                    break;
                }
            }
            if (anyChecked) {
                submitButton.setTextColor(context.getResources().getColor(R.color.white));
                ((GradientDrawable) submitButton.getBackground()).setColor(accentColor);
            } else {
                submitButton.setTextColor(context.getResources().getColor(R.color.textLight4));
                ((GradientDrawable) submitButton.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
            }
        } else {
            submitButton.setTextColor(context.getResources().getColor(R.color.textLight4));
            ((GradientDrawable) submitButton.getBackground()).setColor(context.getResources().getColor(R.color.submit_bg));
        }
    }

    /**
     * Builds one themed CheckBox per option, restores its checked state from the model, and then
     * wires write-back. An empty or null list hides the container.
     */
    private void buildSelectableOptions(Context context, boolean isMultiSelection, boolean isExpired, LinearLayout checkBoxContainer,
                                        AppCompatButton submitButton, int position, List<Option> options) {
        if (options != null && options.size() > 0) {
            checkBoxContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < options.size(); i++) {
                /* Background colour settings */
                StateListDrawable bgDrawable = new StateListDrawable();
                // Adds alpha 0x17 (about 9% opacity) in front of the theme hex, so "#FF5722"
                // becomes "#17FF5722" as the checked background. This expects a six-digit
                // "#RRGGBB" preference. An eight-digit value gives ten hex digits, and
                // Color.parseColor rejects that.
                bgDrawable.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(Color.parseColor("#17" + helper.getStringPref(Utility.THEME_COLOR).replace("#", ""))));
                bgDrawable.addState(StateSet.WILD_CARD, new ColorDrawable(Color.WHITE));

                CheckBox checkBox = new CheckBox(context);
                Drawable image;
                // Large screens get the larger button drawable.
                if (GeneralHelper.isLargeScreen(context)) {
                    image = context.getResources().getDrawable(R.drawable.radio_btn_color_quiz_large);
                } else {
                    image = context.getResources().getDrawable(R.drawable.radio_btn_color_quiz);
                }

                if (options.get(i).getTitle() != null && !options.get(i).getTitle().trim().isEmpty()) {
                    checkBox.setText(Html.fromHtml(options.get(i).getTitle().trim()));
                } else {
                    checkBox.setText("");
                }

                checkBox.setTextSize(13);
                checkBox.setTypeface(typeface);
                checkBox.setGravity(Gravity.TOP);
                checkBox.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));

                LinearLayout.LayoutParams layoutParams;
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 8);
                checkBox.setPadding(16, 8, 16, 8);
                checkBox.setBackground(bgDrawable);
                checkBox.setLayoutParams(layoutParams);
                checkBox.setButtonDrawable(image);

                // Ids are unique only within one card: base + i + 1 gives consecutive ids for
                // consecutive options.
                checkBox.setId(position + i + 1);
                // The option id goes in the tag, with "" when it is missing, so later code can
                // tell which option a box stands for.
                if (options.get(i) != null && options.get(i).getId() != null && !options.get(i).getId().isEmpty()) {
                    checkBox.setTag(options.get(i).getId());
                } else {
                    checkBox.setTag("");
                }

                // The checked state is set before the listener is attached below. This restores
                // the saved state without writing it back or recolouring the submit button.
                if (options.get(i) != null && options.get(i).getIsChecked() != null && options.get(i).getIsChecked().equalsIgnoreCase("YES")) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }

                CompoundButtonCompat.setButtonTintList(checkBox, checkTint);

                // index is copied into a final local so that each listener refers to its own
                // option.
                final int index = i;
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Writes into the Option object from the list passed in, so the choice
                            // is still there when the card is bound again.
                            options.get(index).setIsChecked("YES");
                        } else {
                            options.get(index).setIsChecked("NO");
                        }
                        updateSubmitButton(checkBoxContainer, submitButton);
                    }
                });

                // A box is enabled only for multi-selection on a poll that has not expired and
                // whose adapter status is not "ended".
                if (isMultiSelection && !isExpired) {
                    if (status.equalsIgnoreCase("ended")){
                        checkBox.setEnabled(false);
                    }else {
                        checkBox.setEnabled(true);
                    }
                } else {
                    checkBox.setEnabled(false);
                }

                checkBoxContainer.addView(checkBox);
                // Runs after each box is added, so the colour after the last run reflects all the
                // boxes.
                updateSubmitButton(checkBoxContainer, submitButton);
            }
        } else {
            checkBoxContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows read-only results. Every box gets the disabled state, and none gets a listener.
     */
    private void buildResultOptions(Context context, boolean isMultiSelection, boolean isExpired, LinearLayout checkBoxContainer,
                                    AppCompatButton submitButton, int position, List<Option> options) {
        if (options != null && options.size() > 0) {
            checkBoxContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < options.size(); i++) {
                /* Background colour settings */
                StateListDrawable correctBgDrawable = new StateListDrawable();
                // A translucent green marks correct answers, and the themed tint marks a wrong
                // pick.
                correctBgDrawable.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(Color.parseColor("#1700FF00")));
                correctBgDrawable.addState(StateSet.WILD_CARD, new ColorDrawable(Color.WHITE));

                StateListDrawable bgDrawable = new StateListDrawable();
                bgDrawable.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(Color.parseColor("#17" + helper.getStringPref(Utility.THEME_COLOR).replace("#", ""))));
                bgDrawable.addState(StateSet.WILD_CARD, new ColorDrawable(Color.WHITE));

                StateListDrawable defaultBgDrawable = new StateListDrawable();
                defaultBgDrawable.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(Color.WHITE));
                defaultBgDrawable.addState(StateSet.WILD_CARD, new ColorDrawable(Color.WHITE));


                CheckBox checkBox = new CheckBox(context);
                Drawable correctImage;
                Drawable wrongImage;
                if (GeneralHelper.isLargeScreen(context)) {
                    correctImage = context.getResources().getDrawable(R.drawable.quiz_correct_radio_btn_large);
                    wrongImage = context.getResources().getDrawable(R.drawable.quiz_incorrect_radio_btn_large);
                } else {
                    correctImage = context.getResources().getDrawable(R.drawable.quiz_correct_radio_btn);
                    wrongImage = context.getResources().getDrawable(R.drawable.quiz_incorrect_radio_btn);
                }

                if (options.get(i).getTitle() != null && !options.get(i).getTitle().trim().isEmpty()) {
                    checkBox.setText(Html.fromHtml(options.get(i).getTitle().trim()));
                } else {
                    checkBox.setText("");
                }

                checkBox.setTextSize(13);
                checkBox.setTypeface(typeface);
                checkBox.setGravity(Gravity.TOP);
                checkBox.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));

                LinearLayout.LayoutParams layoutParams;
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 8);
                checkBox.setPadding(16, 8, 16, 8);
                checkBox.setBackground(bgDrawable);
                checkBox.setLayoutParams(layoutParams);

                checkBox.setId(position + i + 1);
                if (options.get(i) != null && options.get(i).getId() != null && !options.get(i).getId().isEmpty()) {
                    checkBox.setTag(options.get(i).getId());
                } else {
                    checkBox.setTag("");
                }

                // There are four cases. An option that was picked and is correct is checked, with
                // the correct icon and green. An option that was picked and is wrong is checked,
                // with the wrong icon and the theme tint. An option that was not picked but is
                // correct is still checked, so the right answer shows, with the correct icon and
                // green. Anything else, including values other than YES or NO, is unchecked and
                // white.
                if (options.get(i) != null && options.get(i).getIsChecked() != null && options.get(i).getIsChecked().equalsIgnoreCase("YES") && options.get(i).getIsCorrectAnswer() != null && options.get(i).getIsCorrectAnswer().equalsIgnoreCase("YES")) {
                    checkBox.setChecked(true);
                    checkBox.setButtonDrawable(correctImage);
                    checkBox.setBackground(correctBgDrawable);
                } else if (options.get(i) != null && options.get(i).getIsChecked() != null && options.get(i).getIsChecked().equalsIgnoreCase("YES") && options.get(i).getIsCorrectAnswer() != null && options.get(i).getIsCorrectAnswer().equalsIgnoreCase("NO")) {
                    checkBox.setButtonDrawable(wrongImage);
                    checkBox.setBackground(bgDrawable);
                    checkBox.setChecked(true);
                } else if (options.get(i) != null && options.get(i).getIsChecked() != null && options.get(i).getIsChecked().equalsIgnoreCase("NO") && options.get(i).getIsCorrectAnswer() != null && options.get(i).getIsCorrectAnswer().equalsIgnoreCase("YES")) {
                    checkBox.setButtonDrawable(correctImage);
                    checkBox.setBackground(correctBgDrawable);
                    checkBox.setChecked(true);
                } else {
                    checkBox.setBackground(defaultBgDrawable);
                    checkBox.setButtonDrawable(wrongImage);
                    checkBox.setChecked(false);
                }

                CompoundButtonCompat.setButtonTintList(checkBox, checkTint);
                // No listener is attached, so the Option models here are never changed.
                checkBox.setEnabled(false);
                checkBoxContainer.addView(checkBox);
            }
        } else {
            checkBoxContainer.setVisibility(View.GONE);
        }
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException.
     */
    public com.torritra.reponsemodels.List getItem(int position) {
        return items.get(position);
    }

    /**
     * Removes the last item whatever it is, as long as it is not null. Called without a matching
     * addLoaderItem, it removes a real poll. The flag is cleared first, so getItemViewType no
     * longer reports a loader.
     */
    public void removeLoaderItem() {
        showLoader = false;
        if (items != null && items.size() > 0) {
            int position = items.size() - 1;
            com.torritra.reponsemodels.List item = getItem(position);

            if (item != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Only the views for its own type are looked up. A loader holder has null poll views and a
     * poll holder has a null loadingBar, so binding a holder with the wrong type throws
     * NullPointerException.
     */
    public class PollViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout submitContainer;
        private LinearLayout checkBoxContainer;
        private AppCompatButton submitButton;
        private LinearLayout photoCard;
        private ImageView photo;
        private TextView questionText;
        private TextView timeText;
        private ProgressBar loadingBar;
        private TwoLevelCircularProgressBar photoProgress;

        public PollViewHolder(View view, int type) {
            super(view);
            if (type == 1) {
                submitContainer = view.findViewById(R.id.relSubmit);

                /* For photo */
                photo = view.findViewById(R.id.ivPhotoCard);
                // The image loader uses this progress view to show how far the photo has loaded.
                photoProgress = view.findViewById(R.id.circularProgressBarPhoto);
                checkBoxContainer = view.findViewById(R.id.linCheckBoxes);
                photoCard = view.findViewById(R.id.linearPhotoCard);

                // These views are found in single_item_contest_multi_selection. Changing their ids
                // in that layout breaks binding.
                questionText = (TextView) view.findViewById(R.id.txtQuizQuestion);
                timeText = (TextView) view.findViewById(R.id.txtQuizTime);
                submitButton = (AppCompatButton) view.findViewById(R.id.btnSubmit);
            } else if (type == 2) {
                // Only a type 2 holder fills this field; case 2 of onBindViewHolder shows and
                // tints it.
                loadingBar = (ProgressBar) view.findViewById(R.id.progressBar);
            }
        }
    }
}
