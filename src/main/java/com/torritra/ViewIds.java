package com.torritra;

/**
 * Resource ids of views.
 */
public final class ViewIds {
    /**
     * Ids rise by exactly one per line, in the order the names are sorted. ALT is 2131296256 and
     * BOTH is 2131296257. Inserting a name in the middle shifts every id after it, so a stored or
     * hard-coded number stops matching its name.
     */
    public static final int ALT = 2131296256;
    public static final int BOTH = 2131296257;
    public static final int BOTTOM_END = 2131296258;
    public static final int BOTTOM_START = 2131296259;
    public static final int CTRL = 2131296260;
    public static final int DialoglinLayMain = 2131296261;
    public static final int EditProfile = 2131296262;
    public static final int FUNCTION = 2131296263;
    public static final int ImageBookmarkIcon = 2131296264;
    public static final int ImageDelIcon = 2131296265;
    public static final int ImageEditIcon = 2131296266;
    public static final int Logout = 2131296267;
    public static final int META = 2131296268;
    /**
     * Names are sorted by character code, so all names starting with an upper-case letter (ALT
     * through TOP_START) come before the lower-case ones. NONE is 2131296269, and the first
     * lower-case name, aboutActive, follows at 2131296277.
     */
    public static final int NONE = 2131296269;
    public static final int PanelAccessHistory = 2131296270;
    public static final int SELECT = 2131296271;
    public static final int SHIFT = 2131296272;
    public static final int SYM = 2131296273;
    public static final int ScrollingContent = 2131296274;
    public static final int TOP_END = 2131296275;
    public static final int TOP_START = 2131296276;
    public static final int aboutActive = 2131296277;
    public static final int aboutInactive = 2131296278;
    public static final int accessibility_action_clickable_span = 2131296279;
    public static final int accessibility_actions = 2131296280;
    /**
     * These suffixes sort as text, not as numbers. So _10 through _19 (2131296283 to 2131296292)
     * sit between _1 and _2, and _2 is 2131296293. Do not derive one of these ids by adding an
     * index to the _0 id.
     */
    public static final int accessibility_custom_action_0 = 2131296281;
    public static final int accessibility_custom_action_1 = 2131296282;
    public static final int accessibility_custom_action_10 = 2131296283;
    public static final int accessibility_custom_action_11 = 2131296284;
    public static final int accessibility_custom_action_12 = 2131296285;
    public static final int accessibility_custom_action_13 = 2131296286;
    public static final int accessibility_custom_action_14 = 2131296287;
    public static final int accessibility_custom_action_15 = 2131296288;
    public static final int accessibility_custom_action_16 = 2131296289;
    public static final int accessibility_custom_action_17 = 2131296290;
    public static final int accessibility_custom_action_18 = 2131296291;
    public static final int accessibility_custom_action_19 = 2131296292;
    /**
     * This is _2 at 2131296293, which is not _0 plus 2 (2131296283).
     */
    public static final int accessibility_custom_action_2 = 2131296293;
    public static final int accessibility_custom_action_20 = 2131296294;
    public static final int accessibility_custom_action_21 = 2131296295;
    public static final int accessibility_custom_action_22 = 2131296296;
    public static final int accessibility_custom_action_23 = 2131296297;
    public static final int accessibility_custom_action_24 = 2131296298;
    public static final int accessibility_custom_action_25 = 2131296299;
    public static final int accessibility_custom_action_26 = 2131296300;
    public static final int accessibility_custom_action_27 = 2131296301;
    public static final int accessibility_custom_action_28 = 2131296302;
    public static final int accessibility_custom_action_29 = 2131296303;
    /**
     * This is _3 at 2131296304, which comes after all the twenties and before _30. The gap from _0
     * is 23, not 3.
     */
    public static final int accessibility_custom_action_3 = 2131296304;
    public static final int accessibility_custom_action_30 = 2131296305;
    public static final int accessibility_custom_action_31 = 2131296306;
    public static final int accessibility_custom_action_4 = 2131296307;
    public static final int accessibility_custom_action_5 = 2131296308;
    public static final int accessibility_custom_action_6 = 2131296309;
    public static final int accessibility_custom_action_7 = 2131296310;
    public static final int accessibility_custom_action_8 = 2131296311;
    /**
     * _9 is the last of the 32 entries, _0 through _31. That makes it _0 plus 31: 2131296281 + 31
     * = 2131296312.
     */
    public static final int accessibility_custom_action_9 = 2131296312;
    public static final int accessibility_hint = 2131296313;
    public static final int accessibility_label = 2131296314;
    public static final int accessibility_role = 2131296315;
    public static final int accessibility_state = 2131296316;
    public static final int accessibility_states = 2131296317;
    public static final int action0 = 2131296318;
    public static final int actionImg = 2131296319;
    public static final int actionTxt = 2131296320;
    public static final int action_bar = 2131296321;
    public static final int action_bar_activity_content = 2131296322;
    public static final int action_bar_container = 2131296323;
    public static final int action_bar_root = 2131296324;
    public static final int action_bar_spinner = 2131296325;
    public static final int action_bar_subtitle = 2131296326;
    public static final int action_bar_title = 2131296327;
    public static final int action_container = 2131296328;
    public static final int action_context_bar = 2131296329;
    public static final int action_delete = 2131296330;
    public static final int action_divider = 2131296331;
    public static final int action_image = 2131296332;
    public static final int action_menu_divider = 2131296333;
    public static final int action_menu_presenter = 2131296334;
    public static final int action_mode_bar = 2131296335;
    public static final int action_mode_bar_stub = 2131296336;
    public static final int action_mode_close_button = 2131296337;
    public static final int action_pin_post = 2131296338;
    public static final int action_report = 2131296339;
    public static final int action_search = 2131296340;
    public static final int action_share = 2131296341;
    public static final int action_text = 2131296342;
    public static final int actions = 2131296343;
    public static final int activeUserDivider = 2131296344;
    public static final int activity_chooser_view_content = 2131296345;
    public static final int add = 2131296346;
    public static final int addContactFTE = 2131296347;
    public static final int addContactViewInflate = 2131296348;
    public static final int addContactViewStub = 2131296349;
    public static final int addContactsFTEViewStub = 2131296350;
    public static final int addon_action_bar_linear = 2131296351;
    public static final int addon_action_btn1 = 2131296352;
    public static final int addon_action_btn2 = 2131296353;
    public static final int addon_action_btn_more = 2131296354;
    public static final int addrBookListView = 2131296355;
    public static final int adjust_height = 2131296356;
    public static final int adjust_width = 2131296357;
    public static final int alertIcon = 2131296358;
    public static final int alertOptionTitle = 2131296359;
    public static final int alertTextView = 2131296360;
    public static final int alertTitle = 2131296361;
    public static final int alertdialogmsg = 2131296362;
    public static final int align = 2131296363;
    public static final int all = 2131296364;
    public static final int allContrls = 2131296365;
    public static final int always = 2131296366;
    public static final int anchor = 2131296367;
    public static final int anchor_dropdown = 2131296368;
    public static final int anchored = 2131296369;
    public static final int annotateView = 2131296370;
    public static final int annotate_bar = 2131296371;
    public static final int appBar = 2131296372;
    public static final int appBarLayout = 2131296373;
    public static final int appImg = 2131296374;
    public static final int appsListView = 2131296375;
    public static final int arrow = 2131296376;
    public static final int askAnonymouslyChckBx = 2131296377;
    public static final int async = 2131296378;
    public static final int attachmentDivder = 2131296379;
    public static final int attachments_file_description = 2131296380;
    public static final int attachments_file_name = 2131296381;
    public static final int attachments_file_sub = 2131296382;
    public static final int attachments_group = 2131296383;
    public static final int attachments_img = 2131296384;
    public static final int attachments_img_content = 2131296385;
    public static final int attachments_size = 2131296386;
    public static final int attendeesListView = 2131296387;
    public static final int audioBtn = 2131296388;
    public static final int auto = 2131296389;
    public static final int automatic = 2131296390;
    public static final int avatar = 2131296391;
    public static final int avatarArrow = 2131296392;
    public static final int avatarView = 2131296393;
    public static final int avatarViewRight = 2131296394;
    public static final int back = 2131296395;
    public static final int backImage = 2131296396;
    public static final int barrier = 2131296397;
    public static final int beginning = 2131296398;
    public static final int bg1 = 2131296399;
    public static final int bg2 = 2131296400;
    public static final int blank = 2131296401;
    public static final int blankView = 2131296402;
    public static final int blankView1 = 2131296403;
    public static final int block_user = 2131296404;
    public static final int blocking = 2131296405;
    public static final int blurView = 2131296406;
    public static final int bookmark = 2131296407;
    public static final int bookmarkListView = 2131296408;
    public static final int bookmarkTitleBar = 2131296409;
    public static final int bottom = 2131296410;
    public static final int bottomBar = 2131296411;
    public static final int bottomDivider = 2131296412;
    public static final int bottom_divider = 2131296413;
    public static final int box_count = 2131296414;
    public static final int broadcastingView = 2131296415;
    public static final int browser_actions_header_text = 2131296416;
    public static final int browser_actions_menu_item_icon = 2131296417;
    public static final int browser_actions_menu_item_text = 2131296418;
    public static final int browser_actions_menu_items = 2131296419;
    public static final int browser_actions_menu_view = 2131296420;
    /**
     * This is a different constant from btnCancel (2131296456) and btnOk (2131296610). A lookup by
     * btCancel never finds a view declared as btnCancel.
     */
    public static final int btCancel = 2131296421;
    public static final int btOk = 2131296422;
    /**
     * btRaiseHand (2131296423) and btnRaiseHand (2131296630) are separate ids. Code that checks
     * only one of them ignores a view carrying the other.
     */
    public static final int btRaiseHand = 2131296423;
    public static final int btnAbout = 2131296424;
    public static final int btnAccept = 2131296425;
    public static final int btnAcceptCall = 2131296426;
    public static final int btnAdd = 2131296427;
    public static final int btnAddNewDomain = 2131296428;
    public static final int btnAddTeam = 2131296429;
    public static final int btnAddToCalendar = 2131296430;
    public static final int btnAdmin = 2131296431;
    public static final int btnAgree = 2131296432;
    public static final int btnAnnotation = 2131296433;
    public static final int btnAnswer = 2131296434;
    public static final int btnApply = 2131296435;
    public static final int btnAreaCode = 2131296436;
    public static final int btnArrow = 2131296437;
    public static final int btnAsk = 2131296438;
    public static final int btnAtListHintClose = 2131296439;
    public static final int btnAudio = 2131296440;
    public static final int btnAudioPlayer = 2131296441;
    public static final int btnAudioShare = 2131296442;
    public static final int btnAutoLine = 2131296443;
    public static final int btnBOHelp = 2131296444;
    /**
     * Upper case sorts before lower case, so btnBOHelp (2131296444) comes before btnBack
     * (2131296445).
     */
    public static final int btnBack = 2131296445;
    public static final int btnBad = 2131296446;
    public static final int btnBreakout = 2131296447;
    public static final int btnBroadcast = 2131296448;
    /**
     * The same ordering puts btnCTALink ahead of btnCall and the other btnCa... names.
     */
    public static final int btnCTALink = 2131296449;
    public static final int btnCall = 2131296450;
    public static final int btnCallMe = 2131296451;
    public static final int btnCallRoom = 2131296452;
    public static final int btnCallViaVoIP = 2131296453;
    public static final int btnCallinCountry = 2131296454;
    public static final int btnCamera = 2131296455;
    public static final int btnCancel = 2131296456;
    public static final int btnCancelDelete = 2131296457;
    public static final int btnCancelEdit = 2131296458;
    public static final int btnCancelReport = 2131296459;
    public static final int btnCancelTransfer = 2131296460;
    public static final int btnChat = 2131296461;
    public static final int btnChatMeeting = 2131296462;
    public static final int btnChatMeeting1 = 2131296463;
    public static final int btnChatWithAll = 2131296464;
    public static final int btnChats = 2131296465;
    public static final int btnClaimHost = 2131296466;
    public static final int btnClaimHostByHostkey = 2131296467;
    public static final int btnClap = 2131296468;
    public static final int btnClear = 2131296469;
    public static final int btnClearAll = 2131296470;
    public static final int btnClearFilter = 2131296471;
    public static final int btnClearHistory = 2131296472;
    public static final int btnClearLog = 2131296473;
    public static final int btnClearSearchView = 2131296474;
    public static final int btnClock = 2131296475;
    public static final int btnClose = 2131296476;
    public static final int btnCloseDiskFullAlert = 2131296477;
    public static final int btnCloseInSip = 2131296478;
    public static final int btnCoffee = 2131296479;
    public static final int btnColorIndicator = 2131296480;
    public static final int btnCompanyNumber = 2131296481;
    public static final int btnCompleteTransfer = 2131296482;
    public static final int btnConfNumberDropdown = 2131296483;
    public static final int btnConfVanityUrlDropdown = 2131296484;
    public static final int btnConfigAccount = 2131296485;
    public static final int btnConnect = 2131296486;
    public static final int btnContinue = 2131296487;
    public static final int btnConvertPrivateGroup = 2131296488;
    public static final int btnCopy = 2131296489;
    public static final int btnCountryCode = 2131296490;
    public static final int btnCrashTime = 2131296491;
    public static final int btnCreate = 2131296492;
    public static final int btnCreateAccount = 2131296493;
    public static final int btnDecline = 2131296494;
    public static final int btnDelete = 2131296495;
    public static final int btnDeleteComment = 2131296496;
    public static final int btnDeleteGroup = 2131296497;
    public static final int btnDeleteMeeting = 2131296498;
    public static final int btnDeletePost = 2131296499;
    public static final int btnDiagnoistic = 2131296500;
    public static final int btnDial = 2131296501;
    public static final int btnDialIn = 2131296502;
    public static final int btnDialog = 2131296503;
    public static final int btnDirectNumber = 2131296504;
    public static final int btnDisable = 2131296505;
    public static final int btnDisableAnnotation = 2131296506;
    public static final int btnDisconnectAudio = 2131296507;
    public static final int btnDisconnectVoIP = 2131296508;
    public static final int btnDone = 2131296509;
    public static final int btnDoneAdvanceFilter = 2131296510;
    public static final int btnDoneFilter = 2131296511;
    public static final int btnDownload = 2131296512;
    public static final int btnDrawing = 2131296513;
    /**
     * Digits sort before letters, so btnE2EHintClose sits between btnDrawing and btnEdit.
     */
    public static final int btnE2EHintClose = 2131296514;
    public static final int btnEdit = 2131296515;
    public static final int btnEmoji = 2131296516;
    public static final int btnEmojis = 2131296517;
    public static final int btnEnable = 2131296518;
    public static final int btnEnableAnnotation = 2131296519;
    public static final int btnEndAcceptCall = 2131296520;
    public static final int btnEndCall = 2131296521;
    public static final int btnErase = 2131296522;
    public static final int btnExit = 2131296523;
    public static final int btnExitConversation = 2131296524;
    public static final int btnExitSurvey = 2131296525;
    public static final int btnExpel = 2131296526;
    public static final int btnFaster = 2131296527;
    public static final int btnFeedback = 2131296528;
    public static final int btnFilter = 2131296529;
    public static final int btnGetConnectionInfo = 2131296530;
    public static final int btnGetProfileInfo = 2131296531;
    public static final int btnGetStarted = 2131296532;
    public static final int btnGood = 2131296533;
    public static final int btnGotoMeetingId = 2131296534;
    public static final int btnGotoVanityUrl = 2131296535;
    public static final int btnHangup = 2131296536;
    public static final int btnHideAnnotator = 2131296537;
    public static final int btnHideKeyboard = 2131296538;
    public static final int btnHighlight = 2131296539;
    public static final int btnHoldToTalk = 2131296540;
    public static final int btnInfo = 2131296541;
    public static final int btnInvite = 2131296542;
    public static final int btnInviteBuddy = 2131296543;
    public static final int btnInviteE2EChat = 2131296544;
    public static final int btnInviteZoom = 2131296545;
    public static final int btnJoin = 2131296546;
    public static final int btnJoinConf = 2131296547;
    public static final int btnJoinFromRoom = 2131296548;
    public static final int btnJoinMeeting = 2131296549;
    public static final int btnJoinNow = 2131296550;
    public static final int btnJoinSession = 2131296551;
    public static final int btnJoinWithVideo = 2131296552;
    public static final int btnJoinWithoutVideo = 2131296553;
    public static final int btnJump = 2131296554;
    /**
     * The keypad keys btnKey0 to btnKey9 happen to run in order from 2131296555 to 2131296564.
     * That holds only because single digits sort the same as text and as numbers; btnKeyNO and
     * btnKeyStar follow at 2131296565 and 2131296566.
     */
    public static final int btnKey0 = 2131296555;
    public static final int btnKey1 = 2131296556;
    public static final int btnKey2 = 2131296557;
    public static final int btnKey3 = 2131296558;
    public static final int btnKey4 = 2131296559;
    public static final int btnKey5 = 2131296560;
    public static final int btnKey6 = 2131296561;
    public static final int btnKey7 = 2131296562;
    public static final int btnKey8 = 2131296563;
    public static final int btnKey9 = 2131296564;
    /**
     * btnKeyNO comes before btnKeyStar because upper-case 'N' sorts before 'S', not because of
     * where the key sits on the pad.
     */
    public static final int btnKeyNO = 2131296565;
    public static final int btnKeyStar = 2131296566;
    public static final int btnKeyboard = 2131296567;
    public static final int btnKubi = 2131296568;
    public static final int btnLeave = 2131296569;
    public static final int btnLeaveSession = 2131296570;
    public static final int btnLeft = 2131296571;
    public static final int btnLink = 2131296572;
    public static final int btnLocalDialing = 2131296573;
    public static final int btnLogin = 2131296574;
    public static final int btnLoginAsHost = 2131296575;
    public static final int btnLoginFacebook = 2131296576;
    public static final int btnLoginGoogle = 2131296577;
    public static final int btnLoginZoom = 2131296578;
    public static final int btnLogoutRingCentral = 2131296579;
    public static final int btnLowerAllHands = 2131296580;
    public static final int btnLowerHand = 2131296581;
    public static final int btnLowerHandAll = 2131296582;
    public static final int btnMain = 2131296583;
    public static final int btnMakeHost = 2131296584;
    public static final int btnManage = 2131296585;
    public static final int btnManualyEnterDomain = 2131296586;
    public static final int btnMeet = 2131296587;
    public static final int btnMeeting = 2131296588;
    public static final int btnMeetingRoomName = 2131296589;
    public static final int btnMeetingSettings = 2131296590;
    public static final int btnMore = 2131296591;
    public static final int btnMoreOpts = 2131296592;
    public static final int btnMultiAction1 = 2131296593;
    public static final int btnMultiAction2 = 2131296594;
    public static final int btnMultiMore1 = 2131296595;
    public static final int btnMultiMore2 = 2131296596;
    public static final int btnMute = 2131296597;
    public static final int btnMuteAll = 2131296598;
    public static final int btnMutePhone = 2131296599;
    public static final int btnMyMeetings = 2131296600;
    public static final int btnNegative = 2131296601;
    public static final int btnNeutral = 2131296602;
    public static final int btnNewChat = 2131296603;
    public static final int btnNewGroup = 2131296604;
    public static final int btnNext = 2131296605;
    public static final int btnNo = 2131296606;
    public static final int btnNoCamera = 2131296607;
    /**
     * btnOK (2131296608) and btnOk (2131296610) differ only in case and are two distinct ids.
     * btnOffering... sorts between them because 'K' comes before 'f', and 'f' before 'k'.
     */
    public static final int btnOK = 2131296608;
    public static final int btnOfferingLookingFor = 2131296609;
    /**
     * This is a different id from btOk (2131296422) and btnOK (2131296608), so each layout must
     * use the exact name its click handling looks for.
     */
    public static final int btnOk = 2131296610;
    public static final int btnOkay = 2131296611;
    public static final int btnOneMore = 2131296612;
    public static final int btnOval = 2131296613;
    /**
     * btnPList and btnPMI come before btnPassword because upper-case second letters sort ahead of
     * lower-case ones.
     */
    public static final int btnPList = 2131296614;
    public static final int btnPMI = 2131296615;
    public static final int btnPassword = 2131296616;
    public static final int btnPauseRecord = 2131296617;
    public static final int btnPen = 2131296618;
    public static final int btnPhoneCall = 2131296619;
    public static final int btnPolicy = 2131296620;
    public static final int btnPoll = 2131296621;
    public static final int btnPositive = 2131296622;
    public static final int btnPost = 2131296623;
    public static final int btnPrev = 2131296624;
    public static final int btnPreview = 2131296625;
    public static final int btnPrivacy = 2131296626;
    public static final int btnProceed = 2131296627;
    /**
     * Upper-case 'A' sorts before lower-case 'u', so btnQA comes before btnQuitGroup.
     */
    public static final int btnQA = 2131296628;
    public static final int btnQuitGroup = 2131296629;
    public static final int btnRaiseHand = 2131296630;
    public static final int btnRate = 2131296631;
    public static final int btnRecommend = 2131296632;
    public static final int btnReconnect = 2131296633;
    public static final int btnRectangle = 2131296634;
    public static final int btnRedo = 2131296635;
    public static final int btnRefresh = 2131296636;
    public static final int btnRegister = 2131296637;
    public static final int btnRegisterDisable = 2131296638;
    public static final int btnReject = 2131296639;
    public static final int btnReportPost = 2131296640;
    public static final int btnReportProblem = 2131296641;
    public static final int btnRequestOTP = 2131296642;
    public static final int btnResend = 2131296643;
    public static final int btnResendActiveEmail = 2131296644;
    public static final int btnReset = 2131296645;
    public static final int btnResumeRecord = 2131296646;
    public static final int btnRetry = 2131296647;
    public static final int btnReturnToConf = 2131296648;
    public static final int btnReturnToConf2 = 2131296649;
    public static final int btnRight = 2131296650;
    public static final int btnRoomDeviceDropdown = 2131296651;
    public static final int btnSave = 2131296652;
    public static final int btnSaveChanges = 2131296653;
    public static final int btnSaveForm = 2131296654;
    public static final int btnSaveImage = 2131296655;
    public static final int btnSayHi = 2131296656;
    public static final int btnSchedule = 2131296657;
    public static final int btnScheduleMeeting = 2131296658;
    public static final int btnSearch = 2131296659;
    public static final int btnSearchMore = 2131296660;
    public static final int btnSelect = 2131296661;
    public static final int btnSelectCountryCode = 2131296662;
    public static final int btnSelectPhoneNumber = 2131296663;
    public static final int btnSend = 2131296664;
    public static final int btnSendCode = 2131296665;
    public static final int btnSendEmail = 2131296666;
    public static final int btnSendFile = 2131296667;
    public static final int btnSendInvitation = 2131296668;
    public static final int btnSendLog = 2131296669;
    public static final int btnSendPicture = 2131296670;
    public static final int btnSetModeKeyboard = 2131296671;
    public static final int btnSetModeVoice = 2131296672;
    public static final int btnSetting = 2131296673;
    public static final int btnSettings = 2131296674;
    public static final int btnShare = 2131296675;
    public static final int btnShareDetail = 2131296676;
    public static final int btnShareScreen = 2131296677;
    public static final int btnShowAnnotator = 2131296678;
    /**
     * Four spellings of sign-in and sign-out names exist side by side, each with its own id. For
     * example, btnSignUp is 2131296680 and btnSignup is 2131296682.
     */
    public static final int btnSignIn = 2131296679;
    public static final int btnSignUp = 2131296680;
    /**
     * btnSignout (2131296681) lands between btnSignUp and btnSignup because lower-case 'o' sorts
     * between 'U' and 'u'.
     */
    public static final int btnSignout = 2131296681;
    public static final int btnSignup = 2131296682;
    public static final int btnSlower = 2131296683;
    public static final int btnSpeaker = 2131296684;
    public static final int btnSpotlight = 2131296685;
    public static final int btnStarred = 2131296686;
    public static final int btnStart = 2131296687;
    public static final int btnStartChat = 2131296688;
    public static final int btnStartConf = 2131296689;
    public static final int btnStartMeeting = 2131296690;
    public static final int btnStartRecord = 2131296691;
    public static final int btnStartUse = 2131296692;
    public static final int btnStopRecord = 2131296693;
    public static final int btnStopShare = 2131296694;
    public static final int btnStore = 2131296695;
    public static final int btnSubmit;
    /**
     * Counting on from btnStore (2131296695), this one is 2131296697. The one value between them,
     * 2131296696, is not written in this file.
     */
    public static final int btnSubmitCenter = 2131296697;
    public static final int btnSwitch = 2131296698;
    public static final int btnSwitchAudioSource = 2131296699;
    public static final int btnSwitchCamera = 2131296700;
    public static final int btnSwitchToShare = 2131296701;
    public static final int btnTakeMeToNetworking = 2131296702;
    public static final int btnTakeSurvey = 2131296703;
    public static final int btnText = 2131296704;
    public static final int btnThumbup = 2131296705;
    public static final int btnTimedChatHintClose = 2131296706;
    public static final int btnToggleToolbar = 2131296707;
    public static final int btnToggleToolbarArrow = 2131296708;
    public static final int btnToggleToolbarBg = 2131296709;
    public static final int btnTransferAdmin = 2131296710;
    public static final int btnTurnOnNotification = 2131296711;
    public static final int btnUndo = 2131296712;
    /**
     * Names keep their spelling as declared here, so references must use btnUnknowCompanyDomain
     * exactly.
     */
    public static final int btnUnknowCompanyDomain = 2131296713;
    public static final int btnUnmute = 2131296714;
    public static final int btnUnmuteAll = 2131296715;
    public static final int btnUpcomingMeetings = 2131296716;
    public static final int btnUploadFile = 2131296717;
    public static final int btnVerify = 2131296718;
    public static final int btnVideo = 2131296719;
    /**
     * This is the last id shown, 2131296720. From ALT at 2131296256, that makes 465 consecutive
     * ids in all: 2131296720 − 2131296256 + 1 = 465.
     */
    public static final int btnVideoCall = 2131296720;
}
