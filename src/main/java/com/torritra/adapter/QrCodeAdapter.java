/*
 * Lists QR code entries, each row showing a name, ticket type and order number, hiding any line
 * whose source values are missing or blank. A tap serializes the entry with Gson and opens
 * QrCodeActivity with it and the shown details as extras. Every row uses view type 0, since
 * getItemViewType is not overridden and RecyclerView's default returns 0. The list is the caller's
 * own, held by reference.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torritra.activity.QrCodeActivity;
import com.torritra.bdaito.R;
import com.torritra.reponsemodels.QrCode;

import java.util.ArrayList;
import java.util.List;

public class QrCodeAdapter extends RecyclerView.Adapter<QrCodeAdapter.QrCodeViewHolder> {

    private Activity activity;
    private Context context;
    /**
     * Replaced by the constructor's list, so a null list there makes getItemCount throw.
     */
    private List<QrCode> qrCodes = new ArrayList<>();

    public QrCodeAdapter(Activity activity, Context context, List<QrCode> qrCodes) {
        this.activity = activity;
        this.context = context;
        this.qrCodes = qrCodes;
    }

    @Override
    public int getItemCount() {
        return qrCodes.size();
    }

    @NonNull
    @Override
    public QrCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QrCodeViewHolder viewHolder = null;
        // Only type 0 is handled, which is the only type RecyclerView asks for here.
        switch (viewType) {
            case 0:
                View qrCodeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qr_code_item, null);
                viewHolder = new QrCodeViewHolder(qrCodeView, 0);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeViewHolder holder, int position) {

        // The last row hides its divider; the else branch restores it because holders are reused
        // for other positions.
        if (position == qrCodes.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        if (qrCodes.get(position) != null) {

            String fName = "", lName = "", ticketType = "", orderNum = "";

            // Null or empty values stay "", and values are trimmed, so a first name of only spaces
            // passes the isEmpty check but ends up "" and counts as missing below.
            if (qrCodes.get(position).getFirstName() != null && !qrCodes.get(position).getFirstName().isEmpty()) {
                fName = qrCodes.get(position).getFirstName().trim();
            }

            if (qrCodes.get(position).getLastName() != null && !qrCodes.get(position).getLastName().isEmpty()) {
                lName = qrCodes.get(position).getLastName().trim();
            }

            if (qrCodes.get(position).getTicketFormName()!= null && !qrCodes.get(position).getTicketFormName().isEmpty()) {
                ticketType = qrCodes.get(position).getTicketFormName().trim();
            }

            if (qrCodes.get(position).getOrderNo() != null && !qrCodes.get(position).getOrderNo().isEmpty()) {
                orderNum = qrCodes.get(position).getOrderNo().trim();
            }

            // Each text is made visible before its checks because a reused holder may have hidden
            // it for an earlier entry.
            holder.nameText.setVisibility(View.VISIBLE);
            // Example: first name "Ann" and no last name shows "Ann"; neither name hides the line.
            if (!fName.isEmpty() && !lName.isEmpty()) {
                holder.nameText.setText(fName + " " + lName);
            } else if (!fName.isEmpty()) {
                holder.nameText.setText(fName);
            } else if (!lName.isEmpty()) {
                holder.nameText.setText(lName);
            } else {
                holder.nameText.setText("");
                holder.nameText.setVisibility(View.GONE);
            }

            holder.ticketText.setVisibility(View.VISIBLE);
            if (!ticketType.isEmpty()) {
                holder.ticketText.setText(ticketType);
            } else {
                holder.ticketText.setText("");
                holder.ticketText.setVisibility(View.GONE);
            }

            holder.orderText.setVisibility(View.VISIBLE);
            if (!orderNum.isEmpty()) {
                // Example: order number "A1" shows the order string resource followed by " #A1".
                holder.orderText.setText(context.getResources().getString(R.string.order) + " #" + orderNum);
            } else {
                holder.orderText.setText("");
                holder.orderText.setVisibility(View.GONE);
            }

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the bind-time position. The userName extra takes the displayed, trimmed
                    // name, while ticket and orderNumber take the raw getters, which may be
                    // untrimmed or null.
                    String qrInfo = new Gson().toJson(qrCodes.get(position));
                    Intent intent = new Intent(context, QrCodeActivity.class);
                    intent.putExtra("qrcode", qrInfo);
                    intent.putExtra("userName", holder.nameText.getText().toString().trim());
                    intent.putExtra("ticket", qrCodes.get(position).getTicketFormName());
                    intent.putExtra("orderNumber", qrCodes.get(position).getOrderNo());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        } else {
            // Clears any listener left from an earlier entry so a null entry's row opens nothing.
            holder.itemLayout.setOnClickListener(null);
        }
    }

    public class QrCodeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, ticketText, orderText;
        RelativeLayout mainLayout;
        LinearLayout itemLayout;
        View divider;

        /**
         * All views are looked up for every row; viewType is not used.
         */
        public QrCodeViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvName);
            ticketText = itemView.findViewById(R.id.tvTicketName);
            orderText = itemView.findViewById(R.id.tvOrderNum);
            mainLayout = itemView.findViewById(R.id.relMainQrCodeItem);
            itemLayout = itemView.findViewById(R.id.linMainQrCodeItem);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
