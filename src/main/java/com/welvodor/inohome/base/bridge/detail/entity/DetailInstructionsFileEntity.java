/*
 * Describes one row of an instructions file list, either a title or a file entry, as plain fields
 * with getters and setters. The row kind is kept as text in type. setType stores an int as its
 * decimal string, and getItemType parses it back with StringUtil.toInt. A multi-item adapter can
 * then choose a layout for each row from that number.
 */
package com.welvodor.inohome.base.bridge.detail.entity;

import com.welvodor.inohome.base.utils.StringUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * desc : 说明书右侧列表bean
 */
public class DetailInstructionsFileEntity implements MultiItemEntity {

    /**
     * id : c5f7312b8ebf4c8faf5acd1f8a61e2ec
     * classificationId : c5f7312b8ebf4c8faf5acd1f8a61e2ec
     * fileVersion : 文件版本
     * fileUrl : 文件地址
     * type : 文件主题|文件
     * tagId : 说明书类型
     * desc : 说明书其他描述
     */

    private String id;
    private String classificationId;
    private String title;
    private String fileSuffix;
    private String fileVersion;
    private String fileUrl;
    private String type;
    private String tagId;
    private String desc;


    public String getId() {
        return id;
    }

    public String getClassificationId() {
        return classificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public String getFileVersion() {
        return fileVersion;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    public int getItemType() {
        // Parses the stored text on every call, so setType(1) stores "1" and this returns 1. What
        // a null or non-numeric type returns is decided by StringUtil.toInt.
        return StringUtil.toInt(type);
    }

    public String getTagId() {
        return tagId;
    }

    public String getDesc() {
        return desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setFileVersion(String fileVersion) {
        this.fileVersion = fileVersion;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Takes an int but keeps its text form, so 0 becomes "0". Type therefore holds digits whenever
     * it was set here, and no getter returns the raw string.
     */
    public void setType(int itemType) {
        this.type = "" + itemType;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
