/*
 * Checks JaPageInfoMapper.convertPageInfo, which combines the page request, the page reply and a
 * per-item function into a PageInfo.
 */
package com.welvodor.inohome.base.bridge.data.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.inohome.base.bridge.module.PageInfo;

import org.junit.Test;

/** The paging rule every list screen rests on: whether another page follows. */
public class PageInfoMapperTest {

    @Test
    public void withoutAFlagThePageCountDecidesWhetherMoreFollow() {
        // The JSON has no next-page flag, so the page numbers decide: page 2 of 3 has a next page.
        JaPageRes<String> middle = new Gson().fromJson(
                "{\"pageNum\":2,\"pageSize\":10,\"totalPage\":3,\"list\":[\"a\"]}",
                new TypeToken<JaPageRes<String>>() { }.getType());
        // The request asks for page 2, so this is not the first page; each item passes through the
        // function, turning a into a!.
        PageInfo<String> page =
                JaPageInfoMapper.INSTANCE.convertPageInfo(new JaPageReq(2, 10), middle, s -> s + "!");
        assertTrue(page.getHasNextPage());
        assertFalse(page.isFirstPage());
        assertEquals("a!", page.getList().get(0));

        // pageNum 3 of totalPage 3 has no next page, and the missing list maps to an empty one.
        JaPageRes<String> last = new Gson().fromJson("{\"pageNum\":3,\"pageSize\":10,\"totalPage\":3}",
                new TypeToken<JaPageRes<String>>() { }.getType());
        // The request's page 1, not the reply's 3, makes this the first page, so isFirstPage
        // follows the request.
        PageInfo<String> end = JaPageInfoMapper.INSTANCE.convertPageInfo(new JaPageReq(1, 10), last, s -> s);
        assertFalse(end.getHasNextPage());
        assertTrue(end.isFirstPage());
        assertTrue(end.getList().isEmpty());
    }
}
