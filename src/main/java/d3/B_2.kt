package d3

import a3.A_2
import a3.F_2
import a3.Q_2
import A3.C_2
import z3.c

abstract class B_2(module: A_2, fqName: c) : n_2(module, b3.g.a, fqName.g(), a3.Q_2.a), F_2  {
    val g_2: c = fqName
    /**
     * The string is built once at construction and is what toString returns.
     */
    val h = "package $fqName of $module"

    final override fun p_4(): A_2 {
        return super.p_4() as A_2
    }

    /**
     * Double dispatch: the visitor's Y is called with this package.
     */
    final override fun A0(visitor: C_2, data: Any?): Any? {
        return visitor.Y(this, data)
    }

    override fun toString() = h

    override fun f(): Q_2 = a3.Q_2.a
}
