/*
 * Keeps one default message for each class, plus the dispatch contract that subclasses answer.
 */
package app.launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. dispatch answers the method codes: 1 is initialized, 2 sets that,
 * 3 the schema, 4 a new mutable instance, 5 a builder, 6 the default instance, 7 the parser.
 */
public abstract class GeneratedMessageBase {
    /**
     * A concurrent map, so registration from different threads is allowed; a second put for a
     * class replaces the first.
     */
    static final Map<Class<?>, GeneratedMessageBase> defaultInstances = new ConcurrentHashMap<>();

    protected static <T extends GeneratedMessageBase> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dispatch(int method);
}
