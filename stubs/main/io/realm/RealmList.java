/*
 * Stand-in for io.realm.RealmList (io.realm:realm-android-library). The app only uses it as a
 * plain, unmanaged list.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
