package unnamed

import com.dravador.namola.core.model.dstv.DstvAccountData
import com.dravador.namola.core.network.api.dstv.DstvAccountDto
import com.dravador.namola.core.network.mapper.RepositoryMapper

/**
 * Maps the check_dstv reply to [DstvAccountData]; [mode] is the caller's mapper id.
 */
class DstvAccountDataMapper(val mode: Int) : RepositoryMapper<DstvAccountDto, DstvAccountData> {
    override fun dtoToData(dto: DstvAccountDto) = DstvAccountData(
        awaitingPayment = dto.awaitingPayment,
        customerNumber = dto.customerNumber,
        disconnected = dto.disconnected,
        dstvMember = dto.dstvMember,
        dstvMobileNumber = dto.dstvMobileNumber,
        dstvPackage = dto.dstvPackage,
        mobileNumberMatch = dto.mobileNumberMatch,
        syncTo = dto.syncTo
    )
}
