package com.torritra;

/**
 * Holds the view ids from R.id under the same names, so code can name a view through this class
 * instead of R.id. Every field is a public static final int. The class is final, so it cannot be
 * subclassed, but it still has the implicit public constructor.
 */
public final class ViewIds {

    // Assigned in the static initializer below
    public static final int btnSubmit;
    public static final int galleryImage;
    public static final int imgMain;
    public static final int imgSelection;
    public static final int lin_no_search_result_found;
    public static final int photoGrid;
    public static final int progressBar;
    public static final int selectedImageNum;
    public static final int toolbar_title;
    public static final int tvImagesSelected;

    /**
     * From here on, each field is initialized right where it is declared. If the R.id field is a
     * compile-time constant, this field becomes a constant variable too, and code using it gets
     * the number inlined at compile time. When R.id changes, that code must be recompiled along
     * with this class, or it keeps the old number. If the R.id field is not constant, the value is
     * instead read during class initialization, like the blank finals.
     */
    public static final int viewLanguage = R.id.viewLanguage;
    public static final int txtTopic = R.id.txtTopic;
    public static final int txtTerms = R.id.txtTerms;
    public static final int viewEmailandPhone = R.id.viewEmailandPhone;
    public static final int viewHintDomainNormal = R.id.viewHintDomainNormal;
    public static final int viewPhone = R.id.viewPhone;
    public static final int viewLookingFor = R.id.viewLookingFor;
    public static final int txtPresenceStatus = R.id.txtPresenceStatus;
    public static final int viewHintEmailNormal = R.id.viewHintEmailNormal;
    public static final int viewHintEmailError = R.id.viewHintEmailError;
    public static final int viewLineEmailNormal = R.id.viewLineEmailNormal;
    public static final int viewLineEmailError = R.id.viewLineEmailError;
    public static final int viewSwitchBottom = R.id.viewSwitchBottom;
    public static final int viewDeactivateAccount = R.id.viewDeactivateAccount;
    public static final int viewnewPasswordInActive = R.id.viewnewPasswordInActive;
    public static final int viewnewPasswordActive = R.id.viewnewPasswordActive;
    public static final int viewConfirmPasswordInActive = R.id.viewConfirmPasswordInActive;
    public static final int viewConfirmPasswordActive = R.id.viewConfirmPasswordActive;

    /**
     * Each name here matches its R.id name exactly. Renaming a field without renaming the resource
     * id, or the reverse, breaks the build at this line. It does not silently fall back to another
     * view.
     */
    public static final int txtTime = R.id.txtTime;
    public static final int txtUnreadMessageCount = R.id.txtUnreadMessageCount;
    public static final int unreadLabel = R.id.unreadLabel;

    /**
     * Names that differ only in letter case are separate fields pointing at separate R.id entries.
     * Examples further down are viewPager and viewpager, webView and webview, videoView and
     * videoview. Mixing one up with the other compiles fine, but finds a different view, or none
     * at all.
     */
    public static final int vTitleBar = R.id.vTitleBar;
    public static final int viewContent = R.id.viewContent;
    public static final int viewGif = R.id.viewGif;
    public static final int viewImage = R.id.viewImage;
    public static final int viewLogin = R.id.viewLogin;
    public static final int viewBottom = R.id.viewBottom;
    public static final int txtViewAll = R.id.txtViewAll;
    public static final int txtTabLabel = R.id.txtTabLabel;
    public static final int txtRole = R.id.txtRole;
    public static final int txtPassword = R.id.txtPassword;
    public static final int txtSlaInfo = R.id.txtSlaInfo;
    public static final int videoWebView = R.id.videoWebView;
    public static final int txtSentFailed = R.id.txtSentFailed;
    public static final int vSignInUp = R.id.vSignInUp;
    public static final int underOrganisers = R.id.underOrganisers;
    public static final int txtSignInToJoin = R.id.txtSignInToJoin;


    /**
     * This block is roughly alphabetical. Ids that begin with a lowercase word stay in their own
     * runs (txt_, ucrop, v_, vcv_). Keeping the order makes duplicate declarations easy to spot. A
     * duplicate field name is a compile error in any case.
     */
    public static final int txtNotificationKeywords = R.id.txtNotificationKeywords;
    public static final int txtNotificationWhen = R.id.txtNotificationWhen;
    public static final int txtNotifyDes = R.id.txtNotifyDes;
    public static final int txtNum = R.id.txtNum;
    public static final int txtNumDes = R.id.txtNumDes;
    public static final int txtNumOfImage = R.id.txtNumOfImage;
    public static final int txtNumber = R.id.txtNumber;
    public static final int txtOfferHeading = R.id.txtOfferHeading;
    public static final int txtOfferingLookingFor = R.id.txtOfferingLookingFor;
    public static final int txtOfferingSpinner = R.id.txtOfferingSpinner;
    public static final int txtOk = R.id.txtOk;
    public static final int txtOneBuddyName = R.id.txtOneBuddyName;
    public static final int txtOneDialState = R.id.txtOneDialState;
    public static final int txtOnlySignJoin = R.id.txtOnlySignJoin;
    public static final int txtOptVideoCall = R.id.txtOptVideoCall;
    public static final int txtOptVoiceCall = R.id.txtOptVoiceCall;
    public static final int txtOrganization = R.id.txtOrganization;
    public static final int txtOtherNumbers = R.id.txtOtherNumbers;
    public static final int txtPMI = R.id.txtPMI;
    public static final int txtParticipantProfileName = R.id.txtParticipantProfileName;
    public static final int txtPauseRecord = R.id.txtPauseRecord;
    public static final int txtPeopleLiked = R.id.txtPeopleLiked;
    public static final int txtPercent = R.id.txtPercent;
    public static final int txtPhoneNumber = R.id.txtPhoneNumber;
    public static final int txtPlayChimeDesc = R.id.txtPlayChimeDesc;
    public static final int txtPlayMessageRaiseHandChimeDesc = R.id.txtPlayMessageRaiseHandChimeDesc;
    public static final int txtPositive = R.id.txtPositive;
    public static final int txtPrivacy = R.id.txtPrivacy;
    public static final int txtPrivateAnswer = R.id.txtPrivateAnswer;
    public static final int txtPrivateStatus = R.id.txtPrivateStatus;
    public static final int txtPrivately = R.id.txtPrivately;
    public static final int txtProcess = R.id.txtProcess;
    public static final int txtProgress = R.id.txtProgress;
    public static final int txtProxyServer = R.id.txtProxyServer;
    public static final int txtQAOpenNumber = R.id.txtQAOpenNumber;
    public static final int txtQuestion = R.id.txtQuestion;
    public static final int txtQuestionIndex = R.id.txtQuestionIndex;
    public static final int txtQuestionName = R.id.txtQuestionName;
    public static final int txtQuestionTime = R.id.txtQuestionTime;
    public static final int txtQuickSearchChar = R.id.txtQuickSearchChar;
    public static final int txtQuitGroup = R.id.txtQuitGroup;
    public static final int txtQuizQuestion = R.id.txtQuizQuestion;
    public static final int txtQuizTime = R.id.txtQuizTime;
    public static final int txtRank = R.id.txtRank;
    public static final int txtRating = R.id.txtRating;
    public static final int txtRatingNew = R.id.txtRatingNew;
    public static final int txtRatio = R.id.txtRatio;
    public static final int txtRcdHintText = R.id.txtRcdHintText;
    public static final int txtReadMore = R.id.txtReadMore;
    public static final int txtReadOnlyMessage = R.id.txtReadOnlyMessage;
    public static final int txtRecordLocationDesc = R.id.txtRecordLocationDesc;
    public static final int txtRecordStartTime = R.id.txtRecordStartTime;
    public static final int txtRecordStatus = R.id.txtRecordStatus;
    public static final int txtRecording = R.id.txtRecording;
    public static final int txtRegError = R.id.txtRegError;
    public static final int txtRegisterServer = R.id.txtRegisterServer;
    public static final int txtRegisterSipNo = R.id.txtRegisterSipNo;
    public static final int txtRegistrationExpiry = R.id.txtRegistrationExpiry;
    public static final int txtRejoinMsgMessage = R.id.txtRejoinMsgMessage;
    public static final int txtRejoinMsgTitle = R.id.txtRejoinMsgTitle;
    public static final int txtRepeatType = R.id.txtRepeatType;
    public static final int txtReportProblem = R.id.txtReportProblem;
    public static final int txtResumeRecord = R.id.txtResumeRecord;
    public static final int txtResumeStop = R.id.txtResumeStop;
    public static final int txtRetry = R.id.txtRetry;
    public static final int txtRoomName = R.id.txtRoomName;
    public static final int txtRules = R.id.txtRules;
    public static final int txtSave = R.id.txtSave;
    public static final int txtScheduleFor = R.id.txtScheduleFor;
    public static final int txtScreenName = R.id.txtScreenName;
    public static final int txtScreenSubName = R.id.txtScreenSubName;
    public static final int txtSeatNumber = R.id.txtSeatNumber;
    public static final int txtSelectedCount = R.id.txtSelectedCount;
    public static final int txtSelectionCount = R.id.txtSelectionCount;
    public static final int txtSendFeedBack = R.id.txtSendFeedBack;
    public static final int txtSending = R.id.txtSending;
    public static final int txtServerError = R.id.txtServerError;
    public static final int txtSession = R.id.txtSession;
    public static final int txtSessionHeading = R.id.txtSessionHeading;
    public static final int txtSessionLive = R.id.txtSessionLive;
    public static final int txtSessionTime = R.id.txtSessionTime;
    public static final int txtShareFiles = R.id.txtShareFiles;
    public static final int txtShareImages = R.id.txtShareImages;
    public static final int txtSharedLineTab = R.id.txtSharedLineTab;
    public static final int txtSharingTitle = R.id.txtSharingTitle;
    public static final int txtShowJoinLeaveTip = R.id.txtShowJoinLeaveTip;
    public static final int txtShowJoinLeaveTipDesc = R.id.txtShowJoinLeaveTipDesc;
    public static final int txtShowNoVideo = R.id.txtShowNoVideo;
    public static final int txtShowNoVideoDesc = R.id.txtShowNoVideoDesc;
    public static final int txtSipError = R.id.txtSipError;
    public static final int txtSipPassword = R.id.txtSipPassword;
    public static final int txtSipUnavailable = R.id.txtSipUnavailable;
    public static final int txtSipUsername = R.id.txtSipUsername;
    public static final int txtSiteName = R.id.txtSiteName;
    public static final int txtSnoozed = R.id.txtSnoozed;
    public static final int txtSpeaker = R.id.txtSpeaker;
    public static final int txtSpeakerStatus = R.id.txtSpeakerStatus;
    public static final int txtSponsor = R.id.txtSponsor;
    public static final int txtSponsorByName = R.id.txtSponsorByName;
    public static final int txtSsoDomain = R.id.txtSsoDomain;
    /**
     * Misspelled names such as txtStallNmber are kept exactly as written. They have to match the
     * id declared in the layout resources character for character.
     */
    public static final int txtStallNmber = R.id.txtStallNmber;
    public static final int txtStarDes = R.id.txtStarDes;
    public static final int txtStarredMessage = R.id.txtStarredMessage;
    public static final int txtStartingRecord = R.id.txtStartingRecord;
    public static final int txtStatus = R.id.txtStatus;
    public static final int txtStorageName = R.id.txtStorageName;
    public static final int txtSubLabel = R.id.txtSubLabel;
    public static final int txtSubTitle = R.id.txtSubTitle;
    public static final int txtSuccessMsg = R.id.txtSuccessMsg;
    public static final int txtSuggestion = R.id.txtSuggestion;
    public static final int txtSummary = R.id.txtSummary;
    public static final int txtTabFilesLabel = R.id.txtTabFilesLabel;
    public static final int txtTabMessagesLabel = R.id.txtTabMessagesLabel;
    public static final int txtTabelName = R.id.txtTabelName;
    public static final int txtTagHeading = R.id.txtTagHeading;
    public static final int txtTeamHeading = R.id.txtTeamHeading;
    public static final int txtTeleInfoTitle = R.id.txtTeleInfoTitle;
    public static final int txtTellUs = R.id.txtTellUs;
    public static final int txtTestimonial = R.id.txtTestimonial;
    public static final int txtThanks = R.id.txtThanks;
    public static final int txtTimeFrom = R.id.txtTimeFrom;
    public static final int txtTimeInterval = R.id.txtTimeInterval;
    public static final int txtTimeTo = R.id.txtTimeTo;
    public static final int txtTimeZone = R.id.txtTimeZone;
    public static final int txtTimedChatHintMsg = R.id.txtTimedChatHintMsg;
    public static final int txtTimer = R.id.txtTimer;
    public static final int txtTimerTable = R.id.txtTimerTable;
    public static final int txtTips = R.id.txtTips;
    public static final int txtTitle = R.id.txtTitle;
    public static final int txtTitleDirectNumber = R.id.txtTitleDirectNumber;
    public static final int txtTitleEnable = R.id.txtTitleEnable;
    public static final int txtTopicCannotEditTip = R.id.txtTopicCannotEditTip;
    public static final int txtTranslateSpeed = R.id.txtTranslateSpeed;
    public static final int txtTransportListHeading = R.id.txtTransportListHeading;
    public static final int txtTransportProtocol = R.id.txtTransportProtocol;
    public static final int txtTurnOnNotification = R.id.txtTurnOnNotification;
    public static final int txtURL = R.id.txtURL;
    public static final int txtUnlimited = R.id.txtUnlimited;
    public static final int txtUnreadHintDes = R.id.txtUnreadHintDes;
    public static final int txtUpVoteCount = R.id.txtUpVoteCount;
    public static final int txtUrl = R.id.txtUrl;
    public static final int txtUsePMI = R.id.txtUsePMI;
    public static final int txtUserIdentity = R.id.txtUserIdentity;
    public static final int txtUserType = R.id.txtUserType;
    public static final int txtValue = R.id.txtValue;
    public static final int txtVanityURL = R.id.txtVanityURL;
    public static final int txtVersion = R.id.txtVersion;
    public static final int txtVersionName = R.id.txtVersionName;
    public static final int txtVideDesc = R.id.txtVideDesc;
    public static final int txtViewAllExhibitor = R.id.txtViewAllExhibitor;
    public static final int txtViewAllLeaderboard = R.id.txtViewAllLeaderboard;
    public static final int txtViewAllMeeting = R.id.txtViewAllMeeting;
    public static final int txtViewAllSession = R.id.txtViewAllSession;
    public static final int txtViewAllSpeaker = R.id.txtViewAllSpeaker;
    public static final int txtViewAllSponsor = R.id.txtViewAllSponsor;
    public static final int txtViewUnreadMsg = R.id.txtViewUnreadMsg;
    public static final int txtVoiceBubble = R.id.txtVoiceBubble;
    public static final int txtVoicelength = R.id.txtVoicelength;
    public static final int txtVoicemail = R.id.txtVoicemail;
    public static final int txtVoteCountWithTime = R.id.txtVoteCountWithTime;
    public static final int txtWaiting = R.id.txtWaiting;
    public static final int txtWaitingLiveAnswer = R.id.txtWaitingLiveAnswer;
    public static final int txtWaitingPromt = R.id.txtWaitingPromt;
    public static final int txtWarnMsg = R.id.txtWarnMsg;
    public static final int txtWelcome = R.id.txtWelcome;
    public static final int txtWhen = R.id.txtWhen;
    public static final int txtWinnerRank = R.id.txtWinnerRank;
    public static final int txt_auto_select_description = R.id.txt_auto_select_description;
    public static final int txt_call_me = R.id.txt_call_me;
    public static final int txt_call_me_description = R.id.txt_call_me_description;
    public static final int txt_department = R.id.txt_department;
    public static final int txt_job_title = R.id.txt_job_title;
    public static final int txt_location = R.id.txt_location;
    public static final int txt_my_phone_number = R.id.txt_my_phone_number;
    public static final int txt_presence = R.id.txt_presence;

    /**
     * The fields from here to the end of the class mix view ids with ids that are used as tags or
     * constants rather than views. Examples are view_tag_native_id,
     * visible_removing_fragment_view_tag and zm_used_for_package_name_retrieval. All of them are
     * still plain ints from R.id. Nothing in this class sets them apart.
     */
    public static final int txtpending = R.id.txtpending;
    public static final int ucrop = R.id.ucrop;
    public static final int ucrop_frame = R.id.ucrop_frame;
    public static final int ucrop_photobox = R.id.ucrop_photobox;
    public static final int unchecked = R.id.unchecked;
    public static final int underDesignation = R.id.underDesignation;
    public static final int underIndustries = R.id.underIndustries;
    public static final int uniform = R.id.uniform;
    public static final int unknown = R.id.unknown;
    public static final int unlabeled = R.id.unlabeled;
    public static final int unlock_msg = R.id.unlock_msg;
    public static final int unreadBubble = R.id.unreadBubble;
    public static final int unread_and_notification = R.id.unread_and_notification;
    public static final int unread_layout = R.id.unread_layout;
    public static final int unsupport = R.id.unsupport;
    public static final int up = R.id.up;
    public static final int upComingListView = R.id.upComingListView;
    public static final int upcommingMeetingsBtn = R.id.upcommingMeetingsBtn;
    public static final int uploadProgress = R.id.uploadProgress;
    public static final int uploadProgressBar = R.id.uploadProgressBar;
    public static final int urlDelete = R.id.urlDelete;
    public static final int urlLoadingStop = R.id.urlLoadingStop;
    public static final int urlRefresh = R.id.urlRefresh;
    public static final int useLogo = R.id.useLogo;
    public static final int user_control_mask = R.id.user_control_mask;
    public static final int vBOStatusChange = R.id.vBOStatusChange;
    public static final int vCallRoom = R.id.vCallRoom;
    public static final int vH323Info = R.id.vH323Info;
    public static final int vH323MeetingPassword = R.id.vH323MeetingPassword;
    public static final int vOnHoldView = R.id.vOnHoldView;
    public static final int vWaitingRoomView = R.id.vWaitingRoomView;
    public static final int v_selected = R.id.v_selected;
    public static final int value = R.id.value;
    public static final int vcv_img_fullscreen = R.id.vcv_img_fullscreen;
    public static final int vcv_img_play = R.id.vcv_img_play;
    public static final int vcv_seekbar = R.id.vcv_seekbar;
    public static final int vcv_txt_elapsed = R.id.vcv_txt_elapsed;
    public static final int vcv_txt_total = R.id.vcv_txt_total;
    public static final int verifyingMeetingId = R.id.verifyingMeetingId;
    public static final int vertical = R.id.vertical;
    public static final int verticalLineMain = R.id.verticalLineMain;
    public static final int verticleDivider = R.id.verticleDivider;
    public static final int videoBtn = R.id.videoBtn;
    public static final int videoContainer = R.id.videoContainer;
    public static final int videoRow = R.id.videoRow;
    public static final int videoView = R.id.videoView;
    public static final int video_info_container = R.id.video_info_container;
    public static final int video_loader = R.id.video_loader;
    public static final int video_title = R.id.video_title;
    public static final int video_view_container = R.id.video_view_container;
    /**
     * Generic names like view, view2 and view3 are only as specific as the layout that declares
     * them. The same id can appear in many layouts, so look-ups must be made on the right parent
     * view.
     */
    public static final int view = R.id.view;
    public static final int view2 = R.id.view2;
    public static final int view3 = R.id.view3;
    public static final int viewCaptionBelow = R.id.viewCaptionBelow;
    public static final int viewDecline = R.id.viewDecline;
    public static final int viewDivider = R.id.viewDivider;
    public static final int viewDividerBottom = R.id.viewDividerBottom;
    public static final int viewEmail = R.id.viewEmail;
    public static final int viewFeedback = R.id.viewFeedback;
    public static final int viewFooterDivider = R.id.viewFooterDivider;
    public static final int viewForeground = R.id.viewForeground;
    public static final int viewFrame = R.id.viewFrame;
    public static final int viewFrom = R.id.viewFrom;
    public static final int viewHeader = R.id.viewHeader;
    public static final int viewHintDomainError = R.id.viewHintDomainError;
    public static final int viewImgBkg = R.id.viewImgBkg;
    public static final int viewKonfetti = R.id.viewKonfetti;
    public static final int viewLeft = R.id.viewLeft;
    public static final int viewLine = R.id.viewLine;
    public static final int viewLineDomainError = R.id.viewLineDomainError;
    public static final int viewLineDomainNormal = R.id.viewLineDomainNormal;
    public static final int viewMeetingActive = R.id.viewMeetingActive;
    public static final int viewMeetingInactive = R.id.viewMeetingInactive;
    public static final int viewMeetingLocationActive = R.id.viewMeetingLocationActive;
    public static final int viewMeetingLocationInactive = R.id.viewMeetingLocationInactive;
    public static final int viewMeetingReaction = R.id.viewMeetingReaction;
    public static final int viewNotification = R.id.viewNotification;
    public static final int viewPaddingTop = R.id.viewPaddingTop;
    public static final int viewPager = R.id.viewPager;
    public static final int viewPagerInfo = R.id.viewPagerInfo;
    public static final int viewPagerLogo = R.id.viewPagerLogo;
    public static final int viewPagerMeeting = R.id.viewPagerMeeting;
    public static final int viewPagerPhoto = R.id.viewPagerPhoto;
    public static final int viewPagerSchedule = R.id.viewPagerSchedule;
    public static final int viewPlaceHolder = R.id.viewPlaceHolder;
    public static final int viewPrivacyPolicy = R.id.viewPrivacyPolicy;
    public static final int viewProfile = R.id.viewProfile;
    public static final int viewPushNotification = R.id.viewPushNotification;
    public static final int viewRating = R.id.viewRating;
    public static final int viewRatingNew = R.id.viewRatingNew;
    public static final int viewRegisterBorder = R.id.viewRegisterBorder;
    public static final int viewResetPassword = R.id.viewResetPassword;
    public static final int viewRight = R.id.viewRight;
    public static final int viewSelected = R.id.viewSelected;
    public static final int viewSmsNotification = R.id.viewSmsNotification;
    public static final int viewTags = R.id.viewTags;
    public static final int viewTo = R.id.viewTo;
    public static final int viewVenueDivide = R.id.viewVenueDivide;
    public static final int viewVideo = R.id.viewVideo;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int view_overlay = R.id.view_overlay;
    public static final int view_switcher = R.id.view_switcher;
    public static final int view_tag_instance_handle = R.id.view_tag_instance_handle;
    public static final int view_tag_native_id = R.id.view_tag_native_id;
    public static final int viewfinder_view = R.id.viewfinder_view;
    /**
     * This is separate from viewPager above. The two fields read two different R.id entries.
     */
    public static final int viewpager = R.id.viewpager;
    /**
     * This is separate from videoView above, for the same reason as viewpager.
     */
    public static final int videoview = R.id.videoview;
    public static final int visible = R.id.visible;
    public static final int visibleToYouLinear = R.id.visibleToYouLinear;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static final int voicemailTab = R.id.voicemailTab;
    public static final int vpIndexer = R.id.vpIndexer;
    public static final int vp_photos = R.id.vp_photos;
    public static final int waitApproval = R.id.waitApproval;
    public static final int waitingAnimation = R.id.waitingAnimation;
    public static final int waitingJoinView = R.id.waitingJoinView;
    public static final int waitingProgress = R.id.waitingProgress;
    public static final int waitingView = R.id.waitingView;
    public static final int webLoadingProgress = R.id.webLoadingProgress;
    public static final int webView = R.id.webView;
    public static final int webheader = R.id.webheader;
    public static final int webinarChatBuddyListView = R.id.webinarChatBuddyListView;
    public static final int webkitWebView1 = R.id.webkitWebView1;
    /**
     * This is separate from webView above. The two differ only in case.
     */
    public static final int webview = R.id.webview;
    public static final int webviewContainer = R.id.webviewContainer;
    public static final int webviewInfoAboutDescription = R.id.webviewInfoAboutDescription;
    public static final int webviewPage = R.id.webviewPage;
    public static final int webviewProgress = R.id.webviewProgress;
    public static final int webviewProgressVimeo = R.id.webviewProgressVimeo;
    public static final int wide = R.id.wide;
    public static final int window = R.id.window;
    public static final int winnerDividerBottom = R.id.winnerDividerBottom;
    public static final int winnerDividerTop = R.id.winnerDividerTop;
    public static final int withText = R.id.withText;
    public static final int wlcImg = R.id.wlcImg;
    public static final int wlcViewpager = R.id.wlcViewpager;
    public static final int worm = R.id.worm;
    public static final int wrap = R.id.wrap;
    public static final int wrap_content = R.id.wrap_content;
    public static final int wrapper_controls = R.id.wrapper_controls;
    public static final int wrapper_reset_rotate = R.id.wrapper_reset_rotate;
    public static final int wrapper_rotate_by_angle = R.id.wrapper_rotate_by_angle;
    public static final int wrapper_states = R.id.wrapper_states;
    public static final int wvCustomText = R.id.wvCustomText;
    public static final int wvSocialWall = R.id.wvSocialWall;
    public static final int wvVideo = R.id.wvVideo;
    public static final int wvVideoVimeo = R.id.wvVideoVimeo;
    public static final int youtubeWebView = R.id.youtubeWebView;
    public static final int youtube_button = R.id.youtube_button;
    public static final int youtube_player_seekbar = R.id.youtube_player_seekbar;
    public static final int youtube_view = R.id.youtube_view;

    /**
     * Ids with the zm prefix follow the same rule as the rest. Each field mirrors the R.id field
     * of the same name, and changes whenever that resource id changes.
     */
    public static final int zmMaterialActionButtonLayout = R.id.zmMaterialActionButtonLayout;
    public static final int zmMeetingOptions = R.id.zmMeetingOptions;
    public static final int zmPmiMeetingOptions = R.id.zmPmiMeetingOptions;
    public static final int zmRadioGroupSsoCloud = R.id.zmRadioGroupSsoCloud;
    public static final int zmRbLeft = R.id.zmRbLeft;
    public static final int zmRbRight = R.id.zmRbRight;
    public static final int zmSegmentTabLayout = R.id.zmSegmentTabLayout;
    public static final int zmVerifyCodeView = R.id.zmVerifyCodeView;
    public static final int zm_btn_close_whiteboards = R.id.zm_btn_close_whiteboards;
    public static final int zm_btn_edit_whiteboards = R.id.zm_btn_edit_whiteboards;
    public static final int zm_code_view_bottom_content = R.id.zm_code_view_bottom_content;
    public static final int zm_code_view_close_btn = R.id.zm_code_view_close_btn;
    public static final int zm_code_view_more_btn = R.id.zm_code_view_more_btn;
    public static final int zm_code_view_title_name = R.id.zm_code_view_title_name;
    public static final int zm_content_file_giphy_progress = R.id.zm_content_file_giphy_progress;
    public static final int zm_contents_search_include = R.id.zm_contents_search_include;
    public static final int zm_file_chat_list_title_cancel_btn = R.id.zm_file_chat_list_title_cancel_btn;
    public static final int zm_file_chat_list_title_name = R.id.zm_file_chat_list_title_name;
    public static final int zm_fragment_starred_contact_emptyView = R.id.zm_fragment_starred_contact_emptyView;
    public static final int zm_fragment_starred_contact_listView = R.id.zm_fragment_starred_contact_listView;
    public static final int zm_fragment_starred_message_emptyView = R.id.zm_fragment_starred_message_emptyView;
    public static final int zm_fragment_starred_message_listView = R.id.zm_fragment_starred_message_listView;
    public static final int zm_message_list_item_title_linear = R.id.zm_message_list_item_title_linear;
    public static final int zm_message_search_include = R.id.zm_message_search_include;
    public static final int zm_mm_addr_book_detail_action_list = R.id.zm_mm_addr_book_detail_action_list;
    public static final int zm_mm_addr_book_detail_starred = R.id.zm_mm_addr_book_detail_starred;
    public static final int zm_mm_content_view_pager = R.id.zm_mm_content_view_pager;
    public static final int zm_mm_footer_img = R.id.zm_mm_footer_img;
    public static final int zm_mm_footer_linear = R.id.zm_mm_footer_linear;
    public static final int zm_mm_footer_txt = R.id.zm_mm_footer_txt;
    public static final int zm_mm_section_edit_time = R.id.zm_mm_section_edit_time;
    public static final int zm_mm_section_group = R.id.zm_mm_section_group;
    public static final int zm_mm_sidebar = R.id.zm_mm_sidebar;
    public static final int zm_mm_starred = R.id.zm_mm_starred;
    public static final int zm_msg_addon_title_linear = R.id.zm_msg_addon_title_linear;
    public static final int zm_msg_messages = R.id.zm_msg_messages;
    public static final int zm_msg_side_bar = R.id.zm_msg_side_bar;
    public static final int zm_notification_contact_list_item_delete_btn = R.id.zm_notification_contact_list_item_delete_btn;
    public static final int zm_notification_contact_list_item_name = R.id.zm_notification_contact_list_item_name;
    public static final int zm_notification_keywords_editText = R.id.zm_notification_keywords_editText;
    public static final int zm_popup_item_text = R.id.zm_popup_item_text;
    public static final int zm_quick_search_list_item_reset_padding_flag = R.id.zm_quick_search_list_item_reset_padding_flag;
    public static final int zm_show_whiteboards = R.id.zm_show_whiteboards;
    public static final int zm_starred_fragment_container = R.id.zm_starred_fragment_container;
    public static final int zm_starred_list_item_Name = R.id.zm_starred_list_item_Name;
    public static final int zm_starred_list_item_avatarView = R.id.zm_starred_list_item_avatarView;
    public static final int zm_starred_list_item_star_btn = R.id.zm_starred_list_item_star_btn;
    public static final int zm_starred_list_item_suggested_linear = R.id.zm_starred_list_item_suggested_linear;
    public static final int zm_starred_message_fragment_container = R.id.zm_starred_message_fragment_container;
    public static final int zm_starred_message_list_item_contact_linear = R.id.zm_starred_message_list_item_contact_linear;
    public static final int zm_starred_message_list_item_contact_name = R.id.zm_starred_message_list_item_contact_name;
    public static final int zm_starred_message_list_item_group_contact = R.id.zm_starred_message_list_item_group_contact;
    public static final int zm_starred_message_list_item_group_linear = R.id.zm_starred_message_list_item_group_linear;
    public static final int zm_starred_message_list_item_group_name = R.id.zm_starred_message_list_item_group_name;
    public static final int zm_starred_message_list_item_message_txt = R.id.zm_starred_message_list_item_message_txt;
    public static final int zm_starred_message_list_item_time = R.id.zm_starred_message_list_item_time;
    public static final int zm_starred_message_list_item_title_linear = R.id.zm_starred_message_list_item_title_linear;
    public static final int zm_starred_message_title_back_btn = R.id.zm_starred_message_title_back_btn;
    public static final int zm_starred_radio_btn1 = R.id.zm_starred_radio_btn1;
    public static final int zm_starred_radio_btn2 = R.id.zm_starred_radio_btn2;
    public static final int zm_starred_title_back_btn = R.id.zm_starred_title_back_btn;
    public static final int zm_starred_title_name = R.id.zm_starred_title_name;
    public static final int zm_starred_viewPager = R.id.zm_starred_viewPager;
    public static final int zm_template_popup_item_text = R.id.zm_template_popup_item_text;
    /**
     * This is still an R.id value like the others. Its name alone decides what the field refers to
     * here.
     */
    public static final int zm_used_for_package_name_retrieval = R.id.zm_used_for_package_name_retrieval;

    static {
        // This static block runs once, when ViewIds is first initialized. That happens after the
        // declaration initializers above, because Java runs static initializers in textual order.
        // The order of the assignments inside the block does not matter, since none of them reads
        // another field of this class. Reading one of these ten fields from a declaration
        // initializer above this block would see 0, because the field is not assigned until the
        // block runs. So any new field that depends on these must be declared after this block or
        // assigned inside it.
        selectedImageNum = R.id.selectedImageNum;
        tvImagesSelected = R.id.tvImagesSelected;
        toolbar_title = R.id.toolbar_title;
        imgSelection = R.id.imgSelection;
        btnSubmit = R.id.btnSubmit;
        photoGrid = R.id.photoGrid;
        // The double space before R.id has no effect. This assignment is the same as the others.
        progressBar =  R.id.progressBar;
        galleryImage = R.id.galleryImage;
        lin_no_search_result_found = R.id.lin_no_search_result_found;
        imgMain = R.id.imgMain;
    }
}
