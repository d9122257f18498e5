package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The province, city and district of a contact address; the callers that build it are not in the tree yet.
 */
class JaProvinceReq
