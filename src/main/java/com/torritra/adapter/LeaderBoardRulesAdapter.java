/*
 * Lists leaderboard rules, each row showing a rule's text and its score formatted by
 * GeneralHelper.formatTwoDigitNumberLocalized. The adapter shows the caller's rules list directly,
 * so changes the caller makes to it appear after a notify call. getItemViewType returns 0 for
 * every position, so every row is created and bound as a rule row. removeLoader resets isLoading
 * and drops the last entry of the list.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.LeaderBoardRulesActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardRulesAdapter extends RecyclerView.Adapter<LeaderBoardRulesAdapter.RulesViewHolder> {

    /**
     * A public flag that removeLoader sets back to false.
     */
    public boolean isLoading = false;
    /**
     * This is the caller's list itself, not a copy, so removeLoader's removal also changes the
     * caller's data.
     */
    public List<com.torritra.reponsemodels.List> rules = new ArrayList<>();
    public Activity activity;
    private LeaderBoardRulesActivity leaderBoardActivity;
    public Context context;
    public GeneralHelper helper;

    public LeaderBoardRulesAdapter(LeaderBoardRulesActivity leaderBoardActivity, Activity activity, Context context, List<com.torritra.reponsemodels.List> rules) {
        this.activity = activity;
        this.context = context;
        this.rules = rules;
        this.leaderBoardActivity = leaderBoardActivity;
        helper = new GeneralHelper(context);
        helper.loadFont(Utility.PRIMARY_FONT);
    }


    @Override
    public int getItemCount() {
        return rules.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RulesViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // A null rule or score sets empty text, so a recycled holder does not keep the
                // previous row's values.
                if (rules.get(position).getRule() != null) {
                    holder.ruleView.setText(rules.get(position).getRule());
                } else {
                    holder.ruleView.setText("");
                }
                if (rules.get(position).getScore() != null) {
                    holder.pointsView.setText(helper.formatTwoDigitNumberLocalized(rules.get(position).getScore()));
                } else {
                    holder.pointsView.setText("");
                }
                break;

            case 1:
                // The spinner is tinted with the theme colour; this only runs for view type 1.
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    @Override
    public RulesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RulesViewHolder holder = null;
        switch (viewType) {
            case 0:
                View ruleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_leader_board_rules, parent, false);
                holder = new RulesViewHolder(ruleView, 0);
                break;

            case 1:
                View loaderLayout = LayoutInflater.from(context).inflate(R.layout.custom_section_image_loader_item, parent, false);
                holder = new RulesViewHolder(loaderLayout, 1);
                break;
        }
        return holder;
    }


    public class RulesViewHolder extends RecyclerView.ViewHolder {
        TextView pointsView, ruleView;
        ProgressBar progressBar;

        public RulesViewHolder(View itemView, int viewType) {
            super(itemView);
            // Type 0 looks up the two text views; any other type looks up only the progress bar.
            if (viewType == 0) {
                pointsView = itemView.findViewById(R.id.tvPointsCount);
                ruleView = itemView.findViewById(R.id.tvRuleTitle);
            } else {
                progressBar = itemView.findViewById(R.id.progressBar);
            }

        }
    }

    /**
     * Clears isLoading. If the list is non-empty and its last element is non-null, it removes that
     * last element and refreshes every row. If the last element is null, the list is left
     * unchanged.
     */
    public void removeLoader() {
        isLoading = false;
        if (rules != null && rules.size() > 0) {
            com.torritra.reponsemodels.List responseData = rules.get(rules.size() - 1);
            if (responseData != null) {
                rules.remove(rules.size() - 1);
                notifyDataSetChanged();
            }
        }
    }
}
