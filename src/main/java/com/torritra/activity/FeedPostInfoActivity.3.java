package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.listeners.FeedActionListener3;
import com.torritra.listeners.FeedActionListener4;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.SelectedOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {

    private TextView voteCountText;
    private ImageView linkImage;
    private TwoLevelCircularProgressBar linkLoader;
    private Activity activity;
    private Context context;
    private ImageView attachmentImage;
    private ProgressBar progressBar;
    private EventApiManager apiService;
    private ScrollingPagerIndicator pagerIndicator;
    private GeneralHelper helper;
    private TextView imageCountText;
    private ImageView lastDotImage;
    private NestedScrollView scrollView;
    private LoadingDialog sessionHelper;
    private CircularImageView profileImage;
    private LinearLayout resultsLayout;
    private LinearLayout optionsLayout;
    private TextView timeText;
    private TextView commentCountText;
    boolean isLoading = false;
    private String feedId = "";
    private String pollEndText;

    //populate poll options
    private void populatePollOptions(final Feed feedResult, final RadioGroup radioGroup, final boolean isPollEnded, final int pos) {
        if (feedResult == null || feedResult.getOption() == null) {
            return;
        }
        List<LinearLayout> mytag = new ArrayList<>();
        LinearLayout.LayoutParams lprams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lprams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        radioParams.setMargins(0, helper.dpToPx2(context, 3), 0, helper.dpToPx2(context, 3));
        // Zero width with weight 1 lets the bar take all space left beside the fixed 35dp
        // percentage text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, helper.dpToPx2(context, 5), 1);
        params.setMargins(0, 0, helper.dpToPx2(context, 8), 0);
        // All three arrays have one slot per option and are indexed by option position.
        RadioButton rdbtn[] = new RadioButton[feedResult.getOption().size()];
        TextView results[] = new TextView[feedResult.getOption().size()];
        ProgressBar progressBars[] = new ProgressBar[feedResult.getOption().size()];
        // Selected options are keyed by option id. If an id appears twice, the later value
        // overwrites the earlier one.
        JSONObject selectedOptionObject = new JSONObject();
        for (int k = 0; k < feedResult.getSelectedOptions().size(); k++) {
            try {
                selectedOptionObject.put(feedResult.getSelectedOptions().get(k).getId(), feedResult.getSelectedOptions().get(k).getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Results use the same map: option id to percentage string. Duplicate ids keep the last
        // value.
        JSONObject pollResultObject = new JSONObject();
        for (int k = 0; k < feedResult.getPollResult().size(); k++) {
            try {
                pollResultObject.put(feedResult.getPollResult().get(k).getId(), feedResult.getPollResult().get(k).getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Old rows are cleared first, so repopulating the same group does not stack a second set
        // of options.
        radioGroup.removeAllViews();
        for (int i = 0; i < feedResult.getOption().size(); i++) {
            final LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            //Check if ui is in right to left format or not
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    ll.setPadding(0, 0, helper.dpToPx2(context, 11), 0);
                } else {
                    ll.setPadding(helper.dpToPx2(context, 11), 0, 0, 0);
                }
            } else {
                ll.setPadding(helper.dpToPx2(context, 11), 0, 0, 0);
            }
            ll.setLayoutParams(lprams);
            final LinearLayout resultll = new LinearLayout(context);
            resultll.setGravity(Gravity.CENTER);
            //Check if ui is in right to left format or not
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    lprams2.setMargins(helper.dpToPx2(context, 15), 0, helper.dpToPx2(context, 4), helper.dpToPx2(context, 8));
                } else {
                    lprams2.setMargins(helper.dpToPx2(context, 4), 0, helper.dpToPx2(context, 14), helper.dpToPx2(context, 8));
                }
            } else {
                lprams2.setMargins(helper.dpToPx2(context, 4), 0, helper.dpToPx2(context, 15), helper.dpToPx2(context, 8));
            }
            resultll.setLayoutParams(lprams2);
            resultll.setOrientation(LinearLayout.HORIZONTAL);
            results[i] = new TextView(context);
            results[i].setTextSize(12);
            results[i].setGravity(Gravity.CENTER);
            results[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
            results[i].setSingleLine();
            results[i].setWidth(helper.dpToPx2(context, 35));
            // Every option starts at 0.00%. The real percentage is filled in after the row is
            // built.
            results[i].setText(helper.formatDecimal2("0.00") + "%");
            progressBars[i] = new ProgressBar(
                    context,
                    null,
                    android.R.attr.progressBarStyleHorizontal);   //ProgressBar with default style
            progressBars[i].setLayoutParams(params);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                progressBars[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // The THEME_COLOR pref must be a string Color.parseColor accepts, such as
                // "#RRGGBB". Otherwise it throws IllegalArgumentException.
                progressBars[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
            }

            results[i].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

            resultll.addView(progressBars[i]);
            resultll.addView(results[i]);

            rdbtn[i] = new RadioButton(context);
            // Check if text is available in particular language

            if (feedResult.getOption().get(i).getTitleLang() != null
                    && !feedResult.getOption().get(i).getTitleLang().isEmpty()
                    && helper.getStringPref("selected_language") != null
                    && !helper.getStringPref("selected_language").isEmpty() ) {

                String selectedLanguage = helper.getStringPref("selected_language");

                if (feedResult.getOption().get(i).getTitleLang().get(selectedLanguage) != null &&
                        !feedResult.getOption().get(i).getTitleLang().get(selectedLanguage).isEmpty()) {

                    rdbtn[i].setText((feedResult.getOption().get(i).getTitleLang()).get(selectedLanguage));

                } else {

                    rdbtn[i].setText(getResources().getString(R.string.others));

                }

            } else {

                // Without localization, the plain title is used, or "others" when it is null or
                // empty.
                if (feedResult.getOption().get(i).getTitle() != null
                        && !feedResult.getOption().get(i).getTitle().isEmpty()) {

                    rdbtn[i].setText(feedResult.getOption().get(i).getTitle());

                } else {

                    rdbtn[i].setText(getResources().getString(R.string.others));

                }

            }

            rdbtn[i].setTextSize(16);
            rdbtn[i].setLayoutParams(radioParams);
            final ProgressBar finalProgressBars[] = progressBars;
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_enabled}
                    },
                    new int[]{
                            Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                    }
            );
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                rdbtn[i].setButtonTintList(colorStateList);
            }
            rdbtn[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
            // The button id is the option's index, and the listener uses compoundButton.getId() to
            // index rdbtn, progressBars and mytag. Ids must stay 0..n-1 in option order. The tag
            // holds the option id, which is matched against options and sent as the chosen option.
            rdbtn[i].setId(i);
            rdbtn[i].setTag(feedResult.getOption().get(i).getId());
            final int finalI = i;
            final RadioButton[] finalRdbtn = rdbtn;
            rdbtn[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only taps count. Calls to setChecked from code, such as the initial state
                    // below or the resets inside this listener, also fire this callback, but
                    // isPressed() is false for them, so they never send a vote.
                    if (compoundButton.isPressed()) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            List<SelectedOption> selectedOptionList = new ArrayList<>();
                            boolean isVotingDoneBefore = false;
                            // If any option is already marked YES, the user is changing an
                            // existing vote. In that case hit counts and the vote total are left
                            // alone and only the selection moves.
                            for (int k = 0; k < feedResult.getSelectedOptions().size(); k++) {
                                if (feedResult.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES")) {
                                    isVotingDoneBefore = true;
                                    break;
                                }
                            }
                            if (!isVotingDoneBefore) {
                                if (feedResult.getOption() != null && feedResult.getOption().size() > 0) {
                                    for (int k = 0; k < feedResult.getOption().size(); k++) {
                                        if (feedResult.getOption().get(k) != null && feedResult.getOption().get(k).getId().equalsIgnoreCase(feedResult.getOption().get(finalI).getId())) {
                                            feedResult.getOption().get(k).setHits((Integer.valueOf(feedResult.getOption().get(k).getHits()) + 1) + "");
                                            // The total is read back from the label's leading
                                            // number, before the first space. For example, "4
                                            // votes . ..." becomes 5. The label must therefore
                                            // always start with a plain integer.
                                            String voteCount = (Integer.valueOf(voteCountText.getText().toString().split(" ")[0]) + 1) + "";

                                            // The singular label is used only when the new total
                                            // is exactly 1.
                                            if (Integer.valueOf(voteCount) == 1) {
                                                voteCountText.setText(voteCount + " " + getResources().getString(R.string.vote) + " . " + pollEndText);
                                            } else {
                                                voteCountText.setText(voteCount + " " + getResources().getString(R.string.votes) + " . " + pollEndText);
                                            }
                                        }
                                    }
                                }
                            }

                            // Every button is unchecked and every row is reset to white with
                            // results visible. The selection is then rebuilt: YES for the tapped
                            // option's tag and NO for all others. mytag already holds every row by
                            // the time a tap can happen.
                            for (int i = 0; i < feedResult.getOption().size(); i++) {
                                if (finalRdbtn[i] != null) {
                                    finalRdbtn[i].setChecked(false);
                                    ((LinearLayout) mytag.get(i)).getChildAt(1).setVisibility(View.VISIBLE);
                                    ((LinearLayout) mytag.get(i)).setBackgroundColor(Color.WHITE);
                                }
                                SelectedOption selectedOption = new SelectedOption();
                                if (feedResult.getOption().get(i).getId().equalsIgnoreCase(compoundButton.getTag().toString())) {
                                    selectedOption.setId(feedResult.getOption().get(i).getId());
                                    selectedOption.setValue("YES");
                                } else {
                                    selectedOption.setId(feedResult.getOption().get(i).getId());
                                    selectedOption.setValue("NO");
                                }
                                selectedOptionList.add(selectedOption);
                            }
                            feedResult.setSelectedOptions(selectedOptionList);
                            if (b) {
                                finalRdbtn[compoundButton.getId()].setChecked(true);
                                ((LinearLayout) mytag.get(compoundButton.getId())).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                                finalProgressBars[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                finalRdbtn[compoundButton.getId()].setChecked(false);
                                finalProgressBars[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                            }
                            String selectedOptionId = finalRdbtn[compoundButton.getId()].getTag().toString();
                            // The vote runs on the thread-pool executor, so it is not queued
                            // behind other AsyncTasks on the default serial executor.
                            if (feedResult != null && feedResult.getId() != null) {
                                VoteTask vote = new VoteTask("RADIO", feedResult.getId(), selectedOptionId, feedResult, pos);
                                vote.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        } else {
                            // With no network the tap is undone and the bar is reset. The error is
                            // shown on the first child of the content root.
                            finalRdbtn[finalI].setChecked(false);
                            finalProgressBars[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, "" + getResources().getString(R.string.internet_err));
                        }
                    }
                }
            });
            ll.addView(rdbtn[i]);
            ll.addView(resultll);
            radioGroup.addView(ll);
            mytag.add(ll);

            // Voting is enabled only while the poll is open and the "vote_functionality" pref is
            // not "NO". Otherwise the options are shown read-only with results visible.
            if (!isPollEnded && !helper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                rdbtn[i].setPadding(helper.dpToPx2(context, 10),
                        helper.dpToPx2(context, 10),
                        helper.dpToPx2(context, 16),
                        helper.dpToPx2(context, 9));
                rdbtn[i].setEnabled(true);
                rdbtn[i].setClickable(true);
                boolean isVotingDone = false;
                for (int k = 0; k < feedResult.getSelectedOptions().size(); k++) {
                    if (feedResult.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES")) {
                        isVotingDone = true;
                        break;
                    }
                }
                // Before voting, results are hidden from everyone except the post's author, whose
                // id is compared with the logged-in user id. After a vote they are shown.
                if (!isVotingDone) {
                    //Checking whether the current post created by logged in user or not.
                    String userId = "";
                    if (feedResult != null && feedResult.getUserId() != null && feedResult.getUserId().getId() != null && !feedResult.getUserId().getId().equals("")) {
                        userId = feedResult.getUserId().getId();
                    }

                    if (!userId.equals(helper.getStringPref(Utility.USER_ID))) {
                        resultll.setVisibility(View.GONE);
                    } else {
                        resultll.setVisibility(View.VISIBLE);
                    }
                } else {
                    resultll.setVisibility(View.VISIBLE);
                }
            } else {
                resultll.setVisibility(View.VISIBLE);
                rdbtn[i].setPadding(helper.dpToPx2(context, 8),
                        helper.dpToPx2(context, 0),
                        helper.dpToPx2(context, 0),
                        helper.dpToPx2(context, 0));
                // In read-only mode the radio circle is made transparent and the button is
                // disabled, so only the label remains.
                rdbtn[i].setButtonDrawable(android.R.color.transparent);
                rdbtn[i].setEnabled(false);
                rdbtn[i].setClickable(false);
            }

            // This sets the initial checked state and highlight from the saved selection. An
            // option with no entry, or any value other than YES, stays unchecked on white.
            try {
                if (selectedOptionObject.length() != 0) {
                    if (selectedOptionObject.has(feedResult.getOption().get(i).getId())) {
                        if (selectedOptionObject.getString(feedResult.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                            rdbtn[i].setChecked(true);
                            ll.setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                        } else {
                            ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                            rdbtn[i].setChecked(false);
                        }
                    } else {
                        ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                        rdbtn[i].setChecked(false);
                    }
                } else {
                    ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                    rdbtn[i].setChecked(false);
                }
                // Each bar animates from 0 to the rounded percentage over 1000 ms, using the
                // ProgressBar default max of 100. For example, "33.333" shows as a formatted
                // percentage and fills the bar to 33. Values must be numeric strings:
                // Float.parseFloat throws NumberFormatException, which the JSONException catch
                // does not handle.
                if (pollResultObject.length() != 0) {
                    Animation an;
                    if (pollResultObject.has(feedResult.getOption().get(i).getId())) {
                        if (pollResultObject.getString(feedResult.getOption().get(i).getId()).length() > 4) {
                            results[i].setText(helper.formatDecimal2(pollResultObject.getString(feedResult.getOption().get(i).getId())) + "%");
                            if (Math.round(Float.parseFloat(pollResultObject.getString(feedResult.getOption().get(i).getId()))) != 0) {
                                ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(pollResultObject.getString(feedResult.getOption().get(i).getId()))));
                                an = progressBarAnimation;
                            } else {
                                ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                an = progressBarAnimation;
                                progressBars[i].startAnimation(an);
                            }
                        } else {
                            results[i].setText(helper.formatDecimal2(pollResultObject.getString(feedResult.getOption().get(i).getId())) + "%");
                            if (Math.round(Float.parseFloat(pollResultObject.getString(feedResult.getOption().get(i).getId()))) != 0) {
                                ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(pollResultObject.getString(feedResult.getOption().get(i).getId()))));
                                an = progressBarAnimation;
                            } else {
                                ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                an = progressBarAnimation;
                            }
                        }
                    } else {
                        // An option missing from the results shows 0.00% and an empty bar.
                        ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                        an = progressBarAnimation;
                        results[i].setText(helper.formatDecimal2("0.00") + "%");
                    }
                    an.setDuration(1000);
                    progressBars[i].startAnimation(an);
                } else {
                    // With no results at all, every option shows 0.00% and an empty bar.
                    ProgressBarAnimation an = new ProgressBarAnimation(progressBars[i], 0, 0);
                    an.setDuration(1000);
                    results[i].setText(helper.formatDecimal2("0.00") + "%");
                    progressBars[i].startAnimation(an);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
