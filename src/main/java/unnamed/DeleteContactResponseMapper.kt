package unnamed

import com.dravador.namola.core.network.mapper.RepositoryMapper

/**
 * The reply to removing an emergency contact carries no typed data; it is passed on as is.
 * [mode] is the caller's mapper id.
 */
class DeleteContactResponseMapper(val mode: Int) : RepositoryMapper<Any, Any> {
    override fun dtoToData(dto: Any) = dto
}
