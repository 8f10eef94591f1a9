/*
 * A text view for one ItemInfo, which it keeps as its tag. It shows the title, an optional
 * shortcut icon above it, and an unread count from BadgeListener.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

public class BubbleTextView extends TextView {
    BubbleTextView(Context context, ItemInfo info) {
        super(context);
        setTag(info);
        // The context must be a Launcher, or this cast throws ClassCastException.
        setTextColor(((Launcher)context).mItemTextColor);
        if(info instanceof ShortcutInfo && ((ShortcutInfo)info).iconBitmap != null) {
            setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), ((ShortcutInfo)info).iconBitmap), null, null);
        }
        applyUnread();
    }

    void applyUnread() {
        ItemInfo info = (ItemInfo)getTag();
        // Folders and other non-shortcut items have no component, so they always show a count of
        // 0.
        ComponentName componentName = info instanceof ShortcutInfo ? ((ShortcutInfo)info).intent.getComponent() : null;
        int count = componentName == null ? 0 : BadgeListener.getUnreadCount(componentName.getPackageName());
        // A title Mail with 3 unread shows "Mail (3)"; a count of 0 shows the bare title.
        setText(count > 0 ? info.title + " (" + count + ")" : info.title);
    }
}
