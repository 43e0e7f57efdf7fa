package app.intrinsics;

import kotlin.Function;

/**
 * Wraps a Kotlin function, which it hands out so that wrappers compare by it.
 */
public interface FunctionAdapter {
    Function getFunction();
}
