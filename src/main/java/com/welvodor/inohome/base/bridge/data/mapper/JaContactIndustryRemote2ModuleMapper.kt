/*
 * Turns a server tag into a ContactIndustry made of its id and value, with "" for whichever of the
 * two is missing.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.inohome.base.bridge.module.service.order.ContactIndustry

/**
 * The industry of a contact address; none stays null.
 */
class JaContactIndustryRemote2ModuleMapper : Mapper<JaServerTagRes?, ContactIndustry?> {
    override fun map(input: JaServerTagRes?): ContactIndustry? =
        input?.let { ContactIndustry(it.id.orEmpty(), it.value.orEmpty()) }
}
