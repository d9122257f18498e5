/*
 * Empty class with no members or fields; instances hold no data and use identity equality.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

class JaGetServerClassifyReq
