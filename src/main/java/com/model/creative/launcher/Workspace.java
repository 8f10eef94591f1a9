package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class Workspace extends LinearLayout {
    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    View getViewForId(long id) {
        for(int i = 0; i < getChildCount(); i++) {
            if(((ItemInfo)getChildAt(i).getTag()).id == id) {
                return getChildAt(i);
            }
        }
        return null;
    }
}
