// Stand-in for outside code known only by this short name: a module, known by its name.
package a3

open class A_2(private val name: String) {
    override fun toString() = name
}
