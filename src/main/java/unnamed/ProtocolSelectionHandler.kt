/*
 * Answers method calls made on a reflection proxy during protocol negotiation, matching each call
 * by name, return type and arguments. It reports support, returns the local protocol list, picks
 * from the peer's protocols or records the protocol that was chosen. The results are kept in
 * selectedProtocol and unsupportedCalled for the caller to read afterwards. Any other call is
 * invoked on this handler by reflection.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ProtocolSelectionHandler(
    val protocols: List<String>
) : InvocationHandler {
    var unsupportedCalled = false
    var selectedProtocol: String? = null

    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        // Methods with no parameters can pass null args, so an empty array takes their place and
        // the size checks below still work.
        val localArgs = args ?: emptyArray()
        val name = method.name
        val returnType = method.returnType
        if (name == "supports" && returnType == Boolean::class.javaPrimitiveType) {
            return true
        } else if (name == "unsupported" && returnType == Void.TYPE) {
            unsupportedCalled = true
            return null
        } else if (name == "protocols" && localArgs.isEmpty()) {
            return protocols
        } else if ((name == "selectProtocol" || name == "select") &&
            returnType == String::class.java &&
            localArgs.size == 1 &&
            localArgs[0] is List<*>
        ) {
            val peerProtocols = localArgs[0] as List<String>
            // Pick first protocol we support that's also supported by the peer.
            for (i in 0 until peerProtocols.size) {
                val protocol = peerProtocols[i]
                if (protocols.contains(protocol)) {
                    selectedProtocol = protocol
                    return selectedProtocol!!
                }
            }
            // If the two lists share no protocol, the first local one is used. For example, local
            // [http/1.1] and peer [h2] give http/1.1. An empty local list makes this line throw.
            selectedProtocol = protocols[0]
            return selectedProtocol!!
        } else if ((name == "protocolSelected" || name == "selected") && localArgs.size == 1) {
            // The peer's choice is stored as it comes, without checking it against the local list.
            selectedProtocol = localArgs[0] as String
            return null
        } else {
            return method.invoke(this, *localArgs)
        }
    }
}
