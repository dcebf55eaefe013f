package com.dravador.namola.contracts

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * 전경(포어그라운드) 위치 권한을 요청하는 [ActivityResultContract] 구현체입니다.
 *
 * [ACCESS_FINE_LOCATION] 과 [ACCESS_COARSE_LOCATION] 두 권한을 한꺼번에 요청하며,
 * 모든 권한이 허용되었을 때 결과 [PermissionRequestResult.granted] 가 `true` 가 됩니다.
 *
 * 사용 예시:
 * ```kotlin
 * val launcher = registerForActivityResult(ForegroundLocationPermissionContract()) { result ->
 *     if (result.granted) { ... }
 * }
 * launcher.launch(null)
 * ```
 */
class ForegroundLocationPermissionContract : ActivityResultContract<Unit?, PermissionRequestResult>() {
    /** 요청할 전경 위치 권한 목록 (정밀/대략 위치). */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    /**
     * 권한 요청을 위한 Intent 를 생성합니다.
     *
     * @param context Intent 생성 시 사용되는 [Context]
     * @param input 입력값 (사용되지 않으므로 [Unit])
     * @return 권한 요청에 사용될 Intent
     */
    override fun createIntent(context: Context, input: Unit?): Intent {
        // The action and extra key come from RequestMultiplePermissions, so the system permission
        // flow handles this Intent and returns its results under EXTRA_PERMISSION_GRANT_RESULTS.
        return Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS).putExtra(
            ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS,
            permissions
        )
    }

    /**
     * 외부 컨텍스트로부터 권한 요청 없이 즉시 결과를 반환할 수 있는지 확인합니다.
     *
     * 모든 권한이 이미 허용된 상태라면 동기 결과로 [PermissionRequestResult] 를 반환하여
     * 불필요한 사용자 상호작용을 방지합니다.
     *
     * @param context 권한 상태 확인에 사용될 [Context]
     * @param input 입력값 (사용되지 않으므로 [Unit])
     * @return 모든 권한이 허용되었다면 결과값을 담은 [SynchronousResult], 그렇지 않다면 `null`
     */
    override fun getSynchronousResult(context: Context, input: Unit?): SynchronousResult<PermissionRequestResult>? {
        // Both permissions must already be granted to skip the dialog; if even one is missing,
        // returning null makes the launcher request both.
        return if (permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }) SynchronousResult(PermissionRequestResult(true)) else null
    }

    /**
     * 권한 요청의 결과를 파싱하여 [PermissionRequestResult] 객체로 변환합니다.
     *
     * @param resultCode 권한 요청 결과 코드
     * @param intent 권한 요청의 결과가 담긴 Intent
     * @return 권한 요청 결과를 담은 [PermissionRequestResult] 객체
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PermissionRequestResult {
        return when {
            // Any code other than RESULT_OK, such as a cancelled or interrupted request, is
            // treated as denied.
            resultCode != Activity.RESULT_OK -> PermissionRequestResult(granted = false)
            intent == null -> PermissionRequestResult(granted = false)
            else -> {
                val result =
                    intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
                // Granted only when every returned result is PERMISSION_GRANTED; a missing or
                // empty array gives false.
                val granted = result?.takeIf { it.isNotEmpty() }?.all { it == PackageManager.PERMISSION_GRANTED } ?: false
                PermissionRequestResult(granted = granted)
            }
        }
    }
}
