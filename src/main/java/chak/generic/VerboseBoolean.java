/*
 * Pairs a boolean outcome with a message. The no-argument constructor means success with an empty
 * message.
 */
package chak.generic;

public class VerboseBoolean {
    public boolean bool = false;
    public String msg = "";

    public VerboseBoolean(boolean bool, String msg) {
        this.bool = bool;
        this.msg = msg;
    }

    public VerboseBoolean() {
        this(true, "");
    }

    public VerboseBoolean(boolean bool) {
        this(bool, "");
    }

    public boolean isEqual(VerboseBoolean vb) {
        // True only when both the flag and the message match; vb must not be null.
        return (this.bool == vb.bool) && this.msg.equals(vb.msg);
    }

    /**
     * Copies the argument's fields, not this object's.
     */
    public VerboseBoolean clone(VerboseBoolean vb) {
        return new VerboseBoolean(vb.bool, vb.msg);
    }
}
