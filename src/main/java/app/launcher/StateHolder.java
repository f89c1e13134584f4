/*
 * Holds one LauncherState and forwards each StateChange to it through apply.
 */
package app.launcher;

public final class StateHolder {
    public final LauncherState value;

    public StateHolder(LauncherState state) {
        this.value = state;
    }

    public void apply(StateChange change) {
        value.apply(change);
    }
}
