/*
 * Wraps a native OsList for one element class and realm, and sends each add, insert and set
 * through one path. The subclass hook d sees the value first, then null values go straight to
 * OsList while other values go to the abstract c, h or n.
 */
package io.realm;

import io.realm.internal.OsList;

abstract class s<T> {
    final b_2 a;
    final Class<T> c;
    final OsList b;

    s(b_2 baseRealm, OsList osList, Class<T> cls) {
        this.a = baseRealm;
        this.c = cls;
        this.b = osList;
    }

    protected abstract void c(Object obj);

    public abstract T e(int i);

    protected abstract void h(int i, Object obj);

    protected abstract void d(Object obj);

    private void b() {
        this.b.g();
    }

    public final void a(Object obj) {
        d(obj);
        if (obj == null) {
            b();
        } else {
            c(obj);
        }
    }

    protected void g(int i) {
        this.b.r(i);
    }

    public final void f(int i, Object obj) {
        d(obj);
        if (obj == null) {
            g(i);
        } else {
            h(i, obj);
        }
    }

    public final boolean i() {
        return this.b.u();
    }

    final void j(int i) {
        this.b.v(i);
    }

    final void k() {
        this.b.w();
    }

    protected abstract void n(int i, Object obj);

    protected void m(int i) {
        this.b.D(i);
    }

    public final T l(int i, Object obj) {
        d(obj);
        // The old element is read before the write so that l can return it; reading it afterwards
        // would return the new value.
        T t = e(i);
        if (obj == null) {
            m(i);
        } else {
            n(i, obj);
        }
        return t;
    }

    // The native size is clamped to the int range.
    public final int o() {
        long count = this.b.G();
        // For example, a count of 3000000000 returns 2147483647.
        if (count < 2147483647L) {
            return (int) count;
        }
        return Integer.MAX_VALUE;
    }
}
