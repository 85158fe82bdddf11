/*
 * Adapts the generic managed-list operations of s to String elements by casting each Object
 * argument and passing it to the OsList held in b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

// Operations on a managed list of String values.
final class u0 extends s<String> {


    u0(BaseRealm realm, OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object value) {
        b.i((String) value);
    }

    @Override
    protected void d(Object value) {
        // A null value passes this check; only non-String objects are rejected.
        if (value == null) {
            return;
        }
        if (!(value instanceof String)) {
            // The message names both classes, for example java.lang.Integer as the actual type
            // when 5 is passed.
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    String.class.getName(),
                    value.getClass().getName()));
        }
    }

    @Override
    public void h(int location, Object object) {
        b.t(location, (String) object);
    }

    @Override
    protected void n(int location, Object object) {
        b.F(location, (String) object);
    }

    @Override
    public String e(int location) {
        return (String) b.k(location);
    }
}
