/*
 * Specializes s for Float elements over an OsList. c, h and n narrow a Number with floatValue
 * before passing it to b, d rejects values that are not Numbers, and e casts the result of b.k to
 * Float.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class n_2 extends s<Float> {
    n_2(BaseRealm realm, OsList osList, Class<Float> clazz) {
        super(realm, osList, clazz);
    }

    /**
     * floatValue narrows the value, so an Integer 3 becomes 3.0f and a Double 0.1 is rounded to
     * the nearest float.
     */
    public void c(Object value) {
        this.b.e(((Number) value).floatValue());
    }

    /**
     * null passes this check, while a String "1.5" throws with java.lang.String named as the
     * actual type.
     */
    protected void d(Object value) {
        if (value != null && !(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.lang.Number", value.getClass().getName()}));
        }
    }

    public void h(int index, Object value) {
        this.b.p(index, ((Number) value).floatValue());
    }

    protected void n(int index, Object value) {
        this.b.B(index, ((Number) value).floatValue());
    }

    public Float e(int index) {
        return (Float) this.b.k(index);
    }
}
