package o7;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Stand-in for the dashboard library's database helper, which can't be had: one shared instance. */
public class a_2 extends SQLiteOpenHelper {
    private static a_2 instance;

    private a_2(Context context) {
        super(context, "candybar_database", null, 1);
    }

    public static synchronized a_2 o0(Context context) {
        if (instance == null) {
            instance = new a_2(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Closes the open connection. */
    public void Q() {
        close();
    }
}
