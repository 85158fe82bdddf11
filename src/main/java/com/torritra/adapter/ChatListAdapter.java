/*
 * Binds conversation rows and uses an empty List item at the end of the shared list as a paging
 * footer. The public loading flag and the last element go together: addLoadingFooter appends the
 * placeholder and sets the flag, getItemViewType marks only the last position as a loader while
 * the flag is set, and removeLoadingFooter drops the last element whatever it is. Calls must
 * therefore be paired, add before remove. Tapping a bound row starts SingleUserChatActivity with
 * the chat id, the first participant and the image names.
 */
package com.torritra.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.reponsemodels.Chat;
import com.torritra.reponsemodels.Participant;

import java.util.List;

/**
 * The conversations of the chat list: the other person's photo and name, the last message, its
 * time and the unread count. A tap opens the conversation. While the next page loads, a loader row
 * stands at the end of the list.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatListViewHolder> {

    /**
     * True while a footer item is expected at the end; getItemViewType reads it to tell the footer
     * apart from real rows.
     */
    public boolean loading = false;
    private final Context context;
    /** Held by reference: the chat list screen changes it and then notifies this adapter. */
    private final List<com.torritra.reponsemodels.List> chats;

    public ChatListAdapter(Context context, List<com.torritra.reponsemodels.List> chats) {
        this.context = context;
        this.chats = chats;
    }

    public void addLoadingFooter() {
        loading = true;
        chats.add(new com.torritra.reponsemodels.List());
        // The new item's index is size minus one, for example 10 chats become 11 and position 10
        // is inserted.
        notifyItemInserted(chats.size() - 1);
    }

    public void removeLoadingFooter() {
        loading = false;
        if (!chats.isEmpty()) {
            chats.remove(chats.size() - 1);
            // After the removal the size equals the removed index, so 11 items become 10 and
            // position 10 is reported as removed.
            notifyItemRemoved(chats.size());
        }
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the loader. With loading set and 5 items, position 4 is type 1
        // and positions 0 to 3 are type 0.
        return loading && position == chats.size() - 1 ? 1 : 0;
    }

    @NonNull
    @Override
    public ChatListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the bottom loader layout, and everything else inflates a chat row.
        int layout = viewType == 1 ? R.layout.layout_bottom_loader : R.layout.row_chat_list_item;
        return new ChatListViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChatListViewHolder holder, int position) {
        // Loader holders never looked up their child views, so binding stops here.
        if (getItemViewType(position) == 1) {
            return;
        }
        final com.torritra.reponsemodels.List row = chats.get(position);
        final Chat chat = row.getChat();
        // A row whose Chat is null is not bound at all.
        if (chat == null) {
            return;
        }
        // Only the first participant is shown. A null or empty participant list leaves the name,
        // image and target id empty.
        final Participant participant = chat.getParticipants() != null && !chat.getParticipants().isEmpty() ? chat.getParticipants().get(0) : null;
        String firstName = participant != null && participant.getFirstName() != null ? participant.getFirstName() : "";
        String lastName = participant != null && participant.getLastName() != null ? participant.getLastName() : "";
        // Trim drops the joining space when one part is missing: "Ana" and "" give "Ana", and two
        // missing names give "".
        holder.nameView.setText((firstName + " " + lastName).trim());

        // The chat's own message is preferred, and the last message is the fallback.
        String message = chat.getMessage() != null ? chat.getMessage() : chat.getLastMessage();
        holder.messageView.setText(message != null ? message : "");

        String time = chat.getLastMessageAt() != null ? chat.getLastMessageAt() : chat.getLocalCreatedAt();
        // Text appears only for an all-digit string, which is parsed as a millisecond timestamp
        // and shown relative to now. Any other format shows nothing.
        holder.timeView.setText(time != null && time.matches("\\d+") ? DateUtils.getRelativeTimeSpanString(Long.parseLong(time)) : "");

        String unread = row.getUnRead();
        // Null, empty and "0" all hide the badge; any other text, such as "3", is shown as it is.
        boolean hasUnread = unread != null && !unread.isEmpty() && !unread.equals("0");
        holder.unreadView.setText(hasUnread ? unread : "");
        holder.unreadView.setVisibility(hasUnread ? View.VISIBLE : View.GONE);

        ProfilePictures pictures = participant != null ? participant.getProfilePictures() : null;
        final String thumb = pictures != null && pictures.getThumb() != null ? pictures.getThumb() : "";
        final String original = pictures != null && pictures.getOrignal() != null ? pictures.getOrignal() : "";
        // An empty thumb still builds the URL from the base plus "profile/thumb/", and the
        // placeholder stays until a load succeeds.
        Glide.with(context).load(ApiClient.baseImageUrl + "profile/thumb/" + thumb).placeholder(R.drawable.placeholder).into(holder.imageView);

        // The trimmed full name is read back from the view so that the extra matches what the row
        // shows.
        final String name = holder.nameView.getText().toString();
        final String first = firstName, last = lastName;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SingleUserChatActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "ChatListFragment");
                intent.putExtra("type", "5");
                intent.putExtra("chat_id", chat.getId());
                intent.putExtra("targetId", participant != null ? participant.getId() : "");
                intent.putExtra("name", name);
                intent.putExtra("firstname", first);
                intent.putExtra("lastname", last);
                intent.putExtra("profileImg", thumb);
                intent.putExtra("profileImgOriginal", original);
                // Read when tapped, so it reflects moves since binding.
                intent.putExtra("position", holder.getAdapterPosition());
                // A missing block flag is sent as "NO".
                intent.putExtra("is_blocked", row.getIs_blocked() != null ? row.getIs_blocked() : "NO");
                context.startActivity(intent);
            }
        });
    }

    public class ChatListViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView, messageView, timeView, unreadView;

        public ChatListViewHolder(View itemView, int viewType) {
            super(itemView);
            // Only chat rows look up child views; loader holders keep these fields null.
            if (viewType == 0) {
                imageView = itemView.findViewById(R.id.ivChatUserImage);
                nameView = itemView.findViewById(R.id.tvChatUserName);
                messageView = itemView.findViewById(R.id.tvChatLastMessage);
                timeView = itemView.findViewById(R.id.tvChatTime);
                unreadView = itemView.findViewById(R.id.tvChatUnreadCount);
            }
        }
    }
}
