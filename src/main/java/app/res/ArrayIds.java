package app.res;

/**
 *
 * All Array resource Ids for app.
 */
public final class ArrayIds {

    /**
     * Type byte here is 0x03: 2130903047 is 0x7F030007, entry 7.
     */
    public static final int zm_empty_array_51221 = 2130903047;

    public static final int zm_mdm_three_choice_able_entry_51221 = 2130903048;

    public static final int zm_mdm_three_choice_entry_51221 = 2130903049;

    public static final int zm_mdm_three_choice_entry_values_51221;

    public static final int zm_mdm_two_choice_able_entry_51221 = 2130903051;

    public static final int zm_mdm_two_choice_entry_51221 = 2130903052;

    public static final int zm_mdm_two_choice_entry_values_51221 = 2130903053;

    // Assigned here rather than inline, so it is not a compile-time constant.
    static {
        // Entry 10 (0x7F03000A) fills the gap between entries 9 and 11. Reusing a neighbour's
        // value would return the wrong array.
        zm_mdm_three_choice_entry_values_51221 = 2130903050;
    }
}
