/*
 * Binds a list of accommodation records into RecyclerView rows, one row per list entry. The holder
 * looks up each row's views once and applies the primary typeface loaded by the constructor.
 * onBindViewHolder fills the hotel name and room type, then builds a date line with a nights
 * count. It also fills optional check-in and check-out times, the other users who share the
 * booking, and the first non-empty hotel image. formatCheckDate converts stored dates into the
 * hyphenated display form that the binding code splits apart.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.AccomdationList;
import com.torritra.reponsemodels.UserMapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AccommodationAdapter extends RecyclerView.Adapter<AccommodationAdapter.AccommodationViewHolder> {

    /**
     * Loaded once from PRIMARY_FONT in the constructor. The inner holder class reads it, so every
     * row created afterwards gets the same face.
     */
    private Typeface typeface;
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private List<AccomdationList> accommodations;
    private List<UserMapper> users;
    /**
     * Matched case-insensitively against each booking's user ids so the viewing user is left out
     * of the shared-with list. Binding calls equalsIgnoreCase on it, so it must be non-null
     * whenever a booking id matches a user.
     */
    private String currentUserId = "";

    /**
     * The lists are stored as given. Later changes the caller makes to them show up in the rows
     * after a notify call.
     */
    public AccommodationAdapter(Activity activity, Context context, String currentUserId, List<AccomdationList> accommodations, List<UserMapper> users) {
        this.activity = activity;
        this.context = context;
        this.accommodations = accommodations;
        this.users = users;
        this.currentUserId = currentUserId;

        this.helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.PRIMARY_FONT);
        helper.loadFont(Utility.SECONDARY_FONT);
    }

    @NonNull
    @Override
    public AccommodationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With a null root, the layout attributes on the row's root element are not resolved
        // against the RecyclerView, which assigns its own layout params when it adds the view.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_accomodation_item, null);

        AccommodationViewHolder holder = new AccommodationViewHolder(rootView);

        return holder;
    }

    /**
     * Looks up every view once per inflated row. The typeface is applied only to text views that
     * the layout actually contains.
     */
    class AccommodationViewHolder extends RecyclerView.ViewHolder {

        CircularImageView hotelImage;
        TextView shareHeader, roomType, hotelName, timeText;
        TextView checkinTimeHead, checkinTime, checkoutTimeHead, checkoutTime;
        RelativeLayout shareWithLayout;
        LinearLayout shareDetailLayout, timeLayout;
        View divider;
        public AccommodationViewHolder(@NonNull View itemView) {
            super(itemView);

            hotelImage = itemView.findViewById(R.id.ivLocationImg);
            divider = itemView.findViewById(R.id.divder);

            shareWithLayout = itemView.findViewById(R.id.relShareWith);
            shareDetailLayout = itemView.findViewById(R.id.linShareDetail);
            timeLayout = itemView.findViewById(R.id.linTime);

            shareHeader = itemView.findViewById(R.id.tvShareHeader);
            roomType = itemView.findViewById(R.id.tvRoomType);
            hotelName = itemView.findViewById(R.id.tvHotelName);
            timeText = itemView.findViewById(R.id.tvTime);
            checkinTimeHead = itemView.findViewById(R.id.tvCheckinTimeHead);
            checkinTime = itemView.findViewById(R.id.tvCheckinTime);
            checkoutTimeHead = itemView.findViewById(R.id.tvCheckoutTimeHead);
            checkoutTime = itemView.findViewById(R.id.tvCheckoutTime);

            if(roomType != null){
                roomType.setTypeface(typeface);
            }
            if(hotelName != null){
                hotelName.setTypeface(typeface);
            }
            if(timeText != null){
                timeText.setTypeface(typeface);
            }
            if(checkinTimeHead != null){
                checkinTimeHead.setTypeface(typeface);
            }
            if(checkinTime != null){
                checkinTime.setTypeface(typeface);
            }
            if(checkoutTimeHead != null){
                checkoutTimeHead.setTypeface(typeface);
            }
            if(checkoutTime != null){
                checkoutTime.setTypeface(typeface);
            }
            if(shareHeader != null){
                shareHeader.setTypeface(typeface);
            }

        }
    }
    @Override
    public void onBindViewHolder(@NonNull AccommodationViewHolder holder, int position) {

        // The theme colour is stored as a string preference and parsed on every bind.
        // Color.parseColor throws IllegalArgumentException if the stored value is not a recognised
        // colour format.
        holder.shareHeader.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        holder.checkinTimeHead.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        holder.checkoutTimeHead.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        // For a null entry nothing below runs, so the holder keeps whatever a previously bound row
        // put into it.
        if (accommodations.get(position) != null) {

            // Missing values are cleared to an empty string rather than skipped, because a
            // recycled holder would otherwise still show the last row's text.
            if(accommodations.get(position).getHotelName() != null){
                holder.hotelName.setText(accommodations.get(position).getHotelName());
            }
            else{
                holder.hotelName.setText("");
            }

            if(accommodations.get(position).getRoomType() != null){
                holder.roomType.setText(accommodations.get(position).getRoomType());
            }
            else{
                holder.roomType.setText("");
            }

            // Both dates stay empty unless a non-empty string is given; a null from formatCheckDate
            // on a parse failure is treated as empty.
            String checkInTime = "";
            if(accommodations.get(position).getCheckinDateString() != null){
                if(!accommodations.get(position).getCheckinDateString().isEmpty()) {
                    checkInTime = formatCheckDate(accommodations.get(position).getCheckinDateString());
                    if(checkInTime == null){
                        checkInTime = "";
                    }
                }
            }
            String checkOutTime = "";
            if(accommodations.get(position).getCheckoutDateString() != null){
                if(!accommodations.get(position).getCheckoutDateString().isEmpty()) {
                    checkOutTime = formatCheckDate(accommodations.get(position).getCheckoutDateString());
                    if(checkOutTime == null){
                        checkOutTime = "";
                    }
                }
            }
            // The line is reset first and then built up. A date in dd-MMM-yyyy form splits into
            // day, month abbreviation and year, and only the first two are shown, so the year is
            // dropped. With both dates present the result reads as day month - day month.
            holder.timeText.setText("");
            if(!checkInTime.isEmpty()){
                String[] checkInArr = checkInTime.split("-");
                holder.timeText.setText(checkInArr[0]+" "+checkInArr[1]);
            }
            if(!checkOutTime.isEmpty()){
                String[] checkOutArr = checkOutTime.split("-");
                holder.timeText.setText(holder.timeText.getText()+" - "+checkOutArr[0]+" "+checkOutArr[1]);
            }

            // Receives the display-formatted strings (dd-MMM-yyyy, or empty), not the raw stored
            // values. The result is appended after a bar only when it is non-empty.
            String nightsBetweenString = helper.getNightsBetween(checkInTime, checkOutTime);
            if(!nightsBetweenString.isEmpty()){
                holder.timeText.setText(holder.timeText.getText().toString()+" | "+nightsBetweenString);
            }
            // Each label and value pair is made visible only for a non-null, non-empty string.
            // Both branches set visibility explicitly so that recycled rows are reset.
            if(accommodations.get(position).getCheckin_time_string() != null){
                if(!accommodations.get(position).getCheckin_time_string().isEmpty()) {
                    holder.checkinTimeHead.setVisibility(View.VISIBLE);
                    holder.checkinTime.setVisibility(View.VISIBLE);

                    holder.checkinTime.setText(accommodations.get(position).getCheckin_time_string());
                }
                else{
                    holder.checkinTimeHead.setVisibility(View.GONE);
                    holder.checkinTime.setVisibility(View.GONE);

                }
            }
            else{
                holder.checkinTimeHead.setVisibility(View.GONE);
                holder.checkinTime.setVisibility(View.GONE);
            }
            if(accommodations.get(position).getCheckout_time_string() != null){
                if(!accommodations.get(position).getCheckout_time_string().isEmpty()) {
                    holder.checkoutTimeHead.setVisibility(View.VISIBLE);
                    holder.checkoutTime.setVisibility(View.VISIBLE);

                    holder.checkoutTime.setText(accommodations.get(position).getCheckout_time_string());
                }
                else{
                    holder.checkoutTimeHead.setVisibility(View.GONE);
                    holder.checkoutTime.setVisibility(View.GONE);
                }
            }
            else{
                holder.checkoutTimeHead.setVisibility(View.GONE);
                holder.checkoutTime.setVisibility(View.GONE);
            }

            // Reads back the visibilities set just above, so it must stay after those blocks. One
            // time alone hides the whole time block.
            if(holder.checkinTimeHead.getVisibility() == View.VISIBLE && holder.checkoutTimeHead.getVisibility() == View.VISIBLE){
                holder.timeLayout.setVisibility(View.VISIBLE);
            }
            else{
                holder.timeLayout.setVisibility(View.GONE);
            }

            // The two lists run in parallel: the name at index k belongs with the value at index k
            // of the second list, which takes each matched user's designation.
            List<String> userNameList = new ArrayList<>();
            List<String> userImageList = new ArrayList<>();

            if(accommodations.get(position).getUserIds() != null){
                // Compares every booking id with every user id, so the cost is ids times users.
                // Null ids on either side are skipped. An id listed twice, or two users sharing an
                // id, adds the same person more than once.
                for(int i = 0; i < accommodations.get(position).getUserIds().size(); i++){

                    for(int j = 0; j < users.size(); j++){
                        if(accommodations.get(position).getUserIds().get(i) != null && users.get(j).getId() != null){
                            if (accommodations.get(position).getUserIds().get(i).equalsIgnoreCase(users.get(j).getId())) {
                                if(!currentUserId.equalsIgnoreCase(accommodations.get(position).getUserIds().get(i))){
                                    userNameList.add(users.get(j).getFirstName() + " " + users.get(j).getLastName());
                                    userImageList.add(users.get(j).getDesignation());
                                }
                            }
                        }
                    }
                }
            }

            // The share section and its divider are shown or hidden together.
            // helper.populateSampleRows fills shareDetailLayout with the collected names and
            // values.
            if (userNameList.size() > 0) {

                helper.populateSampleRows(holder.shareDetailLayout, context, userNameList, userImageList);
                holder.shareWithLayout.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.shareWithLayout.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }

            // The first non-empty URL in the list is loaded. If every entry is empty, a
            // placeholder drawable is shown instead, and the image view stays visible in both
            // cases.
            if(accommodations.get(position).getHotelImage() != null && !accommodations.get(position).getHotelImage().isEmpty() && accommodations.get(position).getHotelImage().size() != 0){

                String logoImageUrl = "";
                for(int m = 0; m < accommodations.get(position).getHotelImage().size(); m++){
                    if(!accommodations.get(position).getHotelImage().get(m).isEmpty()){
                        logoImageUrl = accommodations.get(position).getHotelImage().get(m);
                        break;
                    }
                }

                if(!logoImageUrl.isEmpty()) {
                    // Glide.with(activity) ties the request to the activity's lifecycle, and
                    // asBitmap decodes the result as a still bitmap.
                    Glide.with(activity).asBitmap().load(logoImageUrl).into(holder.hotelImage);
                }
                else{
                    holder.hotelImage.setImageResource(R.drawable.section_image_placeholde_square);
                }

                holder.hotelImage.setVisibility(View.VISIBLE);
            }
            else{
                holder.hotelImage.setVisibility(View.GONE);
            }

        }

    }
    @Override
    public int getItemCount() {
        // Null entries are counted too; they render as rows that are left untouched.
        return accommodations.size();
    }

    // Converts yyyy-MM-dd to dd-MMM-yyyy; returns null when the date cannot be parsed.
    public String formatCheckDate(String dateStr){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MMM-yyyy");
        String reformattedStr = null;

        try {
            reformattedStr = sdf2.format(sdf.parse(dateStr));
        } catch (ParseException e) {
            // The stack trace is printed and null is returned. The binding code turns that null
            // into an empty string.
            e.printStackTrace();
        }

        return reformattedStr;
    }
}
