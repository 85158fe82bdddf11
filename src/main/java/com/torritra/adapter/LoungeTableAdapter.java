/*
 * Shows each LoungeTable as one RecyclerView row: a table outline whose seats are split across two
 * nested seat lists, with a topic, a name with status, a leave button, an optional logo and a
 * countdown. onBindViewHolder does all the work for a row. It numbers the seats from the capacity,
 * splits them into a right group and a left group with splitIntoGroups, and gives each group its
 * own LoungeSeatAdapter. It colours the table by how many channel users it holds and starts a
 * TableCountDownTimer for occupied tables that have an expiry time. While binding, it writes table
 * positions, table user ids and the current user's channel-user ids into maps owned by the caller,
 * and it forwards leave clicks to the LoungeFragment listener.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.fragment.LoungeFragment;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.ChannelUser;
import com.torritra.reponsemodels.LoungeTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every row uses view type 0. The seat adapters created for a row get this adapter's shared seat
 * map, listener, listing type and role, so the seat views and this adapter read and write the same
 * caller-owned state.
 */
public class LoungeTableAdapter extends RecyclerView.Adapter<LoungeTableAdapter.TableViewHolder> {

    /**
     * Number of seat groups per table. It is fixed at 2, which gives the right side and the left
     * side.
     */
    private int columnCount = 2;
    /**
     * Passed unchanged to every LoungeSeatAdapter. Nothing in this class assigns it after
     * initialisation, so the seat adapters always receive an empty string.
     */
    private String channelTitle = "";
    /**
     * Row data, one table per row. A null list counts as zero rows, and a null element hides its
     * row.
     */
    private List<LoungeTable> tables;
    private Activity activity;
    private Context context;
    /**
     * Owned by the caller and handed as-is to each seat adapter. This class never reads or writes
     * it directly.
     */
    private HashMap<String, HashMap<String, String>> tableSeatMap;
    /**
     * Filled during binding with each bound table id mapped to its adapter position. Callers can
     * use it to find the row for a table.
     */
    private HashMap<String, Integer> tablePositions;
    /**
     * Filled during binding with each table id mapped to the user ids seated there. The entry is
     * written only when the table has at least one user, so a table that later empties keeps
     * whatever entry it had.
     */
    private HashMap<String, List<String>> tableUserIds;
    /**
     * Filled during binding for the current user only. The key is lounge channel id + "---" + user
     * id, and the value is the lounge channel user id.
     */
    private HashMap<String, String> channelUserIdMap;
    private LoungeFragment listener;
    public GeneralHelper helper;
    /**
     * Scratch values overwritten on every bind and then copied into that row's seat adapters. They
     * hold the most recently bound row, not any fixed one. sourceId is reset to "" at the start of
     * each bind so that a previous row's value does not leak.
     */
    private String tableId = "", sourceId;
    /**
     * Set on each bind to the table's lounge channel id, or "" when it has none, and then passed
     * to that row's seat adapters.
     */
    private String loungeChannelId = "";
    /**
     * Compared against "exhibitor" and "sponsor" to choose the table width, the logo source, the
     * leave call and the logo click action. It is dereferenced without a null check, so a null
     * value makes the bind fall into the catch block.
     */
    private String listingType = "";
    private String userRole = "";
    /**
     * Shared Glide options for logos. The placeholder drawable is shown while loading and on
     * error, and the image is loaded at its original size.
     */
    private RequestOptions glideOptions;


    /**
     * Stores the caller's collections by reference, so the maps this adapter fills are the
     * caller's own maps.
     */
    public LoungeTableAdapter(Activity activity, Context context, List<LoungeTable> tables, HashMap<String,
            HashMap<String, String>> tableSeatMap,
                              HashMap<String, Integer> tablePositions, HashMap<String, List<String>> tableUserIds,
                              HashMap<String, String> channelUserIdMap,
                              LoungeFragment listener, String listingType, String userRole) {
        this.activity = activity;
        this.context = context;
        this.tables = tables;
        this.tableSeatMap = tableSeatMap;
        this.tablePositions = tablePositions;
        this.tableUserIds = tableUserIds;
        this.channelUserIdMap = channelUserIdMap;
        helper = new GeneralHelper(context);
        this.listener = listener;
        this.userRole = userRole;
        this.listingType = listingType;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // theme colour preference must hold a valid colour for construction to succeed. The parsed
        // value itself is not kept.
        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));

        glideOptions = new RequestOptions();
        glideOptions.placeholder(R.drawable.exhibitor_placeholder);
        glideOptions.error(R.drawable.exhibitor_placeholder);
        glideOptions.override(Target.SIZE_ORIGINAL);

    }

    /**
     * Splits a list into g consecutive groups. Every group except the last gets size / g elements
     * (integer division), and the last group also takes the remainder. With 5 items and g = 2 the
     * result is [1,2] and [3,4,5]; with 4 items it is [1,2] and [3,4]. A one-element list with g >
     * 1 gives the element in the first group followed by g - 1 empty groups. A null or empty list
     * gives g empty groups, or none when g <= 0. When g <= 1 a non-empty list comes back as a
     * single group. The groups are subList views backed by the input list.
     */
    private static List<List<String>> splitIntoGroups(List<String> yourArray, int g) {
        List<List<String>> res = new ArrayList<>();
        if (yourArray != null && yourArray.size() > 0) {
            if (yourArray.size() == 1) {
                if (g > 1) {
                    for (int i = 0, k = 0; i < g; i++) {
                        List indexes = new ArrayList();
                        if (i == 0) {
                            // Only the first pass takes the single element; later passes add the
                            // fresh empty list, so k only grows on the first pass.
                            indexes = yourArray.subList(k, yourArray.size());
                        }
                        res.add(indexes);
                        k = k + indexes.size();
                    }
                } else {
                    res.add(yourArray.subList(0, yourArray.size()));
                }
            } else {
                if (g > 1) {
                    if (yourArray.size() % g == 0) {
                        for (int i = 0, k = 0; i < g; i++) {
                            k = k + yourArray.size() / g;
                            // k has already been advanced, so k - size/g is the start of this
                            // group. For i = 0 that start is 0, which equals the start used by the
                            // ternary. For example, with size 6 and g = 3 the groups are 0-2, 2-4
                            // and 4-6.
                            List indexes = yourArray.subList(i == 0 ? i : k - yourArray.size() / g, k);
                            res.add(indexes);
                        }
                    } else {
                        double divisor = 2;
                        System.out.println("Division " +
                                " = " + Math.floor(divisor));
                        for (int i = 0, k = 0; i < g; i++) {
                            List indexes = new ArrayList();
                            if (i != g - 1) {
                                // All groups except the last advance k by the whole-number share.
                                // With 7 items and g = 3, k becomes 2 and then 4.
                                k = (k + (int) Math.floor(yourArray.size() / g));
                                indexes = yourArray.subList(i == 0 ? i : k - ((int) Math.floor(yourArray.size() / g)), k);
                            } else {
                                // The last group runs from k to the end, so it picks up the
                                // leftover items. Continuing the 7-item example, that is indices 4
                                // to 7, which is three items.
                                indexes = yourArray.subList(k, yourArray.size());
                            }
                            res.add(indexes);
                        }
                    }
                } else { // g <= 1
                    res.add(yourArray.subList(0, yourArray.size())); // Add all elements of the array
                }
            }
        } else {
            if (g > 0) {
                for (int i = 0; i < g; i++) {
                    res.add(new ArrayList<>());
                }
            }
        }
        return res;
    }

    @Override
    public int getItemCount() {
        // A null table list is treated as empty rather than failing.
        return tables == null ? 0 : tables.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses type 0, so onCreateViewHolder always inflates the table layout and
        // onBindViewHolder always takes case 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final TableViewHolder holder, final int position) {

        sourceId = "";
        // A recycled holder may still own a timer from the row it showed before. Cancelling it
        // stops that timer from writing into this row's timer text.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
        try {
            final int type = getItemViewType(position);

            switch (type) {
                case 0:
                    // Exhibitor tables take a layout weight of 2 with 12dp side margins. All other
                    // tables take weight 1 with 18-pixel side margins, given in raw pixels rather
                    // than a dimension resource.
                    if (listingType.equals("exhibitor")) {
                        LinearLayout.LayoutParams tableLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
                        tableLayoutParams.setMargins((int) activity.getResources().getDimension(R.dimen._12dp), 0, (int) activity.getResources().getDimension(R.dimen._12dp), 0);
                        holder.frameTable.setLayoutParams(tableLayoutParams);
                    } else {
                        LinearLayout.LayoutParams tableLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        tableLayoutParams.setMargins(18, 0, 18, 0);
                        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(tableLayoutParams);

                        holder.frameTable.setLayoutParams(pp);
                    }

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // Vertical margins depend on where the row sits. A single row gets 12dp on all
                    // sides, the first row gets 12dp on top and 6dp below, the last gets 6dp on
                    // top and 12dp below, and middle rows get 6dp on both. Two neighbouring rows
                    // are therefore always 12dp apart.
                    if (getItemCount() == 1) {
                        layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen._12dp),
                                (int) activity.getResources().getDimension(R.dimen._12dp),
                                (int) activity.getResources().getDimension(R.dimen._12dp),
                                (int) activity.getResources().getDimension(R.dimen._12dp));
                    } else {
                        if (position == 0) {
                            layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen._12dp),
                                    (int) activity.getResources().getDimension(R.dimen._12dp),
                                    (int) activity.getResources().getDimension(R.dimen._12dp),
                                    (int) activity.getResources().getDimension(R.dimen._6dp));
                        } else if (position == getItemCount() - 1) {
                            layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen._12dp),
                                    (int) activity.getResources().getDimension(R.dimen._6dp),
                                    (int) activity.getResources().getDimension(R.dimen._12dp),
                                    (int) activity.getResources().getDimension(R.dimen._12dp));
                        } else {
                            layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen._12dp),
                                    (int) activity.getResources().getDimension(R.dimen._6dp),
                                    (int) activity.getResources().getDimension(R.dimen._12dp),
                                    (int) activity.getResources().getDimension(R.dimen._6dp));
                        }
                    }
                    holder.mainLayout.setLayoutParams(layoutParams);
                    if (tables.get(position) != null) {
                        holder.mainLayout.setVisibility(View.VISIBLE);
                        LoungeTable table = tables.get(position);
                        // The position and user maps are updated only for tables that have a
                        // non-empty id, because the id is the map key.
                        if (table.getId() != null && !table.getId().isEmpty()) {
                            tableId = table.getId();
                            if (table.getSourceId() != null && !table.getSourceId().isEmpty()) {
                                sourceId = table.getSourceId();
                            }
                            tablePositions.put(tableId, position);


                            if (table.getChannelUsers() != null && !table.getChannelUsers().isEmpty()) {
                                List<String> listIds = new ArrayList<String>();
                                boolean isUserJoined = false;
                                for (int i = 0; i < table.getChannelUsers().size(); i++) {
                                    // The current user is matched case-insensitively against the
                                    // stored USER_ID preference. A match records the user's
                                    // channel-user id and marks the table as joined, which shows
                                    // the leave button. The occupancy styling further down can
                                    // still hide it again.
                                    if (table.getChannelUsers().get(i).getUserId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                        channelUserIdMap.put(table.getChannelUsers().get(i).getLoungeChannelId() +
                                                        "---" + table.getChannelUsers().get(i).getUserId(),
                                                table.getChannelUsers().get(i).getLoungeChannelUserId());
                                        isUserJoined = true;
                                    }
                                    // Every user id is collected, including the current user, in
                                    // the same order as the channel user list.
                                    listIds.add(table.getChannelUsers().get(i).getUserId());
                                }
                                if (isUserJoined) {
                                    holder.leaveButton.setVisibility(View.VISIBLE);
                                } else {
                                    holder.leaveButton.setVisibility(View.GONE);
                                }

                                if (!listIds.isEmpty()) {
                                    tableUserIds.put(tableId, listIds);
                                }
                            }
                            System.out.println("Something with firebase loungeChannelUserIDAndMongoIdMaps = " +
                                    channelUserIdMap);
                        }

                        if (table.getLoungeChannelId() != null && !table.getLoungeChannelId().isEmpty()) {
                            loungeChannelId = table.getLoungeChannelId();
                        } else {
                            loungeChannelId = "";
                        }

                        if (table.getCapacity() != null && !table.getCapacity().isEmpty()) {
                            List<String> seatNumberList = new ArrayList<>();
                            // Seat labels are the strings "1" to capacity. Capacity "5" gives
                            // "1","2","3","4","5", and capacity "0" gives an empty list.
                            for (int i = 0; i < Integer.parseInt(table.getCapacity()); i++) {
                                seatNumberList.add(i + 1 + "");
                            }

                            System.out.println("position  = " + position + " List size = " + seatNumberList.size());

                            List<List<String>> splitSeatNumberList = new ArrayList<>();
                            if (columnCount > 1) {
                                // Two or more seats are split into two groups; capacity 5 gives
                                // [1,2] and [3,4,5]. One seat, or none, is placed in the first
                                // group with an empty second group. Both branches always produce
                                // exactly two groups, and the get(0) and get(1) calls below rely
                                // on that.
                                if (seatNumberList.size() > 1 && seatNumberList.size() >= columnCount) {
                                    splitSeatNumberList = splitIntoGroups(seatNumberList, columnCount);
                                } else {
                                    if (seatNumberList.size() > 0) {
                                        splitSeatNumberList.add(seatNumberList);
                                        splitSeatNumberList.add(new ArrayList<String>());
                                    } else {
                                        splitSeatNumberList.add(new ArrayList<String>());
                                        splitSeatNumberList.add(new ArrayList<String>());
                                    }
                                }
                            } else {
                                if (seatNumberList.size() > 0) {
                                    splitSeatNumberList.add(seatNumberList);
                                    splitSeatNumberList.add(new ArrayList<String>());
                                } else {
                                    splitSeatNumberList.add(new ArrayList<String>());
                                    splitSeatNumberList.add(new ArrayList<String>());
                                }
                            }

                            System.out.println("position  = " + position +
                                    " List 1 size = " + splitSeatNumberList.get(0).size() +
                                    " List 2 size = " + splitSeatNumberList.get(1).size());

                            // The first group becomes the right-hand seat column. An empty group
                            // hides that column instead of attaching an adapter.
                            if (splitSeatNumberList.get(0) != null && splitSeatNumberList.get(0).size() > 0) {
                                holder.rightSeats.setVisibility(View.VISIBLE);

                                // Each seat adapter gets its own copy of the channel user list, so
                                // the two seat adapters and the table model do not share one list
                                // object.
                                List<ChannelUser> llChannelUsersToSend = new ArrayList<>();
                                if (table.getChannelUsers() != null) {
                                    llChannelUsersToSend.addAll(table.getChannelUsers());
                                }

                                LoungeSeatAdapter loungeSeatAdapter = new LoungeSeatAdapter(activity, context, splitSeatNumberList.get(0), "RIGHT", tableId, sourceId,
                                        loungeChannelId, channelTitle, tableSeatMap, llChannelUsersToSend, listener, listingType, userRole);
                                holder.rightSeats.setAdapter(loungeSeatAdapter);
                            } else {
                                holder.rightSeats.setVisibility(View.GONE);
                            }
                            if (splitSeatNumberList.get(1) != null && splitSeatNumberList.get(1).size() > 0) {
                                holder.leftSeats.setVisibility(View.VISIBLE);
                                List<String> list2 = splitSeatNumberList.get(1);
                                // The second group is reversed so the left column counts down;
                                // capacity 5 gives 5,4,3 on the left. The group is a subList view,
                                // so reversing it also reorders those entries in seatNumberList,
                                // which is local to this bind.
                                Collections.reverse(list2);

                                List<ChannelUser> llChannelUsersToSend = new ArrayList<>();
                                if (table.getChannelUsers() != null) {
                                    llChannelUsersToSend.addAll(table.getChannelUsers());
                                }

                                LoungeSeatAdapter loungeSeatAdapter = new LoungeSeatAdapter(activity, context, list2, "LEFT", tableId, sourceId, loungeChannelId,
                                        channelTitle, tableSeatMap, llChannelUsersToSend, listener, listingType, userRole);
                                holder.leftSeats.setAdapter(loungeSeatAdapter);
                            } else {
                                holder.leftSeats.setVisibility(View.GONE);
                            }

                        } else {
                            // A missing or empty capacity hides both seat columns.
                            holder.leftSeats.setVisibility(View.GONE);
                            holder.rightSeats.setVisibility(View.GONE);
                        }

                        if (table.getTopic() != null && !table.getTopic().isEmpty()) {
                            holder.topicText.setText(table.getTopic());
                            holder.topicText.setVisibility(View.VISIBLE);
                        } else {
                            holder.topicText.setText("");
                            holder.topicText.setVisibility(View.GONE);
                        }

                        if (table.getChannelUsers() != null && !table.getChannelUsers().isEmpty()) {
                            //table is occupied
                            if (table.getChannelUsers().size() > 1) {
                                ((GradientDrawable) holder.tableLayout.getBackground()).setStroke(8,
                                        activity.getResources().getColor(R.color.meeting_lounge_ff6565));
                                ((GradientDrawable) holder.roundedTop.getBackground()).setColor(activity.getResources().getColor(R.color.meeting_lounge_ff6565));
                                ((GradientDrawable) holder.roundedTop.getBackground()).setStroke(4, activity.getResources().
                                        getColor(R.color.meeting_lounge_ff6565));
                                // This branch handles tables with more than one user. It shows the
                                // timer and hides the leave button even when the current user is
                                // seated here.
                                holder.timerText.setVisibility(View.VISIBLE);
                                holder.leaveButton.setVisibility(View.GONE);
                                if (table.getTableName() != null && !table.getTableName().isEmpty()) {
                                    holder.tableNameText.setText(table.getTableName());
                                } else {
                                    holder.tableNameText.setText("");
                                }

                                if (table.getStatus() != null && !table.getStatus().isEmpty()) {
                                    // " - IN PROGRESS" is appended whenever the status is
                                    // non-empty, whatever its value.
                                    holder.tableNameText.setText(holder.tableNameText.getText() + " - IN PROGRESS");
                                }

                                if (table.getChannelExipryMilli() != null && !table.getChannelExipryMilli().isEmpty()) {
                                    System.out.println("Somethihg with firebase getChannelExipryMilli -  position " + position +
                                            "  -  " + table.getChannelExipryMilli());
                                    long currentTime = System.currentTimeMillis();
                                    // Remaining time is the stored expiry in epoch milliseconds
                                    // minus the current time. An expiry 90,000 ms ahead gives a
                                    // 90-second countdown that ticks every 1,000 ms.
                                    long differnceTime = Long.parseLong(table.getChannelExipryMilli()) - currentTime;

                                    System.out.println("Something with firebase adapter differnceTime - " + differnceTime);


                                    if (differnceTime > 0) {
                                        // The timer is stored on the table model and the holder.
                                        // The previous timer for this table is cancelled first so
                                        // two timers never tick on the same table after a rebind.
                                        CountDownTimer timer = table.getMyCountDownTimer();
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                        final TableCountDownTimer cdt = new TableCountDownTimer(differnceTime, 1000, holder.timerText);
                                        cdt.start();
                                        table.setMyCountDownTimer(cdt);
                                        holder.countDownTimer = cdt;
                                    } else {
                                        // An expiry already in the past clears the text, but the
                                        // timer view stays visible from the step above.
                                        holder.timerText.setText("");
                                    }
                                }

                            } else {
                                // This branch handles exactly one user. Any timer stored on the
                                // model is stopped, the table is drawn in green and marked
                                // AVAILABLE, and the leave button keeps whatever visibility the
                                // join check gave it.
                                CountDownTimer timer = table.getMyCountDownTimer();
                                if (timer != null) {
                                    timer.cancel();
                                }

                                if (table.getTableName() != null && !table.getTableName().isEmpty()) {
                                    holder.tableNameText.setText(table.getTableName());
                                } else {
                                    holder.tableNameText.setText("");
                                }
                                if (table.getStatus() != null && !table.getStatus().isEmpty()) {
                                    holder.tableNameText.setText(holder.tableNameText.getText() + " - AVAILABLE");
                                }

                                ((GradientDrawable) holder.tableLayout.getBackground()).setStroke(8,
                                        activity.getResources().getColor(R.color.meeting_lounge_6bb850));
                                ((GradientDrawable) holder.roundedTop.getBackground()).setColor(activity.getResources().getColor(R.color.meeting_lounge_6bb850));
                                ((GradientDrawable) holder.roundedTop.getBackground()).setStroke(4, activity.getResources().
                                        getColor(R.color.meeting_lounge_6bb850));

                                holder.timerText.setVisibility(View.GONE);
                            }
                        } else {

                            // This branch handles no users. The outline stroke colour is 0, which
                            // is fully transparent, the header is grey, and both the timer and the
                            // leave button are hidden.
                            CountDownTimer timer = table.getMyCountDownTimer();
                            if (timer != null) {
                                timer.cancel();
                            }
                            if (table.getTableName() != null && !table.getTableName().isEmpty()) {
                                holder.tableNameText.setText(table.getTableName());
                            } else {
                                holder.tableNameText.setText("");
                            }

                            if (table.getStatus() != null && !table.getStatus().isEmpty()) {
                                holder.tableNameText.setText(holder.tableNameText.getText() + " - AVAILABLE");
                            }

                            ((GradientDrawable) holder.tableLayout.getBackground()).setStroke(8, 0);
                            ((GradientDrawable) holder.roundedTop.getBackground()).setColor(activity.getResources().getColor(R.color.grey_line));
                            ((GradientDrawable) holder.roundedTop.getBackground()).setStroke(4, activity.getResources().getColor(R.color.grey_line));

                            holder.timerText.setVisibility(View.GONE);
                            holder.leaveButton.setVisibility(View.GONE);
                        }
                        // The table is captured in a final local so the click handlers act on the
                        // table bound here. Using tableId or loungeChannelId instead would give
                        // the values of whichever row was bound last.
                        final LoungeTable currentTable = table;
                        holder.leaveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without a network connection a message is shown on the first
                                // child of the activity's content view and the listener is not
                                // called. With a connection the button is hidden at once, before
                                // the listener runs.
                                if (ConnectivityHelper.isNetworkAvailable(context)) {
                                    holder.leaveButton.setVisibility(View.GONE);
                                    if (listener != null) {
                                        // Exhibitor and sponsor lounges use a different leave call
                                        // from ordinary lounges. Both calls receive the table's
                                        // lounge channel id.
                                        if (listingType.equals("exhibitor") || listingType.equals("sponsor")) {
                                            listener.leaveExhibitorLounge(currentTable.getLoungeChannelId());
                                        } else {
                                            listener.leaveLounge(currentTable.getLoungeChannelId());
                                        }
                                    }
                                } else {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, activity.getResources().getString(R.string.internet_err));
                                }
                            }
                        });

                        if (listingType.equals("exhibitor")) {
                            if (table.getLogo() != null && !table.getLogo().isEmpty()) {
                                // The logo URL is built from the image base URL, the "exhibitor/"
                                // folder, the event id preference, a fixed "/150/" segment and the
                                // logo file name.
                                String url = ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(Utility.EVENT_ID) + "/150/" + table.getLogo();
                                Glide.with(context).asBitmap().load(url).apply(glideOptions).into(
                                        holder.logoImage);
                                holder.logoImage.setVisibility(View.VISIBLE);
                            } else {
                                // Without a logo the placeholder is still loaded through Glide.
                                // Loading something into the view replaces any image a recycled
                                // view was still showing.
                                Glide.with(context).asBitmap().load(R.drawable.exhibitor_placeholder).
                                        apply(glideOptions).into(holder.logoImage);
                                holder.logoImage.setVisibility(View.VISIBLE);
                            }
                        } else if (listingType.equals("sponsor")) {
                            if (table.getLogo() != null && !table.getLogo().isEmpty()) {
                                // Same URL pattern as for exhibitors, but using the "sponsor/"
                                // folder.
                                String url = ApiClient.baseImageUrl + "sponsor/" + helper.getStringPref(Utility.EVENT_ID) + "/150/" + table.getLogo();
                                Glide.with(context).asBitmap().load(url).apply(glideOptions).into(
                                        holder.logoImage);
                                holder.logoImage.setVisibility(View.VISIBLE);
                            } else {
                                Glide.with(context).asBitmap().load(R.drawable.exhibitor_placeholder).
                                        apply(glideOptions).into(holder.logoImage);
                                holder.logoImage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.logoImage.setVisibility(View.GONE);

                        }

                        // Only exhibitor logos react to clicks. A sponsor logo, or an exhibitor
                        // with a source id that is empty, null or "0", does nothing.
                        holder.logoImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listingType.equals("exhibitor")) {
                                    if (currentTable.getSourceId() != null && !currentTable.getSourceId().isEmpty()
                                            && !currentTable.getSourceId().equals("0")) {
                                        if (ConnectivityHelper.isNetworkAvailable(context)) {
                                            Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from
                                            // any Context, not just an Activity. The extras tell
                                            // the profile screen to open the item of type "21"
                                            // with this table's source id.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("camefrom", "NotificationMessage");
                                            intent.putExtra("type", "21");
                                            intent.putExtra("id", currentTable.getSourceId());
                                            context.startActivity(intent);
                                        } else {
                                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                            helper.showToast(viewGroup, activity.getResources().getString(R.string.internet_err));
                                        }
                                    }
                                }
                            }
                        });

                    } else {
                        ((GradientDrawable) holder.tableLayout.getBackground()).setStroke(4, 0);
                        // A null table at this position collapses its row and clears the texts
                        // that a recycled holder might still show.
                        holder.mainLayout.setVisibility(View.GONE);
                        holder.tableNameText.setText("");
                        holder.topicText.setText("");
                        holder.topicText.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public TableViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        TableViewHolder vHolder = null;

        switch (viewType) {
            case 0:
                // The view is inflated without a parent, so layout params from the item's root are
                // not applied. onBindViewHolder sets the layout params itself instead.
                View v0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.lounge_table_item, null);
                vHolder = new TableViewHolder(v0);
                break;
            // getItemViewType never returns 1, so this loader layout is not inflated by the
            // current binding path.
            case 1:
                View view = LayoutInflater.from(context).inflate(R.layout.layout_side_loader, parent, false);
                vHolder = new TableViewHolder(view);
                break;
        }

        return vHolder;
    }

    /**
     * Holds one row's views, plus the countdown timer currently writing to this row so a rebind
     * can cancel it.
     */
    public class TableViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout tableLayout;
        private RecyclerView leftSeats;
        private RecyclerView rightSeats;
        private TextView tableNameText;
        private TextView topicText;
        private RelativeLayout mainLayout;
        private TextView leaveButton;
        private TextView timerText;
        private RelativeLayout roundedTop;
        private FrameLayout frameTable;
        private ImageView logoImage;
        /**
         * The timer currently driving timerText, or null. onBindViewHolder cancels and clears it
         * before binding new data.
         */
        private CountDownTimer countDownTimer;

        public TableViewHolder(View v) {
            super(v);
            tableLayout = v.findViewById(R.id.linTabel);
            frameTable = v.findViewById(R.id.frmTable);
            mainLayout = v.findViewById(R.id.relMainLoungeTable);
            roundedTop = v.findViewById(R.id.relRoundedTop);
            leftSeats = v.findViewById(R.id.rcylrLeftSeats);
            rightSeats = v.findViewById(R.id.rcylrRightSeats);
            topicText = v.findViewById(R.id.txtTopic);
            tableNameText = v.findViewById(R.id.txtTabelName);
            leaveButton = v.findViewById(R.id.txtLeaveTabel);
            timerText = v.findViewById(R.id.txtTimerTable);
            logoImage = v.findViewById(R.id.exhibitorLogo);
        }
    }

    /**
     * An inner (non-static) class so it can use the adapter's helper to format numbers. Each
     * instance writes only to the TextView it was given.
     */
    private class TableCountDownTimer extends CountDownTimer {

        TextView timerText;

        public TableCountDownTimer(long millisInFuture, long countDownInterval, TextView timerTextView) {
            super(millisInFuture, countDownInterval);
            timerText = timerTextView;
        }

        /**
         * When the countdown ends, the timer text is cleared and hidden.
         */
        public void onFinish() {
            timerText.setVisibility(View.GONE);
            timerText.setText("");
        }

        /**
         * Writes the remaining time as an optional hour part, then minutes and seconds. Each part
         * is the remainder after removing the larger unit. For 3,725,000 ms the hour part is 1,
         * the minute part is 62 - 60 = 2 and the second part is 3725 - 3720 = 5. The day count is
         * not written into the text, because hours are taken after whole days are removed.
         */
        public void onTick(long millisUntilFinished) {
            timerText.setVisibility(View.VISIBLE);
            String timeLeftInString = "";
            String days = "" + TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
            String hours = helper.formatTwoDigitNumber(String.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours
                    (TimeUnit.MILLISECONDS.toDays(millisUntilFinished))));
            // When the formatted hour part is "00" it is left out, so times under an hour show
            // only minutes and seconds.
            if (hours.equalsIgnoreCase("00")) {
                hours = "";
            } else {
                hours = hours + ":";
            }
            String minutes = helper.formatTwoDigitNumber(String.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes
                    (TimeUnit.MILLISECONDS.toHours(millisUntilFinished)))) + ":";
            String seconds = helper.formatTwoDigitNumber(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds
                    (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            timeLeftInString = hours + minutes + seconds;
            timerText.setText(timeLeftInString);
        }
    }
}
