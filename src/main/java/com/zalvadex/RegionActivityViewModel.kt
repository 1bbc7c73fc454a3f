/*
 * Holds the state for looking up regions by name or by code. Three StateFlows carry UI flags (move
 * to search, add-layout visibility, keyboard open), and two LiveData carry search results.
 * Searching needs initData to run first: it opens the helper's database, loads every row of the
 * type's table into data, and keeps the RegionDatabase that getNameByCode queries. getCodeByName
 * filters that in-memory list by word prefix and posts the matches, while getNameByCode hands the
 * lookup to the stored RegionDatabase on viewModelScope.
 */
package com.zalvadex

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.ScreenEnum
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.RegionCodeResult
import unnamed.RegionDatabase
import unnamed.RegionDatabaseHelper
import unnamed.RegionEntry

class RegionActivityViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Replaced on each initData call and null until the first one, so getNameByCode posts nothing
     * before that.
     */
    private var dataBase: RegionDatabase? = null

    /**
     * Set true by moveToSearchByName and reset by consumeMoveToSearchEvent. A StateFlow only
     * delivers a change of value, so it must be reset before a later true can be seen again.
     */
    private val _moveToSearchEvent = MutableStateFlow(false)
    val moveToSearchEvent: StateFlow<Boolean> = _moveToSearchEvent

    private val _showAddLayoutEvent = MutableStateFlow(true)
    val showAddLayoutEvent: StateFlow<Boolean> = _showAddLayoutEvent

    private val _openedKeyboardEvent = MutableStateFlow(false)
    val openedKeyboardEvent: StateFlow<Boolean> = _openedKeyboardEvent

    /**
     * Starts with an empty RegionEntry and two nulls so that observers get a value before any
     * lookup runs.
     */
    val regionByCodeResult: MutableLiveData<RegionCodeResult> =
        MutableLiveData(RegionCodeResult(RegionEntry(), null, null))
    val regionByNameResult: MutableLiveData<List<RegionEntry>?> = MutableLiveData(null)
    /**
     * The in-memory table that getCodeByName searches; it stays empty until initData reads a
     * table.
     */
    var data: List<RegionEntry> = ArrayList()


    fun moveToSearchByName() {
        viewModelScope.launch { _moveToSearchEvent.emit(true) }
    }

    fun consumeMoveToSearchEvent() {
        viewModelScope.launch { _moveToSearchEvent.emit(false) }
    }

    fun showAddLayout(show : Boolean) {
        viewModelScope.launch { _showAddLayoutEvent.emit(show) }
    }

    fun keyboardOpened(isOpen: Boolean) {
        viewModelScope.launch { _openedKeyboardEvent.emit(isOpen) }
    }

    /**
     * Reads every row of codes_<suffix>, ordered by code, into data. If no table can be read, it
     * copies the bundled database and reads once more, throwing IOException if that fails too.
     */
    fun initData(regionType: ScreenEnum, retry: Boolean = true) {
        val context = app.applicationContext

        val db = RegionDatabase()
        db.currentType = regionType
        val helper = RegionDatabaseHelper(context, 2)
        db.helper = helper
        dataBase = db

        var cursor: Cursor? = null
        try {
            // If opening fails, helper.database may stay null. The !! below then throws inside the
            // next try, cursor stays null and the copy path runs.
            helper.database = SQLiteDatabase.openDatabase(RegionDatabaseHelper.DB_PATH, null, SQLiteDatabase.OPEN_READWRITE)
        } catch (e: Exception) {
            e.toString()
        }

        // the table suffix depends on the region type
        val tableSuffix = context.getString(regionType.tableNameId!!)
        try {
            cursor = helper.database!!.rawQuery("SELECT * FROM codes_$tableSuffix ORDER BY code", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        db.cursor = cursor

        // получаем регионы в коллекцию
        if (cursor != null) {
            val list = ArrayList<RegionEntry>()
            while (cursor.moveToNext()) {
                val region = RegionDatabase.normalize(cursor.getString(cursor.getColumnIndex("region")))
                val code = RegionDatabase.normalize(cursor.getString(cursor.getColumnIndex("code")))
                val search = RegionDatabase.normalize(cursor.getString(cursor.getColumnIndex("search")))
                val location = RegionDatabase.normalize(cursor.getString(cursor.getColumnIndex("location")))
                val wiki = RegionDatabase.normalize(cursor.getString(cursor.getColumnIndex("wiki")))
                // options is the only column kept raw; the other five pass through
                // RegionDatabase.normalize.
                val options = cursor.getString(cursor.getColumnIndex("options"))
                list.add(RegionEntry(region, code, search, location, wiki, options))
            }
            cursor.close()
            data = list
            return
        }

        // no table could be read: copy the bundled database
        try {
            // Prepares the helper, opens and closes a readable database, then copies the bundled
            // file. A copy failure is rethrown as an Error, which the outer IOException catch does
            // not stop.
            helper.prepareDatabase()
            helper.readableDatabase.close()
            try {
                helper.copyDatabase()
            } catch (e: IOException) {
                e.printStackTrace()
                throw Error("Error copying database. Please restart application.")
            }
        } catch (e: IOException) {
            e.toString()
        }
        // The second call passes retry as false, so a second failure reaches throw IOException
        // instead of recursing again.
        if (retry) return initData(regionType, false)
        throw IOException()
    }

    /**
     * Splits a name into lowercase words after dropping brackets and quote marks. Example:
     * "North-East (Capital)" becomes north, east and capital; a null name gives an empty list.
     */
    private fun getSplitList(name: String?) = name?.lowercase()
        ?.replace("-", " ")
        ?.replace("(", "")
        ?.replace(")", "")
        ?.replace("г. ", "")
        ?.replace("«", "")
        ?.replace("»", "")
        ?.split(" ") ?: listOf()


    fun getCodeByName(name: String = "") {

        val targetName = name.lowercase()

        // Queries under two characters, the empty one included, post the whole list unfiltered.
        if (targetName.isEmpty() || targetName.length < 2) {
            regionByNameResult.postValue(data)
            return
        }
        val listFound = mutableListOf<RegionEntry>()

        // An entry matches when any word of region or name, or negativ itself, starts with the
        // query. Example: the query "ea" matches region "North-East" through the word "east".
        data.forEach { el ->
            val listBit1 = getSplitList(el.region)
            val listBit2 = getSplitList(el.name)

            val isFoundInBit1 = listBit1.filter { it.startsWith(targetName) }

            val isFoundInBit2 = listBit2.filter { it.startsWith(targetName) }

            val isFoundBreviations = el.negativ.startsWith(targetName)

            if (isFoundInBit1.isNotEmpty() || isFoundInBit2.isNotEmpty() || isFoundBreviations) {
                listFound.add(el)
            }
        }

        // postValue lets this be called off the main thread; the value reaches observers on the
        // main thread.
        regionByNameResult.postValue(listFound)
    }

    fun getNameByCode(code: String) {
        viewModelScope.launch {
            dataBase?.let { db ->
                val foundDataByCode = db.getRegionByCode(codeRegion = code)
                regionByCodeResult.postValue(foundDataByCode)
            }
        }
    }
}
