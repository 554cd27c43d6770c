/*
 * Room database base class whose one accessor returns an ItemRepository.
 */
package com.pelneto.yasibro.pri.room_database

import practice.note.ItemRepository
import androidx.room.RoomDatabase

abstract class AppDatabase:RoomDatabase() {
    abstract fun getDao(): ItemRepository
}
