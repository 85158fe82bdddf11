package com.torritra;

/**
 * Holds one int constant per view ID. Each field is a static final int set from a literal, so it
 * is a compile-time constant that Java copies into every class that reads it. Changing a value
 * here has no effect on already compiled callers until they are rebuilt too. Names are sorted by
 * character code, and each value is exactly one more than the value on the line before it. Every
 * value must stay unique, because two views sharing an ID would be indistinguishable to any lookup
 * by ID.
 */
public final class ViewIds {
    /**
     * The run starts here at 2131299964 and rises by one per line. A new name inserted mid-list in
     * sorted order would force every later value up by one to keep the sequence unbroken. All
     * values sit well under Integer.MAX_VALUE, 2147483647, so the increments cannot overflow.
     */
    public static final int tvRadioButtonLabel = 2131299964;
    public static final int tvRatingLabel = 2131299965;
    public static final int tvRecentFilter = 2131299966;
    /**
     * Misspelled names such as this one are the real identifiers callers compile against. Renaming
     * one breaks every reference to it.
     */
    public static final int tvRecievedTime = 2131299967;
    public static final int tvRecord = 2131299968;
    public static final int tvRegister = 2131299969;
    public static final int tvReminder = 2131299970;
    public static final int tvRemoveProfilePic = 2131299971;
    public static final int tvResend = 2131299972;
    public static final int tvResend2 = 2131299973;
    public static final int tvResetPassword = 2131299974;
    public static final int tvResult = 2131299975;
    public static final int tvRoomType = 2131299976;
    public static final int tvRuleTitle = 2131299977;
    public static final int tvSaveImageOffline = 2131299978;
    public static final int tvScheduleData = 2131299979;
    public static final int tvScheduleDate = 2131299980;
    public static final int tvScheduleLocation = 2131299981;
    public static final int tvScheduleName = 2131299982;
    public static final int tvScheduleStatus = 2131299983;
    public static final int tvScheduleTime = 2131299984;
    public static final int tvScore = 2131299985;
    public static final int tvScratchCardTitle = 2131299986;
    public static final int tvScreenSharing = 2131299987;
    public static final int tvSearch = 2131299988;
    public static final int tvSeatLeftRegister = 2131299989;
    public static final int tvSecondUserInterest = 2131299990;
    public static final int tvSeeAll = 2131299991;
    public static final int tvSelectDate = 2131299992;
    public static final int tvSelectDateDay = 2131299993;
    public static final int tvSelectFromFiles = 2131299994;
    public static final int tvSelectProfilePic = 2131299995;
    public static final int tvSelectSlots = 2131299996;
    public static final int tvSelectTime = 2131299997;
    public static final int tvSendMeeting = 2131299998;
    public static final int tvSentTime = 2131299999;
    /**
     * The sequence crosses a decimal boundary here with no gap: tvSentTime is 2131299999 and
     * tvSessionAnswer is 2131300000.
     */
    public static final int tvSessionAnswer = 2131300000;
    public static final int tvSessionAnsweredUser = 2131300001;
    public static final int tvSessionQuestion = 2131300002;
    public static final int tvSessionQuestionUser = 2131300003;
    public static final int tvSessionTime = 2131300004;
    public static final int tvSessionTitle = 2131300005;
    public static final int tvSetPassword = 2131300006;
    public static final int tvShareHeader = 2131300007;
    public static final int tvShortDesc = 2131300008;
    public static final int tvShowOnlineAttendee = 2131300009;
    public static final int tvSignUp = 2131300010;
    public static final int tvSkip = 2131300011;
    public static final int tvSlotDuration = 2131300012;
    public static final int tvSlotDurationMin = 2131300013;
    public static final int tvSmsNotification = 2131300014;
    public static final int tvSortByComment = 2131300015;
    public static final int tvSortByHead = 2131300016;
    /**
     * tvSortByHead and tvSortByHeading are separate IDs, 2131300016 and 2131300017. A prefix match
     * on names would confuse them.
     */
    public static final int tvSortByHeading = 2131300017;
    public static final int tvSortByLike = 2131300018;
    public static final int tvSortFilter = 2131300019;
    /**
     * tvSortbyName comes after tvSortFilter because lowercase 'b' (98) sorts after uppercase 'F'
     * (70). Ordering is by character code, not case-insensitive.
     */
    public static final int tvSortbyName = 2131300020;
    public static final int tvSpeakerBookmark = 2131300021;
    public static final int tvSpeakerCategory = 2131300022;
    public static final int tvSpeakerCompany = 2131300023;
    public static final int tvSpeakerCustomTag = 2131300024;
    public static final int tvSpeakerDesignation = 2131300025;
    public static final int tvSpeakerInfo = 2131300026;
    public static final int tvSpeakerName = 2131300027;
    public static final int tvSpeakerNote = 2131300028;
    public static final int tvSpeakers = 2131300029;
    public static final int tvSpeakersHeading = 2131300030;
    public static final int tvSponsorName = 2131300031;
    public static final int tvSponsors = 2131300032;
    public static final int tvStartDatePoll = 2131300033;
    public static final int tvStartTimePoll = 2131300034;
    public static final int tvStatus = 2131300035;
    public static final int tvStatusSent = 2131300036;
    public static final int tvStreamDateTime = 2131300037;
    public static final int tvStreamTitle = 2131300038;
    public static final int tvSurvey = 2131300039;
    public static final int tvSurveyEndTime = 2131300040;
    public static final int tvSurveyTitle = 2131300041;
    public static final int tvTabTitle = 2131300042;
    public static final int tvTagHeader = 2131300043;
    public static final int tvTakeNote = 2131300044;
    public static final int tvTakeProfilePic = 2131300045;
    public static final int tvTeamMember = 2131300046;
    public static final int tvTeamMemberSponsor = 2131300047;
    public static final int tvTemplate1 = 2131300048;
    public static final int tvTemplate2 = 2131300049;
    public static final int tvTemplate3 = 2131300050;
    public static final int tvTerms = 2131300051;
    public static final int tvTermsConditionHeader = 2131300052;
    public static final int tvTermsHead = 2131300053;
    public static final int tvTextMessageRecieved = 2131300054;
    public static final int tvTextMessageSenderName = 2131300055;
    public static final int tvTextMessageSent = 2131300056;
    public static final int tvTextViewCustomTag = 2131300057;
    public static final int tvTicket = 2131300058;
    public static final int tvTicketName = 2131300059;
    public static final int tvTime = 2131300060;
    /**
     * tvTitle, tv_title (2131300105), tvtitle (2131300112) and txTitle (2131300115) differ only in
     * case or separators. They are four distinct IDs, so using one in place of another targets a
     * different view.
     */
    public static final int tvTitle = 2131300061;
    public static final int tvTitleNew = 2131300062;
    public static final int tvTo = 2131300063;
    public static final int tvToDate = 2131300064;
    public static final int tvToShow = 2131300065;
    public static final int tvToShowTime = 2131300066;
    public static final int tvToTime = 2131300067;
    public static final int tvTranscriptLoading = 2131300068;
    public static final int tvTwitter = 2131300069;
    public static final int tvTypedCharacter = 2131300070;
    public static final int tvUpcomingEvents = 2131300071;
    public static final int tvUpload = 2131300072;
    public static final int tvUserConsent = 2131300073;
    public static final int tvUserName = 2131300074;
    public static final int tvUserNameIntro = 2131300075;
    public static final int tvUserNamePoll = 2131300076;
    public static final int tvVehicleCapacity = 2131300077;
    public static final int tvVehicleName = 2131300078;
    public static final int tvVehicleNum = 2131300079;
    public static final int tvVideo = 2131300080;
    public static final int tvVideoQuality = 2131300081;
    public static final int tvViewAll = 2131300082;
    public static final int tvVimeoNoVideoMsg = 2131300083;
    public static final int tvWebinar = 2131300084;
    public static final int tvWebsite = 2131300085;
    public static final int tvWhatsApp = 2131300086;
    /**
     * The underscore names begin after tvWhatsApp because '_' (95) sorts after every uppercase
     * letter and before every lowercase one. That is also why the tvattendee_ entries follow this
     * block.
     */
    public static final int tv_callee_user_name = 2131300087;
    public static final int tv_caller_user_name = 2131300088;
    public static final int tv_dir_count = 2131300089;
    public static final int tv_dir_name = 2131300090;
    public static final int tv_divider = 2131300091;
    public static final int tv_duration = 2131300092;
    public static final int tv_expand_text_view_animation = 2131300093;
    public static final int tv_expand_text_view_animation_hint = 2131300094;
    public static final int tv_group_make_admin = 2131300095;
    public static final int tv_group_name = 2131300096;
    public static final int tv_group_remove = 2131300097;
    public static final int tv_group_start_chat = 2131300098;
    public static final int tv_group_view_profile = 2131300099;
    public static final int tv_message = 2131300100;
    public static final int tv_reach_maximum = 2131300101;
    public static final int tv_subtitle = 2131300102;
    /**
     * tv_tab_title (2131300103) is a different ID from tvTabTitle (2131300042), even though the
     * names read alike.
     */
    public static final int tv_tab_title = 2131300103;
    public static final int tv_timer = 2131300104;
    public static final int tv_title = 2131300105;
    public static final int tv_user_name = 2131300106;
    public static final int tv_user_status = 2131300107;
    /**
     * These follow the underscore block because 'a' (97) sorts after '_' (95).
     */
    public static final int tvattendee_business_card = 2131300108;
    public static final int tvattendee_chat = 2131300109;
    public static final int tvattendee_meet = 2131300110;
    public static final int tvattendee_note = 2131300111;
    public static final int tvtitle = 2131300112;
    /**
     * twitterActive follows tvtitle because 'w' sorts after 'v' in the second character.
     */
    public static final int twitterActive = 2131300113;
    public static final int twitterInactive = 2131300114;
    public static final int txTitle = 2131300115;
    /**
     * txt comes directly after txTitle because the shorter prefix "txt" sorts before "txtAbout"
     * and the rest. Names with the txt prefix continue from here to the end of the class.
     */
    public static final int txt = 2131300116;
    /**
     * The digits make txt10Min and txt15Min sort before txt5Min ('1' before '5'), so numeric order
     * is not kept.
     */
    public static final int txt10Min = 2131300117;
    public static final int txt15Min = 2131300118;
    public static final int txt5Min = 2131300119;
    public static final int txtAbout = 2131300120;
    public static final int txtAccessCode = 2131300121;
    public static final int txtAccomodationListHeading = 2131300122;
    public static final int txtAccpetCall = 2131300123;
    public static final int txtActivityScore = 2131300124;
    /**
     * Numbered families such as txtActivityScore1 to 3 get consecutive values only because their
     * names are adjacent in sort order. No code relationship between the numbers is implied by the
     * values.
     */
    public static final int txtActivityScore1 = 2131300125;
    public static final int txtActivityScore2 = 2131300126;
    public static final int txtActivityScore3 = 2131300127;
    public static final int txtAddArrivalDetail = 2131300128;
    public static final int txtAddDepartureDetail = 2131300129;
    public static final int txtAddDes = 2131300130;
    public static final int txtAdded = 2131300131;
    public static final int txtAddressPromt = 2131300132;
    public static final int txtAlertOptionDes = 2131300133;
    public static final int txtAllQuestions = 2131300134;
    public static final int txtAllowRename = 2131300135;
    public static final int txtAllowRenameDesp = 2131300136;
    public static final int txtAlterHost = 2131300137;
    public static final int txtAnnotation = 2131300138;
    public static final int txtAnnouncement = 2131300139;
    public static final int txtAnonymously = 2131300140;
    public static final int txtAnswer = 2131300141;
    public static final int txtAnswerName = 2131300142;
    public static final int txtAnswerQaOnly = 2131300143;
    public static final int txtAnswerTime = 2131300144;
    public static final int txtAreaCode = 2131300145;
    public static final int txtArrivalDetailHeading = 2131300146;
    public static final int txtAt = 2131300147;
    public static final int txtAtAll = 2131300148;
    public static final int txtAtListHintMsg = 2131300149;
    public static final int txtAtMe = 2131300150;
    public static final int txtAttendeeId = 2131300151;
    public static final int txtAttendeeName1 = 2131300152;
    public static final int txtAttendeeName2 = 2131300153;
    public static final int txtAttendeeName3 = 2131300154;
    public static final int txtAttendeePosition1 = 2131300155;
    public static final int txtAttendeePosition2 = 2131300156;
    public static final int txtAttendeePosition3 = 2131300157;
    public static final int txtAudioOption = 2131300158;
    public static final int txtAudioPlayerCurrent = 2131300159;
    public static final int txtAudioPlayerTotal = 2131300160;
    public static final int txtAudioShareInfo = 2131300161;
    public static final int txtAuthorizationName = 2131300162;
    public static final int txtAutoConnectAudioSelection = 2131300163;
    public static final int txtAutoLogoffWarn = 2131300164;
    public static final int txtAvailableKubis = 2131300165;
    public static final int txtBlogBy = 2131300166;
    public static final int txtBlogDescription = 2131300167;
    public static final int txtBlogTitle = 2131300168;
    public static final int txtBody = 2131300169;
    public static final int txtBottomHint = 2131300170;
    public static final int txtBottomReplyDown = 2131300171;
    public static final int txtBottomReplyUp = 2131300172;
    public static final int txtBubble = 2131300173;
    public static final int txtBuddyChatTo = 2131300174;
    public static final int txtBuddyName = 2131300175;
    public static final int txtButton = 2131300176;
    public static final int txtCalAuthExpiredMsg = 2131300177;
    public static final int txtCallHistoryBubble = 2131300178;
    public static final int txtCallNo = 2131300179;
    public static final int txtCallTime = 2131300180;
    public static final int txtCallViaVoIP = 2131300181;
    public static final int txtCallback = 2131300182;
    public static final int txtCallerName = 2131300183;
    public static final int txtCallinCountry = 2131300184;
    public static final int txtCallinNumber = 2131300185;
    public static final int txtCanComment = 2131300186;
    public static final int txtCanUpVote = 2131300187;
    public static final int txtCaption = 2131300188;
    public static final int txtCaptionIntro = 2131300189;
    public static final int txtCateName = 2131300190;
    public static final int txtCategoryAnchor = 2131300191;
    public static final int txtCategoryItem = 2131300192;
    public static final int txtCategoryLeft = 2131300193;
    public static final int txtCategoryRight = 2131300194;
    public static final int txtCharatersLeft = 2131300195;
    public static final int txtChat = 2131300196;
    public static final int txtChoosenCount = 2131300197;
    public static final int txtCity = 2131300198;
    public static final int txtClearHistory = 2131300199;
    public static final int txtClosedCaption = 2131300200;
    public static final int txtCommentCounts = 2131300201;
    public static final int txtCompanyNumber = 2131300202;
    public static final int txtConfNumber = 2131300203;
    public static final int txtConnecting = 2131300204;
    public static final int txtContactHeading = 2131300205;
    public static final int txtContactName = 2131300206;
    public static final int txtContactNumber = 2131300207;
    public static final int txtContactsDescrption = 2131300208;
    public static final int txtContent = 2131300209;
    public static final int txtContentLoading = 2131300210;
    public static final int txtControlAccess = 2131300211;
    public static final int txtCopyGroup = 2131300212;
    public static final int txtCopyright = 2131300213;
    public static final int txtCount = 2131300214;
    public static final int txtCountdown = 2131300215;
    public static final int txtCountry = 2131300216;
    public static final int txtCountryCode = 2131300217;
    public static final int txtCountryName = 2131300218;
    public static final int txtCrashTime = 2131300219;
    public static final int txtCurPrivildge = 2131300220;
    public static final int txtCurrentAttendeeActivityScore = 2131300221;
    public static final int txtCurrentAttendeeName = 2131300222;
    public static final int txtCurrentAttendeePosition = 2131300223;
    public static final int txtCurrentItem = 2131300224;
    public static final int txtCustomMessage = 2131300225;
    public static final int txtCustomStatus = 2131300226;
    public static final int txtDate = 2131300227;
    public static final int txtDeclined = 2131300228;
    public static final int txtDelete = 2131300229;
    public static final int txtDeleteGroup = 2131300230;
    public static final int txtDepartureDetailHeading = 2131300231;
    public static final int txtDesc = 2131300232;
    public static final int txtDescription = 2131300233;
    public static final int txtDesignation1 = 2131300234;
    public static final int txtDesignation2 = 2131300235;
    public static final int txtDesignation3 = 2131300236;
    public static final int txtDeviceType = 2131300237;
    public static final int txtDialInDesc = 2131300238;
    public static final int txtDialInSelectDesc = 2131300239;
    public static final int txtDialNum = 2131300240;
    public static final int txtDialNumberTitle = 2131300241;
    public static final int txtDialUserName = 2131300242;
    public static final int txtDialogItem = 2131300243;
    public static final int txtDirectNumber = 2131300244;
    public static final int txtDisableMsg = 2131300245;
    public static final int txtDisabledAlert = 2131300246;
    public static final int txtDisplayName = 2131300247;
    public static final int txtDisturb = 2131300248;
    public static final int txtDomain = 2131300249;
    public static final int txtDomainsLabel = 2131300250;
    public static final int txtDownloadError = 2131300251;
    public static final int txtDraft = 2131300252;
    public static final int txtDropMode = 2131300253;
    public static final int txtDuration = 2131300254;
    public static final int txtE2EHintMsg = 2131300255;
    public static final int txtEditCountry = 2131300256;
    public static final int txtEditCountryDesc = 2131300257;
    public static final int txtEmail = 2131300258;
    public static final int txtEmpty = 2131300259;
    public static final int txtEmptyPanel = 2131300260;
    public static final int txtEmptyView = 2131300261;
    public static final int txtEmptyViewTitle = 2131300262;
    public static final int txtEnableAddrBookInstructions = 2131300263;
    public static final int txtEnableKubiRobotInstructions = 2131300264;
    public static final int txtEndAcceptCall = 2131300265;
    public static final int txtEndCall = 2131300266;
    public static final int txtEndMeeting = 2131300267;
    public static final int txtEndRepeat = 2131300268;
    public static final int txtError = 2131300269;
    public static final int txtErrorMsg = 2131300270;
    public static final int txtEventHightLightName = 2131300271;
    public static final int txtEventHightLightNumber = 2131300272;
    public static final int txtExceptionGroups = 2131300273;
    public static final int txtExhibitor = 2131300274;
    public static final int txtExpandCTADescription = 2131300275;
    public static final int txtExpandText = 2131300276;
    public static final int txtExpandTextIntro = 2131300277;
    public static final int txtFeaturedExhibitor = 2131300278;
    public static final int txtFeaturedSession = 2131300279;
    public static final int txtFeaturedSpeaker = 2131300280;
    public static final int txtFeaturedSponsor = 2131300281;
    public static final int txtFeedCount = 2131300282;
    public static final int txtFileDes = 2131300283;
    public static final int txtFileGroups = 2131300284;
    public static final int txtFileName = 2131300285;
    public static final int txtFileNameTitle = 2131300286;
    public static final int txtFileOwner = 2131300287;
    public static final int txtFileSharees = 2131300288;
    public static final int txtFileSize = 2131300289;
    public static final int txtFileType = 2131300290;
    public static final int txtFileTypePlaceHolder = 2131300291;
    public static final int txtFileUploadFailed = 2131300292;
    public static final int txtFileUploadName = 2131300293;
    public static final int txtFileUploadNameFailed = 2131300294;
    public static final int txtFileUploadProgress = 2131300295;
    public static final int txtFooter = 2131300296;
    public static final int txtForScheduler = 2131300297;
    public static final int txtGMT = 2131300298;
    public static final int txtGroupName = 2131300299;
    public static final int txtGroupNotificationDes = 2131300300;
    public static final int txtGroupNumber = 2131300301;
    public static final int txtGroupNums = 2131300302;
    public static final int txtGroupType = 2131300303;
    public static final int txtGroupdes = 2131300304;
    /**
     * txtH323Info sorts before txtHandAction because the digit '3' (51) comes before the letter
     * 'a' (97).
     */
    public static final int txtH323Info = 2131300305;
    public static final int txtH323InfoTitle = 2131300306;
    public static final int txtH323MeetingId = 2131300307;
    public static final int txtH323MeetingPassword = 2131300308;
    public static final int txtHandAction = 2131300309;
    public static final int txtHeader = 2131300310;
    public static final int txtHeaderLabel = 2131300311;
    public static final int txtHeading = 2131300312;
    public static final int txtHi = 2131300313;
    public static final int txtHideMyVideoAction = 2131300314;
    public static final int txtHideNoVideoAction = 2131300315;
    public static final int txtHost = 2131300316;
    public static final int txtHostKey = 2131300317;
    public static final int txtId = 2131300318;
    public static final int txtInZoom = 2131300319;
    public static final int txtIndustryHeading = 2131300320;
    public static final int txtIndustrySpinner = 2131300321;
    public static final int txtInstructions = 2131300322;
    public static final int txtInterestHeading = 2131300323;
    public static final int txtInvitationsCount = 2131300324;
    public static final int txtInviteIndication = 2131300325;
    public static final int txtInvited = 2131300326;
    public static final int txtJbhTime = 2131300327;
    public static final int txtJid = 2131300328;
    public static final int txtJoinUserType = 2131300329;
    public static final int txtJoinUserTypeLabel = 2131300330;
    public static final int txtJoined = 2131300331;
    public static final int txtJoiningPrompt = 2131300332;
    public static final int txtKubiName = 2131300333;
    public static final int txtKubiStatus = 2131300334;
    public static final int txtLabel = 2131300335;
    public static final int txtLabel2 = 2131300336;
    public static final int txtLabel3 = 2131300337;
    public static final int txtLastRegistration = 2131300338;
    public static final int txtLeaderBoard = 2131300339;
    public static final int txtLeaveMeeting = 2131300340;
    public static final int txtLeavePromt = 2131300341;
    public static final int txtLeaveTabel = 2131300342;
    public static final int txtLeavingPrompt = 2131300343;
    public static final int txtLiaisonHeading = 2131300344;
    public static final int txtLikeCounts = 2131300345;
    public static final int txtLinkDes = 2131300346;
    public static final int txtLinkTitle = 2131300347;
    public static final int txtLive = 2131300348;
    public static final int txtLiveName = 2131300349;
    public static final int txtLiveSession = 2131300350;
    public static final int txtLivingAnswerDesc = 2131300351;
    public static final int txtLoadingError = 2131300352;
    public static final int txtLocalDialing = 2131300353;
    public static final int txtLocalStatus = 2131300354;
    public static final int txtLockMeeting = 2131300355;
    public static final int txtLockMeetingDesc = 2131300356;
    public static final int txtLookingFor = 2131300357;
    public static final int txtLookingForpinner = 2131300358;
    public static final int txtMarkUnread = 2131300359;
    public static final int txtMeeting = 2131300360;
    public static final int txtMeetingId = 2131300361;
    public static final int txtMeetingNo = 2131300362;
    public static final int txtMeetingNumber = 2131300363;
    public static final int txtMeetingRoomName = 2131300364;
    public static final int txtMeetingTopic = 2131300365;
    public static final int txtMemberNo = 2131300366;
    public static final int txtMention = 2131300367;
    public static final int txtMessage = 2131300368;
    public static final int txtMessageForBigEmoji = 2131300369;
    /**
     * This mixed-style name sorts after txtMessageForBigEmoji because '_' (95) comes after 'F'
     * (70).
     */
    public static final int txtMessage_edit_time = 2131300370;
    public static final int txtMoreFeedback = 2131300371;
    public static final int txtMoreOptions = 2131300372;
    public static final int txtMsg = 2131300373;
    public static final int txtMsgCalling = 2131300374;
    public static final int txtMsgContent = 2131300375;
    public static final int txtMsgContextContentLoading = 2131300376;
    public static final int txtMsgContextLoadingError = 2131300377;
    public static final int txtMsgLabel = 2131300378;
    public static final int txtMsgTitle = 2131300379;
    public static final int txtMsgValue = 2131300380;
    public static final int txtMsgWaitingShare = 2131300381;
    public static final int txtMultiBuddyName1 = 2131300382;
    public static final int txtMultiBuddyName2 = 2131300383;
    public static final int txtMultiDialState1 = 2131300384;
    public static final int txtMultiDialState2 = 2131300385;
    public static final int txtMuteOnEntryDesc = 2131300386;
    public static final int txtMyScreenName = 2131300387;
    public static final int txtName = 2131300388;
    public static final int txtNegative = 2131300389;
    public static final int txtNetworkAlert = 2131300390;
    public static final int txtNetworkingLoungeDes = 2131300391;
    public static final int txtNetworkingLoungeHeading = 2131300392;
    public static final int txtNeutral = 2131300393;
    public static final int txtNewMsgMark = 2131300394;
    public static final int txtNoBookmark = 2131300395;
    public static final int txtNoBuddiesMsg = 2131300396;
    public static final int txtNoContactsMessage = 2131300397;
    public static final int txtNoItemMsg = 2131300398;
    public static final int txtNoMessageTitle = 2131300399;
    public static final int txtNotSupportPreview = 2131300400;
    public static final int txtNote = 2131300401;
    public static final int txtNoteBubble = 2131300402;
    public static final int txtNotification = 2131300403;
    public static final int txtNotificationContacts = 2131300404;
    /**
     * The last value is 2131300405. It is 441 above the first, matching the 442 constants in the
     * class.
     */
    public static final int txtNotificationFor = 2131300405;
}
