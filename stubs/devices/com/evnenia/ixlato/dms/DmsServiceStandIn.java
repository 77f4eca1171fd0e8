package com.evnenia.ixlato.dms;

import android.app.DownloadManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.evnenia.ixlato.dms.service.IDMSService;
import com.evnenia.ixlato.dms.service.IDMSServiceCallback;
import com.evnenia.ixlato.dms.service.IDMSServiceUpdateCheckListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stands in for the DMS service of the device (IDMSService), which these machines lack. It keeps
 * its own small state: a queue of jobs (qid, description, state numbered as DownloadManager numbers
 * its states), the file each installed package came from, the downloaded files, and the packages
 * set to update themselves. A registered IDMSServiceCallback hears every state change. It fetches
 * nothing: a started download is done at once.
 */
public class DmsServiceStandIn extends IDMSService.Stub {
	private final Map<Long, Job> jobs = new TreeMap<>();
	private final Map<String, String> installed = new TreeMap<>();
	private final Map<String, String> downloaded = new TreeMap<>();
	private final Set<String> autoupdate = new HashSet<>();
	private IDMSServiceCallback callback;

	private static class Job {
		String packageName, file, description;
		boolean autoInstall;
		int state;
	}

	/**
	 * What a client in another process holds: a binder with no local interface, so asInterface
	 * wraps it in the Proxy and every call goes through Parcels.
	 */
	public IBinder remote() {
		return new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				return DmsServiceStandIn.this.onTransact(code, data, reply, flags);
			}
		};
	}

	private long add(String packageName, String file, boolean autoInstall, String description, int state) throws RemoteException {
		Job job = new Job();
		job.packageName = packageName;
		job.file = file;
		job.autoInstall = autoInstall;
		job.description = description;
		long qid = jobs.size() + 1;
		jobs.put(qid, job);
		setState(qid, job, state);
		return qid;
	}

	private void setState(long qid, Job job, int state) throws RemoteException {
		job.state = state;
		if (callback != null)
			callback.stateChanged(qid, state);
	}

	/** Packages with a downloaded file under path that is not the file installed. */
	private List<String> updates(String path) {
		List<String> list = new ArrayList<>();
		for (Map.Entry<String, String> e : downloaded.entrySet()) {
			if (e.getValue().startsWith(path) && !e.getValue().equals(installed.get(e.getKey())))
				list.add(e.getKey());
		}
		return list;
	}

	@Override
	public synchronized void callback(IDMSServiceCallback callback) {
		this.callback = callback;
	}

	@Override
	public synchronized void setAutoupdate(String packageName, boolean enable) {
		if (enable)
			autoupdate.add(packageName);
		else
			autoupdate.remove(packageName);
	}

	@Override
	public synchronized long download(String downloadFileName, String downloadUrl, String fileFormat, String resumeYn, boolean autoInstallYn, String packageName, boolean updateYn) throws RemoteException {
		return add(packageName, downloadFileName, autoInstallYn, downloadFileName + " (" + fileFormat + ") from " + downloadUrl, DownloadManager.STATUS_PENDING);
	}

	@Override
	public synchronized long install(String packageName, String path, boolean deleteFile, String badImageId, boolean removeConfigInfo) throws RemoteException {
		installed.put(packageName, path);
		if (deleteFile)
			downloaded.remove(packageName);
		return add(packageName, path, true, "install " + packageName + " from " + path, DownloadManager.STATUS_SUCCESSFUL);
	}

	@Override
	public synchronized void uninstall(String packageName, String fileName) {
		installed.remove(packageName);
		downloaded.remove(packageName, fileName);
	}

	@Override
	public synchronized void update(String packageName, String fileName) {
		if (installed.containsKey(packageName))
			installed.put(packageName, fileName);
	}

	/** Installs every ready update under path, of all packages when updateYn, else of those set to autoupdate. */
	@Override
	public synchronized void updateAll(String path, boolean updateYn) {
		for (String packageName : updates(path)) {
			if (updateYn || autoupdate.contains(packageName))
				installed.put(packageName, downloaded.get(packageName));
		}
	}

	@Override
	public synchronized void updateList(String path, IDMSServiceUpdateCheckListener listener) throws RemoteException {
		listener.checked(updates(path));
	}

	/** The installed packages whose file lies under path. */
	@Override
	public synchronized void list(String path, IDMSServiceUpdateCheckListener listener) throws RemoteException {
		List<String> list = new ArrayList<>();
		for (Map.Entry<String, String> e : installed.entrySet()) {
			if (e.getValue().startsWith(path))
				list.add(e.getKey());
		}
		listener.checked(list);
	}

	/** Finishes the download qid, installing it when it was queued with autoInstallYn. */
	@Override
	public synchronized void start(long qid) throws RemoteException {
		Job job = jobs.get(qid);
		if (job == null || job.state == DownloadManager.STATUS_SUCCESSFUL)
			return;
		downloaded.put(job.packageName, job.file);
		if (job.autoInstall)
			installed.put(job.packageName, job.file);
		setState(qid, job, DownloadManager.STATUS_SUCCESSFUL);
	}

	@Override
	public synchronized void stop(long qid) throws RemoteException {
		Job job = jobs.get(qid);
		if (job != null && job.state != DownloadManager.STATUS_SUCCESSFUL)
			setState(qid, job, DownloadManager.STATUS_PAUSED);
	}

	@Override
	public synchronized long[] getQids() {
		long[] qids = new long[jobs.size()];
		int i = 0;
		for (long qid : jobs.keySet())
			qids[i++] = qid;
		return qids;
	}

	@Override
	public synchronized String getDescription(long qid) {
		Job job = jobs.get(qid);
		return job == null ? null : job.description;
	}

	/** The job's DownloadManager state, 0 for an unknown qid. */
	@Override
	public synchronized int getCurrentState(long qid) {
		Job job = jobs.get(qid);
		return job == null ? 0 : job.state;
	}
}
