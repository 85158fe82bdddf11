/*
 * Shows call participants as video tiles in a RecyclerView. The VideoGridAdapter is created on the
 * first setUsers call and kept after that. setUsers sizes the items, installs the adapter and
 * picks a linear layout for up to two users or a grid beyond that. The other public methods pass
 * per-user changes to the adapter, and the ones that check for it do nothing until that first
 * call.
 */
package com.torritra.agora.controls;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.agora.adapters.VideoGridAdapter;
import com.torritra.agora.models.UsersChatList;

import java.util.HashMap;
import java.util.List;

public class GridVideoViewContainer extends RecyclerView {
    /**
     * Null until setUsers runs. getUser relies on it being set, while the update methods check for
     * null first.
     */
    private VideoGridAdapter adapter;

    public GridVideoViewContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridVideoViewContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Floor of the square root: 3 users give span 1, 4 to 8 give 2, and 9 give 3.
     */
    private int gridSpan(int num) {
        return (int) Math.sqrt(num);
    }

    /**
     * Returns true only when it built the adapter. Stable ids are switched on here because
     * RecyclerView refuses that change once the adapter has observers, and setUsers attaches it
     * right after.
     */
    private boolean ensureAdapter(Activity activity, Context context, List<UsersChatList> userList, HashMap<Integer, UsersChatList> userMap) {
        if (adapter == null) {
            adapter = new VideoGridAdapter(activity, context, userList, userMap);
            adapter.setHasStableIds(true);

            return true;
        } else {
            return false;
        }
    }

    public UsersChatList getUser(int index) {
        return adapter.getUser(index);
    }

    public void setUsers(final Activity activity, final Context context, List<UsersChatList> userList, HashMap<Integer, UsersChatList> userMap, boolean isDragging) {
        ensureAdapter(activity, context, userList, userMap);
        // Dragging lays the tiles out horizontally, otherwise vertically. The same orientation
        // goes to both the item sizing and the layout manager.
        final int orientation = isDragging ? HORIZONTAL : VERTICAL;

        adapter.computeItemSize(userList, true, orientation);

        setAdapter(adapter);

        int itemCount = userList.size();

        // One or two users get a plain list. From three users on, the grid takes its span from
        // gridSpan, so 5 users give 2 spans across the orientation.
        if (itemCount <= 2) {
            setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), orientation, false));
        } else if (itemCount > 2) {
            final int span = gridSpan(itemCount);
            setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), span, orientation, false));
        }

        // Full refresh after the layout manager swap, so every tile is rebound.
        adapter.notifyDataSetChanged();
    }

    public void setVideoMute(int uid, boolean isVideoMute) {
        if (adapter == null) {
            return;
        }
        adapter.setAudioMute(uid, isVideoMute, this);
    }

    public void setAudioMute(int uid, boolean isAudioMute) {
        if (adapter == null) {
            return;
        }
        adapter.setVideoMute(uid, isAudioMute, this);
    }

    /**
     * Like the other update methods, this does nothing before setUsers has created the adapter.
     */
    public void resetTiles() {
        if (adapter == null) {
            return;
        }
        adapter.clearUsers();
    }

    public void setSpeakingUser(int uid) {
        if (adapter == null) {
            return;
        }
        adapter.refreshItem(uid, this);
    }

    public void setUserDetails(boolean isLocalUser, int user_id, String name, String company, String designation, String profileThumb, String profileOrignal) {
        if (adapter == null) {
            return;
        }
        adapter.updateUser(isLocalUser, user_id, name, company, designation, profileThumb, profileOrignal, this);
    }
}
