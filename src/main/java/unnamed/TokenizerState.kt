package unnamed

import java.util.ArrayList

class TokenizerState(val source: CharArray) {
    var position = 0
    val tokens = ArrayList<Any>()

    fun current(): Char {
        return if (position >= source.size) '\u0000' else source[position]
    }

    /**
     * Returns the position before the move, so at 3, advance(2) returns 3 and leaves 5. There is
     * no bounds check.
     */
    fun advance(amount: Int): Int {
        val prevPos = position
        position += amount
        return prevPos
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TokenizerState
        return source.contentEquals(other.source)
    }

    override fun hashCode(): Int {
        return source.contentHashCode()
    }

    override fun toString(): String {
        return "TokenizationState(source=" + source.contentToString() + ")"
    }

    companion object {
        @JvmStatic
        fun peekNext(state: TokenizerState): Char {
            val nextPos = state.position + 1
            return if (nextPos >= state.source.size) '\u0000' else state.source[nextPos]
        }

        @JvmStatic
        fun peekPrevious(state: TokenizerState): Char {
            val prevPos = state.position - 1
            return if (prevPos >= 0 && prevPos < state.source.size) state.source[prevPos] else '\u0000'
        }
    }
}
