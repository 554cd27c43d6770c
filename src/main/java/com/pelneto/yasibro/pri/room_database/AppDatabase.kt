package com.pelneto.yasibro.pri.room_database

import practice.note.ItemRepository
import z1.o_2

/**
 * Subclasses must supply the ItemRepository returned by getDao.
 */
abstract class AppDatabase:o_2() {
    abstract fun getDao(): ItemRepository
}
