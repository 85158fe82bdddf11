/*
 * Holds animation resource ids as int constants in a final class with no methods, so callers read
 * the fields directly. Most values are inline compile-time constants. Some zm_ fields are blank
 * finals filled in by the static initializer, so the two kinds behave differently when other
 * classes compile against them.
 */
package app.res;

/**
 *
 * All Animation resource Ids for app.
 */
public final class AnimationIds {

    /**
     * Inline values are compile-time constants, so code compiled against them keeps its own copy,
     * and a changed value is seen only after callers are recompiled. The abc_ ids run one by one
     * from 2130771968 to 2130771979.
     */
    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    public static final int design_bottom_sheet_slide_in = 2130772000;

    public static final int design_bottom_sheet_slide_out = 2130772001;

    public static final int design_snackbar_in = 2130772002;

    public static final int design_snackbar_out = 2130772003;

    /**
     * The zm_ ids go up by one in declaration order from 2130772042 to 2130772064, across inline
     * fields and the static block alike. For example, zm_slide_out_dialog at 2130772059 sits
     * between zm_slide_out_bottom at 2130772058 and zm_slide_out_left at 2130772060.
     */
    public static final int zm_chatfrom_voice_playing = 2130772042;

    public static final int zm_chatto_voice_playing = 2130772043;

    public static final int zm_cycle_1 = 2130772044;

    public static final int zm_drop_down_in = 2130772045;

    public static final int zm_drop_down_out = 2130772046;

    /**
     * Blank final: Java requires exactly one assignment, made in the static block below, or the
     * class does not compile.
     */
    public static final int zm_fade_in;

    public static final int zm_fade_out;

    public static final int zm_pop_hide_anim = 2130772049;

    public static final int zm_pop_show_anim = 2130772050;

    public static final int zm_pull_down_refresh_rotate_to_down = 2130772051;

    public static final int zm_pull_down_refresh_rotate_to_up = 2130772052;

    public static final int zm_shake;

    public static final int zm_slide_in_bottom;

    public static final int zm_slide_in_dialog = 2130772055;

    public static final int zm_slide_in_left;

    public static final int zm_slide_in_right;

    public static final int zm_slide_out_bottom;

    public static final int zm_slide_out_dialog = 2130772059;

    public static final int zm_slide_out_left;

    public static final int zm_slide_out_right;

    public static final int zm_talking;

    public static final int zm_talking_phone;

    public static final int zm_tip_fadein;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // These non-constant values are read at run time, which first initializes this class, and
        // they cannot be used as switch case labels.
        zm_fade_in = 2130772047;
        zm_fade_out = 2130772048;
        zm_shake = 2130772053;
        zm_slide_in_bottom = 2130772054;
        zm_slide_in_left = 2130772056;
        zm_slide_in_right = 2130772057;
        zm_slide_out_bottom = 2130772058;
        zm_slide_out_left = 2130772060;
        zm_slide_out_right = 2130772061;
        zm_talking = 2130772062;
        zm_talking_phone = 2130772063;
        zm_tip_fadein = 2130772064;
    }
}
