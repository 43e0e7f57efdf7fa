// Stand-in for outside code known only by this short name: a visitor of package fragments.
package A3

import a3.F_2

interface C_2 {
    fun Y(fragment: F_2, data: Any?): Any?
}
