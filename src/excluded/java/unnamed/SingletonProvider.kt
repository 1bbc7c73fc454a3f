/*
 * Returns the instance of one of five holder objects, chosen by an index fixed at construction.
 * The companion keeps one shared provider for each index 0–4, and any index other than 0–3 yields
 * the fifth holder's instance.
 */
package unnamed

class SingletonProvider(val index: Int) : Function0<Any> {
    /**
     * Each call reads the holder's instance property again rather than caching it here.
     */
    override fun invoke(): Any = when (index) {
        0 -> FirstProvidedInstance.instance
        1 -> SecondProvidedInstance.instance
        2 -> ThirdProvidedInstance.instance
        3 -> FourthProvidedInstance.instance
        else -> FifthProvidedInstance.instance
    }

    companion object {
        @JvmField val PROVIDER_0: SingletonProvider = SingletonProvider(0)
        @JvmField val PROVIDER_1: SingletonProvider = SingletonProvider(1)
        @JvmField val PROVIDER_2: SingletonProvider = SingletonProvider(2)
        @JvmField val PROVIDER_3: SingletonProvider = SingletonProvider(3)
        @JvmField val PROVIDER_4: SingletonProvider = SingletonProvider(4)
    }
}
