package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable content of com.zalvadex.compose.SingleActivity (Kotlin's ComposableSingletons
 * holder for its setContent lambda). The body of that lambda is not in the tree, so the content
 * draws nothing.
 */
public final class SingleActivityContent {
    public static final Function2<Composer, Integer, Unit> content = (composer, changed) -> Unit.INSTANCE;

    private SingleActivityContent() {
    }
}
