package com.torritra;

/** Part of aapt-generated R.id. View IDs for views with an explicit id in XML layouts. */
public final class ViewIds {

    /**
     * Each ID packs three fields in hex as 0xPPTTEEEE: package byte, type byte, entry index.
     * 2131297657 is 0x7F090579, so package 0x7F (the app's own resources), type 0x09 and entry
     * 0x0579. Every constant in this class shares the 0x7F09 prefix, so they are all IDs of the
     * same resource type.
     */
    public static final int inputQuestion = 2131297657;
    public static final int inputState = 2131297658;
    public static final int inputTwitter = 2131297659;
    /**
     * Order is plain character-code order, not case-insensitive. Underscore (95) sorts after every
     * uppercase letter (65 to 90) and before every lowercase letter (97 to 122). That is why
     * input_layout_* comes after inputTwitter and before inputfirstName.
     */
    public static final int input_layout_confirm_password = 2131297660;
    public static final int input_layout_email = 2131297661;
    public static final int input_layout_event_code = 2131297662;
    public static final int input_layout_event_id = 2131297663;
    public static final int input_layout_firstName = 2131297664;
    public static final int input_layout_lastName = 2131297665;
    public static final int input_layout_new_password = 2131297666;
    public static final int input_layout_password = 2131297667;
    public static final int input_layout_phone = 2131297668;
    public static final int input_layout_phone_code = 2131297669;
    /**
     * inputfirstName and inputlastName sort here, after all the input_layout_* names, because 'f'
     * and 'l' are lowercase. Mixed-case names such as inputQuestion sort before the underscore
     * group.
     */
    public static final int inputfirstName = 2131297670;
    public static final int inputlastName = 2131297671;
    public static final int inputurl = 2131297672;
    public static final int interestProgressBar = 2131297673;
    public static final int invisible = 2131297674;
    public static final int invite_img = 2131297675;
    public static final int italic = 2131297676;
    public static final int itemContainer = 2131297677;
    public static final int item_new_white_board = 2131297678;
    public static final int item_save_white_board = 2131297679;
    public static final int item_smart_recognition = 2131297680;
    /**
     * This name is declared inside a library and merged into the app's ID table next to app IDs,
     * so it takes a slot in the same numbering. An ID like this can serve as a key for
     * View.setTag(int, Object) as well as a view ID. Only a resource ID from the app's table is
     * accepted as that key, which is why it is declared as an ID resource.
     */
    public static final int item_touch_helper_previous_elevation = 2131297681;
    public static final int item_view_all_white_board = 2131297682;
    public static final int iv = 2131297683;
    public static final int ivAbout = 2131297684;
    public static final int ivAction = 2131297685;
    public static final int ivAddIntro = 2131297686;
    public static final int ivAddPhoto = 2131297687;
    public static final int ivAddPoll = 2131297688;
    public static final int ivAddSelfie = 2131297689;
    public static final int ivAddVideo = 2131297690;
    public static final int ivAgenda = 2131297691;
    public static final int ivAgendaBell = 2131297692;
    public static final int ivAgendaBookmark = 2131297693;
    public static final int ivAllIcon = 2131297694;
    public static final int ivArrow = 2131297695;
    public static final int ivArrowCollapse = 2131297696;
    public static final int ivAttendee = 2131297697;
    public static final int ivAttendeeActivity = 2131297698;
    public static final int ivAttendeeBookmark = 2131297699;
    public static final int ivAttendeeMenu = 2131297700;
    public static final int ivAttendeeProfile = 2131297701;
    /**
     * ivBack and ivBackButton are separate IDs with separate numbers. A layout that uses one is
     * not found by a lookup for the other, even when both mark a back control.
     */
    public static final int ivBack = 2131297702;
    public static final int ivBackButton = 2131297703;
    public static final int ivBackground = 2131297704;
    public static final int ivBackgroundState = 2131297705;
    public static final int ivBookmark = 2131297706;
    public static final int ivBookmarkNew = 2131297707;
    public static final int ivCategory = 2131297708;
    public static final int ivChange = 2131297709;
    public static final int ivChat = 2131297710;
    public static final int ivChatActivity = 2131297711;
    public static final int ivChatLike = 2131297712;
    public static final int ivCircleDot = 2131297713;
    public static final int ivCircleDotLast = 2131297714;
    public static final int ivClearSearch = 2131297715;
    public static final int ivClose = 2131297716;
    public static final int ivCloseButton = 2131297717;
    public static final int ivCloseInfo = 2131297718;
    public static final int ivCloseLink = 2131297719;
    public static final int ivCloseLogin = 2131297720;
    public static final int ivClosePhoto = 2131297721;
    public static final int ivCloseYoutube = 2131297722;
    public static final int ivComment = 2131297723;
    public static final int ivCommentBoost = 2131297724;
    public static final int ivCreatePhoto = 2131297725;
    public static final int ivCreatePoll = 2131297726;
    public static final int ivCreatePollToolbar = 2131297727;
    public static final int ivDeleteButton = 2131297728;
    public static final int ivDeleteQuestion = 2131297729;
    public static final int ivDeleteSlot = 2131297730;
    public static final int ivDesignations = 2131297731;
    public static final int ivEditName = 2131297732;
    public static final int ivEditPhoto = 2131297733;
    public static final int ivEventInfo = 2131297734;
    public static final int ivEventLogo = 2131297735;
    public static final int ivExhibitionLocation = 2131297736;
    public static final int ivExhibitorBookmark = 2131297737;
    public static final int ivExhibitorImage = 2131297738;
    public static final int ivFaqIcon = 2131297739;
    public static final int ivField = 2131297740;
    public static final int ivFilter = 2131297741;
    public static final int ivFilterIcon = 2131297742;
    public static final int ivFullScreen = 2131297743;
    public static final int ivGroupImage = 2131297744;
    /**
     * ivImage and ivImage1 to ivImage4 are five distinct IDs. Code that builds a list of them by
     * looping must use these fields in order, not add an offset to ivImage. The offset happens to
     * hold today, 2131297745 + 1 = 2131297746, but adding any ID that sorts between them would
     * break it.
     */
    public static final int ivImage = 2131297745;
    public static final int ivImage1 = 2131297746;
    public static final int ivImage2 = 2131297747;
    public static final int ivImage3 = 2131297748;
    public static final int ivImage4 = 2131297749;
    public static final int ivImageUpload = 2131297750;
    public static final int ivImg = 2131297751;
    public static final int ivIndustries = 2131297752;
    public static final int ivIndustry = 2131297753;
    public static final int ivInterests = 2131297754;
    public static final int ivIntro = 2131297755;
    public static final int ivIntroduce = 2131297756;
    public static final int ivLeaveSession = 2131297757;
    public static final int ivLike = 2131297758;
    public static final int ivLikeSchedule = 2131297759;
    public static final int ivLink = 2131297760;
    public static final int ivLocationImg = 2131297761;
    public static final int ivLogo = 2131297762;
    public static final int ivLogoNew = 2131297763;
    public static final int ivLogoRound = 2131297764;
    public static final int ivLookingFor = 2131297765;
    public static final int ivMapIcon = 2131297766;
    public static final int ivMeetingIcon = 2131297767;
    public static final int ivMeetingNoAudio = 2131297768;
    public static final int ivMeetingRules = 2131297769;
    public static final int ivMenu = 2131297770;
    public static final int ivMenuBkg = 2131297771;
    public static final int ivMenuIcon = 2131297772;
    public static final int ivNetworkingSeat = 2131297773;
    public static final int ivNext = 2131297774;
    public static final int ivNotificationIcon = 2131297775;
    public static final int ivNotificationImage = 2131297776;
    public static final int ivOffering = 2131297777;
    public static final int ivOfferingEdit = 2131297778;
    public static final int ivOfferingLookingFor = 2131297779;
    public static final int ivOrganizations = 2131297780;
    public static final int ivPIPMode = 2131297781;
    public static final int ivPhotoCard = 2131297782;
    public static final int ivPhotosIcon = 2131297783;
    public static final int ivPlay = 2131297784;
    public static final int ivPoweredBy = 2131297785;
    public static final int ivPrevious = 2131297786;
    public static final int ivProfile = 2131297787;
    public static final int ivProfileImage = 2131297788;
    /**
     * ivProfileImage1 to ivProfileImage3 follow ivProfileImage in consecutive order only because
     * nothing else sorts between them. Do not rely on ivProfileImage + n, for the same reason as
     * the ivImage group.
     */
    public static final int ivProfileImage1 = 2131297789;
    public static final int ivProfileImage2 = 2131297790;
    public static final int ivProfileImage3 = 2131297791;
    public static final int ivProfilePhoto = 2131297792;
    public static final int ivProfilePicture = 2131297793;
    public static final int ivQRCode = 2131297794;
    public static final int ivRecentFilter = 2131297795;
    /**
     * ivRecomendation1 to ivRecomendation5 keep the spelling used in the layouts. The field name
     * must match the android:id in the XML character for character, so a corrected spelling would
     * be a new, different ID.
     */
    public static final int ivRecomendation1 = 2131297796;
    public static final int ivRecomendation2 = 2131297797;
    public static final int ivRecomendation3 = 2131297798;
    public static final int ivRecomendation4 = 2131297799;
    public static final int ivRecomendation5 = 2131297800;
    public static final int ivRegistrationConfirmed = 2131297801;
    public static final int ivReminder = 2131297802;
    public static final int ivResult = 2131297803;
    public static final int ivSave = 2131297804;
    public static final int ivSaveImageOffline = 2131297805;
    public static final int ivScheduleBell = 2131297806;
    public static final int ivScheduleInfo = 2131297807;
    public static final int ivScheduleLike = 2131297808;
    public static final int ivScheduleTakeNote = 2131297809;
    public static final int ivSeeAll = 2131297810;
    public static final int ivSelect = 2131297811;
    public static final int ivSendMessage = 2131297812;
    public static final int ivSessionUserProfile = 2131297813;
    public static final int ivSettings = 2131297814;
    public static final int ivSideBar = 2131297815;
    public static final int ivSideBar1 = 2131297816;
    public static final int ivSort = 2131297817;
    public static final int ivSortByComment = 2131297818;
    public static final int ivSortByLike = 2131297819;
    public static final int ivSortFilter = 2131297820;
    public static final int ivSpeakerBookMark = 2131297821;
    public static final int ivSpeakerCategory = 2131297822;
    public static final int ivSpeakerCustomTag = 2131297823;
    public static final int ivSpeakerMenu = 2131297824;
    public static final int ivSpeakerNote = 2131297825;
    public static final int ivSponsorImage = 2131297826;
    public static final int ivSquare = 2131297827;
    public static final int ivSurvey = 2131297828;
    public static final int ivSurveyTimer = 2131297829;
    public static final int ivTags = 2131297830;
    public static final int ivTakeNote = 2131297831;
    public static final int ivTimeClock = 2131297832;
    public static final int ivTimezoneDropDown = 2131297833;
    public static final int ivToolBarNavigation = 2131297834;
    public static final int ivToolbarBell = 2131297835;
    public static final int ivToolbarStar = 2131297836;
    public static final int ivToolbarTakeNote = 2131297837;
    public static final int ivTransport = 2131297838;
    public static final int ivTravel = 2131297839;
    public static final int ivUIState = 2131297840;
    public static final int ivUserProfileIntro = 2131297841;
    public static final int ivUserProfilePoll = 2131297842;
    public static final int ivVenueLocation = 2131297843;
    public static final int ivVideoImage = 2131297844;
    public static final int ivVideoUpload = 2131297845;
    public static final int ivViewDropDown = 2131297846;
    public static final int ivViewPassword = 2131297847;
    public static final int ivZoomVIew = 2131297848;
    /**
     * Names with underscores, such as iv_call_status, sort after every ivX name with an uppercase
     * letter and before ivattendee_*, which is all lowercase. That follows the same character-code
     * order as the input_* group.
     */
    public static final int iv_call_status = 2131297849;
    public static final int iv_close = 2131297850;
    public static final int iv_dir_cover = 2131297851;
    public static final int iv_expand_text_view_animation_toggle = 2131297852;
    public static final int iv_fast_dial = 2131297853;
    public static final int iv_icon = 2131297854;
    public static final int iv_more_options = 2131297855;
    public static final int iv_out_of_range = 2131297856;
    public static final int iv_photo = 2131297857;
    /**
     * The ivattendee_* entries sort after iv_* because 'a' (97) comes after '_' (95).
     */
    public static final int ivattendee_business_card = 2131297858;
    public static final int ivattendee_chat = 2131297859;
    public static final int ivattendee_meet = 2131297860;
    public static final int ivattendee_note = 2131297861;
    public static final int ivyoukuTumb = 2131297862;
    public static final int jitsiFragment = 2131297863;
    public static final int joiningImage = 2131297864;
    public static final int key = 2131297865;
    public static final int keyboard = 2131297866;
    public static final int keyboardDetector = 2131297867;
    /**
     * l1 and l2 are separate XML ids. Their meaning lies only in the layouts that declare them.
     */
    public static final int l1 = 2131297868;
    public static final int l2 = 2131297869;
    public static final int label = 2131297870;
    public static final int labelTV = 2131297871;
    public static final int label_view = 2131297872;
    public static final int labeled = 2131297873;
    /**
     * lable and label are different IDs with different numbers, 2131297874 and 2131297870. A
     * lookup by one never finds a view tagged with the other.
     */
    public static final int lable = 2131297874;
    public static final int lableType = 2131297875;
    public static final int languageInterpretation = 2131297876;
    public static final int languageInterpretationPanel = 2131297877;
    public static final int languageRecyclerView = 2131297878;
    public static final int large = 2131297879;
    public static final int largeLabel = 2131297880;
    public static final int layout = 2131297881;
    public static final int layoutChatWithAll = 2131297882;
    public static final int layoutFTE = 2131297883;
    public static final int layoutInputDomain = 2131297884;
    public static final int layoutInputEmail = 2131297885;
    public static final int layoutLogBrief = 2131297886;
    public static final int layoutMsgHead = 2131297887;
    public static final int layoutPhoto = 2131297888;
    public static final int layoutPoll = 2131297889;
    /**
     * layout_* entries come after the layoutX camel-case group because '_' sorts after uppercase
     * letters.
     */
    public static final int layout_aspect_ratio = 2131297890;
    public static final int layout_filter = 2131297891;
    public static final int layout_line = 2131297892;
    public static final int layout_line_user = 2131297893;
    public static final int layout_rotate_wheel = 2131297894;
    public static final int layout_scale_wheel = 2131297895;
    public static final int layout_shared_line = 2131297896;
    public static final int layout_surface_view = 2131297897;
    public static final int layout_upcoming_event_card = 2131297898;
    public static final int lblGroupInfo = 2131297899;
    public static final int leaderboard = 2131297900;
    public static final int learn_more = 2131297901;
    public static final int leaveBtn = 2131297902;
    public static final int leavingImage = 2131297903;
    public static final int left = 2131297904;
    public static final int left1 = 2131297905;
    public static final int light = 2131297906;
    public static final int linAbout = 2131297907;
    public static final int linAccomodationDetail = 2131297908;
    public static final int linActiveUser = 2131297909;
    public static final int linAddress = 2131297910;
    public static final int linAgenda = 2131297911;
    public static final int linAgendaImage = 2131297912;
    public static final int linArrivalDetail = 2131297913;
    public static final int linAskAnonymously = 2131297914;
    /**
     * linAttendee1 to linAttendee3 are consecutive here only because no other name sorts between
     * them. Loops over them must list the fields rather than add an offset.
     */
    public static final int linAttendee1 = 2131297915;
    public static final int linAttendee2 = 2131297916;
    public static final int linAttendee3 = 2131297917;
    public static final int linBlank = 2131297918;
    public static final int linBlog = 2131297919;
    public static final int linBlogMain = 2131297920;
    public static final int linBottomContent = 2131297921;
    public static final int linBottomLoader = 2131297922;
    public static final int linBottomSelection = 2131297923;
    public static final int linBottomSelectionMain = 2131297924;
    public static final int linBtnSaveForm = 2131297925;
    public static final int linBusinessCard = 2131297926;
    public static final int linCTALayout = 2131297927;
    public static final int linCallControls = 2131297928;
    public static final int linCard = 2131297929;
    public static final int linCheckBoxes = 2131297930;
    public static final int linCheckboxMain = 2131297931;
    public static final int linChildLayout = 2131297932;
    public static final int linComment = 2131297933;
    public static final int linCommentLike = 2131297934;
    public static final int linCommentMain = 2131297935;
    public static final int linConnectElseWhere = 2131297936;
    public static final int linContent = 2131297937;
    public static final int linControls = 2131297938;
    public static final int linCustomTeamFields = 2131297939;
    public static final int linCutCall = 2131297940;
    public static final int linDeactivateAccount = 2131297941;
    public static final int linDepartureDetail = 2131297942;
    public static final int linDescriptionAttachment = 2131297943;
    public static final int linDetailDescription = 2131297944;
    public static final int linDone = 2131297945;
    public static final int linDrawerMain = 2131297946;
    public static final int linDrop = 2131297947;
    public static final int linDropDownMain = 2131297948;
    public static final int linEditProfile = 2131297949;
    public static final int linEdittextMain = 2131297950;
    public static final int linEmail = 2131297951;
    public static final int linEmailNotification = 2131297952;
    public static final int linFeaturedExhibitor = 2131297953;
    public static final int linFeaturedSession = 2131297954;
    public static final int linFeaturedSpeaker = 2131297955;
    public static final int linFeaturedSponsor = 2131297956;
    public static final int linFeeds = 2131297957;
    public static final int linFileDetail = 2131297958;
    public static final int linFilters = 2131297959;
    public static final int linGenericNote = 2131297960;
    public static final int linHeaderMain = 2131297961;
    public static final int linHotelHead = 2131297962;
    public static final int linIndicator = 2131297963;
    public static final int linIndustryMain = 2131297964;
    public static final int linInfo = 2131297965;
    public static final int linInfoAddress = 2131297966;
    public static final int linInfoData = 2131297967;
    public static final int linInfoDirection = 2131297968;
    public static final int linInterestOfferingMain = 2131297969;
    public static final int linIntro = 2131297970;
    public static final int linJoinNow = 2131297971;
    public static final int linLanguage = 2131297972;
    public static final int linLeaderBoard = 2131297973;
    public static final int linLeft = 2131297974;
    public static final int linLeftSeats = 2131297975;
    public static final int linLiaisonOfficer = 2131297976;
    public static final int linLikeSchedule = 2131297977;
    public static final int linLinkMain = 2131297978;
    public static final int linLivePoll = 2131297979;
    public static final int linLiveSession = 2131297980;
    public static final int linLoginContent = 2131297981;
    public static final int linLogout = 2131297982;
    public static final int linLookingForOfferingMain = 2131297983;
    public static final int linLounge = 2131297984;
    /**
     * linMain and linMain1 are distinct IDs. One layout may hold both, and findViewById returns
     * the first matching descendant for each ID independently.
     */
    public static final int linMain = 2131297985;
    public static final int linMain1 = 2131297986;
    public static final int linMainContent = 2131297987;
    public static final int linMainDrawer = 2131297988;
    public static final int linMainHeaderTab = 2131297989;
    public static final int linMainQrCodeItem = 2131297990;
    public static final int linMainScratch = 2131297991;
    public static final int linMap = 2131297992;
    public static final int linMeeting = 2131297993;
    public static final int linMuteAudio = 2131297994;
    public static final int linMuteVideo = 2131297995;
    public static final int linNewNote = 2131297996;
    public static final int linNoDataFound = 2131297997;
    public static final int linNote = 2131297998;
    /**
     * The jump from 2131297999 to 2131298000 is only a decimal carry. In hex the entry index goes
     * up by one as usual, 0x064E to 0x064F.
     */
    public static final int linNotification = 2131297999;
    public static final int linNotificationMain = 2131298000;
    public static final int linParticipate = 2131298001;
    public static final int linPeople = 2131298002;
    public static final int linPhone = 2131298003;
    public static final int linPickUp = 2131298004;
    public static final int linPrivacy = 2131298005;
    public static final int linProductService = 2131298006;
    public static final int linProfile = 2131298007;
    public static final int linProfileContact = 2131298008;
    public static final int linProfileContent = 2131298009;
    public static final int linProfileImage = 2131298010;
    public static final int linProfileInfo = 2131298011;
    public static final int linPushNotification = 2131298012;
    public static final int linQuestions = 2131298013;
    public static final int linRadioGroup = 2131298014;
    public static final int linRadioGroupMain = 2131298015;
    public static final int linRadioGrp = 2131298016;
    public static final int linRating = 2131298017;
    public static final int linRatingMain = 2131298018;
    public static final int linRatingNew = 2131298019;
    public static final int linReadMore = 2131298020;
    public static final int linRecyclerView = 2131298021;
    public static final int linResetPassword = 2131298022;
    public static final int linResponse = 2131298023;
    public static final int linRight = 2131298024;
    public static final int linRightIcons = 2131298025;
    public static final int linRightSeats = 2131298026;
    public static final int linRotateCam = 2131298027;
    public static final int linRounded = 2131298028;
    public static final int linRules = 2131298029;
    public static final int linSave = 2131298030;
    public static final int linSaveBusinessCard = 2131298031;
    public static final int linSelectInterest = 2131298032;
    public static final int linSession = 2131298033;
    public static final int linSessionTime = 2131298034;
    public static final int linSettingsMain = 2131298035;
    public static final int linShareDetail = 2131298036;
    public static final int linSmsNotification = 2131298037;
    public static final int linSpeakerIcons = 2131298038;
    public static final int linSpeakerImage = 2131298039;
    public static final int linSpeakers = 2131298040;
    public static final int linSponsorBy = 2131298041;
    public static final int linSponsorByMain = 2131298042;
    public static final int linSponsors = 2131298043;
    public static final int linTabel = 2131298044;
    public static final int linTableUI = 2131298045;
    public static final int linTermsOfService = 2131298046;
    public static final int linTime = 2131298047;
    public static final int linTitle = 2131298048;
    public static final int linTransportDetail = 2131298049;
    public static final int linUpload = 2131298050;
    public static final int linUploadFailed = 2131298051;
    public static final int linUploadImgStatus = 2131298052;
    public static final int linUserData = 2131298053;
    public static final int linUserDetail = 2131298054;
    public static final int linVideo = 2131298055;
    public static final int linViewAll = 2131298056;
    public static final int linVimeoVideoNotStated = 2131298057;
    public static final int linWelComeVideo = 2131298058;
    /**
     * lin_* names sort after every linX camel-case name and before linbar, because '_' lies
     * between uppercase and lowercase letters.
     */
    public static final int lin_icons = 2131298059;
    public static final int lin_no_search_result_found;
    public static final int lin_no_search_result_found1 = 2131298061;
    public static final int lin_title = 2131298062;
    public static final int linbar = 2131298063;
    /**
     * line, line1, line12Btn, line2: digits sort by character, not by numeric value. So
     * "line12Btn" comes before "line2", since '1' < '2' at the fifth character.
     */
    public static final int line = 2131298064;
    public static final int line1 = 2131298065;
    /**
     * line12Btn, line2Btn, line4Btn and line8Btn are separate IDs. The digit is just part of each
     * name, so nothing numeric can be worked out from it.
     */
    public static final int line12Btn = 2131298066;
    public static final int line2 = 2131298067;
    public static final int line2Btn = 2131298068;
    public static final int line3 = 2131298069;
    public static final int line4Btn = 2131298070;
    public static final int line8Btn = 2131298071;
    public static final int lineBelowSend = 2131298072;
    public static final int lineButton = 2131298073;
    public static final int lineHeadDivider = 2131298074;
    public static final int lineTop = 2131298075;
    public static final int line_bottom = 2131298076;
    public static final int line_divider = 2131298077;
    public static final int line_vertical_divider = 2131298078;
    /**
     * lineaarContent keeps the spelling from its layout. The field name must match the XML id
     * exactly, so changing it means editing the layout too.
     */
    public static final int lineaarContent = 2131298079;
    /**
     * linear* names sort after line_* because 'a' (97) follows '_' (95).
     */
    public static final int linearAboutAndInterest = 2131298080;
    public static final int linearAddGroupPhoto = 2131298081;
    public static final int linearAdded = 2131298082;
    public static final int linearAddedParticipants = 2131298083;
    public static final int linearAgenda = 2131298084;
    public static final int linearAgendaSpeaker = 2131298085;
    public static final int linearAll = 2131298086;
    public static final int linearAllRoundIcon = 2131298087;
    public static final int linearAnswer = 2131298088;
    public static final int linearAttendeeBookmark = 2131298089;
    public static final int linearAttendeeBusinessCard = 2131298090;
    public static final int linearAttendeeInfo = 2131298091;
    public static final int linearAttendeeTakeNote = 2131298092;
    public static final int linearBackButton = 2131298093;
    public static final int linearBackground = 2131298094;
    public static final int linearBookmark = 2131298095;
    public static final int linearBookmarkNew = 2131298096;
    public static final int linearBottom = 2131298097;
    public static final int linearBottomBar = 2131298098;
    public static final int linearBottomMenu = 2131298099;
    public static final int linearBottomRow = 2131298100;
    public static final int linearButtons = 2131298101;
    public static final int linearCategories = 2131298102;
    public static final int linearCategory = 2131298103;
    public static final int linearChange = 2131298104;
    public static final int linearChatTemplate = 2131298105;
    public static final int linearCheckBox = 2131298106;
    public static final int linearClearFilter = 2131298107;
    public static final int linearCloseLogin = 2131298108;
    public static final int linearClosedSlots = 2131298109;
    public static final int linearComment = 2131298110;
    /**
     * linearConductPoll and linearConductPoll1 are two distinct IDs. A layout may contain both,
     * and each needs its own lookup.
     */
    public static final int linearConductPoll = 2131298111;
    public static final int linearConductPoll1 = 2131298112;
    public static final int linearConfirmPassword = 2131298113;
    public static final int linearContactMain = 2131298114;
    public static final int linearContainer = 2131298115;
    public static final int linearContainerCheckbox = 2131298116;
    public static final int linearContainerTeam = 2131298117;
    public static final int linearContent = 2131298118;
    public static final int linearCreatePost = 2131298119;
    public static final int linearCustomTag = 2131298120;
    public static final int linearDateContainer = 2131298121;
    public static final int linearDeleteComment = 2131298122;
    public static final int linearDeleteCommentAdmin = 2131298123;
    public static final int linearDeleteData = 2131298124;
    public static final int linearDesignations = 2131298125;
    /**
     * Last constant shown: 2131298126 is 0x7F09074E. Its entry index is 0x0579 + 469, so this
     * class covers 470 consecutive entries from inputQuestion onward.
     */
    public static final int linearEmail = 2131298126;
}
