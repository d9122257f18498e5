/*
 * Holds a report submission as seven string fields and makes it Parcelable, so it can be placed in
 * an Intent or a Bundle. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, because Parcel reads are positional. CREATOR is the factory Android uses to rebuild
 * instances and arrays from a Parcel.
 */
package com.welvodor.inohome.base.bridge.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportRequestEntity implements Parcelable {

    /**
     * type : 型号、张贴、其他
     * reason : 具体原因
     * content : 其他的时候提交的说明
     * resourceId : 资源id
     * reportor : 创建人id
     * coustom : 举报人id
     * userId : 登录人的id
     */

    private String type;
    private String reason;
    private String content;
    private String resourceId;
    private String reportor;
    private String coustom;
    private String userId;

    /**
     * Builds an empty request that callers fill through the setters. Rebuilding from a Parcel goes
     * through the Parcel constructor instead.
     */
    public ReportRequestEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout: type, reason, content, resourceId, reportor,
        // coustom, userId. Adding or reordering a field needs the same change in the Parcel
        // constructor.
        dest.writeString(this.type);
        dest.writeString(this.reason);
        dest.writeString(this.content);
        dest.writeString(this.resourceId);
        dest.writeString(this.reportor);
        dest.writeString(this.coustom);
        dest.writeString(this.userId);
    }

    /**
     * Reads the fields back in exactly the write order, because any mismatch would shift values
     * into the wrong fields without an error. writeString and readString both accept null, so null
     * fields survive the round trip.
     */
    public ReportRequestEntity(Parcel parcel){
        this.type = parcel.readString();
        this.reason = parcel.readString();
        this.content = parcel.readString();
        this.resourceId = parcel.readString();
        this.reportor = parcel.readString();
        this.coustom = parcel.readString();
        this.userId = parcel.readString();
    }

    public static final Parcelable.Creator<ReportRequestEntity> CREATOR = new Parcelable.Creator<ReportRequestEntity>() {
        @Override
        public ReportRequestEntity createFromParcel(Parcel parcel) {
            return new ReportRequestEntity(parcel);
        }

        @Override
        public ReportRequestEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel code to fill.
            return new ReportRequestEntity[size];
        }
    };

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getContent() {
        return content;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getReportor() {
        return reportor;
    }

    public String getCoustom() {
        return coustom;
    }

    public String getUserId() {
        return userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setReportor(String reportor) {
        this.reportor = reportor;
    }

    public void setCoustom(String coustom) {
        this.coustom = coustom;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
