package com.evnenia.ixlato.admservice.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;
import com.evnenia.ixlato.adm.service.IADMInstallCallback;
import com.evnenia.ixlato.adm.service.IADMService2;
import com.evnenia.ixlato.adm.service.IADMUninstallCallback;
import com.evnenia.ixlato.adm.service.IADMUpdateCallback;
import com.evnenia.ixlato.admservice.domain.DownloadFileInfo;
import com.evnenia.ixlato.admservice.domain.StartActivityInfo;
import com.evnenia.ixlato.admservice.manager.callback.CallbackDownload;
import com.evnenia.ixlato.admservice.manager.callback.CallbackDownloadAdapter;
import com.evnenia.ixlato.admservice.manager.callback.CallbackInit;
import com.evnenia.ixlato.admservice.manager.callback.CallbackUpdate;
import com.evnenia.ixlato.admservice.manager.callback.CallbackUpdateAdapter;
import com.evnenia.ixlato.admservice.service.ADMServiceCommander;
import com.evnenia.ixlato.admservice.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Client for the ADM service in package com.evnenia.ixlato.adm. It binds to that service and
 * forwards each call with authToken. Calls throw UnconnectedException until onServiceConnected has
 * run.
 */
public class IxlatoDeviceManager {
	private String authToken;
	private Context context;
	private ServiceConnection mServiceConn;	
	private boolean callInit = false;
	private volatile boolean connected = false;
	private boolean binded = false;
	private CallbackInit<IxlatoDeviceManager> callbackInit;
	private static final int ERROR_BINDING = 1;
	private static final String START_ACTIVITY_INFO = "START_ACTIVITY_INFO";
	private static final String ADM_PACKAGE_NAME = "com.evnenia.ixlato.adm";

	/**
	 * IADMService2
	 */
	private volatile IADMService2 mService;
	
	public IxlatoDeviceManager(String authToken, Context context, CallbackInit<IxlatoDeviceManager> callbackInit) {
		super();
		this.callbackInit = callbackInit;
		LogUtil.d("authKey : " + authToken);
		this.authToken = authToken;
		this.context = context;

		// Android delivers these callbacks on the main thread some time after bindService returns,
		// never inside it.
		this.mServiceConn = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName name) {
				LogUtil.i("admServiceConnection onServiceDisconnected");
				// The binding itself is kept, so isConnected turns false but disconnect still
				// unbinds.
				connected = false;
				mService = null;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				LogUtil.i("admServiceConnection onServiceConnected ");
				mService = IADMService2.Stub.asInterface(service);
				connected = true;
				// init fires only when connectAndInit got true, so connectAndInit(false) binds
				// without notifying.
				if (callInit && callbackInit != null) {
					callbackInit.init(IxlatoDeviceManager.this);
				}
			}
		};
	}

	public IxlatoDeviceManager(String authToken, Context context) {
		this(authToken, context, null);
	}

	/**
	 * @return the authToken
	 */
	public String getAuthToken() {
		return authToken;
	}

	/**
	 * @param authToken
	 *            the authToken to set
	 */
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	/**
	 * 연결되었는지 여부
	 * 
	 * @return
	 */
	public boolean isConnected() {
		// Needs both the flag and the binder. assertConnected checks only the flag.
		return ( mService != null && connected) ? true : false;
	}

	/**
	 * connect 후 초기화
	 * 
	 */
	public void connectAndInit(boolean callInit) {
		this.callInit = callInit;

		// 버전 적용
		String action = "ixlato.service.action.ACTION_DMS_SERVICE";
        // ADM below versionCode 20000 is reached through the older action name. If ADM is not
        // installed, the newer action is kept and bindService fails.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(ADM_PACKAGE_NAME, 0);
            if (packageInfo.versionCode < 20000) {
                action = "com.evnenia.ixlato.adm.ADMService2";
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(this.getClass().getSimpleName(), e.getMessage());
        }

        Intent intent = new Intent(action);
        // The explicit package is required because Android 5.0 and later reject implicit service
        // intents.
        intent.setPackage(ADM_PACKAGE_NAME);

        binded = context.bindService(intent, mServiceConn, Context.BIND_AUTO_CREATE);
        // A failed bind is reported only when callInit is true. Otherwise isConnected simply stays
        // false.
        if (!binded && callInit) {
        	if (callbackInit != null) {
        		callbackInit.error(this, ERROR_BINDING);
        	}
        }
        // Even a failed bind keeps the connection registered until unbindService releases it.
        binded = true;
	}

	/**
	 * ixlato dms 와 연결
	 */
	public void connect() {
		connectAndInit(true);
	}
	
	/**
	 * ixlato dms 연결해제
	 */
	public void disconnect() {
		// Unbinds only after bindService, so repeated calls do nothing.
		if (binded) {
			context.unbindService(mServiceConn);
			binded = false;
			connected = false;
			mService = null;
		}
	}

	/**
	 * Connetion check
	 * 
	 * @throws RemoteException
	 */
	private void assertConnected() throws RemoteException {
		if (connected == false)
			throw new UnconnectedException("Connect is fail");
	}

	/**
	 * authToken == null Check
	 * 
	 * @throws RemoteException
	 */
	private void assertAuthToken() throws UndefinedException {
		if (authToken == null || authToken.isEmpty())
			throw new UndefinedException("Auth Token is Empty");
	}

	/**
	 * Holder filled from the binder callback in checkPackage and polled by the waiting thread.
	 * running starts true.
	 */
	@Data
	private class ResultData<T> {
		private volatile boolean running = true;
		private T data;
	};

	/**
	 * 다운로드 진행중인 파일 정보 가져오기
	 * 
	 * @return
	 * @throws RemoteException
	 */
	public List<DownloadFileInfo> getDownloadingFiles()
			throws RemoteException {
		// Every failure, including not being connected or lacking a token, reaches the caller as a
		// RuntimeException, not a RemoteException.
		try {
			assertConnected();
			assertAuthToken();
			List<DownloadFileInfo> list = new ArrayList<DownloadFileInfo>();
			List<String> downloadingFiles = mService
					.getDownloadingFiles(authToken);
			Gson gson = new Gson();
			for (String fileJson : downloadingFiles) {
				list.add(gson.fromJson(fileJson,
						DownloadFileInfo.class));
			}
			return list;
		} catch (Exception e) {
			LogUtil.e("IxlatoDeviceManager.getDownloadingFiles_", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * 다운로드 관련 콜백
	 * 
	 * @param id
	 * @param callback
	 * @throws RemoteException
	 */
	public void registerCallback(long id, CallbackDownload callback)
			throws RemoteException {
		// The token is not checked here, so a null or empty token is passed to ADM as is.
		assertConnected();
		mService.registerCallback(authToken, id, new CallbackDownloadAdapter(
				callback));
	}

	/**
	 * 다운로드 시작
	 * 
	 * @param id
	 * @param sync
	 * @throws RemoteException
	 */
	public void startDownload(long id, boolean sync) throws RemoteException {
		assertConnected();
		assertAuthToken();
		mService.startDownload(authToken, id, sync);
	}

	/**
	 * 패키지 업데이트
	 * 
	 * @param clientDownload
	 * @param callbackUpdate
	 * @throws RemoteException
	 */
	public void updatePackageAll(boolean clientDownload,
			CallbackUpdate callbackUpdate) throws RemoteException {
		// These checks sit outside the try, so they throw. Only failures of the remote call go to
		// fail("9999").
		assertConnected();
		assertAuthToken();
		try {
			mService.update(authToken, clientDownload,
					new CallbackUpdateAdapter(callbackUpdate));
		} catch (RemoteException e) {
			if (callbackUpdate != null) {
				callbackUpdate.fail("9999", e.getMessage());
			}
		}
	}
	
    /**
     * 패키지 업데이트
     * 
     * @param packageName
     * @param callbackUpdate
     * @throws RemoteException
     */
	public void updatePackage(String packageName,
			CallbackUpdate callbackUpdate) throws RemoteException {
        // Both exceptions extend RemoteException, so an unconnected state or a missing token is
        // reported through fail("9999") instead of being thrown.
        try {
            assertConnected();
    		assertAuthToken();
            mService.updatePackage(authToken, packageName, 
            		new CallbackUpdateAdapter(callbackUpdate));
        } catch (RemoteException e) {
            if (callbackUpdate != null) {
            	callbackUpdate.fail("9999", e.getMessage());
            }
        }
	}

	/**
	 * 패키지 업데이트 확인
	 * 
	 * @param callbackUpdate
	 * @throws RemoteException
	 */
	public void checkPackages(CallbackUpdate callbackUpdate)
			throws RemoteException {
		assertConnected();
		assertAuthToken();
		try {
			mService.check(authToken, new CallbackUpdateAdapter(callbackUpdate));
		} catch (RemoteException e) {
			if (callbackUpdate != null) {
				callbackUpdate.fail("9999", e.getMessage());
			}
		}
	}

	/**
	 * 패키지 설치
	 * 
	 * @param packageName
	 * @param callbackInstall
	 * @throws RemoteException
	 */
	public void install(String packageName,
			IADMInstallCallback callbackInstall) throws RemoteException {
		assertConnected();
		// A remote failure is logged and callbackInstall is told.
		try {
			mService.install(authToken, packageName, callbackInstall);
		} catch (RemoteException e) {
			LogUtil.e("install", e);
			if (callbackInstall != null) {
				callbackInstall.failed(packageName);
			}
		}
	}

	/**
	 * 패키지 삭제
	 * 
	 * @param packageName
	 * @param callbackUninstall
	 * @throws RemoteException
	 */
	public void uninstall(String packageName,
			IADMUninstallCallback callbackUninstall) throws RemoteException {
		assertConnected();
		try {
			mService.uninstall(authToken, packageName, callbackUninstall);
		} catch (RemoteException e) {
			LogUtil.e("uninstall", e);
			if (callbackUninstall != null) {
				callbackUninstall.failed(packageName);
			}
		}
	}

	// service invoke
	private void invokeService(ADMServiceCommander admServiceCommander)
			throws RemoteException {
		invokeService(admServiceCommander, void.class);
	}

	/**
	 * The command is sent as Gson JSON and the reply is parsed back. The result is null for
	 * void.class, a null class or a null reply, which is why the typed wrappers pass it through
	 * nvl2.
	 */
	private <T> T invokeService(ADMServiceCommander admServiceCommander,
			Class<T> desClass) throws RemoteException {
		assertConnected();
		assertAuthToken();
		Gson gson = new Gson();
		String json = mService
				.invoke(gson.toJson(admServiceCommander));
		if (desClass == void.class || desClass == null || json == null)
			return null;
		return gson.fromJson(json, desClass);
	}
	
	/**
	 * 외부 앱을 ixlato DMS 내의 앱인것처럼 실행한다.
	 * @param context
	 * @param startActivityInfo
	 * @throws UndefinedException 
	 */
	public void startActivity(Context context, StartActivityInfo startActivityInfo) throws UndefinedException{
		// Does not need the service connection. It launches ADM's main activity with the info as
		// JSON under START_ACTIVITY_INFO. Any token already set in startActivityInfo is replaced
		// with this manager's token.
		assertAuthToken();
		Bundle extras = new Bundle();
		Gson gson = new Gson();
		startActivityInfo.setAuthToken(authToken);
		extras.putString(START_ACTIVITY_INFO, gson.toJson(startActivityInfo));

		Intent i = new Intent();
		i.setPackage(ADM_PACKAGE_NAME);
		i.setAction(Intent.ACTION_MAIN);
		// Required when context is not an Activity. Otherwise startActivity throws.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtras(extras);
		context.startActivity(i);
	}
	
	/**
	 * 외부 앱을 ixlato DMS 내의 앱인것처럼 실행처리하면서 업데이트를 체크한다.
	 * @param context
	 * @param packageName
	 * @param onlyInstall
	 * @throws UndefinedException 
	 */
	public void startActivityWithUpdate(Context context, String packageName, boolean onlyInstall) throws UndefinedException{
		StartActivityInfo startActivityInfo = new StartActivityInfo(packageName, authToken, false, true, onlyInstall);
		startActivity(context, startActivityInfo);
	}
	
	/**
	 * IxlaTo DMS의 UI를 실행한다.
	 * @param context
	 * @throws UndefinedException 
	 */
	public void startActivityWithUpdateCheck(Context context) throws UndefinedException{
		StartActivityInfo startActivityInfo = new StartActivityInfo(null, authToken, true, false, false);
		startActivity(context, startActivityInfo);
	}
	
	/**
	 * 패키지 확인 기능
	 * @param packageName
	 * @throws RemoteException
	 */
	public synchronized boolean checkPackage(String packageName) throws RemoteException {
		// Blocks the calling thread until ADM calls update or error. synchronized lets only one
		// check run at a time per manager.
		assertConnected();
		assertAuthToken();
		final ResultData<List<DownloadFileInfo>> resultData = new ResultData<List<DownloadFileInfo>>();
		
		try {
			mService.checkPackage(authToken, packageName, new IADMUpdateCallback.Stub() {
				
				@Override
				public void update(List<String> l) throws RemoteException {
					List<DownloadFileInfo> fileList = new ArrayList<DownloadFileInfo>();
					Gson gson = new Gson();
					for (String json : l) {
						DownloadFileInfo pkgFileInfo = gson.fromJson(json, DownloadFileInfo.class);
						fileList.add(pkgFileInfo);
					}
					resultData.setData(fileList);
					resultData.setRunning(false);
				}
				
				@Override
				public void error(String code, String message)
						throws RemoteException {
					resultData.setData(new ArrayList<DownloadFileInfo>());
					resultData.setRunning(false);
				}
			});
			
			// Polls every 100 ms. An interrupt does not end the wait; only a callback does.
			while(resultData.isRunning()) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		} catch (RemoteException e) {
			LogUtil.e("", e);
			resultData.setData(new ArrayList<DownloadFileInfo>());
		}
		// true only when ADM reported at least one file. An error callback or a remote failure
		// gives false.
		return resultData.getData().size() > 0 ? true : false;
	}
	
	/*
	 * PKG 파일 관련
	 */
	
	/**
	 * 
	 * @param packageId
	 * @return
	 * @throws RemoteException
	 */
	public DownloadFileInfo getFileInfo(String packageId) throws RemoteException {
		return invokeService(new ADMServiceCommander("getFileInfo", authToken, packageId), DownloadFileInfo.class);
	}

	/*
	 * 단말 관련
	 */
	/**
	 * 가용 용량을 리턴한다.
	 * 
	 * @return
	 * @throws RemoteException
	 */
	public long getAvailableCapacity() throws RemoteException {
		// 0 when ADM returns no value.
		return nvl2(invokeService(new ADMServiceCommander("getAvailableCapacity", authToken), long.class),0L);
	}

	/**
	 * 전체 용량를 리턴한다.
	 * 
	 * @return
	 * @throws RemoteException
	 */
	public long getTotalCapacity() throws RemoteException {
		return nvl2(invokeService(new ADMServiceCommander("getTotalCapacity", authToken), long.class),0L);
	}

	/**
	 * 단말 시리얼 번호 조회
	 * 
	 * @return
	 * @throws RemoteException
	 */
	public String getSerialNumber() throws RemoteException {
		// null when ADM returns no value.
		return invokeService(new ADMServiceCommander("getSerialNumber", authToken), String.class);
	}
	
	/**
	 * 실링기능을 관리한다
	 * @param packageName
	 * @param useSealed
	 * @param passCode
	 * @throws RemoteException
	 */
	public boolean setSealedState( String packageName, boolean useSealed, final String passCode ) throws RemoteException {
		return nvl2(invokeService( new ADMServiceCommander("setSealedState", authToken, packageName, useSealed, passCode), boolean.class), false);
	}
	
	/**
	 * 실링기능의 설정값을 가져온다
	 * @return
	 * @throws RemoteException
	 */
	public boolean getSealedState() throws RemoteException {
		return nvl2(invokeService(new ADMServiceCommander("getSealedState", authToken), boolean.class), false);
	}
	
	/**
	 * 실링기능의 보안코드를변경한다
	 * @param oldPass
	 * @param newPass
	 * @return
	 * @throws RemoteException
	 */
	public boolean setSealedPassCode( String oldPass, String newPass ) throws RemoteException {
		return nvl2(invokeService( new ADMServiceCommander("setSealedPassCode", authToken, oldPass, newPass), boolean.class), true);
	}
	
	/**
	 * application 강제종료
	 * @param packageName
	 * @throws RemoteException
	 */
	public boolean killApp( String packageName ) throws RemoteException {
		return nvl2(invokeService(new ADMServiceCommander("killApp", authToken, packageName), boolean.class), false);
	}
	
	/**
	 * Device Reset
	 * @return true : restart success, false: restart fail
	 * @throws RemoteException
	 */
	public boolean deviceReset() throws RemoteException {
		return nvl2(invokeService( new ADMServiceCommander("deviceReset", authToken), boolean.class), true);
	}
	
	/**
	 * internet browser 사용제어 설정값을 가져온다
	 * @throws RemoteException
	 */
	public boolean getInternetBrowserState() throws RemoteException {
		return nvl2(invokeService(new ADMServiceCommander("getInternetBrowserState", authToken), boolean.class), false);
	}
	
	/**
	 * internet browser 사용제어 설정값을 변경한다
	 * @param on 사용허용유무
	 * @throws RemoteException
	 */
	public boolean setInternetBrowserState( boolean on ) throws RemoteException {
		return nvl2(invokeService(new ADMServiceCommander("setInternetBrowserState", authToken, on), boolean.class), true);
	}
	
	/**
	 * 어플재거앱 사용정책설정.
	 * @param packageName 패키지명
	 * @param available 사용허용유무
	 * @throws RemoteException 
	 */
	public void setApplicationUninstallation( String packageName, boolean available ) throws RemoteException {
		invokeService( new ADMServiceCommander("setApplicationUninstallation", authToken, packageName, available) );
	}
	
	/**
	 * GPS를 실행한다.
	 * @param isNeedsGpsEnabled
	 * @return
	 * @throws RemoteException
	 */
	public boolean startGPS( boolean isNeedsGpsEnabled ) throws RemoteException {
		return nvl2(invokeService(new ADMServiceCommander("startGPS", authToken, isNeedsGpsEnabled), boolean.class), true);
	}
	
	/**
	 * GPS가 실행중인지 확인한다
	 * @return
	 * @throws RemoteException
	 */
	public boolean getGPSState() throws RemoteException {
		return nvl2(invokeService(new ADMServiceCommander("getGPSState", authToken), boolean.class), false);
	}
	
	/**
	 * bean에서 에러가 발생하더라도 예외처리 되지않도록 한다
	 * @param parameter 반환값
	 * @param defaultParameter 치환할 값
	 * @return
	 */
	private <T> T nvl2( T parameter, T defaultParameter ) {
		// The fallback is chosen per call. getSealedState, getInternetBrowserState, getGPSState,
		// setSealedState and killApp fall back to false. setSealedPassCode, deviceReset,
		// setInternetBrowserState and startGPS fall back to true.
		return parameter == null ? defaultParameter : parameter;
	}
	
}
