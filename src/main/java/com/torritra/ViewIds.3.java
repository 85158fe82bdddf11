package com.torritra;

/**
 * Holds integer view ids as compile-time constants. Each value rises by exactly one per entry, in
 * the same order as the names. For example, etPollOption1 is 2131297186 and etPollOption10 is
 * 2131297187. Because every initialized field is a static final int set from a literal, Java
 * copies the number into each class that reads it. Changing a value here has no effect on
 * already-built callers until they are recompiled too. The class is final and has only static
 * fields, so nothing is gained by subclassing or instantiating it.
 */
final public class ViewIds {
    /**
     * The order is plain character order, not numeric, so etPollOption10 comes right after
     * etPollOption1 and before etPollOption2. Each id is one above the previous line:
     * etPollOption2 is 2131297186 + 2 = 2131297188. Adding a name in the middle by hand would need
     * the same number as an existing entry or would break the run. Two ids that are equal would
     * make lookups by id return whichever view is found first.
     */
    public static final int etPollOption1 = 2131297186;
    public static final int etPollOption10 = 2131297187;
    public static final int etPollOption2 = 2131297188;
    public static final int etPollOption3 = 2131297189;
    public static final int etPollOption4 = 2131297190;
    public static final int etPollOption5 = 2131297191;
    public static final int etPollOption6 = 2131297192;
    public static final int etPollOption7 = 2131297193;
    public static final int etPollOption8 = 2131297194;
    public static final int etPollOption9 = 2131297195;
    /**
     * etQuestion continues the run at 2131297196, one past etPollOption9 at 2131297195. Anything
     * that iterates poll option ids by arithmetic on these numbers must stop before this value.
     */
    public static final int etQuestion = 2131297196;
    public static final int etSendMessage = 2131297197;
    public static final int etState = 2131297198;
    public static final int etTimeField = 2131297199;
    public static final int etTimeZone = 2131297200;
    public static final int etTwitter = 2131297201;
    public static final int et_brief = 2131297202;
    /**
     * The four etotp ids are consecutive, 2131297203 through 2131297206. Code that reaches them as
     * etotp1 + i, with i from 0 to 3, depends on that spacing and on no name sorting between them.
     */
    public static final int etotp1 = 2131297203;
    public static final int etotp2 = 2131297204;
    public static final int etotp3 = 2131297205;
    public static final int etotp4 = 2131297206;
    public static final int eventCodeActive = 2131297207;
    public static final int eventCodeInactive = 2131297208;
    public static final int eventIdActive = 2131297209;
    public static final int eventIdInactive = 2131297210;
    public static final int exhibitorLogo = 2131297211;
    public static final int exitUntilCollapsed = 2131297212;
    public static final int expand_activities_button = 2131297213;
    public static final int expand_collapse = 2131297214;
    public static final int expand_text_view = 2131297215;
    public static final int expandable_text = 2131297216;
    public static final int expanded = 2131297217;
    public static final int expanded_menu = 2131297218;
    public static final int ext_content = 2131297219;
    public static final int extendValue = 2131297220;
    public static final int extra_views_container = 2131297221;
    public static final int fab_label = 2131297222;
    public static final int fade = 2131297223;
    public static final int fadeview = 2131297224;
    public static final int fadeview1 = 2131297225;
    public static final int favoriteListView = 2131297226;
    public static final int fbActive = 2131297227;
    public static final int fbInactive = 2131297228;
    public static final int feedVideoWebView = 2131297229;
    public static final int feed_filter = 2131297230;
    public static final int feed_search = 2131297231;
    public static final int fields_extend_linear = 2131297232;
    public static final int fields_normal_linear = 2131297233;
    public static final int fileIcon = 2131297234;
    public static final int fileInfo = 2131297235;
    public static final int fileName = 2131297236;
    public static final int fileType = 2131297237;
    public static final int fileUploadProgress = 2131297238;
    public static final int file_list = 2131297239;
    public static final int file_list_prompt = 2131297240;
    public static final int file_unavailable_text_view = 2131297241;
    public static final int fill = 2131297242;
    public static final int fill_horizontal = 2131297243;
    public static final int fill_vertical = 2131297244;
    public static final int filled = 2131297245;
    public static final int filter = 2131297246;
    public static final int filter_attendee = 2131297247;
    public static final int filter_attendee_search = 2131297248;
    public static final int filter_chip = 2131297249;
    public static final int filter_exhibitors = 2131297250;
    public static final int filter_speaker = 2131297251;
    public static final int filters = 2131297252;
    public static final int fingerprint_icon = 2131297253;
    public static final int fitBottomStart = 2131297254;
    public static final int fitCenter = 2131297255;
    public static final int fitEnd = 2131297256;
    public static final int fitStart = 2131297257;
    public static final int fitToContents = 2131297258;
    public static final int fitXY = 2131297259;
    public static final int fixed = 2131297260;
    public static final int flipCameraBtn = 2131297261;
    public static final int floatNewMeeting = 2131297262;
    public static final int floatSlotSettings = 2131297263;
    public static final int float_menu = 2131297264;
    public static final int floatingViewWrapper = 2131297265;
    /**
     * Uppercase letters sort before the underscore, so floatingViewWrapper (2131297265) precedes
     * floating_view_wrapper (2131297266). These are two separate ids: a lookup with one will not
     * find a view tagged with the other.
     */
    public static final int floating_view_wrapper = 2131297266;
    public static final int flow = 2131297267;
    public static final int flowLayout = 2131297268;
    public static final int fnameActive = 2131297269;
    public static final int fnameInactive = 2131297270;
    public static final int focusCrop = 2131297271;
    public static final int folderIndicator = 2131297272;
    public static final int forFocus = 2131297273;
    public static final int forever = 2131297274;
    public static final int forward = 2131297275;
    public static final int fps_text = 2131297276;
    public static final int frSharingView = 2131297277;
    public static final int fr_left = 2131297278;
    public static final int fragmentContent = 2131297279;
    public static final int fragment_container = 2131297280;
    public static final int fragment_container_view_tag = 2131297281;
    public static final int fragment_navigation_drawer = 2131297282;
    public static final int frameBackground = 2131297283;
    public static final int frameContainer = 2131297284;
    public static final int frameContent = 2131297285;
    public static final int frameLayoutMain = 2131297286;
    public static final int frameMap = 2131297287;
    public static final int frameVideoView = 2131297288;
    public static final int frame_tool = 2131297289;
    public static final int frmCancelSelection = 2131297290;
    public static final int frmDialog = 2131297291;
    public static final int frmExhibitors = 2131297292;
    public static final int frmImages = 2131297293;
    public static final int frmLayout = 2131297294;
    public static final int frmLayoutSpeaker = 2131297295;
    public static final int frmLeaderBoard = 2131297296;
    public static final int frmLink = 2131297297;
    public static final int frmLoader = 2131297298;
    public static final int frmMedia = 2131297299;
    public static final int frmMeeting = 2131297300;
    public static final int frmProfile = 2131297301;
    public static final int frmSeat = 2131297302;
    public static final int frmSpeaker = 2131297303;
    public static final int frmSponsors = 2131297304;
    public static final int frmTable = 2131297305;
    public static final int frmTransportMode = 2131297306;
    public static final int frmVideo = 2131297307;
    public static final int frmWinner = 2131297308;
    public static final int frmYoutube = 2131297309;
    public static final int fullscreen_button = 2131297310;
    /**
     * Unlike its neighbours, this field has no literal initializer, so it is not a compile-time
     * constant and is not copied into callers. Its place in the run lies between fullscreen_button
     * at 2131297310 and galleryViewExpandArrowImgLand at 2131297312.
     */
    public static final int galleryImage;
    /**
     * The Land and Port ids differ by one, 2131297312 and 2131297313. They are distinct, so code
     * that picks one by orientation must pass the matching id.
     */
    public static final int galleryViewExpandArrowImgLand = 2131297312;
    public static final int galleryViewExpandArrowImgPort = 2131297313;
    public static final int ghost_view = 2131297314;
    public static final int ghost_view_holder = 2131297315;
    public static final int gifview = 2131297316;
    public static final int giphy_avatar = 2131297317;
    public static final int giphy_avatar_name = 2131297318;
    public static final int giphy_btn_linear = 2131297319;
    public static final int giphy_cancel_btn = 2131297320;
    public static final int giphy_content_linear = 2131297321;
    public static final int giphy_gifView = 2131297322;
    public static final int giphy_message_name = 2131297323;
    public static final int giphy_panel_place_holder = 2131297324;
    public static final int giphy_panel_progress = 2131297325;
    public static final int giphy_preview_btn_back = 2131297326;
    public static final int giphy_preview_emptyView = 2131297327;
    public static final int giphy_preview_gridView = 2131297328;
    public static final int giphy_preview_item_gifView = 2131297329;
    public static final int giphy_preview_linear = 2131297330;
    public static final int giphy_preview_progress = 2131297331;
    public static final int giphy_preview_search_bar = 2131297332;
    public static final int giphy_preview_search_btn = 2131297333;
    public static final int giphy_preview_text = 2131297334;
    public static final int giphy_send_btn = 2131297335;
    public static final int giphy_shuffle_btn = 2131297336;
    public static final int give_us_a_review_landmine_button = 2131297337;
    public static final int give_us_a_review_landmine_main_layout = 2131297338;
    public static final int give_us_a_review_landmine_text_1 = 2131297339;
    public static final int give_us_a_review_landmine_text_2 = 2131297340;
    /**
     * Both glide ids, 2131297341 and 2131297342, are kept as separate values. Storing one kind of
     * tag under the other's id would overwrite it.
     */
    public static final int glide_custom_view_target_tag = 2131297341;
    public static final int glide_tag = 2131297342;
    public static final int gone = 2131297343;
    public static final int gridInterest = 2131297344;
    public static final int gridTags = 2131297345;
    public static final int gridViewStickers = 2131297346;
    public static final int groupListView = 2131297347;
    public static final int groupName = 2131297348;
    public static final int group_divider = 2131297349;
    public static final int group_info = 2131297350;
    public static final int group_notification_info_tv = 2131297351;
    public static final int groups = 2131297352;
    public static final int groupsListView = 2131297353;
    public static final int gvBuddies = 2131297354;
    public static final int handlerTop = 2131297355;
    public static final int headSmallTitles = 2131297356;
    public static final int header_view = 2131297357;
    public static final int hidden = 2131297358;
    public static final int hideable = 2131297359;
    public static final int highlight = 2131297360;
    public static final int hint_layout = 2131297361;
    public static final int home = 2131297362;
    public static final int homeAsUp = 2131297363;
    public static final int horizontal = 2131297364;
    public static final int horizontalScroll = 2131297365;
    public static final int horizontalScrollSpeaker = 2131297366;
    public static final int hostByView = 2131297367;
    public static final int icon = 2131297368;
    public static final int icon_down_arrow = 2131297369;
    public static final int icon_group = 2131297370;
    public static final int icon_only = 2131297371;
    public static final int icon_video_play = 2131297372;
    public static final int id_anno_text_black = 2131297373;
    public static final int id_anno_text_blue = 2131297374;
    public static final int id_anno_text_bold = 2131297375;
    public static final int id_anno_text_font_size_seekbar = 2131297376;
    public static final int id_anno_text_green = 2131297377;
    public static final int id_anno_text_italic = 2131297378;
    public static final int id_anno_text_red = 2131297379;
    public static final int id_anno_text_yellow = 2131297380;
    /**
     * The three clear-tip ids run 2131297381 to 2131297383 in the order all, my, others, following
     * the character order of their suffixes.
     */
    public static final int id_clear_tip_clear_all = 2131297381;
    public static final int id_clear_tip_clear_my = 2131297382;
    public static final int id_clear_tip_clear_others = 2131297383;
    public static final int id_mobile_clean = 2131297384;
    public static final int id_mobile_close = 2131297385;
    public static final int id_mobile_more = 2131297386;
    public static final int id_mobile_redo = 2131297387;
    public static final int id_mobile_top_bar = 2131297388;
    public static final int id_mobile_undo = 2131297389;
    public static final int id_more_tip_create = 2131297390;
    public static final int id_more_tip_page_num = 2131297391;
    public static final int id_more_tip_page_num_layout = 2131297392;
    public static final int id_more_tip_save = 2131297393;
    public static final int id_more_tip_shapeRecognition = 2131297394;
    public static final int id_more_tip_view_all_wb_separator = 2131297395;
    public static final int id_newWhiteboard_separator = 2131297396;
    public static final int id_pageManagement = 2131297397;
    /**
     * An uppercase S sorts before lowercase letters, so id_wb_Spotlight (2131297398) comes first
     * among the id_wb_ entries, ahead of id_wb_annotate_control_layout (2131297399).
     */
    public static final int id_wb_Spotlight = 2131297398;
    public static final int id_wb_annotate_control_layout = 2131297399;
    /**
     * Each colour id is immediately followed by its _tip id, one higher. For example,
     * id_wb_black_color is 2131297400 and id_wb_black_color_tip is 2131297401.
     */
    public static final int id_wb_black_color = 2131297400;
    public static final int id_wb_black_color_tip = 2131297401;
    public static final int id_wb_blue_color = 2131297402;
    public static final int id_wb_blue_color_tip = 2131297403;
    public static final int id_wb_dialog_icon = 2131297404;
    public static final int id_wb_dialog_title = 2131297405;
    public static final int id_wb_erase = 2131297406;
    public static final int id_wb_extend = 2131297407;
    public static final int id_wb_green_color = 2131297408;
    public static final int id_wb_green_color_tip = 2131297409;
    public static final int id_wb_lineWidth = 2131297410;
    public static final int id_wb_pen = 2131297411;
    public static final int id_wb_red_color = 2131297412;
    public static final int id_wb_red_color_tip = 2131297413;
    public static final int id_wb_redo = 2131297414;
    public static final int id_wb_shrink = 2131297415;
    public static final int id_wb_text = 2131297416;
    public static final int id_wb_title = 2131297417;
    public static final int id_wb_undo = 2131297418;
    public static final int id_wb_yellow_color = 2131297419;
    public static final int id_wb_yellow_color_tip = 2131297420;
    public static final int ifRoom = 2131297421;
    public static final int imView = 2131297422;
    public static final int image = 2131297423;
    public static final int imageButton = 2131297424;
    public static final int imageCall = 2131297425;
    public static final int imageText = 2131297426;
    public static final int imageView = 2131297427;
    public static final int imageView2 = 2131297428;
    public static final int imageView3 = 2131297429;
    public static final int imageViewBG = 2131297430;
    public static final int imageViewIcon = 2131297431;
    public static final int image_progress = 2131297432;
    public static final int image_view_crop = 2131297433;
    public static final int image_view_logo = 2131297434;
    public static final int image_view_state_aspect_ratio = 2131297435;
    public static final int image_view_state_rotate = 2131297436;
    public static final int image_view_state_scale = 2131297437;
    public static final int imageview = 2131297438;
    public static final int img = 2131297439;
    public static final int img10Min = 2131297440;
    public static final int img15Min = 2131297441;
    public static final int img2 = 2131297442;
    public static final int img5Min = 2131297443;
    public static final int imgAccountType = 2131297444;
    public static final int imgAllMsg = 2131297445;
    public static final int imgAnySign = 2131297446;
    public static final int imgArrow = 2131297447;
    public static final int imgAttention = 2131297448;
    public static final int imgAudio = 2131297449;
    public static final int imgAudioConnected = 2131297450;
    public static final int imgAudioQuality = 2131297451;
    public static final int imgAudioSource = 2131297452;
    public static final int imgAudioWatermark = 2131297453;
    /**
     * imgAvatar (2131297454) and imgAvator (2131297455) are two different ids one apart. They are
     * not interchangeable spellings.
     */
    public static final int imgAvatar = 2131297454;
    public static final int imgAvator = 2131297455;
    public static final int imgBandwidthLimit = 2131297456;
    public static final int imgBanner = 2131297457;
    public static final int imgBell = 2131297458;
    public static final int imgBlog = 2131297459;
    public static final int imgBusinessCard = 2131297460;
    public static final int imgCMRRecording = 2131297461;
    public static final int imgCall = 2131297462;
    public static final int imgCallType = 2131297463;
    public static final int imgCalling = 2131297464;
    public static final int imgCancel = 2131297465;
    public static final int imgCard = 2131297466;
    public static final int imgCateExpand = 2131297467;
    public static final int imgCc = 2131297468;
    public static final int imgChat = 2131297469;
    public static final int imgCheck = 2131297470;
    public static final int imgCircle = 2131297471;
    public static final int imgClear = 2131297472;
    public static final int imgClodeFailedFileUpload = 2131297473;
    public static final int imgClodeFileUpload = 2131297474;
    public static final int imgClose = 2131297475;
    public static final int imgCloseDialog = 2131297476;
    public static final int imgContacts = 2131297477;
    public static final int imgContestLogo = 2131297478;
    public static final int imgCountryFlag = 2131297479;
    public static final int imgCross = 2131297480;
    public static final int imgCrown = 2131297481;
    public static final int imgDelete = 2131297482;
    public static final int imgDeleteCall = 2131297483;
    public static final int imgDescriptionArrow = 2131297484;
    public static final int imgDialog = 2131297485;
    public static final int imgDone = 2131297486;
    public static final int imgDown = 2131297487;
    public static final int imgDownArrow = 2131297488;
    public static final int imgDropDown = 2131297489;
    /**
     * Uppercase D sorts before lowercase d, so imgDropDown, imgDropDown1 and imgDropDown2
     * (2131297489 to 2131297491) all come before imgDropdown (2131297492). These are four distinct
     * ids.
     */
    public static final int imgDropDown1 = 2131297490;
    public static final int imgDropDown2 = 2131297491;
    public static final int imgDropdown = 2131297492;
    public static final int imgE2EFlag = 2131297493;
    public static final int imgE2EIcon = 2131297494;
    public static final int imgEmpty = 2131297495;
    public static final int imgErrorIcon = 2131297496;
    public static final int imgErrorMessage = 2131297497;
    public static final int imgEventHighLight = 2131297498;
    public static final int imgEveryone = 2131297499;
    public static final int imgFav = 2131297500;
    public static final int imgFavicon = 2131297501;
    public static final int imgFile = 2131297502;
    public static final int imgFileIcon = 2131297503;
    public static final int imgFileLogo = 2131297504;
    public static final int imgFileStatus = 2131297505;
    public static final int imgFileTransfer = 2131297506;
    public static final int imgFileType = 2131297507;
    public static final int imgFileUploadStatus = 2131297508;
    public static final int imgFlag = 2131297509;
    public static final int imgFocusDown = 2131297510;
    public static final int imgFocusLeft = 2131297511;
    public static final int imgFocusRight = 2131297512;
    public static final int imgFocusUp = 2131297513;
    public static final int imgGifView = 2131297514;
    public static final int imgH323 = 2131297515;
    public static final int imgIcon = 2131297516;
    public static final int imgIndicatorAbout = 2131297517;
    public static final int imgIndicatorNewVersion = 2131297518;
    public static final int imgIndicatorSetProfile = 2131297519;
    public static final int imgInfoAddress = 2131297520;
    public static final int imgInfoDate = 2131297521;
    public static final int imgInfoDirection = 2131297522;
    public static final int imgKubi = 2131297523;
    public static final int imgLabel = 2131297524;
    public static final int imgLan = 2131297525;
    public static final int imgLink = 2131297526;
    public static final int imgLinkIcon = 2131297527;
    public static final int imgLive = 2131297528;
    public static final int imgLivePollIcon = 2131297529;
    /**
     * Like galleryImage, this field has no literal initializer, so it is not copied into callers
     * as a constant. Its slot in the run lies between imgLivePollIcon at 2131297529 and imgMeeting
     * at 2131297531.
     */
    public static final int imgMain;
    public static final int imgMeeting = 2131297531;
    public static final int imgMessage = 2131297532;
    public static final int imgMore = 2131297533;
    public static final int imgMuteVideoIcon = 2131297534;
    public static final int imgMySessions = 2131297535;
    public static final int imgNetworking = 2131297536;
    public static final int imgNextArrow = 2131297537;
    public static final int imgNoBuddy = 2131297538;
    public static final int imgNoFunction = 2131297539;
    public static final int imgNoMsg = 2131297540;
    public static final int imgNoQrCode = 2131297541;
    public static final int imgNone = 2131297542;
    public static final int imgNote = 2131297543;
    public static final int imgNotificationArrow = 2131297544;
    public static final int imgNotificationIdle = 2131297545;
    public static final int imgNotificationInstant = 2131297546;
    public static final int imgNotificationNo = 2131297547;
    public static final int imgNotificationPrivate = 2131297548;
    public static final int imgNum = 2131297549;
    public static final int imgNumDes = 2131297550;
    public static final int imgOptVideoCall = 2131297551;
    public static final int imgOptVoiceCall = 2131297552;
    public static final int imgOthers = 2131297553;
    public static final int imgOutCall = 2131297554;
    public static final int imgParticipantProfile = 2131297555;
    public static final int imgPendingType = 2131297556;
    public static final int imgPhone = 2131297557;
    public static final int imgPic = 2131297558;
    public static final int imgPlaySession = 2131297559;
    public static final int imgPresence = 2131297560;
    public static final int imgPresences = 2131297561;
    public static final int imgPrivateGroupType = 2131297562;
    public static final int imgPrivateMsg = 2131297563;
    public static final int imgProfile = 2131297564;
    /**
     * The numbered profile ids are consecutive after imgProfile: 2131297564, then 1 through 3 at
     * 2131297565 to 2131297567.
     */
    public static final int imgProfile1 = 2131297565;
    public static final int imgProfile2 = 2131297566;
    public static final int imgProfile3 = 2131297567;
    public static final int imgPsAvailable = 2131297568;
    public static final int imgPsDnd = 2131297569;
    public static final int imgPublicGroupType = 2131297570;
    public static final int imgPureAudio = 2131297571;
    public static final int imgRaiseHand = 2131297572;
    public static final int imgRecord = 2131297573;
    public static final int imgRecordControlArrow = 2131297574;
    public static final int imgRecording = 2131297575;
    public static final int imgRegister = 2131297576;
    public static final int imgRemove = 2131297577;
    public static final int imgRule = 2131297578;
    public static final int imgScreenSharing = 2131297579;
    public static final int imgSearch = 2131297580;
    public static final int imgSelected = 2131297581;
    public static final int imgSelectedAllQuestions = 2131297582;
    public static final int imgSelectedAnswerQaOnly = 2131297583;
    /**
     * This field also has no literal initializer. Its slot lies between imgSelectedAnswerQaOnly at
     * 2131297583 and imgShare at 2131297585.
     */
    public static final int imgSelection;
    public static final int imgShare = 2131297585;
    public static final int imgSip = 2131297586;
    public static final int imgSort = 2131297587;
    public static final int imgSpecifiedDomains = 2131297588;
    public static final int imgStartEnd = 2131297589;
    public static final int imgStartFirst = 2131297590;
    public static final int imgStatus = 2131297591;
    public static final int imgSticker = 2131297592;
    public static final int imgTakeNote = 2131297593;
    public static final int imgThumb = 2131297594;
    public static final int imgTitleIcon = 2131297595;
    public static final int imgTitleInfo = 2131297596;
    public static final int imgTopicArrow = 2131297597;
    public static final int imgTypeFiles = 2131297598;
    public static final int imgTypeImages = 2131297599;
    public static final int imgUnlimited = 2131297600;
    public static final int imgUpVote = 2131297601;
    public static final int imgUploadFailedIcon = 2131297602;
    public static final int imgUploadIcon = 2131297603;
    public static final int imgUserType = 2131297604;
    public static final int imgVideo = 2131297605;
    public static final int imgVideoQuality = 2131297606;
    public static final int imgView5 = 2131297607;
    public static final int imgVoice = 2131297608;
    public static final int imgVoiceRcdHint = 2131297609;
    public static final int imgWebinar = 2131297610;
    public static final int imgWinner = 2131297611;
    public static final int img_auto_select = 2131297612;
    public static final int img_banner = 2131297613;
    public static final int img_call_me = 2131297614;
    public static final int img_dark = 2131297615;
    public static final int img_default = 2131297616;
    public static final int img_internet = 2131297617;
    public static final int img_light = 2131297618;
    public static final int img_medium = 2131297619;
    public static final int img_medium_dark = 2131297620;
    public static final int img_medium_light = 2131297621;
    public static final int img_off = 2131297622;
    public static final int img_presence = 2131297623;
    public static final int img_takephoto_uploadview = 2131297624;
    public static final int img_uploadpopup_profileicon = 2131297625;
    public static final int in_meeting = 2131297626;
    public static final int indicator = 2131297627;
    public static final int info = 2131297628;
    public static final int inline = 2131297629;
    public static final int inputAbout = 2131297630;
    public static final int inputCity = 2131297631;
    public static final int inputConfirmPassword = 2131297632;
    public static final int inputCountry = 2131297633;
    public static final int inputCurrentPassword = 2131297634;
    public static final int inputDesignation = 2131297635;
    public static final int inputFacebook = 2131297636;
    public static final int inputGroupTitle = 2131297637;
    public static final int inputLayout = 2131297638;
    public static final int inputLinkedin = 2131297639;
    public static final int inputLooking = 2131297640;
    public static final int inputMeetingLocation = 2131297641;
    public static final int inputMeetingTitle = 2131297642;
    public static final int inputNewPassword = 2131297643;
    public static final int inputOrganisation = 2131297644;
    public static final int inputPassword = 2131297645;
    /**
     * Like the etPollOption group, these input ids sort by character, so inputPollOption10
     * (2131297647) comes between options 1 and 2. Code mapping option n to an id by offset from
     * inputPollOption1 would reach option 10's id at n = 2, not n = 10.
     */
    public static final int inputPollOption1 = 2131297646;
    public static final int inputPollOption10 = 2131297647;
    public static final int inputPollOption2 = 2131297648;
    public static final int inputPollOption3 = 2131297649;
    public static final int inputPollOption4 = 2131297650;
    public static final int inputPollOption5 = 2131297651;
    public static final int inputPollOption6 = 2131297652;
    public static final int inputPollOption7 = 2131297653;
    public static final int inputPollOption8 = 2131297654;
    public static final int inputPollOption9 = 2131297655;
    /**
     * This is the last entry, at 2131297656. Any id added after it in name order would take the
     * next value, 2131297657.
     */
    public static final int inputPromt = 2131297656;
}
