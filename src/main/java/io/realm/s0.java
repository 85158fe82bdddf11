/*
 * Adapts the r0 schema to the a_2 interface, forwarding each lookup to it; c returns the native
 * pointer of the looked-up result.
 */
package io.realm;

class s0 implements io.realm.internal.s.c_2.a_2 {
    private final r0 a;

    public s0(r0 schema) {
        this.a = schema;
    }

    @Override
    public io.realm.internal.c_2 a(String str) {
        return this.a.e(str);
    }

    @Override
    public boolean b() {
        return this.a.j();
    }

    @Override
    public long c(String str) {
        return this.a.i(str).getNativePtr();
    }
}
