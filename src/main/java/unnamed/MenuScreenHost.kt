package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import base.ScreenEnum

/** A row of the drawer or of a country's list: its name, icon and the screen it opens. */
class MenuItem(
    @JvmField val nameRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val screen: ScreenEnum,
    @JvmField val wideImage: Boolean,
    @JvmField val details: String?,
) {
    /** [mask] is the callers' default-argument mask: details take their default, null. */
    constructor(nameRes: Int, iconRes: Int, screen: ScreenEnum, wideImage: Boolean, mask: Int) :
        this(nameRes, iconRes, screen, wideImage, null)
}

/** The main screen's view model: the drawer's items and the rows of the shown country. */
class MenuScreenHost : ViewModel() {
    val menuItems = MutableLiveData<MutableList<MenuItem>>()
    val mails: LiveData<MutableList<MenuItem>> get() = menuItems
    val screenState = MutableLiveData<List<MenuItem>>()
}
