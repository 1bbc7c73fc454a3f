// Stand-in for Jetpack Compose's CompositionContext: only the type, since no Compose runtime runs here.
package androidx.compose.runtime;

public abstract class CompositionContext {
}
