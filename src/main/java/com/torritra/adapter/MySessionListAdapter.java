/*
 * Shows the user's agenda sessions as RecyclerView rows with day, month, time range and a
 * registration button, and lets the user unregister or cancel a pending registration.
 * onBindViewHolder fills each row from the shared agendas list and sets click listeners. The
 * unregister and cancel buttons both pass through a confirm dialog into unregisterAgenda, which
 * calls the server and, on status 200, rewrites the Agenda inside a Realm write transaction. It
 * then notifies the agenda listener and the OnSessionChangeListener with the row position. Tapping
 * a row opens ScheduleInfoActivity with the session's ids and this list's status.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.listener.AgendaEventListener;
import com.torritra.api.ApiCallback;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MySessionListAdapter extends RecyclerView.Adapter<MySessionListAdapter.MySessionViewHolder> {

    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    /**
     * Read once in the constructor from ScheduleDataFragment's static eventListener, so a later
     * change to that field is not seen here; it is told about each successful unregister.
     */
    private AgendaEventListener trackHelper;
    /**
     * Public flag that removeLastItem always sets back to false.
     */
    public boolean isRemoving = false;
    /**
     * The row count is zero unless this equals "agenda", ignoring case; the same test guards the
     * row tap.
     */
    private String listType = "";
    /**
     * Compared with CONFIRMED, PENDING and REJECTED to pick which RealmResults loses its change
     * listeners before the unregister write, and passed on to ScheduleInfoActivity.
     */
    private String status = "";
    /**
     * The constructor stores the caller's list itself, not a copy, so removeLastItem and the
     * unregister write change the list the caller holds.
     */
    private List<Agenda> agendas = new ArrayList<>();
    /**
     * These three results are used here only to drop their change listeners before the unregister
     * commit.
     */
    private RealmResults<Agenda> confirmedAgendas;
    private RealmResults<Agenda> pendingAgendas;
    private RealmResults<Agenda> rejectedAgendas;
    private OnSessionChangeListener listener;

    /**
     * Called with a row's adapter position once its unregister request returns status 200 and the
     * local write has committed.
     */
    public interface OnSessionChangeListener {
        void onSessionChanged(int position);
    }

    public MySessionListAdapter(Activity activity, Context context, String listType, List<Agenda> agendaObj, OnSessionChangeListener listener, String status, RealmResults<Agenda> confirmedAgendas, RealmResults<Agenda> pendingAgendas, RealmResults<Agenda> rejectedAgendas) {
        this.activity = activity;
        this.context = context;
        this.confirmedAgendas = confirmedAgendas;
        this.pendingAgendas = pendingAgendas;
        this.rejectedAgendas = rejectedAgendas;
        helper = new GeneralHelper(context);
        helper.loadFont(Utility.PRIMARY_FONT);
        helper.loadFont(Utility.SECONDARY_FONT);
        // Called only for its side effect; the returned instance is not kept.
        EventApiManager.getInstance(context);
        this.agendas = agendaObj;
        this.listType = listType;
        this.status = status;
        this.listener = listener;
        trackHelper = ScheduleDataFragment.eventListener;
        helper.ignoreMessage("Key", listType + " ");
    }


    /**
     * Sends an "agenda_unregister" request with the agenda's id through the helper. A non-null
     * response shows its message as a toast when there is one, and only status 200 changes local
     * data. Both the unregister button and the pending-cancel button end here. The position must
     * still point at the same agenda when the response arrives.
     */
    private void unregisterAgenda(Agenda agenda, int position) {
        helper.requestAgenda(activity, agenda.getId().toString(), "agenda_unregister", new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                if (response != null) {
                    if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                        // The toast is anchored to the first child of the activity's content view.
                        ViewGroup viewgroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewgroup, response.getMessage());
                    }
                    if (response.getStatus() != null && response.getStatus() == 200) {
                        Realm realm = Realm.getDefaultInstance();
                        // Realm throws if beginTransaction is called while a transaction is open,
                        // so an open one is cancelled first and its uncommitted changes are lost.
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }

                        // Only the results matching this list's status lose their listeners, so
                        // the commit below does not fire that tab's change callbacks; an unknown
                        // status removes none.
                        if (status.equalsIgnoreCase("CONFIRMED")) {
                            if (confirmedAgendas != null) {
                                confirmedAgendas.removeAllChangeListeners();
                            }
                        } else if (status.equalsIgnoreCase("PENDING")) {
                            if (pendingAgendas != null) {
                                pendingAgendas.removeAllChangeListeners();
                            }
                        } else if (status.equalsIgnoreCase("REJECTED")) {
                            if (rejectedAgendas != null) {
                                rejectedAgendas.removeAllChangeListeners();
                            }
                        }

                        // Setters on Realm-managed objects have to run inside a write transaction.
                        realm.beginTransaction();

                        agendas.get(position).setRegistration_status(agenda.getRegistration_status());
                        agendas.get(position).setIs_registered("NO");
                        // A non-empty limit is parsed as a number and raised by one, so "5"
                        // becomes "6"; an empty limit is left alone, and a non-numeric one makes
                        // parseInt throw inside the open transaction.
                        if (!agenda.getRegistration_limit().equalsIgnoreCase("")) {
                            agendas.get(position).setRegistration_limit(String.valueOf(Integer.parseInt(agenda.getRegistration_limit()) + 1));
                        }
                        // The row ends with both is_registered and registration_status set to
                        // "NO".
                        agendas.get(position).setRegistration_status("NO");
                        realm.commitTransaction();
                        // The size check keeps the position inside the list before the updated
                        // agenda is read for the listener.
                        if (trackHelper != null && agendas.size() > position) {
                            trackHelper.updateAgenda(agenda.getTrackName(), position, "", "", "mysession", null, agendas.get(position));
                        }
                        if (listener != null) {
                            listener.onSessionChanged(position);
                        }
                    }
                }
            }

            @Override
            public void onError(String resMsg) {

            }
        });
    }


    @Override
    public int getItemCount() {
        int result;
        if (listType != null && listType.equalsIgnoreCase("agenda") && agendas != null) {
            result = agendas.size();
        } else {
            result = 0;
        }
        return result;

    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Recolors the view's existing background drawable in place for shape, gradient and plain
     * color backgrounds; any other kind of background keeps its color.
     */
    public void setViewColor(Context context, View v, int color) {
        Drawable background = v.getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(color);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MySessionViewHolder holder, int position) {
        if (getItemViewType(position) == 1 && listType != null) {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.agendaImageLayout.setVisibility(View.VISIBLE);
            holder.headingText.setVisibility(View.GONE);
            if (agendas != null) {
                holder.headingText.setVisibility(View.GONE);
                holder.favouriteLayout.setVisibility(View.VISIBLE);

                // A null agenda hides the whole row body.
                Agenda detail = agendas.get(position);
                if (detail != null) {

                    String name = "";
                    if (detail.getName() != null) {
                        name += detail.getName();
                    }

                    if (!name.equalsIgnoreCase("")) {
                        holder.nameText.setVisibility(View.VISIBLE);
                        holder.nameText.setText(name);
                    } else {
                        holder.nameText.setVisibility(View.GONE);
                    }

                    if (detail.getAgendaDate() != null && !detail.getAgendaDate().equalsIgnoreCase("")) {
                        // The pattern quotes Z as a literal, so the timestamp is read in the
                        // device's default time zone rather than as UTC. The day then shows as two
                        // digits, such as "07", and the month as its short name in upper case.
                        try {
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            String str = (String) DateFormat.format("dd", df.parse(detail.getAgendaDate()));
                            holder.initialText.setText(str);
                            holder.initialText.setVisibility(View.VISIBLE);
                            String initials = (String) DateFormat.format("MMM", df.parse(detail.getAgendaDate()));
                            holder.monthText.setText(initials.toUpperCase());
                            holder.monthText.setVisibility(View.VISIBLE);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            holder.initialText.setText("");
                            holder.monthText.setText("");
                        }
                    } else {
                        holder.initialText.setVisibility(View.GONE);
                        holder.monthText.setVisibility(View.GONE);
                    }

                    String fromTime = "";
                    String toTime = "";

                    // Set From Time
                    if (agendas.get(position).getStartTimeMilli() != null && !agendas.get(position).getStartTimeMilli().isEmpty()) {
                        fromTime = helper.formatTimeFromMillis(agendas.get(position).getStartTimeMilli());
                    }

                    // Set To Time
                    if (agendas.get(position).getEndTimeMilli() != null && !agendas.get(position).getEndTimeMilli().isEmpty()) {
                        toTime = helper.formatTimeFromMillis(agendas.get(position).getEndTimeMilli());
                    }

                    helper.ignoreMessage("Time", fromTime + " - " + toTime);

                    // With both times the text reads like "10:00 - 11:00"; with only one, that
                    // time is shown alone; with neither, the time view is hidden.
                    if (!fromTime.isEmpty() && !toTime.isEmpty()) {
                        holder.timeText.setVisibility(View.VISIBLE);
                        holder.timeText.setText(fromTime + " - " + toTime);
                    } else if (!fromTime.isEmpty()) {
                        holder.timeText.setVisibility(View.VISIBLE);
                        holder.timeText.setText(fromTime);
                    } else if (!toTime.isEmpty()) {
                        holder.timeText.setVisibility(View.VISIBLE);
                        holder.timeText.setText(toTime);
                    } else {
                        holder.timeText.setVisibility(View.GONE);
                    }

                    // Color.parseColor throws IllegalArgumentException unless the stored theme
                    // value is a color string it accepts, such as "#RRGGBB", so that preference
                    // must be set before binding.
                    setViewColor(context, holder.initialText, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));

                    // Only is_registered "YES" shows a button, and then registration_status is
                    // compared without a null check, so it must be set.
                    if (detail.getIs_registered() != null && detail.getIs_registered().equalsIgnoreCase("YES")) {
                        if (detail.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                            holder.registerButton.setText(context.getResources().getString(R.string.session_unregister));
                            holder.registerButton.setTextColor(context.getResources().getColor(R.color.white));
                            holder.registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                            // The click listener reads this tag, not the status, to decide whether
                            // the tap unregisters.
                            holder.registerButton.setTag("UNREGISTER");
                            // The unregister button only appears when is_let_unregister is "1".
                            if (detail.getIs_let_unregister() != null && detail.getIs_let_unregister().equalsIgnoreCase("1")) {
                                holder.registerButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.registerButton.setVisibility(View.GONE);
                            }
                            holder.registerDisabledButton.setVisibility(View.GONE);
                        } else if (detail.getRegistration_status().equalsIgnoreCase("PENDING")) {
                            holder.registerDisabledButton.setText(context.getResources().getString(R.string.cancel_cap));
                            holder.registerDisabledButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                            holder.registerDisabledButton.setTag("CANCEL");
                            holder.registerButton.setVisibility(View.GONE);
                            holder.registerDisabledButton.setVisibility(View.VISIBLE);
                            ((GradientDrawable) holder.registerDisabledButton.getBackground()).setColor(Color.WHITE);
                        } else {
                            holder.registerButton.setVisibility(View.GONE);
                            holder.registerDisabledButton.setVisibility(View.GONE);
                        }
                    } else {
                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisabledButton.setVisibility(View.GONE);
                    }
                } else {
                    holder.favouriteLayout.setVisibility(View.GONE);
                }

            } else {
                holder.headingText.setVisibility(View.GONE);
                holder.favouriteLayout.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind, replacing those left from the row's previous
            // item.
            holder.registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        if (holder.registerButton.getTag().toString().equalsIgnoreCase("UNREGISTER")) {
                            helper.showConfirmDialog(activity, context,
                                    activity.getResources().getString(R.string.session_unregister_title),
                                    activity.getResources().getString(R.string.session_unregister_message),
                                    activity.getResources().getString(R.string.session_unregister),
                                    activity.getResources().getString(R.string.cancel), new DialogActionListener() {
                                        @Override
                                        public void onNegativeClick() {
                                        }

                                        @Override
                                        public void onPositiveClick() {
                                            // getAdapterPosition is read when the dialog is
                                            // confirmed, so it gives the row's current position
                                            // rather than the one at bind time.
                                            unregisterAgenda(agendas.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                                        }
                                    });
                        }

                    } else {
                        // Offline taps only show the internet error toast; no dialog opens.
                        ViewGroup viewgroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewgroup, context.getResources().getString(R.string.internet_err));
                    }

                }
            });

            holder.registerDisabledButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Cancelling a pending registration sends the same unregister request as
                        // the unregister button.
                        if (holder.registerDisabledButton.getTag().toString().equalsIgnoreCase("CANCEL")) {
                            helper.showConfirmDialog(activity, context,
                                    activity.getResources().getString(R.string.session_cancel_title),
                                    activity.getResources().getString(R.string.session_cancel_message),
                                    activity.getResources().getString(R.string.ok),
                                    activity.getResources().getString(R.string.cancel), new DialogActionListener() {
                                        @Override
                                        public void onNegativeClick() {
                                        }

                                        @Override
                                        public void onPositiveClick() {
                                            unregisterAgenda(agendas.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                                        }
                                    });
                        }
                    } else {
                        ViewGroup viewgroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewgroup, context.getResources().getString(R.string.internet_err));
                    }
                }
            });

            // Both ids are read at bind time and kept for the tap handler below.
            String _id = String.valueOf(agendas.get(position).get_id());
            String agendaId = String.valueOf(agendas.get(position).getId());

            holder.favouriteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listType.equalsIgnoreCase("agenda")) {
                        Intent intent = new Intent(context, ScheduleInfoActivity.class);
                        // Unlike the button handlers, this uses the position captured at bind
                        // time.
                        intent.putExtra("position", position);
                        intent.putExtra("agenda_id", _id);
                        intent.putExtra("agendaId", agendaId);
                        // Tells ScheduleInfoActivity which list opened it.
                        intent.putExtra("cameFrom", "MySessionListAdapter");
                        intent.putExtra("status", status);
                        context.startActivity(intent);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public MySessionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        MySessionViewHolder holder = null;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_mysession_item, null);
            holder = new MySessionViewHolder(view, viewType);
        }
        return holder;
    }

    /**
     * Drops the last row and tells the RecyclerView it was removed. An empty list or a null last
     * element leaves the list as it is, and isRemoving is cleared either way.
     */
    public void removeLastItem() {
        int position;
        isRemoving = false;
        position = agendas.size() - 1;
        if (position >= 0 && agendas.get(position) != null) {
            agendas.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Looks up the row's child views once when the row is inflated, so binding does not search the
     * view tree again.
     */
    public class MySessionViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout speakerImageLayout;
        private LinearLayout agendaImageLayout;
        private CardView exhibitorImageCard;
        private TextView headingText;
        private TextView timeText;
        private TextView designationText;
        private TextView companyText;
        private TextView monthText;
        private TextView nameText;
        private TextView initialText;
        private RelativeLayout favouriteLayout;
        private CircularImageView imageView;
        private ImageView exhibitorImage;
        private Button registerButton;
        private Button registerDisabledButton;

        public MySessionViewHolder(View itemView, int viewType) {
            super(itemView);
            speakerImageLayout = itemView.findViewById(R.id.linSpeakerImage);
            agendaImageLayout = itemView.findViewById(R.id.linAgendaImage);
            exhibitorImageCard = itemView.findViewById(R.id.cardExhibitorImage);
            headingText = itemView.findViewById(R.id.tvHeading);
            timeText = itemView.findViewById(R.id.tvTime);
            designationText = itemView.findViewById(R.id.tvDesignation);
            companyText = itemView.findViewById(R.id.tvCompany);
            monthText = itemView.findViewById(R.id.tvAgendaMonth);
            nameText = itemView.findViewById(R.id.tvName);
            favouriteLayout = itemView.findViewById(R.id.relFavourite);
            imageView = itemView.findViewById(R.id.ivImage);
            exhibitorImage = itemView.findViewById(R.id.ivExhibitorImage);
            initialText = itemView.findViewById(R.id.tvAgendaChar);
            registerButton = itemView.findViewById(R.id.btnRegister);
            registerDisabledButton = itemView.findViewById(R.id.btnRegisterDisable);
        }
    }
}
