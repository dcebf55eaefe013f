/*
 * Named integer constants for standard HTTP status codes: 200 for success and four 4xx client
 * errors.
 */
package com.dravador.namola.core.model.response

object StatusCodes {
    const val SUCCESS            = 200
    const val BAD_REQUEST        = 400
    const val UNAUTHORIZED       = 401
    const val FORBIDDEN          = 403
    const val NOT_FOUND          = 404
}
