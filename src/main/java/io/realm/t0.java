package io.realm;

/**
 * Defines the different sort directions.
 */
public enum t0 {
    ASCENDING(true),
    DESCENDING(false);

    /**
     * True only for ASCENDING.
     */
    private final boolean a;

    private t0(boolean ascending) {
        this.a = ascending;
    }

    /** Whether this direction is ascending. */
    public boolean b() {
        return a;
    }
}
