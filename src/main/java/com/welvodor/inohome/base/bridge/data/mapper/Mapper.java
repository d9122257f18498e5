package com.welvodor.inohome.base.bridge.data.mapper;

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaIconUrlRes;

import java.util.List;

/**
 * Turns a value of one layer (a server reply, a Room row) into the type of the next. A Java interface, so a
 * Kotlin mapper may take its input as nullable or not.
 */
public interface Mapper<I, O> {
    O map(I input);

    /** The url of the first image, or "" when there is none. */
    static String getJaFirstUrl(List<JaIconUrlRes> iconUrl) {
        return MapperExtKt.getJaFirstUrl(iconUrl);
    }
}
