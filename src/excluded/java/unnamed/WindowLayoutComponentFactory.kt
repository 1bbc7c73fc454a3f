/*
 * Looks up the window layout extension component and returns null when it is unavailable. It uses
 * the class loader of WindowExtensionsChecker and, if that loader is null, returns null. Otherwise
 * it asks that checker whether extensions exist and only then fetches the component from
 * WindowExtensionsProvider, mapping an UnsupportedOperationException to null. invoke repeats the
 * lookup on every call.
 */
package unnamed

import androidx.window.extensions.WindowExtensionsProvider
import androidx.window.extensions.layout.WindowLayoutComponent

object WindowLayoutComponentFactory : Function0<WindowLayoutComponent?> {

    fun loadComponent(): WindowLayoutComponent? {
        val klass = WindowExtensionsChecker::class.java
        val loader = klass.classLoader
        var windowLayoutComponent: WindowLayoutComponent? = null
        if (loader != null) {
            if (WindowExtensionsChecker.isAvailable(loader)) {
                try {
                    windowLayoutComponent =
                        WindowExtensionsProvider.getWindowExtensions().windowLayoutComponent
                } catch (e: UnsupportedOperationException) {
                    windowLayoutComponent = null
                }
            }
        }
        return windowLayoutComponent
    }

    override fun invoke(): WindowLayoutComponent? {
        return loadComponent()
    }
}
