package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.torritra.api.EventApiManager;
import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.FeedActionListener4;
import com.torritra.interfaces.LogHandler;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;
import com.torritra.reponsemodels.SelectedOption;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for a single feed post, including its poll options and a delete confirmation. The
 * static eventListener lets other screens call back into the current instance.
 */
public class EntryFeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {
    public static FeedActionListener3 eventListener;
    private TextView votesText;
    private ImageView postImageView;
    private Activity activity;
    private Context context;
    private boolean feedNotFound;
    private ProgressBar progressBar;
    private EventApiManager apiService;
    private TwoLevelCircularProgressBar primaryCircularProgressBar;
    private GeneralHelper generalHelper;
    private TwoLevelCircularProgressBar secondaryCircularProgressBar;
    private TextView titleText;
    private View contentView;
    private LoadingDialog commonHelper;
    private CircularImageView profileImage;
    private TextView userNameText;
    private TextView timeText;
    private TextView postText;
    private Feed feed;
    boolean isFeedUpdated = false;
    private String postType = "";
    private String contestId = "";
    private int feedPosition = -1;
    private String mediaUrl = "";
    private String linkUrl, description, feedId, postedBy, authorName, pollStatus;

    /**
     * Builds one row per poll option inside radioGroup: a radio button, then a bar with a
     * percentage label. Voting is turned off when the user has voted or the vote_functionality
     * preference is NO. Only getOption() is null-checked; the selected options and poll results
     * must be non-null lists.
     */
    private void populatePollOptions(Feed postObject, RadioGroup radioGroup, boolean haveLoggedInUserVoted, int adapterPosition) {
        if (postObject != null && postObject.getOption() != null) {

            List<LinearLayout> pollViewLinearLayout = new ArrayList<>();//options linear layouts list

            LinearLayout.LayoutParams linearOptionLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioGroup.LayoutParams rprms =
                    new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            rprms.setMargins(0, generalHelper.dpToPx2(context, 3), 0, generalHelper.dpToPx2(context, 3));
            LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(0,
                    generalHelper.dpToPx2(context, 5), 1.0f);//actual progress bar
            progressBarParams.setMargins(0, 0, generalHelper.dpToPx2(context, 8), 0);

            RadioButton[] rb = new RadioButton[postObject.getOption().size()];
            TextView[] textViews = new TextView[postObject.getOption().size()];
            ProgressBar[] progressBars = new ProgressBar[postObject.getOption().size()];
            // Maps option id to YES or NO. If an id appears twice, the later entry wins. An entry
            // that put rejects is only logged and skipped.
            JSONObject jsonObject1 = new JSONObject();//populate previously selected poll questions

            for (int i = 0; i < postObject.getSelectedOptions().size(); i++) {
                try {
                    jsonObject1.put(postObject.getSelectedOptions().get(i).getId(), postObject.getSelectedOptions().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Maps option id to its result percentage string. The same rules for duplicates and
            // rejected entries apply here.
            JSONObject jsonObject2 = new JSONObject();//populate the poll question percentages

            for (int i = 0; i < postObject.getPollResult().size(); i++) {
                try {
                    jsonObject2.put(postObject.getPollResult().get(i).getId(), postObject.getPollResult().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Clears earlier rows so that calling this again does not stack duplicate options.
            radioGroup.removeAllViews();
            for (int i = 0; i < postObject.getOption().size(); i++) {
                LinearLayout pollViewLinearLayoutInner = new LinearLayout(context);
                pollViewLinearLayoutInner.setOrientation(LinearLayout.VERTICAL);
                pollViewLinearLayoutInner.setPadding(generalHelper.dpToPx2(context, 11), 0, 0, 0);
                pollViewLinearLayoutInner.setLayoutParams(linearOptionLayoutParams);


                final LinearLayout progressBarLinearLayout = new LinearLayout(context);//progress bar linear layout
                progressBarLinearLayout.setGravity(Gravity.CENTER);
                // These params are one object shared by every row, so any change here applies to
                // all progress rows.
                progressBarLayoutParams.setMargins(generalHelper.dpToPx2(context, 5), 0, generalHelper.dpToPx2(context, 16), generalHelper.dpToPx2(context, 8));
                progressBarLinearLayout.setLayoutParams(progressBarLayoutParams);
                progressBarLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

                textViews[i] = new TextView(context);
                textViews[i].setTextSize(12f);
                textViews[i].setGravity(Gravity.CENTER);//center
                textViews[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));

                textViews[i].setSingleLine();
                textViews[i].setWidth(generalHelper.dpToPx2(context, 35));

                textViews[i].setText("0.00%");

                progressBars[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

                progressBars[i].setLayoutParams(progressBarParams);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBars[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));

                }


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    // PRIMARY_COLOR must hold a colour string that Color.parseColor accepts;
                    // otherwise it throws IllegalArgumentException.
                    progressBars[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR))));
                }
                textViews[i].setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));
                progressBarLinearLayout.addView(progressBars[i]);
                progressBarLinearLayout.addView(textViews[i]);



                rb[i] = new RadioButton(context);

                // A null or empty title is shown as "Others".
                if (postObject.getOption().get(i).getTitle() != null && !postObject.getOption().get(i).getTitle().isEmpty()) {
                    rb[i].setText(postObject.getOption().get(i).getTitle());
                } else {
                    rb[i].setText("Others");
                }

                rb[i].setTextSize(16);
                rb[i].setLayoutParams(rprms);

                ColorStateList colorStateList =
                        new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}},
                                new int[]{Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR))});
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rb[i].setButtonTintList(colorStateList);
                }
                rb[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));

                // The view id equals the option index. The listener uses compoundButton.getId() to
                // index rb, progressBars and pollViewLinearLayout, so ids and array positions must
                // stay in step.
                rb[i].setId(i);
                // The tag holds the server option id. It is matched case-insensitively against the
                // options and sent as the selected answer.
                rb[i].setTag(postObject.getOption().get(i).getId());


                final int optionIndex = i;
                rb[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                        // Programmatic setChecked calls (the reset loop below, the highlight at
                        // the end of this listener, and the restore of a previous vote) also fire
                        // this listener. Only a real tap passes this check, so a vote is sent once
                        // per tap and the listener does not recurse.
                        if (!compoundButton.isPressed()) {
                            return;

                        }
                        // Hits and the vote counter are only bumped when no option is marked YES
                        // yet. Switching to another option after voting changes the selection but
                        // not the counts.
                        boolean hasYesValue = false;
                        List<SelectedOption> selectedOptionList = new ArrayList<>();
                        for (int k = 0; k < postObject.getSelectedOptions().size(); k++) {
                            if (postObject.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES")) {
                                hasYesValue = true;
                                break;
                            }

                        }

                        if(!hasYesValue){
                            if (postObject.getOption() != null && postObject.getOption().size() > 0) {
                                for (int j = 0; j < postObject.getOption().size(); j++) {
                                    if (postObject.getOption().get(j) != null && postObject.getOption().get(j).getId().equalsIgnoreCase(postObject.getOption().get(optionIndex).getId())) {
                                        // Hits are kept as a numeric string. A non-numeric value
                                        // throws NumberFormatException.
                                        postObject.getOption().get(j).setHits("" + (Integer.valueOf(postObject.getOption().get(j).getHits()) + 1));
                                        // The votes text must start with an integer followed by a
                                        // space. For example, "4 votes . Live" becomes "5". Any
                                        // other leading text throws NumberFormatException here.
                                        String newVotesCounter = "" + (Integer.valueOf(votesText.getText().toString().split(" ")[0])+1);
                                        if((Integer.valueOf(postObject.getOption().get(j).getHits())+1)==1){
                                            votesText.setText(newVotesCounter+" "+getResources().getString(R.string.vote)+" . "+pollStatus);
                                        }else{
                                            votesText.setText(newVotesCounter+" "+ getResources().getString(R.string.votes)+" . "+pollStatus);
                                        }

                                    }
                                }
                            }
                        }

                        // Rebuilds the selection so that exactly the tapped option is YES and
                        // every other option is NO. It also unchecks all buttons and shows every
                        // percentage row.
                        for (int definiteLoopController5 = 0; definiteLoopController5 < postObject.getOption().size(); definiteLoopController5++) {
                            if (rb[definiteLoopController5] != null) {
                                rb[definiteLoopController5].setChecked(false);
                                // Child 1 is the progress row, because the radio button is added
                                // first and the progress row second further down. Changing that
                                // add order breaks this lookup.
                                pollViewLinearLayout.get(definiteLoopController5).getChildAt(1).setVisibility(View.VISIBLE);
                                pollViewLinearLayout.get(definiteLoopController5).setBackgroundColor(Color.WHITE);
                            }

                            SelectedOption selectedOption = new SelectedOption();
                            if (postObject.getOption().get(definiteLoopController5).getId().equalsIgnoreCase(compoundButton.getTag().toString())) {
                                selectedOption.setId(postObject.getOption().get(definiteLoopController5).getId());
                                selectedOption.setValue("YES");
                            } else {
                                selectedOption.setId(postObject.getOption().get(definiteLoopController5).getId());
                                selectedOption.setValue("NO");
                            }
                            selectedOptionList.add(selectedOption);
                        }
                        // Storing the new selection makes later taps see a YES and skip the count
                        // increment.
                        postObject.setSelectedOptions(selectedOptionList);

                        if (b) {

                            rb[compoundButton.getId()].setChecked(true);
                            pollViewLinearLayout.get(compoundButton.getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeOpacityColor("27")));
                            progressBars[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));

                        } else {
                            rb[compoundButton.getId()].setChecked(false);
                            progressBars[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                        }


                        String selectedAnswer = rb[compoundButton.getId()].getTag().toString();

                        if (postObject != null && postObject.getId() != null) {
                            // Each tap starts its own request on the shared thread pool, so
                            // several taps can be in flight at once.
                            new PollResultTask("RADIO", postObject.getId(), selectedAnswer, postObject, adapterPosition).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }

                    }
                });



                pollViewLinearLayoutInner.addView(rb[i]);
                pollViewLinearLayoutInner.addView(progressBarLinearLayout);


                radioGroup.addView(pollViewLinearLayoutInner);//add radio buttons to radio group


                pollViewLinearLayout.add(pollViewLinearLayoutInner);

                //Check if the user has already voted
                if (haveLoggedInUserVoted || generalHelper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {

                    //disable it
                    progressBarLinearLayout.setVisibility(View.VISIBLE);
                    rb[i].setPadding(generalHelper.dpToPx2(context, 8), generalHelper.dpToPx2(context, 0), generalHelper.dpToPx2(context, 0), generalHelper.dpToPx2(context, 0));
                    // A transparent button drawable hides the radio circle while voting is off,
                    // leaving only the label and the results.
                    rb[i].setButtonDrawable(android.R.color.transparent);
                    rb[i].setEnabled(false);
                    rb[i].setClickable(false);


                } else {
                    rb[i].setPadding(generalHelper.dpToPx2(context, 10), generalHelper.dpToPx2(context, 10), generalHelper.dpToPx2(context, 16), generalHelper.dpToPx2(context, 9));
                    rb[i].setEnabled(true);
                    rb[i].setClickable(true);


                    //check if the user voted in the previous session
                    boolean hasVoted = false;

                    for (int k = 0; k < postObject.getSelectedOptions().size(); k++) {
                        if (postObject.getSelectedOptions().get(k).getValue().equalsIgnoreCase("YES")) {
                            hasVoted = true;
                            break;
                        }

                    }
                    // Before any vote, results stay hidden unless the post's user id equals the
                    // stored USER_ID.
                    if (!hasVoted) {

                        //hide the progress bar until the poll is voted
                        String userId = "";

                        if (postObject == null || postObject.getUserId() == null || postObject.getUserId().getId() == null || postObject.getUserId().getId().equals("")) {

                            userId = "";


                        } else {
                            userId =postObject.getUserId().getId();

                        }


                        if (!userId.equals(generalHelper.getStringPref(Utility.USER_ID))) {

                            progressBarLinearLayout.setVisibility(View.GONE);

                        } else {
                            progressBarLinearLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        //show the progress bar
                        progressBarLinearLayout.setVisibility(View.VISIBLE);

                    }

                }

                //fill the data from previous selection
                try {

                    // Restores the checked state and highlight from the saved selection. Options
                    // with no YES entry are reset to white and unchecked.
                    if (jsonObject1.length() != 0) {
                        if (jsonObject1.has(postObject.getOption().get(i).getId())) {
                            if (jsonObject1.getString(postObject.getOption().get(i).getId()).equalsIgnoreCase("YES")) {

                                rb[i].setChecked(true);


                                //change the background
                                pollViewLinearLayout.get(rb[i].getId()).setBackgroundColor(Color.parseColor(generalHelper.getThemeOpacityColor("27")));


                            } else {

                                pollViewLinearLayout.get(rb[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                                rb[i].setChecked(false);

                            }

                        } else {

                            pollViewLinearLayout.get(rb[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            rb[i].setChecked(false);

                        }


                    } else {


                        pollViewLinearLayout.get(rb[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        rb[i].setChecked(false);


                    }

                    //fill the progress from the previous selection

                    Animation progressBarAnimation = null;


                    if (jsonObject2.length() != 0) {

                        if (jsonObject2.has(postObject.getOption().get(i).getId())) {
                            // Percentages longer than four characters are cut to four before the
                            // sign. For example, "33.3333" is shown as "33.3%".
                            if (jsonObject2.getString(postObject.getOption().get(i).getId()).length() > 4) {
                                textViews[i].setText(jsonObject2.getString(postObject.getOption().get(i).getId()).substring(0, 4) + "%");

                                // The bar target is the percentage rounded to a whole number, so
                                // 66.67 animates from 0 to 67. A value that is not a number throws
                                // NumberFormatException, which the JSONException catch below does
                                // not handle.
                                if (Math.round(Float.parseFloat(jsonObject2.getString(postObject.getOption().get(i).getId()))) != 0) {
                                    progressBarAnimation = new ProgressBarAnimation((ProgressBar) progressBars[i], 0, Math.round(Float.parseFloat(jsonObject2.getString(postObject.getOption().get(i).getId()))));
                                } else {
                                    progressBarAnimation = new ProgressBarAnimation((ProgressBar) progressBars[i], 0, (0));
                                    progressBars[i].startAnimation(progressBarAnimation);
                                }


                            } else {

                                textViews[i].setText(jsonObject2.getString(postObject.getOption().get(i).getId()) + "%");

                                if (Math.round(Float.parseFloat(jsonObject2.getString(postObject.getOption().get(i).getId()))) != 0) {
                                    progressBarAnimation = new ProgressBarAnimation((ProgressBar) progressBars[i], 0, Math.round(Float.parseFloat(jsonObject2.getString(postObject.getOption().get(i).getId()))));
                                } else {
                                    progressBarAnimation = new ProgressBarAnimation((ProgressBar) progressBars[i], 0, (0));
                                }

                            }
                        } else {
                            progressBarAnimation = new ProgressBarAnimation((ProgressBar) progressBars[i], 0, (0));


                            textViews[i].setText("0.00%");

                        }
                    } else {
                        progressBarAnimation = new ProgressBarAnimation((ProgressBar) progressBars[i], 0, (0));

                        textViews[i].setText("0.00%");

                    }

                    // Every bar animates from 0 over one second.
                    progressBarAnimation.setDuration(1000);
                    progressBars[i].startAnimation(progressBarAnimation);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        }

    }
    /**
     * Shows a full-screen confirmation with a transparent window background, so the layout draws
     * its own card.
     */
    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_delete_post);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Show the dialog
        dialog.show();

        // Get the components of the component
        TextView alertTitle = (TextView)dialog.findViewById(R.id.tvAlertTitle);
        TextView alertInfo = (TextView)dialog.findViewById(R.id.tvAlertInfo);
        // The variable names are the reverse of the ids. The button bound to btnDeletePost runs
        // the delete, and the one bound to btnCancelDelete only dismisses.
        Button btnDelete = (Button)dialog.findViewById(R.id.btnCancelDelete);
        Button btnClose = (Button)dialog.findViewById(R.id.btnDeletePost);

        btnClose.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));
        btnDelete.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.PRIMARY_COLOR)));

        // Buttons click events
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFeed(feedId);
                dialog.dismiss();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Deactivates the post through delete_contest_feed. Without a network connection nothing is
     * sent and no message is shown.
     */
    private void deleteFeed(String feedId) {
        if(ConnectivityHelper.isNetworkAvailable(activity)){
            BodyParameterClass bp=new BodyParameterClass(generalHelper);
            bp.feedId=feedId;
            bp.deactivate="YES";
            apiService.refetchMainResponse(activity,"delete_contest_feed",bp, new ApiCallback() {
                @Override
                public void onSuccess(final MainResponse response) {
                    // A null response is ignored.
                    if(response!=null){
                        if(response.getStatus()==200){
                            // Tells the list screen to remove the item at feedPosition, which
                            // stays -1 unless it has been set.
                            if(ContestFeedPostActivity.feedActionListener!=null){
                                ContestFeedPostActivity.feedActionListener.onFeedAction(feedPosition,"","delete",feed);
                            }

                            // The result message is posted through the main screen's toast host
                            // after 500 ms, because this activity is already finishing.
                            finish();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(MainActivityWithSidePanel.toastHost!=null){
                                        MainActivityWithSidePanel.toastHost.showMessage("generalHelper",response.getMessage()+"");
                                    }
                                }
                            },500);

                        }else{
                            // For a non-200 status, the code and message are passed on to the
                            // shared error handler.
                            generalHelper.handleErrorResponse(activity,context,response.getStatus()+"",response.getMessage()+"");
                        }
                    }
                }
                // Request errors are ignored, and the dialog has already been dismissed.
                @Override
                public void onError(String errorMessage) {
                }
            });
        }
    }
}
