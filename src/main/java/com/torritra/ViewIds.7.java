package com.torritra;

// Resource ID constants for views.
public final class ViewIds {
  /**
   * Every value in this class is a compile-time constant, so Java copies it into any class that
   * reads it. Changing a value here does not reach those classes until they are recompiled too.
   * Values rise by exactly one per field in name order, starting at 2131299039, which keeps each
   * field distinct.
   */
  public static final int questionActive = 2131299039;


  /**
   * Each ID is one above the one before it, 2131299039 + 1 = 2131299040. Inserting a field in name
   * order means shifting every later value by one, or two fields end up sharing a number.
   */
  public static final int questionInactive = 2131299040;


  public static final int quickSearchSideBar = 2131299041;


  public static final int quizQues = 2131299042;


  public static final int radio = 2131299043;


  public static final int radio10Min = 2131299044;


  public static final int radio15Min = 2131299045;


  public static final int radio5Min = 2131299046;


  public static final int radioFemale = 2131299047;


  public static final int radioGroup = 2131299048;


  public static final int radioGroupPoll = 2131299049;


  public static final int radioGrp = 2131299050;


  public static final int radioMale = 2131299051;


  public static final int radioNone = 2131299052;


  public static final int radioOther = 2131299053;


  public static final int radioReportButton1 = 2131299054;


  public static final int radioReportButton2 = 2131299055;


  public static final int radioReportButton3 = 2131299056;


  public static final int raiseHandListView = 2131299057;


  public static final int ratingBar = 2131299058;


  /**
   * ratingBar1 and ratingBar1New are separate fields with separate values, 2131299059 and
   * 2131299060. A lookup by one will not find a view tagged with the other.
   */
  public static final int ratingBar1 = 2131299059;


  public static final int ratingBar1New = 2131299060;


  public static final int rbFilterName = 2131299061;


  public static final int rbSource = 2131299062;


  /**
   * The rc_ fields, from rc_content_span up to rc_question, are consecutive IDs from 2131299063 to
   * 2131299070. Keep that block unbroken when adding a name that sorts inside it.
   */
  public static final int rc_content_span = 2131299063;


  public static final int rc_control = 2131299064;


  public static final int rc_float_panel = 2131299065;


  public static final int rc_float_view = 2131299066;


  public static final int rc_hidden_edit = 2131299067;


  public static final int rc_keyboard = 2131299068;


  public static final int rc_mouse = 2131299069;


  public static final int rc_question = 2131299070;


  public static final int rcylrLeftSeats = 2131299071;


  public static final int rcylrRightSeats = 2131299072;


  public static final int rdBtnFlight = 2131299073;


  public static final int rdBtnTrain = 2131299074;


  public static final int rdMostLiked = 2131299075;


  public static final int rdRecentFirst = 2131299076;


  public static final int reDropDown = 2131299077;


  public static final int react_test_id = 2131299078;


  public static final int reaction_emoji_panel_view = 2131299079;


  public static final int reaction_emoji_sample_view = 2131299080;


  public static final int reaction_labels_view = 2131299081;


  public static final int recordingPanel = 2131299082;


  public static final int recycleChat = 2131299083;


  public static final int recycleContestFeed = 2131299084;


  public static final int recycleContests = 2131299085;


  public static final int recycleCustomSection = 2131299086;


  public static final int recycleDropDownItem = 2131299087;


  public static final int recycleExhibitors = 2131299088;


  public static final int recycleFeeds = 2131299089;


  public static final int recycleForm = 2131299090;


  public static final int recycleGroupInfoList = 2131299091;


  public static final int recycleLeaderBoardRules = 2131299092;


  public static final int recycleLounge = 2131299093;


  public static final int recycleSelectDate = 2131299094;


  public static final int recycleSelectHour = 2131299095;


  public static final int recycleSelectMinutes = 2131299096;


  public static final int recycleSpeakers = 2131299097;


  public static final int recycleSponsor = 2131299098;


  public static final int recyclerFavorite = 2131299099;


  public static final int recyclerMapLocation = 2131299100;


  public static final int recyclerSpeakerCategories = 2131299101;


  public static final int recyclerSpeakers = 2131299102;


  /**
   * recyclerView and recycler_view are separate fields with separate values, 2131299103 and
   * 2131299117. Code that expects one of them gets no match from the other.
   */
  public static final int recyclerView = 2131299103;


  public static final int recyclerViewAudioOption = 2131299104;


  public static final int recyclerViewCustom = 2131299105;


  public static final int recyclerViewDefault = 2131299106;


  public static final int recyclerViewFeaturedExhibitor = 2131299107;


  public static final int recyclerViewFeaturedSession = 2131299108;


  public static final int recyclerViewFeaturedSpeaker = 2131299109;


  public static final int recyclerViewFeaturedSponsor = 2131299110;


  public static final int recyclerViewImageGallery = 2131299111;


  public static final int recyclerViewImages = 2131299112;


  public static final int recyclerViewLiveSession = 2131299113;


  public static final int recyclerViewSpeakers = 2131299114;


  public static final int recyclerViewSponsors = 2131299115;


  public static final int recyclerViewWelcomeVideo = 2131299116;


  public static final int recycler_view = 2131299117;


  public static final int recylerLeaderBoard = 2131299118;


  public static final int relAcceptReject = 2131299119;


  public static final int relAdminPollConducted = 2131299120;


  public static final int relAdminPostConducted = 2131299121;


  public static final int relAskQuestion = 2131299122;


  public static final int relBack = 2131299123;


  public static final int relBlank = 2131299124;


  public static final int relBottomLogo = 2131299125;


  public static final int relBottomSheetMain = 2131299126;


  public static final int relBottomloader = 2131299127;


  public static final int relBusinesCards = 2131299128;


  public static final int relComment = 2131299129;


  public static final int relContactMain = 2131299130;


  public static final int relContainer = 2131299131;


  public static final int relControls = 2131299132;


  public static final int relCreatePostMain = 2131299133;


  public static final int relCurrentProfile = 2131299134;


  public static final int relCustomFieldScreen = 2131299135;


  public static final int relCustomSectionFragment = 2131299136;


  public static final int relDate = 2131299137;


  public static final int relDatePicker = 2131299138;


  public static final int relEditProfileMain = 2131299139;


  public static final int relEditProfileScreen = 2131299140;


  public static final int relEdittext = 2131299141;


  public static final int relEventHighLight = 2131299142;


  public static final int relEventReminder = 2131299143;


  public static final int relFakeToClick = 2131299144;


  public static final int relFavourite = 2131299145;


  public static final int relFeedFragment = 2131299146;


  public static final int relFeedImage = 2131299147;


  public static final int relFeedMain = 2131299148;


  public static final int relFileDetail = 2131299149;


  public static final int relFilterDetail = 2131299150;


  public static final int relHeader = 2131299151;


  public static final int relImage = 2131299152;


  public static final int relImage2 = 2131299153;


  public static final int relImage3 = 2131299154;


  public static final int relIncludedLayout = 2131299155;


  public static final int relIndustryScreen = 2131299156;


  public static final int relIndustrySpinner = 2131299157;


  public static final int relInterestScreen = 2131299158;


  public static final int relLeaderBoardFragment = 2131299159;


  public static final int relLink = 2131299160;


  public static final int relLiveSession = 2131299161;


  public static final int relLoading = 2131299162;


  public static final int relLocation = 2131299163;


  public static final int relLocationDetail = 2131299164;


  public static final int relLogo = 2131299165;


  public static final int relLookingForSpinner = 2131299166;


  public static final int relMain = 2131299167;


  public static final int relMain2 = 2131299168;


  public static final int relMainActivityContainer = 2131299169;


  public static final int relMainEventHighLight = 2131299170;


  public static final int relMainLoungeTable = 2131299171;


  public static final int relMainMeetings = 2131299172;


  public static final int relMainNotification = 2131299173;


  public static final int relMainParticipantProfile = 2131299174;


  public static final int relMainQrCodeItem = 2131299175;


  public static final int relMainSurvey = 2131299176;


  public static final int relMapMain = 2131299177;


  public static final int relMeetingReminder = 2131299178;


  public static final int relMeetingsNotificaion = 2131299179;


  public static final int relMessagesNotificaion = 2131299180;


  public static final int relMultipleLiveSession = 2131299181;


  public static final int relMultipleQrCode = 2131299182;


  public static final int relNewActivityOnMyPost = 2131299183;


  public static final int relNotificationFragment = 2131299184;


  public static final int relNotificationList = 2131299185;


  public static final int relOfferingLookingFor = 2131299186;


  public static final int relOfferingSpinner = 2131299187;


  /**
   * relOption10 comes before relOption2 because the fields are sorted as text, not by the number
   * in the name. relOption10 is 2131299188 and relOption2 is 2131299189.
   */
  public static final int relOption10 = 2131299188;


  public static final int relOption2 = 2131299189;


  public static final int relOption3 = 2131299190;


  public static final int relOption4 = 2131299191;


  public static final int relOption5 = 2131299192;


  public static final int relOption6 = 2131299193;


  public static final int relOption7 = 2131299194;


  public static final int relOption8 = 2131299195;


  public static final int relOption9 = 2131299196;


  public static final int relOrganizerNotificaion = 2131299197;


  public static final int relPIP = 2131299198;


  public static final int relParticipantProfile = 2131299199;


  public static final int relPending = 2131299200;


  public static final int relPeopleLiked = 2131299201;


  public static final int relPersonDetail = 2131299202;


  public static final int relPhone = 2131299203;


  public static final int relPhoneCode = 2131299204;


  public static final int relPollMain = 2131299205;


  public static final int relProfile1 = 2131299206;


  public static final int relProfile2 = 2131299207;


  public static final int relProfile3 = 2131299208;


  public static final int relProfileViews = 2131299209;


  public static final int relProgress = 2131299210;


  public static final int relRating = 2131299211;


  public static final int relResultMain = 2131299212;


  public static final int relRetry = 2131299213;


  public static final int relRoundedTop = 2131299214;


  public static final int relScheduleReminder = 2131299215;


  public static final int relSearchView = 2131299216;


  public static final int relSeatMain = 2131299217;


  public static final int relSemiCircle = 2131299218;


  public static final int relSession = 2131299219;


  public static final int relShareWith = 2131299220;


  public static final int relShareWithMain = 2131299221;


  public static final int relSingleQrCode = 2131299222;


  public static final int relSingleSection = 2131299223;


  public static final int relSort = 2131299224;


  public static final int relSpeakerFragment = 2131299225;


  public static final int relSpeakerScroll = 2131299226;


  public static final int relSponsorBy = 2131299227;


  public static final int relSponsorByMain = 2131299228;


  public static final int relSponsorFragment = 2131299229;


  public static final int relSquareImage = 2131299230;


  public static final int relStatusBar = 2131299231;


  public static final int relSubmit = 2131299232;


  public static final int relText = 2131299233;


  public static final int relTextImageMain = 2131299234;


  public static final int relTimer = 2131299235;


  public static final int relTop = 2131299236;


  public static final int relTransportMain = 2131299237;


  public static final int relUploadFile = 2131299238;


  public static final int relUploadFileFailed = 2131299239;


  public static final int relUploadFileProgress = 2131299240;


  public static final int relUploadProgressMain = 2131299241;


  public static final int relUserFileDetail = 2131299242;


  public static final int relVehicleDetail = 2131299243;


  public static final int relVideo = 2131299244;


  public static final int relVideoCompressed = 2131299245;


  public static final int relVideoMain = 2131299246;


  public static final int relVideoView = 2131299247;


  public static final int relViewMain = 2131299248;


  public static final int relViewPager = 2131299249;


  public static final int relVimeoWebvie = 2131299250;


  public static final int relWebView = 2131299251;


  public static final int relYoutubeView = 2131299252;


  public static final int rel_title = 2131299253;


  public static final int rel_videocontrols = 2131299254;


  public static final int relativeConfirmScreen = 2131299255;


  public static final int relativeConstant = 2131299256;


  public static final int relativeCreatePost = 2131299257;


  public static final int relativeForgotScreen = 2131299258;


  public static final int relativeLayoutContainer = 2131299259;


  public static final int relativeLoginScreen = 2131299260;


  public static final int relativeLogo = 2131299261;


  public static final int relativeMain = 2131299262;


  public static final int relativeOTPScreen = 2131299263;


  public static final int relativePreviewApp = 2131299264;


  public static final int relativeSignUpScreen = 2131299265;


  public static final int relnoteMain = 2131299266;


  public static final int repeat = 2131299267;


  public static final int resultListView = 2131299268;


  public static final int rgGender = 2131299269;


  public static final int right = 2131299270;


  public static final int right1 = 2131299271;


  public static final int rightArrow = 2131299272;


  public static final int right_icon = 2131299273;


  public static final int right_side = 2131299274;


  public static final int rlGroup = 2131299275;


  public static final int rlQa = 2131299276;


  public static final int rlSettingIndex = 2131299277;


  public static final int rl_expand_text_view_animation_toggle_layout = 2131299278;


  /**
   * The rn_ fields are consecutive IDs from 2131299279 to 2131299287. Keep this block together and
   * in name order so the values continue to rise by one.
   */
  public static final int rn_frame_file = 2131299279;


  public static final int rn_frame_method = 2131299280;


  public static final int rn_redbox_dismiss_button = 2131299281;


  public static final int rn_redbox_line_separator = 2131299282;


  public static final int rn_redbox_loading_indicator = 2131299283;


  public static final int rn_redbox_reload_button = 2131299284;


  public static final int rn_redbox_report_button = 2131299285;


  public static final int rn_redbox_report_label = 2131299286;


  public static final int rn_redbox_stack = 2131299287;


  public static final int robotIcon = 2131299288;


  public static final int rootLayoutChat = 2131299289;


  public static final int rooted_warning_dialog_continue_btn = 2131299290;


  public static final int rooted_warning_dialog_quit_btn = 2131299291;


  public static final int rotate_scroll_wheel = 2131299292;


  public static final int rounded = 2131299293;


  public static final int row = 2131299294;


  public static final int rowAnswer = 2131299295;


  public static final int rowButtons = 2131299296;


  public static final int rowClosedSlot = 2131299297;


  public static final int rowDescription = 2131299298;


  public static final int rowDetail = 2131299299;


  public static final int rowDetails = 2131299300;


  public static final int rowHour = 2131299301;


  public static final int rowImages = 2131299302;


  public static final int rowMeetChatButtons = 2131299303;


  public static final int rowMyBottomBar = 2131299304;


  public static final int rowNav = 2131299305;


  public static final int rowNumber = 2131299306;


  public static final int rowOtherAttendeeBottomBar = 2131299307;


  public static final int rowOtherAttendeeBottomBarNew = 2131299308;


  public static final int rowQuestion = 2131299309;


  public static final int rowRequests = 2131299310;


  public static final int rowSelectSlot = 2131299311;


  public static final int rowSlotDuration = 2131299312;


  public static final int rvAccomodationList = 2131299313;


  public static final int rvAgenda = 2131299314;


  public static final int rvAgendaQuestion = 2131299315;


  public static final int rvAgendaSpeaker = 2131299316;


  public static final int rvAgendaSponsor = 2131299317;


  public static final int rvArrivalDetailList = 2131299318;


  public static final int rvAttendee = 2131299319;


  public static final int rvAttendeeList = 2131299320;


  public static final int rvAttendeeeBlock = 2131299321;


  public static final int rvChatList = 2131299322;


  public static final int rvClosedSlotList = 2131299323;


  public static final int rvCustomFields = 2131299324;


  public static final int rvDepartureDetailList = 2131299325;


  public static final int rvExhibitors = 2131299326;


  public static final int rvFAQ = 2131299327;


  public static final int rvFilterList = 2131299328;


  public static final int rvGallery = 2131299329;


  public static final int rvGroupList = 2131299330;


  public static final int rvHeaderTab = 2131299331;


  /**
   * rvInterests and rvIntrests are separate fields with separate values, 2131299332 and
   * 2131299333. Code that sets one and looks up the other will not find the view.
   */
  public static final int rvInterests = 2131299332;


  public static final int rvIntrests = 2131299333;


  public static final int rvLiaisonList = 2131299334;


  public static final int rvMeetingTime = 2131299335;


  public static final int rvMutualConnection = 2131299336;


  public static final int rvMySessions = 2131299337;


  public static final int rvNotes = 2131299338;


  public static final int rvNotificationList = 2131299339;


  public static final int rvPeople = 2131299340;


  public static final int rvProductService = 2131299341;


  public static final int rvPushNotificationList = 2131299342;


  public static final int rvQrCodeList = 2131299343;


  public static final int rvScheduleData = 2131299344;


  public static final int rvScratchCardList = 2131299345;


  public static final int rvSelectedImages = 2131299346;


  public static final int rvSessionStreamLiveAttendee = 2131299347;


  public static final int rvSessionStreamQnA = 2131299348;


  public static final int rvSettings = 2131299349;


  public static final int rvSideMenu = 2131299350;


  public static final int rvSpeakers = 2131299351;


  public static final int rvTermsAndCondition = 2131299352;


  public static final int rvTransportList = 2131299353;


  public static final int rvVideo = 2131299354;


  public static final int rv_photos = 2131299355;


  public static final int savePhotoBtn = 2131299356;


  public static final int save_non_transition_alpha = 2131299357;


  public static final int save_overlay_view = 2131299358;


  public static final int scale = 2131299359;


  public static final int scale_down = 2131299360;


  public static final int scale_scroll_wheel = 2131299361;


  public static final int schedule_filter = 2131299362;


  public static final int scheduledMeetingsView = 2131299363;


  public static final int scratch_view = 2131299364;


  public static final int screen = 2131299365;


  public static final int screenNameLinear = 2131299366;


  public static final int scroll = 2131299367;


  public static final int scrollIndicatorDown = 2131299368;


  public static final int scrollIndicatorUp = 2131299369;


  public static final int scrollSetMeet = 2131299370;


  public static final int scrollStartChat = 2131299371;


  public static final int scrollView = 2131299372;


  public static final int scrollView1 = 2131299373;


  public static final int scrollable = 2131299374;


  public static final int sdk_image_key = 2131299375;


  public static final int searchRecyclerView = 2131299376;


  public static final int searchResultListView = 2131299377;


  public static final int search_attendee = 2131299378;


  public static final int search_badge = 2131299379;


  public static final int search_bar = 2131299380;


  public static final int search_button = 2131299381;


  public static final int search_close_btn = 2131299382;


  public static final int search_edit_frame = 2131299383;


  public static final int search_exhibitors = 2131299384;


  public static final int search_go_btn = 2131299385;


  public static final int search_mag_icon = 2131299386;


  public static final int search_plate = 2131299387;


  public static final int search_side_panel = 2131299388;


  public static final int search_sponsor = 2131299389;


  public static final int search_src_text = 2131299390;


  public static final int search_view = 2131299391;


  public static final int search_voice_btn = 2131299392;


  public static final int searchtoolbar = 2131299393;


  public static final int seeMore = 2131299394;


  public static final int seekAudioPlayer = 2131299395;


  public static final int seekAudioPlayer2 = 2131299396;


  public static final int seekBar = 2131299397;


  public static final int seekTime = 2131299398;


  public static final int selectBGLineView = 2131299399;


  public static final int selectBGView = 2131299400;


  public static final int select_all = 2131299401;


  public static final int select_dialog_listview = 2131299402;


  public static final int select_message = 2131299403;


  public static final int select_text = 2131299404;


  public static final int selected = 2131299405;


  public static final int selectedImageNum;


  public static final int send_chat_icon = 2131299407;


  public static final int separator = 2131299408;


  public static final int sessionsListView = 2131299409;


  public static final int settingLayout = 2131299410;


  public static final int settingsBatteryOpt = 2131299411;


  public static final int settings_side_panel = 2131299412;


  public static final int shape_id = 2131299413;


  public static final int shareContainer = 2131299414;


  public static final int shareEditBtn = 2131299415;


  public static final int shareImageToolbar = 2131299416;


  public static final int shareItemContainer = 2131299417;


  public static final int sharePdfToolbar = 2131299418;


  public static final int shareView = 2131299419;


  public static final int shareWebToolbar = 2131299420;


  public static final int share_box = 2131299421;


  public static final int share_custom = 2131299422;


  public static final int share_dropbox = 2131299423;


  public static final int share_from_bookmark = 2131299424;


  public static final int share_google_drive = 2131299425;


  public static final int share_image = 2131299426;


  public static final int share_native_file = 2131299427;


  public static final int share_one_drive = 2131299428;


  public static final int share_one_drive_business = 2131299429;


  public static final int share_screen = 2131299430;


  public static final int share_url = 2131299431;


  public static final int share_whiteboard = 2131299432;


  public static final int sharedLineRecyclerView = 2131299433;


  public static final int sharingView = 2131299434;


  public static final int shortcut = 2131299435;


  public static final int showCustom = 2131299436;


  public static final int showDialog = 2131299437;


  public static final int showEmptyTipView = 2131299438;


  public static final int showHome = 2131299439;


  public static final int showInfo = 2131299440;


  public static final int showInterpretationLanguage = 2131299441;


  public static final int showLan = 2131299442;


  public static final int showLan1 = 2131299443;


  public static final int showLan2 = 2131299444;


  public static final int showLanguageImg = 2131299445;


  public static final int showLanguageName = 2131299446;


  public static final int showLess = 2131299447;


  public static final int showMore = 2131299448;


  public static final int showSwitchTip = 2131299449;


  public static final int showTitle = 2131299450;


  public static final int show_arrow_down = 2131299451;


  public static final int show_arrow_up = 2131299452;


  public static final int show_languages = 2131299453;


  public static final int show_transcript = 2131299454;


  public static final int show_whiteboard = 2131299455;


  /**
   * The show_width_ fields are sorted as text, so the order is 12, 2, 4, 8 rather than by the
   * number in the name. Their values run from 2131299456 to 2131299459 in that order.
   */
  public static final int show_width_12 = 2131299456;


  public static final int show_width_2 = 2131299457;


  public static final int show_width_4 = 2131299458;


  public static final int show_width_8 = 2131299459;


  public static final int sidebar_collapse_bkg = 2131299460;


  public static final int sipDialKeyboard = 2131299461;


  public static final int sipPhoneListView = 2131299462;


  public static final int sip_expand_cover_content = 2131299463;


  public static final int skipCollapsed = 2131299464;


  /**
   * The slash_command_ fields are consecutive IDs from 2131299465 to 2131299474. The profix
   * spelling in two of these names is part of the identifier. Referring to it by any other
   * spelling will not compile.
   */
  public static final int slash_command_item_command = 2131299465;


  public static final int slash_command_item_command_profix = 2131299466;


  public static final int slash_command_item_dec = 2131299467;


  public static final int slash_command_item_last_used = 2131299468;


  public static final int slash_command_item_last_used_profix = 2131299469;


  public static final int slash_command_item_owner = 2131299470;


  public static final int slash_command_item_owner_avatar = 2131299471;


  public static final int slash_command_item_owner_linear = 2131299472;


  public static final int slash_command_item_top_blank = 2131299473;


  public static final int slash_command_listView = 2131299474;


  public static final int slide = 2131299475;


  public static final int sliding_layout = 2131299476;


  public static final int small = 2131299477;


  public static final int smallLabel = 2131299478;


  public static final int snackbar_action = 2131299479;


  public static final int snackbar_text = 2131299480;


  public static final int snap = 2131299481;


  public static final int snapMargins = 2131299482;


  public static final int sort_by_button = 2131299483;


  public static final int spaceView = 2131299484;


  public static final int spacer = 2131299485;


  public static final int speakerDivider = 2131299486;


  public static final int spinnerClosedSlots = 2131299487;


  public static final int spinnerPhoneCode = 2131299488;


  public static final int spinnerSlotDuration = 2131299489;


  public static final int split_action_bar = 2131299490;


  public static final int spread = 2131299491;


  public static final int spread_inside = 2131299492;


  public static final int src_atop = 2131299493;


  public static final int src_in = 2131299494;


  public static final int src_over = 2131299495;


  public static final int standard = 2131299496;


  public static final int starredBtn = 2131299497;


  public static final int starredIcon = 2131299498;


  public static final int start = 2131299499;


  public static final int stateActive = 2131299500;


  public static final int stateInactive = 2131299501;


  public static final int state_aspect_ratio = 2131299502;


  public static final int state_rotate = 2131299503;


  public static final int state_scale = 2131299504;


  public static final int statusBarView = 2131299505;


  /**
   * This is the last and highest value, 2131299506. A field whose name sorts after this one would
   * take 2131299507.
   */
  public static final int status_bar_latest_event_content = 2131299506;
}
