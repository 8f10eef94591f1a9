package f.h.a.b;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class Analytics {
    public static void onEvent(Context context, String event, String value) {
        MobclickAgent.onEvent(context, event, value);
    }
}
