/*
 * Carries one download's state (status, url, file name, sizes, progress and resource id) as a
 * Parcelable value so it can cross Android component boundaries inside a Parcel. The secondary
 * constructor and writeToParcel form a pair whose field order must stay in step, and CREATOR lets
 * the platform rebuild instances from a Parcel. equals and hashCode compare all seven properties,
 * so two events holding the same values count as one in sets and maps.
 */
package com.welvodor.inohome.base.dowload

import android.os.Parcel
import android.os.Parcelable

class DownloadEvent(
    var status: Int = 1,
    var url: String? = "",
    var fileName: String? = "",
    var totalSize: Long = 0,
    var currentSize: Long = 0,
    var currentProgress: Long = 0,
    var resourceId: String = ""
) : Parcelable {


    /**
     * Starts from the primary constructor's defaults, then overwrites fields in exactly the order
     * writeToParcel wrote them; reading out of order would mix up the Int, String and Long slots.
     */
    constructor(parcel: Parcel) : this() {
        status = parcel.readInt()
        url = parcel.readString()
        fileName = parcel.readString()
        totalSize = parcel.readLong()
        currentSize = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(url)
        parcel.writeString(fileName)
        parcel.writeLong(totalSize)
        parcel.writeLong(currentSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadEvent> {
        override fun createFromParcel(parcel: Parcel): DownloadEvent {
            return DownloadEvent(parcel)
        }

        override fun newArray(size: Int): Array<DownloadEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadEvent) return false

        if (status != other.status) return false
        if (url != other.url) return false
        if (fileName != other.fileName) return false
        if (totalSize != other.totalSize) return false
        if (currentSize != other.currentSize) return false
        if (currentProgress != other.currentProgress) return false
        if (resourceId != other.resourceId) return false

        return true
    }

    /**
     * Folds the fields together with the usual multiply-by-31 scheme, each null string adding 0,
     * over the same properties equals checks.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + totalSize.hashCode()
        result = 31 * result + currentSize.hashCode()
        result = 31 * result + currentProgress.hashCode()
        result = 31 * result + resourceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadEvent(status=$status, url=$url, fileName=$fileName, totalSize=$totalSize, currentSize=$currentSize, currentProgress=$currentProgress, resourceId=$resourceId)"
    }


}
