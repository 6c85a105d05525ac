package a3;

import android.util.Log;

/** Stand-in for the dashboard library's logger, which can't be had: writes to the debug log. */
public class a_2 {
    public static void a(String message) {
        Log.d("CandyBar", message);
    }
}
