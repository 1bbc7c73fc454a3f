/*
 * Builds a search screen. onCreate inflates the layout by hand, checks each required child view
 * and throws if one is absent, then puts a custom view into the action bar. When the launching
 * intent yields a screen, it sets up a SearchRepository backed by DatabaseHelper, a SearchAdapter
 * on the RecyclerView, and a SearchTextWatcher on the toolbar's query field. loadItems must run
 * before updateAdapter, which copies the items field into the adapter's list.
 */
package com.zalvadex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.ToolbarWidgetWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseActivity
import base.ScreenEnum

import java.util.ArrayList

import unnamed.ActivitySearchBinding
import unnamed.DatabaseHelper
import unnamed.Layouts
import unnamed.SearchAdapter
import unnamed.SearchRepository
import unnamed.SearchTextWatcher
import unnamed.Strings
import unnamed.ViewIds
import unnamed.Views

class SearchActivity : BaseActivity() {

    /**
     * Assigned only in onCreate, once all four child views are found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySearchBinding
    var searchRepository: SearchRepository? = null
    var items: ArrayList<Any>? = null
    var adapter: SearchAdapter? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView() {

    }

    fun loadItems() {
        try {
            // With no repository the safe call stores null, and updateAdapter then returns early;
            // if getAll throws, items keeps its previous value.
            items = searchRepository?.getAll()

        } catch (e: Exception) {
            // The failure is reported to the user only; the exception is not rethrown, so onCreate
            // continues to updateAdapter.
            Toast.makeText(this, getString(Strings.error_db), Toast.LENGTH_LONG)
                .show()
            e.toString()
        }
    }

    fun updateAdapter() {
        if (items == null || adapter == null) {
            return
        }

        // Replaces the contents of the adapter's own list in place, so the adapter keeps the same
        // list reference.
        with(adapter?.items as MutableList<Any>) {
            clear()
            items?.let { addAll(it) }
        }


        // A full refresh, since every row may have changed.
        adapter?.notifyDataSetChanged()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(Layouts.activity_search, null, false)
        val root = view as LinearLayout

        // Look up the required child views; the id of the first missing one is reported
        var id = ViewIds.RelativeLayout1
        val relativeLayout = Views.findChildViewById(view, id) as RelativeLayout?
        if (relativeLayout != null) {
            id = ViewIds.adContainer
            val adContainer = Views.findChildViewById(view, id) as FrameLayout?
            if (adContainer != null) {
                id = ViewIds.edit_text_search
                val editTextSearch = Views.findChildViewById(view, id) as EditText?
                if (editTextSearch != null) {
                    id = ViewIds.recyclerView
                    val recyclerView = Views.findChildViewById(view, id) as RecyclerView?
                    if (recyclerView != null) {
                        binding = ActivitySearchBinding(root, root, relativeLayout, adContainer, editTextSearch, recyclerView)
                        setContentView(root)


                        val mInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        var mCustomView = mInflater.inflate(Layouts.toolbar, null)
                        mCustomView.requestFocus()
                        with(findActionBar()) {
                            // Enable the Up button
                            if (this != null) {
                                setHomeAsUpEnabled(true)
                                // The mask limits the change to the title bit, which is cleared
                                // while other display options stay as they are.
                                setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE)

                                // Set the custom view
                                mCustomView.layoutParams = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT)
                                (decorToolbar as ToolbarWidgetWrapper).setCustomView(mCustomView)
                                // Turns on only the custom-view bit, so the Up button enabled
                                // above is kept.
                                setDisplayOptions(
                                    ActionBar.DISPLAY_SHOW_CUSTOM,
                                    ActionBar.DISPLAY_SHOW_CUSTOM
                                )
                            }
                        }

                        // Without extras, screen is left unchanged.
                        intent.extras?.let { bundle ->
                            screen = ScreenEnum.fromCode(bundle.getInt("code"))
                        }

                        // With no screen, no repository, adapter or text watcher is created, so
                        // the list stays empty.
                        if (screen != null) {

                            // init repository
                            val repository = SearchRepository()
                            repository.screen = screen!!
                            repository.activity = this
                            repository.context = this
                            repository.database = DatabaseHelper(repository.context as Context)
                            searchRepository = repository

                            // init recyclerView
                            binding.recyclerView.layoutManager = LinearLayoutManager(this)
                            adapter = SearchAdapter(ArrayList())
                            binding.recyclerView.adapter = adapter

                            // The query field is taken from the custom toolbar view, not from
                            // binding.editTextSearch; with no action bar this is null and no
                            // watcher is attached.
                            val searchEdiText =
                                findActionBar()?.let { (it.decorToolbar as ToolbarWidgetWrapper).customView }
                                    ?.findViewById<EditText>(ViewIds.editTextSearchQuery)
                            searchEdiText?.addTextChangedListener(
                                SearchTextWatcher(
                                    this,
                                    searchEdiText
                                )
                            )

                            loadItems()
                            updateAdapter()
                        }
                        // Returning here skips the exception below, which is reached only when a
                        // lookup fails.
                        return
                    }
                }
            }
        }
        // id still holds the last id tried, so if adContainer is missing the message names
        // adContainer's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


}
