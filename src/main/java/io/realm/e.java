/*
 * Supplies the Date case of native conversion, building a NativeRealmAny from the inherited value
 * cast to Date, while both constructors forward unchanged to the superclass.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Date;

// RealmAny value holding a Date.
public final class e extends t {

    @Override
    public NativeRealmAny createNativeRealmAny() {
        // Class.cast passes null through and throws ClassCastException for any non-Date value.
        return new NativeRealmAny((Date) Date.class.cast(c));
    }

    public e(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }

    public e(Object value, RealmAny.Type type) {
        super(value, type);
    }
}
