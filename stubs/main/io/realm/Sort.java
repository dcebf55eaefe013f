/*
 * Stand-in for io.realm.Sort (io.realm:realm-android-library): the order of a sort field.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
