/*
 * Schema-change callback tied to one realm.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmSchema;
import io.realm.internal.ColumnIndices;
import io.realm.internal.OsSharedRealm;

/**
 * Refreshes the cached schema information when the schema changes.
 */
public final class RealmSchemaListener implements OsSharedRealm.SchemaChangedCallback {

    public final BaseRealm realm;

    public RealmSchemaListener(BaseRealm baseRealm) {
        this.realm = baseRealm;
    }

    @Override
    public final void onSchemaChanged() {
        BaseRealm baseRealm = this.realm;
        RealmSchema schema = baseRealm.getSchema();
        if (schema != null) {
            // Column indices are refreshed before the four cached maps are cleared, so lookups
            // rebuild from the new schema.
            ColumnIndices label = schema.g;
            if (label != null) {
                label.refresh();
            }
            schema.a.clear();
            schema.b.clear();
            schema.c.clear();
            schema.d.clear();
        }
        // Key-path mapping is rebuilt only when the realm is a Realm, not for other BaseRealm
        // types.
        if (baseRealm instanceof Realm) {
            schema.createKeyPathMapping();
        }
    }
}
