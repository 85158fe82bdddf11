package com.torritra;

/**
 * Holds int view identifiers, one per name. The values run in order of the names and go up by
 * exactly one from each field to the next, so no two fields share a value. Code that looks views
 * up by these ids relies on each value being distinct.
 */
public final class ViewIds {
	/**
	 * Each initialised field is a compile-time constant. Java copies its value into every class
	 * that reads it, so changing a number here has no effect on those classes until they are
	 * recompiled. The sequence starts here at 2131298587 and ends at prompt_message, 2131299038.
	 * That gives 2131299038 - 2131298587 + 1 = 452 slots.
	 */
	public static final int optionEndRepeat = 2131298587;
	public static final int optionFingerprint = 2131298588;
	public static final int optionHaveTicketID = 2131298589;
	public static final int optionHostVideo = 2131298590;
	public static final int optionIncludeTollFree = 2131298591;
	public static final int optionIntergreatedPhone = 2131298592;
	public static final int optionJbhTime = 2131298593;
	public static final int optionJoinUserType = 2131298594;
	public static final int optionLanguageInterpretation = 2131298595;
	public static final int optionLockMeeting = 2131298596;
	public static final int optionLockShare = 2131298597;
	public static final int optionMMProfile = 2131298598;
	public static final int optionMeetingPassword = 2131298599;
	public static final int optionMoreOptions = 2131298600;
	public static final int optionMuteOnEntry = 2131298601;
	public static final int optionNoAudio = 2131298602;
	public static final int optionNoVideo = 2131298603;
	public static final int optionNotOpenCamera = 2131298604;
	public static final int optionNotification = 2131298605;
	public static final int optionOnlyOrganization = 2131298606;
	public static final int optionOnlySignJoin = 2131298607;
	public static final int optionPhoneContacts = 2131298608;
	public static final int optionPhoneNumber = 2131298609;
	public static final int optionPlayEnterExitChime = 2131298610;
	public static final int optionPlayMessageRaiseHandChime = 2131298611;
	public static final int optionPresenceStatus = 2131298612;
	public static final int optionPrivately = 2131298613;
	public static final int optionProfilePhoto = 2131298614;
	public static final int optionPublicCalendar = 2131298615;
	public static final int optionPutOnHoldOnEntry = 2131298616;
	public static final int optionReactionSkinTone = 2131298617;
	public static final int optionReceiveCallsFromCallQueues = 2131298618;
	public static final int optionReceiveCallsFromSLG = 2131298619;
	public static final int optionRecordLocation = 2131298620;
	public static final int optionRepeat = 2131298621;
	public static final int optionSaveSession = 2131298622;
	public static final int optionScheduleFor = 2131298623;
	public static final int optionSendLog = 2131298624;
	public static final int optionShareFiles = 2131298625;
	public static final int optionShareImages = 2131298626;
	public static final int optionShowAnnotatorName = 2131298627;
	public static final int optionShowJoinLeaveTip = 2131298628;
	public static final int optionShowLinkPreviewDetail = 2131298629;
	public static final int optionShowMyVideo = 2131298630;
	public static final int optionShowNoVideo = 2131298631;
	public static final int optionShowOfflineBuddies = 2131298632;
	public static final int optionShowTimer = 2131298633;
	public static final int optionStarredMessage = 2131298634;
	public static final int optionTicketID = 2131298635;
	public static final int optionTimeFrom = 2131298636;
	public static final int optionTimeTo = 2131298637;
	public static final int optionTimeZone = 2131298638;
	public static final int optionTopic = 2131298639;
	public static final int optionTurnOnAutoCopyMeetingLink = 2131298640;
	public static final int optionTurnOnVideoWithoutPreview = 2131298641;
	public static final int optionUsePMI = 2131298642;
	public static final int optionVersion = 2131298643;
	public static final int optionVideoOn = 2131298644;
	/**
	 * Names here mix camelCase and snake_case. They sort so that "optionVideoOn" comes before
	 * "option_my_phone_number", because upper-case letters sort before '_' and '_' sorts before
	 * lower-case letters. The numbering follows that same order.
	 */
	public static final int option_my_phone_number = 2131298645;
	/**
	 * The numbering carries on from option_my_phone_number (2131298645) to this field (2131298646)
	 * with no gap, even though the name prefix changes.
	 */
	public static final int organisationActive = 2131298646;
	public static final int organisationInactive = 2131298647;
	public static final int out_meeting = 2131298648;
	public static final int outline = 2131298649;
	public static final int overlayWebView = 2131298650;
	public static final int pBar = 2131298651;
	public static final int packed = 2131298652;
	public static final int page = 2131298653;
	public static final int pageContainer = 2131298654;
	public static final int pageIndicatorView = 2131298655;
	public static final int pageManagementBtn = 2131298656;
	public static final int pageManagementLayout = 2131298657;
	public static final int pageNum = 2131298658;
	public static final int pageNumTextView = 2131298659;
	public static final int pager_dots = 2131298660;
	public static final int paneResetAll = 2131298661;
	public static final int panel = 2131298662;
	/**
	 * Digits in a name are compared as characters, not as numbers. That is why panel10Min
	 * (2131298663) comes before panel15Min and panel5Min (2131298665).
	 */
	public static final int panel10Min = 2131298663;
	public static final int panel15Min = 2131298664;
	public static final int panel5Min = 2131298665;
	public static final int panel911 = 2131298666;
	public static final int panelAbout = 2131298667;
	public static final int panelAcceptCall = 2131298668;
	public static final int panelAccessHistory = 2131298669;
	public static final int panelActions = 2131298670;
	public static final int panelAddApp = 2131298671;
	public static final int panelAddContact = 2131298672;
	public static final int panelAddContactGroup = 2131298673;
	public static final int panelAddGroup = 2131298674;
	public static final int panelAddPhoneContact = 2131298675;
	public static final int panelAddon = 2131298676;
	public static final int panelAlertAvailable = 2131298677;
	public static final int panelAlertImMsg = 2131298678;
	public static final int panelAlertOptions = 2131298679;
	public static final int panelAllMsg = 2131298680;
	public static final int panelAnnotateAction = 2131298681;
	public static final int panelAnswersContainer = 2131298682;
	public static final int panelAppSearchBar = 2131298683;
	public static final int panelApps = 2131298684;
	public static final int panelAppsNoItemMsg = 2131298685;
	public static final int panelAtListHint = 2131298686;
	public static final int panelAudioShare = 2131298687;
	public static final int panelAvailableKubis = 2131298688;
	public static final int panelBOStatusChange = 2131298689;
	public static final int panelBasicInfo = 2131298690;
	public static final int panelBatteryOpt = 2131298691;
	public static final int panelBottom = 2131298692;
	public static final int panelBottomBar = 2131298693;
	public static final int panelBottomHint = 2131298694;
	public static final int panelBtnSearch = 2131298695;
	public static final int panelBuddyList = 2131298696;
	public static final int panelButtons = 2131298697;
	public static final int panelCallBtns = 2131298698;
	/**
	 * panelCallInNumber1 and panelCallInNumbers are separate ids, 2131298699 and 2131298700.
	 * Mixing them up would target a different view.
	 */
	public static final int panelCallInNumber1 = 2131298699;
	public static final int panelCallInNumbers = 2131298700;
	public static final int panelCallType = 2131298701;
	public static final int panelCamera = 2131298702;
	public static final int panelChat = 2131298703;
	public static final int panelChatParent = 2131298704;
	public static final int panelChats = 2131298705;
	public static final int panelClaimHost = 2131298706;
	public static final int panelCommonEmojis = 2131298707;
	public static final int panelCommonEmojisView = 2131298708;
	public static final int panelConfNumber = 2131298709;
	public static final int panelConfVanityUrl = 2131298710;
	public static final int panelConfigAccount = 2131298711;
	public static final int panelConnecting = 2131298712;
	public static final int panelConnectionAlert = 2131298713;
	public static final int panelContacts = 2131298714;
	public static final int panelContent = 2131298715;
	public static final int panelControlAccess = 2131298716;
	public static final int panelConvertPrivateGroup = 2131298717;
	public static final int panelCopyright = 2131298718;
	public static final int panelCurUserRecording = 2131298719;
	public static final int panelCustomStatus = 2131298720;
	public static final int panelDeleteAll = 2131298721;
	public static final int panelDescriptionView = 2131298722;
	public static final int panelDisableLiveTranscript = 2131298723;
	public static final int panelDisconnectAudio = 2131298724;
	public static final int panelDiskFullAlert = 2131298725;
	public static final int panelDisturb = 2131298726;
	public static final int panelDndFrom = 2131298727;
	public static final int panelDndTo = 2131298728;
	public static final int panelDoComment = 2131298729;
	public static final int panelDownloadError = 2131298730;
	public static final int panelDownloadIng = 2131298731;
	public static final int panelDropMode = 2131298732;
	public static final int panelDuration = 2131298733;
	public static final int panelE2EHint = 2131298734;
	public static final int panelEmail = 2131298735;
	public static final int panelEmoji = 2131298736;
	public static final int panelEmojiCategories = 2131298737;
	public static final int panelEmojiIndicator = 2131298738;
	public static final int panelEmojiOne = 2131298739;
	public static final int panelEmojiOneUninstall = 2131298740;
	public static final int panelEmojiRecyclerView = 2131298741;
	public static final int panelEmojiType = 2131298742;
	public static final int panelEmojis = 2131298743;
	public static final int panelEmptyView = 2131298744;
	public static final int panelEnableKubiRobot = 2131298745;
	public static final int panelEnableLiveTranscript = 2131298746;
	public static final int panelEnableMatchAlert = 2131298747;
	public static final int panelEndAcceptCall = 2131298748;
	public static final int panelEndAllBO = 2131298749;
	public static final int panelEndCall = 2131298750;
	public static final int panelEndMeeting = 2131298751;
	public static final int panelExceptionGroups = 2131298752;
	public static final int panelFailureMsg = 2131298753;
	public static final int panelFecc = 2131298754;
	public static final int panelFeedback = 2131298755;
	public static final int panelFiles = 2131298756;
	public static final int panelForBtnChatWithAllOnTitleBar = 2131298757;
	public static final int panelForBtnLowerHandAllOnTitleBar = 2131298758;
	public static final int panelForScheduler = 2131298759;
	public static final int panelFragmentContent = 2131298760;
	public static final int panelGiphyPreview = 2131298761;
	public static final int panelGiphyType = 2131298762;
	public static final int panelGroupNotification = 2131298763;
	public static final int panelGroupSearchBar = 2131298764;
	public static final int panelGroups = 2131298765;
	public static final int panelGroupsBtn = 2131298766;
	public static final int panelGroupsNoItemMsg = 2131298767;
	public static final int panelGroupsOperator = 2131298768;
	public static final int panelH323 = 2131298769;
	public static final int panelH323Info = 2131298770;
	public static final int panelH323MeetingPassword = 2131298771;
	public static final int panelHandAction = 2131298772;
	public static final int panelHideMyVideoAction = 2131298773;
	public static final int panelHideNoVideoAction = 2131298774;
	public static final int panelImage = 2131298775;
	public static final int panelInCall = 2131298776;
	public static final int panelInfo = 2131298777;
	public static final int panelInstall = 2131298778;
	public static final int panelInstallIng = 2131298779;
	public static final int panelIntergreatedPhone = 2131298780;
	public static final int panelJoinBack = 2131298781;
	public static final int panelJoinPublicGroup = 2131298782;
	public static final int panelKey = 2131298783;
	public static final int panelKeybord = 2131298784;
	public static final int panelKubisContainer = 2131298785;
	public static final int panelLeaveBO = 2131298786;
	public static final int panelLeaveBOPrompt = 2131298787;
	public static final int panelLeaveMeeting = 2131298788;
	public static final int panelLeavePrompt = 2131298789;
	public static final int panelLeaveWithCall = 2131298790;
	public static final int panelLeft = 2131298791;
	public static final int panelLinkPreview = 2131298792;
	public static final int panelListView = 2131298793;
	public static final int panelListViews = 2131298794;
	public static final int panelLiveStream = 2131298795;
	public static final int panelLoadMoreView = 2131298796;
	public static final int panelLoading = 2131298797;
	public static final int panelLoginViaDivider = 2131298798;
	public static final int panelLowerAllHands = 2131298799;
	public static final int panelMeeting = 2131298800;
	public static final int panelMeetingId = 2131298801;
	public static final int panelMeetingInfo = 2131298802;
	public static final int panelMeetingNo = 2131298803;
	public static final int panelMeetingReaction = 2131298804;
	public static final int panelMeetingSettings = 2131298805;
	public static final int panelMeetingTopic = 2131298806;
	public static final int panelMembers = 2131298807;
	public static final int panelMessage = 2131298808;
	public static final int panelMessageNotificationSettings = 2131298809;
	public static final int panelMessages = 2131298810;
	public static final int panelMoreOptions = 2131298811;
	public static final int panelMoreOpts = 2131298812;
	public static final int panelMoreOptsRow2 = 2131298813;
	public static final int panelMoreReply = 2131298814;
	public static final int panelMsgContextEmptyView = 2131298815;
	public static final int panelMsgLayout = 2131298816;
	public static final int panelMultiBuddy = 2131298817;
	/**
	 * panelMultiCall1 and panelMultiCall2 are separate ids, one apart.
	 */
	public static final int panelMultiCall1 = 2131298818;
	public static final int panelMultiCall2 = 2131298819;
	public static final int panelNewGroup = 2131298820;
	public static final int panelNoInstall = 2131298821;
	public static final int panelNoItemMsg = 2131298822;
	public static final int panelNoMsg = 2131298823;
	public static final int panelNonHostAction = 2131298824;
	public static final int panelNormalFile = 2131298825;
	public static final int panelNotification = 2131298826;
	public static final int panelNotification4Follow = 2131298827;
	public static final int panelNotificationContacts = 2131298828;
	public static final int panelNotificationFor = 2131298829;
	public static final int panelNotificationIdle = 2131298830;
	public static final int panelNotificationInstant = 2131298831;
	public static final int panelNotificationKeywords = 2131298832;
	public static final int panelNotificationOtherSettings = 2131298833;
	public static final int panelNotificationSettings = 2131298834;
	public static final int panelNotificationWhen = 2131298835;
	public static final int panelOneBuddy = 2131298836;
	public static final int panelOperator = 2131298837;
	public static final int panelOptionAllowRename = 2131298838;
	public static final int panelOptionLockMeeting = 2131298839;
	public static final int panelOptionLockShare = 2131298840;
	public static final int panelOptions = 2131298841;
	public static final int panelPassword = 2131298842;
	public static final int panelPerson = 2131298843;
	public static final int panelPhoneNumber = 2131298844;
	public static final int panelPrivateGroup = 2131298845;
	public static final int panelPrivateMsg = 2131298846;
	public static final int panelProfile = 2131298847;
	public static final int panelProgress = 2131298848;
	public static final int panelPrompt = 2131298849;
	public static final int panelPsAvailable = 2131298850;
	public static final int panelPsDnd = 2131298851;
	public static final int panelPublicGroup = 2131298852;
	public static final int panelQuitGroup = 2131298853;
	public static final int panelReason = 2131298854;
	public static final int panelReconnect = 2131298855;
	public static final int panelRecord = 2131298856;
	public static final int panelRecording = 2131298857;
	public static final int panelRegisterSipNo = 2131298858;
	public static final int panelRejoinMsg = 2131298859;
	public static final int panelRemoveAll = 2131298860;
	public static final int panelRestDefault = 2131298861;
	public static final int panelRight = 2131298862;
	public static final int panelScreenName = 2131298863;
	public static final int panelScript = 2131298864;
	public static final int panelScriptContent = 2131298865;
	public static final int panelSearch = 2131298866;
	public static final int panelSearchBar = 2131298867;
	public static final int panelSearchBarReal = 2131298868;
	public static final int panelSelected = 2131298869;
	public static final int panelSend = 2131298870;
	public static final int panelSendFeedback = 2131298871;
	public static final int panelSendText = 2131298872;
	public static final int panelSendbtns = 2131298873;
	public static final int panelServerError = 2131298874;
	public static final int panelShareFiles = 2131298875;
	public static final int panelShareGalleryExpandLandView = 2131298876;
	public static final int panelShareGalleryExpandPortView = 2131298877;
	public static final int panelShared = 2131298878;
	public static final int panelSharingTitle = 2131298879;
	public static final int panelShowAnnotatorAction = 2131298880;
	public static final int panelShowJoinLeaveTip = 2131298881;
	public static final int panelShowNoVideo = 2131298882;
	public static final int panelSignup = 2131298883;
	public static final int panelSip = 2131298884;
	public static final int panelSipError = 2131298885;
	public static final int panelSnoozed = 2131298886;
	public static final int panelSpecifiedContents = 2131298887;
	public static final int panelStartEnd = 2131298888;
	public static final int panelStartFirst = 2131298889;
	public static final int panelStartingRecord = 2131298890;
	public static final int panelStickerType = 2131298891;
	public static final int panelSuccess = 2131298892;
	public static final int panelSurfaceHolder = 2131298893;
	public static final int panelSwitchScene = 2131298894;
	public static final int panelSwitchSceneButtons = 2131298895;
	public static final int panelTabAll = 2131298896;
	public static final int panelTabApps = 2131298897;
	public static final int panelTabContacts = 2131298898;
	public static final int panelTabGroups = 2131298899;
	public static final int panelTabKeyboard = 2131298900;
	public static final int panelTabMissed = 2131298901;
	public static final int panelTabSharedLine = 2131298902;
	public static final int panelTabVoiceMail = 2131298903;
	public static final int panelTabVoiceMailPlus = 2131298904;
	public static final int panelTeleConfInfo = 2131298905;
	public static final int panelTemplate = 2131298906;
	public static final int panelText = 2131298907;
	public static final int panelTimedChatHint = 2131298908;
	public static final int panelTips = 2131298909;
	public static final int panelTitle = 2131298910;
	public static final int panelTitleBar = 2131298911;
	public static final int panelTitleCenter = 2131298912;
	public static final int panelTitleLeft = 2131298913;
	public static final int panelTitleRight = 2131298914;
	public static final int panelTollFree = 2131298915;
	public static final int panelTollFreeNumbers = 2131298916;
	public static final int panelTools = 2131298917;
	/**
	 * panelTop, panelTop2, panelTopBar and panelTopContent are four distinct ids, 2131298918 to
	 * 2131298921.
	 */
	public static final int panelTop = 2131298918;
	public static final int panelTop2 = 2131298919;
	public static final int panelTopBar = 2131298920;
	public static final int panelTopContent = 2131298921;
	public static final int panelTranscriptLoading = 2131298922;
	public static final int panelTransferAdmin = 2131298923;
	public static final int panelTransferOption = 2131298924;
	public static final int panelTranslate = 2131298925;
	public static final int panelTurnOnNotification = 2131298926;
	public static final int panelType = 2131298927;
	public static final int panelTypeFiles = 2131298928;
	public static final int panelTypeImages = 2131298929;
	public static final int panelUnlimited = 2131298930;
	public static final int panelUnread = 2131298931;
	public static final int panelUnreadAtTop = 2131298932;
	public static final int panelUnreadHint = 2131298933;
	public static final int panelUrl = 2131298934;
	public static final int panelUserInfo = 2131298935;
	public static final int panelUserName = 2131298936;
	public static final int panelView = 2131298937;
	public static final int panelViewFullTranscript = 2131298938;
	public static final int panelViewUnreadMsg = 2131298939;
	public static final int panelVoiceRcdHint = 2131298940;
	public static final int panelWaiting = 2131298941;
	public static final int panelWaitingShare = 2131298942;
	public static final int panelWarnMsg = 2131298943;
	public static final int panelWhen = 2131298944;
	public static final int panelZoomEmojis = 2131298945;
	/**
	 * The snake_case panel_ names sort after every camelCase panel name, so their values follow
	 * panelZoomEmojis (2131298945).
	 */
	public static final int panel_auto_connect_audio = 2131298946;
	public static final int panel_auto_connect_my_phone_number = 2131298947;
	public static final int panel_auto_select = 2131298948;
	public static final int panel_call_me = 2131298949;
	public static final int panel_contact_requests = 2131298950;
	public static final int panel_contents_include = 2131298951;
	public static final int panel_dark = 2131298952;
	public static final int panel_default = 2131298953;
	public static final int panel_internet = 2131298954;
	public static final int panel_job_title = 2131298955;
	public static final int panel_light = 2131298956;
	public static final int panel_listview_content_title = 2131298957;
	public static final int panel_listview_message_title = 2131298958;
	public static final int panel_location = 2131298959;
	public static final int panel_medium = 2131298960;
	public static final int panel_medium_dark = 2131298961;
	public static final int panel_medium_light = 2131298962;
	public static final int panel_message_include = 2131298963;
	public static final int panel_off = 2131298964;
	public static final int panel_presence = 2131298965;
	public static final int panel_sort_by = 2131298966;
	public static final int panel_textMessage = 2131298967;
	/**
	 * panleDomains and the two pannel_ names are spelled as shown. Any lookup has to use these
	 * exact field names.
	 */
	public static final int panleDomains = 2131298968;
	public static final int pannel_Desc = 2131298969;
	public static final int pannel_department = 2131298970;
	public static final int parallax = 2131298971;
	public static final int parent = 2131298972;
	public static final int parentPanel = 2131298973;
	public static final int parent_matrix = 2131298974;
	public static final int parentview = 2131298975;
	public static final int passwordActive = 2131298976;
	public static final int passwordInactive = 2131298977;
	public static final int password_toggle = 2131298978;
	public static final int pbFileStatus = 2131298979;
	public static final int pbTranscriptLoadingProgress = 2131298980;
	public static final int pdfPage = 2131298981;
	public static final int pdfPageView = 2131298982;
	public static final int pdfSeekBar = 2131298983;
	public static final int pdfView = 2131298984;
	public static final int peekHeight = 2131298985;
	public static final int percent = 2131298986;
	public static final int phnActive = 2131298987;
	public static final int phnCodeActive = 2131298988;
	public static final int phnCodeInactive = 2131298989;
	public static final int phnInactive = 2131298990;
	public static final int phoneLV = 2131298991;
	public static final int phoneNumber = 2131298992;
	public static final int phoneNumberListView = 2131298993;
	public static final int phoneTV = 2131298994;
	public static final int photoGrid;
	/**
	 * Counting on by one from pin (2131298998) back to here gives the expected neighbours: this
	 * field is 2131298996 and pieView is 2131298997.
	 */
	public static final int photoHorizentalRecycler = 2131298996;
	public static final int pieView = 2131298997;
	public static final int pin = 2131298998;
	public static final int plMoreFeedback = 2131298999;
	public static final int placeholderImg = 2131299000;
	public static final int play = 2131299001;
	public static final int play_pause_button = 2131299002;
	public static final int plistView = 2131299003;
	public static final int praticeModeView = 2131299004;
	public static final int presenceStateView = 2131299005;
	public static final int presenceStatus = 2131299006;
	public static final int presence_status_sharing_screen_view = 2131299007;
	public static final int presentRoom = 2131299008;
	public static final int preview_view = 2131299009;
	public static final int profileImage = 2131299010;
	public static final int progress = 2131299011;
	public static final int progressBanner = 2131299012;
	public static final int progressBar;
	/**
	 * progressBar1 is a different id (2131299014) from the progressBar field directly above it.
	 * Views registered under one are not found under the other.
	 */
	public static final int progressBar1 = 2131299014;
	public static final int progressBarBottom = 2131299015;
	public static final int progressBarBroadcasting = 2131299016;
	public static final int progressBarChar = 2131299017;
	public static final int progressBarCheckingUpdate = 2131299018;
	public static final int progressBarDownload = 2131299019;
	public static final int progressBarFooter = 2131299020;
	public static final int progressBarHorizontal = 2131299021;
	public static final int progressBarLoadMore = 2131299022;
	public static final int progressBarLoader = 2131299023;
	public static final int progressBarLoading = 2131299024;
	public static final int progressBarPending = 2131299025;
	public static final int progressBarStartingRecording = 2131299026;
	public static final int progressBarVideoCompress = 2131299027;
	public static final int progressBarVimeo = 2131299028;
	public static final int progressCallVoIP = 2131299029;
	public static final int progressLink = 2131299030;
	public static final int progressPageLoading = 2131299031;
	public static final int progressScanKubi = 2131299032;
	public static final int progressStartingRecord = 2131299033;
	/**
	 * progress_circular and progress_horizontal are separate from the camelCase progress names.
	 * Because of the underscore they sort after progressStartingRecord (2131299033).
	 */
	public static final int progress_circular = 2131299034;
	public static final int progress_horizontal = 2131299035;
	public static final int progressbar_videoupload = 2131299036;
	public static final int progressloadingOauth = 2131299037;
	/**
	 * This is the last and highest value in the sequence, 2131299038. A new field placed in name
	 * order after it would take the next number.
	 */
	public static final int prompt_message = 2131299038;
}
