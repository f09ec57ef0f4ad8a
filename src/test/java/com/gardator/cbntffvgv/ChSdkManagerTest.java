/*
 * Robolectric tests that launch testact, which builds ChSdkManager, and then drive its login view,
 * YSDK login and wake-up results, anti-addiction notices, payments, the exit and message dialogs,
 * and the permission screen. YSDKApi's scripting calls choose what the next service call reports.
 * Each test asserts on toasts, dialogs, shared preferences and the PayListener events it records.
 * Posted work is run by idling the main looper, except for displayMsg, which is polled.
 */
package com.gardator.cbntffvgv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.gardator.RequestPermActivity;
import com.gardator.mmgytmt.ChggManager;
import com.gardator.xinm.ExitListener;
import com.gardator.xinm.PayListener;
import com.tencent.tmgp.yybtestsdk.testact;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChSdkManagerTest {
    testact activity;
    ChSdkManager sdk;
    List<String> events = new ArrayList<String>();

    @Before
    public void launch() {
        // Clears the singletons and the one-time-init flag, so that this test's testact builds the
        // managers again instead of reusing the previous test's.
        ChSdkManager.instance = null;
        ChSdkManager.initOnce = false;
        ChggManager.instance = null;
        // Flag 0 is the one that the successful logins in these tests run with.
        YSDKApi.setNextLoginFlag(0);
        // setup() runs onCreate through onResume, so login has already started before each test
        // body.
        activity = Robolectric.buildActivity(testact.class).setup().get();
        sdk = ChSdkManager.getInstance();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    boolean loginViewShown() {
        // The view counts as shown only while frameLayout is attached to a parent.
        return sdk.frameLayout.getParent() != null;
    }

    /** Taps the QQ (0) or WeChat (1) button where the portrait login view draws it. */
    void tap(int button) {
        View loginView = sdk.frameLayout.getChildAt(0);
        // Scales a point from a 720x1280 layout: x is the middle, and y is 590 for QQ and 690 for
        // WeChat. On a 1080x1920 screen, WeChat is tapped at (540, 1035).
        float x = 360 * sdk.screenWidth / 720f;
        float y = (590 + 100 * button) * sdk.screenHeight / 1280f;
        loginView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        idle();
    }

    boolean calledBack() {
        // The login callback is seen only through its log line under the testact tag.
        return !ShadowLog.getLogsForTag("testact").isEmpty();
    }

    @Test
    public void tappingQQOrWeChatLogsInAndCallsBackLater() {
        for (int button = 0; button < 2; button++) {
            // The log is cleared each round so that the WeChat pass cannot see the QQ pass's
            // callback.
            ShadowLog.clear();
            sdk.showLoginView();
            tap(button);
            assertTrue(YSDKApi.isLoggedIn());
            assertFalse(loginViewShown());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("登录成功oppenid:"));
            // tap already ran the tasks that were due at once. The callback has not arrived 1400
            // ms later but has by 1600 ms, so it is posted with a delay inside that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
            assertFalse(calledBack());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(calledBack());
        }
    }

    @Test
    public void failedLoginLogsOutAsItsFlagSays() {
        tap(0);
        // 1002 logs the player out with a toast and leaves the login view hidden, while 3103 below
        // logs out and puts the view back.
        YSDKApi.setNextLoginFlag(1002);
        sdk.login(0);
        idle();
        assertFalse(YSDKApi.isLoggedIn());
        assertEquals("QQ登录失败，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(loginViewShown());

        sdk.login(1);
        idle();
        YSDKApi.setNextLoginFlag(3103);
        sdk.login(1);
        idle();
        assertFalse(YSDKApi.isLoggedIn());
        assertTrue(loginViewShown());
    }

    @Test
    public void wakeUpsAndTheRegisterWindowBringTheLoginViewBack() {
        tap(0);
        // 3302 leaves the view hidden, 3303 shows it but keeps the login, and 3301 shows it and
        // logs out.
        YSDKApi.sendWakeup(3302);
        idle();
        assertFalse(loginViewShown());
        YSDKApi.sendWakeup(3303);
        idle();
        assertTrue(loginViewShown());
        assertTrue(YSDKApi.isLoggedIn());

        tap(0);
        YSDKApi.sendWakeup(3301);
        idle();
        assertTrue(loginViewShown());
        assertFalse(YSDKApi.isLoggedIn());

        tap(0);
        // Closing the register window also brings the view back.
        YSDKApi.closeRegisterWindow();
        idle();
        assertTrue(loginViewShown());
    }

    @Test
    public void antiAddictionNoticeShowsOnlyForRetZeroAndCanLogOut() {
        tap(0);
        AntiAddictRet ret = new AntiAddictRet();
        // A nonzero ret is dropped before any dialog is built.
        ret.ret = 1;
        ret.title = "skipped";
        YSDKApi.sendAntiAddictNotice(ret, false);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ret.ret = 0;
        ret.type = AntiAddictRet.TYPE_LOGOUT;
        ret.title = "休息一下";
        ret.content = "time is up";
        YSDKApi.sendAntiAddictNotice(ret, true);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("休息一下", shadowOf(dialog).getTitle().toString());
        assertEquals("time is up", shadowOf(dialog).getMessage().toString());
        assertTrue(YSDKApi.isLoggedIn());
        // Pressing the button is what logs the player out; they stay logged in while the notice is
        // showing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(YSDKApi.isLoggedIn());
    }

    /**
     * Records each result as its kind plus the id that mcpay was given, so the order of callbacks
     * can be compared as one string.
     */
    PayListener payListener() {
        return new PayListener() {
            @Override
            public void onSuccess(int id) {
                events.add("success " + id);
            }

            @Override
            public void onCancel(int id) {
                events.add("cancel " + id);
            }

            @Override
            public void onFalse(int id) {
                events.add("false " + id);
            }
        };
    }

    @Test
    public void payReportsTheServiceResult() {
        YSDKApi.setNextPayResult(0, 0);
        sdk.mcpay(1, 6f, "gold", payListener());
        idle();
        // The price is passed on multiplied by ten: 6f becomes 60 here and 0.5f becomes 5 below.
        assertEquals(60, YSDKApi.lastPayItem.price);
        assertEquals("gold", YSDKApi.lastPayItem.name);
        // The app icon is handed over as encoded image bytes that decode to a bitmap 64 pixels
        // wide.
        Bitmap icon = BitmapFactory.decodeByteArray(YSDKApi.lastAppResData, 0, YSDKApi.lastAppResData.length);
        assertEquals(64, icon.getWidth());

        // Results by setting: (0,0) gives success, (0,1) cancel and (0,2) false, and after (1,0)
        // both of the last two orders end in onFalse.
        YSDKApi.setNextPayResult(0, 1);
        sdk.mcpay(2, 0.5f, "gem", payListener());
        idle();
        assertEquals(5, YSDKApi.lastPayItem.price);
        YSDKApi.setNextPayResult(0, 2);
        sdk.mcpay(2, 0.5f, "gem", payListener());
        YSDKApi.setNextPayResult(1, 0);
        sdk.mcpay(2, 0.5f, "gem", payListener());
        sdk.mcpay(1, 6f, "gold", payListener());
        // One idle covers three orders, and the events still arrive in the order mcpay was called.
        idle();
        assertEquals("[success 1, cancel 2, false 2, false 2, false 1]", events.toString());
    }

    @Test
    public void savedOrderIsPlacedAgain() {
        YSDKApi.setNextPayResult(0, 0);
        sdk.mcpay(3, 1f, "pack", payListener());
        idle();
        // Cleared so that the assertion below proves the replay placed a new order.
        YSDKApi.lastPayItem = null;
        YSDKApi.setNextPayResult(0, 0);
        // A positive click replays the saved order for id 3 with the same item name, which gives a
        // second success.
        new SaveIdAndOrderListener(sdk, 3).onClick(null, DialogInterface.BUTTON_POSITIVE);
        idle();
        assertEquals("pack", YSDKApi.lastPayItem.name);
        assertEquals("[success 3, success 3]", events.toString());
        assertEquals(3, activity.getSharedPreferences(com.gardator.util.SPUtil.SP_NAME, 0).getInt("LDID", 0));
    }

    @Test
    public void exitAsksFirstAndCancelGoesBack() {
        sdk.exit(new ExitListener() {
            @Override
            public void onExit() {
                events.add("exit");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出", shadowOf(dialog).getMessage().toString());
        // The negative button reports onCancel only; onExit is not called.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("[cancel]", events.toString());
    }

    @Test
    public void displayMsgShowsAnErrorDialog() throws InterruptedException {
        sdk.displayMsg("disk full");
        AlertDialog dialog = null;
        // Polls up to 100 times at 20 ms, about two seconds of real time, instead of idling the
        // looper.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(20);
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertNotNull(dialog);
        assertEquals("disk full", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // An application window on the activity: a system-alert one needs the overlay right.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION, dialog.getWindow().getAttributes().type);
        // Because the dialog shares the activity window's token, it is attached to that activity.
        assertSame(activity.getWindow().getAttributes().token, dialog.getWindow().getAttributes().token);
    }

    @Test
    public void awardConfirmOpensThePermissionScreen() {
        new AwardConfirmListener(sdk, activity).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(sdk.isaward);
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RequestPermActivity.class.getName(), next.getComponent().getClassName());

        RequestPermActivity perm = Robolectric.buildActivity(RequestPermActivity.class, next).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(perm).getLastRequestedPermission();
        // The screen asks for at least these two runtime permissions that the manifest declares.
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        assertFalse(perm.isFinishing());
        // An all-zero result array means every permission was granted, but any answer finishes the
        // screen.
        perm.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertTrue(perm.isFinishing());

        // Once everything is granted, nothing is missing, so a new screen requests nothing and
        // finishes in onCreate.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        perm = Robolectric.buildActivity(RequestPermActivity.class, next).setup().get();
        assertNull(shadowOf(perm).getLastRequestedPermission());
        assertTrue(perm.isFinishing());
    }
}
