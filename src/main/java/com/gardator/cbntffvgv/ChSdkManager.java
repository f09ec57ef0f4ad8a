/*
 * Adapts YSDKApi to the game's ChannelInterface. It forwards activity lifecycle calls, runs login
 * through a full-screen overlay, makes purchases through YSDKApi.buyGoods and shows a confirm-exit
 * dialog. A splash or login activity calls requestActivityOncreate first. That call initialises
 * the SDK, registers the user and anti-addiction listeners and measures the screen.
 * login(Activity, Callback) then shows the overlay, whose buttons call login(int). Results arrive
 * in userListener: after a non-visitor success it removes the overlay and runs loginCallback 1.5 s
 * later; on other flags it logs out and, for some flags, shows the overlay again. Every method
 * shares the mutable context field, which holds whichever activity was passed last.
 */
package com.gardator.cbntffvgv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gardator.util.ExitManager;
import com.gardator.util.SPUtil;
import com.gardator.xinm.ChannelInterface;
import com.gardator.xinm.ExitListener;
import com.gardator.xinm.PayListener;
import com.tencent.tmgp.mxcyxccjpd.R;
import com.tencent.tmgp.yybtestsdk.AppUtils;
import com.tencent.tmgp.yybtestsdk.utils.YSDKDemoApi;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;
import com.ui.Callback;
import com.ui.ClickListn;
import com.ui.MyCanvasView;
import com.ui.MyImageButton;
import com.ui.UiManager;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

/**
 * Process-wide singleton: the constructor overwrites instance, so getInstance returns the most
 * recently constructed object.
 */
public class ChSdkManager implements ChannelInterface {
    public static ChSdkManager instance;

    /**
     * Screen size in pixels, filled only on the first-activity branch of requestActivityOncreate.
     * LoginView compares the two values to choose its layout; while both are still 0 the
     * comparison is false and the portrait layout is used.
     */
    public float screenWidth;
    public float screenHeight;
    public Context applicationContext;
    /**
     * Current activity. Lifecycle forwards, mcpay, exit and the listener classes cast it to
     * Activity. activityInit, requestActivityOncreate and login overwrite it.
     */
    public Context context;
    /**
     * Last activity passed to requestActivityOncreate; while it is null, that method takes its
     * full SDK setup branch.
     */
    Activity mActivity;
    Activity loginActivity;
    /**
     * Read from the manifest meta-data key midasAppkey in activityInit and passed to buyGoods. It
     * keeps its initial value if the package lookup throws.
     */
    String midasAppkey = "";
    /**
     * Overlay holding the current LoginView. It is detached before a new one is shown and after a
     * successful real login.
     */
    FrameLayout frameLayout;
    /**
     * Created in the first activityInit call, so it is bound to that thread's Looper.
     */
    ReceiverHandler receiverHandler;

    /**
     * Set by login(Activity, Callback) and run 1500 ms after a successful non-visitor login.
     */
    Callback loginCallback;
    /**
     * Gates the delayed loginCallback call; it starts as true.
     */
    public boolean isLoginSuccess = true;
    /**
     * Static, so the one-time work in activityInit runs once per process even across manager
     * instances.
     */
    public static boolean initOnce;
    /**
     * Written by AwardConfirmListener (true) and AwardCancelListener (false).
     */
    public boolean isaward;

    /**
     * Arguments of the last mcpay call, kept so doOrder can replay the same purchase.
     */
    int orderId;
    float orderPrice;
    String orderName;
    PayListener orderListener;

    public ChSdkManager() {
        instance = this;
    }

    public static ChSdkManager getInstance() {
        if (instance == null) {
            instance = new ChSdkManager();
        }
        return instance;
    }

    @Override
    public void appInit(Application act) {
        applicationContext = act;
    }

    @Override
    public void activityInit(final Activity activity) {
        context = activity;

        if (!initOnce) {
            try {
                // GET_META_DATA is needed; without it appInfo.metaData is null.
                ApplicationInfo appInfo = activity.getPackageManager()
                        .getApplicationInfo(activity.getPackageName(),
                                PackageManager.GET_META_DATA);
                midasAppkey = appInfo.metaData.getString("midasAppkey");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            receiverHandler = new ReceiverHandler();

            initOnce = true;

            AppUtils.updateActivity(activity);
            // showLoginView reads this weak reference, so it must name a live activity before the
            // overlay is shown.
            YSDKDemoApi.sActivityRef = new WeakReference<Activity>(activity);
        }
    }

    /**
     * Prepares the SDK for a newly created activity. The first call creates the SDK, the UI helper
     * and the screen metrics; later calls only hand their launch intent to the SDK. Both paths
     * re-register the anti-addiction listeners.
     */
    public void requestActivityOncreate(Activity splashact) {
        System.out.println("===Activity mActivity==");
        context = splashact;
        YSDKApi.init(false);
        AppUtils.updateActivity((Activity) context);
        YSDKDemoApi.sActivityRef = new WeakReference<Activity>((Activity) context);

        // The main-activity class name comes from SPUtil under mainGame_Activity. When that key is
        // absent, a fixed class name is used instead.
        String mainact = SPUtil.getValue(context, "mainGame_Activity", null);
        System.out.println("mainact：" + mainact);
        if (mainact == null)
            mainact = "com.tencent.tmgp.yybtestsdk.testact";
        YSDKApi.setMainActivity(mainact);
        // With Activity's default equals, comparing an activity to this ChSdkManager is false. The
        // setup branch therefore runs only while mActivity is null, that is, on the first call.
        if (mActivity == null || mActivity.equals(this)) {
            YSDKApi.onCreate(splashact);
            YSDKApi.handleIntent(splashact.getIntent());
            System.out.println("===Activity mActivity;1111==");
            UiManager.getInstance().uiInit(splashact);
            WindowManager wm = (WindowManager) splashact.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;

            // Registering userListener here means login results only arrive once this first-call
            // branch has run.
            YSDKApi.setUserListener(userListener);
        } else {
            // Later activities only forward their intent, in the same way as onNewIntentInvoked.
            YSDKApi.handleIntent(splashact.getIntent());
            System.out.println("===Activity mActivity;000==");
            System.out.println(splashact.getIntent().toString());
        }
        // Assigned after the branch test, so the next call takes the else path.
        mActivity = splashact;
        Log.d("=======login========", "login");

        // Both anti-addiction listeners are registered again on every call, replacing the previous
        // ones.
        YSDKApi.setAntiRegisterWindowCloseListener(registerWindowCloseListener);
        YSDKApi.setAntiAddictListener(new AntiAddictListener() {
            @Override
            public void onTimeLimitNotify(AntiAddictRet ret) {
                // Only notifications with ret == 0 are passed to YSDKDemoApi.executeInstruction;
                // any other value is dropped.
                if (ret.ret != 0) {
                    return;
                }
                YSDKDemoApi.executeInstruction(ret);
            }

            @Override
            public void onLoginLimitNotify(AntiAddictRet ret) {
                if (ret.ret != 0) {
                    return;
                }
                YSDKDemoApi.executeInstruction(ret);
            }
        });
    }

    /**
     * Entry from the game's login screen. It points context and the weak activity reference at
     * loginact so the overlay attaches there, then stores the callback and shows the overlay.
     */
    public void login(Activity loginact, Callback lc) {
        loginActivity = loginact;
        context = loginact;
        AppUtils.updateActivity((Activity) context);
        YSDKDemoApi.sActivityRef = new WeakReference<Activity>((Activity) context);
        loginCallback = lc;
        showLoginView();
    }

    /**
     * Replaces any existing overlay: it detaches the old frameLayout, then adds a new FrameLayout
     * holding a LoginView to the activity in YSDKDemoApi.sActivityRef. That reference must still
     * hold an activity, or the calls on it throw.
     */
    public void showLoginView() {
        // The old overlay is removed only when it exists and is still attached. The two empty
        // branches cover null and already detached.
        if (frameLayout == null) {
        } else if (frameLayout.getParent() == null) {
        } else {
            ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
        }

        Context mContext = YSDKDemoApi.sActivityRef.get();
        // Overlay is sized to the default display's height and width, so it covers the activity's
        // content.
        int h = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
        int w = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        frameLayout = new FrameLayout(mContext);
        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(w, h);
        frameLayout.setLayoutParams(vlp);
        frameLayout.addView(new LoginView(mContext));
        ((Activity) mContext).addContentView(frameLayout, vlp);
    }

    @Override
    public void onResume() {
        YSDKApi.onResume((Activity) context);
    }

    @Override
    public void onPause() {
        YSDKApi.onPause((Activity) context);
    }

    @Override
    public void onDestroy() {
        // Anti-addiction play time is ended before the SDK is told the activity is destroyed.
        YSDKApi.setAntiAddictGameEnd();
        YSDKApi.onDestroy((Activity) context);
    }

    public void login() {
    }

    /**
     * 0 selects ePlatform.QQ and any other value ePlatform.WX. The result arrives later in
     * userListener.OnLoginNotify.
     */
    public void login(int itype) {
        System.out.println("==login==" + itype);
        if (itype == 0) {
            YSDKApi.login(ePlatform.QQ);
        } else {
            YSDKApi.login(ePlatform.WX);
        }
    }

    /**
     * Shows the error dialog from its own looper thread; its button ends the process.
     */
    public void displayMsg(String msg) {
        new ErrorDialogThread(this, msg).start();
    }

    @Override
    public void mcpay(final int id, float price, String goodItem, final PayListener psif) {
        orderId = id;
        orderPrice = price;
        orderName = goodItem;
        orderListener = psif;
        // The purchase always uses zone "1" and item id "G1", whatever id is passed in.
        String zoneId = "1";
        PayItem item = new PayItem();
        item.id = "G1";
        item.name = goodItem;
        item.desc = goodItem;
        // price is multiplied by 10 and truncated by the int cast, not rounded. For example, 6.0
        // gives 60, and 0.99 gives 9.9, which becomes 9.
        item.price = (int) (price * 10);
        item.num = 1;
        // Encodes an app drawable as PNG and sends the bytes as the item's image. The quality
        // value 100 has no effect for lossless PNG.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.sample_yuanbao);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] appResData = baos.toByteArray();
        String ysdkExt = "ysdkExt";
        String midasExt = "midasExt";
        System.out.println("buyGoods:" + false + ",zoneId:" + zoneId + "item");
        YSDKApi.buyGoods(false, zoneId, item, midasAppkey, appResData, midasExt, ysdkExt,
                new com.tencent.ysdk.module.pay.PayListener() {
                    @Override
                    public void OnPayNotify(PayRet ret) {
                        System.out.println(ret.toString());
                        // A nonzero ret.ret is reported as failure, whatever payState holds.
                        if (ret.ret == 0) {
                            System.out.println(ret.msg);
                            // payState 0 calls onSuccess, 1 calls onCancel, and -1 and 2 call
                            // onFalse. Any other state calls nothing, so psif gets no result.
                            switch (ret.payState) {
                                case 0:
                                    psif.onSuccess(id);
                                    break;
                                case 1:
                                    psif.onCancel(id);
                                    break;
                                case -1:
                                    psif.onFalse(id);
                                    break;
                                case 2:
                                    psif.onFalse(id);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            System.out.println(ret.msg);
                            psif.onFalse(id);
                        }
                    }
                });
    }

    /**
     * Replays the last mcpay arguments. Before any mcpay call, these are 0, 0, null and null.
     * SaveIdAndOrderListener uses this to retry an order.
     */
    public void doOrder() {
        mcpay(orderId, orderPrice, orderName, orderListener);
    }

    public void exitGame(final ExitListener egif) {
        System.out.println("oppo=========onExit");
    }

    /**
     * Login overlay drawn on a fixed canvas: 1280x720 when the measured width exceeds the height,
     * 720x1280 otherwise. Each orientation has its own background image and button positions.
     */
    class LoginView extends MyCanvasView {

        public LoginView(Context context) {
            super(context);
            MyImageButton bt1;
            MyImageButton bt2;
            MyImageButton bt3;
            if (screenWidth > screenHeight) {
                setWH(1280, 720);
                // bt1 is a background image at the origin and is added before the two login
                // buttons.
                bt1 = new MyImageButton(context, "bantouming_img.png", 0, 0);
                this.addImageButton(bt1);

                bt2 = new MyImageButton(context,
                        "login.png", 510, 250);

                bt3 = new MyImageButton(context,
                        "login2.png", 510, 350);
            } else {
                setWH(720, 1280);
                bt1 = new MyImageButton(context, "bantouming_1.png", 0, 0);
                this.addImageButton(bt1);
                bt2 = new MyImageButton(context,
                        "login.png", 230, 550);

                bt3 = new MyImageButton(context,
                        "login2.png", 230, 650);
            }


            // Tapping the background only logs.
            bt1.setOnClickListen(new ClickListn() {
                @Override
                public void onclick() {
                    System.out.println("==click==");
                }

            });

            this.addImageButton(bt2);
            this.addImageButton(bt3);
            bt2.setOnClickListen(new ClickListn() {
                @Override
                public void onclick() {
                    // Left-hand button: login(0), which uses ePlatform.QQ.
                    ChSdkManager.this.login(0);
                }
            });

            bt3.setOnClickListen(new ClickListn() {
                @Override
                public void onclick() {
                    // Second button: login(1), which uses ePlatform.WX.
                    ChSdkManager.this.login(1);
                }
            });
        }

    }

    /**
     * A message with what == 1 finishes the context activity and ends the process; other codes do
     * nothing beyond the base handling.
     */
    class ReceiverHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    ((Activity) context).finish();
                    System.exit(0);

            }
        }

    }

    @Override
    public void more() {
    }

    @Override
    public void exit(final ExitListener egif) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("tui chu");
                new AlertDialog.Builder(context)
                        .setMessage("确定退出")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                egif.onExit();
                                ExitManager.getInstance().exit();
                                System.exit(0);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                egif.onCancel();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void doQuery(PayListener psif) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        YSDKApi.onStop((Activity) context);
    }

    @Override
    public void onNewIntentInvoked(Intent intent) {
        YSDKApi.handleIntent(intent);
    }

    /**
     * These overloads act on the activity passed in, not on the context field.
     */
    public void onResume(Activity context) {
        System.out.println("==========testact2===onResume=====");
        YSDKApi.onResume(context);
    }

    public void onPause(Activity context) {
        YSDKApi.onPause(context);
    }

    @Override
    public void onRestart() {
        YSDKApi.onRestart((Activity) context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to the SDK, whatever its request code.
        YSDKApi.onActivityResult(requestCode, resultCode, data);
        System.out.println("=======onActivityResult=========");
    }

    /**
     * When the anti-addiction registration window closes, the login overlay is shown again.
     */
    private AntiRegisterWindowCloseListener registerWindowCloseListener = new AntiRegisterWindowCloseListener() {
        @Override
        public void onWindowClose() {
            showLoginView();
        }
    };


    /**
     * Receives wake-up, relation and login results once requestActivityOncreate has registered it.
     */
    private UserListener userListener = new UserListener() {
        @Override
        public void OnWakeupNotify(WakeupRet ret) {
            Log.d("=======ul========", ret.toString());
            Log.d("YSDK_DEMO:", "called");
            Log.d("YSDK_DEMO:", "flag:" + ret.flag);
            Log.d("YSDK_DEMO:", "msg:" + ret.msg);
            Log.d("YSDK_DEMO:", "platform:" + ret.platform);
            Log.d("YSDK_DEMO:", "oppenid:" + ret.open_id);
            Log.d("YSDK_DEMO:", ret.toString());
            // 3302 does nothing. 3303 shows the overlay again without logging out. 3301 and every
            // other flag log out first, then show the overlay.
            if (3302 == ret.flag) {
            } else if (ret.flag == 3303) {
                Log.d("YSDK_DEMO:", "diff account");
                showLoginView();
            } else if (ret.flag == 3301) {
                Log.d("YSDK_DEMO:", "need login");
                YSDKApi.logout();
                showLoginView();
            } else {
                Log.d("YSDK_DEMO:", "logout");
                YSDKApi.logout();
                showLoginView();
            }

        }

        @Override
        public void OnRelationNotify(UserRelationRet ret) {
            System.out.println("ret.flag:" + ret.flag);
            // Flags 0 and 1001 to 2004 only log. 3100, 3101 and any unlisted flag show the login
            // overlay again.
            switch (ret.flag) {
                case 0:
                    System.out.println("登录成功");
                    break;
                case 1001:
                    System.out.println("用户取消授权，请重试");
                    break;
                case 1002:
                    System.out.println("QQ登录失败，请重试");
                    break;
                case 1003:
                    System.out.println("QQ登录异常，请重试");
                    break;
                case 1004:
                    System.out.println("手机未安装手Q，请安装后重试");
                    break;
                case 1005:
                    System.out.println("手机手Q版本太低，请升级后重试");
                    break;
                case 2000:
                    System.out.println("手机未安装微信，请安装后重试");
                    break;
                case 2001:
                    System.out.println("手机微信版本太低，请升级后重试");
                    break;
                case 2002:
                    System.out.println("用户取消授权，请重试");
                    break;
                case 2003:
                    System.out.println("用户拒绝了授权，请重试");
                    break;
                case 2004:
                    System.out.println("微信登录失败，请重试");
                    break;
                case 3100:
                    System.out.println("您尚未登录或者之前的登录已过期，请重试");
                    showLoginView();
                    break;
                case 3101:
                    System.out.println("您的账号没有进行实名认证，请实名认证后重试");
                    showLoginView();
                    break;
                default:
                    showLoginView();
                    break;

            }
        }

        @Override
        public void OnLoginNotify(UserLoginRet ret) {
            System.out.println("===----==" + ret.toString());
            Log.d("YSDK_DEMO:", "called");
            Log.d("YSDK_DEMO:", "ret.flag" + ret.flag);

            Log.d("YSDK_DEMO:", ret.toString());
            System.out.println("===---------==");


            // Fixed role info is reported on every login notification, before the flag is checked.
            YSDKApi.reportGameRoleInfo("zoneId", "zoneName", "roleId", "roleName", 9, 9, 9, null);


            switch (ret.flag) {
                case 0:
                    // In visitor state the overlay stays up and loginCallback is not run.
                    if (YSDKApi.isVisitorState()) {
                        System.out.println("体验模式");
                    } else {
                        // Real login: start anti-addiction timing, remove the overlay, toast the
                        // open_id, then run loginCallback after 1500 ms.
                        YSDKApi.setAntiAddictGameStart();
                        if (frameLayout == null) {

                        } else if (frameLayout.getParent() == null) {

                        } else {
                            ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
                        }
                        System.out.println("登录成功");
                        Toast.makeText(context, "登录成功" + "oppenid:" + ret.open_id, Toast.LENGTH_LONG).show();
                        System.out.println(ret.open_id);
                        // new Handler() binds to the calling thread's Looper, so this must run on
                        // a thread that has one. loginCallback must already be set by
                        // login(Activity, Callback).
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (!isLoginSuccess) {
                                } else {
                                    loginCallback.doCallBack();
                                }

                            }
                        }, 1500);

                    }
                    break;
                case 1001:
                    System.out.println("用户取消授权，请重试");
                    YSDKApi.logout();
                    break;
                case 1002:
                    Toast.makeText(context, "QQ登录失败，请重试", Toast.LENGTH_LONG).show();
                    YSDKApi.logout();
                    break;
                case 1003:
                    System.out.println("QQ登录异常，请重试");
                    // Flags 1003 and 2001 log out through YSDKDemoApi.userLogout instead of
                    // YSDKApi.logout.
                    YSDKDemoApi.userLogout();
                    break;
                case 1004:
                    System.out.println("手机未安装手Q，请安装后重试");
                    YSDKApi.logout();
                    break;
                case 1005:
                    System.out.println("手机手Q版本太低，请升级后重试");
                    YSDKApi.logout();
                    break;
                case 2000:
                    System.out.println("手机未安装微信，请安装后重试");
                    YSDKApi.logout();
                    break;
                case 2001:
                    System.out.println("手机微信版本太低，请升级后重试");
                    YSDKDemoApi.userLogout();
                    break;
                case 2002:
                    System.out.println("用户取消授权，请重试");
                    YSDKApi.logout();
                    break;
                case 2003:
                    System.out.println("用户拒绝了授权，请重试");
                    Toast.makeText(context, "用户拒绝了授权，请重试\"", Toast.LENGTH_LONG).show();
                    YSDKApi.logout();
                    break;
                case 2004:
                    System.out.println("微信登录失败，请重试");
                    YSDKApi.logout();
                    break;
                case 3100:
                    System.out.println("您尚未登录或者之前的登录已过期，请重试");
                    YSDKApi.logout();
                    break;
                case 3101:
                    System.out.println("您的账号没有进行实名认证，请实名认证后重试");
                    YSDKApi.logout();
                    break;
                // Among the failure flags, only 3103 and unlisted flags also show the overlay
                // again; the others only log out.
                case 3103:
                    System.out.println("您的账号没有进行实名认证，请完成实名认证后重试");
                    YSDKApi.logout();
                    showLoginView();
                    break;
                case 3104:
                    System.out.println("免登录校验失败，请重启重试");
                    YSDKApi.logout();
                    break;
                default:
                    YSDKApi.logout();
                    showLoginView();
                    break;
            }

        }

    };
}
