package f.f.e;

import android.content.Context;
import android.preference.PreferenceManager;

public class Prefs {
    private final Context mContext;

    private Prefs(Context context) {
        mContext = context;
    }

    public static Prefs get(Context context) {
        return new Prefs(context.getApplicationContext());
    }

    public static String defaultName(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }

    public void putString(String name, String key, String value) {
        mContext.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public void putBoolean(String name, String key, boolean value) {
        mContext.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
