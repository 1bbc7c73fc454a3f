/*
 * Lists the rows of the table named by the "table_name" intent extra in a RecyclerView, with a
 * custom layout shown in the action bar and a search field with a SearchTextWatcher. onCreate
 * builds a SearchController over a RegionRepository with "code" and "name" as keys and records the
 * table name with PageTracker. It then calls loadItems and setupAdapter in that order: loadItems
 * fills items from the controller, and setupAdapter shows them only when items is not null. items
 * and searchController are public, so code holding this activity can read them or call these
 * methods again.
 */
package com.zalvadex

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.zalvadex.databinding.ActivityRegionSearchEuBinding
import unnamed.PageTracker
import unnamed.RegionAdapter
import unnamed.RegionRepository
import unnamed.SearchController
import unnamed.SearchTextWatcher

class RegionActivitySearchEu : BaseActivity() {

    lateinit var binding: ActivityRegionSearchEuBinding
    /**
     * While this is null, loadItems sets items to null, because the safe call yields null.
     */
    var searchController: SearchController? = null
    var items: ArrayList<Any>? = null

    companion object{
        const val INITIAL_STATE = 0
    }

    override fun onPrepare(){}

    /**
     * If fetchItems throws, a database-failure toast is shown and items keeps its earlier value,
     * so setupAdapter shows that value again.
     */
    fun loadItems() {
        try {
            items = searchController?.fetchItems()
        } catch (e: Exception) {
            Toast.makeText(this, "Сбой базы данных, перезапустите приложение...", Toast.LENGTH_LONG).show()
            e.toString()
        }
    }

    fun setupAdapter() {
        // Null items leave the current adapter in place; otherwise a new RegionAdapter replaces
        // it.
        items?.let {
            binding.recyclerView.adapter = RegionAdapter(it)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_region_search_eu, null, false)
        val root = view as LinearLayout
        // These lookups only check that the views exist, throwing with the resource name of any
        // missing id before bind() runs.
        val relativeLayout = ViewBindings.findChildViewById(view, R.id.RelativeLayout1) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.RelativeLayout1))
        val adContainer = ViewBindings.findChildViewById(view, R.id.adContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adContainer))
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        binding = ActivityRegionSearchEuBinding.bind(root)
        // The content view is the same root that was bound, so binding refers to the views on
        // screen.
        setContentView(root)
        val bundle = intent.extras
        // Without the extra, tableName is null: the controller gets null and the PageTracker call
        // is skipped.
        val tableName = bundle?.getString("table_name")


        // Keeps the keyboard hidden when the activity opens, even though the custom view requests
        // focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mCustomView: View =
            inflater.inflate(com.zalvadex.R.layout.toolbar, null)
        mCustomView.requestFocus()
        val mActionBar = supportActionBar
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true)
            // This call clears only the title flag and the later call sets only the custom-view
            // flag, so the inflated toolbar replaces the title and the up arrow stays.
            mActionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE)
            mCustomView.layoutParams =
                ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT)
            mActionBar.customView = mCustomView
            mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        searchController = SearchController().apply {
            filter = null
            codeKey = "code"
            nameKey = "name"
            // The prefix is needed because the local tableName shadows the controller's property
            // inside apply.
            this.tableName = tableName
            owner = this@RegionActivitySearchEu
            context = this@RegionActivitySearchEu
            // Inside apply, this.context is the controller's context, set to this activity just
            // above.
            dataSource = RegionRepository(this.context as Context)
        }
        val editText = findViewById<EditText>(R.id.editTextSearchQuery)
        // The safe call skips the watcher when the layout has no editTextSearchQuery.
        editText?.addTextChangedListener(SearchTextWatcher(editText, this@RegionActivitySearchEu))

        tableName?.let{ PageTracker(this).track(it) }
        loadItems()
        setupAdapter()
    }

    // Обработка нажатий кнопок в меню
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity and returns false; every other item goes to the superclass
        // handler.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
