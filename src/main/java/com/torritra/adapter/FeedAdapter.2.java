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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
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
 * Adapter for poll feed items. It builds one checkbox row per option, each with a progress bar and
 * a percentage label underneath, and sends a vote when the user toggles a checkbox.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollOptionHolder> implements View.OnFocusChangeListener {

    public GeneralHelper helper;
    Context context;
    private Activity activity;
    private String fragmentName;
    public boolean expanded = false;
    public JSONObject feedJson;
    View rootView;
    View checkboxOptionsView;
    LinearLayout dotsLayout;
    RelativeLayout bottomLayout;
    EditText commentInput;
    EditText answerInput;
    AppCompatCheckBox allowVoteCheckBox;
    AppCompatCheckBox checkboxTwo;

    /**
     * Rebuilds all option rows inside myoptionList from feed. Earlier children are removed first,
     * so calling it again for a recycled view does not stack duplicate rows. The checkBoxes,
     * optionHits, progress and ll collections are all indexed by option position.
     */
    private void populateOptions(Feed feed, LinearLayout myoptionList, boolean isVotingDone, int position) {

        ArrayList<LinearLayout> ll = new ArrayList<LinearLayout>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RadioGroup.LayoutParams checkboxLayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        checkboxLayoutParams.setMargins(0, dpToPx(context, 3), 0, dpToPx(context, 3));

        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(0, dpToPx(context, 5), 1);
        textViewLayoutParams.setMargins(0, 0, dpToPx(context, 8), 0);

        CheckBox checkBoxes[] = new CheckBox[feed.getOption().size()];
        TextView optionHits[] = new TextView[feed.getOption().size()];
        ProgressBar progress[] = new ProgressBar[feed.getOption().size()];

        // Maps option id to its stored value ("YES"/"NO") so each row can restore its checked
        // state below. Entries with a null id or value are skipped.
        JSONObject selectedJson = new JSONObject();
        if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
            for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
                try {
                    if (feed.getSelectedOptions().get(i) != null && feed.getSelectedOptions().get(i).getId() != null && feed.getSelectedOptions().get(i).getValue() != null) {
                        selectedJson.put(feed.getSelectedOptions().get(i).getId(), feed.getSelectedOptions().get(i).getValue());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Maps option id to the value shown as a percentage. Only SessionStreamLivePollFragment
        // converts raw hit counts into percentages here; every other screen uses the poll result
        // value as given.
        JSONObject resultJson = new JSONObject();
        if (feed.getPollResult() != null) {
            for (int i = 0; i < feed.getPollResult().size(); i++) {
                try {
                    // The guard against an empty or "0" total keeps the division away from a zero
                    // divisor. A value that is not numeric still throws NumberFormatException,
                    // which the JSONException catch does not handle.
                    if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")
                            && feed.getTotalHits() != null && !feed.getTotalHits().equalsIgnoreCase("") && !feed.getTotalHits().equalsIgnoreCase("0")) {
                        // Worked example: 3 hits out of a total of 8 gives (3 / 8.0) * 100 = 37.5,
                        // stored as the string "37.5".
                        float percent = (Integer.parseInt(feed.getPollResult().get(i).getValue()) / (float) (Integer.parseInt(feed.getTotalHits()))) * 100;
                        resultJson.put(feed.getPollResult().get(i).getId(), "" + percent);
                    } else {
                        resultJson.put(feed.getPollResult().get(i).getId(), feed.getPollResult().get(i).getValue());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        myoptionList.removeAllViews();
        for (int i = 0; i < feed.getOption().size(); i++) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);

            // In right-to-left locales the 11dp indent moves to the right edge. Before API 17 the
            // left-to-right padding is always used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    layout.setPadding(0, 0, dpToPx(context, 11), 0);
                } else {
                    layout.setPadding(dpToPx(context, 11), 0, 0, 0);
                }
            } else {
                layout.setPadding(dpToPx(context, 11), 0, 0, 0);
            }

            layout.setLayoutParams(params);

            LinearLayout layout1 = new LinearLayout(context);
            layout1.setGravity(Gravity.CENTER);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    // The progress row margins are mirrored for right-to-left so the 15dp gap
                    // stays on the trailing side.
                    progressBarParams.setMargins(dpToPx(context, 15), 0, dpToPx(context, 4), dpToPx(context, 8));
                } else {
                    progressBarParams.setMargins(dpToPx(context, 4), 0, dpToPx(context, 15), dpToPx(context, 8));
                }
            } else {
                progressBarParams.setMargins(dpToPx(context, 4), 0, dpToPx(context, 15), dpToPx(context, 8));
            }
            layout1.setLayoutParams(progressBarParams);
            layout1.setOrientation(LinearLayout.HORIZONTAL);

            optionHits[i] = new TextView(context);
            optionHits[i].setTextSize(12);
            optionHits[i].setGravity(Gravity.CENTER);
            optionHits[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
            optionHits[i].setSingleLine(true);
            optionHits[i].setWidth(dpToPx(context, 45));
            // This is the placeholder shown until the result step near the end of the loop
            // overwrites it.
            optionHits[i].setText(helper.formatDecimal2("0.00") + "%");

            progress[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progress[i].setLayoutParams(textViewLayoutParams);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                progress[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Color.parseColor throws IllegalArgumentException if the stored theme color
                // preference is missing or malformed. The same applies to every parseColor call on
                // THEME_COLOR below.
                progress[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
            }

            optionHits[i].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

            layout1.addView(progress[i]);
            layout1.addView(optionHits[i]);

            checkBoxes[i] = new CheckBox(context);
            {
                // Uses the title for the selected language when that language is set and the
                // option has a localized title map. If the map has no entry for that language, it
                // falls back to the "others" string, not to the plain title.
                if (feed.getOption().get(i).getTitleLang() != null && !feed.getOption().get(i).getTitleLang().isEmpty()
                        && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty()) {
                    String language = helper.getStringPref("selected_language");
                    if (feed.getOption().get(i).getTitleLang().get(language) != null && !feed.getOption().get(i).getTitleLang().get(language).isEmpty()) {
                        checkBoxes[i].setText(feed.getOption().get(i).getTitleLang().get(language));
                    } else {
                        checkBoxes[i].setText(context.getResources().getString(R.string.others));
                    }
                } else {
                    if (feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty()) {
                        checkBoxes[i].setText(feed.getOption().get(i).getTitle());
                    } else {
                        checkBoxes[i].setText(context.getResources().getString(R.string.others));
                    }
                }
            }
            checkBoxes[i].setTextSize(16);
            checkBoxes[i].setLayoutParams(checkboxLayoutParams);
            ColorStateList colorStateList = new ColorStateList(

                    new int[][]{
                            new int[]{android.R.attr.state_enabled}
                    },
                    new int[]{

                            Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))

                    }
            );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                checkBoxes[i].setButtonTintList(colorStateList);
            }

            checkBoxes[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));

            // The view id is set to the loop index so the listener can find this row's arrays and
            // layout through buttonView.getId(). The tag holds the option id that is sent to the
            // server.
            checkBoxes[i].setId(i);
            checkBoxes[i].setTag(feed.getOption().get(i).getId());
            // These are effectively-final copies so the anonymous listener can capture them. The
            // arrays and ll are filled on later iterations, so the listener sees every row by the
            // time a user can tap.
            TextView[] tv = optionHits;
            ProgressBar[] progressBars = progress;
            int k = i;
            CheckBox[] checkBoxes1 = checkBoxes;
            ArrayList<LinearLayout> finalLl = ll;
            checkBoxes[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // isPressed() ignores checked changes made by code, such as the setChecked
                        // calls below and during restore. Without it, rebuilding the rows would
                        // count votes and send submissions.
                        if (buttonView.isPressed()) {

                            // This loop only breaks out early and has no other effect.
                            List<SelectedOption> selectedOptions = new ArrayList<>();
                            if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
                                for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
                                    if (feed.getSelectedOptions().get(i) != null && feed.getSelectedOptions().get(i).getValue() != null && feed.getSelectedOptions().get(i).getValue().equalsIgnoreCase("YES")) {
                                        break;
                                    }
                                }
                            }

                            if (feed.getOption() != null && feed.getOption().size() > 0) {
                                for (int i = 0; i < feed.getOption().size(); i++) {
                                    if (feed.getOption().get(i) != null && feed.getOption().get(i).getId().equalsIgnoreCase(feed.getOption().get(k).getId())) {
                                        if (isChecked) {
                                            // Hits are stored as strings. The local count goes up
                                            // or down by one, and a count already at 0 is never
                                            // decremented.
                                            feed.getOption().get(i).setHits((Integer.valueOf(feed.getOption().get(i).getHits()) + 1) + "");
                                        } else if (!isChecked && Integer.valueOf(feed.getOption().get(i).getHits()) != 0) {
                                            feed.getOption().get(i).setHits((Integer.valueOf(feed.getOption().get(i).getHits()) - 1) + "");
                                        }
                                    }
                                }
                            }
                            // Rebuilds the full selection list in option order, flipping only the
                            // tapped option. It reads feed.getSelectedOptions().get(i) by index,
                            // so it assumes that list is at least as long as the options list and
                            // in the same order.
                            for (int i = 0; i < feed.getOption().size(); i++) {
                                SelectedOption selectedOption = new SelectedOption();
                                if (feed.getOption().get(i).getId().equalsIgnoreCase(buttonView.getTag().toString())) {
                                    selectedOption.setId(feed.getOption().get(i).getId());
                                    if (isChecked) {
                                        selectedOption.setValue("YES");
                                    } else {
                                        selectedOption.setValue("NO");
                                    }
                                } else {
                                    selectedOption.setId(feed.getOption().get(i).getId());
                                    selectedOption.setValue(feed.getSelectedOptions().get(i).getValue());
                                }
                                selectedOptions.add(selectedOption);
                            }
                            feed.setSelectedOptions(selectedOptions);
                            if (isChecked) {
                                // This only reapplies the state the user just set. Because
                                // setChecked is called from code, the isPressed() guard stops the
                                // listener from running a second time.
                                checkBoxes1[buttonView.getId()].setChecked(true);
                                finalLl.get(buttonView.getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                                progressBars[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                checkBoxes1[buttonView.getId()].setChecked(false);
                                progressBars[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                finalLl.get(buttonView.getId()).setBackgroundColor(Color.WHITE);
                            }

                            String result = checkBoxes1[buttonView.getId()].getTag().toString();
                            // Sends one submission per toggle on the thread pool, carrying the
                            // tapped option id. The check and the uncheck are both sent as
                            // "CHECKBOX".
                            new PollSubmitTask("CHECKBOX", feed.getId(), result, feed, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    } else {
                        // When offline, the toggle is reverted and the row is shown as deselected,
                        // so the UI never shows a vote that was not sent.
                        checkBoxes1[k].setChecked(false);
                        progressBars[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                        finalLl.get(buttonView.getId()).setBackgroundColor(Color.WHITE);
                        ViewGroup mainGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(mainGroup, "" + context.getResources().getString(R.string.internet_err));
                    }

                }
            });


            layout.addView(checkBoxes[i]);
            layout.addView(layout1);

            myoptionList.addView(layout);
            ll.add(layout);

            // After voting, or when voting is turned off by preference, the checkbox becomes a
            // plain disabled label with its box hidden, and results are always shown.
            // getStringPref must not return null here.
            if (isVotingDone || helper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {

                layout1.setVisibility(View.VISIBLE);
                checkBoxes[k].setPadding(dpToPx(context, 8), dpToPx(context, 0), dpToPx(context, 0), dpToPx(context, 0));

                checkBoxes[k].setButtonDrawable(android.R.color.transparent);
                checkBoxes[k].setEnabled(false);
                checkBoxes[k].setClickable(false);

            } else {

                checkBoxes[k].setEnabled(true);
                checkBoxes[k].setClickable(true);

                checkBoxes[k].setPadding(dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 16), dpToPx(context, 9));

                boolean isSelected = false;
                if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
                    for (int p = 0; p < feed.getSelectedOptions().size(); p++) {
                        if (feed.getSelectedOptions().get(p) != null && feed.getSelectedOptions().get(p).getValue() != null && feed.getSelectedOptions().get(p).getValue().equalsIgnoreCase("YES")) {
                            isSelected = true;
                            break;
                        }
                    }
                }

                // Before voting, results are hidden unless some option is already selected or the
                // current user created the poll.
                if (isSelected) {
                    layout1.setVisibility(View.VISIBLE);
                } else {
                    String createId = "";
                    if(feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                        createId = feed.getUserId().getId();
                    }
                    if (createId.equals(helper.getStringPref(Utility.USER_ID))) {
                        layout1.setVisibility(View.VISIBLE);
                    } else {
                        layout1.setVisibility(View.GONE);
                    }

                }
            }

            // Restores the checked state from selectedJson. This runs after the listener is
            // attached, but isPressed() is false here, so nothing is submitted.
            try {
                if (selectedJson.length() != 0) {
                    if (selectedJson.has(feed.getOption().get(i).getId())) {
                        if (selectedJson.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                            checkBoxes[k].setChecked(true);
                            ll.get(checkBoxes[k].getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                        } else {
                            ll.get(checkBoxes[k].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            checkBoxes[k].setChecked(false);
                        }
                    } else {
                        ll.get(checkBoxes[k].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        checkBoxes[k].setChecked(false);
                    }
                } else {
                    ll.get(checkBoxes[k].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                    checkBoxes[k].setChecked(false);
                }
                if (resultJson.length() != 0) {
                    {
                        if (resultJson.has(feed.getOption().get(i).getId())) {
                            Animation animation;
                            // Both branches set the same text. For strings longer than 4
                            // characters with a rounded value of 0, the animation is started once
                            // inside the branch and again below.
                            if (resultJson.getString(feed.getOption().get(i).getId()).length() > 4) {
                                tv[i].setText(helper.formatDecimal2(resultJson.getString(feed.getOption().get(i).getId())) + "%");
                                if (Math.round(Float.parseFloat(resultJson.getString(feed.getOption().get(i).getId()))) != 0) {
                                    // Animates from 0 to the rounded percentage. For example, 37.5
                                    // rounds to 38.
                                    animation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(resultJson.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                    progressBars[i].startAnimation(animation);
                                }
                            } else {
                                tv[i].setText(helper.formatDecimal2(resultJson.getString(feed.getOption().get(i).getId())) + "%");
                                if (Math.round(Float.parseFloat(resultJson.getString(feed.getOption().get(i).getId()))) != 0) {
                                    animation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(resultJson.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                }
                            }
                            animation.setDuration(1000);
                            progressBars[i].startAnimation(animation);
                        } else {
                            ProgressBarAnimation animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                            tv[i].setText(helper.formatDecimal2("0.00") + "%");
                            animation.setDuration(1000);
                            progressBars[i].startAnimation(animation);
                        }
                    }
                } else {
                    ProgressBarAnimation animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                    tv[i].setText(helper.formatDecimal2("0.00") + "%");
                    animation.setDuration(1000);
                    progressBars[i].startAnimation(animation);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
