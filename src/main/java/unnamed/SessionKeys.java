/*
 * Holds the DataStore preferences key for a String stored under "session_id".
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class SessionKeys {
    public static final Preferences.Key<String> SESSION_ID_KEY = PreferencesKeys.stringKey("session_id");
}
