/*
 * Shows the app name as the title, a country caption and a RecyclerView list for one region taken
 * from the "arg" fragment argument. loadRegion is launched with that region in the view model's
 * coroutine scope, and each list emitted by screenState is shown by a new adapter. The list is
 * observed against the view lifecycle, so updates stop when the view is destroyed.
 */
package com.zalvadex

import androidx.viewbinding.ViewBindings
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
import com.zalvadex.databinding.MainListActFragmentBinding
import unnamed.ItemAdapter
import unnamed.ItemClickHandler
import unnamed.MenuScreenHost

class MainFragmentCountry  : Fragment() {
    lateinit var binding: MainListActFragmentBinding
    /**
     * This default is kept only when the fragment has no arguments; any arguments bundle replaces
     * it below.
     */
    private var selectedRegion = ScreenEnum.RU_CIVIL
    private val viewModel: MenuScreenHost by viewModels()
    companion object {
        const val INITIAL_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.main_list_act_fragment, null, false)
        // Both lookups are presence checks: a missing view throws with its resource name before
        // bind() runs.
        val recyclerViewMain = ViewBindings.findChildViewById(view, R.id.recycler_view_main) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view_main))
        val textViewCountry = ViewBindings.findChildViewById(view, R.id.text_view_country) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_country))
        binding = MainListActFragmentBinding.bind(view)
        (activity as? AppCompatActivity)?.supportActionBar?.title = requireContext().getString(R.string.app_name)
        arguments?.let {
            // A bundle without "arg" reads as 1, and an id that findScreenEnumById does not match
            // falls back to ScreenEnum.RU rather than keeping RU_CIVIL.
            selectedRegion = ScreenEnum.findScreenEnumById(it.getInt("arg", 1)) ?: ScreenEnum.RU
        }
        // A region with no countryNameRes leaves the caption as the layout set it.
        selectedRegion.countryNameRes?.let {
            val res = context?.getString(it)
            binding.textViewCountry.text = res
        }
        viewModel.screenState.observe(viewLifecycleOwner, {
            binding.recyclerViewMain.apply {
                layoutManager = LinearLayoutManager(context)
                // The adapter gets a copy of the emitted list, while the click handler gets the
                // emitted list itself.
                adapter = ItemAdapter(ArrayList(it), ItemClickHandler(requireActivity(), it, 1))
            }
        })
        // The load runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when this view is destroyed.
        viewModel.viewModelScope.launch {
            loadRegion(viewModel, selectedRegion)
        }
        return binding.root
    }

}
