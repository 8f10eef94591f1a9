package com.model.creative.draggablegridviewpager;

import android.app.Activity;

/** The drawer's sort screen. */
public class DraggableGridViewPagerTestActivity extends Activity {
}
