package com.welvodor.inohome.base.bridge.constant

/**
 * 通用载荷常量
 */
object PayloadConstant {

    /**
     * 用于上传数量的标识
     */
    const val PAYLOAD_NUMBER = "payload_number"

    /**
     * 用于上传附件文件/照片列表的标识
     */
    const val PAYLOAD_MEDIAS = "payload_medias"

    /**
     * 上传照片失败code
     */
    const val PAYLOAD_FAIL_CODE = "payload_fail_code"

    /**
     * 上传照片失败描述
     */
    const val PAYLOAD_FAIL_DESC = "payload_fail_desc"

}
