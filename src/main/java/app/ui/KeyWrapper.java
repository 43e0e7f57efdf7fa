/*
 * Adapts a Kotlin Function0 so that wrappers compare and hash by the function they hold, which
 * lets them serve as keys.
 */
package app.ui;

import app.intrinsics.FunctionAdapter;
import app.intrinsics.NullChecks;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class KeyWrapper implements FunctionAdapter {

    public final Function0 value;

    public KeyWrapper(final Function0 value) {
        this.value = value;
    }

    @Override public final Function getFunction() {
        return value;
    }

    @Override public final boolean equals(final Object other) {
        // Equal only to another KeyWrapper whose function matches under NullChecks.same.
        return other instanceof KeyWrapper && (other instanceof FunctionAdapter && NullChecks.same(value, ((FunctionAdapter) other).getFunction()));
    }

    @Override public final int hashCode() {
        return value.hashCode();
    }
}
