package com.valrodex.libs.analytics.implementation.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters

@Entity(tableName = "batched_events")
@TypeConverters(BatchedEventRecord.StatusConvertor::class)
data class BatchedEventRecord(
    val payload: String,
    val status : Status,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,
    @ColumnInfo(name = "retry_count")
    val retryCount: Int,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val recordId: Int = 0
) {

    enum class Status{
        CREATED,
        FAILED,
        CLAIMED
    }

    /**
     * Status is stored by its ordinal, which the DAO queries compare; reordering the constants
     * breaks reading existing rows.
     */
    class StatusConvertor{
        @TypeConverter
        fun toStatusType(status: Status) : Int {
            // CREATED is stored as 0, FAILED as 1 and CLAIMED as 2.
            return status.ordinal
        }
        @TypeConverter
        fun toStatus(status: Int) : Status {
            // An integer outside 0 to 2, such as 3, throws ArrayIndexOutOfBoundsException.
            return Status.values()[status]
        }
    }
}
