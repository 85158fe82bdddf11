/*
 * Binds a list of chat messages into a RecyclerView. A message whose sender id matches the stored
 * USER_ID preference is drawn as a sent bubble; every other message is drawn as a received bubble.
 * For each message, onBindViewHolder picks either a plain or a "last" bubble drawable. It decides
 * by checking the next message's sender and comparing the text before the first hyphen of both
 * messages' formatDateSlash output. It then shows a date header only when that same text differs
 * from the previous message's. While showLoader is set, the final list entry is treated as a
 * loader row (view type 1), and removeLoader drops it. The helper field that binding reads is
 * created in ChatViewHolder's constructor, so a holder must exist before any bind runs.
 */
package com.torritra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    /**
     * When true, the last element of messages is a loader placeholder rather than a message. Both
     * getItemViewType and the real-message count in onBindViewHolder read this flag.
     */
    public boolean showLoader = false;
    private Context context;
    /**
     * Holds the list object passed to the constructor by reference. Removals made by removeLoader
     * change the caller's list too.
     */
    private List<com.torritra.reponsemodels.List> messages;
    /**
     * The constructor does not set this. Each ChatViewHolder constructor assigns a fresh
     * GeneralHelper here, and every bind reads whichever one was assigned last.
     */
    private GeneralHelper helper;
    private Typeface primaryTypeface, secondaryTypeface;

    public ChatAdapter(Context context, List<com.torritra.reponsemodels.List> messages) {
        this.context = context;
        this.messages = messages;
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final index can be a loader, and only while showLoader is true. For example,
        // with 6 entries and the flag set, position 5 returns 1 and positions 0 to 4 return 0.
        if (position == messages.size() - 1 && showLoader) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder viewHolder, int position) {
        // Any exception thrown while binding is caught below and dropped silently. The row keeps
        // whatever the steps before the failure had already set.
        try {
            switch (getItemViewType(position)) {

                // Only message rows are bound here. Loader rows (type 1) fall through to default
                // and receive no data.
                case 0:
                    // This is the number of real messages, excluding the loader entry. With 6
                    // entries and showLoader true it is 5, so size - 1 = 4 is the index of the
                    // last real message.
                    int size = showLoader ? messages.size() - 1 : messages.size();
                    com.torritra.reponsemodels.List list = messages.get(position);
                    // This one params object serves whichever bubble the row configures. Its
                    // margins are set before each setLayoutParams call.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    // A message with no sender hides both bubble layouts and gets no text or
                    // styling.
                    if (list.getSender() != null) {
                        // The current user is recognised by a case-insensitive comparison with the
                        // USER_ID preference. A null id here throws and ends the bind in the
                        // catch.
                        if (list.getSender().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                            viewHolder.sentLayout.setVisibility(View.VISIBLE);
                            viewHolder.receivedLayout.setVisibility(View.GONE);
                            if (list.getInfo() != null && !list.getInfo().isEmpty()) {
                                viewHolder.sentTextView.setVisibility(View.VISIBLE);
                                // Newlines are turned into <br> so that line breaks survive
                                // Html.fromHtml, which would otherwise collapse them into spaces.
                                // Sent text is trimmed; received text below is not.
                                viewHolder.sentTextView.setText(Html.fromHtml(list.getInfo().replace("\n", "<br>").trim()));
                            } else {
                                viewHolder.sentTextView.setVisibility(View.GONE);
                                // The text is cleared as well as hidden because holders are
                                // recycled, and a reused row would otherwise keep the previous
                                // message's text.
                                viewHolder.sentTextView.setText("");
                            }

                            if (list.getLocalCreatedAt() != null) {
                                String formattedLocalDate = helper.formatTime12h(list.getLocalCreatedAt());
                                viewHolder.sentTimeView.setText(formattedLocalDate.toUpperCase());
                            } else {
                                viewHolder.sentTimeView.setText("");
                            }

                            // setBackground requires API 16, so on older devices this whole block
                            // is skipped and the bubble keeps whatever background it already had.
                            if (Build.VERSION.SDK_INT >= 16) {
                                String currentLocalDate;
                                // The last real message always gets the "last" bubble. The sender
                                // test repeats the one that led into this branch, so it always
                                // holds here.
                                if (position == size - 1 && list.getSender().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                    //last message
                                    viewHolder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble_last));
                                    params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                    params.weight = 1f;
                                    viewHolder.sentBubble.setLayoutParams(params);
                                    params.setMargins(helper.dpToPx2(context, 12), helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 13));

                                } else {
                                    // This line is reached only when a later real message exists,
                                    // so position + 1 is in range. If the next message is also
                                    // from the user, the date comparison decides the style.
                                    // Otherwise this message ends the user's run and gets the
                                    // "last" bubble.
                                    if (messages.get(position + 1).getSender().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                        if (list.getLocalCreatedAt() != null) {
                                            // Both timestamps are formatted with the stored
                                            // TIMEZONE preference. Only the text before the first
                                            // '-' of each result is compared.
                                            currentLocalDate = helper.formatDateSlash(list.getLocalCreatedAt(), helper.getStringPref(Utility.TIMEZONE));
                                            String nextLocalDate = helper.formatDateSlash(messages.get(position + 1).getLocalCreatedAt(), helper.getStringPref(Utility.TIMEZONE));

                                            if (currentLocalDate.split("-")[0] != null && nextLocalDate.split("-")[0] != null) {
                                                // A different prefix means the next message falls on
                                                // the other side of a date boundary, so this message
                                                // is drawn as the end of its group with
                                                // chat_sent_bubble_last. An equal prefix keeps
                                                // chat_sent_bubble.
                                                if (!currentLocalDate.split("-")[0].equalsIgnoreCase(nextLocalDate.split("-")[0])) {
                                                    //last message
                                                    viewHolder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble_last));
                                                    params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                                    params.weight = 1f;
                                                    viewHolder.sentBubble.setLayoutParams(params);
                                                    params.setMargins(helper.dpToPx2(context, 12), helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 13));
                                                } else {
                                                    viewHolder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble));
                                                    params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                                    params.weight = 1f;
                                                    viewHolder.sentBubble.setLayoutParams(params);
                                                }
                                            } else {
                                                viewHolder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble));
                                                params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                                params.weight = 1f;
                                                viewHolder.sentBubble.setLayoutParams(params);
                                            }
                                        } else {
                                            // Without a timestamp on this message, no date
                                            // comparison is possible, so the plain bubble is used.
                                            viewHolder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble));
                                            params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                            params.weight = 1f;
                                            viewHolder.sentBubble.setLayoutParams(params);
                                        }

                                    } else {
                                        //last message
                                        viewHolder.sentBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_sent_bubble_last));
                                        params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                        params.weight = 1f;
                                        viewHolder.sentBubble.setLayoutParams(params);
                                        params.setMargins(helper.dpToPx2(context, 12), helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 13));
                                    }


                                }
                            }
                        } else {
                            // The received branch mirrors the sent one with the received
                            // drawables, but its next-sender test is inverted.
                            if (list.getInfo() != null && !list.getInfo().isEmpty()) {
                                viewHolder.receivedTextView.setVisibility(View.VISIBLE);
                                viewHolder.receivedTextView.setText(Html.fromHtml(list.getInfo().replace("\n", "<br>")));
                            } else {
                                viewHolder.receivedTextView.setVisibility(View.GONE);
                                viewHolder.receivedTextView.setText("");
                            }

                            if (list.getLocalCreatedAt() != null) {
                                String formattedLocalDate = helper.formatTime12h(list.getLocalCreatedAt());
                                viewHolder.receivedTimeView.setText(formattedLocalDate.toUpperCase());
                            } else {
                                viewHolder.receivedTimeView.setText("");
                            }

                            if (Build.VERSION.SDK_INT >= 16) {
                                String currentLocalDate;
                                // The last real message always gets the received "last" bubble.
                                // The sender test repeats the one that led into this branch, so it
                                // always holds here.
                                if (position == size - 1 && !list.getSender().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                    //last message
                                    viewHolder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble_last));
                                    params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                    params.weight = 1f;
                                    viewHolder.receivedBubble.setLayoutParams(params);
                                    params.setMargins(0, helper.dpToPx2(context, 6), helper.dpToPx2(context, 12), helper.dpToPx2(context, 13));

                                } else {
                                    // Any sender other than the user counts as continuing the
                                    // received run, even a different person, because only the
                                    // USER_ID match is checked.
                                    if (!messages.get(position + 1).getSender().getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                        if (list.getLocalCreatedAt() != null) {
                                            // The date prefixes are compared the same way as in
                                            // the sent branch. A change of prefix ends the run.
                                            currentLocalDate = helper.formatDateSlash(list.getLocalCreatedAt(), helper.getStringPref(Utility.TIMEZONE));
                                            String nextCreatedAt = helper.formatDateSlash(messages.get(position + 1).getLocalCreatedAt(), helper.getStringPref(Utility.TIMEZONE));

                                            if (currentLocalDate.split("-")[0] != null && nextCreatedAt.split("-")[0] != null) {
                                                if (!currentLocalDate.split("-")[0].equalsIgnoreCase(nextCreatedAt.split("-")[0])) {
                                                    //last message
                                                    viewHolder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble_last));
                                                    params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                                    params.weight = 1f;
                                                    viewHolder.receivedBubble.setLayoutParams(params);
                                                    params.setMargins(0, helper.dpToPx2(context, 6), helper.dpToPx2(context, 12), helper.dpToPx2(context, 13));

                                                } else {
                                                    viewHolder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble));
                                                    params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                                    params.weight = 1f;
                                                    viewHolder.receivedBubble.setLayoutParams(params);
                                                }
                                            } else {
                                                viewHolder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble));
                                                params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                                params.weight = 1f;
                                                viewHolder.receivedBubble.setLayoutParams(params);
                                            }
                                        } else {
                                            // A received message without a timestamp keeps the
                                            // plain received bubble.
                                            viewHolder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble));
                                            params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                            params.weight = 1f;
                                            viewHolder.receivedBubble.setLayoutParams(params);
                                        }


                                    } else {
                                        //last message
                                        viewHolder.receivedBubble.setBackground(context.getResources().getDrawable(R.drawable.chat_recieved_bubble_last));
                                        params.setMargins(0, helper.dpToPx2(context, 6), 0, helper.dpToPx2(context, 6));
                                        params.weight = 1f;
                                        viewHolder.receivedBubble.setLayoutParams(params);
                                        params.setMargins(0, helper.dpToPx2(context, 6), helper.dpToPx2(context, 12), helper.dpToPx2(context, 13));
                                    }

                                }
                            }
                            // In this branch visibility is set after styling, whereas the sent
                            // branch sets it first. Both branches end with only one side showing.
                            viewHolder.sentLayout.setVisibility(View.GONE);
                            viewHolder.receivedBubble.setVisibility(View.VISIBLE);
                            viewHolder.receivedLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Hiding both layouts clears a recycled row that previously showed a
                        // message.
                        viewHolder.sentLayout.setVisibility(View.GONE);
                        viewHolder.receivedLayout.setVisibility(View.GONE);
                    }

                    // Sender names are hidden on every message row.
                    viewHolder.senderNameView.setVisibility(View.GONE);

                    // The sent bubble's background, whichever drawable was chosen above, is
                    // recoloured with THEME_COLOR. This runs for received rows too. It requires a
                    // GradientDrawable and a colour string that parses; otherwise the catch ends
                    // the bind.
                    if (viewHolder.sentBubble != null) {
                        ((GradientDrawable) viewHolder.sentBubble.getBackground()).setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }

                    // The date header is shown above the first message and above any message whose
                    // date prefix differs from the previous message's. It is hidden otherwise.
                    if (list.getLocalCreatedAt() != null) {

                        String currentFormattedLocalDate = helper.formatDateSlash(list.getLocalCreatedAt(), helper.getStringPref(Utility.TIMEZONE));

                        // getLocalCreatedAt must hold a numeric string, because Long.parseLong
                        // throws on anything else and the bind stops in the catch.
                        String detailedTime = helper.formatChatTimeDetailed(context, Long.parseLong(list.getLocalCreatedAt()));
                        viewHolder.dateView.setText(detailedTime.toUpperCase());

                        if (position != 0) {
                            // The previous message's timestamp is formatted with the same TIMEZONE
                            // preference so that the prefixes are comparable.
                            String previousFormattedLocalDate = helper.formatDateSlash(messages.get(position - 1).getLocalCreatedAt(), helper.getStringPref(Utility.TIMEZONE));
                            if (currentFormattedLocalDate.split("-")[0] != null && previousFormattedLocalDate.split("-")[0] != null) {
                                String currentFormattedDay = currentFormattedLocalDate.split("-")[0];
                                String prevFormattedDay = previousFormattedLocalDate.split("-")[0];

                                // A change of prefix redraws the detailed time. This leaves the
                                // same text the header already received above.
                                if (!currentFormattedLocalDate.split("-")[0].equalsIgnoreCase(previousFormattedLocalDate.split("-")[0])) {
                                    detailedTime = helper.formatChatTimeDetailed(context, Long.parseLong(list.getLocalCreatedAt()));
                                    viewHolder.dateView.setText(detailedTime.toUpperCase());

                                } else {
                                    viewHolder.dateView.setText("");
                                    viewHolder.dateView.setVisibility(View.GONE);
                                    // Returning here skips the setVisibility(VISIBLE) at the end,
                                    // which is the only step that shows a reused header again.
                                    return;
                                }
                            } else {
                                viewHolder.dateView.setText("");
                                viewHolder.dateView.setVisibility(View.GONE);
                                return;
                            }
                        } else {
                            detailedTime = helper.formatChatTimeDetailed(context, Long.parseLong(list.getLocalCreatedAt()));
                            viewHolder.dateView.setText(detailedTime.toUpperCase());
                        }

                    } else {
                        // A message with no timestamp gets an empty header that still becomes
                        // visible below.
                        viewHolder.dateView.setText("");
                    }
                    // This restores visibility for recycled holders whose header was hidden during
                    // an earlier bind.
                    viewHolder.dateView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;

            }
        } catch (Exception e) {

        }
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // An unknown view type leaves the holder null.
        ChatViewHolder holder = null;
        switch (viewType) {
            case 0:
                // Message rows are inflated without a parent, so the root layout params from the
                // XML are not applied. The loader row passes the parent with attachToRoot false,
                // so its params are kept.
                View list = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_bubble_layout, null);
                holder = new ChatViewHolder(list);
                break;
            case 1:
                View loadingRow = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                holder = new ChatViewHolder(loadingRow);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Clears the flag first, then removes the last entry if it is non-null and notifies the
     * RecyclerView. The list must be non-empty, because index -1 makes get throw. If no loader
     * entry was appended, the last real message is removed instead.
     */
    public void removeLoader() {
        showLoader = false;
        int removablePosition = messages.size() - 1;
        com.torritra.reponsemodels.List removedList = messages.get(removablePosition);
        if (removedList != null) {
            messages.remove(removablePosition);
            notifyItemRemoved(removablePosition);
        }
    }

    /**
     * Serves both message and loader rows. Views missing from the inflated layout come back null
     * from findViewById, which is why the text views are null-checked before styling.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout sentLayout, sentBubble, receivedLayout, receivedBubble, chatRow;
        private TextView senderNameView, dateView, sentTimeView, receivedTimeView, sentTextView, receivedTextView;


        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every new holder replaces the adapter-wide helper and reloads both typefaces. Later
            // binds therefore use whatever the most recent holder created.
            helper = new GeneralHelper(itemView.getContext());
            primaryTypeface = helper.loadFont(Utility.PRIMARY_FONT);
            secondaryTypeface = helper.loadFont(Utility.SECONDARY_FONT);

            sentLayout = (LinearLayout) itemView.findViewById(R.id.linearSentMessageLayout);
            sentBubble = (LinearLayout) itemView.findViewById(R.id.linearMessageSent);
            receivedLayout = (LinearLayout) itemView.findViewById(R.id.linearRecievedMessageLayout);
            receivedBubble = (LinearLayout) itemView.findViewById(R.id.linearMessageRecieved);
            senderNameView = (TextView) itemView.findViewById(R.id.tvTextMessageSenderName);
            dateView = (TextView) itemView.findViewById(R.id.tvMessageDate);
            chatRow = (LinearLayout) itemView.findViewById(R.id.tableChatRow);

            sentTimeView = (TextView) itemView.findViewById(R.id.tvSentTime);
            receivedTimeView = (TextView) itemView.findViewById(R.id.tvRecievedTime);
            sentTextView = (TextView) itemView.findViewById(R.id.tvTextMessageSent);
            receivedTextView = (TextView) itemView.findViewById(R.id.tvTextMessageRecieved);

            if (sentTimeView != null)
                sentTimeView.setTypeface(primaryTypeface);

            if (receivedTimeView != null)
                receivedTimeView.setTypeface(primaryTypeface);

            if (sentTextView != null)
                sentTextView.setTypeface(primaryTypeface);

            if (receivedTextView != null)
                receivedTextView.setTypeface(primaryTypeface);

            // The header background must be a GradientDrawable, and getThemeOpacityColor must
            // return a string Color.parseColor accepts. Either failure throws here, outside any
            // catch.
            if (dateView != null) {
                dateView.setTypeface(primaryTypeface);
                ((GradientDrawable) dateView.getBackground()).setColor(Color.parseColor(helper.getThemeOpacityColor("26")));
            }
        }
    }
}
