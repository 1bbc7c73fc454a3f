/*
 * Defines the pure expression function trimLeft, which takes one string argument and returns a
 * string with its leading whitespace removed.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType

object TrimLeftFunction : EvaluableFunction() {
    override val declaredArgs
        get() = ARGUMENTS
    override val name = "trimLeft"
    override val resultType
        get() = RETURN_TYPE
    private val ARGUMENTS: List<FunctionArgument>
    private val IS_PURE = true
    private val RETURN_TYPE = EvaluableType.STRING

    override val isPure: Boolean
        get() = IS_PURE

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any>
    ): String {
        val str = args[0] as String
        val length = str.length
        // Finds the first non-whitespace character and returns the suffix from there. For example,
        // "  ab " gives "ab ", because trailing whitespace is kept.
        for (i in 0 until length) {
            if (!str[i].isWhitespace()) {
                val substring = str.substring(i)
                return substring.toString()
            }
        }
        // Reached only when the input is empty or entirely whitespace.
        val substring2 = ""
        return substring2.toString()
    }

    /**
     * ARGUMENTS has no initializer, so it must be set here before declaredArgs is read.
     */
    init {
        ARGUMENTS =
            listOf(FunctionArgument(EvaluableType.STRING))
    }
}
