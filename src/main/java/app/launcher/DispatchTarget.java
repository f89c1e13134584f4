/*
 * Gets its message from the default PreferencesMessage by method code 4, so each target holds its
 * own new mutable instance.
 */
package app.launcher;

/** A message builder; kind 6, the only one, builds a PreferencesMessage. */
public final class DispatchTarget {
    public final GeneratedMessageBase message;

    public DispatchTarget(int kind, Object unused) {
        this.message = (GeneratedMessageBase) PreferencesMessage.getDefaultInstance().dispatch(4);
    }
}
