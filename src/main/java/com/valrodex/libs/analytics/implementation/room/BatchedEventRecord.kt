package com.valrodex.libs.analytics.implementation.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters

@Entity(tableName = "batched_events")
@TypeConverters(BatchedEventRecord.StatusConvertor::class)
data class BatchedEventRecord(
    val payload: String,
    val status : Status,
    val createdAt: Long,
    val updatedAt: Long,
    val retryCount: Int,
    @PrimaryKey(autoGenerate = true)
    val recordId: Int = 0
) {

    enum class Status{
        CREATED,
        FAILED,
        CLAIMED
    }

    /**
     * Status is stored by enum name; valueOf throws on an unknown name, so renaming a constant
     * breaks reading existing rows.
     */
    class StatusConvertor{
        @TypeConverter
        fun fromStatus(status: Status) : String {
            return status.toString()
        }
        @TypeConverter
        fun toStatus(status: String) : Status {
            return Status.valueOf(status)
        }
        fun toStatusType(status: Status) = status.ordinal
        fun toStatus(status: Int) = Status.values()[status]
    }
}
