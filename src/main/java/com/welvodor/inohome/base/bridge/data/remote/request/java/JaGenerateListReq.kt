/*
 * Declares an empty class with no fields, so its instances carry no data and compare by identity.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

class JaGenerateListReq
