/*
 * Binds a RecyclerView of vehicle cards for a transport screen, one card per entry in vehicles.
 * Each vehicle field is shown only when it is non-null and non-empty, and date and time strings
 * are joined with a comma. The headers and icon are tinted with the theme colour preference.
 * Riders sharing a vehicle are found by matching its user ids against users, leaving out
 * currentUserId, and are rendered through GeneralHelper.populateSampleRows. A call link appears
 * when a contact number is shown, and a tap passes that number to the fragment's callPhone.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

import com.torritra.bdaito.R;
import com.torritra.fragment.StayTravelFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.UserMapper;
import com.torritra.reponsemodels.VehcileList;

import java.util.ArrayList;
import java.util.List;

public class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.TransportViewHolder> {

    private Activity activity;
    private Context context;
    /**
     * Regular font loaded once in the constructor and applied to the text views of every new
     * holder.
     */
    private Typeface typeface;
    private GeneralHelper helper;
    /**
     * Compared case-insensitively with each vehicle's user ids to keep the current user out of the
     * sharing list; it must not be null, since equalsIgnoreCase is called on it.
     */
    private String currentUserId = "";
    private List<VehcileList> vehicles;
    /**
     * Lookup table that turns a vehicle's user ids into display names and designations.
     */
    private List<UserMapper> users;
    /**
     * Receives the phone number when the call link is tapped.
     */
    private StayTravelFragment callback;

    public TransportAdapter(Activity activity, Context context, String currentUserId, List<VehcileList> vehicles, List<UserMapper> users, StayTravelFragment callback) {
        this.activity = activity;
        this.context = context;
        this.currentUserId = currentUserId;
        this.vehicles = vehicles;
        this.users = users;
        this.callback = callback;

        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.FONT_REGULAR);
        helper.loadFont(Utility.FONT_BOLD);
    }

    @Override
    public int getItemCount() {
        // Only vehicles sets the count; users is a side table and can be any size.
        return vehicles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TransportViewHolder holder, int position) {
        // The preference read with Utility.THEME_COLOR must hold a colour string Color.parseColor accepts,
        // such as "#RRGGBB"; anything else throws IllegalArgumentException.
        holder.shareHeaderText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        holder.pickUpHeaderText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        holder.dropHeaderText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        holder.transportImage.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        // Only the bottom margin separates items; the last item gets none
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        int margin;
        if (getItemCount() - 1 == position) {
            margin = 0;
            layoutParams.setMargins(margin, margin, margin, margin);
        } else {
            // setMargins takes raw pixels, so this gap is 32 pixels at any screen density.
            margin = 32;
            layoutParams.setMargins(0, 0, 0, margin);
        }
        holder.transportMainLayout.setLayoutParams(layoutParams);

        // For a null vehicle, nothing in this block runs, so every text view keeps what an earlier
        // binding set.
        if (vehicles.get(position) != null) {
            if (vehicles.get(position).getDriversName() != null && !vehicles.get(position).getDriversName().isEmpty()) {
                holder.nameText.setText(vehicles.get(position).getDriversName());
                holder.nameText.setVisibility(View.VISIBLE);
            } else {
                holder.nameText.setText("");
                holder.nameText.setVisibility(View.GONE);
            }

            if (vehicles.get(position).getMobile() != null && !vehicles.get(position).getMobile().isEmpty()) {
                holder.contactText.setText(vehicles.get(position).getMobile());
                holder.contactText.setVisibility(View.VISIBLE);
            } else {
                holder.contactText.setText("");
                holder.contactText.setVisibility(View.GONE);
            }

            // Checked after both fields above are set; the person block hides only when name and
            // number are both gone.
            if (holder.nameText.getVisibility() == View.VISIBLE || holder.contactText.getVisibility() == View.VISIBLE) {
                holder.personDetailLayout.setVisibility(View.VISIBLE);
            } else {
                holder.personDetailLayout.setVisibility(View.GONE);
            }

            if (vehicles.get(position).getVehicleNumber() != null && !vehicles.get(position).getVehicleNumber().isEmpty()) {
                holder.vehicleNumberText.setText(vehicles.get(position).getVehicleNumber());
                holder.vehicleNumberText.setVisibility(View.VISIBLE);
            } else {
                holder.vehicleNumberText.setText("");
                holder.vehicleNumberText.setVisibility(View.GONE);
            }

            if (vehicles.get(position).getVehicleName() != null && !vehicles.get(position).getVehicleName().isEmpty()) {
                holder.vehicleNameText.setText(vehicles.get(position).getVehicleName());
                holder.vehicleNameText.setVisibility(View.VISIBLE);
            } else {
                // Unlike the other fields, a missing name only hides the view; the year step below
                // decides whether its text is cleared.
                holder.vehicleNameText.setVisibility(View.GONE);
            }

            // The year is added to the name when both are present, for example "Sedan, 2019".
            // If the year is missing, the name is shown alone.
            if (vehicles.get(position).getVehicle_year() != null && !vehicles.get(position).getVehicle_year().isEmpty()) {
                if (!holder.vehicleNameText.getText().toString().isEmpty()) {
                    holder.vehicleNameText.setText(holder.vehicleNameText.getText().toString() + ", " + vehicles.get(position).getVehicle_year());
                } else {
                    holder.vehicleNameText.setText("");
                }
            } else if (holder.vehicleNameText.getVisibility() != View.VISIBLE) {
                holder.vehicleNameText.setText("");
            }

            if (vehicles.get(position).getCapacity() != null && !vehicles.get(position).getCapacity().isEmpty()) {
                // Example: capacity "7" shows as "7 Seater".
                holder.vehicleCapacityText.setText(vehicles.get(position).getCapacity() + " Seater");
                holder.vehicleCapacityText.setVisibility(View.VISIBLE);
            } else {
                holder.vehicleCapacityText.setText("");
                holder.vehicleCapacityText.setVisibility(View.GONE);
            }

            if (vehicles.get(position).getPickupLocation() != null && !vehicles.get(position).getPickupLocation().isEmpty()) {
                holder.pickUpLocationText.setText(vehicles.get(position).getPickupLocation());
                holder.pickUpLocationText.setVisibility(View.VISIBLE);
            } else {
                holder.pickUpLocationText.setText("");
                holder.pickUpLocationText.setVisibility(View.GONE);
            }

            if (vehicles.get(position).getVehicle_from_date_string() != null && !vehicles.get(position).getVehicle_from_date_string().isEmpty()) {
                holder.pickUpTimeText.setText(vehicles.get(position).getVehicle_from_date_string());
                holder.pickUpTimeText.setVisibility(View.VISIBLE);
            } else {
                holder.pickUpTimeText.setText("");
                holder.pickUpTimeText.setVisibility(View.GONE);
            }

            // The start time is only added to the date. If the time is missing, the date is shown
            // alone.
            if (vehicles.get(position).getVehicle_start_time_string() != null && !vehicles.get(position).getVehicle_start_time_string().isEmpty()) {
                // Example: a date string D and a time string T become "D, T".
                holder.pickUpTimeText.setText(holder.pickUpTimeText.getText() + ", " + vehicles.get(position).getVehicle_start_time_string());
            } else if (holder.pickUpTimeText.getVisibility() != View.VISIBLE) {
                holder.pickUpTimeText.setText("");
            }

            if (vehicles.get(position).getDropLocation() != null && !vehicles.get(position).getDropLocation().isEmpty()) {
                holder.dropLocationText.setText(vehicles.get(position).getDropLocation());
                holder.dropLocationText.setVisibility(View.VISIBLE);
            } else {
                holder.dropLocationText.setText("");
                holder.dropLocationText.setVisibility(View.GONE);
            }

            if (vehicles.get(position).getVehicle_end_date_string() != null && !vehicles.get(position).getVehicle_end_date_string().isEmpty()) {
                holder.dropTimeText.setText(vehicles.get(position).getVehicle_end_date_string());
                holder.dropTimeText.setVisibility(View.VISIBLE);
            } else {
                holder.dropTimeText.setText("");
                holder.dropTimeText.setVisibility(View.GONE);
            }

            // Works the same as the pick-up time: without an end time, the end date is shown
            // alone.
            if (vehicles.get(position).getVehicle_end_time_string() != null && !vehicles.get(position).getVehicle_end_time_string().isEmpty()) {
                // Example: an end date string D and an end time string T become "D, T".
                holder.dropTimeText.setText(holder.dropTimeText.getText() + ", " + vehicles.get(position).getVehicle_end_time_string());
            } else if (holder.dropTimeText.getVisibility() != View.VISIBLE) {
                holder.dropTimeText.setText("");
            }
        }

        // Collect the other users sharing this vehicle
        List<String> names = new ArrayList<>();
        List<String> designations = new ArrayList<>();
        // vehicles.get(position) is checked for null here, as above.
        if (vehicles.get(position) != null && vehicles.get(position).getUserIds() != null) {
            // Each id is checked against every user. Example: ids ["u1", "u2"], currentUserId "U1"
            // and users holding u1 and u2 yield only u2, because the comparison ignores case. A
            // user listed twice in users is added twice.
            for (int i = 0; i < vehicles.get(position).getUserIds().size(); i++) {
                for (int j = 0; j < users.size(); j++) {
                    if (vehicles.get(position).getUserIds().get(i) != null && users.get(j).getId() != null && vehicles.get(position).getUserIds().get(i).equalsIgnoreCase(users.get(j).getId()) && !currentUserId.equalsIgnoreCase(vehicles.get(position).getUserIds().get(i))) {
                        // First and last name are joined by a space; Java concatenation writes a
                        // null part as the text "null".
                        names.add(users.get(j).getFirstName() + " " + users.get(j).getLastName());
                        // designations stays index-aligned with names, because populateSampleRows
                        // receives both lists together.
                        designations.add(users.get(j).getDesignation());
                    }
                }
            }
        }

        if (names.size() > 0) {
            // The rows go into shareDetailLayout; the divider and the sharing block are shown only
            // when at least one other rider matched.
            helper.populateSampleRows(holder.shareDetailLayout, context, names, designations);
            holder.shareWithLayout.setVisibility(View.VISIBLE);
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerView.setVisibility(View.GONE);
            holder.shareWithLayout.setVisibility(View.GONE);
        }

        // Depends on contactText having been set above; a number made only of spaces counts as
        // empty and hides the link.
        if (!holder.contactText.getText().toString().trim().isEmpty()) {
            holder.callText.setVisibility(View.VISIBLE);
        } else {
            holder.callText.setVisibility(View.GONE);
        }

        // The number is read from the view at tap time, so the tap uses what the holder currently
        // shows rather than a value captured at bind.
        holder.callText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!holder.contactText.getText().toString().trim().isEmpty()) {
                    callback.callPhone(holder.contactText.getText().toString());

                }
            }
        });
    }

    @NonNull
    @Override
    public TransportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_ attributes are not turned into layout
        // params at this point.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transport_item, null);
        return new TransportViewHolder(view);
    }

    /**
     * Inner rather than static, so its constructor can read the adapter's typeface field.
     */
    class TransportViewHolder extends RecyclerView.ViewHolder {
        private ImageView transportImage;
        private TextView nameText, contactText, vehicleNumberText, vehicleNameText, vehicleCapacityText, pickUpLocationText, pickUpTimeText, dropLocationText, dropTimeText, callText, pickUpHeaderText, dropHeaderText, shareHeaderText;
        private RelativeLayout transportMainLayout, shareWithLayout, personDetailLayout;
        private View dividerView;
        private LinearLayout shareDetailLayout;

        public TransportViewHolder(View itemView) {
            super(itemView);

            dividerView = itemView.findViewById(R.id.divider2);
            shareDetailLayout = itemView.findViewById(R.id.linShareDetail);
            transportMainLayout = itemView.findViewById(R.id.relTransportMain);
            shareWithLayout = itemView.findViewById(R.id.relShareWithMain);
            personDetailLayout = itemView.findViewById(R.id.relPersonDetail);
            transportImage = itemView.findViewById(R.id.ivTransport);
            nameText = itemView.findViewById(R.id.tvName);
            contactText = itemView.findViewById(R.id.tvContactNum);
            callText = itemView.findViewById(R.id.tvCall);
            vehicleNumberText = itemView.findViewById(R.id.tvVehicleNum);
            vehicleNameText = itemView.findViewById(R.id.tvVehicleName);
            shareHeaderText = itemView.findViewById(R.id.tvShareHeader);
            vehicleCapacityText = itemView.findViewById(R.id.tvVehicleCapacity);
            pickUpHeaderText = itemView.findViewById(R.id.tvPickUpHeader);
            pickUpLocationText = itemView.findViewById(R.id.tvPickUpLocation);
            pickUpTimeText = itemView.findViewById(R.id.tvPickUpTime);
            dropHeaderText = itemView.findViewById(R.id.tvDropHeader);
            dropLocationText = itemView.findViewById(R.id.tvDropLocation);
            dropTimeText = itemView.findViewById(R.id.tvDropTime);

            // Each text view gets the regular typeface only if its id was found in the inflated
            // layout.
            if (nameText != null) {
                nameText.setTypeface(typeface);
            }
            if (contactText != null) {
                contactText.setTypeface(typeface);
            }
            if (callText != null) {
                callText.setTypeface(typeface);
            }
            if (vehicleNumberText != null) {
                vehicleNumberText.setTypeface(typeface);
            }
            if (vehicleNameText != null) {
                vehicleNameText.setTypeface(typeface);
            }
            if (vehicleCapacityText != null) {
                vehicleCapacityText.setTypeface(typeface);
            }
            if (pickUpHeaderText != null) {
                pickUpHeaderText.setTypeface(typeface);
            }
            if (pickUpLocationText != null) {
                pickUpLocationText.setTypeface(typeface);
            }
            if (pickUpTimeText != null) {
                pickUpTimeText.setTypeface(typeface);
            }
            if (dropHeaderText != null) {
                dropHeaderText.setTypeface(typeface);
            }
            if (dropLocationText != null) {
                dropLocationText.setTypeface(typeface);
            }
            if (dropTimeText != null) {
                dropTimeText.setTypeface(typeface);
            }
            if (shareHeaderText != null) {
                shareHeaderText.setTypeface(typeface);
            }
        }
    }

}
