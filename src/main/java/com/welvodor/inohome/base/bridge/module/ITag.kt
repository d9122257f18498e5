/*
 * Contract for a tag exposing a non-null string id and string value.
 */
package com.welvodor.inohome.base.bridge.module

interface ITag {
    fun getId(): String
    fun getValue(): String
}
