package com.torritra.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.torritra.helper.Utility;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.SelectedOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {
    private Context context;
    private Activity activity;
    private TextView timeText, voteCountText, commentCountText, imageCountText;
    private String pollEndText;
    private CircularImageView profileImage;
    private EventApiManager apiService;
    private LinearLayout resultsLayout, optionsLayout;
    private ScrollingPagerIndicator pagerIndicator;
    private ProgressBar progressBar;
    boolean isLoading = false;
    private ImageView postImage, linkImage, lastDotImage;
    private String feedId = "";
    private GeneralHelper helper;
    private NestedScrollView scrollView;
    private LoadingDialog sessionHelper;
    /**
     * Rebuilds the option rows of a poll post inside optionsLayout. Every list the feed returns
     * (options, selected options, poll results) must be non-null. When the user taps an option, it
     * also relies on getSelectedOptions() lining up index by index with getOption().
     */
    private void populatePollOptions(Feed feed, LinearLayout optionsLayout, boolean isPollEnded, int position) {
        if (feed != null && feed.getOption() != null) {
            // mainParams is one object shared by every row and has its margins reset on each pass.
            // Every row gets the same values, so sharing is harmless only while those values stay
            // the same for all rows.
            LinearLayout.LayoutParams innerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioGroup.LayoutParams checkBoxlayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            checkBoxlayoutParams.setMargins(0, helper.dpToPx(context, 3), 0, helper.dpToPx(context, 3));
            // A width of 0 with weight 1 lets the bar take whatever width is left beside the fixed
            // 35dp percentage text.
            LinearLayout.LayoutParams progressbarlayoutParams = new LinearLayout.LayoutParams(0,
                    helper.dpToPx(context, 5), 1);
            progressbarlayoutParams.setMargins(0, 0, helper.dpToPx(context, 8), 0);
            CheckBox checkBoxes[] = new CheckBox[feed.getOption().size()];
            TextView[] textViews = new TextView[feed.getOption().size()];
            ProgressBar progressBars[] = new ProgressBar[feed.getOption().size()];
            int i;
            ArrayList<LinearLayout> list = new ArrayList<>();
            // Maps option id to its "YES"/"NO" flag so each row can look up its own state. If an
            // id appears twice, the later entry replaces the earlier one.
            JSONObject selectedObject = new JSONObject();
            for (i = 0; i < feed.getSelectedOptions().size(); i++) {
                try {
                    selectedObject.put(feed.getSelectedOptions().get(i).getId(), feed.getSelectedOptions().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Maps option id to its result percentage string, read when the bars are filled.
            JSONObject resultObject = new JSONObject();
            for (i = 0; i < feed.getPollResult().size(); i++) {
                try {
                    resultObject.put(feed.getPollResult().get(i).getId(), feed.getPollResult().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Clears earlier rows so that calling this again on the same layout redraws the poll
            // instead of stacking a second copy.
            optionsLayout.removeAllViews();
            for (i = 0; i < feed.getOption().size(); i++) {
                LinearLayout innerLayout = new LinearLayout(context);
                innerLayout.setOrientation(LinearLayout.VERTICAL);
                // Layout direction from the locale needs API 17. Older devices always get
                // left-side padding.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        innerLayout.setPadding(0, 0, helper.dpToPx(context, 11), 0);
                    } else {
                        innerLayout.setPadding(helper.dpToPx(context, 11), 0, 0, 0);
                    }
                } else {
                    innerLayout.setPadding(helper.dpToPx(context, 11), 0, 0, 0);
                }
                innerLayout.setLayoutParams(innerParams);
                LinearLayout mainLayout = new LinearLayout(context);
                mainLayout.setGravity(Gravity.CENTER);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        // The 4dp and 15dp side margins are swapped for right-to-left locales, so
                        // the row keeps the same look mirrored.
                        mainParams.setMargins(helper.dpToPx(context, 15), 0, helper.dpToPx(context, 4), helper.dpToPx(context, 8));
                    } else {
                        mainParams.setMargins(helper.dpToPx(context, 4), 0, helper.dpToPx(context, 15), helper.dpToPx(context, 8));
                    }
                } else {
                    mainParams.setMargins(helper.dpToPx(context, 4), 0, helper.dpToPx(context, 15), helper.dpToPx(context, 8));
                }
                mainLayout.setLayoutParams(mainParams);
                mainLayout.setOrientation(LinearLayout.HORIZONTAL);

                //Text View
                textViews[i] = new TextView(context);
                textViews[i].setTextSize(12);
                textViews[i].setGravity(Gravity.CENTER);
                textViews[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                textViews[i].setSingleLine();
                textViews[i].setWidth(helper.dpToPx(context, 35));
                // Placeholder shown until the result lookup below sets the real percentage.
                textViews[i].setText(helper.formatDecimal("0.00") + "%");
                //Progress Bar
                progressBars[i] = new ProgressBar(context,
                        null,
                        android.R.attr.progressBarStyleHorizontal);
                progressBars[i].setLayoutParams(progressbarlayoutParams);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBars[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The theme colour is read from preferences and passed to Color.parseColor. A
                    // missing or malformed value throws there and stops the whole rebuild.
                    ColorStateList defaultColor = ColorStateList.valueOf(Color.parseColor(helper.getPreference(Utility.THEME_COLOR)));
                    progressBars[i].setProgressTintList(defaultColor);
                }
                textViews[i].setTextColor(Color.parseColor(helper.getPreference(Utility.THEME_COLOR)));

                mainLayout.addView(progressBars[i]);
                mainLayout.addView(textViews[i]);

                //Checkbox
                checkBoxes[i] = new CheckBox(context);
                // Final copies let the listener below reach this row's bar array and index.
                final ProgressBar[] finalProgressBars1 = progressBars;
                int finalI = i;
                // Label order: if the option has a language map and a language is selected, use
                // that language's title, or "others" if it is missing. Without a map, use the
                // plain title, or "others" if it is empty. A map with no entry for the language
                // gives "others" even when a plain title exists.
                if (feed.getOption().get(i).getTitleLang() != null && !feed.getOption().get(i).getTitleLang().isEmpty()
                        && helper.getPreference("selected_language") != null && !helper.getPreference("selected_language").isEmpty()) {
                    String langCode = helper.getPreference("selected_language");
                    if (feed.getOption().get(i).getTitleLang().get(langCode) != null &&
                            !feed.getOption().get(i).getTitleLang().get(langCode).isEmpty()) {
                        checkBoxes[i].setText(feed.getOption().get(i).getTitleLang().get(langCode));
                    } else {
                        checkBoxes[i].setText(getResources().getString(R.string.others));
                    }
                } else if (feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty()) {
                    checkBoxes[i].setText(feed.getOption().get(i).getTitle());
                } else {
                    checkBoxes[i].setText(getResources().getString(R.string.others));
                }
                checkBoxes[i].setTextSize(16);
                checkBoxes[i].setLayoutParams(checkBoxlayoutParams);
                final int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled}
                };

                final int[] colors = new int[]{
                        Color.parseColor(helper.getPreference(Utility.THEME_COLOR))
                };

                ColorStateList colorStateList = new ColorStateList(states, colors);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    checkBoxes[i].setButtonTintList(colorStateList);
                }
                checkBoxes[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                // The view id is the row position. The listener uses it to index checkBoxes, list
                // and finalProgressBars1, so it has to match i.
                checkBoxes[i].setId(i);
                // The tag carries the option id that is matched against options and sent with the
                // vote.
                checkBoxes[i].setTag(feed.getOption().get(i).getId());

                checkBoxes[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                        // Only a real tap counts. setChecked calls made in code, such as the
                        // initial state below or the offline rollback, fire this listener without
                        // the view being pressed, so they never send a vote or change counts.
                        if (v.isPressed()) {
                            if (NetworkUtils.isNetworkAvailable(context)) {
                                int j = 0;
                                SelectedOption selectedOption;
                                List<SelectedOption> list1 = new ArrayList<>();
                                for (j = 0; j < feed.getSelectedOptions().size(); j++) {
                                    if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                                        break;
                                    }
                                }
                                if (feed != null && feed.getOption() != null && feed.getOption().size() > 0) {
                                    for (j = 0; j < feed.getOption().size(); j++) {
                                        if (feed != null && feed.getOption().get(j) != null && feed.getOption().get(j).getId().
                                                equalsIgnoreCase(feed.getOption().get(finalI).getId())) {
                                            Option option = feed.getOption().get(j);
                                            if (isChecked) {
                                                // Hits are kept as strings, so a non-numeric value
                                                // throws NumberFormatException here.
                                                option.setHits(Integer.valueOf(feed.getOption().get(j).getHits()) + 1 + "");
                                                // The total is the first space-separated token of
                                                // the vote label, which is written as "<count>
                                                // <vote|votes> . <pollEndText>". For example, "4
                                                // votes . ..." becomes "5 votes . ...".
                                                String s = "" + (Integer.valueOf(voteCountText.getText().toString().split(" ")[0]) + 1);
                                                if (Integer.valueOf(feed.getOption().get(j).getHits()) + 1 == 1) {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.vote) + " . " + pollEndText);
                                                } else {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.votes) + " . " + pollEndText);
                                                }
                                            } else {
                                                option.setHits(Integer.valueOf(feed.getOption().get(j).getHits()) - 1 + "");
                                                String[] s1 = voteCountText.getText().toString().split(" ");
                                                String s = "" + (Integer.valueOf(s1[0]) - 1);
                                                if (Integer.valueOf(s1[0]) - 1 == 1) {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.vote) + " . " + pollEndText);
                                                } else {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.votes) + " . " + pollEndText);
                                                }
                                                if (Integer.valueOf(feed.getOption().get(j).getHits()) - 1 == 1) {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.vote) + " . " + pollEndText);
                                                } else {
                                                    voteCountText.setText(s + " " + getResources().getString(R.string.votes) + " . " + pollEndText);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Rebuilds the selection list with one entry per option. The
                                // tapped option gets YES or NO, and every other option keeps the
                                // value at the same index of the old list.
                                for (j = 0; j < feed.getOption().size(); j++) {
                                    selectedOption = new SelectedOption();
                                    if (feed.getOption().get(j).getId().equalsIgnoreCase(v.getTag().toString())) {
                                        selectedOption.setId(feed.getOption().get(j).getId());
                                        if (isChecked) {
                                            selectedOption.setValue("YES");
                                        } else {
                                            selectedOption.setValue("NO");
                                        }
                                    } else {
                                        selectedOption.setId(feed.getOption().get(j).getId());
                                        selectedOption.setValue(feed.getSelectedOptions().get(j).getValue());
                                    }
                                    list1.add(selectedOption);
                                }
                                feed.setSelectedOptions(list1);
                                j = v.getId();
                                if (isChecked) {
                                    checkBoxes[j].setChecked(true);
                                    // Highlights the chosen row with a translucent theme colour
                                    // and switches its bar to the selected drawable.
                                    list.get(v.getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                                    finalProgressBars1[v.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                                } else {
                                    checkBoxes[j].setChecked(false);
                                    finalProgressBars1[v.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                    list.get(v.getId()).setBackgroundColor(Color.WHITE);
                                }
                                String optionId = checkBoxes[v.getId()].getTag().toString();

                                if (feed != null && feed.getId() != null) {
                                    // Runs on the shared thread pool so the vote does not wait
                                    // behind other AsyncTasks queued on the serial executor.
                                    new VoteTask("CHECKBOX", feed.getId(), optionId, feed, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            } else {

                                // Without a network the tap is undone. The box is unchecked and
                                // the row restyled, and because the view is not pressed during
                                // this call, no vote is sent.
                                checkBoxes[finalI].setChecked(false);
                                finalProgressBars1[v.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                list.get(v.getId()).setBackgroundColor(Color.WHITE);
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, "" + getResources().getString(R.string.internet_err));

                            }
                        }
                    }
                });
                innerLayout.addView(checkBoxes[i]);
                innerLayout.addView(mainLayout);
                optionsLayout.addView(innerLayout);
                // Rows are added in option order, so list.get(id) and the checkbox id point at the
                // same row. The row is already in the list before the state code below looks it
                // up.
                list.add(innerLayout);
                // When the poll has ended or voting is switched off, results are always shown and
                // the checkbox becomes a read-only label with no visible button. This assumes the
                // "vote_functionality" preference is never null.
                if (isPollEnded || helper.getPreference("vote_functionality").equalsIgnoreCase("NO")) {
                    mainLayout.setVisibility(View.VISIBLE);
                    checkBoxes[i].setPadding(helper.dpToPx(context, 8), helper.dpToPx(context, 0), helper.dpToPx(context, 0), helper.dpToPx(context, 0));
                    checkBoxes[i].setButtonDrawable(android.R.color.transparent);
                    checkBoxes[i].setEnabled(false);
                    checkBoxes[i].setClickable(false);
                } else {
                    checkBoxes[i].setEnabled(true);
                    checkBoxes[i].setClickable(true);
                    checkBoxes[i].setPadding(helper.dpToPx(context, 10), helper.dpToPx(context, 10), helper.dpToPx(context, 16), helper.dpToPx(context, 9));
                    boolean isVoted = false;
                    for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                        if (feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                            isVoted = true;
                            break;
                        }
                    }
                    // While voting is open, results stay hidden until the user has picked an
                    // option, unless the user is the post's author.
                    if (!isVoted) {
                        String userId = "";
                        if (feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                            userId = feed.getUserId().getId();
                        }
                        if (!userId.equals(helper.getPreference(Utility.USER_ID))) {
                            mainLayout.setVisibility(View.GONE);
                        } else {
                            mainLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mainLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The initial check state is applied after the listener is attached. The view is
                // not pressed here, so restoring state sends no vote.
                try {
                    if (selectedObject.length() != 0) {
                        if (selectedObject.has(feed.getOption().get(i).getId())) {
                            if (selectedObject.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                                checkBoxes[i].setChecked(true);
                                list.get(checkBoxes[i].getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                            } else {
                                list.get(checkBoxes[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                                checkBoxes[i].setChecked(false);
                            }
                        } else {
                            list.get(checkBoxes[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            checkBoxes[i].setChecked(false);
                        }

                    } else {
                        list.get(checkBoxes[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        checkBoxes[i].setChecked(false);
                    }

                    final Animation progressAnimation;
                    // Fills each bar from 0 to the rounded percentage, for example "33.33" gives
                    // 33. An option with no result entry, or an empty result list, shows 0.00% and
                    // an empty bar. Float.parseFloat can throw NumberFormatException, which this
                    // JSONException catch does not handle.
                    if (resultObject.length() != 0) {
                        if (resultObject.has(feed.getOption().get(i).getId())) {
                            if (resultObject.getString(feed.getOption().get(i).getId()).length() > 4) {
                                textViews[i].setText(helper.formatDecimal(resultObject.getString(feed.getOption().get(i).getId())) + "%");

                                if (Math.round(Float.parseFloat(resultObject.getString(feed.getOption().get(i).getId()))) != 0) {
                                    progressAnimation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(resultObject.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    progressAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                    progressBars[i].startAnimation(progressAnimation);
                                }

                            } else {
                                textViews[i].setText(helper.formatDecimal(resultObject.getString(feed.getOption().get(i).getId())) + "%");
                                if (Math.round(Float.parseFloat(resultObject.getString(feed.getOption().get(i).getId()))) != 0) {
                                    progressAnimation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(resultObject.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    progressAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                }
                            }
                        } else {
                            progressAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                            textViews[i].setText(helper.formatDecimal("0.00") + "%");
                        }
                    } else {
                        progressAnimation = new ProgressBarAnimation(progressBars[i], 0, 0);
                        textViews[i].setText(helper.formatDecimal("0.00") + "%");
                    }
                    // Each bar animates over one second.
                    progressAnimation.setDuration(1000);
                    progressBars[i].startAnimation(progressAnimation);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
