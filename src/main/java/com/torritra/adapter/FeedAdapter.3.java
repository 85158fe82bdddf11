package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.SelectedOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recycler adapter for poll feed rows; it also listens for focus changes. The shown part builds
 * each poll's option rows by hand inside a RadioGroup.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollOptionHolder> implements View.OnFocusChangeListener {

    public boolean expanded = false;
    public JSONObject feedJson;
    public GeneralHelper helper;
    View footerView;
    AppCompatCheckBox allowQACheckBox, addToFaqCheckBox;
    View checkboxOptionsView;
    EditText answerInput, commentInput;
    LinearLayout dotsLayout;
    RelativeLayout containerLayout, bottomLayout;
    Context context;
    private Activity activity;
    private String fragmentName;

    /**
     * Rebuilds all option rows for one feed poll. The arrays below are indexed by option position,
     * and each RadioButton's view id is set to that same index. The click listener relies on that
     * id to find its own progress bar and row.
     */
    private void populateOptions(final Feed feed, final RadioGroup radioGroup, final boolean isQA, final int position, TextView hitsTextView) {

        final ArrayList<LinearLayout> singleOptionsLayoutArray = new ArrayList<>();

        LinearLayout.LayoutParams answerLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams answerLinearParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RadioGroup.LayoutParams optionParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        optionParams.setMargins(0, dpToPx(context, 3), 0, dpToPx(context, 3));
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(0, dpToPx(context, 5), 1);//w,h
        progressParams.setMargins(0, 0, dpToPx(context, 8), 0);

        // Sized from feed.getOption(), so an empty option list yields empty arrays and no rows. A
        // null option list throws here.
        RadioButton[] options = new RadioButton[feed.getOption().size()];
        final TextView[] optionHitsTextViewArray = new TextView[feed.getOption().size()];
        final ProgressBar[] progressBarArray = new ProgressBar[feed.getOption().size()];

        // Maps option id to the stored "YES"/"NO" choice so the loop below can restore checked
        // state. Entries with a null id or value are dropped, and a repeated id keeps the last
        // value put.
        final JSONObject selectedOptionsJsonObject = new JSONObject();


        if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
            for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
                try {
                    if (feed.getSelectedOptions().get(i) != null && feed.getSelectedOptions().get(i).getId() != null && feed.getSelectedOptions().get(i).getValue() != null) {
                        selectedOptionsJsonObject.put(feed.getSelectedOptions().get(i).getId(), feed.getSelectedOptions().get(i).getValue());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Maps option id to the figure shown as a percent. In the live poll fragment the raw hit
        // count is turned into a share of total hits. For example, 3 hits of 12 gives (3/12)*100 =
        // 25.0, stored as the string "25.0". A total of "" or "0" keeps the raw value to avoid
        // dividing by zero. A non-numeric value throws NumberFormatException, which the
        // JSONException catch does not handle.
        final JSONObject pollResultJsonObject = new JSONObject();
        if (feed.getPollResult() != null) {
            for (int i = 0; i < feed.getPollResult().size(); i++) {
                try {
                    if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")) {
                        if (feed.getTotalHits() != null && !feed.getTotalHits().equalsIgnoreCase("") && !feed.getTotalHits().equalsIgnoreCase("0")) {
                            float float_result = (Float.parseFloat(feed.getPollResult().get(i).getValue()) / Float.parseFloat(feed.getTotalHits())) * 100;
                            pollResultJsonObject.put(feed.getPollResult().get(i).getId(), "" + float_result);
                        } else {
                            pollResultJsonObject.put(feed.getPollResult().get(i).getId(), feed.getPollResult().get(i).getValue());
                        }
                    } else {
                        pollResultJsonObject.put(feed.getPollResult().get(i).getId(), feed.getPollResult().get(i).getValue());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Clears rows from an earlier bind so a recycled holder does not pile up duplicate
        // options.
        radioGroup.removeAllViews();

        for (int i = 0; i < feed.getOption().size(); i++) {
            {
                LinearLayout singleOptionsLayout = new LinearLayout(context);
                singleOptionsLayout.setOrientation(LinearLayout.VERTICAL);
                // Indents the row on the start side, mirrored for right-to-left locales. Before
                // API 17 there is no layout direction, so left padding is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        singleOptionsLayout.setPadding(0, 0, dpToPx(context, 11), 0);
                    } else {
                        singleOptionsLayout.setPadding(dpToPx(context, 11), 0, 0, 0);
                    }
                } else {
                    singleOptionsLayout.setPadding(dpToPx(context, 11), 0, 0, 0);
                }
                singleOptionsLayout.setLayoutParams(answerLinearParams);

                LinearLayout progressbarAndHitsLayout = new LinearLayout(context);
                progressbarAndHitsLayout.setGravity(Gravity.CENTER);

                // One shared params object is reused for every row's bar-and-percent strip, so the
                // margins set on the last pass apply to all of them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        answerLinearParams1.setMargins(dpToPx(context, 15), 0, dpToPx(context, 4), dpToPx(context, 8));
                    } else {
                        answerLinearParams1.setMargins(dpToPx(context, 4), 0, dpToPx(context, 15), dpToPx(context, 8));
                    }
                } else {
                    answerLinearParams1.setMargins(dpToPx(context, 4), 0, dpToPx(context, 15), dpToPx(context, 8));
                }
                progressbarAndHitsLayout.setLayoutParams(answerLinearParams1);
                progressbarAndHitsLayout.setOrientation(LinearLayout.HORIZONTAL);

                optionHitsTextViewArray[i] = new TextView(context);
                optionHitsTextViewArray[i].setTextSize(12);
                optionHitsTextViewArray[i].setGravity(Gravity.CENTER);//Center Vertical and horizontal
                optionHitsTextViewArray[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                optionHitsTextViewArray[i].setSingleLine();
                optionHitsTextViewArray[i].setWidth(dpToPx(context, 45));

                // Placeholder percent until poll results are applied further down.
                optionHitsTextViewArray[i].setText(helper.formatDecimal2("0.00") + "%");

                progressBarArray[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBarArray[i].setLayoutParams(progressParams);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBarArray[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // THEME_COLOR must hold a string Color.parseColor accepts, for example
                    // "#RRGGBB". Otherwise parseColor throws and the bind fails.
                    progressBarArray[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
                }

                optionHitsTextViewArray[i].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                progressbarAndHitsLayout.addView(progressBarArray[i]);
                progressbarAndHitsLayout.addView(optionHitsTextViewArray[i]);

                options[i] = new RadioButton(context);

                // A localized title is used only when both a title map and a selected language
                // exist. If the map has no entry for that language, the row shows the "others"
                // string, not the plain title.
                if (feed.getOption().get(i).getTitleLang() != null && !feed.getOption().get(i).getTitleLang().isEmpty() &&
                        helper.getStringPref("selected_language")!=null && !helper.getStringPref("selected_language").isEmpty()){

                    String selectedLanguage = helper.getStringPref("selected_language");

                    if (feed.getOption().get(i).getTitleLang().get(selectedLanguage) != null && !feed.getOption().get(i).getTitleLang().get(selectedLanguage).isEmpty()){
                        options[i].setText(feed.getOption().get(i).getTitleLang().get(selectedLanguage));
                    } else {
                        options[i].setText(context.getResources().getString(R.string.others));
                    }

                } else {
                    if (feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty()) {
                        options[i].setText(feed.getOption().get(i).getTitle());
                    } else {
                        options[i].setText(context.getResources().getString(R.string.others));
                    }
                }

                options[i].setTextSize(16);
                options[i].setLayoutParams(optionParams);
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_enabled}
                        },

                        new int[]{
                                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                                //apt color for active state
                        }
                );
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    options[i].setButtonTintList(colorStateList);//set the color tint list
                }
                options[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                // The view id equals the option index, and the tag holds the option id used for
                // the vote and for matching in the listener.
                options[i].setId(i);
                options[i].setTag(feed.getOption().get(i).getId());

                final ProgressBar[] finalProgressBarArray = progressBarArray;
                final int finalI = i;
                final RadioButton[] finalOptions = options;
                final ArrayList<LinearLayout> finalSingleOptionsLayoutArray = singleOptionsLayoutArray;
                // Runs for programmatic setChecked calls too, including the restore below. The
                // isPressed check limits vote handling to real taps.
                options[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (ConnectivityHelper.isConnected(context)) {
                            if (compoundButton.isPressed()) {
                                // True when any option is already marked "YES", meaning this user
                                // voted before. Despite the name, it decides whether a hit is
                                // added locally.
                                boolean selectionAllowed = false;
                                final List<SelectedOption> selectedOptions = new ArrayList<>();
                                if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
                                    for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
                                        if (feed.getSelectedOptions().get(i) != null && feed.getSelectedOptions().get(i).getValue() != null && feed.getSelectedOptions().get(i).getValue().equalsIgnoreCase("YES")) {
                                            selectionAllowed = true;
                                            break;
                                        }
                                    }
                                }

                                // count a hit only when no option was chosen before
                                if (!selectionAllowed) {
                                    // Adds one local hit to the tapped option by id so the count
                                    // moves before the server answers. getHits must parse as an
                                    // integer, or Integer.valueOf throws.
                                    if (feed.getOption() != null && feed.getOption().size() > 0) {
                                        for (int i = 0; i < feed.getOption().size(); i++) {
                                            if (feed.getOption().get(i) != null && feed.getOption().get(i).getId().equalsIgnoreCase(feed.getOption().get(finalI).getId())) {
                                                feed.getOption().get(i).setHits("" + (Integer.valueOf(feed.getOption().get(i).getHits()) + 1));
                                            }
                                        }
                                    }
                                }

                                // Resets every row and rebuilds the selection list, with "YES" for
                                // the tapped option's tag and "NO" for the rest. Each row's child
                                // 1 is the bar-and-percent strip, so the results are revealed
                                // after any vote.
                                for (int i = 0; i < feed.getOption().size(); i++) {
                                    if (finalOptions[i] != null) {
                                        finalOptions[i].setChecked(false);
                                        finalSingleOptionsLayoutArray.get(i).getChildAt(1).setVisibility(View.VISIBLE);
                                        finalSingleOptionsLayoutArray.get(i).setBackgroundColor(Color.WHITE);
                                    }

                                    SelectedOption selectedOption = new SelectedOption();
                                    if (feed.getOption().get(i).getId().equalsIgnoreCase(compoundButton.getTag().toString())) {
                                        selectedOption.setId(feed.getOption().get(i).getId());
                                        selectedOption.setValue("YES");
                                    } else {
                                        selectedOption.setId(feed.getOption().get(i).getId());
                                        selectedOption.setValue("NO");
                                    }
                                    selectedOptions.add(selectedOption);
                                }

                                feed.setSelectedOptions(selectedOptions);

                                if (isChecked) {
                                    // The tapped button is found by its id, which is the option
                                    // index, to re-check it after the reset loop cleared it.
                                    finalOptions[compoundButton.getId()].setChecked(true);
                                    finalSingleOptionsLayoutArray.get(compoundButton.getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                                    finalProgressBarArray[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                                } else {
                                    finalOptions[compoundButton.getId()].setChecked(false);
                                    finalProgressBarArray[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                }

                                String voteValue = finalOptions[compoundButton.getId()].getTag().toString();
                                // Sends the vote off the UI thread on the shared pool, so several
                                // taps can submit in parallel.
                                new PollSubmitTask("RADIO",feed.getId(), voteValue, feed, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        } else {
                            // With no connection the tap is undone and a message is shown in the
                            // activity's root content view.
                            finalOptions[finalI].setChecked(false);
                            finalProgressBarArray[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                            ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                            helper.showToast(viewGroup1, "" + context.getResources().getString(R.string.internet_err));
                        }
                    }
                });

                singleOptionsLayout.addView(options[i]);
                singleOptionsLayout.addView(progressbarAndHitsLayout);
                radioGroup.addView(singleOptionsLayout);
                singleOptionsLayoutArray.add(singleOptionsLayout);

                // Options are tappable only for non-Q&A feeds when voting is not switched off with
                // "NO". Otherwise they are shown as a read-only list with the radio circle hidden.
                if (!isQA && !helper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                    options[i].setPadding(dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 16), dpToPx(context, 9));
                    options[i].setEnabled(true);
                    options[i].setClickable(true);


                    boolean selectionAllowed = false;
                    if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
                        for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                            if (feed.getSelectedOptions().get(j) != null && feed.getSelectedOptions().get(j).getValue() != null && feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                                selectionAllowed = true;
                                break;
                            }
                        }
                    }

                    // Results stay hidden until the user has voted, except for the feed's creator,
                    // who always sees them.
                    if (selectionAllowed) {
                        progressbarAndHitsLayout.setVisibility(View.VISIBLE);
                    } else {
                        String feedCreateID;
                        // An empty creator id is used when the user data is missing, so the
                        // comparison below fails unless the stored USER_ID is also empty.
                        if (feed != null && feed.getUserId()!= null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                            feedCreateID = feed.getUserId().getId();
                        } else {
                            feedCreateID = "";
                        }

                        if (feedCreateID.equals(helper.getStringPref(Utility.USER_ID))) {
                            progressbarAndHitsLayout.setVisibility(View.VISIBLE);
                        } else {
                            progressbarAndHitsLayout.setVisibility(View.GONE);
                        }
                    }

                } else {
                    progressbarAndHitsLayout.setVisibility(View.VISIBLE);
                    options[i].setPadding(dpToPx(context, 8), dpToPx(context, 0), dpToPx(context, 0), dpToPx(context, 0));
                    options[i].setButtonDrawable(android.R.color.transparent);
                    options[i].setEnabled(false);
                    options[i].setClickable(false);
                }
                try {
                    // Restores checked state and row tint from the stored selection. Rows with no
                    // stored entry get a white background and stay unchecked.
                    if (selectedOptionsJsonObject.length() != 0) {
                        if (selectedOptionsJsonObject.has(feed.getOption().get(i).getId())) {
                            if (selectedOptionsJsonObject.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                                options[i].setChecked(true);
                                singleOptionsLayoutArray.get(options[i].getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                            } else {
                                singleOptionsLayoutArray.get(options[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                                options[i].setChecked(false);
                            }
                        } else {
                            singleOptionsLayoutArray.get(options[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            options[i].setChecked(false);
                        }
                    } else {
                        singleOptionsLayoutArray.get(options[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        options[i].setChecked(false);
                    }
                    Animation progressBarAnimation;
                    if (pollResultJsonObject.length() != 0) {
                        if (pollResultJsonObject.has(feed.getOption().get(i).getId())) {
                            // Both length branches format the text and pick the bar target the
                            // same way. Only the short-value path skips starting the animation
                            // inside the branch. The bar target is the percent rounded to an int,
                            // for example 33.33 gives 33.
                            if (pollResultJsonObject.getString(feed.getOption().get(i).getId()).length() > 4) {
                                optionHitsTextViewArray[i].setText(helper.formatDecimal2(pollResultJsonObject.getString(feed.getOption().get(i).getId())) + "%");
                                if (Math.round(Float.parseFloat(pollResultJsonObject.getString(feed.getOption().get(i).getId()))) != 0) {
                                    progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, Math.round(Float.parseFloat(pollResultJsonObject.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, 0);
                                    progressBarArray[i].startAnimation(progressBarAnimation);
                                }
                            } else {
                                optionHitsTextViewArray[i].setText(helper.formatDecimal2(pollResultJsonObject.getString(feed.getOption().get(i).getId())) + "%");
                                if (Math.round(Float.parseFloat(pollResultJsonObject.getString(feed.getOption().get(i).getId()))) != 0) {
                                    progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, Math.round(Float.parseFloat(pollResultJsonObject.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, 0);
                                }
                            }

                        } else {
                            progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, 0);
                            optionHitsTextViewArray[i].setText(helper.formatDecimal2("0.00") + "%");
                            // In the live poll fragment with no results at all, the bar and
                            // percent text are hidden instead of showing 0.00%.
                            if (feed.getPollResult() == null && fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")) {
                                progressBarArray[i].setVisibility(View.GONE);
                                optionHitsTextViewArray[i].setVisibility(View.GONE);
                            }
                        }
                    } else {
                        progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, 0);
                        optionHitsTextViewArray[i].setText(helper.formatDecimal2("0.00") + "%");
                        if (feed.getPollResult() == null && fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")) {
                            progressBarArray[i].setVisibility(View.GONE);
                            optionHitsTextViewArray[i].setVisibility(View.GONE);
                        }
                    }
                    // Every path above assigns an animation, so each bar animates from 0 to its
                    // target over one second.
                    progressBarAnimation.setDuration(1000);
                    progressBarArray[i].startAnimation(progressBarAnimation);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
