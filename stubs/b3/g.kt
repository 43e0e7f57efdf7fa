// Stand-in for outside code known only by this short name: a declaration's annotations; `a` is none.
package b3

class g private constructor() {
    companion object {
        val a = g()
    }
}
