/*
 * Checks that DialogUtils.showSelf refuses null and dialogs without a live owner activity, and
 * that SPUtils boolean reads return the default until a value is put under that key.
 */
package com.tencent.tmgp.yybtestsdk.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    @Test
    public void showSelfShowsOnlyWithALiveOwner() {
        Activity owner = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(owner);
        assertFalse(DialogUtils.showSelf(null));
        // A dialog built from a live activity still fails here, because no owner activity has been
        // set on it yet.
        assertFalse(DialogUtils.showSelf(dialog));

        dialog.setOwnerActivity(owner);
        assertTrue(DialogUtils.showSelf(dialog));
        // Showing posts work to the main looper; idling runs it before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        Dialog late = new Dialog(owner);
        late.setOwnerActivity(owner);
        owner.finish();
        // Once the owner is finishing, a dialog that would otherwise pass is refused.
        assertFalse(DialogUtils.showSelf(late));
    }

    @Test
    public void booleansAreStoredByKey() {
        // Only a context is needed for SharedPreferences, so the activity is not set up.
        Activity context = Robolectric.buildActivity(Activity.class).get();
        assertTrue(SPUtils.getBoolean(context, SPUtils.KEY_PRIVACY, true));
        SPUtils.putBoolean(context, SPUtils.KEY_PRIVACY, false);
        assertFalse(SPUtils.getBoolean(context, SPUtils.KEY_PRIVACY, true));
        // A different key still returns its default, so the put only touched KEY_PRIVACY.
        assertTrue(SPUtils.getBoolean(context, SPUtils.KEY_YSDK_SUPPORT_NOTCH, true));
    }
}
