package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** RegionFragmentEu's view model: the EU country list, filled by CountryCodesLoader. */
class EuCountriesViewModel : ViewModel(), CountryCodesModel {
    val itemsLiveData: MutableLiveData<List<CountryCode>> = MutableLiveData()

    override val countryCodes = CountryCodesTarget { itemsLiveData.postValue(it) }
}
