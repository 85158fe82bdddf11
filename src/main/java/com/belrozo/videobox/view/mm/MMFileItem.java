/*
 * Holds display data for one shared file: name, size, transfer progress and state, type, sender,
 * paths, share actions and integration URLs. One path builds an item from a file object: the
 * protected constructor copies its fields and share actions, then fromFile hands the object to the
 * content manager. The other path, fromMessage, builds an item from a file message, reading the
 * message's file and transfer info. Sender names come from the PTApp messenger when only an id is
 * known. getDurationFor reports the latest share time, falling back to the stamp.
 */
package com.belrozo.videobox.view.mm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomFile;
import com.belrozo.videobox.ptapp.mm.ZoomFileShareInfo;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.ptapp.mm.ZoomShareAction;
import com.belrozo.videobox.util.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.StringUtil;

public class MMFileItem implements Serializable {
    
    /**
     * Pairs a count with its share records; attached to an item only through setShareGroups.
     */
    public static class ShareActionGroup {

        int count;
        
        @NonNull
        List<ShareActionRecord> records = new ArrayList<>();
    }
    
    public static class ShareActionRecord {

        int kind;

        int total;

    }

    private long stamp;
    
    @Nullable
    private String fileName;
    
    @Nullable
    private String localPath;
    
    private int size;
    
    private int bitsPerSecond;
    
    private int transferredSize;
    
    private boolean downloaded;

    private int transferState;
    
    /**
     * Starts empty; addJid appends without checking duplicates, and getJids returns this same
     * list.
     */
    @NonNull
    private List<String> jids = new ArrayList<>();
    
    private int fileType;
    
    @Nullable
    private String senderId;
    
    @Nullable
    private String senderName;
    private String chatSessionId;
    private int shareCount;
    
    @Nullable
    private String picturePreviewPath;
    
    private String webFileId;
    private boolean deletePending;
    
    private boolean downloading;
    
    private boolean selected;
    
    private List<FileShareAction> shareActions;
    private List<ShareActionGroup> shareGroups;
    private String previewUrl;
    private String downloadUrl;
    private String thumbnailUrl;

    public MMFileItem() {

    }

    /**
     * A null file leaves every field at its default. The order matters, because the sender name
     * lookup below reads the senderId just set.
     */
    protected MMFileItem(@Nullable ZoomFile zoomFile) {
        if (zoomFile == null) {
            return;
        }

        setDownloaded(zoomFile.isFileDownloaded());
        setDownloading(zoomFile.isFileDownloading());
        setSize(zoomFile.getFileSize());
        setTransferState(zoomFile.getFileTransferState());
        setFileType(zoomFile.getFileType());
        setFileName(zoomFile.getFileName());
        setFileUrl(zoomFile.getFileURL());
        setLocalPath(zoomFile.getLocalPath());
        setSessionId(zoomFile.getSessionID());
        setRawTransferredSize(zoomFile.getTransferredSize());
        setStamp(zoomFile.getTimeStamp());
        setSenderId(zoomFile.getOwner());
        setWebFileId(zoomFile.getWebFileID());
        setDeletePending(zoomFile.isDeletePending());
        setPicturePreviewPath(zoomFile.getPicturePreviewPath());

        ZoomFileShareInfo shareInfo = zoomFile.getShareInfo();
        if (shareInfo != null) {
            long count = shareInfo.getShareActionCount();
            List<FileShareAction> actions = new ArrayList<>();
            // Uses a long index to match the long share action count. Null actions are skipped, so
            // the list can be shorter than the count.
            for (long i = 0; i < count; ++i) {
                ZoomShareAction action = shareInfo.getShareAction(i);
                if (action != null) {
                    actions.add(FileShareAction.fromZoomShareAction(action));
                }
            }
            setShareActions(actions);
        }

        if (!StringUtil.isEmptyOrNull(senderId)) {
            ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
            if (zoomMessenger == null) {
                // With no messenger, the constructor returns here, so the integration info below
                // is not read.
                return;
            }

            ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(senderId);
            if (buddy != null) {
                setSenderName(buddy.getScreenName());
            }
        }
        PTAppProtos.FileIntegrationInfo integrationInfo = zoomFile.getFileIntegrationShareInfo();
        if (integrationInfo != null) {
            setIntegrationId(integrationInfo.getId());
            setIntegrationType(integrationInfo.getType());
            setIntegrationFileName(integrationInfo.getFileName());
            setIntegrationFileSize(integrationInfo.getFileSize());
            setPreviewUrl(integrationInfo.getPreviewUrl());
            setDownloadUrl(integrationInfo.getDownloadUrl());
            setThumbnailUrl(integrationInfo.getThumbnailUrl());
        }
    }

    /**
     * Returns null when the messenger, session, message, file info or transfer info is missing.
     */
    public static MMFileItem fromMessage(String sessionId, String messageId) {
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }

        ZoomChatSession chatSession = zoomMessenger.getSessionById(sessionId);
        if (chatSession == null) {
            return null;
        }

        ZoomMessage message = chatSession.getMessageById(messageId);
        if (message == null) {
            return null;
        }

        ZoomMessage.FileInfo fileInfo = message.getFileInfo();
        if (fileInfo == null) {
            return null;
        }

        ZoomMessage.FileTransferInfo transferInfo = message.getFileTransferInfo();
        if (transferInfo == null) {
            return null;
        }
        MMFileItem fileItem = new MMFileItem();
        fileItem.fileName = fileInfo.name;
        // An empty file name falls back to the message id, so the item always has some name.
        if (TextUtils.isEmpty(fileItem.fileName)) {
            fileItem.fileName = message.getMessageID();
        }
        // Each cast keeps only the low 32 bits of its long value, so values past the int range do
        // not survive.
        fileItem.bitsPerSecond = (int) transferInfo.bitsPerSecond;
        fileItem.transferredSize = (int) transferInfo.transferredSize;
        fileItem.size = (int) fileInfo.size;

        // map the message type to the file type
        switch (message.getMessageType()) {
            // Types 1 and 2 keep their number, and 5, 6, 13 and 15 become 4, 5, 6 and 7. Any other
            // type becomes 100. Type 7 is what isIntegrationShare tests.
            case 1:
                fileItem.fileType = 1;
                break;
            case 2:
                fileItem.fileType = 2;
                break;
            case 5:
                fileItem.fileType = 4;
                break;
            case 6:
                fileItem.fileType = 5;
                break;
            case 13:
                fileItem.fileType = 6;
                break;
            case 15:
                fileItem.fileType = 7;
                // Only the three URLs are stored from the integration info;
                // getPreviewOrDownloadUrl chooses among them.
                PTAppProtos.FileIntegrationInfo integrationInfo = message.getFileIntegrationShareInfo();
                if (integrationInfo != null) {
                    integrationInfo.getId();
                    integrationInfo.getType();
                    integrationInfo.getFileName();
                    integrationInfo.getFileSize();

                    fileItem.previewUrl = integrationInfo.getPreviewUrl();
                    fileItem.downloadUrl = integrationInfo.getDownloadUrl();
                    fileItem.thumbnailUrl = integrationInfo.getThumbnailUrl();
                }
                break;
            default:
                fileItem.fileType = 100;
                break;
        }

        fileItem.transferState = transferInfo.state;
        fileItem.localPath = message.getLocalFilePath();
        fileItem.picturePreviewPath = message.getPicturePreviewPath();

        fileItem.senderId = message.getSenderID();
        fileItem.senderName = message.getSenderName();

        fileItem.stamp = message.getStamp();

        // State 16 counts as downloaded only if the local path holds a valid image file. Otherwise
        // only state 13 counts, and state 10 alone marks downloading.
        if (transferInfo.state == 16) {
            fileItem.downloaded = ImageUtil.isValidImageFile(fileItem.getLocalPath());
        } else {
            fileItem.downloaded = transferInfo.state == 13;
        }

        fileItem.downloading = transferInfo.state == 10;

        return fileItem;
    }

    @NonNull
    public static MMFileItem fromFile(@NonNull ZoomFile zoomFile, @NonNull MMFileContentMgr fileContentMgr) {

        // The item is fully built before zoomFile reaches destroyFileObject, because the
        // constructor reads from it.
        MMFileItem fileItem = new MMFileItem(zoomFile);

        fileContentMgr.destroyFileObject(zoomFile);

        return fileItem;
    }


    public String getWebFileId() {
        return webFileId;
    }

    public boolean isDeletePending() {
        return deletePending;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /**
     * True only for type 7, which fromMessage sets for message type 15.
     */
    public boolean isIntegrationShare() {
        return fileType == 7;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBitsPerSecond(int bitsPerSecond) {
        this.bitsPerSecond = bitsPerSecond;
    }

    public void setTransferredSize(int transferredSize) {
        this.transferredSize = transferredSize;
    }

    public void setDeletePending(boolean deletePending) {
        this.deletePending = deletePending;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIntegrationFileName(String integrationFileName) {

    }

    public void setIntegrationFileSize(long integrationFileSize) {

    }

    public void setIntegrationId(String integrationId) {

    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setIntegrationType(int integrationType) {

    }

    public void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTransferState(int transferState) {
        this.transferState = transferState;
    }

    public void addJid(String jid) {
        jids.add(jid);
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getBitsPerSecond() {
        return bitsPerSecond;
    }

    public void setFileUrl(String fileUrl) {

    }

    public int getTransferredSize() {
        return transferredSize;
    }

    public void setLocalPath(@Nullable String localPath) {
        this.localPath = localPath;
    }

    /**
     * Returns the first non-empty URL among preview, download and thumbnail, in that order, and ""
     * when all are empty or null.
     */
    public String getPreviewOrDownloadUrl() {
        if (!StringUtil.isEmptyOrNull(previewUrl)) {
            return previewUrl;
        }
        if (!StringUtil.isEmptyOrNull(downloadUrl)) {
            return downloadUrl;
        }
        if (!StringUtil.isEmptyOrNull(thumbnailUrl)) {
            return thumbnailUrl;
        }
        return "";
    }

    public void setShareGroups(List<ShareActionGroup> shareGroups) {
        this.shareGroups = shareGroups;
    }

    @Nullable
    public String getFileName() {
        return fileName;
    }

    public void setSenderId(@Nullable String senderId) {
        this.senderId = senderId;
    }

    public int getSize() {
        return size;
    }

    public void setSenderName(@Nullable String senderName) {
        this.senderName = senderName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTransferState() {
        return transferState;
    }

    public void setPicturePreviewPath(@Nullable String picturePreviewPath) {
        this.picturePreviewPath = picturePreviewPath;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getFileType() {
        return fileType;
    }

    public void setChatSessionId(String chatSessionId) {
        this.chatSessionId = chatSessionId;
    }

    public void setSessionId(String sessionID) {

    }
    
    /**
     * A null jid matches every share action, so this is the latest share time of any kind.
     */
    public long getDuration() {
        return getDurationFor(null);
    }

    public void setShareActions(List<FileShareAction> shareActions) {
        this.shareActions = shareActions;
    }

    // latest share time among the matching share actions, or the stamp if there is none
    public long getDurationFor(String jid) {
        // Example: actions at 100 for jid a and 250 for jid b give 100 for "a", 250 for null, and
        // the stamp for an unknown jid.
        long maxDuration = 0;
        if (shareActions != null && shareActions.size() > 0) {
            for (FileShareAction action : shareActions) {
                if (StringUtil.isEmptyOrNull(jid) || StringUtil.isSameString(jid, action.getTargetJid())) {
                    long duration = action.getShareTime();
                    if (duration > maxDuration) {
                        maxDuration = duration;
                    }
                }
            }
        }
        // Share times of 0 or less never raise the maximum, so only positive times replace the
        // stamp.
        if (maxDuration <= 0) {
            return getStamp();
        }
        return maxDuration;
    }

    public void setPendingUpload(boolean pendingUpload) {

    }

    @Nullable
    public String getLocalPath() {
        return localPath;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    /**
     * Null until setShareGroups is called.
     */
    public List<ShareActionGroup> getShareGroups() {
        return shareGroups;
    }

    public void setRawTransferredSize(int transferredSize) {

    }

    public void setWebFileId(String webFileId) {
        this.webFileId = webFileId;
    }

    /**
     * Returns the live list, so changes made by callers change this item.
     */
    @NonNull
    public List<String> getJids() {
        return jids;
    }

    @Nullable
    public String getSenderId() {
        return senderId;
    }

    @Nullable
    public String getSenderName() {
        return senderName;
    }

    @Nullable
    public String getPicturePreviewPath() {
        return picturePreviewPath;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getChatSessionId() {
        return chatSessionId;
    }

    /**
     * Null when the item came from fromMessage or from a file with no share info.
     */
    public List<FileShareAction> getShareActions() {
        return shareActions;
    }

    public long getStamp() {
        return stamp;
    }

}
