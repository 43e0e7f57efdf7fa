// Stand-in for outside code known only by this short name: a declaration's source; `a` is none.
package a3

class Q_2 private constructor() {
    companion object {
        val a = Q_2()
    }
}
