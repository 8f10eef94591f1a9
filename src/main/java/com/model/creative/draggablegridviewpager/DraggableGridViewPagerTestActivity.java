/*
 * An Activity subclass with no members of its own, so it behaves as a default Activity.
 */
package com.model.creative.draggablegridviewpager;

import android.app.Activity;

public class DraggableGridViewPagerTestActivity extends Activity {
}
