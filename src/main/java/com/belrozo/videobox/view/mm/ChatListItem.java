/*
 * Builds one row of a chat list or a message-search list, from either a search result or a stored
 * message, and binds it to a list-item layout. Both factory methods get the messenger from PTApp
 * and decide whether the session is a group. They also resolve the display name and the contact
 * used for the avatar. They return null when a needed lookup fails or when the message is one you
 * sent to yourself. fromSearchResult also trims the text before the first match and colors every
 * match. getView reads the stored fields and queries the messenger again for account status and
 * screen name.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTAppProtos.HighlightPositionItem;
import com.belrozo.videobox.ptapp.PTAppProtos.MessageSearchResult;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.util.MemCache;
import com.belrozo.videobox.util.UIMgr;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.IMAddrBookItem;
import com.belrozo.videobox.view.PresenceStateView;

import java.io.Serializable;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.TimeUtil;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.androidlib.widget.ZMEllipsisTextView;
import us.zoom.videomeetings.R;

/**
 * <p>Title: ChatListItem </p>
 */
public class ChatListItem {
    /**
     * content
     */
    private CharSequence content;
    /**
     * messsage id
     */
    @Nullable
    private String messageId;
    /**
     * session id
     */
    @Nullable
    private String sessionId;
    /**
     * sender jid
     */
    @Nullable
    private String senderJid;
    /**
     * sender Name
     */
    @Nullable
    private String senderName;
    /**
     * timestamp
     */
    private long stamp;
    /**
     * display name
     */
    @Nullable
    private String displayName;
    /**
     * if is group
     */
    private boolean isGroup;
    /**
     * address book item
     */
    @Nullable
    private IMAddrBookItem contactItem;
    
    /**
     * Set only by fromSearchResult, from the result's comment flag; items from fromMessage keep
     * false.
     */
    private boolean isComment;
    
    /**
     * Thread id copied from a search result; stays null for items built by fromMessage.
     */
    @Nullable
    private String threadId;
    
    /**
     * Thread server time from a search result; stays 0 for items built by fromMessage.
     */
    private long threadServerTime;
    
    /**
     * Fields keep their defaults here; the static factories assign them directly.
     */
    public ChatListItem() {
        // DO NOTHING
    }

    /**
     * Picks the label by age against the current clock. A stamp on the same day gives the time and
     * one on the previous day gives the yesterday string. Otherwise it gives month and day when
     * TimeUtil.yearsBetween reports 0, and a full date when it does not.
     */
    @SuppressWarnings("deprecation")
    private String formatTime(@NonNull Context context, long stamp) {
        long uc = System.currentTimeMillis();
        // One day before now; comparing the stamp's day with this instant's day detects the
        // previous day.
        long yesterday = uc - DateUtils.DAY_IN_MILLIS;
        if (TimeUtil.isSameDay(stamp, uc)) {
            // today only show time
            return TimeUtil.formatTime(context, stamp);
        } else if (TimeUtil.isSameDay(stamp, yesterday)) {
            // yesterday show string
            return context.getString(R.string.zm_lbl_yesterday);
        } else {
            if (TimeUtil.yearsBetween(uc, stamp) == 0) {
                // in this year, show month, date
                return TimeUtil.formatMonthDay(context, stamp);
            } else {
                // show year/month/date
                return TimeUtil.formatYearMonthDay(context, stamp);
            }
        }
    }
    
    /**
     * Returns null when the context or result is missing, the message id is empty, or the
     * messenger is unavailable. It also returns null when a group session has no group, a
     * non-group session has no buddy, or sender and session are both you outside the notes
     * session.
     */
    @Nullable
    public static ChatListItem fromSearchResult(@Nullable MessageSearchResult result, @Nullable Context context) {
        if (context == null || result == null || StringUtil.isEmptyOrNull(result.getMsgId())) {
            return null;
        }
        ChatListItem item = new ChatListItem();
        item.messageId = result.getMsgId();
        item.sessionId = result.getSessionId();
        item.senderJid = result.getSenderJid();
        item.senderName = result.getSenderName();
        item.stamp = result.getSendTime();

        result.getKeyWord();

        item.content = result.getContent();
        // The display name starts as the sender name and is replaced by the group name only for
        // group sessions.
        item.displayName = item.senderName;
        item.isComment = result.getIsComment();
        item.threadId = result.getThrId();
        item.threadServerTime = result.getThrSvrT();

        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }

        // When the session id equals the sender jid, the session lookup is skipped and isGroup
        // stays false.
        if (!StringUtil.isSameString(item.sessionId, item.senderJid)) {
            ZoomChatSession sessionItem = zoomMessenger.getSessionById(item.sessionId);
            if (sessionItem != null && sessionItem.isGroup()) {
                item.isGroup = true;
                ZoomGroup group = sessionItem.getSessionGroup();
                if (group == null) {
                    return null;
                }
                item.displayName = group.getGroupDisplayName(context);
            } else {
                // A non-group session must resolve to a buddy, or the whole item is dropped.
                ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(item.sessionId);
                if (buddy == null) {
                    return null;
                }
                item.isGroup = false;
            }
        }

        if (!item.isGroup) {
            ZoomBuddy buddy = zoomMessenger.getMyself();
            // Without your own buddy, the item returns here with the plain content and no contact,
            // skipping the highlight step below.
            if (buddy == null) {
                return item;
            }
            ZoomBuddy sessBuddy = buddy;
            String self_jid = buddy.getJid();

            // There are three cases. If the session is someone else, that buddy is the contact. If
            // the session is you but the sender differs, the sender becomes both the contact and
            // the session id. If both are you, the item is kept only for the notes session.
            if (!StringUtil.isSameString(self_jid, item.getSessionId())) {
                sessBuddy = zoomMessenger.getBuddyWithJID(item.getSessionId());
            } else if (!StringUtil.isSameString(self_jid, item.getSenderJid())) {
                sessBuddy = zoomMessenger.getBuddyWithJID(item.getSenderJid());
                // Rewriting sessionId makes getView and the avatar fallback use the other party's
                // jid instead of yours.
                item.sessionId = item.getSenderJid();
            } else {
                if (UIMgr.isMyNotes(item.sessionId)) {
                    // my notes session keeps myself as the contact
                } else {
                    // filter myself im
                    return null;
                }
            }
            if (sessBuddy != null) {
                item.contactItem = IMAddrBookItem.fromZoomBuddy(sessBuddy);
            }
        }

        // shorten the text before the first highlight so that it stays visible
        String s = result.getContent();
        // How many characters of the original content s no longer holds; every highlight offset is
        // shifted left by this before it is applied to s.
        int headLen = 0;
        if (result.getHighlightPosList() != null && result.getHighlightPosList().size() > 0) {
            HighlightPositionItem posItem = result.getHighlightPos(0);
            int firstPos = posItem.getStart();
            if (firstPos > 0) {
                // With highlight type 1, the start goes through StringUtil.toCharIndex before it
                // is used as a String index.
                if (result.getHighlightType() == 1) {
                    firstPos = StringUtil.toCharIndex(s, firstPos);
                }
                // Only the last line before the match is kept. Example: content "line1\nfoo bar
                // KEY" with start 14 gives unmatched "line1\nfoo bar ", a newline at index 5,
                // headLen 6 and unmatched "foo bar ".
                String unmatched = s.substring(0, firstPos);
                int lastLine = unmatched.lastIndexOf('\n');
                if (lastLine != -1) {
                    headLen = lastLine + 1;
                    unmatched = unmatched.substring(headLen);
                }
                // The throwaway TextView supplies a TextPaint carrying this text appearance, so
                // measurement uses that style's font.
                TextView tv = new TextView(context);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv.setTextAppearance(R.style.UIKitTextView_SecondaryText_Small_Dimmed);
                } else {
                    //noinspection deprecation
                    tv.setTextAppearance(context, R.style.UIKitTextView_SecondaryText_Small_Dimmed);
                }
                TextPaint paint = tv.getPaint();
                int maxWidth = UIUtil.dip2px(context, 300);
                float unmatchWidth = paint.measureText(unmatched);
                // If the remaining prefix is wider than 300 dp, it is ellipsized at its start and
                // headLen grows by the characters removed. Example: headLen 6 and 40 prefix chars
                // cut to 25 gives headLen 21, so a match at 46 lands at 25.
                if ((int) Math.ceil(unmatchWidth) > maxWidth) {
                    CharSequence subText = TextUtils.ellipsize(unmatched, paint, maxWidth, TextUtils.TruncateAt.START);
                    headLen += (unmatched.length() - subText.length());
                    s = subText + s.substring(firstPos);
                } else if (headLen > 0) {
                    s = "\u2026" + s.substring(headLen);
                    headLen--;
                    if (headLen < 0) {
                        headLen = 0;
                    }
                }
            }
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        // Each highlight becomes a color span. Offsets are shifted by headLen and clamped at 0, so
        // a match inside the cut prefix is squeezed toward the start.
        for (HighlightPositionItem posItem : result.getHighlightPosList()) {
            ForegroundColorSpan fcs = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.zm_highlight));
            try {
                if (result.getHighlightType() == 1) {
                    // Offsets are converted against the untrimmed content, because toCharIndex
                    // must see the text the positions refer to; only then is the trim subtracted.
                    String actualContent = result.getContent();
                    ssb.setSpan(fcs,
                            Math.max(StringUtil.toCharIndex(actualContent, posItem.getStart()) - headLen, 0),
                            Math.max(StringUtil.toCharIndex(actualContent, posItem.getEnd()) - headLen, 0),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.setSpan(fcs, Math.max(posItem.getStart() - headLen, 0), Math.max(posItem.getEnd() - headLen, 0),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                // skip a highlight whose range does not fit the text
            }
        }
        item.content = ssb;

        return item;
    }

    /**
     * Resolves the session and contact like fromSearchResult, but takes the session id from the
     * caller. A missing self buddy returns null, and a message from you to yourself is always
     * dropped, with no notes exception. Content is never set, so getContent returns null for these
     * items.
     */
    @Nullable
    public static ChatListItem fromMessage(@Nullable ZoomMessage message, String sessionId, Context context) {
        if (message == null) {
            return null;
        }

        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }

        ChatListItem item = new ChatListItem();
        item.messageId = message.getMessageID();
        item.sessionId = sessionId;
        item.senderJid = message.getSenderID();
        item.senderName = message.getSenderName();
        item.stamp = message.getStamp();
        item.displayName = item.senderName;

        if (!StringUtil.isSameString(item.sessionId, item.senderJid)) {
            ZoomChatSession sessionItem = zoomMessenger.getSessionById(item.sessionId);
            if (sessionItem != null && sessionItem.isGroup()) {
                item.isGroup = true;
                ZoomGroup group = sessionItem.getSessionGroup();
                if (group == null) {
                    return null;
                }
                item.displayName = group.getGroupDisplayName(context);
            } else {
                ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(item.sessionId);
                if (buddy == null) {
                    return null;
                }
                item.isGroup = false;
            }
        }

        if (!item.isGroup) {
            ZoomBuddy buddy = zoomMessenger.getMyself();
            if (buddy == null) {
                return null;
            }
            ZoomBuddy sessBuddy = null;
            String self_jid = buddy.getJid();

            // If the session is someone else, that buddy is the contact. Otherwise the sender is
            // the contact unless the sender is also you.
            if (!StringUtil.isSameString(self_jid, sessionId)) {
                sessBuddy = zoomMessenger.getBuddyWithJID(sessionId);
            } else {
                if (StringUtil.isSameString(self_jid, item.getSenderJid())) {
                    // filter myself im
                    return null;
                } else {
                    sessBuddy = zoomMessenger.getBuddyWithJID(item.getSenderJid());
                }
            }
            if (sessBuddy != null) {
                item.contactItem = IMAddrBookItem.fromZoomBuddy(sessBuddy);
            }
        }
        return item;
    }

    public CharSequence getContent() {
        return content;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public long getStamp() {
        return stamp;
    }

    /**
     * Identity is the message id alone, so items built by either factory for the same id compare
     * equal.
     */
    @Override
    public boolean equals(@Nullable Object object) {

        if (!(object instanceof ChatListItem)) {
            return false;
        }

        return StringUtil.isSameString(messageId, ((ChatListItem)object).getMessageId());
    }

    @Nullable
    public String getSenderJid() {
        return senderJid;
    }

    @Nullable
    public String getSenderName() {
        return senderName;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, consistent with equals comparing only the id.
        return messageId == null ? 0 : messageId.hashCode();
    }

    /**
     * Reuses convertView when one is given; otherwise it inflates the row, and only that fresh
     * view gets this item as its tag. Title, message, time and avatar are then filled from this
     * item.
     */
    @Nullable
    public View getView(@NonNull Context context, int position, @Nullable View convertView, ViewGroup parent,
                        String myJid, MemCache<String, Drawable> mPhotoCache) {
        View view = convertView;
        if (convertView == null) {
            view = View.inflate(context, R.layout.zm_mm_chats_list_item, null);
            view.setTag(this);
        }

        AvatarView avatarView = view.findViewById(R.id.avatarView);
        ZMEllipsisTextView txtTitle = view.findViewById(R.id.txtTitle);
        TextView txtMessage = view.findViewById(R.id.txtMessage);
        TextView txtTime = view.findViewById(R.id.txtTime);
        TextView txtNoteBubble = view.findViewById(R.id.txtNoteBubble);
        PresenceStateView imgPresence = view.findViewById(R.id.imgPresence);
        ImageView imgE2EFlag = view.findViewById(R.id.imgE2EFlag);

        if (txtTitle != null) {
            String disPlayName = "";
            int userStatus = 0;
            // For a non-group row, the title comes from a live buddy lookup by session id. If no
            // buddy is found, the title stays empty and userStatus stays 0.
            if (!isGroup) {
                String jid = getSessionId();
                ZoomMessenger zm = PTApp.getInstance().getZoomMessenger();
                if (zm != null) {
                    ZoomBuddy buddy = zm.getBuddyWithJID(jid);
                    if (buddy != null) {
                        buddy.getAccountStatus();
                        // Account status 1 adds the deactivated label and 2 adds the terminated
                        // label; any other value adds none.
                        if (buddy.getAccountStatus() == 1) {
                            userStatus = R.string.zm_lbl_deactivated_62074;
                        } else if (buddy.getAccountStatus() == 2) {
                            userStatus = R.string.zm_lbl_terminated_62074;
                        }

                        // if I sent the message, display the session buddy's screen name, or else the display name.
                        if (StringUtil.isSameString(myJid, getSenderJid())) {
                            disPlayName = buddy.getScreenName();
                        } else {
                            disPlayName = getDisplayName();
                        }
                    }
                }
            } else {
                disPlayName = getDisplayName();
            }

            txtTitle.setEllipsisText(disPlayName, userStatus);
        }

        if (txtMessage != null) {
            txtMessage.setSingleLine(false);
            txtMessage.setMaxLines(2);
            CharSequence content;
            // Group rows sent by others prefix the sender name, cut at its end to 150 dp, as in
            // "Name: text".
            if (isGroup() && !StringUtil.isSameString(myJid, getSenderJid())) {
                CharSequence senderItem = this.senderName;
                if (senderItem != null) {
                    senderItem = TextUtils.ellipsize(senderItem.toString(), txtMessage.getPaint(), UIUtil.dip2px(
                                    com.belrozo.videobox.VideoBoxApplication.getAppContext(), 150),
                            TextUtils.TruncateAt.END).toString();
                }
                content = TextUtils.concat(senderItem, ": ", getContent());
            } else {
                content = getContent();
            }
            txtMessage.setText(content);
        }

        // isInEditMode skips time formatting in the layout editor; a stamp of 0 or less shows an
        // empty time.
        if (txtTime != null && !txtTime.isInEditMode()) {
            if (getStamp() > 0) {
                txtTime.setText(formatTime(context, getStamp()));
            } else {
                txtTime.setText("");
            }
        }

        // The note bubble, presence and E2E flag are always hidden for these rows.
        if (txtNoteBubble != null) {
            txtNoteBubble.setVisibility(View.GONE);
        }
        imgPresence.setVisibility(View.GONE);
        imgE2EFlag.setVisibility(View.GONE);

        if (avatarView != null) {
            AvatarView.AvatarViewParams avatarParams;

            // A non-group row uses the contact's avatar, or else one made from the display name
            // and session id; a group row uses the group drawable.
            if (!isGroup) {
                if (contactItem != null) {
                    avatarParams = contactItem.getAvatarParams();
                } else {
                    avatarParams = new AvatarView.AvatarViewParams();
                    avatarParams.setNameAndId(getDisplayName(), getSessionId());
                }

            } else {
                avatarParams = new AvatarView.AvatarViewParams();
                avatarParams.setResource(R.drawable.zm_ic_avatar_group, null);
            }
            avatarView.show(avatarParams);
        }


        return view;
    }

    @Nullable
    public String getThreadId() {
        return threadId;
    }

    public long getThreadServerTime() {
        return threadServerTime;
    }

    public boolean isComment() {
        return isComment;
    }

    public boolean isGroup() {
        return isGroup;
    }

    
    /**
     * Serializable record of one message's id, send, read and thread times, sender, comment flag
     * and a count. count is also a public field, so setCount and direct writes reach the same
     * value.
     */
    public static class ChatItemCache implements Serializable {
        private String messageId;   
        private long sendTime;      
        private long readTime;      
        private String senderJid;   
        private String senderName; 
        private long threadTime;
        private boolean comment;

        public int count = 0;

        public String getMessageId() {
            return messageId;
        }

        public long getSendTime() {
            return sendTime;
        }

        public long getReadTime() {
            return readTime;
        }

        public String getSenderJid() {
            return senderJid;
        }

        public String getSenderName() {
            return senderName;
        }

        public long getThreadTime() {
            return threadTime;
        }

        public int getCount() {
            return count;
        }

        public boolean isComment() {
            return comment;
        }

        public void setComment(boolean comment) {
            this.comment = comment;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public void setReadTime(long readTime) {
            this.readTime = readTime;
        }

        public void setSenderJid(String senderJid) {
            this.senderJid = senderJid;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setThreadTime(long threadTime) {
            this.threadTime = threadTime;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }

}
