package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.inohome.base.bridge.module.service.order.ContactCompanyType

/**
 * The company type of a contact address; none stays null.
 */
class JaContactCompanyTypeRemote2ModuleMapper : Mapper<JaServerTagRes?, ContactCompanyType?> {
    override fun map(input: JaServerTagRes?): ContactCompanyType? =
        input?.let { ContactCompanyType(it.id.orEmpty(), it.value.orEmpty()) }
}
