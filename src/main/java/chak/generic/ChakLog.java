package chak.generic;

import android.util.Log;

/**
 * Debug output is sent only while DEBUG is true; errors are always logged.
 */
public final class ChakLog {
    private static final boolean DEBUG = true;

    public static void d(String tag, String message) {
        if (DEBUG) 
            Log.d(tag, message);
    }
    
    // Prefixes the message with the method name
    public static void d(String tag, String methodName, String msg) {
        if (DEBUG) {
            Log.d(tag, "(" + methodName + ") - " + msg);
        }
    }

    // Logs only when the additional flag is set
    public static void d(String tag, boolean additionalDebugFlag, String msg) {
        // Calls the two-argument d, so both this flag and DEBUG must be true.
        if (additionalDebugFlag) d(tag, msg);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
