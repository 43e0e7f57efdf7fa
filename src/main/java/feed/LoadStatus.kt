package feed

/**
 * The state of a list screen's data; bindStatus shows it on the status image.
 */
enum class LoadStatus { LOADING, ERROR, DONE }
