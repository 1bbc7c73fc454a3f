/*
 * Runs one of many unrelated one-argument callbacks, picked by the integer kind given at
 * construction and applied to the stored target. Each branch casts both the incoming argument and
 * the target to the types it expects. Most branches act only for their side effects, but a few
 * return a Boolean predicate result, a new binding object or a database cursor. The private
 * helpers switch on the same kind a second time, so a kind value and its target type must always
 * be chosen together. Passing the wrong argument type for a kind fails with a ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseActivity
import base.MyApp

import com.zalvadex.MainActivity
import com.zalvadex.MainFragmentCountry
import com.zalvadex.RegionFragmentEu
import com.yandex.div.core.player.DivPlayerView
import com.yandex.div.core.view2.divs.widgets.DivGridLayout
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import com.yandex.div.core.widget.GridContainer
import com.yandex.div.internal.widget.EllipsizedTextView
import com.yandex.div.internal.widget.FrameContainerLayout
import com.yandex.div2.DivVideoScale

import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The object is fixed at construction: kind picks the branch and target is the one captured object
 * it works on. The arity of 1 passed to Lambda matches invoke, and implementing Transform1 lets
 * instances sit in the Transform1 listener queues read by onVariableChanged.
 */
class SwitchLambda(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(1), Transform1 {
    /**
     * Side-effect branches return Unit. Kinds 1, 2, 14, 16 and 28 return a Boolean, kind 3 returns
     * a new EntryBinding, and the final branch returns the cursor from rawQuery, so callers must
     * treat the result according to the kind.
     */
    override operator fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // A null argument means no error, and then no failure is written to the store's
                // state. In both cases the store's absolute path is removed from the shared
                // activeFiles afterwards.
                val error = o as Throwable?
                if (error != null) {
                    (target as FileStore).state.update(StoreFailure(error))
                }
                val store = target as FileStore
                // The removal holds activeFilesLock, so it cannot interleave with other code that
                // takes the same lock around activeFiles.
                synchronized(FileStore.activeFilesLock) { FileStore.activeFiles.remove(store.file().absolutePath) }
                return Unit
            }
            1 -> {
                // Works as a filter over map entries whose values are views. It is true when the
                // view's transition name is in names, and a view with no transition name matches
                // only if names contains null.
                val entry = o as Map.Entry<*, *>
                val names = target as Collection<String?>
                val value = entry.value as View
                return names.contains(ViewCompat.getTransitionName(value))
            }
            2 -> {
                val key = o as String
                // The bundle is read from the ObjectRef when the call runs, so a bundle assigned
                // after this object was built is still seen. The result is true when there is no
                // bundle yet or the key is absent from it.
                val bundle = (target as Ref.ObjectRef<*>).element
                return bundle == null || !(bundle as Bundle).containsKey(key)
            }
            3 -> {
                val entry = o as ListEntry
                return EntryBinding(target as EntryOwner, 1, entry)
            }
            4 -> {
                // Kinds 4, 19, 22 and 24 all route here, and onFlagChanged switches on kind again
                // to pick the action.
                onFlagChanged(o as Boolean)
                return Unit
            }
            5 -> {
                // Kinds 5, 6, 8, 9 and 10 share onListChanged, which dispatches a second time on
                // kind.
                onListChanged(o as MutableList<Any?>?)
                return Unit
            }
            6 -> {
                onListChanged(o as MutableList<Any?>?)
                return Unit
            }
            7 -> {
                // The triple carries the CodeInfo first, then the additional-codes text, then the
                // possible-codes text.
                val triple = o as Triple<*, *, *>
                val fragment = target as CodeFragment
                // codeInfo is assigned before refreshViews runs and is read back from the fragment
                // below rather than from the triple.
                fragment.codeInfo = triple.first as CodeInfo?
                val binding = fragment.binding
                fragment.refreshViews()
                var spannableString: SpannableString? = null
                val info = fragment.codeInfo
                if (info == null) {
                    // A missing CodeInfo shows the "code does not exist" string in place of a
                    // code.
                    spannableString = SpannableString(fragment.requireContext().getString(R.string.code_does_not_exist))
                } else {
                    val code = info.code
                    // A null or empty code calls onEmptyCode and leaves spannableString null, so
                    // the code text view and its size are left untouched.
                    if (code != null && code.length > 0) {
                        if (fragment.codeInfo?.options != null) {
                            val drawable = fragment.resources.getDrawable(R.drawable.ic_options, null)
                            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            val span = drawable?.let { ImageSpan(it, ImageSpan.ALIGN_BOTTOM) }
                            val sb = StringBuilder()
                            sb.append(fragment.codeInfo?.code)
                            // The six-character %icon% placeholder is what the ImageSpan covers.
                            // For example, code "ABC" gives "ABC %icon%", where indexOf returns 4
                            // and the span covers offsets 4 to 10.
                            sb.append(" %icon%")
                            val text = sb.toString()
                            spannableString = SpannableString(text)
                            val iconStart = text.indexOf("%icon%")
                            spannableString.setSpan(span, iconStart, iconStart + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            // The info dialog appears when the "options_info_alert" setting is
                            // missing or true. This branch never writes that setting, so the
                            // dialog appears on every such update while the setting stays unset.
                            if (MyApp.appContext().getSharedPreferences("settings", 0)
                                    .getBoolean("options_info_alert", true)
                            ) {
                                val context = fragment.requireContext()
                                AlertDialog.Builder(context)
                                    .setTitle(context.getString(R.string.dialog_option_alert_info_title))
                                    .setMessage(context.getString(R.string.dialog_option_alert_info_message))
                                    .setPositiveButton(context.getString(R.string.common_ok), OkClickListener())
                                    .create()
                                    .show()
                            }
                        } else {
                            spannableString = SpannableString(fragment.codeInfo?.code)
                        }
                    } else {
                        fragment.onEmptyCode()
                    }
                }
                if (spannableString != null) {
                    binding.codeText.text = spannableString
                    val codeText = binding.codeText
                    // The length counts the " %icon%" suffix when present, so an option icon can
                    // push a code into a smaller size band.
                    val length = spannableString.toString().length
                    // longer codes get a smaller font
                    val textSize = when {
                        // Lengths from 10 to 39 and under 10 both give 21sp, 40 to 59 give 18sp,
                        // 60 to 79 give 16sp, and 80 or more give 14sp. For example, "ABC %icon%"
                        // has length 10 and gets 21sp, while a 65-character code gets 16sp.
                        length !in 10..39 -> if (spannableString.length in 40..59) 18.0f else if (spannableString.length in 60..79) 16.0f else if (spannableString.length >= 80) 14.0f else 21.0f
                        else -> 21.0f
                    }
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font
                    // scale.
                    codeText.setTextSize(2, textSize)
                }
                val additionalCodes = triple.second as String?
                val possibleCodes = triple.third as String?
                val codesBinding = fragment.binding
                // This first pass shows the additional codes alone. The combined block below sets
                // the same view again, so its result is what remains visible.
                if (additionalCodes != null && additionalCodes.length != 0) {
                    codesBinding.additionalCodesText?.text =
                        fragment.resources.getString(R.string.additional_codes_exist) + " " + additionalCodes
                    codesBinding.additionalCodesText?.visibility = View.VISIBLE
                } else {
                    codesBinding.additionalCodesText?.visibility = View.GONE
                }
                // s and str1 always hold the same value, which is the text built so far from the
                // additional and possible codes.
                var s: String? = null
                var str1: String? = null
                if (additionalCodes != null && additionalCodes.length != 0) {
                    s = fragment.resources.getString(R.string.additional_codes_exist) + " " + additionalCodes
                    str1 = s
                }
                if (possibleCodes != null && possibleCodes.length != 0) {
                    val alternativeCodeText = fragment.resources.getString(R.string.possible_codes_exist) + " " + possibleCodes
                    if (str1 != null) {
                        // With additional "X" and possible "Y", the text becomes the
                        // additional_codes_exist string plus " X", a newline, then the
                        // possible_codes_exist string plus " Y".
                        s = str1 + "\n" + alternativeCodeText
                        str1 = s
                    } else {
                        s = alternativeCodeText
                        str1 = s
                    }
                }
                // The view is hidden only when both texts are null or empty.
                if (str1 != null) {
                    codesBinding.additionalCodesText?.text = s
                    codesBinding.additionalCodesText?.visibility = View.VISIBLE
                } else {
                    codesBinding.additionalCodesText?.visibility = View.GONE
                }
                return Unit
            }
            8 -> {
                onListChanged(o as MutableList<Any?>?)
                return Unit
            }
            9 -> {
                onListChanged(o as MutableList<Any?>?)
                return Unit
            }
            10 -> {
                onListChanged(o as MutableList<Any?>?)
                return Unit
            }
            11 -> {
                val variable = o as ObservedVariable
                val triggers = target as VariableTriggers
                // The trigger names are copied into a list, so the loop does not walk the live set
                // while callbacks run.
                val names = (triggers.namesByVariable[variable.name()] as Set<String>?)?.toList()
                if (names != null) {
                    for (name in names) {
                        // Each name leaves pendingNames before its callbacks fire, so a name is
                        // cleared even when it has no callback list.
                        triggers.pendingNames.remove(name)
                        val callbacks = triggers.callbacksByName[name] as CallbackList?
                        if (callbacks != null) {
                            val iterator = CallbackIterator(callbacks)
                            while (iterator.hasNext()) {
                                (iterator.next() as Action).invoke()
                            }
                        }
                    }
                }
                return Unit
            }
            12 -> {
                // Kinds 12 and 13 forward the variable name to listener queues held by two
                // different target types.
                onVariableChanged(o as String)
                return Unit
            }
            13 -> {
                onVariableChanged(o as String)
                return Unit
            }
            14 -> {
                val logId = o as LogId
                // This predicate is true only when the log id's dataTag equals the holder's id.
                return logId.dataTag == (target as TagHolder).id
            }
            15 -> {
                val map = o as Map<*, *>
                (target as MessageScheduler).handler.removeCallbacksAndMessages(map)
                return Unit
            }
            16 -> {
                // Works as a visitor result. Views other than DivStateLayout return true, and a
                // DivStateLayout returns false after being recorded in the target map under its
                // path. A state layout whose path is null returns false without being recorded.
                val currentView = o as View
                val keepSearching: Boolean
                if (currentView !is DivStateLayout) {
                    keepSearching = true
                } else {
                    currentView.path?.let { (target as MutableMap<Any?, Any?>)[it] = currentView }
                    keepSearching = false
                }
                return keepSearching
            }
            17 -> {
                val bitmap = o as Bitmap
                val drawable = target as LoadableDrawable
                // The placeholder is cleared and the drawable marked loaded before invalidateSelf
                // asks for a redraw with the new bitmap.
                drawable.bitmap = bitmap
                drawable.placeholder = null
                drawable.isLoaded = true
                drawable.invalidateSelf()
                return Unit
            }
            18 -> {
                val longValue = (o as Number).toLong()
                val grid: GridContainer = target as DivGridLayout
                // clamp the value to the Int range
                val high = longValue shr 31
                grid.setColumnCount(if (high == 0L || high == -1L) longValue.toInt() else if (longValue > 0) Integer.MAX_VALUE else Integer.MIN_VALUE)
                return Unit
            }
            19 -> {
                onFlagChanged(o as Boolean)
                return Unit
            }
            20 -> {
                val sequence = o as CharSequence
                (target as EllipsizedTextView).setEllipsis(sequence)
                return Unit
            }
            21 -> {
                val sequence = o as CharSequence
                (target as TextView).setText(sequence, TextView.BufferType.NORMAL)
                return Unit
            }
            22 -> {
                onFlagChanged(o as Boolean)
                return Unit
            }
            23 -> {
                val videoScale = o as DivVideoScale
                (target as DivPlayerView).setScale(videoScale)
                return Unit
            }
            24 -> {
                onFlagChanged(o as Boolean)
                return Unit
            }
            25 -> {
                val model = o as ErrorModel
                val panel = target as ErrorPanel
                val previous = panel.model
                val showDetails = model.showDetails
                val root = panel.root
                // When showDetails differs from the previous model, both child views are torn down
                // so the matching one is built fresh. With no previous model, null never equals a
                // Boolean, so this step also runs on the first call, where it has nothing to
                // remove.
                if (previous?.showDetails != showDetails) {
                    panel.counterView?.let { root.removeView(it) }
                    panel.counterView = null
                    panel.detailsView?.let { root.removeView(it) }
                    panel.detailsView = null
                }
                val warningCount = model.warningCount
                val errorCount = model.errorCount
                if (showDetails) {
                    if (panel.detailsView == null) {
                        val context = root.context
                        // The details view is created once and then reused while showDetails stays
                        // true. It fills the root, since -1 is MATCH_PARENT.
                        val created = DetailsView(context, ErrorPanelAction(panel, 0), ErrorPanelAction(panel, 1))
                        root.addView(created, ViewGroup.LayoutParams(-1, -1))
                        panel.detailsView = created
                    }
                    val detailsView = panel.detailsView
                    if (detailsView != null) {
                        val warningDetails = model.warningDetails
                        val errorDetails = model.errorDetails
                        // When both counts are positive, the errors come first, then a blank line,
                        // then the warnings. With no warnings only errorDetails is shown,
                        // otherwise only warningDetails, so errorCount 0 with warningCount 2 shows
                        // warningDetails.
                        val detailsText = if (errorCount > 0 && warningCount > 0) "$errorDetails\n\n$warningDetails" else if (warningCount <= 0) errorDetails else warningDetails
                        detailsView.messageView.text = detailsText
                    }
                } else {
                    // The counter badge exists only while counterText is non-empty. It is built
                    // lazily once and updated in place afterwards.
                    if (model.counterText().length > 0) {
                        if (panel.counterView == null) {
                            val context = root.context
                            val appCompatTextView = AppCompatTextView(context, null)
                            appCompatTextView.setBackgroundResource(R.drawable.error_counter_background)
                            appCompatTextView.setTextSize(12.0f)
                            appCompatTextView.setTextColor(Color.BLACK)
                            // Gravity 17 is Gravity.CENTER, the horizontal and vertical center
                            // flags combined.
                            appCompatTextView.setGravity(17)
                            appCompatTextView.setElevation(appCompatTextView.getResources().getDimension(R.dimen.div_shadow_elevation))
                            appCompatTextView.setOnClickListener(ClickAction(5, panel))
                            val displayMetrics = root.context.resources.displayMetrics
                            // A 24dp square badge with 8dp margins sits inside a
                            // FrameContainerLayout that fills the root.
                            val size = Sizes.dpToPx(24, displayMetrics)
                            val layoutParams = ViewGroup.MarginLayoutParams(size, size)
                            val margin = Sizes.dpToPx(8, displayMetrics)
                            layoutParams.topMargin = margin
                            layoutParams.leftMargin = margin
                            layoutParams.rightMargin = margin
                            layoutParams.bottomMargin = margin
                            val containerContext = root.context
                            val container = FrameContainerLayout(containerContext)
                            container.addView(appCompatTextView, layoutParams)
                            root.addView(container, -1, -1)
                            panel.counterView = container
                        }
                    } else {
                        panel.counterView?.let { root.removeView(it) }
                        panel.counterView = null
                    }
                    // counterView holds the container, so the badge is its first child.
                    val childAt = panel.counterView?.getChildAt(0) as? AppCompatTextView
                    if (childAt != null) {
                        childAt.text = model.counterText()
                        // The background is the combined style when both counts are positive, the
                        // warning style for warnings only, and the error style otherwise.
                        childAt.setBackgroundResource(
                            if (warningCount > 0 && errorCount > 0) R.drawable.warning_error_counter_background
                            else if (warningCount > 0) R.drawable.warning_counter_background
                            else R.drawable.error_counter_background
                        )
                    }
                }
                // The model is stored so the next call can compare showDetails against it.
                panel.model = model
                return Unit
            }
            26 -> {
                val key = o as BindingKey
                val state = (target as ErrorBinder).state
                (state.subscription as Subscription?)?.close()
                val collector = (state.collectors as ErrorCollectors).getOrCreate(key.tag, key.data)
                val observer = state.observer as BiAction
                collector.observers.add(observer)
                collector.mergeErrors()
                // The observer gets the current errors and warnings right away instead of waiting
                // for the next change.
                observer.invoke(collector.errors, collector.warnings)
                state.subscription = ObserverSubscription(collector, 1, observer)
                return Unit
            }
            27 -> {
                val recyclerView = o as RecyclerView
                recyclerView.setRecycledViewPool(target as SharedViewPool)
                return Unit
            }
            28 -> {
                val entry = o as LoadedEntry
                // The result is true for entries whose id the filter does not match.
                return !(target as IdFilter).matches(entry.id)
            }
            else -> {
                val database = o as DatabaseWrapper
                // Kind 29 and any other unlisted kind reach this branch. Each id becomes one "?"
                // in the IN list and one bound argument in the same order, so a set of three ids
                // gives "(?, ?, ?)". The returned cursor is open and belongs to the caller.
                val ids = (target as Set<*>).map { it.toString() }
                // the ids are passed as bound arguments, one placeholder each
                val query = "\n    " +
                        "SELECT raw_json_id, raw_json_data\n    " +
                        "FROM raw_json\n    WHERE raw_json_id IN\n " +
                        ids.joinToString(", ", "(", ")") { "?" }
                val selectionArgs = ids.toTypedArray()
                val rawQuery = database.db.rawQuery(query, selectionArgs)
                return rawQuery
            }
        }
    }

    /**
     * Kind 12 notifies the VariableSource listeners, and every other kind reaching here notifies
     * the VariableRegistry listeners. Iterating a ConcurrentLinkedQueue is weakly consistent, so
     * listeners added during the loop may or may not be called.
     */
    private fun onVariableChanged(variableName: String) {
        when (kind) {
            12 -> {
                for (listener in (target as VariableSource).listeners as ConcurrentLinkedQueue<Transform1>) {
                    listener.invoke(variableName)
                }
            }
            else -> {
                for (listener in (target as VariableRegistry).listeners as ConcurrentLinkedQueue<Transform1>) {
                    listener.invoke(variableName)
                }
            }
        }
    }

    /**
     * Kind 10 falls to the final branch, which appends target itself to the delivered list.
     */
    private fun onListChanged(b0: MutableList<Any?>?) {
        when (kind) {
            5 -> {
                val activity = target as MainActivity
                // Kinds 5 and 9 require a non-null list, and null throws a NullPointerException
                // here.
                b0!!
                val binding = activity.binding
                // The first delivery creates the layout manager and an adapter over a copy of the
                // list, while the click handler keeps the original list. Later deliveries refill
                // that adapter's items in place.
                if ((binding.mainList as RecyclerView).adapter == null) {
                    (binding.mainList as RecyclerView).layoutManager = LinearLayoutManager(activity)
                    (binding.mainList as RecyclerView).adapter = ItemAdapter(b0.toMutableList(), ItemClickHandler(activity, b0, 0))
                } else {
                    // An adapter of any other type makes this update a no-op.
                    val itemAdapter = (binding.mainList as RecyclerView).adapter as? ItemAdapter
                    if (itemAdapter != null) {
                        val items = itemAdapter.items
                        items.clear()
                        items.addAll(b0)
                        itemAdapter.notifyDataSetChanged()
                    }
                }
            }
            6 -> {
                val country = target as MainFragmentCountry
                // A null list is ignored. Every non-null delivery replaces both the layout manager
                // and the adapter.
                if (b0 != null) {
                    val fragmentCountryBinding = country.binding
                    val recyclerView = fragmentCountryBinding.countryList as RecyclerView
                    recyclerView.layoutManager = LinearLayoutManager(country.requireActivity())
                    (fragmentCountryBinding.countryList as RecyclerView).adapter =
                        CodeListAdapter(b0, ItemClickHandler(country, b0, 1), 0)
                }
            }
            // The shared adapter is refilled in place, and the empty view is shown only when the
            // new list has no items.
            8 -> if (b0 != null) {
                val fragment = target as ItemsFragment
                val adapter = fragment.adapter
                val items = adapter.items
                items.clear()
                items.addAll(b0)
                adapter.notifyDataSetChanged()
                if (b0.isEmpty()) {
                    (fragment.binding?.emptyView as LinearLayout?)?.visibility = View.VISIBLE
                } else {
                    (fragment.binding?.emptyView as LinearLayout?)?.visibility = View.GONE
                }
            }
            9 -> {
                val eu = target as RegionFragmentEu
                b0!!
                // The list is stored on the fragment and wrapped in a new adapter that reuses the
                // fragment's click callback.
                eu.items = b0
                eu.recyclerView.adapter = CodeListAdapter(b0, eu.itemClickCallback, 1)
            }
            else -> b0!!.add(target)
        }
    }

    /**
     * Kinds 24 and any other unlisted kind reach the final branch, which installs the blockAll
     * interceptor on the pager when the flag is true and clears it when false.
     */
    private fun onFlagChanged(flag: Boolean) {
        when (kind) {
            // Kind 4 acts only on true, refreshing Lists before showing the regional ad. A false
            // value does nothing.
            4 -> if (flag) {
                Lists.refresh()
                (target as BaseActivity).showAdForRegion()
            }
            19 -> {
                // On disable, the keyboard is hidden first if the input has focus. The enabled
                // state is then set from the flag in both cases.
                if (!flag) {
                    val divInputView = target as DivInputView
                    if (divInputView.isFocused()) {
                        KeyboardUtils.hide(divInputView)
                    }
                }
                (target as DivInputView).`setEnabled$div_release`(flag)
            }
            22 -> {
                // only the target type is checked here
                target as ToggleOwner
            }
            else -> (target as DivPagerView).setOnInterceptTouchEventListener(if (flag) TouchInterceptors.blockAll else null)
        }
    }
}
