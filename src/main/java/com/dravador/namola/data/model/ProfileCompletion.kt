/*
 * Parses one section's completion counts from JSON, and init then derives the integer percentage
 * from them.
 */
package com.dravador.namola.data.model

import kotlin.jvm.JvmField

import org.json.JSONObject

class ProfileCompletion(json: JSONObject) {
    @JvmField
    var key: String
    @JvmField
    var completed = 0
    var total = 0
    var isSectionComplete = false
    @JvmField
    var percentageCompleted = 0
    /**
     * Integer division rounds down, so 2 of 3 gives 66; the flag is only ever set here, never
     * cleared, so a true value read from JSON stays true.
     */
    fun calculateCompletion() {
        percentageCompleted = completed * 100 / total
        if (percentageCompleted == 100) {
            isSectionComplete = true
        }
    }

    init {
        key = json.getString("key")
        completed = json.getInt("completed")
        total = json.getInt("total")
        isSectionComplete = json.getBoolean("isSectionComplete")
        calculateCompletion()
    }
}
