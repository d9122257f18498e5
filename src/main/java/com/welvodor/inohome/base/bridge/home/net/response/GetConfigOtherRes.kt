package com.welvodor.inohome.base.bridge.home.net.response

/**
 * An entry of the home configuration: a banner (img, schemaUrl), a hot line (content, schemaUrl) or a
 * recommend card (its icon and image parts, each with a show flag "1", and its type).
 */
data class GetConfigOtherRes(
    var id: String? = null,
    var img: String? = null,
    var schemaUrl: String? = null,
    var content: String? = null,
    var type: String? = null,
    var iconIsShow: String? = null,
    var iconUrl: String? = null,
    var iconTitle: String? = null,
    var iconSchemaUrl: String? = null,
    var imgIsShow: String? = null,
    var imgUrl: String? = null,
    var imgSchemaUrl: String? = null,
    var imgDesc: String? = null,
    var imgHeight: String? = null,
    var imgWidth: String? = null
)
