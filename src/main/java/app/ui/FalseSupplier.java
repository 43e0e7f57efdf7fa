/*
 * Kotlin no-argument function that answers Boolean.FALSE for every mode, with two shared instances
 * for modes 0 and 1.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {

    public static final FalseSupplier NONE = new FalseSupplier(0);
    public static final FalseSupplier DEFAULT = new FalseSupplier(1);

    public final int mode;

    public FalseSupplier(final int mode) {
        // Arity 0 tells the Kotlin runtime that this lambda takes no arguments.
        super(0);
        this.mode = mode;
    }

    @Override public final Object invoke() {
        switch (mode) {
            case 0: return Boolean.FALSE;
            default: return Boolean.FALSE;
        }
    }
}
