package unnamed

import kotlinx.coroutines.withContext

class FetchSuspendLambda(private val repository: DataRepository, val query: String) {

    /**
     * Runs repository.load on DispatcherHolder.background. The caller resumes on its own dispatcher.
     */
    suspend fun fetch(): Any? {
        return withContext(DispatcherHolder.background) {
            repository.load(query)
        }
    }
}
