/*
 * Declares the login contract: one call that returns a Flow of Resource states wrapping a
 * NetworkResponse that carries LoginData.
 */
package com.dravador.namola.core.data.login

import com.dravador.namola.core.model.login.LoginData
import com.dravador.namola.core.model.login.LoginPayload
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    fun login(payload: LoginPayload): Flow<Resource<out NetworkResponse<LoginData>>>
}
