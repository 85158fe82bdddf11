// Stand-in for the Zoom SDK's us.zoom.sdk.InMeetingServiceListener: the callbacks the app's
// listeners (AgendaAdapter*, ScheduleInfoActivity) implement, with their exact signatures.
package us.zoom.sdk;

import java.util.List;

/**
 * Declares only these callbacks; the Zoom SDK's listener declares more, so a class that compiles
 * against this stub may still lack methods the real interface requires.
 */
public interface InMeetingServiceListener {
    void onActiveSpeakerVideoUserChanged(long userId);

    void onActiveVideoUserChanged(long userId);

    void onChatMessageReceived(InMeetingChatMessage message);

    void onHostAskStartVideo(long userId);

    void onHostAskUnMute(long userId);

    void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error);

    void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand);

    void onSinkAttendeeChatPriviledgeChanged(int privilege);

    void onSinkAllowAttendeeChatNotification(int privilege);

    void onMeetingLeaveComplete(long ret);

    void onMeetingNeedColseOtherMeeting(InMeetingEventHandler handler);

    void onMeetingFail(int errorCode, int internalErrorCode);

    void onMeetingUserJoin(List<Long> userList);

    void onMeetingUserLeave(List<Long> userList);

    void onMeetingUserUpdated(long userId);

    void onMeetingHostChanged(long userId);

    void onMeetingCoHostChanged(long userId);

    void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift);

    void onMeetingActiveVideo(long userId);

    void onUserVideoStatusChanged(long userId);

    void onUserNetworkQualityChanged(long userId);

    void onSilentModeChanged(boolean inSilentMode);

    void onSpotlightVideoChanged(boolean on);

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

    void onWebinarNeedRegister();

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);

    void onMeetingSecureKeyNotification(byte[] key);

    void onUserAudioStatusChanged(long userId);

    void onUserAudioTypeChanged(long userId);

    void onMyAudioSourceTypeChanged(int type);
}
