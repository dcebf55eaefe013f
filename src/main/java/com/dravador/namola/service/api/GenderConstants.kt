/*
 * Integer avatar gender indices, with -1 (not selected) kept distinct from 0 (none).
 */
package com.dravador.namola.service.api

object GenderConstants {
    const val USER_AVATAR_GENDER_INDEX_NONE = 0
    const val USER_AVATAR_GENDER_INDEX_FEMALE = 1
    const val USER_AVATAR_GENDER_INDEX_MALE = 2
    const val USER_AVATAR_GENDER_INDEX_NOT_SELECTED = -1
}
