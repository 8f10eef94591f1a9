package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

/** An item's view: its title, its edited icon, its unread count and the launcher's text colour. */
public class BubbleTextView extends TextView {
    public BubbleTextView(Context context, ItemInfo info) {
        super(context);
        setTag(info);
        setTextColor(((Launcher)context).mItemTextColor);
        if(info instanceof ShortcutInfo && ((ShortcutInfo)info).iconBitmap != null) {
            setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), ((ShortcutInfo)info).iconBitmap), null, null);
        }
        applyUnread();
    }

    String getPackageName() {
        ItemInfo info = (ItemInfo)getTag();
        ComponentName componentName = info instanceof ShortcutInfo ? ((ShortcutInfo)info).intent.getComponent() : null;
        return componentName == null ? null : componentName.getPackageName();
    }

    void applyUnread() {
        String title = ((ItemInfo)getTag()).title;
        int count = BadgeListener.getUnreadCount(getPackageName());
        setText(count > 0 ? title + " (" + count + ")" : title);
    }
}
