package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaDocumentDetailRes
import com.welvodor.inohome.base.bridge.module.doc.DocumentDetail

class JaDocumentDetailRemote2LocalMapper : Mapper<JaDocumentDetailRes, DocumentDetail> {

    /**
     * A mapper method to transform an object of response type into an object of
     * module layer model type.
     *
     * @param input
     * The response-type object to transform from.
     * @return
     * An object of model type which was transformed from the input.
     */
    override fun map(input: JaDocumentDetailRes): DocumentDetail {
        // Missing text fields become empty strings, hasLike defaults to false and the like, look
        // and share counts default to 0. fileSize stays a string, so no unit conversion happens
        // here.
        return DocumentDetail(
            input.fileId ?: "",
            input.name ?: "",
            input.fileUrl ?: "",
            input.fileName ?: "",
            input.fileSize ?: "",
            input.fileSuffix ?: "",
            input.fileVersion ?: "",
            input.hasLike ?: false,
            input.likeCount ?: 0L,
            input.lookCount ?: 0L,
            input.shareCount ?: 0L
        )
    }
}
