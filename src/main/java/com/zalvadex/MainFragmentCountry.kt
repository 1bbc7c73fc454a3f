package com.zalvadex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.ScreenEnum
import kotlinx.coroutines.launch
import unnamed.MainListBinding
import unnamed.MenuScreenHost
import unnamed.ViewLookup

/**
 * Shows entries for one region, picked by the "arg" int in the fragment arguments.
 */
class MainFragmentCountry  : Fragment() {
    private lateinit var binding: MainListBinding
    private var selectedRegion = ScreenEnum.RU_CIVIL
    private val viewModel: MenuScreenHost by viewModels()
    companion object {
        const val INITIAL_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.main_list_act_fragment, null, false)
        val recyclerViewMain = ViewLookup.findChildViewById(view, R.id.recycler_view_main) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view_main))
        val textViewCountry = ViewLookup.findChildViewById(view, R.id.text_view_country) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_country))
        binding = MainListBinding(view, view, recyclerViewMain, textViewCountry, 25)
        (activity as? AppCompatActivity)?.supportActionBar?.title = requireContext().getString(R.string.app_name)
        arguments?.let {
            // With no arguments the region stays RU_CIVIL; a missing "arg" reads as 1, and an id
            // with no match falls back to RU.
            selectedRegion = ScreenEnum.findScreenEnumById(it.getInt("arg", 1)) ?: ScreenEnum.RU
        }
        // Regions without a name resource leave the header text as inflated.
        selectedRegion.countryNameRes?.let {
            val res = context?.getString(it)
            binding.textViewCountry.text = res
        }
        // Every emission installs a new layout manager and adapter, so the list is rebuilt in
        // full.
        viewModel.screenState.observe(viewLifecycleOwner, {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = MainAdapter(requireContext(), it)
            }
        })
        // Runs on the view model's scope, so loading is not cancelled with this view.
        viewModel.viewModelScope.launch {
            loadRegion(viewModel, selectedRegion)
        }
        return binding.root
    }

}
