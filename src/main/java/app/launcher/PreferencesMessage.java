/*
 * A message type whose dispatch returns its shared default instance, a fresh instance or
 * descriptor objects, chosen by an integer code.
 */
package app.launcher;

public final class PreferencesMessage extends GeneratedMessageBase {
    private static final PreferencesMessage DEFAULT_INSTANCE = new PreferencesMessage();
    private int flags;
    private ExtraSettings extras;
    private String name = "";
    private String description = "";

    static {
        // The shared instance is registered once when the class loads, before any call to
        // getDefaultInstance.
        registerDefaultInstance(PreferencesMessage.class, DEFAULT_INSTANCE);
    }

    public static PreferencesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method) {
        // The codes start at 1, so method 1 maps to case 0. Codes 2, 7 and above, and codes below
        // 1, return null.
        int step = method - 1;
        switch (step) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new PreferencesMessage();
         case 4:
            return new DispatchTarget(6, null);
         case 5:
            return DEFAULT_INSTANCE;
        }
    }
}
