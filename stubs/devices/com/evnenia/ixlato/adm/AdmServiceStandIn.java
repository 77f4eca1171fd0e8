/*
 * Answers IADMService2 calls from in-memory maps, with no device behind them: nothing is
 * downloaded, written or installed. A package counts as installed only once its version is
 * recorded in installed. update, updatePackage, startDownload and install all end in installFile,
 * which records that version, and invoke maps command JSON onto the token-checked Device methods.
 */
package com.evnenia.ixlato.adm;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.evnenia.ixlato.adm.service.IADMDownloadCallback;
import com.evnenia.ixlato.adm.service.IADMInstallCallback;
import com.evnenia.ixlato.adm.service.IADMService2;
import com.evnenia.ixlato.adm.service.IADMUninstallCallback;
import com.evnenia.ixlato.adm.service.IADMUpdateCallback;
import com.evnenia.ixlato.admservice.domain.DownloadFileInfo;
import com.evnenia.ixlato.admservice.service.ADMServiceCommander;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stands in for the ADM service of the device (app com.evnenia.ixlato.adm, IADMService2), which
 * these machines lack. It keeps its own small state: the packages it manages with their latest and
 * installed versions, the download queue, and the device settings that invoke reaches. Each call
 * answers from that state and its input; a token other than the signed-in user's is refused.
 */
public class AdmServiceStandIn extends IADMService2.Stub {
	/**
	 * Capacity is this fixed figure, not real storage. getAvailableCapacity subtracts each
	 * installed package's latest size, so com.example.reader, at version 3 with 4 published, takes
	 * 52428800 bytes.
	 */
	public static final long TOTAL_CAPACITY = 16L * 1024 * 1024 * 1024;
	private final Gson gson = new Gson();
	private final String authToken;
	private final String serialNumber;
	private final Map<String, DownloadFileInfo> latest = new TreeMap<>();
	private final Map<String, Long> installed = new TreeMap<>();
	private final Map<Long, DownloadFileInfo> downloads = new TreeMap<>();
	private final Map<Long, IADMDownloadCallback> downloadCallbacks = new HashMap<>();
	private final Device device = new Device();
	private long nextQueueId = 1;

	public AdmServiceStandIn(String authToken, String serialNumber) {
		this.authToken = authToken;
		this.serialNumber = serialNumber;
	}

	/**
	 * Publishes a package at latestVersion, size bytes; installedVersion 0 leaves it uninstalled.
	 */
	public synchronized void addPackage(String packageName, long installedVersion, long latestVersion, long size) {
		DownloadFileInfo info = new DownloadFileInfo();
		info.setPkgName(packageName);
		info.setName(packageName);
		info.setVersionCode(latestVersion);
		info.setSize(String.valueOf(size));
		info.setDestinationPath("/sdcard/adm/" + packageName + "-" + latestVersion + ".apk");
		latest.put(packageName, info);
		if (installedVersion > 0)
			installed.put(packageName, installedVersion);
	}

	/**
	 * What a client in another process holds: a binder with no local interface, so asInterface
	 * wraps it in the Proxy and every call goes through Parcels.
	 */
	public IBinder remote() {
		return new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				return AdmServiceStandIn.this.onTransact(code, data, reply, flags);
			}
		};
	}

	private void auth(String token) {
		if (!authToken.equals(token))
			throw new SecurityException("Unknown auth token");
	}

	/** A copy of the package's latest file info, marked installed when that version is. */
	private DownloadFileInfo info(String packageName) {
		// The Gson round trip hands out a copy, so queue ids and flags set by callers never change
		// the entries in latest.
		DownloadFileInfo info = gson.fromJson(gson.toJson(latest.get(packageName)), DownloadFileInfo.class);
		info.setInstalled(installedVersion(packageName) >= info.getVersionCode());
		return info;
	}

	private long installedVersion(String packageName) {
		Long version = installed.get(packageName);
		return version == null ? 0 : version;
	}

	/** Packages (all when packageName is null) whose latest version is not installed. */
	private List<DownloadFileInfo> pending(String packageName) {
		List<DownloadFileInfo> list = new ArrayList<>();
		for (String name : latest.keySet()) {
			if ((packageName == null || packageName.equals(name)) && !info(name).isInstalled())
				list.add(info(name));
		}
		return list;
	}

	private void installFile(DownloadFileInfo info) {
		installed.put(info.getPkgName(), info.getVersionCode());
		info.setFinished(true);
		info.setInstalled(true);
	}

	private List<String> toJson(List<DownloadFileInfo> list) {
		List<String> json = new ArrayList<>();
		for (DownloadFileInfo info : list)
			json.add(gson.toJson(info));
		return json;
	}

	@Override
	public synchronized List<String> getDownloadingFiles(String token) {
		auth(token);
		List<DownloadFileInfo> list = new ArrayList<>();
		for (DownloadFileInfo info : downloads.values()) {
			if (!info.isFinished())
				list.add(info);
		}
		return toJson(list);
	}

	@Override
	public synchronized void registerCallback(String token, long id, IADMDownloadCallback callback) {
		auth(token);
		downloadCallbacks.put(id, callback);
	}

	/** Runs the queued download id on the calling thread when sync, else on its own thread. */
	@Override
	public void startDownload(String token, final long id, boolean sync) {
		auth(token);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				download(id);
			}
		};
		if (sync)
			run.run();
		else
			new Thread(run).start();
	}

	/**
	 * No file is fetched. The package is recorded as installed first, then the callback hears
	 * prepared, progress at half and at full size (26214400 then 52428800 for a 52428800-byte
	 * file), complete and installed. A callback that throws RemoteException is dropped, but the
	 * install stays.
	 */
	private synchronized void download(long id) {
		DownloadFileInfo info = downloads.get(id);
		IADMDownloadCallback callback = downloadCallbacks.get(id);
		try {
			if (info == null) {
				if (callback != null)
					callback.error(String.valueOf(id), "No download " + id);
				return;
			}
			installFile(info);
			if (callback != null) {
				long total = Long.parseLong(info.getSize());
				callback.prepared(info.getDestinationPath(), total);
				callback.progress((int) id, total / 2, total);
				callback.progress((int) id, total, total);
				callback.complete(info.getDestinationPath(), true);
				callback.installed(info.getPkgName());
			}
		} catch (RemoteException e) {
			downloadCallbacks.remove(id);
		}
	}

	/** Queues every pending package for the client to download, or installs them all itself. */
	@Override
	public synchronized void update(String token, boolean clientDownload, IADMUpdateCallback callback) throws RemoteException {
		auth(token);
		List<DownloadFileInfo> list = pending(null);
		for (DownloadFileInfo info : list) {
			if (clientDownload) {
				info.setQueueid(nextQueueId++);
				downloads.put(info.getQueueid(), info);
			} else {
				installFile(info);
			}
		}
		callback.update(toJson(list));
	}

	@Override
	public synchronized void updatePackage(String token, String packageName, IADMUpdateCallback callback) throws RemoteException {
		auth(token);
		if (!latest.containsKey(packageName)) {
			callback.error("404", "Unknown package " + packageName);
			return;
		}
		List<DownloadFileInfo> list = pending(packageName);
		for (DownloadFileInfo info : list)
			installFile(info);
		callback.update(toJson(list));
	}

	@Override
	public synchronized void check(String token, IADMUpdateCallback callback) throws RemoteException {
		auth(token);
		callback.update(toJson(pending(null)));
	}

	@Override
	public synchronized void install(String token, String packageName, IADMInstallCallback callback) throws RemoteException {
		auth(token);
		boolean known = latest.containsKey(packageName);
		if (known)
			installFile(info(packageName));
		if (callback != null) {
			if (known)
				callback.success(packageName);
			else
				callback.failed(packageName);
		}
	}

	@Override
	public synchronized void uninstall(String token, String packageName, IADMUninstallCallback callback) throws RemoteException {
		auth(token);
		boolean removed = !device.uninstallBlocked.contains(packageName) && installed.remove(packageName) != null;
		if (callback != null) {
			if (removed)
				callback.success(packageName);
			else
				callback.failed(packageName);
		}
	}

	/** Runs the command on Device, whose @OpenApi methods each take the auth token first. */
	@Override
	public synchronized String invoke(String commandJson) throws RemoteException {
		return gson.fromJson(commandJson, ADMServiceCommander.class).invoke(device);
	}

	/** The package's file info when ADM manages it, else an error. */
	@Override
	public synchronized void checkPackage(String token, String packageName, IADMUpdateCallback callback) throws RemoteException {
		auth(token);
		if (!latest.containsKey(packageName)) {
			callback.error("404", "Unknown package " + packageName);
			return;
		}
		List<DownloadFileInfo> list = new ArrayList<>();
		list.add(info(packageName));
		callback.update(toJson(list));
	}

	/** The device settings behind invoke. */
	public class Device {
		private String passCode = "0000";
		private String sealedPackage;
		private boolean browser = true;
		private boolean gps;
		private final Set<String> uninstallBlocked = new HashSet<>();

		@ADMServiceCommander.OpenApi
		public DownloadFileInfo getFileInfo(String token, String packageId) {
			auth(token);
			return latest.containsKey(packageId) ? info(packageId) : null;
		}

		@ADMServiceCommander.OpenApi
		public long getAvailableCapacity(String token) {
			auth(token);
			long used = 0;
			for (String name : installed.keySet())
				used += latest.containsKey(name) ? Long.parseLong(latest.get(name).getSize()) : 0;
			return TOTAL_CAPACITY - used;
		}

		@ADMServiceCommander.OpenApi
		public long getTotalCapacity(String token) {
			auth(token);
			return TOTAL_CAPACITY;
		}

		@ADMServiceCommander.OpenApi
		public String getSerialNumber(String token) {
			auth(token);
			return serialNumber;
		}

		/** Locks the device to packageName (or unlocks it) when passCode is right. */
		@ADMServiceCommander.OpenApi
		public boolean setSealedState(String token, String packageName, boolean useSealed, String passCode) {
			auth(token);
			if (!this.passCode.equals(passCode))
				return false;
			sealedPackage = useSealed ? packageName : null;
			return true;
		}

		@ADMServiceCommander.OpenApi
		public boolean getSealedState(String token) {
			auth(token);
			return sealedPackage != null;
		}

		@ADMServiceCommander.OpenApi
		public boolean setSealedPassCode(String token, String oldPass, String newPass) {
			auth(token);
			if (!passCode.equals(oldPass))
				return false;
			passCode = newPass;
			return true;
		}

		@ADMServiceCommander.OpenApi
		public boolean killApp(String token, String packageName) {
			auth(token);
			return installed.containsKey(packageName);
		}

		/** Puts every setting back to its default. */
		@ADMServiceCommander.OpenApi
		public boolean deviceReset(String token) {
			auth(token);
			passCode = "0000";
			sealedPackage = null;
			browser = true;
			gps = false;
			uninstallBlocked.clear();
			return true;
		}

		@ADMServiceCommander.OpenApi
		public boolean getInternetBrowserState(String token) {
			auth(token);
			return browser;
		}

		@ADMServiceCommander.OpenApi
		public boolean setInternetBrowserState(String token, boolean on) {
			auth(token);
			browser = on;
			return true;
		}

		@ADMServiceCommander.OpenApi
		public void setApplicationUninstallation(String token, String packageName, boolean available) {
			auth(token);
			if (available)
				uninstallBlocked.remove(packageName);
			else
				uninstallBlocked.add(packageName);
		}

		@ADMServiceCommander.OpenApi
		public boolean startGPS(String token, boolean isNeedsGpsEnabled) {
			auth(token);
			gps = isNeedsGpsEnabled;
			return true;
		}

		@ADMServiceCommander.OpenApi
		public boolean getGPSState(String token) {
			auth(token);
			return gps;
		}
	}
}
