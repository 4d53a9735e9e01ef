/*
 * Minimal runtime checks that throw an unchecked RuntimeException when the condition fails, with
 * either the given message or a fixed default. isFalse is the mirror of isTrue.
 */
package chak.generic;

public class Assert {
    public static void isTrue(boolean bool, String msg) {
        if (!bool) throw new RuntimeException(msg);
    }

    public static void isTrue(boolean bool) {
        isTrue(bool, "Assert.isTrue() is false.");
    }

    public static void isFalse(boolean bool, String msg) {
        if (bool) throw new RuntimeException(msg);
    }

    public static void isFalse(boolean bool) {
        isFalse(bool, "Assert.isFalse() is true.");
    }
}
