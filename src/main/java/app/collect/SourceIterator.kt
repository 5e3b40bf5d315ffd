/*
 * Walks a source object with one shared index counter. hasNext and next both switch on kind to
 * choose how the source is cast, sized and read. Each successful next call moves index forward by
 * one.
 */
package app.collect

import java.util.NoSuchElementException

/** Iterates over one of three backing sources, selected by [kind]. */
class SourceIterator(
    val kind: Int,
    val source: Any,
) : Iterator<Any?> {
    var index: Int = 0

    override fun hasNext(): Boolean =
        when (kind) {
            0 -> index < (source as H.d_2).b
            1 -> index < (source as P1.d_2).a()
            else -> index < (source as Array<*>).size
        }

    override fun next(): Any? =
        when (kind) {
            0 -> (source as H.d_2).e[index++] as Any
            1 -> {
                // Checks bounds before reading, so an exhausted source throws
                // NoSuchElementException and index does not move.
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                (source as P1.d_2).get(index++)
            }
            else -> {
                try {
                    (source as Array<*>)[index++]
                } catch (cause: ArrayIndexOutOfBoundsException) {
                    // Undoes the increment from the failed read so index stays at the array size
                    // and later hasNext calls still return false.
                    index--
                    throw NoSuchElementException(cause.message)
                }
            }
        }
}
