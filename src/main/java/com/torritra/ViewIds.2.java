package com.torritra;

/**
 * Resource ID constants for the views used by the UI.
 */
public final class ViewIds {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x09, then a 16-bit entry index. For example, 0x7f0901d1 splits into package 0x7f, type 0x09
   * and entry 0x01d1 (465). Every constant here shares the 0x7f09 prefix, so only the low 16 bits
   * tell the views apart. A value copied from another resource type or package would carry a
   * different prefix and name some other kind of resource.
   */
  public static final int btnViewAll = 0x7f0901d1;
  public static final int btnViewAttendee = 0x7f0901d2;
  public static final int btnViewDetails = 0x7f0901d3;
  public static final int btnViewFile = 0x7f0901d4;
  public static final int btnViewProfile = 0x7f0901d5;
  public static final int btnVoiceCall = 0x7f0901d6;
  public static final int btnYes = 0x7f0901d7;
  public static final int btnZoomIn = 0x7f0901d8;
  public static final int btnZoomOut = 0x7f0901d9;
  /**
   * From here on the names are ordered by ASCII code rather than case-insensitively. Uppercase
   * letters such as 'Z' (0x5A) sort before '_' (0x5F), so btnZoomOut at 0x7f0901d9 comes directly
   * before btn_accept at 0x7f0901da. The same rule puts cardView (0x7f09021d) ahead of card_view
   * (0x7f09021e).
   */
  public static final int btn_accept = 0x7f0901da;
  public static final int btn_action = 0x7f0901db;
  public static final int btn_add_contacts = 0x7f0901dc;
  public static final int btn_admit_all = 0x7f0901dd;
  public static final int btn_back_to_call = 0x7f0901de;
  public static final int btn_cancel = 0x7f0901df;
  public static final int btn_check_whiteboard = 0x7f0901e0;
  public static final int btn_close = 0x7f0901e1;
  public static final int btn_del_whiteboard = 0x7f0901e2;
  public static final int btn_department = 0x7f0901e3;
  public static final int btn_done = 0x7f0901e4;
  public static final int btn_enter_passwd = 0x7f0901e5;
  public static final int btn_hang_up = 0x7f0901e6;
  public static final int btn_ignore = 0x7f0901e7;
  public static final int btn_invite = 0x7f0901e8;
  public static final int btn_job_title = 0x7f0901e9;
  public static final int btn_location = 0x7f0901ea;
  public static final int btn_more = 0x7f0901eb;
  public static final int btn_pause_record = 0x7f0901ec;
  public static final int btn_retake_uploadview = 0x7f0901ed;
  public static final int btn_search_contacts = 0x7f0901ee;
  public static final int btn_search_contents = 0x7f0901ef;
  public static final int btn_search_messages = 0x7f0901f0;
  public static final int btn_show_me = 0x7f0901f1;
  public static final int btn_stop_record = 0x7f0901f2;
  /**
   * The entry index rises by exactly one per line with no gaps. Inserting a name in the middle
   * would therefore take a value that is already in use, unless every later value moves too. Two
   * constants sharing a value cannot both appear as case labels in one switch, because Java
   * rejects duplicate case constants.
   */
  public static final int bubble = 0x7f0901f3;
  public static final int buddyInviteListView = 0x7f0901f4;
  public static final int buddyListView = 0x7f0901f5;
  public static final int button = 0x7f0901f6;
  public static final int button1 = 0x7f0901f7;
  public static final int button2 = 0x7f0901f8;
  public static final int button3 = 0x7f0901f9;
  public static final int buttonChat = 0x7f0901fa;
  public static final int buttonPanel = 0x7f0901fb;
  public static final int buttonPanelHorizontal = 0x7f0901fc;
  public static final int buttonPanelVertical = 0x7f0901fd;
  public static final int buttonV1 = 0x7f0901fe;
  public static final int buttonV2 = 0x7f0901ff;
  /**
   * The entry index moves from 0x01ff to 0x0200 here. This is an ordinary carry within the 16-bit
   * entry field, and the 0x7f09 prefix does not change.
   */
  public static final int buttonV3 = 0x7f090200;
  public static final int callHistoryTab = 0x7f090201;
  public static final int call_action = 0x7f090202;
  public static final int call_name = 0x7f090203;
  public static final int callconnectingView = 0x7f090204;
  public static final int cancel = 0x7f090205;
  public static final int cancel_action = 0x7f090206;
  public static final int cancel_button = 0x7f090207;
  public static final int cardAll = 0x7f090208;
  public static final int cardArrival = 0x7f090209;
  public static final int cardCity = 0x7f09020a;
  public static final int cardCreatePost = 0x7f09020b;
  public static final int cardDateField = 0x7f09020c;
  public static final int cardExhibitorImage = 0x7f09020d;
  public static final int cardFilterColor = 0x7f09020e;
  public static final int cardGallery = 0x7f09020f;
  public static final int cardInfo = 0x7f090210;
  public static final int cardLink = 0x7f090211;
  public static final int cardMeetinSeetting = 0x7f090212;
  public static final int cardNote = 0x7f090213;
  public static final int cardPNR = 0x7f090214;
  public static final int cardRadioField = 0x7f090215;
  public static final int cardRecentFilter = 0x7f090216;
  public static final int cardSchedule = 0x7f090217;
  public static final int cardSortByComment = 0x7f090218;
  public static final int cardSortByLike = 0x7f090219;
  public static final int cardSortFilter = 0x7f09021a;
  public static final int cardTimeField = 0x7f09021b;
  public static final int cardTimeZone = 0x7f09021c;
  public static final int cardView = 0x7f09021d;
  public static final int card_view = 0x7f09021e;
  public static final int catReceiveCallsFromCallQueues = 0x7f09021f;
  public static final int catReceiveCallsFromSLG = 0x7f090220;
  public static final int catalyst_redbox_title = 0x7f090221;
  public static final int category_auto_connect_audio = 0x7f090222;
  public static final int category_reaction_skin_tone = 0x7f090223;
  public static final int cbActiveUsers = 0x7f090224;
  public static final int cbAddToGroup = 0x7f090225;
  /**
   * A name that extends another name sorts directly after it, so cbAddToGroup1 follows
   * cbAddToGroup with the next value. chkNotification4Follow and code_snippet_title_linear follow
   * the same pattern.
   */
  public static final int cbAddToGroup1 = 0x7f090226;
  public static final int cbFilterName = 0x7f090227;
  public static final int cbHideProfile = 0x7f090228;
  public static final int cbImmediately = 0x7f090229;
  public static final int cbMultiple = 0x7f09022a;
  public static final int cbMyConnections = 0x7f09022b;
  public static final int cbMyFavourites = 0x7f09022c;
  public static final int cbOppttChat = 0x7f09022d;
  public static final int cbOptMeeting = 0x7f09022e;
  public static final int cbOther = 0x7f09022f;
  public static final int cbPeopleWhoViewedMe = 0x7f090230;
  public static final int cbUserConsent = 0x7f090231;
  public static final int center = 0x7f090232;
  public static final int centerCrop = 0x7f090233;
  public static final int centerInside = 0x7f090234;
  public static final int center_horizontal = 0x7f090235;
  public static final int center_vertical = 0x7f090236;
  public static final int chains = 0x7f090237;
  public static final int chatBuddyPanel = 0x7f090238;
  public static final int chatListView = 0x7f090239;
  public static final int chatMeetToolbar = 0x7f09023a;
  public static final int chatView = 0x7f09023b;
  public static final int chatsListView = 0x7f09023c;
  public static final int check = 0x7f09023d;
  public static final int checkAdminPollConducted = 0x7f09023e;
  public static final int checkAdminPostConducted = 0x7f09023f;
  public static final int checkBusinessCard = 0x7f090240;
  public static final int checkChatNotification = 0x7f090241;
  public static final int checkDeleteItem = 0x7f090242;
  public static final int checkEventReminder = 0x7f090243;
  public static final int checkMeetingReminder = 0x7f090244;
  public static final int checkMeetingRequest = 0x7f090245;
  public static final int checkNewActivity = 0x7f090246;
  public static final int checkOrganizerNotification = 0x7f090247;
  public static final int checkProfileView = 0x7f090248;
  public static final int checkScheduleReminder = 0x7f090249;
  public static final int checkbox = 0x7f09024a;
  public static final int checkbutton = 0x7f09024b;
  public static final int checked = 0x7f09024c;
  public static final int chip = 0x7f09024d;
  public static final int chip_group = 0x7f09024e;
  public static final int chkAcceptTerms = 0x7f09024f;
  public static final int chkAccessHistory = 0x7f090250;
  public static final int chkAddToCalendar = 0x7f090251;
  public static final int chkAlertAvailable = 0x7f090252;
  public static final int chkAlertImMsg = 0x7f090253;
  public static final int chkAlertSound = 0x7f090254;
  public static final int chkAlertVibrate = 0x7f090255;
  public static final int chkAllowAskQA = 0x7f090256;
  public static final int chkAllowAttendeeRaiseHand = 0x7f090257;
  public static final int chkAllowPanelistVideo = 0x7f090258;
  public static final int chkAllowRename = 0x7f090259;
  public static final int chkAnonymously = 0x7f09025a;
  public static final int chkAttendeeVideo = 0x7f09025b;
  public static final int chkAudioWaterMark = 0x7f09025c;
  public static final int chkAutoMuteMic = 0x7f09025d;
  public static final int chkAutoRecording = 0x7f09025e;
  public static final int chkBlockUser = 0x7f09025f;
  public static final int chkCallAlertSound = 0x7f090260;
  public static final int chkCallAlertVibrate = 0x7f090261;
  public static final int chkCanComment = 0x7f090262;
  public static final int chkCanUpVote = 0x7f090263;
  public static final int chkClosedCaption = 0x7f090264;
  public static final int chkDisableAddonNotification = 0x7f090265;
  public static final int chkDisableAttendeeAnnotation = 0x7f090266;
  public static final int chkDisableInMeeting = 0x7f090267;
  public static final int chkDndScheduled = 0x7f090268;
  public static final int chkDriveMode = 0x7f090269;
  public static final int chkDropMode = 0x7f09026a;
  public static final int chkEnableAddrBook = 0x7f09026b;
  public static final int chkEnableCNMeeting = 0x7f09026c;
  public static final int chkEnableDrivingMode = 0x7f09026d;
  public static final int chkEnableJBH = 0x7f09026e;
  public static final int chkEnableKubiRobot = 0x7f09026f;
  public static final int chkEnableWaitingRoom = 0x7f090270;
  public static final int chkHaveTicketID = 0x7f090271;
  public static final int chkHostVideo = 0x7f090272;
  public static final int chkIgnoreBatteryOpt = 0x7f090273;
  public static final int chkIncludeTollFree = 0x7f090274;
  public static final int chkLanguageInterpretation = 0x7f090275;
  public static final int chkLockMeeting = 0x7f090276;
  public static final int chkLockShare = 0x7f090277;
  public static final int chkMeetingPassword = 0x7f090278;
  public static final int chkMuteOnEntry = 0x7f090279;
  public static final int chkNoAudio = 0x7f09027a;
  public static final int chkNoMoreShow = 0x7f09027b;
  public static final int chkNoVideo = 0x7f09027c;
  public static final int chkNotOpenCamera = 0x7f09027d;
  public static final int chkNotification = 0x7f09027e;
  public static final int chkNotification4Follow = 0x7f09027f;
  public static final int chkOnlyOrganization = 0x7f090280;
  public static final int chkOnlySignJoin = 0x7f090281;
  public static final int chkOpenFingerprint = 0x7f090282;
  public static final int chkPlayEnterExitChime = 0x7f090283;
  public static final int chkPlayMessageRaiseHandChime = 0x7f090284;
  public static final int chkPrivately = 0x7f090285;
  public static final int chkPublicCalendar = 0x7f090286;
  public static final int chkPutOnHoldOnEntry = 0x7f090287;
  public static final int chkReceiveCallsFromCallQueues = 0x7f090288;
  public static final int chkReceiveCallsFromSLG = 0x7f090289;
  public static final int chkSaveSession = 0x7f09028a;
  public static final int chkSelect = 0x7f09028b;
  public static final int chkSendLog = 0x7f09028c;
  public static final int chkShowAnnotatorName = 0x7f09028d;
  public static final int chkShowJoinLeaveTip = 0x7f09028e;
  public static final int chkShowLinkPreviewDetail = 0x7f09028f;
  public static final int chkShowMyVideo = 0x7f090290;
  public static final int chkShowNoVideo = 0x7f090291;
  public static final int chkShowOfflineBuddies = 0x7f090292;
  public static final int chkShowTimer = 0x7f090293;
  public static final int chkTurnOnAutoCopyMeetingLink = 0x7f090294;
  public static final int chkTurnOnVideoWithoutPreview = 0x7f090295;
  public static final int chkUnreadAtTop = 0x7f090296;
  public static final int chkUnreadCount = 0x7f090297;
  public static final int chkUsePMI = 0x7f090298;
  public static final int chkVideoOn = 0x7f090299;
  public static final int chronometer = 0x7f09029a;
  public static final int circularProgressBar = 0x7f09029b;
  public static final int circularProgressBarLink = 0x7f09029c;
  public static final int circularProgressBarPhoto = 0x7f09029d;
  public static final int circularProgressBarVideo = 0x7f09029e;
  public static final int cityActive = 0x7f09029f;
  public static final int cityInactive = 0x7f0902a0;
  public static final int clamp = 0x7f0902a1;
  public static final int cleanBtn = 0x7f0902a2;
  public static final int clear_chat = 0x7f0902a3;
  public static final int clear_text = 0x7f0902a4;
  public static final int clip_horizontal = 0x7f0902a5;
  public static final int clip_vertical = 0x7f0902a6;
  public static final int closeView = 0x7f0902a7;
  public static final int cnfrmPasswordActive = 0x7f0902a8;
  public static final int cnfrmPasswordInactive = 0x7f0902a9;
  public static final int codeView = 0x7f0902aa;
  public static final int code_snippet_avatar = 0x7f0902ab;
  public static final int code_snippet_holder_failed = 0x7f0902ac;
  public static final int code_snippet_holder_progress = 0x7f0902ad;
  public static final int code_snippet_item_five = 0x7f0902ae;
  public static final int code_snippet_item_five_txt = 0x7f0902af;
  public static final int code_snippet_item_four = 0x7f0902b0;
  public static final int code_snippet_item_four_txt = 0x7f0902b1;
  public static final int code_snippet_item_more = 0x7f0902b2;
  public static final int code_snippet_item_one = 0x7f0902b3;
  public static final int code_snippet_item_one_txt = 0x7f0902b4;
  public static final int code_snippet_item_three = 0x7f0902b5;
  public static final int code_snippet_item_three_txt = 0x7f0902b6;
  public static final int code_snippet_item_two = 0x7f0902b7;
  public static final int code_snippet_item_two_txt = 0x7f0902b8;
  public static final int code_snippet_list = 0x7f0902b9;
  public static final int code_snippet_name = 0x7f0902ba;
  public static final int code_snippet_title = 0x7f0902bb;
  public static final int code_snippet_title_linear = 0x7f0902bc;
  public static final int code_snippet_title_type = 0x7f0902bd;
  /**
   * Names such as collapseActionView, enterAlways and center_horizontal match layout attribute
   * keywords. Here, though, they are only view IDs, and their integer values are unrelated to the
   * attribute flag values of the same name.
   */
  public static final int collapseActionView = 0x7f0902be;
  public static final int collapsed = 0x7f0902bf;
  public static final int collapsingToolbar = 0x7f0902c0;
  public static final int collapsing_toolbar = 0x7f0902c1;
  public static final int color = 0x7f0902c2;
  public static final int colorImage = 0x7f0902c3;
  public static final int colorTable = 0x7f0902c4;
  public static final int color_select = 0x7f0902c5;
  public static final int com_facebook_body_frame = 0x7f0902c6;
  public static final int com_facebook_button_xout = 0x7f0902c7;
  public static final int com_facebook_fragment_container = 0x7f0902c8;
  public static final int com_facebook_login_activity_progress_bar = 0x7f0902c9;
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0902ca;
  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0902cb;
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0902cc;
  public static final int commentList = 0x7f0902cd;
  public static final int commentsRecyclerView = 0x7f0902ce;
  public static final int companionModeView = 0x7f0902cf;
  public static final int confToolbar = 0x7f0902d0;
  public static final int confView = 0x7f0902d1;
  public static final int confViewContentLayout = 0x7f0902d2;
  public static final int confirmPasswordActive = 0x7f0902d3;
  public static final int confirmPasswordInactive = 0x7f0902d4;
  public static final int confirm_button = 0x7f0902d5;
  public static final int contactListView = 0x7f0902d6;
  public static final int container = 0x7f0902d7;
  public static final int container_body = 0x7f0902d8;
  public static final int container_toolbar = 0x7f0902d9;
  public static final int content = 0x7f0902da;
  public static final int contentContainer = 0x7f0902db;
  public static final int contentPanel = 0x7f0902dc;
  public static final int content_file_list_view = 0x7f0902dd;
  public static final int contestImageText = 0x7f0902de;
  public static final int contextMenuTitle = 0x7f0902df;
  public static final int controls_container = 0x7f0902e0;
  public static final int controls_shadow = 0x7f0902e1;
  public static final int controls_wrapper = 0x7f0902e2;
  public static final int cookie = 0x7f0902e3;
  public static final int coordinator = 0x7f0902e4;
  public static final int countryActive = 0x7f0902e5;
  public static final int countryCodeListView = 0x7f0902e6;
  public static final int countryInactive = 0x7f0902e7;
  public static final int cover = 0x7f0902e8;
  public static final int crdVideo = 0x7f0902e9;
  public static final int createIntroActive = 0x7f0902ea;
  public static final int createIntroInactive = 0x7f0902eb;
  public static final int currentPasswordActive = 0x7f0902ec;
  public static final int currentPasswordInactive = 0x7f0902ed;
  public static final int custom = 0x7f0902ee;
  public static final int customPanel = 0x7f0902ef;
  public static final int customPanelBottomGap = 0x7f0902f0;
  public static final int customStatusDes = 0x7f0902f1;
  public static final int customTopPanel = 0x7f0902f2;
  public static final int customView = 0x7f0902f3;
  public static final int custom_action_left_button = 0x7f0902f4;
  public static final int custom_action_right_button = 0x7f0902f5;
  public static final int cut = 0x7f0902f6;
  public static final int dark = 0x7f0902f7;
  public static final int datePicker = 0x7f0902f8;
  public static final int date_picker_actions = 0x7f0902f9;
  public static final int decor_content_parent = 0x7f0902fa;
  public static final int default_activity_button = 0x7f0902fb;
  public static final int default_avatar = 0x7f0902fc;
  public static final int delete = 0x7f0902fd;
  public static final int delete_note = 0x7f0902fe;
  public static final int description_info_tv = 0x7f0902ff;
  public static final int description_layout = 0x7f090300;
  public static final int description_lbl_tv = 0x7f090301;
  public static final int design_bottom_sheet = 0x7f090302;
  public static final int design_menu_item_action_area = 0x7f090303;
  public static final int design_menu_item_action_area_stub = 0x7f090304;
  public static final int design_menu_item_text = 0x7f090305;
  public static final int design_navigation_view = 0x7f090306;
  public static final int designationActive = 0x7f090307;
  public static final int designationInactive = 0x7f090308;
  public static final int detailRecyclerView = 0x7f090309;
  public static final int dialNumberList = 0x7f09030a;
  public static final int dialog_button = 0x7f09030b;
  public static final int dialog_root_layout = 0x7f09030c;
  public static final int dialog_view = 0x7f09030d;
  public static final int dimensions = 0x7f09030e;
  public static final int direct = 0x7f09030f;
  public static final int directContainer = 0x7f090310;
  public static final int directoryListView = 0x7f090311;
  public static final int directoryRecyclerView = 0x7f090312;
  public static final int disableHome = 0x7f090313;
  public static final int dismiss = 0x7f090314;
  public static final int displayNameArrow = 0x7f090315;
  public static final int display_always = 0x7f090316;
  /**
   * divder and divider are separate constants with separate values, 0x7f090317 and 0x7f090318.
   * Using one name where the other is meant compiles without error but targets a different view.
   */
  public static final int divder = 0x7f090317;
  public static final int divider = 0x7f090318;
  public static final int divider2 = 0x7f090319;
  public static final int dividerAcceptReject = 0x7f09031a;
  public static final int dividerBookMarkTakeNote = 0x7f09031b;
  public static final int dividerCommentTime = 0x7f09031c;
  public static final int dividerDelete = 0x7f09031d;
  public static final int dividerDeleteAdmin = 0x7f09031e;
  public static final int dividerLine = 0x7f09031f;
  public static final int dividerLookingForOffering = 0x7f090320;
  public static final int document = 0x7f090321;
  public static final int dot = 0x7f090322;
  public static final int down = 0x7f090323;
  public static final int down_pre = 0x7f090324;
  public static final int downloadPercent = 0x7f090325;
  public static final int dragView = 0x7f090326;
  public static final int drawer_layout = 0x7f090327;
  public static final int drawingTexttools = 0x7f090328;
  public static final int drawingtools = 0x7f090329;
  public static final int drop = 0x7f09032a;
  public static final int drop_shadow_bottom = 0x7f09032b;
  public static final int drop_shadow_top = 0x7f09032c;
  public static final int dropdown_menu = 0x7f09032d;
  public static final int e911_servic = 0x7f09032e;
  public static final int ed_add_description = 0x7f09032f;
  public static final int edit = 0x7f090330;
  public static final int editNumber = 0x7f090331;
  public static final int editPairingCode = 0x7f090332;
  public static final int editProfileProgressBar = 0x7f090333;
  public static final int editText = 0x7f090334;
  public static final int edit_note = 0x7f090335;
  public static final int edit_query = 0x7f090336;
  public static final int edittext = 0x7f090337;
  public static final int editurl = 0x7f090338;
  public static final int edt3rdPartyAudioInfo = 0x7f090339;
  public static final int edtAppSearch = 0x7f09033a;
  public static final int edtCheckBoxOther = 0x7f09033b;
  public static final int edtCode = 0x7f09033c;
  public static final int edtConfNumber = 0x7f09033d;
  public static final int edtConfVanityUrl = 0x7f09033e;
  public static final int edtConfirmPwd = 0x7f09033f;
  public static final int edtContent = 0x7f090340;
  public static final int edtCustomStatus = 0x7f090341;
  public static final int edtDatePicker = 0x7f090342;
  public static final int edtDesc = 0x7f090343;
  public static final int edtDomail = 0x7f090344;
  public static final int edtDomainName = 0x7f090345;
  public static final int edtDropDown = 0x7f090346;
  public static final int edtDropDownOther = 0x7f090347;
  public static final int edtEmail = 0x7f090348;
  public static final int edtExtension = 0x7f090349;
  public static final int edtFeedback = 0x7f09034a;
  public static final int edtFileName = 0x7f09034b;
  public static final int edtFirstName = 0x7f09034c;
  public static final int edtGroupName = 0x7f09034d;
  public static final int edtGroupSearch = 0x7f09034e;
  public static final int edtLastName = 0x7f09034f;
  public static final int edtLink = 0x7f090350;
  public static final int edtMeetingRoomName = 0x7f090351;
  public static final int edtMeetingTopic = 0x7f090352;
  public static final int edtMessage = 0x7f090353;
  public static final int edtName = 0x7f090354;
  public static final int edtNewPwd = 0x7f090355;
  public static final int edtNumber = 0x7f090356;
  public static final int edtOldPwd = 0x7f090357;
  public static final int edtPassword = 0x7f090358;
  public static final int edtPasswordLinear = 0x7f090359;
  public static final int edtPhoneNumber = 0x7f09035a;
  public static final int edtQuestion = 0x7f09035b;
  public static final int edtRoomDevice = 0x7f09035c;
  public static final int edtScreenName = 0x7f09035d;
  /**
   * edtSeach and edtSearch are also distinct IDs, one apart. The spelling decides which view a
   * lookup reaches.
   */
  public static final int edtSeach = 0x7f09035e;
  public static final int edtSearch = 0x7f09035f;
  public static final int edtSearchDummy = 0x7f090360;
  public static final int edtSearchReal = 0x7f090361;
  public static final int edtSelected = 0x7f090362;
  public static final int edtShareId = 0x7f090363;
  public static final int edtSubject = 0x7f090364;
  public static final int edtTakeANote = 0x7f090365;
  public static final int edtTextOther = 0x7f090366;
  public static final int edtTicketId = 0x7f090367;
  public static final int edtTitle = 0x7f090368;
  public static final int edtTopic = 0x7f090369;
  public static final int edtUnVisible = 0x7f09036a;
  public static final int edtUrl = 0x7f09036b;
  public static final int edtUserName = 0x7f09036c;
  public static final int edtVerifyPassword = 0x7f09036d;
  public static final int edt_caption = 0x7f09036e;
  public static final int email = 0x7f09036f;
  public static final int emailActive = 0x7f090370;
  public static final int emailInactive = 0x7f090371;
  public static final int emoji1 = 0x7f090372;
  public static final int emoji2 = 0x7f090373;
  public static final int emoji3 = 0x7f090374;
  public static final int emoji4 = 0x7f090375;
  public static final int emoji5 = 0x7f090376;
  public static final int emoji6 = 0x7f090377;
  public static final int emojiCategory = 0x7f090378;
  public static final int emojiPager = 0x7f090379;
  public static final int emojiTextView = 0x7f09037a;
  public static final int emoji_panel_layout = 0x7f09037b;
  public static final int emoji_panel_view_stub = 0x7f09037c;
  public static final int emptyView = 0x7f09037d;
  public static final int emptyViewInflate = 0x7f09037e;
  public static final int end = 0x7f09037f;
  public static final int end_padder = 0x7f090380;
  public static final int enterAlways = 0x7f090381;
  public static final int enterAlwaysCollapsed = 0x7f090382;
  public static final int etAbout = 0x7f090383;
  public static final int etArrival = 0x7f090384;
  public static final int etAskQue = 0x7f090385;
  public static final int etCity = 0x7f090386;
  public static final int etComment = 0x7f090387;
  public static final int etConfirmPassword = 0x7f090388;
  public static final int etCountry = 0x7f090389;
  public static final int etCreatePost = 0x7f09038a;
  public static final int etCurrentPassword = 0x7f09038b;
  public static final int etDateField = 0x7f09038c;
  public static final int etDesignation = 0x7f09038d;
  public static final int etEmail = 0x7f09038e;
  public static final int etEmailLogin = 0x7f09038f;
  public static final int etEventCode = 0x7f090390;
  public static final int etEventId = 0x7f090391;
  public static final int etFacebook = 0x7f090392;
  public static final int etFirstName = 0x7f090393;
  public static final int etGroupTitle = 0x7f090394;
  public static final int etLastName = 0x7f090395;
  public static final int etLinkedin = 0x7f090396;
  public static final int etMeetingLocation = 0x7f090397;
  public static final int etMeetingTitle = 0x7f090398;
  public static final int etNewPassword = 0x7f090399;
  public static final int etNote = 0x7f09039a;
  public static final int etOrganisation = 0x7f09039b;
  public static final int etPNR = 0x7f09039c;
  public static final int etPassword = 0x7f09039d;
  public static final int etPasswordLogin = 0x7f09039e;
  public static final int etPhone = 0x7f09039f;
  public static final int etPhoneCode = 0x7f0903a0;
  /**
   * This is the last entry, with index 0x03a1 (929). The range from 0x01d1 to 0x03a1 inclusive
   * holds 465 values, one for each constant in this class. Any new entry needs a value outside
   * that range, or the existing values must be renumbered.
   */
  public static final int etPhoneField = 0x7f0903a1;
}
