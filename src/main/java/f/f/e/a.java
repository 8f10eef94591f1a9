package f.f.e;

import android.content.Context;
import android.preference.PreferenceManager;

/** Named preferences files; g names the default one. */
public class a {
    private final Context mContext;

    private a(Context context) {
        mContext = context;
    }

    public static a B(Context context) {
        return new a(context.getApplicationContext());
    }

    public static String g(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }

    public void z(String name, String key, String value) {
        mContext.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public void q(String name, String key, boolean value) {
        mContext.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
