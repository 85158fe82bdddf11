package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.SlotSettingsActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

import java.util.List;

/**
 * Adapter for the closed meeting slots list. The last row is drawn as a loader instead of a slot
 * while showLoader is true, so the caller keeps a placeholder entry at the end of slotList for it.
 */
public class CloseSlotAdapter extends RecyclerView.Adapter<CloseSlotAdapter.SlotViewHolder> {

    /**
     * Assigned only in the SlotViewHolder constructor, so it stays null until the first view
     * holder is created. Binding and deletion both depend on that having happened.
     */
    private GeneralHelper generalHelper;
    private Typeface primaryTypeface, secondaryTypeface;

    private Activity activity;
    private Context context;
    private EventApiManager apiManager;

    // Data source holding the closed slots for populating each list item
    private List<com.torritra.reponsemodels.List> slotList;

    // Presents the loader view if true
    public boolean showLoader = false;

    // Interface to observe whether the list of closed slots became empty
    public interface ListEmptyCallback {
        void onListEmptyChanged(boolean isEmpty);
    }

    public CloseSlotAdapter(Activity activity, Context context, List<com.torritra.reponsemodels.List> slotList, String eventID) {

        // Setting up the instance variables
        this.activity = activity;
        this.context = context;
        this.slotList = slotList;
        // The eventID argument is not stored; the delete request is built from the helper and the
        // slot id only.
        this.apiManager = EventApiManager.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        // The loader row is counted here as an ordinary entry of slotList, not as an extra row.
        return slotList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // If the current position is the last item and showLoader is true, return 1 (loader view)
        if (position == slotList.size() - 1 && showLoader) {
            // Type 1 is the loader row. It applies only to the last position, so a loader entry
            // anywhere else binds as a normal slot.
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, final int position) {
        // Any exception while binding, such as an unparseable theme colour or a missing view in
        // the loader layout, is swallowed and leaves the row partly bound.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    // Retrieving the slot object based on the current position
                    com.torritra.reponsemodels.List slotObj = slotList.get(position);

                    // Populating each item with corresponding data from the slot object
                    if (slotObj.getMeetingStartTimeMilli() != null && !slotObj.getMeetingStartTimeMilli().isEmpty()) {
                        holder.fromDateView.setVisibility(View.VISIBLE);
                        // Date and time are formatted in the zone held under the Utility.EVENT_TIMEZONE_NAME
                        // preference. A missing or empty start time hides both start views.
                        holder.fromDateView.setText(generalHelper.formatDateMediumInZone(slotObj.getMeetingStartTimeMilli(),
                                generalHelper.getStringPref(Utility.EVENT_TIMEZONE_NAME)));
                    } else {
                        holder.fromDateView.setVisibility(View.GONE);
                    }

                    if (slotObj.getMeetingStartTimeMilli() != null && !slotObj.getMeetingStartTimeMilli().isEmpty()) {
                        holder.fromTimeView.setVisibility(View.VISIBLE);
                        holder.fromTimeView.setText(generalHelper.formatTimeWithZone(slotObj.getMeetingStartTimeMilli(),
                                generalHelper.getStringPref(Utility.EVENT_TIMEZONE_NAME)));
                    } else {
                        holder.fromTimeView.setVisibility(View.GONE);
                    }

                    // To Date View
                    if (slotObj.getMeetingEndTimeMilli() != null && !slotObj.getMeetingEndTimeMilli().isEmpty()) {
                        holder.toDateView.setVisibility(View.VISIBLE);
                        holder.toDateView.setText(generalHelper.formatDateMediumInZone(slotObj.getMeetingEndTimeMilli(),
                                generalHelper.getStringPref(Utility.EVENT_TIMEZONE_NAME)));
                    } else {
                        holder.toDateView.setVisibility(View.GONE);
                    }

                    // To Time View
                    if (slotObj.getMeetingEndTimeMilli() != null && !slotObj.getMeetingEndTimeMilli().isEmpty()) {
                        holder.toTimeView.setVisibility(View.VISIBLE);
                        holder.toTimeView.setText(generalHelper.formatTimeWithZone(slotObj.getMeetingEndTimeMilli(),
                                generalHelper.getStringPref(Utility.EVENT_TIMEZONE_NAME)));
                    } else {
                        holder.toTimeView.setVisibility(View.GONE);
                    }

                    // Deleting the closed slot when the delete icon is tapped
                    holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is captured when the row is bound. The delete callback
                            // removes the slot by its id, not by this index.
                            deleteClosedSlot(position, slotObj.get_id());
                        }
                    });
                    break;
                case 1:
                    // Presenting the loader view
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // Tints the spinner with the theme colour stored under Utility.THEME_COLOR.
                    // Color.parseColor throws on a malformed value, and the catch above then drops
                    // the error.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(
                            Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    // Making an API call to delete the closed slot
    private void deleteClosedSlot(final int requestPosition, final String slotId) {
        // Without a connection nothing is sent and only a toast is shown.
        if (ConnectivityHelper.isConnected(activity)) {
            // Building the body parameter object for the delete API call
            BodyParameterClass slotRequestObject = new BodyParameterClass(generalHelper);
            slotRequestObject.slot_id = slotId;

            apiManager.refetchMainResponse(activity, "delete_closed_slot", slotRequestObject,
                    new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse mainResponse) {
                            System.out.println("Something with meeting accept response - " + mainResponse);
                            if (mainResponse != null) {
                                if (mainResponse.getStatus() == 200) {
                                    // Showing the response message
                                    generalHelper.handleErrorResponse(activity, context,
                                            "" + mainResponse.getStatus(), "" + mainResponse.getMessage());

                                    // The deleted slot is looked up by its id, so shifted rows or
                                    // an already removed slot leave other entries untouched.
                                    for (int i = 0; i < slotList.size(); i++) {
                                        com.torritra.reponsemodels.List item = slotList.get(i);
                                        if (item != null && slotId != null && slotId.equals(item.get_id())) {
                                            // Removing the deleted slot item
                                            slotList.remove(i);
                                            break;
                                        }
                                    }

                                    // Notifying the parent activity whether the slot list is empty
                                    if (slotList.size() == 0) {
                                        // Uses the static listener on SlotSettingsActivity, so
                                        // that activity must have set it before any delete
                                        // succeeds.
                                        SlotSettingsActivity.closedSlotListener.onListEmptyChanged(true);
                                    } else {
                                        SlotSettingsActivity.closedSlotListener.onListEmptyChanged(false);
                                    }

                                    // Refreshing the data set
                                    notifyDataSetChanged();
                                } else {
                                    // Showing an error message
                                    generalHelper.handleErrorResponse(activity, context,
                                            "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                                }
                            }
                        }

                        // Failures are ignored: the row stays and the user gets no message.
                        @Override
                        public void onError(String errorMessage) {

                        }
                    });
        } else {
            generalHelper.showToast(null, context.getResources().getString(R.string.internet_err));
        }
    }

    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SlotViewHolder viewHolder = null;

        // Inflating the slot row or the loader view depending on the view type
        switch (viewType) {
            case 0:
                // Inflated with a null parent, so the row's layout params from XML are not
                // applied. The loader row below is inflated against the parent.
                View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_close_slot_list_single_row, null);
                viewHolder = new SlotViewHolder(viewItem);
                break;
            case 1:
                View loaderView = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new SlotViewHolder(loaderView);
                break;
        }

        return viewHolder;
    }

    public class SlotViewHolder extends RecyclerView.ViewHolder {

        private TextView fromDateView, fromTimeView, toDateView, toTimeView;
        private ImageView deleteIcon;
        private ProgressBar progressBar;

        /**
         * The loader layout has no text views or delete icon, so those fields are null there. Only
         * progressBar is looked up for it.
         */
        public SlotViewHolder(View itemView) {
            super(itemView);

            fromDateView = (TextView) itemView.findViewById(R.id.tvFromDate);
            fromTimeView = (TextView) itemView.findViewById(R.id.tvFromTime);
            toDateView = (TextView) itemView.findViewById(R.id.tvToDate);
            toTimeView = (TextView) itemView.findViewById(R.id.tvToTime);
            deleteIcon = (ImageView) itemView.findViewById(R.id.ivDeleteSlot);

            // Fetching the font objects from the general helper object
            generalHelper = new GeneralHelper(itemView.getContext());
            primaryTypeface = generalHelper.loadFont(Utility.FONT_REGULAR);
            secondaryTypeface = generalHelper.loadFont(Utility.FONT_BOLD);

            // Applying the primary typeface to the TextViews
            if (fromDateView != null)
                fromDateView.setTypeface(primaryTypeface);

            if (fromTimeView != null)
                fromTimeView.setTypeface(primaryTypeface);

            if (toDateView != null)
                toDateView.setTypeface(primaryTypeface);

            if (toTimeView != null)
                toTimeView.setTypeface(primaryTypeface);

            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public void removeLoaderItem() {
        showLoader = false;

        // Removing the bottom loader view
        int lastItemIndex = slotList.size() - 1;
        // Throws on an empty list, because the index becomes -1.
        com.torritra.reponsemodels.List lastItem = slotList.get(lastItemIndex);
        if (lastItem != null) {
            // Drops the trailing loader entry. Clearing showLoader first means the new last row
            // binds as a normal slot.
            slotList.remove(lastItemIndex);
            notifyItemRemoved(lastItemIndex);
        }
    }
}
