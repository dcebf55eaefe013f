/*
 * Wraps the two subscription-plan API calls in cold flows that report loading, success or error as
 * Resource values. Each method emits Loading, awaits the call, then sorts the response three ways:
 * a 200 is mapped into a NetworkResponse and emitted as Success, another successful code goes
 * through handleErrors as an Error, and an unsuccessful response has its error body parsed with
 * Gson so its reason and payload reach the Error. Anything thrown upstream is logged to Sentry and
 * Crashlytics and emitted as an Error rather than failing the collector. The companion extensions
 * turn plan DTOs into domain plans for the first call.
 */
package com.dravador.namola.core.data.plans

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravador.namola.core.model.plans.SubscriptionData
import com.dravador.namola.core.model.plans.SubscriptionPayload
import com.dravador.namola.core.model.plans.SubscriptionPlanData
import com.dravador.namola.core.model.response.BackendResponse
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.response.Status
import com.dravador.namola.core.network.api.plans.SubscriptionPlanDto
import com.dravador.namola.core.network.api.plans.SubscriptionPlansApi
import com.dravador.namola.core.network.getErrorBodyString
import com.dravador.namola.core.network.handleErrors
import io.sentry.Sentry
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.SwitchingCallbackHandler

class SubscriptionPlansRepositoryImpl @Inject constructor(
    private val api: SubscriptionPlansApi
) : SubscriptionPlansRepository {

    /**
     * Nothing runs until the flow is collected, and each collection makes a fresh API call; a
     * collector sees Loading first, then one Success or one Error.
     */
    override fun getSubscriptionPlans(): Flow<Resource<NetworkResponse<SubscriptionPlanData?>>> {
        return flow<Resource<NetworkResponse<SubscriptionPlanData?>>> {
            emit(Resource.Loading())
            val response = api.getSubscriptionPlans()

            when {
                response.isSuccessful -> {
                    // Only exactly 200 counts as success; a 204, for example, is still
                    // isSuccessful but takes the else branch and becomes an Error built from the
                    // body's reason, with no data.
                    when (response.code()) {
                        // The status is forced with !!, so a 200 without a body or status throws
                        // here and reaches the catch below, which emits an Error built from that
                        // exception.
                        200 -> emit(
                            Resource.Success(
                                NetworkResponse(
                                    data = response.body()?.body?.toSubscriptionPlanData(),
                                    status = response.body()?.status!!,
                                    message = response.body()?.reason
                                )
                            )
                        )
                        else -> {
                            val status = handleErrors(
                                errorCode = response.code(),
                                errorMessage = response.body()?.reason
                            )
                            emit(Resource.Error(error = status))
                        }
                    }
                }
                else -> {
                    // An unsuccessful response carries its payload only in the error body, so that
                    // string is decoded into a BackendResponse.
                    val errorBodyString = response.getErrorBodyString()
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson can build the nested body type instead of a raw map.
                    val type = object : TypeToken<BackendResponse<SubscriptionPlanData>>() {}.type
                    val errorRes: BackendResponse<SubscriptionPlanData> =
                        Gson().fromJson(errorBodyString, type)

                    // The error body is parsed as a BackendResponse so its payload and reason are kept
                    val status = handleErrors(
                        errorCode = response.code(),
                        errorMessage = errorRes.reason
                    )
                    // The decoded body travels with the Error, tagged with the GENERIC_ERROR
                    // status, so a caller can still read server data on failure.
                    emit(
                        Resource.Error(
                            error = status,
                            data = NetworkResponse(errorRes.body, Status.GENERIC_ERROR.status)
                        )
                    )
                }
            }
        }.catch {
            // The catch sits before flowOn, so it handles failures from the request and the
            // parsing on the IO dispatcher; exceptions thrown inside the collector are not caught
            // here.
            it.printStackTrace()
            Sentry.captureException(it)
            FirebaseCrashlytics.getInstance().recordException(it)

            // The Throwable is wrapped in an Exception for handleErrors, and this Error carries no
            // data.
            emit(
                Resource.Error(
                    error = handleErrors(exception = Exception(it))
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Follows the same Loading, then Success or Error sequence as getSubscriptionPlans, sending
     * the payload once per collection.
     */
    override fun subscribePlan(payload: SubscriptionPayload): Flow<Resource<NetworkResponse<SubscriptionData?>>> {
        return flow<Resource<NetworkResponse<SubscriptionData?>>> {
            emit(Resource.Loading())
            val response = api.subscribePlan(payload)

            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        // On a 200 the body is converted by SwitchingCallbackHandler(6).dtoToData
                        // and cast to SubscriptionData; a result of another type throws
                        // ClassCastException, which the catch turns into an Error.
                        200 -> emit(
                            Resource.Success(
                                NetworkResponse(
                                    data = response.body()?.body?.let { SwitchingCallbackHandler(6).dtoToData(it) as SubscriptionData },
                                    status = response.body()?.status!!,
                                    message = response.body()?.reason
                                )
                            )
                        )
                        else -> {
                            val status = handleErrors(
                                errorCode = response.code(),
                                errorMessage = response.body()?.reason
                            )
                            emit(Resource.Error(error = status))
                        }
                    }
                }
                else -> {
                    // Same error-body decoding as the plans call, typed to SubscriptionData.
                    val errorBodyString = response.getErrorBodyString()
                    val type = object : TypeToken<BackendResponse<SubscriptionData>>() {}.type
                    val errorRes: BackendResponse<SubscriptionData> =
                        Gson().fromJson(errorBodyString, type)

                    // The error body is parsed as a BackendResponse so its payload and reason are kept
                    val status = handleErrors(
                        errorCode = response.code(),
                        errorMessage = errorRes.reason
                    )
                    emit(
                        Resource.Error(
                            error = status,
                            data = NetworkResponse(errorRes.body, Status.GENERIC_ERROR.status)
                        )
                    )
                }
            }
        }.catch {
            it.printStackTrace()
            Sentry.captureException(it)
            FirebaseCrashlytics.getInstance().recordException(it)

            emit(
                Resource.Error(
                    error = handleErrors(exception = Exception(it))
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Holds the DTO mappers as extension functions, usable wherever the companion's members are in
     * scope.
     */
    companion object {
        /**
         * Maps both plan lists element by element, keeping their order and sizes.
         */
        fun SubscriptionPlanDto.toSubscriptionPlanData() = SubscriptionPlanData(
            monthly = monthly.map { it.toPlan() },
            annually = annually.map { it.toPlan() }
        )

        fun SubscriptionPlanDto.Plan.toPlan(): SubscriptionPlanData.Plan {
            // Copies the DTO field for field except name and billingFrequency: billingFrequency 3
            // becomes "monthly" and any other value, for example 12, becomes "yearly", while
            // originalName keeps the server's name unchanged.
            return SubscriptionPlanData.Plan(
                id = id,
                originalName = name,
                name = name.run {
                    // Only names containing "monthly" in any case are rewritten; for example
                    // "Monthly Couples Bundle" becomes "Namola Couples Plan", a monthly name with
                    // neither keyword becomes "Namola Family Plan", and "Annual Couples" passes
                    // through unchanged.
                    if (lowercase().contains("monthly")) {
                        when {
                            // "individual" is tested before "couples", so a monthly name
                            // containing both words gets the Individual label.
                            lowercase().contains("individual") -> "Namola Individual Plan"
                            lowercase().contains("couples") -> "Namola Couples Plan"
                            else -> "Namola Family Plan"
                        }
                    } else {
                        this
                    }
                },
                type = type,
                key = key,
                googleIAPIdentifier = googleIAPIdentifier,
                huaweiIAPIdentifier = huaweiIAPIdentifier,
                minMembers = minMembers,
                maxMembers = maxMembers,
                price = price,
                billingFrequency = if (billingFrequency == 3) "monthly" else "yearly",
                googleIAPDstvIdentifier = googleIAPDstvIdentifier,
                huaweiIAPDstvIdentifier = huaweiIAPDstvIdentifier,
                dstvPrice = dstvPrice,
                subscribeName = subscribeName
            )
        }
    }

}
