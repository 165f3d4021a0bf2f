package dialogdata;

/**
 * What a dialog's listener reaches its game through.
 */
public final class DialogBinding {
    /**
     * Typed Object; the reader casts it back to its own type.
     */
    public final Object holder;

    public DialogBinding(Object holder) {
        this.holder = holder;
    }
}
