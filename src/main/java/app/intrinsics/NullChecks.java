/*
 * Forwards each check to one Intrinsics call, putting the name or expression first in its own
 * signature and last in the call.
 */
package app.intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the names the app.ui classes call.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void notNullValue(final String expression, final Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void notNullParam(final String name, final Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void notNull(final Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean same(final Object first, final Object second) {
        // areEqual counts two nulls as equal and otherwise calls first.equals(second), so
        // same(null, null) is true.
        return Intrinsics.areEqual(first, second);
    }
}
