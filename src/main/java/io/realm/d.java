/*
 * Supplies the Boolean case of native conversion, building a NativeRealmAny from the inherited
 * value cast to Boolean, while both constructors forward unchanged to the superclass.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

// RealmAny value holding a Boolean.
public final class d extends t {

    @Override
    public NativeRealmAny createNativeRealmAny() {
        // Class.cast passes null through and throws ClassCastException for any non-Boolean value.
        return new NativeRealmAny((Boolean) Boolean.class.cast(c));
    }

    public d(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }

    public d(Object value, RealmAny.Type type) {
        super(value, type);
    }
}
