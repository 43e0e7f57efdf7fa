package app.ui;

import app.base.FunctionType;
import app.functions.Producer;
import app.intrinsics.FunctionAdapter;
import app.intrinsics.NullChecks;

public final class KeyWrapper implements FunctionAdapter {

    public final Producer value;

    public KeyWrapper(final Producer value2) {
        value = value2;
    }

    @Override public final FunctionType getFunction() {
        return value;
    }

    /**
     * Equality and hash depend only on the wrapped producer, so wrappers of the same producer are
     * interchangeable; value must not be null for hashCode.
     */
    @Override public final boolean equals(final Object other) {
        return other instanceof KeyWrapper && (other instanceof FunctionAdapter && NullChecks.same(value, ((FunctionAdapter) other).getFunction()));
    }

    @Override public final int hashCode() {
        return value.hashCode();
    }
}
