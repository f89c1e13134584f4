/*
 * A plain holder whose three final fields are set once by the constructor; the array is kept as
 * passed, not copied, so later changes to it show through.
 */
package app.launcher;

/** The schema of a message: its default instance, the encoded field info and the field names. */
public final class RawMessageInfo {
    public final GeneratedMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
