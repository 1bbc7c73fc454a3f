// Stand-in for Jetpack Compose's Composer: only the type, since no Compose runtime runs here.
package androidx.compose.runtime;

public interface Composer {
}
