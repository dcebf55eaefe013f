/*
 * Pairs a GraphRequest with any payload value, which may be null.
 */
package unnamed

import com.facebook.GraphRequest

class RequestPair(val request: GraphRequest, val payload: Any?)
