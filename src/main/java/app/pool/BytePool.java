package app.pool;

/**
 * A pool of byte arrays that a header parser may borrow from; the parsers here borrow none.
 */
public interface BytePool {
}
