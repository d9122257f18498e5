package com.welvodor.inohome.base.bridge.data.local

/**
 * The base of the Room converters of list columns; StringListConverter fixes the element type. No
 * entity has a list column yet.
 */
open class ListConverter<T>
