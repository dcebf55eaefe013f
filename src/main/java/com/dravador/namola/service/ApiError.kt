/*
 * Holds an error code and an optional message.
 */
package com.dravador.namola.service

import kotlin.jvm.JvmField

class ApiError(var code: String, @JvmField var message: String?)
