/*
 * Stores doubles in a native list behind a managed RealmList. Values are checked to be a Number,
 * then converted with doubleValue before they are appended, inserted or set, and read back as
 * Double.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class RealmDoubleList extends ManagedListOperator<Double> {
    RealmDoubleList(BaseRealm baseRealm, OsList osList, Class<Double> cls) {
        super(baseRealm, osList, cls);
    }

    @Override
    public void appendValue(Object obj) {
        this.osList.addDouble(((Number) obj).doubleValue());
    }

    @Override
    protected void checkValidValue(Object obj) {
        // Any Number passes, so an Integer 3 is accepted and then stored as 3.0 by the write
        // methods.
        if (obj != null && !(obj instanceof Number)) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            new Object[]{"java.lang.Number", obj.getClass().getName()}));
        }
    }

    @Override
    public void insertValue(int i, Object obj) {
        this.osList.insertDouble(i, ((Number) obj).doubleValue());
    }

    @Override
    protected void setValue(int i, Object obj) {
        this.osList.setDouble(i, ((Number) obj).doubleValue());
    }

    @Override
    public Double get(int i) {
        return (Double) this.osList.getValue(i);
    }
}
