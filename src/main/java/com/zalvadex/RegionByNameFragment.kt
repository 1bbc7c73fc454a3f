/*
 * Shows the regions of one type as a list and filters it as the user types. onCreateView binds the
 * RegionActivityViewModel shared with the activity, starts initData and observes
 * regionByNameResult. Each text change shows the loader and calls getCodeByName, and each posted
 * result hides the loader, refills the adapter and toggles the empty message. The closing
 * getCodeByName call with no argument posts whatever data currently holds.
 */
package com.zalvadex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvadex.databinding.FragmentRegionByNameBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.RC_RegionByName
import base.ScreenEnum

/**
 * Алфавитный список регионов
 */

class RegionByNameFragment : Fragment() {

    /**
     * Stays null without arguments. Loading then falls back to ScreenEnum.RU_CIVIL.
     */
    private var regionType: ScreenEnum? = null

    private var binding: FragmentRegionByNameBinding? = null
    private var viewModel: RegionActivityViewModel? = null

    private val adapter = RC_RegionByName(list = mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Maps the integer argument "code" to a region type through fromCode.
            regionType = ScreenEnum.fromCode(it.getInt("code"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentRegionByNameBinding.inflate(inflater)

        // Scoped to the activity, so every fragment of that activity shares one instance and its
        // loaded data.
        viewModel = ViewModelProvider(requireActivity())[RegionActivityViewModel::class.java]

        binding?.let { binding ->

            binding.rv.layoutManager = context?.let { context -> LinearLayoutManager(context)  }
            binding.rv.adapter = adapter

            // Each change shows the loader; the result observer hides it again.
            binding.etSearch.addTextChangedListener { text ->
                with(binding.pbLoader) { if (visibility == View.GONE) visibility = View.VISIBLE }

                viewModel?.getCodeByName(text?.toString() ?: "")
            }

            binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
                viewModel?.keyboardOpened(hasFocus)
            }

            binding.btClearFilter.setOnClickListener {
                binding.etSearch.editableText.clear()
            }

            // Ordinal plus one picks the empty-message text: ordinal 0 gives v3, ordinals 1 to 3
            // give v2, and a null type (-1) or any other ordinal gives v1.
            binding.tvEmptyMsg.text = when (regionType?.ordinal?.plus(1) ?: -1) {
                1 -> resources.getString(R.string.search_empty_message_v3)
                2, 3, 4 -> resources.getString(R.string.search_empty_message_v2)
                else -> resources.getString(R.string.search_empty_message_v1)
            }
        }

        // MainScope dispatches on Dispatchers.Main, so initData and its database read run on the
        // main thread.
        MainScope().launch {
            viewModel?.initData(regionType ?: ScreenEnum.RU_CIVIL)
        }

        viewModel?.regionByNameResult?.observe(viewLifecycleOwner) {
            binding?.pbLoader?.visibility = View.GONE
            // A null result only hides the loader; the list and the empty message keep their
            // current state.
            it?.let { foundData ->
                adapter.updateList(foundData)
                binding?.tvEmptyMsg?.visibility = if (foundData.isEmpty()) View.VISIBLE else View.GONE
            }
        }

        viewModel?.getCodeByName()

        return binding?.root
    }



}
