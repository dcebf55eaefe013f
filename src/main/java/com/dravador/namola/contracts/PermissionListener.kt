package com.dravador.namola.contracts

/**
 * 전체 권한 리스너 인터페이스
 */
interface PermissionListener {
    /**
     * 권한 상태를 외부에서 설정합니다.
     *
     * 권한 요청의 결과를 감지하는 외부에서 사용됩니다.
     *
     * @param isGranted 권한이 허용되었는지 여부
     */
    fun setPermissionGranted(isGranted: Boolean)
}
