/*
 * Declares an abstract type with public URL and string accessors, subclass-defined equality and
 * hashing, and package-private methods that take a v0 configuration or a b_2 handle.
 */
package io.realm;

import java.net.URL;

public abstract class w0 {

    public abstract URL c();

    public abstract String d();

    abstract io.realm.internal.u.b_2 e();

    /**
     * Both equals and hashCode are abstract, so each subclass must define them together and keep
     * equal instances returning equal hash codes.
     */
    @Override
    public abstract boolean equals(Object other);

    abstract boolean f(v0 config);

    abstract void a(v0 config, io.realm.internal.u.b_2 handle);

    abstract void g(io.realm.internal.u.b_2 handle);

    abstract io.realm.internal.u.b_2 b(v0 config);

    public abstract String h();

    @Override
    public abstract int hashCode();
}
