package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.g.FeedActionListener3;
import com.torritra.g.FeedActionListener4;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.SelectedOption;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryFeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {

    public static FeedActionListener3 eventListener;
    private Activity activity;
    private View contentView;
    private EventApiManager apiService;

    private ProgressBar progressBar;

    private ImageView imageView;

    private TwoLevelCircularProgressBar photoProgress;
    private TextView captionText, captionMoreButton;

    private LoadingDialog commonHelper;

    private Context context;
    private TextView commentCountText;
    private GeneralHelper generalHelper;

    private String caption = "";
    private String linkUrl;
    private String description;
    private TextView votesText;
    private String pollStatus;
    private TwoLevelCircularProgressBar circularProgressBar;
    private boolean feedNotFound;
    private CircularImageView profileImage;

    /**
     * Fills optionContainer with one row per poll option: a checkbox, then a bar row with a
     * progress bar and a percent label. If feedObj or its option list is null, nothing is built
     * and the container keeps its current views. position is only passed on to VoteTask.
     */
    private void renderPollOptions(final Feed feedObj, LinearLayout optionContainer, boolean isReadOnly, final int position) {
        if (feedObj != null && feedObj.getOption() != null) {

            List<LinearLayout> linearLayoutList = new ArrayList<>();

            LinearLayout.LayoutParams linearLayoutChildParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout.LayoutParams linearLayoutParamsNoWeight = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // The 3dp top and bottom margins are shared by every checkbox, because all checkboxes
            // use this one params object.
            radioParams.setMargins(0, generalHelper.dpToPx2(context, 3), 0, generalHelper.dpToPx2(context, 3));

            // Width 0 with weight 1 lets the bar take whatever width is left in its row after the
            // 35dp percent label.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    0,
                    generalHelper.dpToPx2(context, 5), 1
            );
            linearLayoutParams.setMargins(0, 0, generalHelper.dpToPx2(context, 8), 0);

            // All three arrays have one slot per option. The checkbox id set below is the index
            // into them and into linearLayoutList.
            final CheckBox[] checkBoxes = new CheckBox[feedObj.getOption().size()];
            TextView[] votesAndPercentTxtArr = new TextView[feedObj.getOption().size()];
            ProgressBar[] progressBars = new ProgressBar[feedObj.getOption().size()];
            final JSONObject selectedJsonObject = new JSONObject();
            // Only getOption() is null-checked above, so getSelectedOptions() and getPollResult()
            // must be non-null here.
            for (int vix = 0; vix < feedObj.getSelectedOptions().size(); vix++) {
                try {
                    // Maps option id to "YES"/"NO", so the checked state can be restored by id
                    // below.
                    selectedJsonObject.put(feedObj.getSelectedOptions().get(vix).getId(), feedObj.getSelectedOptions().get(vix).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            final JSONObject pollResultObject = new JSONObject();
            for (int vix = 0; vix < feedObj.getPollResult().size(); vix++) {
                try {
                    // Maps option id to its result percentage string, such as "33.3333".
                    pollResultObject.put(feedObj.getPollResult().get(vix).getId(), feedObj.getPollResult().get(vix).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Clears the old rows so that rendering the same container again does not stack
            // duplicate rows.
            optionContainer.removeAllViews();
            for (int x = 0; x < feedObj.getOption().size(); x++) {
                final int index = x;

                final LinearLayout linearLayoutChild = new LinearLayout(context);
                linearLayoutChild.setOrientation(LinearLayout.VERTICAL);
                linearLayoutChild.setPadding(generalHelper.dpToPx2(context, 11), 0, 0, 0);
                linearLayoutChild.setLayoutParams(linearLayoutChildParams);

                LinearLayout childBar = new LinearLayout(context);
                childBar.setGravity(Gravity.CENTER);
                // Every bar row shares this params object, so the same margins are set again on
                // each pass.
                linearLayoutParamsNoWeight.setMargins(generalHelper.dpToPx2(context, 5), 0, generalHelper.dpToPx2(context, 16), generalHelper.dpToPx2(context, 8));
                childBar.setLayoutParams(linearLayoutParamsNoWeight);
                childBar.setOrientation(LinearLayout.HORIZONTAL);

                votesAndPercentTxtArr[x] = new TextView(context);
                votesAndPercentTxtArr[x].setTextSize(12);
                votesAndPercentTxtArr[x].setGravity(Gravity.CENTER);
                votesAndPercentTxtArr[x].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                votesAndPercentTxtArr[x].setSingleLine();
                votesAndPercentTxtArr[x].setWidth(generalHelper.dpToPx2(context, 35));
                votesAndPercentTxtArr[x].setText("0.00%");

                progressBars[x] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBars[x].setLayoutParams(linearLayoutParams);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    progressBars[x].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // THEME_COLOR must hold a string that Color.parseColor accepts. Otherwise it
                    // throws IllegalArgumentException and no row is built.
                    progressBars[x].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))));
                }
                votesAndPercentTxtArr[x].setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));


                childBar.addView(progressBars[x]);
                childBar.addView(votesAndPercentTxtArr[x]);

                checkBoxes[x] = new CheckBox(context);
                // A null or empty option title is shown as "Others".
                if (feedObj.getOption().get(x).getTitle()!=null && !feedObj.getOption().get(x).getTitle().isEmpty())
                    checkBoxes[x].setText(feedObj.getOption().get(x).getTitle());
                else
                    checkBoxes[x].setText("Others");
                checkBoxes[x].setTextSize(16);
                checkBoxes[x].setLayoutParams(radioParams);
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}}, new int[]{
                        Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    checkBoxes[x].setButtonTintList(colorStateList);
                }
                checkBoxes[x].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                // The id is the option's position, which the listener uses to index checkBoxes,
                // finalBarArray and linearLayoutList.
                checkBoxes[x].setId(index);
                // The tag carries the option id that is matched in the listener and sent with the
                // vote.
                checkBoxes[x].setTag(feedObj.getOption().get(x).getId());

                final TextView[] finalVotePercentTextView = votesAndPercentTxtArr;
                final ProgressBar[] finalBarArray = progressBars;
                checkBoxes[x].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton checkBoxCompound, boolean isChecked) {

                        // setChecked calls made from code also fire this listener, for example
                        // when checked state is restored below. Only a real user press changes hit
                        // counts or sends a vote.
                        if (checkBoxCompound.isPressed()) {

                            List<SelectedOption> selectedOptionList = new ArrayList<>();
                            int sx;
                            for (sx = 0; sx < feedObj.getSelectedOptions().size(); sx++) {
                                if (!feedObj.getSelectedOptions().get(sx).getValue().equalsIgnoreCase("YES")) {
                                } else {
                                    break;
                                }
                            }
                            if (feedObj.getOption() != null && feedObj.getOption().size() > 0) {
                                for (int qx = 0; qx < feedObj.getOption().size(); qx++) {
                                    if (feedObj.getOption().get(qx) != null && feedObj.getOption().get(qx).getId().equalsIgnoreCase(feedObj.getOption().get(index).getId())) {
                                        Option optionToSet = feedObj.getOption().get(qx);
                                        if (isChecked) {
                                            // Hits are stored as a string, so they are parsed,
                                            // changed by one and stored back as text.
                                            optionToSet.setHits((Integer.valueOf(feedObj.getOption().get(qx).getHits()) + 1) + "");
                                            // The total is read back from the first
                                            // space-separated word of votesText, so that text must
                                            // start with an integer. For example "12 votes . Live"
                                            // becomes 13.
                                            String count = (Integer.valueOf(votesText.getText().toString().split(" ")[0]) + 1) + "";

                                            if (Integer.valueOf(feedObj.getOption().get(qx).getHits()) + 1 == 1) {
                                                votesText.setText(count + " " + getResources().getString(R.string.vote) + " . " + pollStatus);
                                            } else {
                                                votesText.setText(count + " " + getResources().getString(R.string.votes) + " . " + pollStatus);
                                            }
                                        } else if (!isChecked) {
                                            optionToSet.setHits((Integer.valueOf(feedObj.getOption().get(qx).getHits()) - 1) + "");
                                            String[] voteText = votesText.getText().toString().split(" ");
                                            String count = (Integer.valueOf(voteText[0]) - 1) + "";
                                            if (Integer.valueOf(voteText[0]) - 1 == 1) {
                                                votesText.setText(count + " " + getResources().getString(R.string.vote) + " . " + pollStatus);
                                            } else {
                                                votesText.setText(count + " " + getResources().getString(R.string.votes) + " . " + pollStatus);
                                            }

                                            if (Integer.valueOf(feedObj.getOption().get(qx).getHits()) - 1 == 1) {
                                                votesText.setText(count + " " + getResources().getString(R.string.vote) + " . " + pollStatus);
                                            } else {
                                                votesText.setText(count + " " + getResources().getString(R.string.votes) + " . " + pollStatus);
                                            }

                                        }
                                    }
                                }
                            }

                            // Rebuilds the whole selection list. The tapped option gets YES or NO,
                            // and every other option copies its old value by index. This requires
                            // getSelectedOptions() to be in the same order as getOption() and at
                            // least as long.
                            for (int tvx = 0; tvx < feedObj.getOption().size(); tvx++) {
                                SelectedOption selectedOption = new SelectedOption();
                                if (feedObj.getOption().get(tvx).getId().equalsIgnoreCase(checkBoxCompound.getTag().toString())) {
                                    selectedOption.setId(feedObj.getOption().get(tvx).getId());
                                    if (isChecked) {
                                        selectedOption.setValue("YES");
                                    } else {
                                        selectedOption.setValue("NO");
                                    }
                                } else {
                                    selectedOption.setId(feedObj.getOption().get(tvx).getId());
                                    selectedOption.setValue(feedObj.getSelectedOptions().get(tvx).getValue());
                                }
                                selectedOptionList.add(selectedOption);
                            }

                            feedObj.setSelectedOptions(selectedOptionList);

                            if (isChecked) {
                                // The box is already in this state, so this setChecked does not
                                // fire the listener again.
                                checkBoxes[checkBoxCompound.getId()].setChecked(true);
                                linearLayoutList.get(checkBoxCompound.getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeOpacityColor1("27")));
                                finalBarArray[checkBoxCompound.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                checkBoxes[checkBoxCompound.getId()].setChecked(false);
                                finalBarArray[checkBoxCompound.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                linearLayoutList.get(checkBoxCompound.getId()).setBackgroundColor(Color.WHITE);
                            }
                            String optionSelected = checkBoxes[checkBoxCompound.getId()].getTag().toString();
                            if (feedObj != null && feedObj.getId() != null) {
                                // The vote request is sent only when the feed has an id. It
                                // carries the id of the tapped option and the feed with its
                                // updated hits and selections.
                                VoteTask voteTask = new VoteTask("CHECKBOX",
                                        feedObj.getId(),
                                        optionSelected,
                                        feedObj,
                                        position);
                                // The thread pool executor keeps this request from waiting behind
                                // other AsyncTasks on the default serial executor.
                                voteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }

                });

                linearLayoutChild.addView(checkBoxes[x]);
                linearLayoutChild.addView(childBar);
                optionContainer.addView(linearLayoutChild);
                linearLayoutList.add(linearLayoutChild);

                // In read-only mode, or when the "vote_functionality" pref is "NO", results are
                // always shown. The checkbox mark is hidden with a transparent drawable and the
                // box cannot be toggled.
                if (isReadOnly || generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {

                    childBar.setVisibility(View.VISIBLE);
                    checkBoxes[x].setPadding(generalHelper.dpToPx2(context, 8), generalHelper.dpToPx2(context, 0),
                            generalHelper.dpToPx2(context, 0), generalHelper.dpToPx2(context, 0));
                    checkBoxes[x].setButtonDrawable(android.R.color.transparent);
                    checkBoxes[x].setEnabled(false);
                    checkBoxes[x].setClickable(false);
                } else {
                    checkBoxes[x].setEnabled(true);
                    checkBoxes[x].setClickable(true);
                    checkBoxes[x].setPadding(generalHelper.dpToPx2(context, 10), generalHelper.dpToPx2(context, 10),
                            generalHelper.dpToPx2(context, 16), generalHelper.dpToPx2(context, 9));

                    // The poll counts as answered once any stored selection is "YES".
                    boolean isQuestionAnswered = false;
                    for (int sx = 0; sx < feedObj.getSelectedOptions().size(); sx++) {
                        if (feedObj.getSelectedOptions().get(sx).getValue().equalsIgnoreCase("YES")) {
                            isQuestionAnswered = true;
                            break;
                        }
                    }

                    // Results stay hidden until the user has voted, unless the user wrote the poll
                    if (!isQuestionAnswered) {
                        // Stays "" when the feed has no author id, and then it is compared with
                        // the stored user id as is.
                        String userId = "";

                        if (feedObj != null && feedObj.getUserId() != null &&
                                feedObj.getUserId().getId() != null && !feedObj.getUserId().getId().equals(""))
                            userId = feedObj.getUserId().getId();
                        if (!userId.equals(generalHelper.getStringPref(Utility.USER_ID))) {
                            childBar.setVisibility(View.GONE);

                        } else {
                            childBar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        childBar.setVisibility(View.VISIBLE);
                    }
                }
                // Restores the stored checked state after the listener is attached. Because no
                // press is involved, this does not send a vote.
                try {

                    if (selectedJsonObject.length() != 0 && selectedJsonObject.has(feedObj.getOption().get(x).getId())) {
                        if (selectedJsonObject.getString(feedObj.getOption().get(x).getId()).equalsIgnoreCase("YES")) {
                            checkBoxes[x].setChecked(true);
                            // Because the checkbox id equals x, this gets the row that was just
                            // added.
                            linearLayoutList.get(checkBoxes[x].getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeOpacityColor1("27")));
                        } else {
                            linearLayoutList.get(checkBoxes[x].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            checkBoxes[x].setChecked(false);
                        }
                    } else {
                        // Options with no stored selection are shown unchecked on a white
                        // background.
                        linearLayoutList.get(checkBoxes[x].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        checkBoxes[x].setChecked(false);
                    }

                    ProgressBarAnimation anim;
                    if (pollResultObject.length() != 0 && pollResultObject.has(feedObj.getOption().get(x).getId())) {
                        // Result strings longer than 4 characters are cut to their first 4 for
                        // display, so "33.3333" is shown as "33.3%".
                        if (pollResultObject.getString(feedObj.getOption().get(x).getId()).length() > 4) {
                            finalVotePercentTextView[x].setText(pollResultObject.getString(feedObj.getOption().get(x).getId()).substring(0, 4) + "%");
                            // The bar target is the rounded percentage, so 33.3333 gives 33. A
                            // result that rounds to 0 animates to 0.
                            if (Math.round(Float.parseFloat(pollResultObject.getString(feedObj.getOption().get(x).getId()))) != 0) {
                                anim = new ProgressBarAnimation(finalBarArray[x], 0, Math.round(Float.parseFloat(pollResultObject.getString(feedObj.getOption().get(x).getId()))));
                            } else {
                                anim = new ProgressBarAnimation(finalBarArray[x], 0, 0);
                                finalBarArray[x].startAnimation(anim);
                            }
                        } else {
                            finalVotePercentTextView[x].setText(pollResultObject.getString(feedObj.getOption().get(x).getId()) + "%");
                            if (Math.round(Float.parseFloat(pollResultObject.getString(feedObj.getOption().get(x).getId()))) != 0) {
                                anim = new ProgressBarAnimation(finalBarArray[x], 0, Math.round(Float.parseFloat(pollResultObject.getString(feedObj.getOption().get(x).getId()))));
                            } else {
                                anim = new ProgressBarAnimation(finalBarArray[x], 0, 0);
                            }
                        }
                    } else {
                        // An option with no entry in the poll result shows "0.00%" and an empty
                        // bar.
                        anim = new ProgressBarAnimation(finalBarArray[x], 0, 0);
                        finalVotePercentTextView[x].setText("0.00%");
                    }

                    // Each bar animates over one second from 0 up to its rounded percentage.
                    anim.setDuration(1000);
                    finalBarArray[x].startAnimation(anim);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
