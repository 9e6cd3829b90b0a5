/*
 * Hosts the Unity player and connects it to the Matrix game-center SDK for login, logout and
 * payment, and to UMGameAgent for analytics. Unity-facing methods such as doUnityBuy, doUnityLogin
 * and doUnityLogout post their work to the UI thread. A purchase with no known user id starts a
 * login first. The login callback parses the access token and user, asks an app server for the
 * user id through QihooUserInfoTask, and then replays the stored purchase. Payment results reach
 * mPayCallback, which updates the static token flags and posts the result code to mHandlerMsg,
 * which saves it under the "gameBuyState" key through NStorage for Unity to poll.
 */
package com.wellator.nineballpool;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.wellator.unitysdk.payment.QihooPayInfo;
import com.wellator.unitysdk.utils.NStorage;
import com.wellator.unitysdk.utils.QihooUserInfo;
import com.wellator.unitysdk.utils.QihooUserInfoListener;
import com.wellator.unitysdk.utils.QihooUserInfoTask;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UnitySDKActivity extends UnityPlayerActivity {
	
	private static final String TAG = "UnitySDKActivity";
	
	/**
	 * Storage key used by every read and write of the last payment status. Stored values are
	 * result codes as strings, or "-1000" when no result has been recorded.
	 */
	private final String GAME_BUY_STATE = "gameBuyState";
	/**
	 * These three fields hold the pending purchase. doUnityBuy sets all three, and getQihooPay
	 * sets the product id and name. getUserInfo reads them back to resume the purchase after
	 * login.
	 */
	private String mProductId;
	private String mCoinz;
	private String mMoney;
	
	
    /*
     * 360帐号信息
     */
    protected QihooUserInfo mQihooUserInfo = new QihooUserInfo();
    /**
     * Access token from the latest login result. It is null when the result had none, and then no
     * user-info request is made.
     */
    protected String mAccessToken = null;
    protected boolean mIsLandscape;

    /**
     * Static, so these flags are shared by every instance of the activity. mPayCallback clears one
     * of them on its matching error code, while getUserInfo and the codes -2 to 1 set both back to
     * true. doSdkPay refuses to pay while either flag is false.
     */
    protected static boolean isAccessTokenValid = true;
    protected static boolean isQTValid = true;
    /**
     * 是否以离线方式进入游戏
     */
    private boolean mIsInOffline = false;
    /**
     * Set in onCreate and passed to the analytics resume and pause calls.
     */
    private Context mContext;
    
    /**
     * 更新玩家信息
     */
    public void onGotUserInfo(final QihooUserInfo qihooInfo) {
        // Replaces the current user as a whole. setbuyInfo treats the player as logged in only
        // when this object carries a non-empty id.
        mQihooUserInfo = qihooInfo;
    }

    /**
     * 2.获取Token成功后调用此函数获取用户标识信息
     * 
     * @param info 登录结果中解析出的用户信息
     */
    private void getUserInfo(final QihooUserInfo info) {
        // A new login clears any token problem that earlier payment results recorded.
        isAccessTokenValid = true;
        isQTValid = true;
        final QihooUserInfoTask userInfoTask = QihooUserInfoTask.newInstance();
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setTitle("提示");
        pd.setMessage("正在请求应用服务器,请稍候……");
        pd.setCancelable(true);
        // Cancelling the progress dialog, for example with the back key, also cancels the pending
        // request task.
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != userInfoTask) {
                    userInfoTask.doCancel();
                }
            }
        });
        pd.show();

        userInfoTask.doRequest(this, mAccessToken,
                Matrix.getAppKey(this), new QihooUserInfoListener() {
                    @Override
                    public void onGotUserInfo(QihooUserInfo userInfo) {
                        // The dialog is dismissed first so that it closes on both the failure path
                        // and the success path.
                        pd.dismiss();
                        if (userInfo == null || !userInfo.isValid()) {
                            Toast.makeText(UnitySDKActivity.this, "从应用服务器获取用户信息失败", Toast.LENGTH_LONG).show();
                        } else {
                        	// Only the id from the server is copied onto the user parsed from the
                        	// login result, so the name and avatar keep their login values. The
                        	// stored purchase is then replayed. Because mQihooUserInfo now has an
                        	// id, setbuyInfo goes straight to payment and does not log in again.
                        	info.setId(userInfo.getId());
                            UnitySDKActivity.this.onGotUserInfo(info);
                        	setbuyInfo(mMoney,mCoinz,mProductId);
                        }
                    }
                });
    }

    /*
     * 返回登录结果的展示文本：AccessToken 和 QihooUserInfo 的 json 串
     */
    protected String getLoginResultText() {
        // Returns an empty string when no valid user is held. It also stays empty if building the
        // JSON throws, because result is assigned only at the end.
        String result = "";
        try {
            if (mQihooUserInfo != null && mQihooUserInfo.isValid()) {
                JSONObject joUserInfo = new JSONObject();
                JSONObject joUserInfoData = new JSONObject();
                joUserInfo.put("data", joUserInfoData);
                joUserInfoData.put("name", mQihooUserInfo.getName());
                joUserInfoData.put("id", mQihooUserInfo.getId());
                joUserInfoData.put("avatar", mQihooUserInfo.getAvatar());
                joUserInfo.put("error_code", 0);
                result = "TokenInfo=" + mAccessToken + "\n\n" + "QihooUserInfo=" + joUserInfo.toString();
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return result;
    }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mContext = this;

        // The SDK and the payment handler are set up before analytics. The handler must exist
        // before mPayCallback posts its first result to it.
        initSDK();
        upHandlerMsg();//支付信息
        
        //友盟统计部分，需要在onCreate中添加的内容
        UMGameAgent.setDebugMode(true);
        UMGameAgent.init(this);
        UMGameAgent.setPlayerLevel(1);
	}

	/**
     * SDK初始化
     */
    private void initSDK() {
        Matrix.init(this);
    }
    //支付状态的回调信息
    private Handler mHandlerMsg;
    public void upHandlerMsg() {
    	// Created in onCreate, so it is bound to the main thread's looper and handleMessage runs
    	// there.
    	mHandlerMsg = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Every code is stored first, so codes without a case, such as 4010201, are still
				// saved. The listed cases store the same value again; -1 also shows a cancel toast
				// and 0 a success toast. Example: msg.what 0 stores "0" and shows the success
				// toast.
				SetGameBuyinfoS(msg.what + "");
				switch (msg.what) {
				case -2:
					SetGameBuyinfoS("-2");
					break;
				case -1:
					// 支付取消
					SetGameBuyinfoS("-1");
					Toast.makeText(UnitySDKActivity.this, "支付取消", Toast.LENGTH_SHORT)
							.show();
					break;

				case 0:
					// 支付成功
					SetGameBuyinfoS("0");
					Toast.makeText(UnitySDKActivity.this, "支付成功", Toast.LENGTH_SHORT)
							.show();
					break;

				case 1:
					SetGameBuyinfoS("1");
					break;
				}
				Log.i(TAG, " log to " + GAME_BUY_STATE + msg.what);
			}
		};
   }
    
    //友盟的统计部分，需要在onResume 和 onPause 中添加的内容
    @Override
    protected void onResume() {
    	super.onResume();
    	// Analytics session tracking, paired with the call in onPause.
    	UMGameAgent.onResume(mContext);
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	UMGameAgent.onPause(mContext);
    }


	// ------------登录---------------------------------------------
	/**
     * 登录执行函数
     * 
     * @param isLandScape
     *            登录界面是否为横屏
     */
    protected void doSdkLogin(final boolean isLandScape) {
        // Clearing the offline flag means checkLoginInfo will require a valid user. The login
        // result arrives later in mLoginCallback.
        mIsInOffline = false;
        Intent intent = getLoginIntent(isLandScape);
        Matrix.execute(this, intent, mLoginCallback);
    }

    /**
     * 获取登陆参数
     * 
     * @param isLandScape
     *            登录界面是否为横屏
     * @return 拼装好参数的Intent
     */
    private Intent getLoginIntent(final boolean isLandScape) {
        // ContainerActivity reads these extras. This login runs with the close icon hidden and
        // offline login turned off.
        Intent intent = new Intent(this, ContainerActivity.class);
        /* 界面相关参数，360SDK界面是否以横屏显示。 */
        intent.putExtra("screen_orientation", isLandScape);
        /* 必需参数，使用360SDK的登录模块。 */
        intent.putExtra("function_code", 257);
        /* 界面相关参数，是否显示关闭按钮。 */
        intent.putExtra("login_show_close_icon", false);
        /* 界面相关参数，是否支持离线登录。 */
        intent.putExtra("support_offline", false);
        /* 界面相关参数，是否显示自动登录框 */
        intent.putExtra("show_autologin_switch", true);
        /* 界面相关参数，是否隐藏欢迎界面 */
        intent.putExtra("hide_wellcom", false);
        /* 界面相关参数，设置背景图片 */
        intent.putExtra("ui_background_pictrue", "");
        /* 界面相关参数，设置背景图片，位于assets目录 */
        intent.putExtra("ui_background_picture_in_assets", "");
        /* 界面相关参数，是否使用自动登录 */
        intent.putExtra("autologin_noui", true);
        /* 界面相关参数，是否在自动登录失败时显示失败对话框 */
        intent.putExtra("show_dlg_on_failed_autologin", true);
        return intent;
    }

    /**
     * 登录回调
     */
    private IDispatcherCallback mLoginCallback = new IDispatcherCallback() {
        @Override
        public void onFinished(String data) {
            // A cancelled login leaves the current user, token and pending purchase unchanged.
            if (isCancelLogin(data)) {
                return;
            }

            mIsInOffline = false;
            // The user is cleared before parsing so that a failed parse leaves no old user behind.
            // setbuyInfo then keeps sending purchases to login.
            mQihooUserInfo = null;
            QihooUserInfo info = parseUserInfoFromLoginResult(data);
            mAccessToken = parseAccessTokenFromLoginResult(data);
            // Without a token no user-info request is made, and mQihooUserInfo stays null.
            if (!TextUtils.isEmpty(mAccessToken)) {
                getUserInfo(info);
            }
        }
    };

    /**
     * 解析是否登录取消
     * 
     * @param loginResult
     *            登录返回值的原始json串
     * @return 是否取消，true为取消。
     */
    private boolean isCancelLogin(String loginResult) {
        try {
            // A missing errno defaults to -1, so a result without errno counts as a cancel. Text
            // that is not valid JSON returns false, and login handling goes on.
            JSONObject jsonRes = new JSONObject(loginResult);
            int errno = jsonRes.optInt("errno", -1);
            return (-1 == errno);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 解析登录返回值中的用户信息
     * 
     * @param loginRes
     *            登录返回值
     * @return QihooUserInfo 具体数据格式请参考QihooUserInfo定义
     */
    private QihooUserInfo parseUserInfoFromLoginResult(String loginRes) {
        QihooUserInfo qihooInfo = null;
        try {
            JSONObject jsonRes = new JSONObject(loginRes);

            // Any missing level along this nested path throws. The exception is caught and the
            // method returns null.
            JSONObject joUserMe = jsonRes.getJSONObject("data").getJSONObject("user_login_res")
                    .getJSONObject("data").getJSONObject("accessinfo").getJSONObject("user_me");
            qihooInfo = QihooUserInfo.parseUserInfo(joUserMe);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qihooInfo;
    }

    /**
     * 从登录返回值中解析AccessToken
     * 
     * @param loginRes
     *            登录返回值的原始json串
     * @return String AccessToken
     */
    private String parseAccessTokenFromLoginResult(String loginRes) {
        String strAccessToken = null;
        try {
            JSONObject jsonRes = new JSONObject(loginRes);
            // Returns null when "data" or "access_token" is absent.
            strAccessToken = jsonRes.getJSONObject("data").getString("access_token");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strAccessToken;
    }

    // ------------登录---------------------------------------------

    // ------------支付---------------------------------------------
    private boolean checkLoginInfo(QihooUserInfo info) {
        // In offline mode any info passes, including null.
        if (mIsInOffline || (null != info && info.isValid())) {
            return true;
        }
        return false;
    }

    /**
     * 已登录且令牌有效时打开360支付界面
     */
    protected void doSdkPay(QihooUserInfo usrinfo, final boolean isLandScape,
            final QihooPayInfo payInfo) {
        // The checks run in a fixed order: login, access token, then QT. Each failure returns
        // without opening payment, and the two token failures also show a toast.
        if (!checkLoginInfo(usrinfo)) {
            return;
        }
        if (!isAccessTokenValid) {
            Toast.makeText(this, R.string.access_token_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isQTValid) {
            Toast.makeText(this, R.string.qt_invalid, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = getPayIntent(isLandScape, payInfo);
        intent.putExtra("function_code", 1025);
        // The payment result arrives in mPayCallback.
        Matrix.invokeActivity(this, intent, mPayCallback);
    }

    private QihooPayInfo getQihooPay(String moneyAmount, String ProductName, String ProductId){
		// The QihooUserId is null when no user is held.
		String qihooUserId = mQihooUserInfo != null ? mQihooUserInfo.getId(): null;
		QihooPayInfo qihooPay = new QihooPayInfo();
		qihooPay.setQihooUserId(qihooUserId);
		qihooPay.setMoneyAmount(moneyAmount);
		qihooPay.setExchangeRate("1");
		qihooPay.setProductName(ProductName);
		qihooPay.setProductId(ProductId);
		// Records the product id and name for a possible resume. The amount is not recorded here.
		mProductId = ProductId;
		mCoinz = ProductName;
		qihooPay.setNotifyUri("https://openapi.360.cn/status.html");
		qihooPay.setAppName("NineBallPoll");
		qihooPay.setAppUserName("demo_user");
		qihooPay.setAppUserId("1888");
		qihooPay.setAppExt1("");
		qihooPay.setAppExt2("");
		// The order id is built from the product id, so "A100" gives "AAA100".
		qihooPay.setAppOrderId("AA" + ProductId);//订单号
		return qihooPay;
    }
    /**
     * 获取支付界面的Intent
     * 
     * @param isLandScape
     *            横竖屏
     * @param payInfo
     *            支付传入的参数信息
     * @return 拼装好参数的Intent
     */
    protected Intent getPayIntent(final boolean isLandScape, final QihooPayInfo payInfo) {
        // Copies each QihooPayInfo field into the bundle key that ContainerActivity reads.
        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", isLandScape);
        bundle.putString("qihoo_user_id", payInfo.getQihooUserId());
        bundle.putString("amount", payInfo.getMoneyAmount());
        bundle.putString("rate", payInfo.getExchangeRate());
        bundle.putString("product_name", payInfo.getProductName());
        bundle.putString("product_id", payInfo.getProductId());
        bundle.putString("notify_uri", payInfo.getNotifyUri());
        bundle.putString("app_name", payInfo.getAppName());
        bundle.putString("app_user_name", payInfo.getAppUserName());
        bundle.putString("app_user_id", payInfo.getAppUserId());
        bundle.putString("app_ext_1", payInfo.getAppExt1());
        bundle.putString("app_ext_2", payInfo.getAppExt2());
        bundle.putString("app_order_id", payInfo.getAppOrderId());

        bundle.putInt("function_code", 1025);

        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    protected IDispatcherCallback mPayCallback = new IDispatcherCallback() {
		

        @Override
        public void onFinished(String data) {
            // An empty result returns early, and no status is stored.
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject jsonRes = new JSONObject(data);
                // optInt returns 0 when error_code is missing. Such a result then follows the
                // code-0 path: both flags become true and "0" is stored with the success toast.
                int errCode = jsonRes.optInt("error_code");
                switch (errCode) {
                    case 4010201:
                        isAccessTokenValid = false;
                        break;

                    case 4009911:
                        isQTValid = false;
                        break;

                    case -2:
                    case -1:
                    case 0:
                    case 1:
                        isAccessTokenValid = true;
                        isQTValid = true;
                        break;

                    default:
                        break;
                }
                
                //支付信息的展示
                Message msg = new Message();
                msg.what = errCode;
                Bundle mdata = new Bundle();
    			mdata.putString("errorMsg", "");
    			msg.setData(mdata);
    			mHandlerMsg.sendMessage(msg);
                
            } catch (JSONException e) {
                // A result that is not valid JSON stores no status.
                e.printStackTrace();
            }
        }
    };


    // ------------支付---------------------------------------------
	
    public void onLogin(View view) {
    	// Click handler for the login button. It opens the login screen in landscape.
    	doSdkLogin(true);
    }
    
	public void onBuy(View v) {
		// Test purchase with a fixed amount, name and id. It goes through setbuyInfo, which starts
		// a login first if no user id is held.
		setbuyInfo("100","没有商品","Unll00");
	};
	public void onExit(View v) {
		doSdkLogout(mQihooUserInfo);
	};
	public void onBuy1(View v) {
		setbuyInfo("1000","这是10的","A100");
	};
	public void onBuy2(View v) {
		setbuyInfo("2000","这是20的","A1001");
	};
	// ------------注销---------------------------------------------
    /**
     * 处理注销逻辑
     * 
     * @param qihooInfo
     *            当前的用户信息，未登录时不注销
     */
    protected void doSdkLogout(final QihooUserInfo qihooInfo) {
        // Does nothing when the player is not logged in. The logout result is ignored, and
        // mQihooUserInfo is not cleared here.
        if (!checkLoginInfo(qihooInfo)) {
            return;
        }

        Intent intent = getLogoutIntent();
        Matrix.execute(this, intent, new IDispatcherCallback() {
            @Override
            public void onFinished(String data) {
            }
        });
    }

    /**
     * 通知SDK注销用户
     */
    private Intent getLogoutIntent() {
        // This intent names no component and carries only the function code.
        Intent intent = new Intent();
        intent.putExtra("function_code", 265);
        return intent;
    }
  //网盟部分的购买处理
    public void setbuyInfo(String moneyAmount, String ProductName, String ProductId){
    	// With no user id, this starts a login instead of a payment. getUserInfo later replays the
    	// purchase from mMoney, mCoinz and mProductId.
    	if (mQihooUserInfo == null || TextUtils.isEmpty(mQihooUserInfo.getId())) {
            Toast.makeText(this, "正在载入支付页面...", Toast.LENGTH_LONG).show();
            doSdkLogin(true);
        } else {
        	QihooPayInfo payInfo = getQihooPay(moneyAmount, ProductName, ProductId);
            doSdkPay(mQihooUserInfo, true, payInfo);
        }
    }
    
    //主动的弹框的写法
    public void showDia(String Msg){
		// Builds the dialog on this activity with a single button that dismisses it.
		AlertDialog.Builder alert = new AlertDialog.Builder(UnitySDKActivity.this);
		alert.setTitle("提示");
		alert.setMessage(Msg);
		alert.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alert.create().show();
	}
	
	
    public void onGetState(View v) {
		showDia(getGameBuyState());
    }
	
	/*
	 * 获取（购买后，成功支付后）的状态
	 */
	public String getGameBuyState(){
		// Returns "-1000" when nothing, or an empty string, is stored under the key.
		String state = NStorage.getSP(getApplicationContext(), GAME_BUY_STATE);
		if(TextUtils.isEmpty(state) || state == null){//字串为空或者状态不存在
			state = "-1000";//支付状态为：-1000 的时候 说明支付状态没有被写入这个区。
		}
		return state;
	}
	
	/*
	 * 网盟接入unity3D购买接口
	 *  moneyAmount 这是购买的多少钱
	 *  ProductName 商品名称
	 *  ProductId 商品编号
	 */
	public void doUnityBuy(final String moneyAmount, final String ProductName, final String ProductId){
		// The purchase is stored before it is posted, so getUserInfo can replay it if a login is
		// needed first.
		mMoney = moneyAmount;
		mProductId = ProductId;
		mCoinz = ProductName;
		// setbuyInfo shows toasts and starts SDK activities, so it is posted to the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				setbuyInfo(moneyAmount,ProductName,ProductId);
				
			}
		});
	}
	
	
	/*
	 * unity3D登陆接口
	 */
	public void doUnityLogin(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				doSdkLogin(true);
			}
		});
	}
	
	
	/*
	 * unity3D登出接口
	 */
	public void doUnityLogout(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				doSdkLogout(mQihooUserInfo);
			}
		});
	}
	
	/*
	 * 功能：获取保存的支付状态。
	 * 0 成功
	 * -1 取消
	 */
	public String doGetGameBuyState(){
		// The returned value is a stored result code such as "0" or "-1", another code saved by
		// the handler, or "-1000" when none is stored.
		Log.i(TAG, ">>>>>"+getGameBuyState());
		return getGameBuyState();
	}
	
	
	
	/**
	 * 功能：存储每一次的支付状态
	 */
	public void SetGameBuyinfoS(String state){
		// Overwrites the previous status, so only the latest result is kept.
		NStorage.setSP(getApplicationContext(), GAME_BUY_STATE, String.valueOf(state));
	}
	
	/**
	 * 功能：复位unity支付状态的存储值为 -1000
	 */
	public void SetGameBuyState(){
		// Unity can call this before a purchase so that a later poll can tell a new result apart
		// from an old one.
		NStorage.setSP(getApplicationContext(), GAME_BUY_STATE, "-1000");
		Log.i(TAG, ">>>>>"+getGameBuyState());
	}
	
	

	//测试弹框
	
	public void getTestDia(){ 
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Test dialog with a title and message but no buttons.
				AlertDialog.Builder alert = new AlertDialog.Builder(UnitySDKActivity.this);
				alert.setTitle("this Test Tag");
				alert.setMessage("jiu shi ce shi de  guo!!!!!!");
				alert.create().show();
			}
		});
	}
	
	public String doGetUserName(){
		// Returns null when no user is held. The name comes from the login result.
		return mQihooUserInfo != null ? mQihooUserInfo.getName() : null;
		
	}
	
    public void doUmengbugCoin(final String money, final String coinName, final String paytype) {
    	runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	// Both strings must parse as integers, or Integer.parseInt throws
            	// NumberFormatException inside the UI-thread runnable. The payment channel is
            	// always ZHI_FU_BAO.
            	UMGameAgent.pay(Integer.parseInt(money), 
                    	Integer.parseInt(coinName), 
                    	PayChannels.ZHI_FU_BAO);//使用的是支付宝  
		
            }
    	});
    }
    
    public void doUmengbugTJ(final String money, final String coinName, final String paytype) {
    	runOnUiThread(new Runnable() {
    		@Override
            public void run() {
    			// Reports a purchase of one unit of coinName for money. money must parse as an
    			// integer, and the channel is always ZHI_FU_BAO.
    			UMGameAgent.pay(Integer.parseInt(money), coinName, 1, 3000.0, PayChannels.ZHI_FU_BAO);
    		}
		});
    }
    
	  //友盟购买时的统计，区分不同的支付通道
    private interface PayChannels {
		/**
		 * Channel codes passed to UMGameAgent.pay. Only ZHI_FU_BAO is used in this class.
		 */
		public final static int APPSTORE = 1; //应用商店
		public final static int ZHI_FU_BAO = 2; //阿里巴巴支付宝
		public final static int WANG_YIN = 3; //网银支付
		public final static int CAI_FU_TONG = 4; //财付通
		public final static int YI_DONG = 5; //中国移动
		public final static int LIAN_TONG = 6; //中国联通
		public final static int DIAN_XIN = 7; //中国电信
		public final static int PAYPAL = 8; //paypal
		public final static int WANDOUJIA = 21; //豌豆荚
    } 
}
