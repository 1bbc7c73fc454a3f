/*
 * Expression function toLowerCase: takes one string argument and returns it lowercased with the
 * JVM default locale, so output can differ between locales; it is declared pure.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import java.util.Locale

object ToLowerCaseFunction : EvaluableFunction() {
    override val declaredArgs = listOf(
        FunctionArgument(EvaluableType.STRING),
    )

    override val name: String = "toLowerCase"

    override val resultType: EvaluableType = EvaluableType.STRING

    override val isPure: Boolean = true

    public override fun execute(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any>,
    ): String = (args[0] as String).lowercase(Locale.getDefault())
}
