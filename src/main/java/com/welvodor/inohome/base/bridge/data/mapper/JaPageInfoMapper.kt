package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.IPageRes
import com.welvodor.inohome.base.bridge.module.PageInfo

object JaPageInfoMapper {
    /**
     * Convert remote page information to local page information
     */
    fun <T, R> convertPageInfo(
        req: IPageReq,
        pageRes: IPageRes<T>,
        mapBlock: (T) -> R
    ): PageInfo<R> {
        // Page number and size are taken from the response here, and a null list becomes an empty
        // list.
        return PageInfo(
            pageNum = pageRes.pageNum,
            pageSize = pageRes.pageSize,
            isFirstPage = convertIsFirstPage(req),
            hasNextPage = convertHasNextPage(pageRes),
            list = pageRes.list?.map { mapBlock(it) } ?: emptyList()
        )
    }

    /**
     * Convert remote page information and handle the operation callback for list to list
     */
    fun <T, R> convertPageInfoWithListOperation(
        req: IPageReq,
        pageRes: IPageRes<T>,
        mapBlock: (List<T>?) -> List<R>
    ): PageInfo<R> {
        // Page number and size are echoed from the request, and mapBlock receives the raw list,
        // which may be null.
        return PageInfo(
            pageNum = req.pageNum,
            pageSize = req.pageSize,
            isFirstPage = convertIsFirstPage(req),
            hasNextPage = convertHasNextPage(pageRes),
            list = mapBlock(pageRes.list)
        )
    }

    private fun convertIsFirstPage(req: IPageReq): Boolean {
        // Paging is 1-based: only a requested pageNum of 1 counts as the first page.
        return req.pageNum == 1
    }

    private fun <T> convertHasNextPage(pageRes: IPageRes<T>): Boolean {
        // Without an explicit flag, fall back to comparing the page number with the page count
        return if (pageRes.hasNextPage == null) {
            // For example, page 2 of 3 gives true, and page 3 of 3 gives false.
            pageRes.pageNum < pageRes.totalPageNum
        } else {
            pageRes.hasNextPage ?: false
        }
    }
}
