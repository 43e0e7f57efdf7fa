// Stand-in for outside code known only by this short name: a dotted name; g() is its last part.
package z3

class c(private val name: String) {
    fun g(): String = name.substringAfterLast('.')

    override fun toString() = name
}
