/*
 * Sorts a failed request by matching the errorCode of a NetworkResponse.ApiErrorException against
 * fixed business codes. Each check is a stateless predicate that callers can apply to any
 * Throwable.
 */
package com.welvodor.inohome.base.net

object ApiErrorCodeManager {

    /**处理业务错误码的地方*/
    fun isServerProductOffShelves(throwable: Throwable?): Boolean {
        // A null or any other exception type fails the is-check, so the result is false rather
        // than an error. Codes are compared as exact strings.
        return throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "8200404"
    }

    fun isOrderStatusChanged(throwable: Throwable?): Boolean {
        return throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "8200409"
    }

    fun isAllServerProductOffShelves(throwable: Throwable?): Boolean {
        return throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "8200410"
    }

    fun isPostViolation(throwable: Throwable?): Boolean {
        return throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "110"
    }

    fun isReportViolation(throwable: Throwable?): Boolean {
        return throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "110"
    }
}
