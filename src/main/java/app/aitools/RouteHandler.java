package app.aitools;

/**
 * Base of the record caches in this package. SearchRecordCache keeps its files through its own
 * static methods, so nothing here is inherited.
 */
public abstract class RouteHandler {
}
