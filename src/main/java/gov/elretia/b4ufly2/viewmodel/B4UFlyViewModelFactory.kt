/*
 * Creates ViewModels from an injected map of class to provider, as one shared factory. Lookup
 * tries the exact class first, then a registered subtype, and any provider failure comes back as a
 * RuntimeException.
 */
package gov.elretia.b4ufly2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class B4UFlyViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because providers are typed as ViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the first registered class that is a subtype of modelClass
        val provider: Provider<ViewModel> = (creators[modelClass]
                ?: creators.entries.firstOrNull {
                    // If several keys match, the map's iteration order decides which one is used.
                    modelClass.isAssignableFrom(it.key)
                }?.value) ?: throw IllegalArgumentException("unknown model class $modelClass")

        try {
            return provider.get() as T
        } catch (e: Exception) {
            // Wraps the provider's exception, so callers only see RuntimeException from this step.
            throw RuntimeException(e)
        }
    }

}
