/*
 * Lists the slash commands that robot buddies offer for one chat session in a popup above an
 * anchor view, and narrows the list as the user types. The constructor loads every command through
 * loadCommands, shows them all, and sizes the popup from measureContent. CommandAdapter is bound
 * to the same filteredCommands list that filterCommands clears and refills, so each change needs
 * notifyDataSetChanged, as onTextChanged does before remeasuring, resizing and calling showPopup.
 * Clicking a row hands its item to the listener and dismisses the popup. Height always stays
 * within minHeightPx and baseY, except that baseY wins when it is the smaller.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomBuddyGroup;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.IMAddrBookItem;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import main.app.res.R;
import us.zoom.androidlib.util.AccessibilityUtil;
import us.zoom.androidlib.util.CollectionsUtil;
import us.zoom.androidlib.util.CompatUtils;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;

/**
 * A popup window containing the list of slash commands.
 */
public class SlashCommandPopup extends PopupWindow {
    private View contentView;
    private ListView listView;
    private Context context;
    private CommandAdapter adapter;
    private String sessionId;
    private View anchorView;
    /**
     * 20dp in pixels; it is added to baseY, doubled into the measured height, and added to y in
     * showPopup so the popup overlaps the anchor.
     */
    private int marginPx;
    /**
     * Largest allowed height: the anchor's top in window coordinates (global top minus status bar)
     * plus marginPx, fixed at construction.
     */
    private int baseY;
    /**
     * Smallest allowed height, 100dp in pixels.
     */
    private int minHeightPx;
    private OnCommandSelectedListener listener;
    /**
     * Every loaded command, sorted by owner name, with the last-used command, when there is one,
     * appended last.
     */
    @NonNull
    private List<SlashCommandItem> allCommands = new ArrayList<>();
    /**
     * This exact list instance is handed to CommandAdapter, so it must only be changed in place
     * (clear/add); reassigning it would leave the adapter showing the old list.
     */
    @NonNull
    private List<SlashCommandItem> filteredCommands = new ArrayList<>();
    /**
     * Sum of measured row heights plus two margins, written by measureContent and read by the
     * height clamp.
     */
    private int popupHeight;

    /**
     * Reads the anchor's on-screen rectangle once, so baseY does not follow later moves of the
     * anchor.
     */
    public SlashCommandPopup(@NonNull Context context,
                             View anchorView,
                             String sessionId) {
        super();
        this.context = context;
        this.anchorView = anchorView;
        this.sessionId = sessionId;

        contentView = View.inflate(context, R.layout.zm_mm_slash_command_popup, null);
        listView = contentView.findViewById(R.id.slash_command_listView);

        Rect rect = new Rect();
        anchorView.getGlobalVisibleRect(rect);
        marginPx = UIUtil.dip2px(this.context, 20f);
        // Example: anchor top 1500px, status bar 60px, margin 40px gives baseY 1480px.
        baseY = rect.top - UIUtil.getStatusBarHeight(context) + marginPx;
        minHeightPx = UIUtil.dip2px(this.context, 100f);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        // A non-focusable popup leaves input focus with the text field, so typing keeps reaching
        // onTextChanged.
        setFocusable(false);
        setAnimationStyle(R.style.zm_popwindow_anim_style);

        //load all
        allCommands = loadCommands();
        // With no commands the adapter stays null, measureContent leaves popupHeight at 0, and the
        // height falls to minHeightPx.
        if (!allCommands.isEmpty()) {
            //show all commands when it opens
            filteredCommands.addAll(allCommands);
            adapter = new CommandAdapter(context, filteredCommands);
            // position indexes filteredCommands directly, which is valid because the adapter reads
            // the same list.
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    if (listener != null) {
                        listener.onCommandSelected(filteredCommands.get(position));
                        dismiss();
                    }
                }
            });
            //set default selected position to last item.
            listView.setSelection(adapter.getCount()-1);
        }

        //measure content
        measureContent();
        //height is capped at baseY and at least minHeightPx
        if (popupHeight > baseY) {
            // If baseY is below minHeightPx this first branch still applies, so the popup can be
            // shorter than minHeightPx.
            setHeight(baseY);
        } else if (popupHeight >= minHeightPx) {
            setHeight(popupHeight);
        } else {
            setHeight(minHeightPx);
        }
    }

    /**
     * Rebuilds filteredCommands from allCommands in load order; an empty or null filter clears it,
     * which makes onTextChanged dismiss. Items with an empty prefix never match.
     */
    @NonNull
    private List<SlashCommandItem> filterCommands(@Nullable String filterText) {
        if (TextUtils.isEmpty(filterText)) {
            filteredCommands.clear();
            return filteredCommands;
        }
        filteredCommands.clear();
        if (allCommands.isEmpty()) {
            return filteredCommands;
        }
        for (SlashCommandItem item : allCommands) {
            String prefix = item.getPrefix();
            if (TextUtils.isEmpty(prefix)) {
                continue;
            }
            //check prefix
            if (filterText.length() > prefix.length()) {
                // Filter longer than the prefix: it must begin with the prefix, ignoring case, and
                // the text after it is then matched against the command. Example: prefix "/jira",
                // filter "/jira cr" gives command "cr".
                if (!filterText.toLowerCase().startsWith(prefix.toLowerCase())) {
                    continue;
                }
                // A filter that is only the prefix plus spaces trims to empty here and keeps the
                // item without checking its command.
                String command = filterText.substring(prefix.length()).trim();
                if (!TextUtils.isEmpty(command)) {
                    //check command
                    PTAppProtos.RobotCommand robotCommand = item.getCommand();
                    if (robotCommand == null) {
                        continue;
                    }
                    String commandText = robotCommand.getCommand();
                    // A command that equals the prefix leaves nothing to match, so any extra typed
                    // text drops it at the check below.
                    if (TextUtils.equals(prefix.trim(), commandText.trim())) {
                        //the command is only the prefix, nothing left to match
                        commandText = "";
                    } else if (commandText.startsWith(prefix)) {
                        //strip the prefix from the command
                        commandText = commandText.replace(prefix, "").trim();
                    }
                    // Example: command "/jira create" loses its prefix to give "create", which
                    // starts with "cr", so the item is kept; "/jira list" would be skipped.
                    if (TextUtils.isEmpty(commandText)
                            || !commandText.toLowerCase().startsWith(command.toLowerCase())) {
                        continue;
                    }
                }
            } else if (!prefix.toLowerCase().startsWith(filterText.toLowerCase())) {
                // Filter no longer than the prefix: the item stays while the prefix begins with
                // the filter, ignoring case, so "/ji" keeps "/jira".
                continue;
            }
            filteredCommands.add(item);
        }
        return filteredCommands;
    }

    /**
     * Builds one item per command of each robot buddy: from getAllRobotBuddies for a group
     * session, otherwise from buddy group 61. Any missing messenger, session or self returns what
     * was collected so far.
     */
    @NonNull
    private List<SlashCommandItem> loadCommands() {
        List<SlashCommandItem> result = new ArrayList<>();
        //load all commands
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return result;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return result;
        }

        // The group branch replaces this empty list with the messenger's result, which the null
        // check below guards.
        List<String> robotBuddies = new ArrayList<>();
        if (sessionById.isGroup()) {
            robotBuddies =  zoomMessenger.getAllRobotBuddies(sessionId);
        } else {
            //buddy group type 61 holds the robots
            ZoomBuddyGroup groupRobots = zoomMessenger.getBuddyGroupByType(61);
            if (groupRobots != null) {
                int botCnt = groupRobots.getBuddyCount();
                for (int i=0; i < botCnt; i++) {
                    ZoomBuddy zBuddy = groupRobots.getBuddyAt(i);
                    if (zBuddy == null) {
                        continue;
                    }
                    String jid = zBuddy.getJid();
                    if (jid == null) {
                        continue;
                    }
                    robotBuddies.add(jid);
                }
            }
        }


        if (robotBuddies != null) {
            ZoomBuddy zoomMyself = zoomMessenger.getMyself();
            // Without a self buddy the method returns an empty list, so no last-used item is added
            // either.
            if (zoomMyself == null) {
                return result;
            }
            String myselfJid = zoomMyself.getJid();
            for (int i = 0; i < robotBuddies.size(); i++) {
                String jid = robotBuddies.get(i);
                ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(jid);
                if (buddy == null) {
                    continue;
                }
                // Skips the user's own account and, below, Zoom Rooms and buddies that are not
                // robots.
                if (StringUtil.t(buddy.getJid(), myselfJid)) {
                    continue;
                }
                if (buddy.isZoomRoom() || !buddy.isRobot()) {
                    continue;
                }
                IMAddrBookItem item = IMAddrBookItem.l(buddy);
                if (item != null) {
                    List<PTAppProtos.RobotCommand> commands = item.d0();
                    if (!CollectionsUtil.c(commands)) {
                        for (PTAppProtos.RobotCommand command : commands) {
                            result.add(new SlashCommandItem(item, command));
                        }
                    }
                }
            }
        }

        // Collections.sort is stable, so commands of one owner keep their load order and stay
        // adjacent, which lets getView show each owner header once.
        if (result.size() > 1) {
            Collections.sort(result, new SlashCommandComparator(CompatUtils.a()));
        }
        //last used command
        PTAppProtos.RobotCommand lastUsedRobotCommand = zoomMessenger.getLastUsedRobotCommand();
        // The last-used command is appended after sorting so it stays at the bottom, the row the
        // popup selects by default. It can repeat a command already in the list.
        if (lastUsedRobotCommand != null &&
                !TextUtils.isEmpty(lastUsedRobotCommand.getCommand())) {
            String jid = lastUsedRobotCommand.getJid();
            if (!TextUtils.isEmpty(jid)) {
                ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(jid);
                if (zoomBuddy != null) {
                    // Type 1 makes the adapter use the last-used layout; a null address-book item
                    // leaves the owner name empty and the prefix null.
                    result.add(new SlashCommandItem(IMAddrBookItem.l(zoomBuddy), lastUsedRobotCommand, 1));
                }
            }

        }


        return result;
    }

    /**
     * Inflates a fresh row for every item and measures it with unspecified size specs (0 is
     * MeasureSpec.UNSPECIFIED with size 0), so work grows with the list size. Returns without
     * touching popupHeight when no adapter exists.
     */
    private void measureContent() {
        if (adapter == null || listView == null) {
            return;
        }
        popupHeight = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, null, null);
            if (item == null) {
                continue;
            }
            item.measure(0, 0);
            popupHeight += item.getMeasuredHeight();
        }
        // Example: three 120px rows with a 40px margin give 360 + 80 = 440px.
        popupHeight += marginPx *2;
    }

    public void setListener(OnCommandSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: refilter, dismiss if nothing matches, notify the adapter, remeasure, clamp,
     * show or move, then select the bottom row and announce.
     */
    public void onTextChanged(@NonNull String text) {
        filterCommands(text);
        if (filteredCommands.isEmpty()) {
            //no commands filtered, dismiss popup window.
            dismiss();
            return;
        }
        //filteredCommands changed inside filterCommands, notifyDataSetChanged required.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            return;
        }
        measureContent();
        // Example: measured 2000px with baseY 1480 gives 1480; measured 150px with minHeightPx 200
        // gives 200.
        if (popupHeight > baseY) {
            setHeight(baseY);
        } else if (popupHeight >= minHeightPx) {
            setHeight(popupHeight);
        } else {
            setHeight(minHeightPx);
        }
        showPopup();
        // Selecting the last row keeps the bottom of the list, nearest the anchor, in view.
        listView.setSelection(adapter.getCount()-1);
        if (AccessibilityUtil.h(context)) {
            // Posting to the content view's queue runs the announcement after this update; it
            // reports how many rows are laid out and how many commands match.
            getContentView().post(new Runnable() {
                @Override
                public void run() {
                    AccessibilityUtil.b(getContentView(), context.getString
                            (R.string.zm_accessibility_slash_cmd_77835,
                                    listView.getChildCount(), filteredCommands.size()));
                }
            });
        }
    }

    /**
     * Places the popup's bottom marginPx below the anchor's screen top. Example: anchor at 1500px,
     * height 400px, margin 40px gives y 1140px and a bottom at 1540px.
     */
    public void showPopup() {
        if (anchorView == null || context == null || filteredCommands.isEmpty()) {
            return;
        }

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int y = location[1] - getHeight() + marginPx;
        // A showing popup is moved and resized with update; otherwise it is shown at the computed
        // spot with no gravity.
        if (isShowing()) {
            update(0, y, getWidth(), getHeight());
        } else {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, y);
        }
        if (AccessibilityUtil.h(context)) {
            getContentView().post(new Runnable() {
                @Override
                public void run() {
                    AccessibilityUtil.b(getContentView(), context.getString
                            (R.string.zm_accessibility_slash_cmd_77835,
                                    listView.getChildCount(), filteredCommands.size()));
                }
            });
        }

    }

    /**
     * Called with the clicked item just before the popup dismisses itself.
     */
    public interface OnCommandSelectedListener {
        void onCommandSelected(SlashCommandItem command);
    }

    /**
     * Orders items by owner name only; null names count as empty strings, and items with equal
     * names compare as 0.
     */
    public class SlashCommandComparator implements Comparator<SlashCommandItem> {
        private Collator collator;

        public SlashCommandComparator(Locale locale) {
            collator = java.text.Collator.getInstance(locale);
            // PRIMARY strength compares base letters alone, so case and accent differences count
            // as equal.
            collator.setStrength(java.text.Collator.PRIMARY);
        }

        @NonNull
        private String nameOf(SlashCommandItem ci) {
            String name = ci.getOwnerName();
            return (name == null) ? "" : name;
        }

        @Override
        public int compare(@NonNull SlashCommandItem o1, @NonNull SlashCommandItem o2) {
            if (o1 == o2) {
                return 0;
            }
            String name1 = nameOf(o1);
            String name2 = nameOf(o2);
            return collator.compare(name1, name2);
        }
    }

    /**
     * One row's data: a robot command with its owner's name, JID and prefix. Type 0 is a normal
     * row, type 1 the last-used row.
     */
    public class SlashCommandItem {
        private String ownerJid = "";
        private PTAppProtos.RobotCommand command;
        private String prefix;
        @Nullable
        private String ownerName = "";
        private int type = 0;

        public SlashCommandItem(IMAddrBookItem addrBookItem, PTAppProtos.RobotCommand command) {
            this(addrBookItem, command, 0);
        }

        public SlashCommandItem(@Nullable IMAddrBookItem addrBookItem, PTAppProtos.RobotCommand command, int type) {
            this.command = command;
            this.type = type;
            // With a null address-book item the owner name and JID stay empty strings and the
            // prefix stays null.
            if (addrBookItem != null) {
                ownerName = addrBookItem.f0();
                ownerJid = addrBookItem.M();
                prefix = addrBookItem.c0();
            }
        }

        public PTAppProtos.RobotCommand getCommand() {
            return command;
        }

        public String getOwnerJid() {
            return ownerJid;
        }

        @Nullable
        public String getOwnerName() {
            return ownerName;
        }

        public String getPrefix() {
            return prefix;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Renders SlashCommandItem rows in two layouts chosen by item type; the items list is the
     * popup's filteredCommands.
     */
    private class CommandAdapter extends BaseAdapter {

        private Context context;
        private List<SlashCommandItem> items = new ArrayList<>();

        public CommandAdapter(Context context, List<SlashCommandItem> items) {
            this.items = items;
            this.context = context;
        }

        /**
         * Looks up the owner again on each bind and leaves the avatar unchanged when the messenger
         * or buddy data is unavailable.
         */
        private void bindAvatar(@Nullable AvatarView ivAvatar, String ownerJid) {
            if (ivAvatar == null || TextUtils.isEmpty(ownerJid)) {
                return;
            }
            ZoomMessenger zm = PTApp.getInstance().getZoomMessenger();
            if (zm == null) {
                return;
            }
            ZoomBuddy zoomBuddy = zm.getBuddyWithJID(ownerJid);
            IMAddrBookItem addrItem = IMAddrBookItem.l(zoomBuddy);
            if (addrItem != null) {
                ivAvatar.g(addrItem.t());
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * ListView requires this to lie in [0, getViewTypeCount()), so item types must be 0 or 1;
         * it also makes recycled views come back with the matching layout.
         */
        @Override
        public int getItemViewType(int position) {
            SlashCommandItem item = items.get(position);
            int result = item.getType();
            return result;
        }

        @Override
        @Nullable
        public View getView(int i, @Nullable View convertView, ViewGroup viewGroup) {
            int type = getItemViewType(i);
            View itemView = null;
            if (convertView == null) {
                itemView = LayoutInflater.from(context).inflate(
                        type == 0 ? R.layout.zm_mm_slash_command_item :
                                R.layout.zm_mm_slash_command_last_item,
                        viewGroup,
                        false);
            } else {
                itemView = convertView;
            }

            SlashCommandItem item = (SlashCommandItem)getItem(i);
            if (type == 0) {
                //bind normal view.
                View ivTopBlank = itemView.findViewById(R.id.slash_command_item_top_blank);
                AvatarView ivOwnerAvatar = (AvatarView) itemView.findViewById(R.id.slash_command_item_owner_avatar);
                LinearLayout linearLayout = itemView.findViewById(R.id.slash_command_item_owner_linear);
                TextView tvOwner = (TextView) itemView.findViewById(R.id.slash_command_item_owner);
                TextView tvProfix = (TextView) itemView.findViewById(R.id.slash_command_item_command_profix);
                TextView tvCommand = (TextView) itemView.findViewById(R.id.slash_command_item_command);
                TextView tvDec = (TextView) itemView.findViewById(R.id.slash_command_item_dec);

                ivOwnerAvatar.setBorderColor(ContextCompat.getColor(SlashCommandPopup.this.context,
                        R.color.zm_mm_slash_popup_avatar_border_color));
                ivOwnerAvatar.setBorderSize(UIUtil.dip2px(SlashCommandPopup.this.context, 0.5f));

                // The owner header shows on the first row and wherever the owner name differs from
                // the row above; the top spacer appears only between owner groups.
                if (i==0) {
                    ivTopBlank.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                    tvOwner.setText(item.getOwnerName());
                    bindAvatar(ivOwnerAvatar, item.getOwnerJid());
                } else if (i > 0) {
                    SlashCommandItem prevItem = (SlashCommandItem)getItem(i-1);
                    // Relies on sorting to keep one owner's rows adjacent; two owners with the
                    // same name would share one header.
                    if (item.getOwnerName().equals(prevItem.getOwnerName())) {
                        linearLayout.setVisibility(View.GONE);
                        ivTopBlank.setVisibility(View.GONE);
                    } else {
                        linearLayout.setVisibility(View.VISIBLE);
                        tvOwner.setText(item.getOwnerName());
                        ivTopBlank.setVisibility(View.VISIBLE);
                        bindAvatar(ivOwnerAvatar, item.getOwnerJid());
                    }
                } else {
                    //normally i < 0 will never happen
                    ivTopBlank.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                }

                tvProfix.setText(item.getPrefix());
                if (item.getCommand() != null) {
                    tvCommand.setText(item.getCommand().getCommand());
                    if (TextUtils.isEmpty(item.getCommand().getShortDescription())) {
                        tvDec.setVisibility(View.GONE);
                    } else {
                        tvDec.setVisibility(View.VISIBLE);
                        tvDec.setText(item.getCommand().getShortDescription());
                    }
                }
            } else {
                //bind last used view.
                TextView tvLastUsedProfix = (TextView) itemView.findViewById(R.id.slash_command_item_last_used_profix);
                TextView tvLastUsed = (TextView) itemView.findViewById(R.id.slash_command_item_last_used);

                //set text
                String prefix = item.getPrefix();
                // The prefix gets its own view and is removed from the command text. Example:
                // prefix "/jira" and command "/jira create" show "/jira" and " create", not
                // trimmed as in filterCommands.
                tvLastUsedProfix.setText(prefix);
                //hide profix in command.
                String command = item.getCommand().getCommand();
                // The last-used row assumes the command is non-null. A null here would
                // throw.
                if (prefix != null && TextUtils.equals(prefix.trim(), command.trim())) {
                    //the command is only the prefix, show nothing
                    command = "";
                } else if (prefix != null && command.startsWith(prefix)) {
                    //strip the prefix from the command
                    command = command.replace(prefix, "");
                }
                tvLastUsed.setText(command);
            }
            return itemView;
        }

        /**
         * Matches the two layouts picked in getView: normal rows (type 0) and the last-used row
         * (type 1).
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }
}
