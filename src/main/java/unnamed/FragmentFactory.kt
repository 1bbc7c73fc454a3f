package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import base.ScreenEnum
import com.zalvadex.MainFragmentCountry

object FragmentFactory {
    /** The list fragment of a country: its plate types, picked by the "arg" screen id. */
    @JvmStatic
    fun createFragment(screen: ScreenEnum): Fragment? {
        val fragment = MainFragmentCountry()
        fragment.arguments = Bundle().apply { putInt("arg", screen.id) }
        return fragment
    }
}
