/*
 * Holds bool resource ids as int constants in a final class with no methods. The abc_ and mtrl_
 * fields are inline compile-time constants. Every zm_ field is a blank final set in the static
 * initializer, so callers read those values at run time instead of copying them at compile time.
 */
package app.res;

/**
 *
 * All Bool resource Ids for app.
 */
public final class BoolIds {

    /**
     * The first three ids run from 2131034112 to 2131034114, and the next inline value jumps to
     * 2131034117, skipping two numbers.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_allow_stacked_button_bar = 2131034113;

    public static final int abc_config_actionMenuItemAllCaps = 2131034114;

    /**
     * Code compiled against these inline values keeps a copy, so a changed value reaches callers
     * only after they are recompiled.
     */
    public static final int mtrl_btn_textappearance_all_caps = 2131034117;

    /**
     * Each blank final from here on must be assigned exactly once in the static block, or the
     * class fails to compile.
     */
    public static final int zm_config_enable_facebook_login;

    public static final int zm_config_enable_google_login;

    public static final int zm_config_enable_self_ugrade;

    public static final int zm_config_enable_sso_login;

    public static final int zm_config_invite_by_only_action_meeting_invite;

    public static final int zm_config_no_arrow_accelerator;

    public static final int zm_config_no_auto_dial_in;

    public static final int zm_config_no_copy_url;

    public static final int zm_config_no_copyright;

    public static final int zm_config_no_global_callin_link;

    public static final int zm_config_no_global_callin_numbers;

    public static final int zm_config_no_share_webview;

    public static final int zm_config_no_uvc_camera;

    public static final int zm_config_pmi_enabled;

    public static final int zm_config_sdk_connect_voip_direct_when_click_audio_button;

    public static final int zm_config_show_forgot_password;

    public static final int zm_config_show_forgot_password_as_web_url;

    public static final int zm_config_show_large_icon_in_notification_on_api21_above;

    public static final int zm_config_show_signup_as_web_url;

    public static final int zm_config_show_signup_on_login_screen;

    public static final int zm_config_show_water_mark_on_video;

    public static final int zm_config_use_4_pies_meeting_tab;

    public static final int zm_config_use_zoom_login;

    public static final int zm_is_large_mode;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // Values go up by one in declaration order, from 2131034118 here to 2131034141 for
        // zm_is_large_mode, starting right after mtrl_btn_textappearance_all_caps at 2131034117,
        // so no id in this class repeats another.
        zm_config_enable_facebook_login = 2131034118;
        zm_config_enable_google_login = 2131034119;
        zm_config_enable_self_ugrade = 2131034120;
        zm_config_enable_sso_login = 2131034121;
        zm_config_invite_by_only_action_meeting_invite = 2131034122;
        zm_config_no_arrow_accelerator = 2131034123;
        zm_config_no_auto_dial_in = 2131034124;
        zm_config_no_copy_url = 2131034125;
        zm_config_no_copyright = 2131034126;
        zm_config_no_global_callin_link = 2131034127;
        zm_config_no_global_callin_numbers = 2131034128;
        zm_config_no_share_webview = 2131034129;
        zm_config_no_uvc_camera = 2131034130;
        zm_config_pmi_enabled = 2131034131;
        zm_config_sdk_connect_voip_direct_when_click_audio_button = 2131034132;
        zm_config_show_forgot_password = 2131034133;
        zm_config_show_forgot_password_as_web_url = 2131034134;
        zm_config_show_large_icon_in_notification_on_api21_above = 2131034135;
        zm_config_show_signup_as_web_url = 2131034136;
        zm_config_show_signup_on_login_screen = 2131034137;
        zm_config_show_water_mark_on_video = 2131034138;
        zm_config_use_4_pies_meeting_tab = 2131034139;
        zm_config_use_zoom_login = 2131034140;
        // Because these fields are not constants, they cannot appear as switch case labels, and
        // the first read of any of them runs this static block.
        zm_is_large_mode = 2131034141;
    }
}
