/*
 * Room entity for table111: a nullable integer key and one text column.
 */
package com.quavofen.jumbleword.dbmodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table111")
class DatabaseModel (
    @PrimaryKey
    var id :Int?=null,
    var gson:String?=null
)
