/*
 * Predicate that is true for a destination whose id is not a key of the owner's backStackIds; both
 * id branches call condition, so id does not affect the result.
 */
package unnamed

class UnvisitedDestinationFilter(private val owner: NavigationController, private val id: Int) : Function1<NavigationDestination, Boolean> {

    fun condition(destination: NavigationDestination): Boolean {
        return !owner.backStackIds.containsKey(destination.id)
    }

    /**
     * Invokes the function with the specified argument.
     */
    override fun invoke(p1: NavigationDestination): Boolean {
        return when (id) {
            0 -> condition(p1)
            else -> condition(p1)
        }
    }

}
