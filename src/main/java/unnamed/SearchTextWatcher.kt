package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.zalvadex.RegionActivitySearchEu

/**
 * The search field of RegionActivitySearchEu: every change becomes the controller's filter, and
 * the list is reloaded and shown again (an empty field shows the whole table).
 */
class SearchTextWatcher(
    private val editText: EditText,
    private val activity: RegionActivitySearchEu
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.searchController?.filter = editText.text.toString()
        activity.loadItems()
        activity.setupAdapter()
    }
}
