/*
 * Groups parameter and product lists with two string fields; each field is nullable and defaults
 * to null.
 */
package com.welvodor.inohome.base.bridge.detail.net.response

data class BatchPkRes(var params: List<BatchPkParamsRes>? = null, var products: List<BatchPkProductsRes>? = null, var mark: String? = null, var pkClassId: String? = null)
