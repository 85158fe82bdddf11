/*
 * Gathers int identifiers into public static final fields of one final class that declares no
 * methods and holds no changing state. Most fields take int literals, some in decimal and some in
 * hexadecimal, that climb from 2131296256 at ALT in the order listed. A later run copies each
 * value from the field of the same name in the imported R.id class. Ten fields are declared with
 * no value and get theirs from R.id in the static initializer that closes the class. Other code
 * only reads these fields, so loading the class and running that initializer is the only step
 * whose order matters.
 */
package com.torritra;

import com.torritra.bdaito.R;

/**
 * Resource ids of views.
 * <p>
 * Resource ID constants for the views used by the UI.
 * <p>
 * Holds integer view ids as compile-time constants. Each value rises by exactly one per entry, in
 * the same order as the names. For example, etPollOption1 is 2131297186 and etPollOption10 is
 * 2131297187. Because every initialized field is a static final int set from a literal, Java
 * copies the number into each class that reads it. Changing a value here has no effect on
 * already-built callers until they are recompiled too. The class is final and has only static
 * fields, so nothing is gained by subclassing or instantiating it.
 * <p>
 * Part of aapt-generated R.id. View IDs for views with an explicit id in XML layouts.
 * <p>
 * Holds only compile-time int constants, so javac copies each value into every class that reads
 * it. Changing a number here has no effect on classes compiled earlier until they are rebuilt. The
 * class is final and declares no methods, so it is only a namespace for these fields.
 * <p>
 * Holds int view identifiers, one per name. The values run in order of the names and go up by
 * exactly one from each field to the next, so no two fields share a value. Code that looks views
 * up by these ids relies on each value being distinct.
 * <p>
 * Resource ID constants for views.
 * <p>
 * View ID constants.
 * <p>
 * Holds one int constant per view ID. Each field is a static final int set from a literal, so it
 * is a compile-time constant that Java copies into every class that reads it. Changing a value
 * here has no effect on already compiled callers until they are rebuilt too. Names are sorted by
 * character code, and each value is exactly one more than the value on the line before it. Every
 * value must stay unique, because two views sharing an ID would be indistinguishable to any lookup
 * by ID.
 * <p>
 * Holds the view ids from R.id under the same names, so code can name a view through this class
 * instead of R.id. Every field is a public static final int. The class is final, so it cannot be
 * subclassed, but it still has the implicit public constructor.
 */
public final class ViewIds {
    /**
     * ALT holds the smallest literal in the class, 2131296256, which is the same number as
     * 0x7f090000. Measuring every literal from it lets the decimal and hexadecimal runs be
     * compared. btnDownload's 2131296512 is 256 above it, which is 0x7f090100. btnViewAll's
     * 0x7f0901d1 is 465 above it, which is 2131296721, exactly one more than btnVideoCall's
     * 2131296720 just before the hexadecimal run starts.
     */
    public static final int ALT = 2131296256;
    /**
     * BOTH and every other literal stay well below Integer.MAX_VALUE, 2147483647. The largest
     * literal, txtNotificationFor's 2131300405, leaves 16183242 of room, so adding more than that
     * to any literal here would wrap to a negative int. Every literal is positive and none is
     * zero. That means none can equal the 0 that a blank final field reads before the static
     * initializer assigns it.
     */
    public static final int BOTH = 2131296257;
    public static final int BOTTOM_END = 2131296258;
    /**
     * BOTTOM_END (2131296258) comes before BOTTOM_START (2131296259) because, after the shared
     * BOTTOM_, 'E' (69) sorts below 'S' (83). TOP_END and TOP_START, at 2131296275 and 2131296276,
     * follow the same rule, so in both pairs the END value is one below its START partner.
     */
    public static final int BOTTOM_START = 2131296259;
    public static final int CTRL = 2131296260;
    public static final int DialoglinLayMain = 2131296261;
    /**
     * EditProfile (2131296262) has nothing to do with linEditProfile (2131297949) or tvEditProfile
     * (2131299794). Fields end up close together only when their names first differ late. A word
     * shared in the middle of two names places nothing near anything else, and the capital E puts
     * this field among the capitalized names at the top.
     */
    public static final int EditProfile = 2131296262;
    public static final int FUNCTION = 2131296263;
    public static final int ImageBookmarkIcon = 2131296264;
    public static final int ImageDelIcon = 2131296265;
    public static final int ImageEditIcon = 2131296266;
    /**
     * Logout (2131296267), linLogout (2131297982) and tvLogout (2131299888) are three separate
     * fields with three separate numbers. Because of its leading capital, Logout sits in the
     * upper-case group near the top, far from the other two.
     */
    public static final int Logout = 2131296267;
    /**
     * Java names are case-sensitive, so NONE here (2131296269) and the lower-case none further
     * down (2131298480) are different fields whose values are 2211 apart. Using the wrong spelling
     * still compiles, but it silently yields the other number.
     */
    public static final int META = 2131296268;
    public static final int NONE = 2131296269;
    /**
     * PanelAccessHistory (2131296270) and panelAccessHistory (2131298669) differ only in their
     * first letter's case, and their values are 2399 apart. chkAccessHistory (0x7f090250, which is
     * 2131296848) and optionAccessHistory (2131298550) are further fields with the same ending and
     * values of their own.
     */
    public static final int PanelAccessHistory = 2131296270;
    public static final int SELECT = 2131296271;
    public static final int SHIFT = 2131296272;
    public static final int SYM = 2131296273;
    /**
     * ScrollingContent (2131296274) follows SYM (2131296273) because the second characters compare
     * as 'Y' (89) against 'c' (99). Every capital letter sorts below every small letter, which is
     * also why TOP_START at 2131296276 comes before aboutActive at 2131296277, where the
     * lower-case names begin.
     */
    public static final int ScrollingContent = 2131296274;
    public static final int TOP_END = 2131296275;
    public static final int TOP_START = 2131296276;
    /**
     * aboutActive (2131296277) and aboutInactive (2131296278) differ by one only because no other
     * name sorts between them. countryActive and countryInactive further down are two apart, with
     * countryCodeListView between them. So the Inactive field of a pair cannot be found as its
     * Active value plus one.
     */
    public static final int aboutActive = 2131296277;
    public static final int aboutInactive = 2131296278;
    public static final int accessibility_action_clickable_span = 2131296279;
    public static final int accessibility_actions = 2131296280;
    /**
     * The thirty-two accessibility_custom_action_ fields, _0 through _31, take 2131296281 to
     * 2131296312. They run in character order of their names, not numeric order: _0, _1, _10 to
     * _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. So accessibility_custom_action_2 is
     * 2131296293, not 2131296283, and the value for action n is not accessibility_custom_action_0
     * plus n.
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
    public static final int accessibility_custom_action_3 = 2131296304;
    public static final int accessibility_custom_action_30 = 2131296305;
    public static final int accessibility_custom_action_31 = 2131296306;
    public static final int accessibility_custom_action_4 = 2131296307;
    public static final int accessibility_custom_action_5 = 2131296308;
    public static final int accessibility_custom_action_6 = 2131296309;
    public static final int accessibility_custom_action_7 = 2131296310;
    public static final int accessibility_custom_action_8 = 2131296311;
    /**
     * accessibility_custom_action_9 closes the group at 2131296312, even though _31 names a bigger
     * number; _31 is 2131296306. accessibility_hint takes the very next value, 2131296313, so no
     * number inside 2131296281..2131296312 is left over for another name in this group.
     */
    public static final int accessibility_custom_action_9 = 2131296312;
    /**
     * accessibility_hint through accessibility_states take 2131296313 to 2131296317.
     * accessibility_state (2131296316) and accessibility_states (2131296317) are separate adjacent
     * fields; the shorter name comes first because it is a prefix of the longer one.
     */
    public static final int accessibility_hint = 2131296313;
    public static final int accessibility_label = 2131296314;
    public static final int accessibility_role = 2131296315;
    public static final int accessibility_state = 2131296316;
    public static final int accessibility_states = 2131296317;
    /**
     * action0 (2131296318) comes before actionImg because '0' (48) is below 'I' (73). action_bar
     * comes after actionTxt because '_' (95) is above every capital but below every small letter.
     * That same rule puts action_text at 2131296342 just ahead of actions at 2131296343.
     */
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
    /**
     * add (2131296346) is a prefix of the names after it, so it comes first. addContactFTE,
     * addContactViewInflate and addContactViewStub follow, then addContactsFTEViewStub at
     * 2131296350, which is last because 's' (115) is above both 'F' (70) and 'V' (86).
     */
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
    /**
     * adjust_height (2131296356) and adjust_width (2131296357) share a prefix and first differ at
     * 'h' (104) against 'w' (119), so they sit side by side. align, at 2131296363, comes after the
     * alert names because its third character 'i' (105) is above 'e' (101).
     */
    public static final int adjust_height = 2131296356;
    public static final int adjust_width = 2131296357;
    public static final int alertIcon = 2131296358;
    public static final int alertOptionTitle = 2131296359;
    public static final int alertTextView = 2131296360;
    /**
     * alertdialogmsg (2131296362) comes after alertTitle (2131296361) and alertTextView
     * (2131296360) because lower-case 'd' (100) is above the capitals 'I' and 'T'. In this class,
     * name case decides position just as strongly as the letters themselves.
     */
    public static final int alertTitle = 2131296361;
    public static final int alertdialogmsg = 2131296362;
    public static final int align = 2131296363;
    /**
     * all (2131296364) is a prefix of allContrls (2131296365), so it comes first. always
     * (2131296366) follows both, because at the third character 'l' (108) is below 'w' (119).
     */
    public static final int all = 2131296364;
    public static final int allContrls = 2131296365;
    public static final int always = 2131296366;
    /**
     * anchor (2131296367), anchor_dropdown (2131296368) and anchored (2131296369) share "anchor".
     * The underscore, at 95, is below 'e' (101), so the underscored name comes before the one that
     * goes on with a small letter.
     */
    public static final int anchor = 2131296367;
    public static final int anchor_dropdown = 2131296368;
    public static final int anchored = 2131296369;
    public static final int annotateView = 2131296370;
    public static final int annotate_bar = 2131296371;
    /**
     * appBar (2131296372) is a prefix of appBarLayout (2131296373). The pair are two fields with
     * two values, and neither is worked out from the other.
     */
    public static final int appBar = 2131296372;
    public static final int appBarLayout = 2131296373;
    public static final int appImg = 2131296374;
    public static final int appsListView = 2131296375;
    public static final int arrow = 2131296376;
    public static final int askAnonymouslyChckBx = 2131296377;
    public static final int async = 2131296378;
    /**
     * attachmentDivder (2131296379) comes before the seven attachments_ fields, which run
     * 2131296380 to 2131296386, because 'D' (68) is below 's' (115). attendeesListView takes
     * 2131296387, the next number after them.
     */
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
    /**
     * avatar (2131296391), avatarArrow, avatarView and avatarViewRight (2131296394) form one run
     * of four consecutive values. Each shorter name comes before the longer names it starts.
     */
    public static final int avatar = 2131296391;
    public static final int avatarArrow = 2131296392;
    public static final int avatarView = 2131296393;
    public static final int avatarViewRight = 2131296394;
    /**
     * back (2131296395) and backImage (2131296396) come before barrier (2131296397). At the third
     * character 'c' (99) is below 'r' (114), and the shorter prefix back comes first inside its
     * own pair.
     */
    public static final int back = 2131296395;
    public static final int backImage = 2131296396;
    public static final int barrier = 2131296397;
    public static final int beginning = 2131296398;
    /**
     * bg1 (2131296399) and bg2 (2131296400) sort before blank (2131296401) because 'g' (103) is
     * below 'l' (108). The digit suffixes then put bg1 first.
     */
    public static final int bg1 = 2131296399;
    public static final int bg2 = 2131296400;
    public static final int blank = 2131296401;
    /**
     * blankView (2131296402) and blankView1 (2131296403) follow blank (2131296401). These three
     * values are consecutive because each name extends the one before it.
     */
    public static final int blankView = 2131296402;
    public static final int blankView1 = 2131296403;
    public static final int block_user = 2131296404;
    public static final int blocking = 2131296405;
    public static final int blurView = 2131296406;
    public static final int bookmark = 2131296407;
    public static final int bookmarkListView = 2131296408;
    public static final int bookmarkTitleBar = 2131296409;
    /**
     * bottomDivider (2131296412) and bottom_divider (2131296413) are next to each other but are
     * separate fields; 'D' (68) sorts below '_' (95). Picking one for the other gives a number one
     * off.
     */
    public static final int bottom = 2131296410;
    public static final int bottomBar = 2131296411;
    public static final int bottomDivider = 2131296412;
    public static final int bottom_divider = 2131296413;
    /**
     * box_count (2131296414) comes before broadcastingView (2131296415) because at the second
     * character 'o' (111) is below 'r' (114). The five browser_actions_ fields then take
     * 2131296416 to 2131296420.
     */
    public static final int box_count = 2131296414;
    public static final int broadcastingView = 2131296415;
    public static final int browser_actions_header_text = 2131296416;
    public static final int browser_actions_menu_item_icon = 2131296417;
    public static final int browser_actions_menu_item_text = 2131296418;
    public static final int browser_actions_menu_items = 2131296419;
    public static final int browser_actions_menu_view = 2131296420;
    /**
     * btCancel, btOk and btRaiseHand (2131296421 to 2131296423) sort before every btn name because
     * their third characters 'C', 'O' and 'R' are below 'n' (110). They are not btnCancel
     * (2131296456), btnOk (2131296610) or btnRaiseHand (2131296630).
     */
    public static final int btCancel = 2131296421;
    public static final int btOk = 2131296422;
    public static final int btRaiseHand = 2131296423;
    /**
     * From btnAbout at 2131296424 the btn names run in decimal up to btnVideoCall at 2131296720.
     * They then continue in hexadecimal from btnViewAll at 0x7f0901d1 (2131296721) to btnZoomOut
     * at 0x7f0901d9 (2131296729), after which btn_accept starts at 0x7f0901da.
     */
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
    /**
     * btnBOHelp (2131296444) comes before btnBack (2131296445) because the letter after btn is 'B'
     * in both, and then 'O' (79) is below 'a' (97). Runs of capitals inside a name move it ahead
     * of similar names that go on in lower case.
     */
    public static final int btnBOHelp = 2131296444;
    public static final int btnBack = 2131296445;
    public static final int btnBad = 2131296446;
    public static final int btnBreakout = 2131296447;
    public static final int btnBroadcast = 2131296448;
    /**
     * btnCTALink (2131296449) comes before btnCall (2131296450) for the same reason: 'T' (84) is
     * below 'a' (97). Related names can end up split by unrelated ones when they differ in case.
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
    /**
     * btnChatMeeting (2131296462) and btnChatMeeting1 (2131296463) are adjacent because the first
     * is a prefix of the second. btnChatWithAll takes 2131296464 next, since 'W' (87) is above 'M'
     * (77).
     */
    public static final int btnChatMeeting1 = 2131296463;
    public static final int btnChatWithAll = 2131296464;
    public static final int btnChats = 2131296465;
    public static final int btnClaimHost = 2131296466;
    public static final int btnClaimHostByHostkey = 2131296467;
    public static final int btnClap = 2131296468;
    /**
     * btnClear through btnClearSearchView take 2131296469 to 2131296474. The bare prefix btnClear
     * comes first and its longer forms follow alphabetically by their capital letters. btnClock
     * (2131296475) comes after them because 'o' (111) is above 'e' (101).
     */
    public static final int btnClear = 2131296469;
    public static final int btnClearAll = 2131296470;
    public static final int btnClearFilter = 2131296471;
    public static final int btnClearHistory = 2131296472;
    public static final int btnClearLog = 2131296473;
    public static final int btnClearSearchView = 2131296474;
    public static final int btnClock = 2131296475;
    /**
     * btnClose (2131296476) comes before btnCloseDiskFullAlert (2131296477) and btnCloseInSip
     * (2131296478). The prefix sorts first, and 'D' (68) is below 'I' (73).
     */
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
    /**
     * btnDone (2131296509), btnDoneAdvanceFilter (2131296510) and btnDoneFilter (2131296511) are
     * three consecutive values. btnDownload takes 2131296512 next, because at the fourth letter
     * 'n' (110) is below 'w' (119).
     */
    public static final int btnDone = 2131296509;
    public static final int btnDoneAdvanceFilter = 2131296510;
    public static final int btnDoneFilter = 2131296511;
    /**
     * btnDownload, at 2131296512, is exactly 256 above ALT, which is 0x7f090100 in hexadecimal.
     * The hexadecimal run further down reaches 0x7f090200 at buttonV3, which is 512 above ALT, or
     * 2131296768.
     */
    public static final int btnDownload = 2131296512;
    public static final int btnDrawing = 2131296513;
    /**
     * btnE2EHintClose (2131296514) comes before btnEdit (2131296515) because the digit '2' (50) is
     * below the small letter 'd' (100). A digit in the second position always sorts ahead of a
     * letter there.
     */
    public static final int btnE2EHintClose = 2131296514;
    public static final int btnEdit = 2131296515;
    /**
     * btnEmoji (2131296516) and btnEmojis (2131296517) are separate adjacent fields; the singular
     * is a prefix of the plural. One trailing character is the only thing telling them apart.
     */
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
     * btnKey0 through btnKey9 take 2131296555 to 2131296564. With one digit each, their character
     * order matches numeric order, so btnKey0 plus n equals the field for digit n, for n from 0 to
     * 9. For example, btnKey7 is 2131296555 + 7 = 2131296562.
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
     * btnKeyNO (2131296565) and btnKeyStar (2131296566) come after btnKey9 because 'N' (78) and
     * 'S' (83) are above '9' (57). btnKeyboard (2131296567) comes last because lower-case 'b' (98)
     * is above all of them, so the ten-digit run stays unbroken.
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
    /**
     * btnLogin (2131296574) comes just before btnLoginAsHost (2131296575) because the shorter name
     * is a prefix. The other btnLogin... names follow in the order of their next capital letter.
     */
    public static final int btnLogin = 2131296574;
    public static final int btnLoginAsHost = 2131296575;
    public static final int btnLoginFacebook = 2131296576;
    public static final int btnLoginGoogle = 2131296577;
    public static final int btnLoginZoom = 2131296578;
    public static final int btnLogoutRingCentral = 2131296579;
    /**
     * btnLowerAllHands (2131296580), btnLowerHand (2131296581) and btnLowerHandAll (2131296582)
     * differ by one each. 'A' (65) is below 'H' (72), and btnLowerHand is a prefix of
     * btnLowerHandAll.
     */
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
    /**
     * btnMultiAction1 and btnMultiAction2 (2131296593, 2131296594) come before btnMultiMore1 and
     * btnMultiMore2 (2131296595, 2131296596) because 'A' (65) is below 'M' (77). So the two
     * 1-numbered fields are two apart, not one.
     */
    public static final int btnMultiAction1 = 2131296593;
    public static final int btnMultiAction2 = 2131296594;
    public static final int btnMultiMore1 = 2131296595;
    public static final int btnMultiMore2 = 2131296596;
    public static final int btnMute = 2131296597;
    public static final int btnMuteAll = 2131296598;
    public static final int btnMutePhone = 2131296599;
    public static final int btnMyMeetings = 2131296600;
    /**
     * btnNegative (2131296601) and btnNeutral (2131296602) are adjacent, but btnPositive is
     * 2131296622, twenty further on. Fields with related names are placed by spelling alone.
     */
    public static final int btnNegative = 2131296601;
    public static final int btnNeutral = 2131296602;
    public static final int btnNewChat = 2131296603;
    public static final int btnNewGroup = 2131296604;
    public static final int btnNext = 2131296605;
    public static final int btnNo = 2131296606;
    public static final int btnNoCamera = 2131296607;
    /**
     * btnOK (2131296608) and btnOk (2131296610) are two different fields, with
     * btnOfferingLookingFor (2131296609) between them, because 'K' (75) is below 'f' (102), which
     * is below 'k' (107). Adding btOk (2131296422), three distinct ok-named values exist here.
     */
    public static final int btnOK = 2131296608;
    public static final int btnOfferingLookingFor = 2131296609;
    public static final int btnOk = 2131296610;
    public static final int btnOkay = 2131296611;
    public static final int btnOneMore = 2131296612;
    public static final int btnOval = 2131296613;
    /**
     * btnPList (2131296614) and btnPMI (2131296615) come before btnPassword (2131296616) because
     * 'L' (76) and 'M' (77) are below 'a' (97).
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
    public static final int btnQA = 2131296628;
    public static final int btnQuitGroup = 2131296629;
    /**
     * btnRaiseHand (2131296630) is 207 above btRaiseHand (2131296423). The two names differ only
     * by the letter n, but they are separate fields.
     */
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
    /**
     * btnReturnToConf (2131296648) and btnReturnToConf2 (2131296649) are adjacent because the
     * first is a prefix of the second. There is no field ending in 1 between them.
     */
    public static final int btnReturnToConf = 2131296648;
    public static final int btnReturnToConf2 = 2131296649;
    public static final int btnRight = 2131296650;
    public static final int btnRoomDeviceDropdown = 2131296651;
    /**
     * btnSave through btnSaveImage take 2131296652 to 2131296655, the bare name first. btnSayHi
     * (2131296656) comes next because 'y' (121) is above 'v' (118).
     */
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
    /**
     * btnSetting (2131296673) and btnSettings (2131296674) are different fields whose values
     * differ by one. A trailing s is all that separates them.
     */
    public static final int btnSetting = 2131296673;
    public static final int btnSettings = 2131296674;
    public static final int btnShare = 2131296675;
    public static final int btnShareDetail = 2131296676;
    public static final int btnShareScreen = 2131296677;
    public static final int btnShowAnnotator = 2131296678;
    /**
     * btnSignIn, btnSignUp, btnSignout and btnSignup take 2131296679 to 2131296682. The letters
     * after btnSign sort as 'I' (73), 'U' (85), 'o' (111), 'u' (117), so btnSignUp and btnSignup
     * are two apart, with btnSignout between them.
     */
    public static final int btnSignIn = 2131296679;
    public static final int btnSignUp = 2131296680;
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
    // Assigned in the static initializer below
    public static final int btnSubmit;
    /**
     * btnStore holds 2131296695 and btnSubmitCenter holds 2131296697. The number between them,
     * 2131296696, is given by no literal, because btnSubmit sits between them as a blank final
     * filled from R.id.btnSubmit in the static initializer. btnSubmit is therefore not a
     * compile-time constant, unlike its literal neighbours.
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
    /**
     * btnToggleToolbar (2131296707), btnToggleToolbarArrow (2131296708) and btnToggleToolbarBg
     * (2131296709) run in order: the prefix first, then 'A' (65) before 'B' (66).
     */
    public static final int btnToggleToolbar = 2131296707;
    public static final int btnToggleToolbarArrow = 2131296708;
    public static final int btnToggleToolbarBg = 2131296709;
    public static final int btnTransferAdmin = 2131296710;
    public static final int btnTurnOnNotification = 2131296711;
    public static final int btnUndo = 2131296712;
    public static final int btnUnknowCompanyDomain = 2131296713;
    /**
     * btnUnmute (2131296714) and btnUnmuteAll (2131296715) are adjacent, like btnMute (2131296597)
     * and btnMuteAll (2131296598). The prefix comes first in both pairs.
     */
    public static final int btnUnmute = 2131296714;
    public static final int btnUnmuteAll = 2131296715;
    public static final int btnUpcomingMeetings = 2131296716;
    public static final int btnUploadFile = 2131296717;
    public static final int btnVerify = 2131296718;
    /**
     * btnVideo (2131296719) and btnVideoCall (2131296720) end the decimal run. The very next
     * field, btnViewAll, is written 0x7f0901d1, which is 2131296721, so the numbering carries on
     * across the change of notation.
     */
    public static final int btnVideo = 2131296719;
    public static final int btnVideoCall = 2131296720;

  /**
   * From btnViewAll to etPhoneField, values are written in hexadecimal. 0x7f0901d1 is 0x7f090000 +
   * 0x1d1 = 2131296256 + 465 = 2131296721. Each hexadecimal literal here fits in a positive int,
   * because 0x7f is below 0x80, so the top bit is clear.
   */
  public static final int btnViewAll = 0x7f0901d1;
  public static final int btnViewAttendee = 0x7f0901d2;
  public static final int btnViewDetails = 0x7f0901d3;
  public static final int btnViewFile = 0x7f0901d4;
  public static final int btnViewProfile = 0x7f0901d5;
  public static final int btnVoiceCall = 0x7f0901d6;
  /**
   * btnYes is 0x7f0901d7 (2131296727). btnZoomIn and btnZoomOut follow at 0x7f0901d8 and
   * 0x7f0901d9 (2131296728, 2131296729); the capitals 'I' and 'O' sort them.
   */
  public static final int btnYes = 0x7f0901d7;
  public static final int btnZoomIn = 0x7f0901d8;
  public static final int btnZoomOut = 0x7f0901d9;
  /**
   * btn_accept, at 0x7f0901da (2131296730), comes after btnZoomOut because '_' (95) is above 'Z'
   * (90). The underscored btn_ names thus form a run of their own, from 0x7f0901da to
   * btn_stop_record at 0x7f0901f2.
   */
  public static final int btn_accept = 0x7f0901da;
  public static final int btn_action = 0x7f0901db;
  public static final int btn_add_contacts = 0x7f0901dc;
  public static final int btn_admit_all = 0x7f0901dd;
  public static final int btn_back_to_call = 0x7f0901de;
  /**
   * btn_cancel is 0x7f0901df, which is 2131296735. btCancel (2131296421), btnCancel (2131296456),
   * cancel (0x7f090205) and cancel_button (0x7f090207) are all distinct fields with distinct
   * values, so each name refers to exactly one of them.
   */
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
   * bubble is 0x7f0901f3 (2131296755), one above btn_stop_record at 0x7f0901f2, because 'u' (117)
   * is above 't' (116). The hexadecimal numbering goes on without a gap.
   */
  public static final int bubble = 0x7f0901f3;
  public static final int buddyInviteListView = 0x7f0901f4;
  public static final int buddyListView = 0x7f0901f5;
  /**
   * button through buttonPanelVertical take 0x7f0901f6 to 0x7f0901fd. button is a prefix and so
   * comes first; button1 to button3 come before buttonChat because digits sort below capitals.
   */
  public static final int button = 0x7f0901f6;
  public static final int button1 = 0x7f0901f7;
  public static final int button2 = 0x7f0901f8;
  public static final int button3 = 0x7f0901f9;
  public static final int buttonChat = 0x7f0901fa;
  public static final int buttonPanel = 0x7f0901fb;
  public static final int buttonPanelHorizontal = 0x7f0901fc;
  public static final int buttonPanelVertical = 0x7f0901fd;
  /**
   * buttonV1, buttonV2 and buttonV3 are 0x7f0901fe, 0x7f0901ff and 0x7f090200. The carry from
   * 0x1ff to 0x200 is ordinary counting: the decimal values are 2131296766, 2131296767 and
   * 2131296768.
   */
  public static final int buttonV1 = 0x7f0901fe;
  public static final int buttonV2 = 0x7f0901ff;
  public static final int buttonV3 = 0x7f090200;
  /**
   * callHistoryTab (0x7f090201) comes before call_action (0x7f090202) and call_name (0x7f090203),
   * which come before callconnectingView (0x7f090204). After call, the characters compare as 'H'
   * (72), then '_' (95), then 'c' (99).
   */
  public static final int callHistoryTab = 0x7f090201;
  public static final int call_action = 0x7f090202;
  public static final int call_name = 0x7f090203;
  public static final int callconnectingView = 0x7f090204;
  /**
   * cancel (0x7f090205), cancel_action (0x7f090206) and cancel_button (0x7f090207) are
   * consecutive. cancel is a prefix, and 'a' (97) is below 'b' (98).
   */
  public static final int cancel = 0x7f090205;
  public static final int cancel_action = 0x7f090206;
  public static final int cancel_button = 0x7f090207;
  /**
   * The card names run from cardAll at 0x7f090208 to card_view at 0x7f09021e, which is 23
   * consecutive values. Names with capitals after card come before the underscored card_view.
   */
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
  /**
   * cardView (0x7f09021d, 2131296797) and card_view (0x7f09021e, 2131296798) are neighbours but
   * separate fields. Spelling decides which of the two numbers a caller gets.
   */
  public static final int cardView = 0x7f09021d;
  public static final int card_view = 0x7f09021e;
  public static final int catReceiveCallsFromCallQueues = 0x7f09021f;
  public static final int catReceiveCallsFromSLG = 0x7f090220;
  public static final int catalyst_redbox_title = 0x7f090221;
  public static final int category_auto_connect_audio = 0x7f090222;
  public static final int category_reaction_skin_tone = 0x7f090223;
  public static final int cbActiveUsers = 0x7f090224;
  /**
   * cbAddToGroup (0x7f090225) and cbAddToGroup1 (0x7f090226) are adjacent because the first is a
   * prefix of the second. The other cb names around them run on in capital-letter order.
   */
  public static final int cbAddToGroup = 0x7f090225;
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
  /**
   * center (0x7f090232) comes before centerCrop, centerInside, center_horizontal and
   * center_vertical, which run up to 0x7f090236. The capital-letter forms come before the
   * underscored ones because 'C' and 'I' are below '_'.
   */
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
  /**
   * The check names that go on with a capital letter run from checkAdminPollConducted at
   * 0x7f09023e to checkScheduleReminder at 0x7f090249. They all come before checkbox because every
   * capital is below 'b' (98).
   */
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
  /**
   * checkbox (0x7f09024a) and checkbutton (0x7f09024b) come before checked (0x7f09024c). At the
   * sixth character 'b' (98) is below 'e' (101), and inside the pair 'o' (111) is below 'u' (117).
   */
  public static final int checkbox = 0x7f09024a;
  public static final int checkbutton = 0x7f09024b;
  public static final int checked = 0x7f09024c;
  public static final int chip = 0x7f09024d;
  public static final int chip_group = 0x7f09024e;
  /**
   * The chk names run from chkAcceptTerms at 0x7f09024f (2131296847) to chkVideoOn at 0x7f090299
   * (2131296921). That is 0x299 − 0x24f + 1 = 75 consecutive values with no other name mixed in.
   */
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
  /**
   * chkNotification (0x7f09027e) and chkNotification4Follow (0x7f09027f) are adjacent because the
   * first is a prefix of the second. The digit 4 does not count anything; it is just a character
   * in the name.
   */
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
  /**
   * chronometer, at 0x7f09029a, comes right after chkVideoOn at 0x7f090299, because at the third
   * character 'k' (107) is below 'r' (114).
   */
  public static final int chronometer = 0x7f09029a;
  public static final int circularProgressBar = 0x7f09029b;
  public static final int circularProgressBarLink = 0x7f09029c;
  public static final int circularProgressBarPhoto = 0x7f09029d;
  public static final int circularProgressBarVideo = 0x7f09029e;
  /**
   * cityActive (0x7f09029f) and cityInactive (0x7f0902a0) differ by one even though their
   * hexadecimal endings look different. The carry from 0x29f to 0x2a0 is a single step, 2131296927
   * to 2131296928.
   */
  public static final int cityActive = 0x7f09029f;
  public static final int cityInactive = 0x7f0902a0;
  public static final int clamp = 0x7f0902a1;
  public static final int cleanBtn = 0x7f0902a2;
  public static final int clear_chat = 0x7f0902a3;
  public static final int clear_text = 0x7f0902a4;
  public static final int clip_horizontal = 0x7f0902a5;
  public static final int clip_vertical = 0x7f0902a6;
  public static final int closeView = 0x7f0902a7;
  /**
   * cnfrmPasswordActive (0x7f0902a8, 2131296936) and confirmPasswordActive (0x7f0902d3,
   * 2131296979) are separate fields, 43 apart. Both have an Inactive partner one above: 0x7f0902a9
   * and 0x7f0902d4.
   */
  public static final int cnfrmPasswordActive = 0x7f0902a8;
  public static final int cnfrmPasswordInactive = 0x7f0902a9;
  /**
   * codeView (0x7f0902aa) comes before the code_snippet_ names because 'V' (86) is below '_' (95).
   * The code_snippet_ run then takes 0x7f0902ab to 0x7f0902bd.
   */
  public static final int codeView = 0x7f0902aa;
  public static final int code_snippet_avatar = 0x7f0902ab;
  public static final int code_snippet_holder_failed = 0x7f0902ac;
  public static final int code_snippet_holder_progress = 0x7f0902ad;
  /**
   * The code_snippet_item_ names run in alphabetical order of their number words, not by counting:
   * five, four, more, one, three, two. code_snippet_item_five is 0x7f0902ae and
   * code_snippet_item_two_txt is 0x7f0902b8, and each _txt field sits one above its base name.
   */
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
   * collapseActionView (0x7f0902be) comes before collapsed (0x7f0902bf) because 'A' (65) is below
   * 'd' (100). collapsingToolbar and collapsing_toolbar come next.
   */
  public static final int collapseActionView = 0x7f0902be;
  public static final int collapsed = 0x7f0902bf;
  /**
   * collapsingToolbar (0x7f0902c0) and collapsing_toolbar (0x7f0902c1) are two separate fields,
   * one value apart. Swapping the spelling in a lookup gives the other number.
   */
  public static final int collapsingToolbar = 0x7f0902c0;
  public static final int collapsing_toolbar = 0x7f0902c1;
  /**
   * color (0x7f0902c2), colorImage, colorTable and color_select (0x7f0902c5) run in order: the
   * bare prefix first, then capitals, then the underscore.
   */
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
  /**
   * commentList (0x7f0902cd) comes before commentsRecyclerView (0x7f0902ce) because 'L' (76) is
   * below 's' (115).
   */
  public static final int commentList = 0x7f0902cd;
  public static final int commentsRecyclerView = 0x7f0902ce;
  public static final int companionModeView = 0x7f0902cf;
  /**
   * confToolbar, confView and confViewContentLayout (0x7f0902d0 to 0x7f0902d2) come before
   * confirmPasswordActive (0x7f0902d3), because after conf the capitals 'T' and 'V' are below 'i'
   * (105).
   */
  public static final int confToolbar = 0x7f0902d0;
  public static final int confView = 0x7f0902d1;
  public static final int confViewContentLayout = 0x7f0902d2;
  /**
   * confirmPasswordActive (0x7f0902d3) and confirmPasswordInactive (0x7f0902d4) are adjacent.
   * confirm_button takes 0x7f0902d5 next, because 'P' (80) is below '_' (95).
   */
  public static final int confirmPasswordActive = 0x7f0902d3;
  public static final int confirmPasswordInactive = 0x7f0902d4;
  public static final int confirm_button = 0x7f0902d5;
  public static final int contactListView = 0x7f0902d6;
  /**
   * container (0x7f0902d7), container_body and container_toolbar come before content (0x7f0902da),
   * because at the fifth character 'a' (97) is below 'e' (101). content_file_list_view, at
   * 0x7f0902dd, ends the content names.
   */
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
  /**
   * countryActive (0x7f0902e5) and countryInactive (0x7f0902e7) are two apart, with
   * countryCodeListView (0x7f0902e6) between them, because 'A' (65) < 'C' (67) < 'I' (73). This
   * shows that an Active/Inactive pair is not always one value apart.
   */
  public static final int countryActive = 0x7f0902e5;
  public static final int countryCodeListView = 0x7f0902e6;
  public static final int countryInactive = 0x7f0902e7;
  public static final int cover = 0x7f0902e8;
  public static final int crdVideo = 0x7f0902e9;
  public static final int createIntroActive = 0x7f0902ea;
  public static final int createIntroInactive = 0x7f0902eb;
  /**
   * currentPasswordActive (0x7f0902ec) and currentPasswordInactive (0x7f0902ed) are adjacent.
   * Together with the cnfrm, confirm and later newPassword pairs, each of these Password pairs has
   * its own numbers.
   */
  public static final int currentPasswordActive = 0x7f0902ec;
  public static final int currentPasswordInactive = 0x7f0902ed;
  /**
   * custom (0x7f0902ee) leads its group; customPanel, customPanelBottomGap, customStatusDes,
   * customTopPanel and customView follow. The underscored custom_action_ names come last, at
   * 0x7f0902f4 and 0x7f0902f5.
   */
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
  /**
   * datePicker (0x7f0902f8) comes before date_picker_actions (0x7f0902f9) because 'P' (80) is
   * below '_' (95). The two are unrelated values that happen to sit side by side.
   */
  public static final int datePicker = 0x7f0902f8;
  public static final int date_picker_actions = 0x7f0902f9;
  public static final int decor_content_parent = 0x7f0902fa;
  public static final int default_activity_button = 0x7f0902fb;
  public static final int default_avatar = 0x7f0902fc;
  /**
   * delete (0x7f0902fd) and delete_note (0x7f0902fe) are adjacent because the first is a prefix.
   * description_info_tv comes next, at 0x7f0902ff, and description_layout is exactly 0x7f090300.
   */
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
  /**
   * designationActive (0x7f090307) follows design_navigation_view (0x7f090306) because, after
   * design, '_' (95) is below 'a' (97). So the design_ run sits between design and designation.
   */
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
  public static final int divder = 0x7f090317;
  /**
   * divder (0x7f090317) comes before divider (0x7f090318) because at the fourth character 'd'
   * (100) is below 'i' (105). divider2 (0x7f090319) comes before dividerAcceptReject because '2'
   * (50) is below 'A' (65).
   */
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
  /**
   * drawingTexttools (0x7f090328) comes before drawingtools (0x7f090329) because capital 'T' (84)
   * is below small 't' (116). They are two different fields.
   */
  public static final int downloadPercent = 0x7f090325;
  public static final int dragView = 0x7f090326;
  public static final int drawer_layout = 0x7f090327;
  public static final int drawingTexttools = 0x7f090328;
  public static final int drawingtools = 0x7f090329;
  /**
   * drop (0x7f09032a), drop_shadow_bottom and drop_shadow_top come before dropdown_menu
   * (0x7f09032d) because '_' (95) is below 'd' (100).
   */
  public static final int drop = 0x7f09032a;
  public static final int drop_shadow_bottom = 0x7f09032b;
  public static final int drop_shadow_top = 0x7f09032c;
  public static final int dropdown_menu = 0x7f09032d;
  /**
   * e911_servic (0x7f09032e) comes after dropdown_menu and before ed_add_description (0x7f09032f),
   * because '9' (57) is below 'd' (100).
   */
  public static final int e911_servic = 0x7f09032e;
  public static final int ed_add_description = 0x7f09032f;
  /**
   * The edit names run from edit at 0x7f090330 to editurl at 0x7f090338: capital continuations
   * first, then edit_note and edit_query, then edittext and editurl. 'T' (84) < '_' (95) < 't'
   * (116) < 'u' (117).
   */
  public static final int edit = 0x7f090330;
  public static final int editNumber = 0x7f090331;
  public static final int editPairingCode = 0x7f090332;
  public static final int editProfileProgressBar = 0x7f090333;
  public static final int editText = 0x7f090334;
  public static final int edit_note = 0x7f090335;
  public static final int edit_query = 0x7f090336;
  public static final int edittext = 0x7f090337;
  public static final int editurl = 0x7f090338;
  /**
   * edt3rdPartyAudioInfo (0x7f090339) opens the edt names because the digit '3' (51) is below
   * every letter. The edt run goes on to edtVerifyPassword at 0x7f09036d and edt_caption at
   * 0x7f09036e.
   */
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
  /**
   * edtDomail (0x7f090344) comes before edtDomainName (0x7f090345) because at the eighth character
   * 'l' (108) is below 'n' (110). They are separate values.
   */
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
   * edtSeach (0x7f09035e, 2131297118) and edtSearch (0x7f09035f, 2131297119) differ by one letter
   * in spelling and by one in value. Each name gives only its own number.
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
  /**
   * edt_caption (0x7f09036e) ends the edt names, and email (0x7f09036f) follows. At the second
   * character 'd' (100) is below 'm' (109).
   */
  public static final int edt_caption = 0x7f09036e;
  public static final int email = 0x7f09036f;
  public static final int emailActive = 0x7f090370;
  public static final int emailInactive = 0x7f090371;
  /**
   * emoji1 through emoji6 take 0x7f090372 to 0x7f090377. With one digit each, emoji1 plus (n − 1)
   * equals emojin for n from 1 to 6. For example, emoji4 is 0x7f090372 + 3 = 0x7f090375.
   */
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
  /**
   * emptyView (0x7f09037d) and emptyViewInflate (0x7f09037e) are adjacent. end, end_padder,
   * enterAlways and enterAlwaysCollapsed follow from 0x7f09037f to 0x7f090382.
   */
  public static final int emptyView = 0x7f09037d;
  public static final int emptyViewInflate = 0x7f09037e;
  public static final int end = 0x7f09037f;
  public static final int end_padder = 0x7f090380;
  public static final int enterAlways = 0x7f090381;
  public static final int enterAlwaysCollapsed = 0x7f090382;
  /**
   * The et names start at etAbout, 0x7f090383 (2131297155), and go on in hexadecimal to
   * etPhoneField. The notation then switches back to decimal while the numbering carries on.
   */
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
   * etPhoneField is 0x7f0903a1, which is 2131296256 + 929 = 2131297185. The next field,
   * etPollOption1, is written 2131297186, so the hexadecimal run ends one value below where the
   * decimal run starts again.
   */
  public static final int etPhoneField = 0x7f0903a1;

    /**
     * etPollOption1, 10, 2, 3 up to 9 take 2131297186 to 2131297195 in character order.
     * etPollOption10 is 2131297187, directly after 1, and etPollOption2 is 2131297188. So option n
     * is not etPollOption1 plus n − 1 once n is 2 or more.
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
     * etQuestion (2131297196) comes straight after etPollOption9 (2131297195). Together with the
     * ten options, etQuestion has a parallel in inputQuestion (2131297657), 461 above, because the
     * input run has one extra field, inputPromt, before it.
     */
    public static final int etQuestion = 2131297196;
    public static final int etSendMessage = 2131297197;
    public static final int etState = 2131297198;
    public static final int etTimeField = 2131297199;
    public static final int etTimeZone = 2131297200;
    public static final int etTwitter = 2131297201;
    /**
     * et_brief (2131297202) sits between etTwitter (2131297201) and etotp1 (2131297203) because
     * '_' (95) is between 'T' (84) and 'o' (111).
     */
    public static final int et_brief = 2131297202;
    /**
     * etotp1 through etotp4 take 2131297203 to 2131297206, so etotp1 plus (n − 1) is etotpn for n
     * from 1 to 4. For example, etotp3 is 2131297205.
     */
    public static final int etotp1 = 2131297203;
    public static final int etotp2 = 2131297204;
    public static final int etotp3 = 2131297205;
    public static final int etotp4 = 2131297206;
    /**
     * eventCodeActive, eventCodeInactive, eventIdActive and eventIdInactive take 2131297207 to
     * 2131297210. The Code pair comes before the Id pair because 'C' (67) is below 'I' (73).
     */
    public static final int eventCodeActive = 2131297207;
    public static final int eventCodeInactive = 2131297208;
    public static final int eventIdActive = 2131297209;
    public static final int eventIdInactive = 2131297210;
    public static final int exhibitorLogo = 2131297211;
    public static final int exitUntilCollapsed = 2131297212;
    /**
     * expand_activities_button through expanded_menu take 2131297213 to 2131297218. expand_ names
     * come before expandable_text, because '_' (95) is below 'a' (97), and expandable comes before
     * expanded, because 'a' (97) is below 'e' (101).
     */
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
    /**
     * fadeview (2131297224) and fadeview1 (2131297225) are adjacent because the first is a prefix
     * of the second.
     */
    public static final int fadeview = 2131297224;
    public static final int fadeview1 = 2131297225;
    public static final int favoriteListView = 2131297226;
    /**
     * fbActive (2131297227) and fbInactive (2131297228) are adjacent. No other name sorts between
     * them, unlike the country pair higher up.
     */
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
    /**
     * fill (2131297242), fill_horizontal, fill_vertical and filled (2131297245) run in order: the
     * prefix, then the underscore forms, then 'e' (101), which is above '_' (95).
     */
    public static final int fill = 2131297242;
    public static final int fill_horizontal = 2131297243;
    public static final int fill_vertical = 2131297244;
    public static final int filled = 2131297245;
    /**
     * filter (2131297246) through filters (2131297252) cover seven values. filter_attendee comes
     * before filter_attendee_search because it is a prefix, and filters is last because 's' (115)
     * is above '_' (95).
     */
    public static final int filter = 2131297246;
    public static final int filter_attendee = 2131297247;
    public static final int filter_attendee_search = 2131297248;
    public static final int filter_chip = 2131297249;
    public static final int filter_exhibitors = 2131297250;
    public static final int filter_speaker = 2131297251;
    public static final int filters = 2131297252;
    public static final int fingerprint_icon = 2131297253;
    /**
     * fitBottomStart through fitXY take 2131297254 to 2131297259. The capital after fit decides
     * the order: 'B', 'C', 'E', 'S', 'T', 'X'.
     */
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
    /**
     * floatingViewWrapper (2131297265) and floating_view_wrapper (2131297266) are two separate
     * fields, one value apart. 'V' (86) is below '_' (95).
     */
    public static final int floatingViewWrapper = 2131297265;
    public static final int floating_view_wrapper = 2131297266;
    public static final int flow = 2131297267;
    public static final int flowLayout = 2131297268;
    /**
     * fnameActive (2131297269) and fnameInactive (2131297270) are adjacent, as are lnameActive and
     * lnameInactive further down, at 2131298351 and 2131298352.
     */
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
    /**
     * fragmentContent (2131297279) comes before fragment_container (2131297280) because 'C' (67)
     * is below '_' (95). fragment_container_view_tag (2131297281) comes after its own prefix.
     */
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
    /**
     * The frm names take twenty consecutive values, from frmCancelSelection at 2131297290 to
     * 2131297309. fullscreen_button comes after them at 2131297310, because 'u' (117) is above 'r'
     * (114).
     */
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
     * galleryImage is a blank final set from R.id.galleryImage in the static initializer.
     * fullscreen_button (2131297310) and galleryViewExpandArrowImgLand (2131297312) skip
     * 2131297311. Because it is not a constant variable, galleryImage cannot serve as a switch
     * case label or an annotation value, and readers in other classes load it at run time.
     */
    public static final int galleryImage;
    public static final int galleryViewExpandArrowImgLand = 2131297312;
    public static final int galleryViewExpandArrowImgPort = 2131297313;
    /**
     * ghost_view (2131297314) and ghost_view_holder (2131297315) are adjacent because the first is
     * a prefix of the second.
     */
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
    public static final int glide_custom_view_target_tag = 2131297341;
    public static final int glide_tag = 2131297342;
    /**
     * gone (2131297343) sits among the g names by its second character, 'o' (111). It comes after
     * the giphy and glide names and before gridInterest (2131297344).
     */
    public static final int gone = 2131297343;
    public static final int gridInterest = 2131297344;
    public static final int gridTags = 2131297345;
    public static final int gridViewStickers = 2131297346;
    /**
     * groupListView (2131297347) through groupsListView (2131297353) cover seven values. Capital
     * continuations come first, then the group_ names, then groups, because 's' (115) is above '_'
     * (95).
     */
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
    /**
     * hidden (2131297358) comes before hideable (2131297359) because at the fourth character 'd'
     * (100) is below 'e' (101).
     */
    public static final int hidden = 2131297358;
    public static final int hideable = 2131297359;
    public static final int highlight = 2131297360;
    public static final int hint_layout = 2131297361;
    /**
     * home (2131297362) and homeAsUp (2131297363) are adjacent because the first is a prefix of
     * the second.
     */
    public static final int home = 2131297362;
    public static final int homeAsUp = 2131297363;
    public static final int horizontal = 2131297364;
    public static final int horizontalScroll = 2131297365;
    public static final int horizontalScrollSpeaker = 2131297366;
    public static final int hostByView = 2131297367;
    /**
     * icon (2131297368) leads icon_down_arrow, icon_group, icon_only and icon_video_play, which
     * run to 2131297372 in the order of the word after the underscore.
     */
    public static final int icon = 2131297368;
    public static final int icon_down_arrow = 2131297369;
    public static final int icon_group = 2131297370;
    public static final int icon_only = 2131297371;
    public static final int icon_video_play = 2131297372;
    /**
     * The id_anno_text_ names take 2131297373 to 2131297380 in alphabetical order of the word at
     * the end: black, blue, bold, font_size_seekbar, green, italic, red, yellow. So the colour
     * fields are not next to each other.
     */
    public static final int id_anno_text_black = 2131297373;
    public static final int id_anno_text_blue = 2131297374;
    public static final int id_anno_text_bold = 2131297375;
    public static final int id_anno_text_font_size_seekbar = 2131297376;
    public static final int id_anno_text_green = 2131297377;
    public static final int id_anno_text_italic = 2131297378;
    public static final int id_anno_text_red = 2131297379;
    public static final int id_anno_text_yellow = 2131297380;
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
    public static final int id_wb_Spotlight = 2131297398;
    public static final int id_wb_annotate_control_layout = 2131297399;
    /**
     * Each of the five id_wb_ colour fields has a _tip partner exactly one above it: black is
     * 2131297400 and its tip 2131297401, blue 2131297402 and 2131297403, green 2131297408 and
     * 2131297409, red 2131297412 and 2131297413, yellow 2131297419 and 2131297420. This is because
     * each base name is a prefix of its tip name.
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
    /**
     * ifRoom (2131297421) sits among the i names by its second character, 'f' (102), which comes
     * after 'd' (100) of the id_ names and before 'm' (109) of imView (2131297422).
     */
    public static final int ifRoom = 2131297421;
    public static final int imView = 2131297422;
    /**
     * image (2131297423) through imageview (2131297438) cover sixteen values. imageView,
     * imageView2, imageView3, imageViewBG and imageViewIcon take 2131297427 to 2131297431, and
     * imageview, with its small v, comes last because 'v' (118) is above '_' (95).
     */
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
    /**
     * img (2131297439) is followed by img10Min, img15Min, img2 and img5Min at 2131297440 to
     * 2131297443. Character order puts "10Min" and "15Min" before "2", and "2" before "5Min".
     */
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
     * imgAvatar (2131297454) and imgAvator (2131297455) differ by one letter and by one in value.
     * 'a' (97) is below 'o' (111).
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
    /**
     * imgDropDown (2131297489), imgDropDown1, imgDropDown2 and imgDropdown (2131297492) are four
     * separate fields. Capital 'D' (68) is below small 'd' (100), so imgDropdown sits after both
     * numbered forms.
     */
    public static final int imgDropDown = 2131297489;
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
     * imgMain is a blank final, assigned R.id.imgMain in the static initializer. Its literal
     * neighbours are imgLivePollIcon (2131297529) and imgMeeting (2131297531), so 2131297530 comes
     * from no literal. Reading imgMain from another class goes through the field at run time,
     * which starts initialization of this class if it has not already run.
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
    /**
     * imgNum (2131297549) and imgNumDes (2131297550) are adjacent because the first is a prefix of
     * the second.
     */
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
    /**
     * imgProfile (2131297564) and imgProfile1 to imgProfile3 (2131297565 to 2131297567) form a
     * run, so imgProfilen is imgProfile plus n for n from 1 to 3.
     */
    public static final int imgProfile = 2131297564;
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
     * imgSelection is a blank final filled from R.id.imgSelection in the static initializer.
     * imgSelectedAnswerQaOnly (2131297583) and imgShare (2131297585) skip 2131297584. Until that
     * initializer finishes, a qualified read of ViewIds.imgSelection from a static initializer of
     * this class would see 0; nothing here does that.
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
    /**
     * img_auto_select (2131297612) follows imgWinner (2131297611) because '_' (95) is above every
     * capital. The img_ names then take 2131297612 to 2131297625.
     */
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
    /**
     * in_meeting (2131297626) comes before indicator (2131297627) because '_' (95) is below 'd'
     * (100). info and inline follow at 2131297628 and 2131297629.
     */
    public static final int in_meeting = 2131297626;
    public static final int indicator = 2131297627;
    public static final int info = 2131297628;
    public static final int inline = 2131297629;
    /**
     * The input names with a capital after input run from inputAbout (2131297630) to inputTwitter
     * (2131297659). input_layout_ comes next, then the lower-case inputfirstName, inputlastName
     * and inputurl.
     */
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
     * inputPollOption1 through inputPollOption9 take 2131297646 to 2131297655, in the same 1, 10,
     * 2 … 9 order as the etPollOption run. Each is exactly 460 above the etPollOption field with
     * the same suffix. For example, inputPollOption7 is 2131297193 + 460 = 2131297653.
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
     * inputPromt (2131297656) ends this decimal block, and inputQuestion (2131297657) begins the
     * next. Values carry on by one across the blank line.
     */
    public static final int inputPromt = 2131297656;

    public static final int inputQuestion = 2131297657;
    public static final int inputState = 2131297658;
    public static final int inputTwitter = 2131297659;
    /**
     * The ten input_layout_ names take 2131297660 to 2131297669 in alphabetical order of the word
     * that follows, so input_layout_phone (2131297668) comes before input_layout_phone_code
     * (2131297669).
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
     * inputfirstName (2131297670) and inputlastName (2131297671) are different fields from
     * input_layout_firstName (2131297664) and input_layout_lastName (2131297665), and from
     * inputPassword and the other capitalized forms above.
     */
    public static final int inputfirstName = 2131297670;
    public static final int inputlastName = 2131297671;
    public static final int inputurl = 2131297672;
    public static final int interestProgressBar = 2131297673;
    /**
     * invisible (2131297674) sorts after the input names because at the third character 'v' (118)
     * is above 'p' (112). invite_img takes 2131297675 next.
     */
    public static final int invisible = 2131297674;
    public static final int invite_img = 2131297675;
    public static final int italic = 2131297676;
    public static final int itemContainer = 2131297677;
    public static final int item_new_white_board = 2131297678;
    public static final int item_save_white_board = 2131297679;
    public static final int item_smart_recognition = 2131297680;
    public static final int item_touch_helper_previous_elevation = 2131297681;
    public static final int item_view_all_white_board = 2131297682;
    public static final int iv = 2131297683;
    /**
     * The iv names with a capital after the prefix run from ivAbout (2131297684) to ivZoomVIew
     * (2131297848). The iv_ names take 2131297849 to 2131297857, then ivattendee_ and ivyoukuTumb
     * follow in lower case.
     */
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
    public static final int ivImage = 2131297745;
    /**
     * ivImage (2131297745) is followed by ivImage1 to ivImage4 (2131297746 to 2131297749), so
     * ivImagen is ivImage plus n for n from 1 to 4.
     */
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
     * ivProfileImage (2131297788) is followed by ivProfileImage1 to ivProfileImage3 (2131297789 to
     * 2131297791). ivProfilePhoto and ivProfilePicture take 2131297792 and 2131297793 because 'P'
     * (80) is above '3' (51).
     */
    public static final int ivProfileImage1 = 2131297789;
    public static final int ivProfileImage2 = 2131297790;
    public static final int ivProfileImage3 = 2131297791;
    public static final int ivProfilePhoto = 2131297792;
    public static final int ivProfilePicture = 2131297793;
    public static final int ivQRCode = 2131297794;
    public static final int ivRecentFilter = 2131297795;
    /**
     * ivRecomendation1 through ivRecomendation5 take 2131297796 to 2131297800. With one-digit
     * suffixes, ivRecomendation1 plus (n − 1) is the field for n.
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
    /**
     * ivSideBar (2131297815) and ivSideBar1 (2131297816) are adjacent because the first is a
     * prefix of the second.
     */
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
     * The four ivattendee_ fields take 2131297858 to 2131297861 in alphabetical order of their
     * last word. Their tvattendee_ counterparts further down take 2131300108 to 2131300111,
     * exactly 2250 higher each.
     */
    public static final int ivattendee_business_card = 2131297858;
    public static final int ivattendee_chat = 2131297859;
    public static final int ivattendee_meet = 2131297860;
    public static final int ivattendee_note = 2131297861;
    public static final int ivyoukuTumb = 2131297862;
    public static final int jitsiFragment = 2131297863;
    public static final int joiningImage = 2131297864;
    /**
     * key (2131297865), keyboard (2131297866) and keyboardDetector (2131297867) each extend the
     * name before, so they are consecutive.
     */
    public static final int key = 2131297865;
    public static final int keyboard = 2131297866;
    public static final int keyboardDetector = 2131297867;
    public static final int l1 = 2131297868;
    public static final int l2 = 2131297869;
    /**
     * label (2131297870), labelTV, label_view, labeled, lable and lableType (2131297875) differ in
     * their fifth and later characters. 'T' (84) < '_' (95) < 'e' (101), and lable comes after all
     * of them because 'l' (108) is above 'e' (101).
     */
    public static final int label = 2131297870;
    public static final int labelTV = 2131297871;
    public static final int label_view = 2131297872;
    public static final int labeled = 2131297873;
    public static final int lable = 2131297874;
    public static final int lableType = 2131297875;
    public static final int languageInterpretation = 2131297876;
    public static final int languageInterpretationPanel = 2131297877;
    public static final int languageRecyclerView = 2131297878;
    public static final int large = 2131297879;
    public static final int largeLabel = 2131297880;
    /**
     * layout (2131297881) leads the layout names. Capital continuations take 2131297882 to
     * 2131297889, and the layout_ forms take 2131297890 to 2131297898.
     */
    public static final int layout = 2131297881;
    public static final int layoutChatWithAll = 2131297882;
    public static final int layoutFTE = 2131297883;
    public static final int layoutInputDomain = 2131297884;
    public static final int layoutInputEmail = 2131297885;
    public static final int layoutLogBrief = 2131297886;
    public static final int layoutMsgHead = 2131297887;
    public static final int layoutPhoto = 2131297888;
    public static final int layoutPoll = 2131297889;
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
    /**
     * The lin names with a capital after lin run from linAbout (2131297907) to linWelComeVideo
     * (2131298058). lin_icons, lin_no_search_result_found and lin_title follow, because '_' (95)
     * is above every capital.
     */
    public static final int linAbout = 2131297907;
    public static final int linAccomodationDetail = 2131297908;
    public static final int linActiveUser = 2131297909;
    public static final int linAddress = 2131297910;
    public static final int linAgenda = 2131297911;
    public static final int linAgendaImage = 2131297912;
    public static final int linArrivalDetail = 2131297913;
    public static final int linAskAnonymously = 2131297914;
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
     * linMain (2131297985), linMain1 (2131297986) and linMainContent (2131297987) run in order
     * because '1' (49) is below 'C' (67). linear's linearMain is a separate field, 2131298171.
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
    public static final int lin_icons = 2131298059;
    /**
     * lin_no_search_result_found is a blank final that the static initializer fills from
     * R.id.lin_no_search_result_found. lin_icons (2131298059) and lin_no_search_result_found1
     * (2131298061) skip 2131298060. Despite the shared prefix, lin_no_search_result_found1 is a
     * literal and a compile-time constant, while this field is neither.
     */
    public static final int lin_no_search_result_found;
    public static final int lin_no_search_result_found1 = 2131298061;
    public static final int lin_title = 2131298062;
    public static final int linbar = 2131298063;
    /**
     * line (2131298064) starts a run: line1, line12Btn, line2, line2Btn, line3, line4Btn, line8Btn
     * up to 2131298071. line1 comes before line12Btn because it is a prefix, and line12Btn comes
     * before line2 because '1' (49) is below '2' (50).
     */
    public static final int line = 2131298064;
    public static final int line1 = 2131298065;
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
     * lineaarContent (2131298079) comes before linearAboutAndInterest (2131298080) because at the
     * sixth character 'a' (97) is below 'r' (114).
     */
    public static final int lineaarContent = 2131298079;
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
    public static final int linearEmail = 2131298126;

  /**
   * linearEmailContainer (2131298127) continues directly from linearEmail (2131298126) in the
   * block above. The changed indentation has no effect on any value.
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
   * linearLayout1 (2131298158) and linearLayout2 (2131298159) are adjacent; the digit suffix is
   * part of each name and nothing works it out.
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
  /**
   * linearShadow (2131298234) is followed by linearShadow1 through linearShadow5 at 2131298235 to
   * 2131298239, so linearShadown is linearShadow plus n for n from 1 to 5. linearShadowCenter
   * (2131298240) comes after them.
   */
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
   * The linear_ names start at linear_ConfirmPassword (2131298288). They come after every linear
   * name with a capital continuation because '_' (95) is above the capitals. linear_take_a_note
   * (2131298300) ends them, and linearbtnTakeSurvey follows at 2131298301.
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
  /**
   * linkAcceptTerms, linkForgetPassword and linkSSOLogin (2131298303 to 2131298305) come before
   * linkedinActive (2131298306) because the capitals after link are below 'e' (101).
   */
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
  /**
   * listView (2131298314), list_item (2131298320), list_view (2131298321) and listview
   * (2131298322) are four separate fields whose names differ only in case or separator.
   */
  public static final int listView = 2131298314;
  public static final int listViewContentFiles = 2131298315;
  public static final int listViewContentMessages = 2131298316;
  public static final int listViewFiles = 2131298317;
  public static final int listViewPersonalFiles = 2131298318;
  public static final int listViewSharedFiles = 2131298319;
  public static final int list_item = 2131298320;
  public static final int list_view = 2131298321;
  public static final int listview = 2131298322;
  /**
   * listviewAllCalls, listviewMissedCalls and listviewVoiceMails (2131298323 to 2131298325) follow
   * listview as its prefix extensions, ordered by 'A', 'M' and 'V'.
   */
  public static final int listviewAllCalls = 2131298323;
  public static final int listviewMissedCalls = 2131298324;
  public static final int listviewVoiceMails = 2131298325;
  public static final int livePollCount = 2131298326;
  public static final int livePollTitle = 2131298327;
  public static final int live_video_indicator = 2131298328;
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
  /**
   * load (2131298353), loadMoreProgress (2131298354) and loading_progress (2131298355) run in
   * order because 'M' (77) is below 'i' (105).
   */
  public static final int load = 2131298353;
  public static final int loadMoreProgress = 2131298354;
  public static final int loading_progress = 2131298355;
  public static final int loginInternational = 2131298356;
  /**
   * mGridVideoViewContainer (2131298357) and mListContainer (2131298358) come before the ma names
   * because their capitals 'G' and 'L' are below 'a' (97).
   */
  public static final int mGridVideoViewContainer = 2131298357;
  public static final int mListContainer = 2131298358;
  public static final int mainAdChildLayout = 2131298359;
  public static final int mainBrowserLayout = 2131298360;
  public static final int mainCloseButton = 2131298361;
  public static final int mainLay = 2131298362;
  public static final int mainLinearLayout = 2131298363;
  public static final int mainProgressBar = 2131298364;
  public static final int mainTitleText = 2131298365;
  /**
   * main_content (2131298366) follows mainTitleText (2131298365) because '_' (95) is above 'T'
   * (84). map takes 2131298367 next.
   */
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
  /**
   * The menu names with a capital after menu run from menuAttendeeBusinessCard (2131298380) to
   * menuTakeProfilePic (2131298400). menu_button through menu_text follow at 2131298401 to
   * 2131298410.
   */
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
  /**
   * message (2131298411), messageList, messageListView, then the message_ names through
   * message_view (2131298418). messageList comes before messageListView as its prefix.
   */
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
   * The twenty mtrl_ names take 2131298435 to 2131298454. Within them, mtrl_calendar_ comes before
   * mtrl_card_ because 'l' (108) is below 'r' (114).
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
  /**
   * multiPresenceStateView1 (2131298455) and multiPresenceStateView2 (2131298456) are adjacent;
   * onePresenceStateView (2131298504) and presenceStateView (2131299005) are unrelated values.
   */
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
  /**
   * nestedScroll (2131298465) is followed by nestedScrollChat, nestedScrollEntryContest,
   * nestedScrollForm and nestedScrollSchedule, then nested_scroll_view at 2131298470. The capitals
   * come before '_'.
   */
  public static final int nestedScroll = 2131298465;
  public static final int nestedScrollChat = 2131298466;
  public static final int nestedScrollEntryContest = 2131298467;
  public static final int nestedScrollForm = 2131298468;
  public static final int nestedScrollSchedule = 2131298469;
  public static final int nested_scroll_view = 2131298470;
  public static final int never = 2131298471;
  public static final int never_display = 2131298472;
  public static final int newMessage = 2131298473;
  public static final int newPageBtn = 2131298474;
  public static final int newPasswordActive = 2131298475;
  public static final int newPasswordInactive = 2131298476;
  public static final int new_chat = 2131298477;
  public static final int noScroll = 2131298478;
  public static final int no_user_found_img = 2131298479;
  /**
   * none (2131298480) is the lower-case counterpart of NONE (2131296269), which sits 2211 lower.
   * normal takes 2131298481 next.
   */
  public static final int none = 2131298480;
  public static final int normal = 2131298481;
  public static final int note = 2131298482;
  /**
   * The notification_ names take 2131298483 to 2131298500 in order of the word after the
   * underscore. notification_main_column (2131298494) comes before
   * notification_main_column_container (2131298495) as its prefix.
   */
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
  /**
   * off (2131298501) and on (2131298502) are adjacent because 'f' after 'o' sorts below 'n' when
   * compared against "on": at the second character 'f' (102) is below 'n' (110).
   */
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
  /**
   * The opt names with a capital after opt take 2131298511 to 2131298528 and come before the
   * option names, because at the fourth character the capitals are below 'i' (105).
   */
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
   * option10Active (2131298529) and option10Inactive (2131298530) come before option1Active
   * (2131298531), because after "option1" the character '0' (48) is below 'A' (65). So option n's
   * Active field is not a fixed step from option1's.
   */
  public static final int option10Active = 2131298529;
  public static final int option10Inactive = 2131298530;
  public static final int option1Active = 2131298531;
  public static final int option1Inactive = 2131298532;
  public static final int option2Active = 2131298533;
  public static final int option2Inactive = 2131298534;
  public static final int option3Active = 2131298535;
  public static final int option3Inactive = 2131298536;
  /**
   * option3rdPartyAudioInfo (2131298537) sits between option3Inactive (2131298536) and
   * option4Active (2131298538), because 'I' (73) is below 'r' (114). This pushes every later
   * option pair one further along.
   */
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
  /**
   * The option names with a capital after option run from optionAccessHistory (2131298550) to
   * optionVideoOn (2131298644). option_my_phone_number (2131298645) follows them, as '_' (95) is
   * above every capital.
   */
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
  public static final int optionEnableWaitingRoom = 2131298586;

	/**
	 * optionEndRepeat (2131298587) follows optionEnableWaitingRoom (2131298586) from the block
	 * above. At the ninth character 'd' (100) is above 'a' (97).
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
	public static final int option_my_phone_number = 2131298645;
	/**
	 * organisationActive (2131298646) and organisationInactive (2131298647) are adjacent.
	 * out_meeting takes 2131298648 and outline 2131298649, because '_' (95) is below 'l' (108).
	 */
	public static final int organisationActive = 2131298646;
	public static final int organisationInactive = 2131298647;
	public static final int out_meeting = 2131298648;
	public static final int outline = 2131298649;
	public static final int overlayWebView = 2131298650;
	/**
	 * pBar (2131298651) comes before packed (2131298652) because 'B' (66) is below 'a' (97).
	 */
	public static final int pBar = 2131298651;
	public static final int packed = 2131298652;
	/**
	 * page (2131298653) leads pageContainer, pageIndicatorView, pageManagementBtn,
	 * pageManagementLayout, pageNum and pageNumTextView, then pager_dots at 2131298660. pageNum
	 * comes before pageNumTextView as its prefix.
	 */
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
	 * panel (2131298662) is followed by panel10Min, panel15Min, panel5Min and panel911 at
	 * 2131298663 to 2131298666. The same 10, 15, 5 order shows up for img, radio and txt, because
	 * digits compare one character at a time.
	 */
	public static final int panel10Min = 2131298663;
	public static final int panel15Min = 2131298664;
	public static final int panel5Min = 2131298665;
	public static final int panel911 = 2131298666;
	public static final int panelAbout = 2131298667;
	public static final int panelAcceptCall = 2131298668;
	/**
	 * panelAccessHistory (2131298669) is one of four distinct AccessHistory fields:
	 * PanelAccessHistory (2131296270), chkAccessHistory (0x7f090250, 2131296848) and
	 * optionAccessHistory (2131298550) are the others. No value is worked out from another.
	 */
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
	/**
	 * panelH323, panelH323Info and panelH323MeetingPassword take 2131298769 to 2131298771. The
	 * digits in "H323" sort below the capitals that follow them in the longer names.
	 */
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
	 * The panel_ names take 2131298946 to 2131298967. They come after every panel name with a
	 * capital continuation because '_' (95) is above the capitals; panel_textMessage ends them.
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
	 * panleDomains (2131298968), pannel_Desc (2131298969) and pannel_department (2131298970) come
	 * after panel_ because at the fourth character 'l' (108) and 'n' (110) are above 'e' (101).
	 * 'D' (68) is below 'd' (100).
	 */
	public static final int panleDomains = 2131298968;
	public static final int pannel_Desc = 2131298969;
	public static final int pannel_department = 2131298970;
	public static final int parallax = 2131298971;
	public static final int parent = 2131298972;
	public static final int parentPanel = 2131298973;
	public static final int parent_matrix = 2131298974;
	public static final int parentview = 2131298975;
	/**
	 * passwordActive (2131298976) and passwordInactive (2131298977) are adjacent, and
	 * password_toggle (2131298978) follows because '_' (95) is above 'I' (73).
	 */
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
	/**
	 * phnActive (2131298987) and phnInactive (2131298990) are three apart: phnCodeActive and
	 * phnCodeInactive (2131298988, 2131298989) sit between them, because 'A' (65) < 'C' (67) < 'I'
	 * (73).
	 */
	public static final int phnActive = 2131298987;
	public static final int phnCodeActive = 2131298988;
	public static final int phnCodeInactive = 2131298989;
	public static final int phnInactive = 2131298990;
	public static final int phoneLV = 2131298991;
	public static final int phoneNumber = 2131298992;
	public static final int phoneNumberListView = 2131298993;
	public static final int phoneTV = 2131298994;
	/**
	 * photoGrid is a blank final filled from R.id.photoGrid in the static initializer. phoneTV
	 * (2131298994) and photoHorizentalRecycler (2131298996) skip 2131298995. Java needs this field
	 * assigned exactly once before the initializer ends; leaving it out or assigning it twice
	 * stops the class from compiling.
	 */
	public static final int photoGrid;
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
	/**
	 * progressBar is a blank final set from R.id.progressBar in the static initializer.
	 * progressBanner (2131299012) and progressBar1 (2131299014) skip 2131299013. progressBar1 and
	 * the other progressBar... literals are compile-time constants, but progressBar itself is not,
	 * so only it is read at run time.
	 */
	public static final int progressBar;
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
	 * progress_circular (2131299034) and progress_horizontal come before progressbar_videoupload
	 * (2131299036) and progressloadingOauth (2131299037), because '_' (95) < 'b' (98) < 'l' (108).
	 */
	public static final int progress_circular = 2131299034;
	public static final int progress_horizontal = 2131299035;
	public static final int progressbar_videoupload = 2131299036;
	public static final int progressloadingOauth = 2131299037;
	public static final int prompt_message = 2131299038;

  /**
   * questionActive (2131299039) follows prompt_message (2131299038) from the block above, and
   * questionInactive takes 2131299040.
   */
  public static final int questionActive = 2131299039;
  public static final int questionInactive = 2131299040;
  public static final int quickSearchSideBar = 2131299041;
  public static final int quizQues = 2131299042;
  /**
   * radio (2131299043) is followed by radio10Min, radio15Min and radio5Min at 2131299044 to
   * 2131299046. As with img, panel and txt, the 10, 15, 5 order comes from character comparison,
   * not size.
   */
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
  /**
   * radioReportButton1 through radioReportButton3 take 2131299054 to 2131299056, so
   * radioReportButtonn is radioReportButton1 plus (n − 1) for n from 1 to 3.
   */
  public static final int radioReportButton1 = 2131299054;
  public static final int radioReportButton2 = 2131299055;
  public static final int radioReportButton3 = 2131299056;
  public static final int raiseHandListView = 2131299057;
  /**
   * ratingBar (2131299058), ratingBar1 (2131299059) and ratingBar1New (2131299060) each extend the
   * name before, which keeps them consecutive.
   */
  public static final int ratingBar = 2131299058;
  public static final int ratingBar1 = 2131299059;
  public static final int ratingBar1New = 2131299060;
  public static final int rbFilterName = 2131299061;
  public static final int rbSource = 2131299062;
  /**
   * The rc_ names take 2131299063 to 2131299070. They come before rcylrLeftSeats (2131299071)
   * because '_' (95) is below 'y' (121).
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
   * recyclerView (2131299103) and recycler_view (2131299117) are separate fields, 14 apart. The
   * recyclerView... names with capitals sit between them.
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
  /**
   * The rel names with a capital after rel run from relAcceptReject (2131299119) to relYoutubeView
   * (2131299252). rel_title and rel_videocontrols follow, then relativeConfirmScreen at
   * 2131299255.
   */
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
  /**
   * relMain (2131299167), relMain2 (2131299168) and relMainActivityContainer (2131299169) run in
   * order because '2' (50) is below 'A' (65).
   */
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
  /**
   * relProfile1 through relProfile3 take 2131299206 to 2131299208, one apart each. relProfileViews
   * (2131299209) follows because 'V' (86) is above '3' (51).
   */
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
  /**
   * The eleven relative names take 2131299255 to 2131299265. They come after rel_ because at the
   * fourth character 'a' (97) is above '_' (95).
   */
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
  /**
   * rgGender (2131299269) comes before right (2131299270) because 'g' (103) is below 'i' (105).
   * right1, rightArrow, right_icon and right_side follow up to 2131299274.
   */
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
  public static final int rn_frame_file = 2131299279;
  /**
   * The rn_ names take 2131299279 to 2131299287. rn_frame_file comes before rn_frame_method, and
   * the rn_redbox_ names follow in order of their last word.
   */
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
  /**
   * row (2131299294) leads the row names, with rowAnswer to rowSlotDuration running to 2131299312.
   * rowDetail (2131299299) comes before rowDetails (2131299300) as its prefix.
   */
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
  /**
   * The rv names take 2131299313 to 2131299355. rvInterests (2131299332) and rvIntrests
   * (2131299333) are two distinct fields whose spellings differ at the sixth character, 'e' (101)
   * against 'r' (114).
   */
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
  /**
   * scale (2131299359), scale_down (2131299360) and scale_scroll_wheel (2131299361) run in order
   * because 'd' (100) is below 's' (115).
   */
  public static final int scale = 2131299359;
  public static final int scale_down = 2131299360;
  public static final int scale_scroll_wheel = 2131299361;
  public static final int schedule_filter = 2131299362;
  public static final int scheduledMeetingsView = 2131299363;
  public static final int scratch_view = 2131299364;
  public static final int screen = 2131299365;
  public static final int screenNameLinear = 2131299366;
  /**
   * scroll (2131299367) through scrollable (2131299374) cover eight values. scrollView
   * (2131299372) and scrollView1 (2131299373) are adjacent, and scrollable comes last because 'a'
   * (97) is above every capital.
   */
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
  /**
   * The search_ names take 2131299378 to 2131299392 in order of the word after the underscore.
   * search_button and search_close_btn both start with 'b' or 'c' and keep their order by letter.
   */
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
  /**
   * seekAudioPlayer (2131299395) and seekAudioPlayer2 (2131299396) are adjacent. seekBar and
   * seekTime follow at 2131299397 and 2131299398.
   */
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
  /**
   * selectedImageNum is a blank final filled from R.id.selectedImageNum in the static initializer.
   * selected (2131299405) and send_chat_icon (2131299407) skip 2131299406. A caller that compares
   * an id against this field inside a switch cannot use it as a case label, because it is not a
   * constant expression.
   */
  public static final int selectedImageNum;
  public static final int send_chat_icon = 2131299407;
  public static final int separator = 2131299408;
  public static final int sessionsListView = 2131299409;
  public static final int settingLayout = 2131299410;
  public static final int settingsBatteryOpt = 2131299411;
  public static final int settings_side_panel = 2131299412;
  public static final int shape_id = 2131299413;
  /**
   * The share names with a capital after share run from shareContainer (2131299414) to
   * shareWebToolbar (2131299420); the share_ names take 2131299421 to 2131299432.
   */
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
  /**
   * The show names take 2131299436 onward. showLan (2131299442), showLan1 and showLan2 are
   * consecutive, and showLanguageImg (2131299445) comes after them because 'g' (103) is above '2'
   * (50).
   */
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
   * show_width_12, show_width_2, show_width_4 and show_width_8 take 2131299456 to 2131299459.
   * Character order puts 12 first, because '1' (49) is below '2' (50), even though 12 is the
   * largest of the four numbers.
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
   * The ten slash_command_ names take 2131299465 to 2131299474. slash_command_item_last_used
   * (2131299468) comes before slash_command_item_last_used_profix (2131299469) as its prefix.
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
  /**
   * snackbar_action (2131299479) and snackbar_text (2131299480) are adjacent. snap and snapMargins
   * come next at 2131299481 and 2131299482.
   */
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
  /**
   * src_atop, src_in and src_over take 2131299493 to 2131299495 in order of the word after the
   * underscore: 'a', 'i', 'o'.
   */
  public static final int src_atop = 2131299493;
  public static final int src_in = 2131299494;
  public static final int src_over = 2131299495;
  public static final int standard = 2131299496;
  public static final int starredBtn = 2131299497;
  public static final int starredIcon = 2131299498;
  public static final int start = 2131299499;
  /**
   * stateActive (2131299500) and stateInactive (2131299501) are adjacent. state_aspect_ratio,
   * state_rotate and state_scale follow at 2131299502 to 2131299504.
   */
  public static final int stateActive = 2131299500;
  public static final int stateInactive = 2131299501;
  public static final int state_aspect_ratio = 2131299502;
  public static final int state_rotate = 2131299503;
  public static final int state_scale = 2131299504;
  public static final int statusBarView = 2131299505;
  public static final int status_bar_latest_event_content = 2131299506;

    /**
     * stickerPreviewContent (2131299507) continues directly from status_bar_latest_event_content
     * (2131299506) in the block above.
     */
    public static final int stickerPreviewContent = 2131299507;
    public static final int storageIcon = 2131299508;
    public static final int stream_tabs = 2131299509;
    public static final int stretch = 2131299510;
    public static final int subInfo = 2131299511;
    public static final int subTitleTxt = 2131299512;
    public static final int submenuarrow = 2131299513;
    public static final int submitPgrs = 2131299514;
    public static final int submit_area = 2131299515;
    public static final int suggestion_divider = 2131299516;
    public static final int svPreview = 2131299517;
    public static final int sv_content = 2131299518;
    public static final int swap = 2131299519;
    /**
     * The swipe names take 2131299520 to 2131299533. swipeToRefresh (2131299532) and
     * swipeToRefreshSingleQrCode (2131299533) are adjacent because the first is a prefix of the
     * second.
     */
    public static final int swipeAttendeeList = 2131299520;
    public static final int swipeChatList = 2131299521;
    public static final int swipeFilter = 2131299522;
    public static final int swipeLayoutImageGallery = 2131299523;
    public static final int swipeMeetingTimeLine = 2131299524;
    public static final int swipeMySession = 2131299525;
    public static final int swipeRefreshCategories = 2131299526;
    public static final int swipeRefreshEventList = 2131299527;
    public static final int swipeRefreshLayout = 2131299528;
    public static final int swipeRefreshPolicy = 2131299529;
    public static final int swipeSchedule = 2131299530;
    public static final int swipeStayTravel = 2131299531;
    public static final int swipeToRefresh = 2131299532;
    public static final int swipeToRefreshSingleQrCode = 2131299533;
    public static final int switch1 = 2131299534;
    public static final int switchOnlineAttendee = 2131299535;
    public static final int switchPastMeeting = 2131299536;
    public static final int switchSlot = 2131299537;
    public static final int swtchNotification = 2131299538;
    public static final int systemNotificationListView = 2131299539;
    /**
     * tH323IpInfo, tH323MeetingID and tH323MeetingPassword (2131299540 to 2131299542) come before
     * tabLayoutScheduleTrack (2131299543) because 'H' (72) is below 'a' (97).
     */
    public static final int tH323IpInfo = 2131299540;
    public static final int tH323MeetingID = 2131299541;
    public static final int tH323MeetingPassword = 2131299542;
    public static final int tabLayoutScheduleTrack = 2131299543;
    public static final int tabMode = 2131299544;
    public static final int tabNumber = 2131299545;
    public static final int tabText = 2131299546;
    /**
     * tablayout (2131299547) comes before tableBottomDot (2131299548) because at the fifth
     * character 'a' (97) is below 'e' (101). The table names then run to tableTimeCounter at
     * 2131299568.
     */
    public static final int tablayout = 2131299547;
    public static final int tableBottomDot = 2131299548;
    public static final int tableChangeEvent = 2131299549;
    public static final int tableChatRow = 2131299550;
    public static final int tableDateRow = 2131299551;
    public static final int tableDateStatus = 2131299552;
    public static final int tableDeleteData = 2131299553;
    public static final int tableDotFirst = 2131299554;
    public static final int tableHideProfileAttendee = 2131299555;
    public static final int tableLikeIconCount = 2131299556;
    public static final int tableOptMeeting = 2131299557;
    public static final int tableOptMessaging = 2131299558;
    public static final int tablePasswordBox = 2131299559;
    public static final int tableRow = 2131299560;
    public static final int tableRowDate = 2131299561;
    public static final int tableRowMeetingId = 2131299562;
    public static final int tableRowTime = 2131299563;
    public static final int tableScheduleLastCircle = 2131299564;
    public static final int tableSurveyButton = 2131299565;
    public static final int tableSurveyDate = 2131299566;
    public static final int tableSwitch = 2131299567;
    public static final int tableTimeCounter = 2131299568;
    public static final int tablerowRequests = 2131299569;
    public static final int tabs = 2131299570;
    /**
     * The eight tag_ names take 2131299571 to 2131299578. tag_accessibility_actions comes before
     * tag_accessibility_clickable_spans because 'a' (97) is below 'c' (99).
     */
    public static final int tag_accessibility_actions = 2131299571;
    public static final int tag_accessibility_clickable_spans = 2131299572;
    public static final int tag_accessibility_heading = 2131299573;
    public static final int tag_accessibility_pane_title = 2131299574;
    public static final int tag_screen_reader_focusable = 2131299575;
    public static final int tag_transition_group = 2131299576;
    public static final int tag_unhandled_key_event_manager = 2131299577;
    public static final int tag_unhandled_key_listeners = 2131299578;
    public static final int tblRowLocationDetail = 2131299579;
    public static final int tblRowVehicleDetail = 2131299580;
    public static final int templateTitle = 2131299581;
    public static final int template_action_btn_more = 2131299582;
    public static final int template_section_linear = 2131299583;
    public static final int template_section_unsupport_linear = 2131299584;
    public static final int template_section_unsupport_text = 2131299585;
    public static final int termsAndPolicy = 2131299586;
    public static final int test_checkbox_android_button_tint = 2131299587;
    public static final int test_checkbox_app_button_tint = 2131299588;
    /**
     * text (2131299589), text2 (2131299590) and textEnd (2131299591) start the text names. '2'
     * (50) is below 'E' (69), so text2 comes before every capitalized continuation.
     */
    public static final int text = 2131299589;
    public static final int text2 = 2131299590;
    public static final int textEnd = 2131299591;
    public static final int textMsg = 2131299592;
    public static final int textSize = 2131299593;
    public static final int textSpacerNoButtons = 2131299594;
    public static final int textSpacerNoTitle = 2131299595;
    public static final int textStart = 2131299596;
    public static final int textTime = 2131299597;
    public static final int textTimeSelection = 2131299598;
    /**
     * textView (2131299599), textView10 (2131299600), textViewSpinner (2131299601) and
     * textViewTitle (2131299602) are consecutive. textView10 is one above textView because no name
     * with a single-digit suffix sits between them.
     */
    public static final int textView = 2131299599;
    public static final int textView10 = 2131299600;
    public static final int textViewSpinner = 2131299601;
    public static final int textViewTitle = 2131299602;
    /**
     * text_input_end_icon and text_input_start_icon (2131299603, 2131299604) are separate from the
     * textinput_ names (2131299609 to 2131299611). At the fifth character '_' (95) is below 'i'
     * (105).
     */
    public static final int text_input_end_icon = 2131299603;
    public static final int text_input_start_icon = 2131299604;
    public static final int text_message = 2131299605;
    public static final int text_view_crop = 2131299606;
    public static final int text_view_rotate = 2131299607;
    public static final int text_view_scale = 2131299608;
    public static final int textinput_counter = 2131299609;
    public static final int textinput_error = 2131299610;
    public static final int textinput_helper_text = 2131299611;
    public static final int thinWorm = 2131299612;
    public static final int thirdImageFromLocation = 2131299613;
    public static final int threadBody = 2131299614;
    public static final int threadSender = 2131299615;
    public static final int thumbImage = 2131299616;
    public static final int thumbInfo = 2131299617;
    /**
     * time (2131299618) through timeZoneListView (2131299626) cover nine values. time comes first
     * as the prefix, and the capital continuations follow by letter.
     */
    public static final int time = 2131299618;
    public static final int timeChatPop = 2131299619;
    public static final int timeLine = 2131299620;
    public static final int timeLineBar = 2131299621;
    public static final int timeLineView = 2131299622;
    public static final int timePicker = 2131299623;
    public static final int timeText = 2131299624;
    public static final int timeVideoView = 2131299625;
    public static final int timeZoneListView = 2131299626;
    public static final int tipLayer = 2131299627;
    public static final int tipOptionLockShare = 2131299628;
    public static final int tipsInflate = 2131299629;
    public static final int tipsViewStub = 2131299630;
    /**
     * title (2131299631), titleBar, titleBatteryOpt, titleDividerNoCustom and titleTxt run to
     * 2131299635, then title_template (2131299636), because '_' (95) is above every capital.
     */
    public static final int title = 2131299631;
    public static final int titleBar = 2131299632;
    public static final int titleBatteryOpt = 2131299633;
    public static final int titleDividerNoCustom = 2131299634;
    public static final int titleTxt = 2131299635;
    public static final int title_template = 2131299636;
    /**
     * tool_bar (2131299637), toolbar (2131299638) and toolbarLayout (2131299639) are three
     * separate fields; '_' (95) is below 'b' (98), so tool_bar comes first.
     */
    public static final int tool_bar = 2131299637;
    public static final int toolbar = 2131299638;
    public static final int toolbarLayout = 2131299639;
    /**
     * The toolbar_ names take 2131299640 to 2131299664, with toolbar_titel at 2131299662 and
     * toolbar_title1 at 2131299664. toolbar_titel and toolbar_title are different fields whose
     * spellings differ only in the last two letters.
     */
    public static final int toolbar_about = 2131299640;
    public static final int toolbar_add_participant = 2131299641;
    public static final int toolbar_bg = 2131299642;
    public static final int toolbar_chat = 2131299643;
    public static final int toolbar_create_group = 2131299644;
    public static final int toolbar_create_link = 2131299645;
    public static final int toolbar_create_photo = 2131299646;
    public static final int toolbar_create_poll = 2131299647;
    public static final int toolbar_create_post = 2131299648;
    public static final int toolbar_edit_group_name = 2131299649;
    public static final int toolbar_event_feed = 2131299650;
    public static final int toolbar_filter = 2131299651;
    public static final int toolbar_group_info = 2131299652;
    public static final int toolbar_home = 2131299653;
    public static final int toolbar_image = 2131299654;
    public static final int toolbar_introduce = 2131299655;
    public static final int toolbar_likes = 2131299656;
    public static final int toolbar_meeting = 2131299657;
    public static final int toolbar_my_events = 2131299658;
    public static final int toolbar_select_attendee = 2131299659;
    public static final int toolbar_sub_title = 2131299660;
    public static final int toolbar_time = 2131299661;
    public static final int toolbar_titel = 2131299662;
    /**
     * toolbar_title is a blank final assigned R.id.toolbar_title in the static initializer. Its
     * literal neighbours toolbar_titel (2131299662) and toolbar_title1 (2131299664) skip
     * 2131299663. Because it is a static final with no initializer, it takes its value only when
     * the class is initialized, not when callers are compiled.
     */
    public static final int toolbar_title;
    public static final int toolbar_title1 = 2131299664;
    /**
     * top (2131299665) leads topColor, topDivider, topImage and topPanel, up to 2131299669.
     * topic_and_desc_panel (2131299670) comes after them because 'i' (105) is above every capital.
     */
    public static final int top = 2131299665;
    public static final int topColor = 2131299666;
    public static final int topDivider = 2131299667;
    public static final int topImage = 2131299668;
    public static final int topPanel = 2131299669;
    public static final int topic_and_desc_panel = 2131299670;
    public static final int totalTime = 2131299671;
    public static final int touch_outside = 2131299672;
    public static final int transcript = 2131299673;
    /**
     * The transition_ names take 2131299674 to 2131299678 in order of the word after the
     * underscore: current, layout, position, scene, transform.
     */
    public static final int transition_current_scene = 2131299674;
    public static final int transition_layout_save = 2131299675;
    public static final int transition_position = 2131299676;
    public static final int transition_scene_layoutid_cache = 2131299677;
    public static final int transition_transform = 2131299678;
    public static final int ttNoArrivalDetails = 2131299679;
    public static final int ttNoDepartureDetails = 2131299680;
    /**
     * tv0 through tv9 take 2131299681 to 2131299690. With one digit each, character order matches
     * numeric order, so tv0 plus n is the field named for n, for n from 0 to 9. For example, tv6
     * is 2131299687.
     */
    public static final int tv0 = 2131299681;
    public static final int tv1 = 2131299682;
    public static final int tv2 = 2131299683;
    public static final int tv3 = 2131299684;
    public static final int tv4 = 2131299685;
    public static final int tv5 = 2131299686;
    public static final int tv6 = 2131299687;
    public static final int tv7 = 2131299688;
    public static final int tv8 = 2131299689;
    public static final int tv9 = 2131299690;
    /**
     * tvAbout (2131299691) and tvAbout1 (2131299692) are adjacent, and tvAddress (2131299693)
     * follows. The tv names with a capital after tv run on to tvWhatsApp at 2131300086.
     */
    public static final int tvAbout = 2131299691;
    public static final int tvAbout1 = 2131299692;
    public static final int tvAddress = 2131299693;
    public static final int tvAddressLocationHeader = 2131299694;
    public static final int tvAdvanceFilterHead = 2131299695;
    public static final int tvAdvancedOptions = 2131299696;
    public static final int tvAgenda = 2131299697;
    public static final int tvAgendaChar = 2131299698;
    public static final int tvAgendaLocation = 2131299699;
    public static final int tvAgendaMonth = 2131299700;
    public static final int tvAgendaName = 2131299701;
    public static final int tvAgendaTime = 2131299702;
    public static final int tvAlbumName = 2131299703;
    public static final int tvAlbumNumber = 2131299704;
    public static final int tvAlertInfo = 2131299705;
    public static final int tvAlertMessage = 2131299706;
    public static final int tvAlertTitle = 2131299707;
    public static final int tvAnd = 2131299708;
    public static final int tvAnswerFaq = 2131299709;
    public static final int tvAttachment = 2131299710;
    public static final int tvAttendeeCompany = 2131299711;
    public static final int tvAttendeeDesignation = 2131299712;
    public static final int tvAttendeeName = 2131299713;
    public static final int tvAttendeeTitle = 2131299714;
    public static final int tvAttendeeeBookmark = 2131299715;
    public static final int tvAttendees = 2131299716;
    public static final int tvAudioQuality = 2131299717;
    public static final int tvBookmark = 2131299718;
    public static final int tvBookmark1 = 2131299719;
    public static final int tvBookmarkNew = 2131299720;
    public static final int tvBuddyName = 2131299721;
    public static final int tvCTADescription = 2131299722;
    public static final int tvCTAtitle = 2131299723;
    public static final int tvCall = 2131299724;
    public static final int tvCalling = 2131299725;
    public static final int tvCallingFor = 2131299726;
    public static final int tvCallingForNumber = 2131299727;
    public static final int tvCallingForTitle = 2131299728;
    public static final int tvCancel = 2131299729;
    public static final int tvCategory = 2131299730;
    public static final int tvCautionHeader = 2131299731;
    public static final int tvChange = 2131299732;
    public static final int tvChangeMap = 2131299733;
    public static final int tvChat = 2131299734;
    public static final int tvChatMessage = 2131299735;
    public static final int tvChatName = 2131299736;
    public static final int tvChatTime = 2131299737;
    public static final int tvCheckinTime = 2131299738;
    public static final int tvCheckinTimeHead = 2131299739;
    public static final int tvCheckoutTime = 2131299740;
    public static final int tvCheckoutTimeHead = 2131299741;
    public static final int tvClear = 2131299742;
    public static final int tvCloseDatePoll = 2131299743;
    public static final int tvCloseTimePoll = 2131299744;
    public static final int tvClosedSlots = 2131299745;
    public static final int tvCommentBoostCount = 2131299746;
    public static final int tvCommentDescription = 2131299747;
    public static final int tvCommentTime = 2131299748;
    public static final int tvCompany = 2131299749;
    public static final int tvConnect = 2131299750;
    public static final int tvConnectElsewhere = 2131299751;
    public static final int tvContact = 2131299752;
    public static final int tvContactHeading = 2131299753;
    public static final int tvContactNum = 2131299754;
    public static final int tvContactQuery = 2131299755;
    public static final int tvContacts = 2131299756;
    public static final int tvContent = 2131299757;
    /**
     * The tvCounter fields pair each value field with a heading field one above it: Days
     * 2131299758 and 2131299759, Hours 2131299760 and 2131299761, Min 2131299762 and 2131299763,
     * Sec 2131299764 and 2131299765. Each base name is a prefix of its heading name.
     */
    public static final int tvCounterDays = 2131299758;
    public static final int tvCounterDaysHead = 2131299759;
    public static final int tvCounterHours = 2131299760;
    public static final int tvCounterHoursHead = 2131299761;
    public static final int tvCounterMin = 2131299762;
    public static final int tvCounterMinHead = 2131299763;
    public static final int tvCounterSec = 2131299764;
    public static final int tvCounterSecHeads = 2131299765;
    public static final int tvCountryCodeItem = 2131299766;
    /**
     * tvDate (2131299767), tvDate2 and tvDate3 come before tvDateDetail (2131299770),
     * tvDateDetail2 and tvDateDetail3, because '2' (50) is below 'D' (68). tvDateRequest and
     * tvDates follow.
     */
    public static final int tvDate = 2131299767;
    public static final int tvDate2 = 2131299768;
    public static final int tvDate3 = 2131299769;
    public static final int tvDateDetail = 2131299770;
    public static final int tvDateDetail2 = 2131299771;
    public static final int tvDateDetail3 = 2131299772;
    public static final int tvDateRequest = 2131299773;
    public static final int tvDates = 2131299774;
    public static final int tvDay = 2131299775;
    public static final int tvDay2 = 2131299776;
    public static final int tvDay3 = 2131299777;
    public static final int tvDeactivateAccount = 2131299778;
    public static final int tvDeclineReason = 2131299779;
    public static final int tvDeclineReasonHead = 2131299780;
    public static final int tvDelete = 2131299781;
    public static final int tvDeleteComment = 2131299782;
    public static final int tvDeleteCommentAdmin = 2131299783;
    public static final int tvDeleteDataTitle = 2131299784;
    public static final int tvDescription = 2131299785;
    public static final int tvDesignation = 2131299786;
    public static final int tvDetailDescription = 2131299787;
    public static final int tvDiffrentUser = 2131299788;
    public static final int tvDropHeader = 2131299789;
    public static final int tvDropLocation = 2131299790;
    public static final int tvDropTime = 2131299791;
    public static final int tvDuration = 2131299792;
    public static final int tvEdit = 2131299793;
    public static final int tvEditProfile = 2131299794;
    public static final int tvEmail = 2131299795;
    public static final int tvEmailDetail = 2131299796;
    public static final int tvEmailID = 2131299797;
    public static final int tvEmailNotification = 2131299798;
    public static final int tvEnterEmail = 2131299799;
    public static final int tvEntries = 2131299800;
    /**
     * tvEventDate, tvEventLocation, tvEventName and tvEventTitle each come in a run of three, with
     * suffixes none, 2 and 3: tvEventDate is 2131299801 to 2131299803 and tvEventTitle is
     * 2131299812 to 2131299814. tvEventNameChange and tvEventTimeZone sit between some of these
     * runs.
     */
    public static final int tvEventDate = 2131299801;
    public static final int tvEventDate2 = 2131299802;
    public static final int tvEventDate3 = 2131299803;
    public static final int tvEventLocation = 2131299804;
    public static final int tvEventLocation2 = 2131299805;
    public static final int tvEventLocation3 = 2131299806;
    public static final int tvEventName = 2131299807;
    public static final int tvEventName2 = 2131299808;
    public static final int tvEventName3 = 2131299809;
    public static final int tvEventNameChange = 2131299810;
    public static final int tvEventTimeZone = 2131299811;
    public static final int tvEventTitle = 2131299812;
    public static final int tvEventTitle2 = 2131299813;
    public static final int tvEventTitle3 = 2131299814;
    public static final int tvExhibitionLocation = 2131299815;
    public static final int tvExhibitionStall = 2131299816;
    public static final int tvExhibitionStallNew = 2131299817;
    public static final int tvExhibitionStallNumber = 2131299818;
    public static final int tvExhibitionStallNumberNew = 2131299819;
    public static final int tvExhibitionVenueLocation = 2131299820;
    public static final int tvExhibitionVenueLocationNew = 2131299821;
    public static final int tvExhibitorCategory = 2131299822;
    public static final int tvExhibitorCategoryNew = 2131299823;
    public static final int tvExhibitorName = 2131299824;
    public static final int tvExhibitors = 2131299825;
    public static final int tvFacebook = 2131299826;
    public static final int tvFieldTitle = 2131299827;
    public static final int tvFieldValue = 2131299828;
    public static final int tvFileName = 2131299829;
    public static final int tvFileTransfer = 2131299830;
    public static final int tvFileUploadDescription = 2131299831;
    public static final int tvFileUploadTitleLable = 2131299832;
    public static final int tvFilter = 2131299833;
    public static final int tvFilterByHead = 2131299834;
    public static final int tvFilterByHeading = 2131299835;
    public static final int tvFilterName = 2131299836;
    public static final int tvFirstUserInterest = 2131299837;
    public static final int tvForgotPassword = 2131299838;
    public static final int tvFrom = 2131299839;
    public static final int tvFromDate = 2131299840;
    public static final int tvFromShow = 2131299841;
    public static final int tvFromShowTime = 2131299842;
    public static final int tvFromTime = 2131299843;
    public static final int tvGender = 2131299844;
    public static final int tvGenericNoteTakenAt = 2131299845;
    public static final int tvGroupName = 2131299846;
    public static final int tvGroupNotification = 2131299847;
    public static final int tvHaveAccount = 2131299848;
    public static final int tvHeader = 2131299849;
    public static final int tvHeading = 2131299850;
    public static final int tvHideAttendee = 2131299851;
    public static final int tvHidePastMeeting = 2131299852;
    public static final int tvHotelName = 2131299853;
    public static final int tvHours = 2131299854;
    public static final int tvImage = 2131299855;
    public static final int tvImageDownload = 2131299856;
    public static final int tvImageShare = 2131299857;
    /**
     * tvImagesSelected is a blank final filled from R.id.tvImagesSelected in the static
     * initializer. tvImageShare (2131299857) and tvIncorrect (2131299859) skip 2131299858. It is
     * the last of the ten blank finals in declaration order, while in the initializer's order it
     * is the second assignment.
     */
    public static final int tvImagesSelected;
    public static final int tvIncorrect = 2131299859;
    public static final int tvIncorrectEmail = 2131299860;
    public static final int tvIndustry = 2131299861;
    public static final int tvIndustryDetail = 2131299862;
    public static final int tvIndustrySelected = 2131299863;
    public static final int tvInfo = 2131299864;
    public static final int tvInfoAbout = 2131299865;
    public static final int tvInfoAboutDescription = 2131299866;
    public static final int tvInfoAddress = 2131299867;
    public static final int tvInfoDate = 2131299868;
    public static final int tvInfoDirection = 2131299869;
    public static final int tvInfoName = 2131299870;
    public static final int tvInstagram = 2131299871;
    public static final int tvInterest = 2131299872;
    public static final int tvInterested = 2131299873;
    public static final int tvInterests = 2131299874;
    public static final int tvJourneyBy = 2131299875;
    public static final int tvJourneyTime = 2131299876;
    public static final int tvJourneyTo = 2131299877;
    public static final int tvLanguage = 2131299878;
    public static final int tvLegalHeader = 2131299879;
    public static final int tvLikeScheduleCount = 2131299880;
    public static final int tvLinkedin = 2131299881;
    public static final int tvLiveCount = 2131299882;
    public static final int tvLoadMore = 2131299883;
    public static final int tvLocation = 2131299884;
    public static final int tvLocationName = 2131299885;
    public static final int tvLogin = 2131299886;
    public static final int tvLoginViaOtp = 2131299887;
    public static final int tvLogout = 2131299888;
    public static final int tvLookingFor = 2131299889;
    public static final int tvLookingForDetail = 2131299890;
    public static final int tvLookingForSelected = 2131299891;
    public static final int tvMapName = 2131299892;
    public static final int tvMaxCharacterLimit = 2131299893;
    public static final int tvMeeting = 2131299894;
    public static final int tvMeetingError = 2131299895;
    public static final int tvMeetingNoticationTitle = 2131299896;
    public static final int tvMeetingTime = 2131299897;
    public static final int tvMeetingTitle = 2131299898;
    public static final int tvMeetingVenue = 2131299899;
    public static final int tvMenuName = 2131299900;
    public static final int tvMessage = 2131299901;
    public static final int tvMessageDate = 2131299902;
    public static final int tvMessageNoticationTitle = 2131299903;
    /**
     * tvMinute30 (2131299904) comes before tvMinutes (2131299905) because '3' (51) is below 's'
     * (115). tvMinutes0, tvMinutes15, tvMinutes45 and tvMinutes60 follow at 2131299906 to
     * 2131299909, and their digits compare one by one.
     */
    public static final int tvMinute30 = 2131299904;
    public static final int tvMinutes = 2131299905;
    public static final int tvMinutes0 = 2131299906;
    public static final int tvMinutes15 = 2131299907;
    public static final int tvMinutes45 = 2131299908;
    public static final int tvMinutes60 = 2131299909;
    public static final int tvMonthInfo = 2131299910;
    public static final int tvMsg = 2131299911;
    public static final int tvMutualConnection = 2131299912;
    public static final int tvMyActivities = 2131299913;
    public static final int tvMyDescription = 2131299914;
    public static final int tvMyDescription1 = 2131299915;
    public static final int tvMyEvents = 2131299916;
    public static final int tvMyTimeZone = 2131299917;
    public static final int tvName = 2131299918;
    public static final int tvNameLength = 2131299919;
    public static final int tvNewMeeting = 2131299920;
    public static final int tvNewNote = 2131299921;
    public static final int tvNewNoteRefresh = 2131299922;
    public static final int tvNewUser = 2131299923;
    public static final int tvNext = 2131299924;
    public static final int tvNoFunction = 2131299925;
    public static final int tvNote = 2131299926;
    public static final int tvNoteType = 2131299927;
    public static final int tvNotification = 2131299928;
    public static final int tvNotificationDate = 2131299929;
    public static final int tvNotificationDescription = 2131299930;
    public static final int tvNotificationTitle = 2131299931;
    public static final int tvNum = 2131299932;
    public static final int tvNumberInterested = 2131299933;
    public static final int tvOffering = 2131299934;
    public static final int tvOfferingDetail = 2131299935;
    public static final int tvOfferingSelected = 2131299936;
    public static final int tvOptChat = 2131299937;
    public static final int tvOptMeeting = 2131299938;
    public static final int tvOrderNum = 2131299939;
    public static final int tvOrderNumber = 2131299940;
    public static final int tvOrganisation = 2131299941;
    public static final int tvOthers = 2131299942;
    public static final int tvPeople = 2131299943;
    public static final int tvPeopleDesc = 2131299944;
    public static final int tvPersonal = 2131299945;
    public static final int tvPhone = 2131299946;
    public static final int tvPhoneDetail = 2131299947;
    public static final int tvPickUpHeader = 2131299948;
    public static final int tvPickUpLocation = 2131299949;
    public static final int tvPickUpTime = 2131299950;
    public static final int tvPoints = 2131299951;
    public static final int tvPointsCount = 2131299952;
    public static final int tvPollQuestion = 2131299953;
    public static final int tvPollStatus = 2131299954;
    public static final int tvPoweredByTorritra = 2131299955;
    public static final int tvPrivacy = 2131299956;
    public static final int tvPrivacyHeader = 2131299957;
    public static final int tvPrivacyPref = 2131299958;
    public static final int tvProductService = 2131299959;
    public static final int tvProfessional = 2131299960;
    public static final int tvPushNotification = 2131299961;
    public static final int tvQuestionFaq = 2131299962;
    public static final int tvQuestions = 2131299963;

    /**
     * tvRadioButtonLabel (2131299964) continues directly from tvQuestions (2131299963) in the
     * block above.
     */
    public static final int tvRadioButtonLabel = 2131299964;
    public static final int tvRatingLabel = 2131299965;
    public static final int tvRecentFilter = 2131299966;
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
    public static final int tvSortByHeading = 2131300017;
    public static final int tvSortByLike = 2131300018;
    public static final int tvSortFilter = 2131300019;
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
     * The tv_ names take 2131300087 to 2131300107. They come after every tv name with a capital
     * continuation because '_' (95) is above every capital letter.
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
    public static final int tv_tab_title = 2131300103;
    public static final int tv_timer = 2131300104;
    public static final int tv_title = 2131300105;
    public static final int tv_user_name = 2131300106;
    public static final int tv_user_status = 2131300107;
    /**
     * tvattendee_business_card through tvattendee_note take 2131300108 to 2131300111, each exactly
     * 2250 above its ivattendee_ counterpart. tvtitle (2131300112) and the twitter pair follow.
     */
    public static final int tvattendee_business_card = 2131300108;
    public static final int tvattendee_chat = 2131300109;
    public static final int tvattendee_meet = 2131300110;
    public static final int tvattendee_note = 2131300111;
    public static final int tvtitle = 2131300112;
    public static final int twitterActive = 2131300113;
    public static final int twitterInactive = 2131300114;
    /**
     * txTitle (2131300115) comes before txt (2131300116) because capital 'T' (84) is below small
     * 't' (116). It is a different field from tvTitle (2131300061) and from txtTitle, which is
     * copied from R.id.
     */
    public static final int txTitle = 2131300115;
    public static final int txt = 2131300116;
    /**
     * txt10Min, txt15Min and txt5Min take 2131300117 to 2131300119, the same 10, 15, 5 order as in
     * the img, panel and radio groups.
     */
    public static final int txt10Min = 2131300117;
    public static final int txt15Min = 2131300118;
    public static final int txt5Min = 2131300119;
    public static final int txtAbout = 2131300120;
    public static final int txtAccessCode = 2131300121;
    public static final int txtAccomodationListHeading = 2131300122;
    public static final int txtAccpetCall = 2131300123;
    /**
     * txtActivityScore (2131300124) is followed by txtActivityScore1 to txtActivityScore3 at
     * 2131300125 to 2131300127, so each numbered field is the base value plus its digit.
     */
    public static final int txtActivityScore = 2131300124;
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
    /**
     * txtAt (2131300147), txtAtAll, txtAtListHintMsg and txtAtMe (2131300150) come before
     * txtAttendeeId (2131300151), because the capitals after txtAt are below 't' (116).
     */
    public static final int txtAt = 2131300147;
    public static final int txtAtAll = 2131300148;
    public static final int txtAtListHintMsg = 2131300149;
    public static final int txtAtMe = 2131300150;
    public static final int txtAttendeeId = 2131300151;
    /**
     * txtAttendeeName1 to txtAttendeeName3 (2131300152 to 2131300154) come before
     * txtAttendeePosition1 to txtAttendeePosition3 (2131300155 to 2131300157). So each Position
     * field is exactly three above the Name field with the same digit.
     */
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
    /**
     * txtDesignation1 to txtDesignation3 take 2131300234 to 2131300236, one apart each, with
     * txtDescription (2131300233) just before them.
     */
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
    /**
     * txtLabel (2131300335), txtLabel2 and txtLabel3 (2131300337) are consecutive. There is no
     * txtLabel1 between them, so txtLabel2 is the base value plus one.
     */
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
     * txtMessage_edit_time (2131300370) follows txtMessageForBigEmoji (2131300369) because '_'
     * (95) is above 'F' (70).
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
    /**
     * txtMultiBuddyName1 and txtMultiBuddyName2 (2131300382, 2131300383) come before
     * txtMultiDialState1 and txtMultiDialState2 (2131300384, 2131300385), because 'B' (66) is
     * below 'D' (68).
     */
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
     * txtNotificationFor holds 2131300405, the largest literal in the class and 4149 above ALT.
     * Every field declared after it takes its value from R.id instead of a literal.
     */
    public static final int txtNotificationFor = 2131300405;

    /**
     * From here to the end of the fields, each value is copied from the R.id field of the same
     * name through the import of com.torritra.bdaito.R. A name that R.id does not declare makes
     * this class fail to compile. Because each line names its source, moving these lines around
     * changes no value.
     */
    public static final int viewLanguage = R.id.viewLanguage;
    /**
     * If R.id.txtTopic is a constant variable, txtTopic is one too, and javac folds the number
     * into this class and into its readers. If it is not, txtTopic is assigned while this class
     * initializes, in textual order, before the static initializer at the end.
     */
    public static final int txtTopic = R.id.txtTopic;
    public static final int txtTerms = R.id.txtTerms;
    public static final int viewEmailandPhone = R.id.viewEmailandPhone;
    public static final int viewHintDomainNormal = R.id.viewHintDomainNormal;
    public static final int viewPhone = R.id.viewPhone;
    public static final int viewLookingFor = R.id.viewLookingFor;
    /**
     * txtPresenceStatus and the lines around it are not in name order: viewLanguage comes before
     * txtTopic, and viewPhone before txtPresenceStatus. Their values do not depend on their
     * position, only on the R.id field each line copies.
     */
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
     * txtTime is copied from R.id.txtTime. The literals tvTime (2131300060) and textTime
     * (2131299597), higher up, are separate fields, and whatever R.id.txtTime holds, it is a
     * different name from both.
     */
    public static final int txtTime = R.id.txtTime;
    public static final int txtUnreadMessageCount = R.id.txtUnreadMessageCount;
    public static final int unreadLabel = R.id.unreadLabel;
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
    /**
     * videoWebView, like every field in this run, has the int type of its R.id source. Each
     * initializer here reads a plain static field and performs no calculation.
     */
    public static final int videoWebView = R.id.videoWebView;
    public static final int txtSentFailed = R.id.txtSentFailed;
    public static final int vSignInUp = R.id.vSignInUp;
    public static final int underOrganisers = R.id.underOrganisers;
    public static final int txtSignInToJoin = R.id.txtSignInToJoin;
    public static final int txtNotificationKeywords = R.id.txtNotificationKeywords;
    public static final int txtNotificationWhen = R.id.txtNotificationWhen;
    public static final int txtNotifyDes = R.id.txtNotifyDes;
    /**
     * txtNum and txtNumDes copy R.id.txtNum and R.id.txtNumDes. The literals imgNum (2131297549)
     * and imgNumDes (2131297550) are other fields with the same endings.
     */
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
    /**
     * txtQuestion is copied from R.id.txtQuestion, while etQuestion (2131297196) and inputQuestion
     * (2131297657) are literal fields of their own. Using one name in place of another gives a
     * different source value.
     */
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
    /**
     * txtTitle comes from R.id.txtTitle. tvTitle (2131300061), textViewTitle (2131299602) and
     * txTitle (2131300115) are literal fields with similar names and no link to it.
     */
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
     * view, view2 and view3 copy R.id.view, R.id.view2 and R.id.view3. Nothing here works one out
     * from another, unlike the literal runs where a digit suffix sometimes matched a fixed step.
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
    /**
     * viewPager (from R.id.viewPager) and viewpager further down (from R.id.viewpager) are
     * separate fields because names are case-sensitive. Each takes its value from its own R.id
     * namesake.
     */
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
    public static final int viewpager = R.id.viewpager;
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
    /**
     * webView and webview further down are two separate fields, copied from R.id.webView and
     * R.id.webview respectively.
     */
    public static final int webView = R.id.webView;
    public static final int webheader = R.id.webheader;
    public static final int webinarChatBuddyListView = R.id.webinarChatBuddyListView;
    public static final int webkitWebView1 = R.id.webkitWebView1;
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
    /**
     * wrap and wrap_content copy R.id.wrap and R.id.wrap_content. Like every line in this run,
     * each initializer depends only on the R.id field it names.
     */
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
     * The zm-prefixed names from here to the end of the fields copy R.id under identical names, in
     * the same way as the rest of this run.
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
     * zm_used_for_package_name_retrieval is the last field with an initializer. Every static field
     * initializer in this class has run by the time the static initializer below starts, because
     * Java runs them in textual order.
     */
    public static final int zm_used_for_package_name_retrieval = R.id.zm_used_for_package_name_retrieval;

    static {
        // The static initializer gives each of the ten blank finals its single assignment, copied
        // from R.id. Java rejects the class if any of them is left unassigned or assigned twice.
        // No line here reads another field of this class, so the order of these ten assignments
        // makes no difference.
        selectedImageNum = R.id.selectedImageNum;
        // tvImagesSelected is assigned here from R.id.tvImagesSelected. Even if that R.id field is
        // a constant, tvImagesSelected is not one, because its declaration has no initializer.
        // Other classes read it from this class at run time after initialization.
        tvImagesSelected = R.id.tvImagesSelected;
        // toolbar_title receives R.id.toolbar_title here. Other classes that read toolbar_title
        // get the number R holds when this class is initialized, not a number fixed when they were
        // compiled.
        toolbar_title = R.id.toolbar_title;
        // imgSelection is assigned R.id.imgSelection. Before this line runs, the field holds 0,
        // which no literal in the class uses.
        imgSelection = R.id.imgSelection;
        // btnSubmit is set here from R.id.btnSubmit. It is the only blank final whose declaration
        // carries its own line comment, and it is handled exactly like the other nine.
        btnSubmit = R.id.btnSubmit;
        // photoGrid receives R.id.photoGrid. Because this is its only assignment and the field is
        // final, nothing can change it after class initialization ends.
        photoGrid = R.id.photoGrid;
        // progressBar receives R.id.progressBar. The extra space before R.id has no effect; the
        // assignment works the same as the lines around it.
        progressBar =  R.id.progressBar;
        // galleryImage is assigned R.id.galleryImage. The first read of galleryImage from outside
        // starts class initialization if it has not yet run, so this line runs before that read
        // returns.
        galleryImage = R.id.galleryImage;
        // lin_no_search_result_found receives R.id.lin_no_search_result_found. Only this field is
        // assigned here; lin_no_search_result_found1 keeps its literal 2131298061.
        lin_no_search_result_found = R.id.lin_no_search_result_found;
        // imgMain is the last assignment in the static initializer. Once it runs, all ten blank
        // finals hold their R.id values and class initialization ends.
        imgMain = R.id.imgMain;
    }
}
