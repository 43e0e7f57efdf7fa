// Stand-in for outside code known only by this short name: a named declaration inside a container,
// with its annotations and source; subclasses accept visitors.
package d3

import A3.C_2
import a3.Q_2
import b3.g

abstract class n_2(private val container: Any, val annotations: g, val name: String, private val source: Q_2) {
    open fun p_4(): Any = container

    abstract fun A0(visitor: C_2, data: Any?): Any?

    open fun f(): Q_2 = source
}
