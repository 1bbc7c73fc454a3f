/*
 * Shows a searchable list of items read from a database, with the search field placed in the
 * action bar's custom view. onCreate inflates the layout, installs the custom toolbar, creates the
 * database, then setupViews attaches an empty adapter and a text watcher, and finally the full
 * list is loaded and shown. On each text change the full list is reloaded, narrowed to
 * case-insensitive substring matches and pushed to the adapter. `items` is shared state that both
 * loading and filtering overwrite.
 */
package com.zalvadex

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import java.util.Locale
import unnamed.SearchBinding
import unnamed.SearchDatabase
import unnamed.SearchAdapter
import unnamed.SearchItem

class SearchActivityV2 : BaseActivity() {

    private var items: List<SearchItem>? = null
    private var adapter: SearchAdapter? = null
    private var database: SearchDatabase? = null
    lateinit var binding: SearchBinding

    /**
     * Replaces `items` with everything the database returns. If reading throws, the previous
     * `items` stays and a long toast is shown. If no database is set yet, `items` becomes null.
     */
    private fun loadItems() {
        try {
            val db = this.database
            this.items = db?.readAll()
        } catch (e: Exception) {
            e.toString()
            Toast.makeText(
                this,
                getString(R.string.error_db), Toast.LENGTH_LONG
            ).show()
        }
    }

    // Reloads all items and keeps only those whose texts contain the query
    private fun filterItems(query: String) {
        // Reloading first matters because `items` may still hold the last filtered result. Without
        // it, deleting characters would search an already narrowed list.
        loadItems()
        val temp: MutableList<SearchItem> = ArrayList()
        // Query, title, subtitle and description are all lowercased with the root locale. For
        // example, "Ab" matches the title "Cabin". An empty query matches every non-null item.
        val search1 = query.lowercase(Locale.ROOT)

        // If `items` is null, the loop does not run and `items` becomes an empty list.
        for (i in 0 until (items?.size ?: 0)) {
            if (items?.get(i) != null) {
                val text1 = items?.get(i)!!.getTitle()
                val text2 = items?.get(i)!!.getSubtitle()
                val text3 = items?.get(i)!!.getDescription()
                val search2 = text1.lowercase(Locale.ROOT)
                val search3 = text2.lowercase(Locale.ROOT)
                val search4 = text3.lowercase(Locale.ROOT)
                if ((search3.indexOf(search1)) != -1 || (search2.indexOf(search1)) != -1 || (search4.indexOf(
                        search1
                    )) != -1
                ) {
                    temp.add(items?.get(i)!!)
                }
            }
        }
        items = temp
    }

    /**
     * Does nothing until both the list and the adapter exist.
     */
    private fun updateAdapter() {
        if (this.items != null && this.adapter != null) {
            val listAdapter = this.adapter
            val data = this.items
            listAdapter?.update(data!!)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = SearchBinding.inflate(layoutInflater)
        setContentView(this.binding.root)

        val inflater: LayoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view =
            inflater.inflate(R.layout.toolbar, null)
        view.requestFocus()

        val bar: ActionBar? = supportActionBar
        if (bar != null) {
            bar.t(true)
            bar.v(false)
            bar.setCustomView(view, ActionBar.LayoutParams(-1, -2))
            bar.u(true)
        }

        val extras = intent.extras
        if (extras != null) applyCode(extras.getInt("code"))

        this.database = SearchDatabase(this, dbSource())

        // This must follow setCustomView above. Otherwise the search field lookup finds no view,
        // and no listener is attached.
        setupViews()

        loadItems()
        updateAdapter()
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        this.adapter = SearchAdapter(ArrayList())
        binding.recyclerView.adapter = this.adapter

        val bar: ActionBar? = supportActionBar
        val searchField = bar?.customView?.findViewById<EditText>(R.id.editTextSearchQuery)

        searchField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This runs after onTextChanged has already filtered, so a cleared field ends with
                // a fresh full list.
                if (searchField.text.toString().isEmpty()) {
                    loadItems()
                    updateAdapter()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterItems(s.toString())
                updateAdapter()
            }
        })
    }
}
