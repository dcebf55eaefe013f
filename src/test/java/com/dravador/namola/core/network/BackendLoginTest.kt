/*
 * Runs the one-time-code login through the Retrofit APIs, HTTP client and auth interceptor that
 * NetworkModule provides, against a BackendServer. A login request returns a loginId, and
 * verifyLogin with the server's last code for that number returns the citizen and a token. Once
 * SessionManager stores the token, the accounts calls are authorised. Apis is rebuilt in setUp
 * after the server starts, because its base URL comes from start(). The last test calls
 * networkBoundResource directly with an error response to check how the reply's payload is mapped.
 */
package com.dravador.namola.core.network

import android.app.Application
import backend.BackendServer
import com.dravador.namola.core.model.accounts.CheckAccountsPayload
import com.dravador.namola.core.model.accounts.ChooseAccountPayload
import com.dravador.namola.core.model.login.LoginPayload
import com.dravador.namola.core.model.otp.VerifyLoginPayload
import com.dravador.namola.core.model.response.BackendResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.network.api.login.LoginDto
import com.dravador.namola.core.network.mapper.RepositoryMapper
import com.dravador.namola.core.network.di.NetworkModule
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * Login with a one-time code against the backend stand-in, through the Retrofit APIs, client and
 * auth interceptor that NetworkModule builds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendLoginTest {
    /**
     * Started in setUp and shut down in tearDown, so each test gets its own server.
     */
    private val server = BackendServer()
    private lateinit var module: Apis

    /**
     * The test relies on tokens saved through `session` reaching the auth interceptor, since both
     * are built on the same application context.
     */
    private class Apis(base: String) {
        val context = RuntimeEnvironment.getApplication()
        val client = NetworkModule.provideHttpClient(
            NetworkModule.provideHttpLoggingInterceptor(),
            NetworkModule.provideAuthTokenInterceptor(context)
        )
        val retrofit = NetworkModule.provideRetrofit(base, client)
        val login = NetworkModule.providesLoginApi(retrofit)
        val otp = NetworkModule.providesOtpApi(retrofit)
        val accounts = NetworkModule.providesAccountsApi(retrofit)
        val session = SessionManager(context)
    }

    @Before
    fun setUp() {
        // start() returns the base URL that Retrofit is built with.
        module = Apis(server.start())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Only the number changes between calls; the other fields are fixed.
     */
    private fun payload(number: String) =
        LoginPayload(contactNumber = number, emailAddress = "", apiVersion = 5, isDstvMember = false, deviceOs = 1)

    @Test
    fun logsInWithTheCodeTheServerSentAndRefusesAWrongOne() = runBlocking {
        val uniqueId = server.addCitizen("Thandi", "Nkosi", "082 123 4567", "thandi@example.org")
        val login = module.login.login(payload("0821234567"))
        assertEquals(200, login.code())
        val loginId = login.body()!!.body.loginId!!
        // The citizen is added as "082 123 4567", logs in as "0821234567" and the code is looked
        // up as "+27 82 123 4567"; the test expects all three to name the same number.
        val code = server.lastOtpCode("+27 82 123 4567")

        // The wrong code is chosen so it can never equal the real one: "0001" when the real code
        // is "0000", and "0000" otherwise.
        val wrong = module.otp.verifyLogin(VerifyLoginPayload(loginId, if (code == "0000") "0001" else "0000"))
        assertEquals(400, wrong.code())
        assertTrue(wrong.errorBody()!!.string().contains("incorrect"))

        val verified = module.otp.verifyLogin(VerifyLoginPayload(loginId, code))
        assertEquals(200, verified.code())
        val data = verified.body()!!.body
        assertEquals(uniqueId, data.citizen.uniqueId)
        assertFalse(data.hasDuplicates)

        // Until the app stores the session, the interceptor sends no token and the server refuses.
        assertEquals(401, module.accounts.checkAccounts(CheckAccountsPayload("0821234567")).code())
        module.session.saveAuthId(data.citizen.uniqueId)
        module.session.saveAuthToken(data.token)
        assertEquals(200, module.accounts.checkAccounts(CheckAccountsPayload("0821234567")).code())

        // A used login id can't be verified again.
        assertEquals(404, module.otp.verifyLogin(VerifyLoginPayload(loginId, code)).code())
    }

    @Test
    fun anAccountWithDuplicatesIsChosenAfterLogin() = runBlocking {
        // Two citizens share a number, so verifying that number's login reports duplicates.
        val home = server.addCitizen("Sipho", "Dube", "0831112222", "")
        val work = server.addCitizen("Sipho", "Dube (work)", "0831112222", "")
        val loginId = module.login.login(payload("0831112222")).body()!!.body.loginId!!
        val data = module.otp.verifyLogin(VerifyLoginPayload(loginId, server.lastOtpCode("0831112222"))).body()!!.body
        assertTrue(data.hasDuplicates)
        module.session.saveAuthId(data.citizen.uniqueId)
        module.session.saveAuthToken(data.token)

        val listed = module.accounts.checkAccounts(CheckAccountsPayload("0831112222")).body()!!.body
        // The accounts are compared as a set, so the order the server lists them in is not
        // checked.
        assertEquals(setOf(home, work), listed.map { it.citizenDto.uniqueId }.toSet())

        val chosen = module.accounts.chooseAccount(ChooseAccountPayload(home)).body()!!.body
        assertEquals(home, chosen.citizen.uniqueId)
        assertFalse(chosen.hasDuplicates)
        // Choosing an account issues a token different from the one given at login.
        assertNotEquals(data.token, chosen.token)
    }

    @Test
    fun anErrorReplysPayloadReachesTheCollectorMapped() = runBlocking {
        // The error reply carries a reason and a data payload, both of which the collector should
        // see.
        val body = """{"status":"ERROR","reason":"Try again","data":{"loginId":"L-7"}}""".toResponseBody("application/json".toMediaType())
        val mapper = object : RepositoryMapper<LoginDto, String> {
            override fun dtoToData(dto: LoginDto) = dto.loginId!!
        }
        // last() collects the flow to its final value; the cast fails the test if that value is
        // not Resource.Error.
        val reply = networkBoundResource({ Response.error<BackendResponse<LoginDto>>(400, body) }, mapper).last() as Resource.Error
        assertEquals("Try again", reply.error?.message)
        // The payload's loginId "L-7" passes through the mapper's dtoToData into the error's data.
        assertEquals("L-7", reply.data?.data)
    }
}
