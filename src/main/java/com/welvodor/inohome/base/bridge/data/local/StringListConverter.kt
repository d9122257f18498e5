package com.welvodor.inohome.base.bridge.data.local

/**
 * 扩展自ListConverter，去除泛型
 */
class StringListConverter : ListConverter<String>()
