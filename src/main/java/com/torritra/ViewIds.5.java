package com.torritra;

/**
 * Holds only compile-time int constants, so javac copies each value into every class that reads
 * it. Changing a number here has no effect on classes compiled earlier until they are rebuilt. The
 * class is final and declares no methods, so it is only a namespace for these fields.
 */
public final class ViewIds {
  /**
   * The values rise by exactly one per field in declaration order. For example,
   * linearEmailContainer is 2131298127 and linearEmpty is 2131298128. Inserting a field means
   * renumbering everything after it, or choosing a value that is not already used in this table.
   * Two fields sharing a value would make them indistinguishable to any code that switches or
   * compares on them.
   */
  public static final int linearEmailContainer = 2131298127;

  public static final int linearEmpty = 2131298128;

  public static final int linearEmptyChat = 2131298129;

  public static final int linearEventCode = 2131298130;

  public static final int linearEventId = 2131298131;

  public static final int linearExhibitorInfo = 2131298132;

  public static final int linearExhibitorInfoNew = 2131298133;

  public static final int linearFacebook = 2131298134;

  public static final int linearFilter = 2131298135;

  public static final int linearFilterByMain = 2131298136;

  public static final int linearFirstRow = 2131298137;

  public static final int linearFrom = 2131298138;

  public static final int linearGoogle = 2131298139;

  public static final int linearGroupChat = 2131298140;

  public static final int linearHeader = 2131298141;

  public static final int linearHeaderInner = 2131298142;

  public static final int linearTorritra = 2131298143;

  public static final int linearImage = 2131298144;

  public static final int linearImageBG = 2131298145;

  public static final int linearImageBGIntro = 2131298146;

  public static final int linearImageBGPoll = 2131298147;

  public static final int linearImageView = 2131298148;

  public static final int linearImmediately = 2131298149;

  public static final int linearIndustries = 2131298150;

  public static final int linearIndustry = 2131298151;

  public static final int linearInfo = 2131298152;

  public static final int linearInfoNew = 2131298153;

  public static final int linearInterestMain = 2131298154;

  public static final int linearInterests = 2131298155;

  public static final int linearIntroduce = 2131298156;

  public static final int linearIntroduce1 = 2131298157;

  /**
   * The numeric suffixes here and on other fields, such as linearLayout1, linearLayout2 and the
   * linearShadow1 to linearShadow5 run, are separate names with separate values. Nothing in this
   * class relates them to one another.
   */
  public static final int linearLayout1 = 2131298158;

  public static final int linearLayout2 = 2131298159;

  public static final int linearLeaveSession = 2131298160;

  public static final int linearLegalMain = 2131298161;

  public static final int linearLike = 2131298162;

  public static final int linearLinkCard = 2131298163;

  public static final int linearLinkedIn = 2131298164;

  public static final int linearLocationAddress = 2131298165;

  public static final int linearLogo = 2131298166;

  public static final int linearLogoNew = 2131298167;

  public static final int linearLogoRound = 2131298168;

  public static final int linearLookingFor = 2131298169;

  public static final int linearLookingForCard = 2131298170;

  public static final int linearMain = 2131298171;

  public static final int linearMainContainer = 2131298172;

  public static final int linearMainIndusty = 2131298173;

  public static final int linearMainLoogkingOffering = 2131298174;

  public static final int linearMainSchedule = 2131298175;

  public static final int linearMeetingHead = 2131298176;

  public static final int linearMessageRecieved = 2131298177;

  public static final int linearMessageSent = 2131298178;

  public static final int linearMultiActions1 = 2131298179;

  public static final int linearMultiActions2 = 2131298180;

  public static final int linearMyActivities = 2131298181;

  public static final int linearMyBusinessCard = 2131298182;

  public static final int linearMyFavourites = 2131298183;

  public static final int linearMyMeetings = 2131298184;

  public static final int linearMyNotes = 2131298185;

  public static final int linearMyProfile = 2131298186;

  public static final int linearMyProfileInterests = 2131298187;

  public static final int linearMySessions = 2131298188;

  public static final int linearNewGroup = 2131298189;

  public static final int linearNewPassword = 2131298190;

  public static final int linearNoAttendee = 2131298191;

  public static final int linearNoHeader = 2131298192;

  public static final int linearNotificatonMeeting = 2131298193;

  public static final int linearOTPBox = 2131298194;

  public static final int linearOffering = 2131298195;

  public static final int linearOfferingCard = 2131298196;

  public static final int linearOnline = 2131298197;

  public static final int linearOnlineAttendee = 2131298198;

  public static final int linearOrganizations = 2131298199;

  public static final int linearOtherProfile = 2131298200;

  public static final int linearOtherProfileInterests = 2131298201;

  public static final int linearOverlay = 2131298202;

  public static final int linearPassword = 2131298203;

  public static final int linearPastMeeting = 2131298204;

  public static final int linearPhoneContainer = 2131298205;

  public static final int linearPhoto = 2131298206;

  public static final int linearPhoto1 = 2131298207;

  public static final int linearPhotoCard = 2131298208;

  public static final int linearPoint = 2131298209;

  public static final int linearPollCard = 2131298210;

  public static final int linearPostComment = 2131298211;

  public static final int linearPostCommentMain = 2131298212;

  public static final int linearPrivacyMain = 2131298213;

  public static final int linearProgressBar = 2131298214;

  public static final int linearQuestion = 2131298215;

  public static final int linearRecentFilter = 2131298216;

  public static final int linearRecievedMessageLayout = 2131298217;

  public static final int linearRecommendationMain = 2131298218;

  public static final int linearRegisterButton = 2131298219;

  public static final int linearSchedule = 2131298220;

  public static final int linearScratchReveal = 2131298221;

  public static final int linearScratchRevealf = 2131298222;

  public static final int linearSecondContainer = 2131298223;

  public static final int linearSectionLooking = 2131298224;

  public static final int linearSeeAll = 2131298225;

  public static final int linearSelectDate = 2131298226;

  public static final int linearSelectDateMeeting = 2131298227;

  public static final int linearSelectMeetingTime = 2131298228;

  public static final int linearSelectSlot = 2131298229;

  public static final int linearSelfie = 2131298230;

  public static final int linearSelfie1 = 2131298231;

  public static final int linearSendMessage = 2131298232;

  public static final int linearSentMessageLayout = 2131298233;

  public static final int linearShadow = 2131298234;

  public static final int linearShadow1 = 2131298235;

  public static final int linearShadow2 = 2131298236;

  public static final int linearShadow3 = 2131298237;

  public static final int linearShadow4 = 2131298238;

  public static final int linearShadow5 = 2131298239;

  public static final int linearShadowCenter = 2131298240;

  public static final int linearShadowLeft1 = 2131298241;

  public static final int linearShadowLeft2 = 2131298242;

  public static final int linearShadowNew = 2131298243;

  public static final int linearShadowOverlay1 = 2131298244;

  public static final int linearShadowOverlay2 = 2131298245;

  public static final int linearShadowRight1 = 2131298246;

  public static final int linearShadowRight2 = 2131298247;

  public static final int linearShadowRound = 2131298248;

  public static final int linearShareCard = 2131298249;

  public static final int linearSidePanel1 = 2131298250;

  public static final int linearSidePanel2 = 2131298251;

  public static final int linearSignUp = 2131298252;

  public static final int linearSlotContainer = 2131298253;

  public static final int linearSocial = 2131298254;

  public static final int linearSortByComment = 2131298255;

  public static final int linearSortByLike = 2131298256;

  public static final int linearSortByMain = 2131298257;

  public static final int linearSortByMainFeed = 2131298258;

  public static final int linearSortFilter = 2131298259;

  /**
   * This field and linearSpeaker, the next field, are distinct constants with different values.
   * Renaming either one to match the other would be a compile error, because both names would then
   * clash in this class.
   */
  public static final int linearSpeaaker = 2131298260;

  public static final int linearSpeaker = 2131298261;

  public static final int linearSpeakerInfo = 2131298262;

  public static final int linearSponsorInfo = 2131298263;

  public static final int linearSwitchEvent = 2131298264;

  public static final int linearTags = 2131298265;

  public static final int linearTakeNote = 2131298266;

  public static final int linearTeam = 2131298267;

  public static final int linearTemplate1 = 2131298268;

  public static final int linearTemplate2 = 2131298269;

  public static final int linearTemplate3 = 2131298270;

  public static final int linearTextCard = 2131298271;

  public static final int linearTo = 2131298272;

  public static final int linearToast = 2131298273;

  public static final int linearTop = 2131298274;

  public static final int linearTopRow = 2131298275;

  public static final int linearTyping = 2131298276;

  public static final int linearTyping1 = 2131298277;

  public static final int linearTyping2 = 2131298278;

  public static final int linearTyping3 = 2131298279;

  public static final int linearUnreadCount = 2131298280;

  public static final int linearVideView = 2131298281;

  public static final int linearVideo = 2131298282;

  public static final int linearVideo1 = 2131298283;

  public static final int linearVideoCard = 2131298284;

  public static final int linearVideos = 2131298285;

  public static final int linearWebview = 2131298286;

  public static final int linearYoutubeView = 2131298287;

  /**
   * Names with underscores, such as linear_Email, are different fields from similarly spelled
   * camel-case names, such as linearEmailContainer. Each keeps its own value.
   */
  public static final int linear_ConfirmPassword = 2131298288;

  public static final int linear_Email = 2131298289;

  public static final int linear_FirstName = 2131298290;

  public static final int linear_Torritra = 2131298291;

  public static final int linear_LastName = 2131298292;

  public static final int linear_Main = 2131298293;

  public static final int linear_Password = 2131298294;

  public static final int linear_Phone = 2131298295;

  public static final int linear_PhoneCode = 2131298296;

  public static final int linear_PhoneCode1 = 2131298297;

  public static final int linear_Social = 2131298298;

  public static final int linear_TimeZone = 2131298299;

  public static final int linear_take_a_note = 2131298300;

  public static final int linearbtnTakeSurvey = 2131298301;

  public static final int linerYoutubeView = 2131298302;

  public static final int linkAcceptTerms = 2131298303;

  public static final int linkForgetPassword = 2131298304;

  public static final int linkSSOLogin = 2131298305;

  public static final int linkedinActive = 2131298306;

  public static final int linkedinInactive = 2131298307;

  public static final int lintextViewMain = 2131298308;

  public static final int listContainer = 2131298309;

  public static final int listCustomGroups = 2131298310;

  public static final int listDivider = 2131298311;

  public static final int listMode = 2131298312;

  public static final int listSelected = 2131298313;

  public static final int listView = 2131298314;

  public static final int listViewContentFiles = 2131298315;

  public static final int listViewContentMessages = 2131298316;

  public static final int listViewFiles = 2131298317;

  public static final int listViewPersonalFiles = 2131298318;

  public static final int listViewSharedFiles = 2131298319;

  public static final int list_item = 2131298320;

  public static final int list_view = 2131298321;

  public static final int listview = 2131298322;

  public static final int listviewAllCalls = 2131298323;

  public static final int listviewMissedCalls = 2131298324;

  public static final int listviewVoiceMails = 2131298325;

  public static final int livePollCount = 2131298326;

  public static final int livePollTitle = 2131298327;

  public static final int live_video_indicator = 2131298328;

  /**
   * Short names such as ll2, ll3 and ll4 are kept exactly as written, because callers refer to
   * them by name.
   */
  public static final int ll2 = 2131298329;

  public static final int ll3 = 2131298330;

  public static final int ll4 = 2131298331;

  public static final int llActionArea = 2131298332;

  public static final int llAllQuestions = 2131298333;

  public static final int llAnswerQaOnly = 2131298334;

  public static final int llCancel = 2131298335;

  public static final int llClose = 2131298336;

  public static final int llContent = 2131298337;

  public static final int llDisabledAlert = 2131298338;

  public static final int llGoToWeb = 2131298339;

  public static final int llRecordStatus = 2131298340;

  public static final int llRedirect = 2131298341;

  public static final int llSsoDomain = 2131298342;

  public static final int llTitle = 2131298343;

  public static final int llUpvote = 2131298344;

  public static final int ll_button = 2131298345;

  public static final int ll_tap = 2131298346;

  public static final int ll_text_expand_animation_parent = 2131298347;

  public static final int lnHeader = 2131298348;

  public static final int lnOtherProfile = 2131298349;

  public static final int lnSpotlighBanner = 2131298350;

  public static final int lnameActive = 2131298351;

  public static final int lnameInactive = 2131298352;

  public static final int load = 2131298353;

  public static final int loadMoreProgress = 2131298354;

  public static final int loading_progress = 2131298355;

  public static final int loginInternational = 2131298356;

  public static final int mGridVideoViewContainer = 2131298357;

  public static final int mListContainer = 2131298358;

  public static final int mainAdChildLayout = 2131298359;

  public static final int mainBrowserLayout = 2131298360;

  public static final int mainCloseButton = 2131298361;

  public static final int mainLay = 2131298362;

  public static final int mainLinearLayout = 2131298363;

  public static final int mainProgressBar = 2131298364;

  public static final int mainTitleText = 2131298365;

  public static final int main_content = 2131298366;

  public static final int map = 2131298367;

  public static final int marquee = 2131298368;

  public static final int masked = 2131298369;

  public static final int media_actions = 2131298370;

  public static final int meetingToolbar = 2131298371;

  public static final int meetingTopic = 2131298372;

  public static final int meetingsListView = 2131298373;

  public static final int meetingsTab = 2131298374;

  public static final int members_count_layout = 2131298375;

  public static final int members_count_tv = 2131298376;

  public static final int members_invite_layout = 2131298377;

  public static final int members_invite_tv = 2131298378;

  public static final int members_recycler_view = 2131298379;

  public static final int menuAttendeeBusinessCard = 2131298380;

  public static final int menuAttendeeChat = 2131298381;

  public static final int menuAttendeeMeet = 2131298382;

  public static final int menuAttendeeTakeANote = 2131298383;

  public static final int menuBookmark = 2131298384;

  public static final int menuDelete = 2131298385;

  public static final int menuEdit = 2131298386;

  public static final int menuImageDownload = 2131298387;

  public static final int menuImageShare = 2131298388;

  public static final int menuItemLayout = 2131298389;

  public static final int menuListView = 2131298390;

  public static final int menuMostLiked = 2131298391;

  public static final int menuRecentlyAdded = 2131298392;

  public static final int menuReminder = 2131298393;

  public static final int menuRemoveProfilePic = 2131298394;

  public static final int menuSelectFromFiles = 2131298395;

  public static final int menuSelectProfilePic = 2131298396;

  public static final int menuSpeakerBookMark = 2131298397;

  public static final int menuSpeakerTakeANote = 2131298398;

  public static final int menuTakeNote = 2131298399;

  public static final int menuTakeProfilePic = 2131298400;

  public static final int menu_button = 2131298401;

  public static final int menu_crop = 2131298402;

  public static final int menu_group_make_admin = 2131298403;

  public static final int menu_group_remove = 2131298404;

  public static final int menu_group_start_chat = 2131298405;

  public static final int menu_group_view_profile = 2131298406;

  public static final int menu_list = 2131298407;

  public static final int menu_loader = 2131298408;

  public static final int menu_root = 2131298409;

  public static final int menu_text = 2131298410;

  public static final int message = 2131298411;

  public static final int messageList = 2131298412;

  public static final int messageListView = 2131298413;

  public static final int message_expend = 2131298414;

  public static final int message_expend_linear = 2131298415;

  public static final int message_normal_linear = 2131298416;

  public static final int message_notification_settings = 2131298417;

  public static final int message_view = 2131298418;

  public static final int messenger_send_button = 2131298419;

  public static final int middle = 2131298420;

  public static final int mini = 2131298421;

  public static final int mirror = 2131298422;

  public static final int mm_image_list_viewPager = 2131298423;

  public static final int month_grid = 2131298424;

  public static final int month_navigation_bar = 2131298425;

  public static final int month_navigation_fragment_toggle = 2131298426;

  public static final int month_navigation_next = 2131298427;

  public static final int month_navigation_previous = 2131298428;

  public static final int month_title = 2131298429;

  public static final int moreBtn = 2131298430;

  public static final int more_reply = 2131298431;

  public static final int more_reply_view = 2131298432;

  public static final int msg = 2131298433;

  public static final int msgArrow = 2131298434;

  /**
   * Each field from here through mtrl_picker_title_text keeps the same one-step spacing as the
   * rest of the table. The mtrl_ prefix does not change how these values are numbered.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131298435;

  public static final int mtrl_calendar_days_of_week = 2131298436;

  public static final int mtrl_calendar_frame = 2131298437;

  public static final int mtrl_calendar_main_pane = 2131298438;

  public static final int mtrl_calendar_months = 2131298439;

  public static final int mtrl_calendar_selection_frame = 2131298440;

  public static final int mtrl_calendar_text_input_frame = 2131298441;

  public static final int mtrl_calendar_year_selector_frame = 2131298442;

  public static final int mtrl_card_checked_layer_id = 2131298443;

  public static final int mtrl_child_content_container = 2131298444;

  public static final int mtrl_internal_children_alpha_tag = 2131298445;

  public static final int mtrl_picker_fullscreen = 2131298446;

  public static final int mtrl_picker_header = 2131298447;

  public static final int mtrl_picker_header_selection_text = 2131298448;

  public static final int mtrl_picker_header_title_and_selection = 2131298449;

  public static final int mtrl_picker_header_toggle = 2131298450;

  public static final int mtrl_picker_text_input_date = 2131298451;

  public static final int mtrl_picker_text_input_range_end = 2131298452;

  public static final int mtrl_picker_text_input_range_start = 2131298453;

  public static final int mtrl_picker_title_text = 2131298454;

  public static final int multiPresenceStateView1 = 2131298455;

  public static final int multiPresenceStateView2 = 2131298456;

  public static final int multiply = 2131298457;

  public static final int mute_group = 2131298458;

  public static final int myNoteFTEViewStub = 2131298459;

  public static final int myNoteViewInflate = 2131298460;

  public static final int myNotesPanel = 2131298461;

  public static final int name = 2131298462;

  public static final int nameTV = 2131298463;

  public static final int navigation_header_container = 2131298464;

  public static final int nestedScroll = 2131298465;

  public static final int nestedScrollChat = 2131298466;

  public static final int nestedScrollEntryContest = 2131298467;

  public static final int nestedScrollForm = 2131298468;

  public static final int nestedScrollSchedule = 2131298469;

  public static final int nested_scroll_view = 2131298470;

  /**
   * The names never, none, normal, off and on are ordinary int fields here, not Java keywords or
   * enums. Any comparison against them is a plain integer equality check.
   */
  public static final int never = 2131298471;

  public static final int never_display = 2131298472;

  public static final int newMessage = 2131298473;

  public static final int newPageBtn = 2131298474;

  public static final int newPasswordActive = 2131298475;

  public static final int newPasswordInactive = 2131298476;

  public static final int new_chat = 2131298477;

  public static final int noScroll = 2131298478;

  public static final int no_user_found_img = 2131298479;

  public static final int none = 2131298480;

  public static final int normal = 2131298481;

  public static final int note = 2131298482;

  public static final int notification_action_image = 2131298483;

  public static final int notification_action_text = 2131298484;

  public static final int notification_background = 2131298485;

  public static final int notification_clear = 2131298486;

  public static final int notification_comment = 2131298487;

  public static final int notification_community = 2131298488;

  public static final int notification_helper_image = 2131298489;

  public static final int notification_label = 2131298490;

  public static final int notification_layout = 2131298491;

  public static final int notification_lbl_tv = 2131298492;

  public static final int notification_like = 2131298493;

  public static final int notification_main_column = 2131298494;

  public static final int notification_main_column_container = 2131298495;

  public static final int notification_meetings = 2131298496;

  public static final int notification_settings = 2131298497;

  public static final int notification_text = 2131298498;

  public static final int notification_view = 2131298499;

  public static final int notification_vote = 2131298500;

  public static final int off = 2131298501;

  public static final int on = 2131298502;

  public static final int onHoldView = 2131298503;

  public static final int onePresenceStateView = 2131298504;

  public static final int one_chat_info_layout = 2131298505;

  public static final int one_chat_info_panel = 2131298506;

  public static final int one_chat_invite_layout = 2131298507;

  public static final int one_chat_invite_tv = 2131298508;

  public static final int one_chat_option_panel = 2131298509;

  public static final int open_graph = 2131298510;

  public static final int optAnySign = 2131298511;

  public static final int optAudioQuality = 2131298512;

  public static final int optCalling = 2131298513;

  public static final int optChat = 2131298514;

  public static final int optContacts = 2131298515;

  public static final int optEveryone = 2131298516;

  public static final int optFileTransfer = 2131298517;

  public static final int optMeeting = 2131298518;

  public static final int optMessage = 2131298519;

  public static final int optNoFunction = 2131298520;

  public static final int optOthers = 2131298521;

  public static final int optPhone = 2131298522;

  public static final int optRecord = 2131298523;

  public static final int optRegister = 2131298524;

  public static final int optScreenSharing = 2131298525;

  public static final int optSpecifiedDomains = 2131298526;

  public static final int optVideoQuality = 2131298527;

  public static final int optWebinar = 2131298528;

  /**
   * The optionNActive and optionNInactive pairs are numbered in name order, which is not numeric
   * order. option10Active, at 2131298529, comes before option1Active, at 2131298531.
   */
  public static final int option10Active = 2131298529;

  public static final int option10Inactive = 2131298530;

  public static final int option1Active = 2131298531;

  public static final int option1Inactive = 2131298532;

  public static final int option2Active = 2131298533;

  public static final int option2Inactive = 2131298534;

  public static final int option3Active = 2131298535;

  public static final int option3Inactive = 2131298536;

  public static final int option3rdPartyAudioInfo = 2131298537;

  public static final int option4Active = 2131298538;

  public static final int option4Inactive = 2131298539;

  public static final int option5Active = 2131298540;

  public static final int option5Inactive = 2131298541;

  public static final int option6Active = 2131298542;

  public static final int option6Inactive = 2131298543;

  public static final int option7Active = 2131298544;

  public static final int option7Inactive = 2131298545;

  public static final int option8Active = 2131298546;

  public static final int option8Inactive = 2131298547;

  public static final int option9Active = 2131298548;

  public static final int option9Inactive = 2131298549;

  public static final int optionAccessHistory = 2131298550;

  public static final int optionAccountEmail = 2131298551;

  public static final int optionAddToCalendar = 2131298552;

  public static final int optionAlertImMsg = 2131298553;

  public static final int optionAlertSound = 2131298554;

  public static final int optionAlertVibrate = 2131298555;

  public static final int optionAllowAttendeeRaiseHand = 2131298556;

  public static final int optionAllowPanelistVideo = 2131298557;

  public static final int optionAllowRename = 2131298558;

  public static final int optionAlterHost = 2131298559;

  public static final int optionAnonymously = 2131298560;

  public static final int optionAttendeeVideo = 2131298561;

  public static final int optionAudio = 2131298562;

  public static final int optionAudioWaterMark = 2131298563;

  public static final int optionAutoConnectAudio = 2131298564;

  public static final int optionAutoMuteMic = 2131298565;

  public static final int optionAutoRecording = 2131298566;

  public static final int optionBatteryOpt = 2131298567;

  public static final int optionBlockUser = 2131298568;

  public static final int optionChkAllowAskQA = 2131298569;

  public static final int optionChkCanComment = 2131298570;

  public static final int optionChkCanUpVote = 2131298571;

  public static final int optionCloseCaption = 2131298572;

  public static final int optionConfNumber = 2131298573;

  public static final int optionContactRequests = 2131298574;

  public static final int optionCopyGroup = 2131298575;

  public static final int optionCountry = 2131298576;

  public static final int optionDate = 2131298577;

  public static final int optionDisableAddonNotification = 2131298578;

  public static final int optionDisableAttendeeAnnotation = 2131298579;

  public static final int optionDisplayName = 2131298580;

  public static final int optionDriveMode = 2131298581;

  public static final int optionEnableCNMeeting = 2131298582;

  public static final int optionEnableDrivingMode = 2131298583;

  public static final int optionEnableJBH = 2131298584;

  public static final int optionEnableKubiRobot = 2131298585;

  /**
   * This is the last field, so a new constant added after it would continue the sequence at
   * 2131298587, if the one-step spacing is kept.
   */
  public static final int optionEnableWaitingRoom = 2131298586;

}
