package com.welvodor.inohome.base.bridge.home.net.response

/**
 * Description :新品和热推
 **/
data class GetNewsAndHotsRes(
    var newList: List<GetNewsAndHotsItemRes>? = null,
    var hotList: List<GetNewsAndHotsItemRes>? = null,
)
