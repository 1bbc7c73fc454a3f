/*
 * Shows a list from EuCountriesViewModel in a RecyclerView. The adapter is created first and fed
 * by itemsLiveData, while CountryCodesLoader runs in the view model's coroutine scope to load the
 * data.
 */
package com.zalvadex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import unnamed.CountryCodesLoader
import unnamed.RegionListAdapter
import unnamed.EuCountriesViewModel

class RegionFragmentEu : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private var adapter: RegionListAdapter? = null
    private var items = mutableListOf<Any>()
    private val viewModel: EuCountriesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.activity_search, container, false)
        adapter = RegionListAdapter(this)
        // The observer is registered before the adapter is attached; each emission goes to
        // updateItems and the whole list is redrawn with notifyDataSetChanged.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, {
            adapter!!.updateItems(it)
            adapter!!.notifyDataSetChanged()
        })

        // With no context, recyclerView is never assigned, and any later read of it throws
        // UninitializedPropertyAccessException.
        context?.let {
            recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }

        viewModel.viewModelScope.launch {
            CountryCodesLoader(viewModel).load()
        }
        return view
    }
}
