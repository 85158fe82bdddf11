package io.realm;

import io.realm.internal.Util;

/**
 * Exception carrying an error category, a summary, an error code, a detail message and an optional cause.
 */
public class w extends RuntimeException
{
    private final m_2 a;
    private final int c;
    private final String d;
    private final String b;
    private final Throwable e;

    /**
     * Creates an exception whose summary and error code are taken from the category.
     *
     * @param errorKind A category that describes where this exception originated from.
     * @param detail Detail describing the exception.

     */
    public w(m_2 errorKind, String detail) {
        this(errorKind, errorKind.h(), errorKind.j(), detail, null);
    }

    /**
     * Creates an exception whose summary and error code are taken from the category.
     *
     * @param errorKind A category describing where this exception originated from.
     * @param detail Detail describing the exception.
     * @param cause {Throwable} wrapped by this exception.
     */
    public w(m_2 errorKind, String detail, Throwable cause) {
        this(errorKind, errorKind.h(), errorKind.j(), detail, cause);
    }

    /**
     * @param errorKind A category describing where this exception originated from.
     * @param summary Summary of the error.
     * @param errorCode The error code from the underlying error.
     * @param detail Detail describing the exception.
     * @param cause {Throwable} wrapped by this exception.
     */
    public w(m_2 errorKind, String summary, int errorCode, String detail, Throwable cause) {
        this.a = errorKind;
        this.b = summary;
        this.c = errorCode;
        this.d = detail;
        this.e = cause;
    }

    /**
     * Joins both texts into the detail when the second one is present.
     *
     * @param errorKind A category describing where this exception originated from.
     * @param detail Detail describing the exception.
     * @param extraDetail Optional text appended to the detail.
     */
    public w(m_2 errorKind, String detail, String extraDetail) {
        // Example: detail "x" with extraDetail "y" gives "x : y"; a null extraDetail leaves the
        // detail as "x".
        this(errorKind, extraDetail != null ? detail + " : " + extraDetail : detail, (Throwable) null);
    }

    /**
     * Creates an exception without a detail message.
     *
     * @param errorKind A category describing where this exception originated from.
     * @param cause {Throwable} wrapped by this exception.
     */
    public w(m_2 errorKind, Throwable cause) {
        // Detail is null here, so toString prints only the category, summary, code and cause.
        this(errorKind, null, cause);
    }

    public w(String summary, int nativeErrorCode, String nativeMessage) {
        // Errors from native code have no category, so UNKNOWN is used.
        this(m_2.UNKNOWN, summary, nativeErrorCode, nativeMessage, null);
    }

    /**
     * Returns the error kind.
     */
    public m_2 a() {
        return a;
    }

    /**
     * Returns the error code.
     */
    public int b() {
        return c;
    }

    /**
     * Returns the detail message, may be null.
     */
    public String c() {
        return d;
    }

    /**
     * Returns the summary, may be null.
     */
    public String d() {
        return b;
    }

    /**
     * Returns the original cause of the exception, may be null.
     */
    public Throwable e() {
        return e;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(a().name());
        result.append("(");
        result.append(d());
        result.append(":");
        result.append(b());
        result.append(')');
        if (d != null) {
            result.append(": ");
            result.append(d);
        }
        if (e != null) {
            result.append('\n');
            result.append(Util.c(e));
        }
        return result.toString();
    }
}
