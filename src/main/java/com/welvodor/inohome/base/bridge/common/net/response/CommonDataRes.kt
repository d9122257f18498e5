package com.welvodor.inohome.base.bridge.common.net.response

/**
 * An entry of the unused paged data reply.
 */
class CommonDataRes
