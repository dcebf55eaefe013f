package com.dravador.namola.contracts

/**
 * 권한 요청 결과를 담는 클래스
 * @property granted 권한 허용 여부
 */
class PermissionRequestResult internal constructor(val granted: Boolean)
