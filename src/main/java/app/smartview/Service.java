/*
 * Describes one TV service, built either from JmDNS service info properties (createFromDescriptor)
 * or from a map fetched over HTTP (getByUri, then createFromMap). Identity is the id alone: equals
 * and hashCode ignore every other field. getById runs up to two lookup threads, waits for them,
 * then reports the first Service result or else the first error. isSupported checks the support
 * map for the string "true", which gates createRemoteControl.
 */
package app.smartview;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.util.BackgroundRunner;
import app.util.HttpClient;
import app.util.JsonMaps;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jmdns.ServiceInfo;

public class Service {

	/**
	 * Used only to produce the request ids that getByUri attaches to its log lines.
	 */
	private static SecureRandom random = new SecureRandom();
	private final String id;
	private final String version;
	private final String name;
	private final String type;
	private final Map supportMap;
	private final Uri uri;
	private SupportState supportState = SupportState.Unknown;

	private Service(String id, String version, String name, String type, Map supportMap, Uri uri) {
		this.id = id;
		this.version = version;
		this.name = name;
		this.type = type;
		this.supportMap = supportMap;
		this.uri = uri;
	}

	static Service createFromDescriptor(ServiceInfo info) {

		Log.i("SV_SDK.Service", ">>> create: ");
		Log.i("SV_SDK.Service", ">>> create versionSdk: " + "2.5.34");

		// Each field is read from the named property of the service info. The isSupport property
		// holds JSON text parsed into the support map, and "se" is parsed as the service URI.
		String id = info.getPropertyString("id");
		String version = info.getPropertyString("ve");
		String name = info.getPropertyString("fn");
		String type = info.getPropertyString("md");
		Map isSupportMap = JsonMaps.parse(info.getPropertyString("isSupport"));
		Uri uri = Uri.parse(info.getPropertyString("se"));
		Service service = new Service(id, version, name, type, isSupportMap, uri);
		Log.d("SV_SDK.Service", ">>> create: service = " + service.toString());
		return service;
	}

	private static Service createFromMap(Map map) {

		// requestId is present only when getByUri put it into the map, and it is used here only to
		// tag log lines.
		String requestId = (String) map.get("requestId");

		Log.i("SV_SDK.Service", ">>> create - requestId = " + requestId);
		Log.i("SV_SDK.Service", ">>> create versionSdk: " + "2.5.34");

		String id = (String) map.get("id");
		String version = (String) map.get("version");
		String name = (String) map.get("name");
		String type = (String) map.get("type");
		Map isSupportMap = JsonMaps.parse((String) map.get("isSupport"));
		Uri uri = Uri.parse((String) map.get("uri"));
		Service service = new Service(id, version, name, type, isSupportMap, uri);
		Log.d("SV_SDK.Service", ">>> create: service = " + service.toString() + " - " + requestId);
		return service;
	}

	public static void getById(Context context, String id, final ResultCallback callback) {
		Log.d("SV_SDK.Service", ">>> getById: " + id);

		// threads holds the lookup threads to wait for; results collects outcomes in arrival
		// order, which chooseResult scans.
		final List threads = new CopyOnWriteArrayList();
		final List results = new CopyOnWriteArrayList();

		ResultCallback listener = new ResultCallback() {
			@Override
			public void onError(ServiceError error) {
				Log.d("SV_SDK.Service", ">>> getById onError: " + error.getMessage());
				results.add(error);
			}

			@Override
			public void onSuccess(Object value) {
				Service service = (Service) value;
				Log.d("SV_SDK.Service", ">>> getById onSuccess: " + service.getName());
				results.add(service);

				// Each success calls onResult on every registered lookup thread, from a background
				// runner rather than the reporting thread.
				BackgroundRunner.runInBackground(new Runnable() {
					@Override
					public void run() {
						for (LookupThread thread : (List<LookupThread>) threads) {
							thread.onResult();
						}
					}
				});
			}
		};

		threads.add(ServiceDiscoveryProvider.lookupById(context, id, listener));

		// The second lookup may return null, in which case only the discovery thread is waited on.
		LookupThread lookupThread = ServiceLookupProvider.lookupById(context, id, listener);
		if (lookupThread != null) {
			threads.add(lookupThread);
		}

		BackgroundRunner.runInBackground(new Runnable() {
			@Override
			public void run() {
				// Threads are joined in order. An interruption is printed and the loop moves on,
				// so chooseResult can run before that thread has finished.
				for (Thread thread : (List<LookupThread>) threads) {
					try {
						thread.join();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				chooseResult();
			}

			private void chooseResult() {
				Log.d("SV_SDK.Service", ">>> chooseResult: ");

				// Example: results [error A, Service S, error B] give onSuccess(S), and [error A,
				// error B] give onError(A); empty results call neither method on the callback.
				ServiceError error = null;
				for (Object result : results) {
					if (result instanceof Service) {
						callback.onSuccess(result);
						return;
					}

					if (error == null && result instanceof ServiceError) {
						error = ((ServiceError) result);
					}
				}

				if (error != null) {
					callback.onError(error);
				}
			}
		});
	}

    public static void getByUri(Uri uri, int timeOutInSeconds, final ResultCallback listener) {

		// nextInt(Integer.MAX_VALUE) yields 0 to Integer.MAX_VALUE - 1, so the id is never
		// negative.
		final String requestId = String.valueOf(random.nextInt(Integer.MAX_VALUE));
		Log.i("SV_SDK.Service", ">>> getByURI: " + uri.toString() + " - requestId = " + requestId);

		HttpClient.sendRequestWithTimeout(uri, "GET", timeOutInSeconds, ResponseHandlers.createHandler(new HttpClient.ResponseMapper() {
			@Override
			public Service map(Map map) {
				// The response map is modified in place, so the mapper relies on it being mutable.
				map.put("requestId", requestId);
				return Service.createFromMap(map);
			}
		}, listener));

	}

	public static ServiceSearch getServiceSearch(Context context) {
		return ServiceSearch.getInstance(context);
	}

	protected boolean canEqual(Object other) {
		return other instanceof Service;
	}

	public RemoteControl createRemoteControl() {
		Log.i("SV_SDK.Service", ">>> createRemoteControl: ");

		// The service id itself is parsed as the remote URI; null is returned when the support map
		// does not mark "remote_available" as "true".
		Uri remoteUri = Uri.parse(this.id);
		return (this.isSupported("remote_available")) ? new RemoteControl(this, remoteUri) : null;
	}

	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Service)) {
			return false;
		}
		Service other = (Service) o;
		if (!other.canEqual(this)) {
			return false;
		}
		String thisId = getId();
		String otherId = other.getId();
		if (thisId == null) {
			if (otherId != null) {
				return false;
			}
		} else if (!thisId.equals(otherId)) {
			return false;
		}

		return true;
	}

	public String getId() {
		return this.id;
	}

	public int hashCode() {

		String id = getId();
		// A null id hashes to 59 + 43 = 102. Hashing only the id keeps hashCode consistent with
		// equals.
		return 59 + (id == null ? 43 : id.hashCode());
	}

	public SupportState getSupportState() {
		return this.supportState;
	}

	public Map getSupportMap() {
		return this.supportMap;
	}

	public String getName() {
		return this.name;
	}

	public String getType() {
		return this.type;
	}

	public Uri getUri() {
		return this.uri;
	}

	public String getVersion() {
		return this.version;
	}

	public boolean isSupported(String key) {
		// Only a value equal to the String "true" counts; a missing key gives false.
		return supportMap.get(key) != null && supportMap.get(key).equals("true");
	}


	public String toString() {
		return "Service(isSecureModeSupported=" + getSupportState() + ", id=" + getId() + ", version=" + getVersion()
				+ ", name=" + getName() + ", type=" + getType() + ", isSupport=" + getSupportMap() + ", uri=" + getUri()
				+ ")";
	}

	private enum SupportState {
		Unknown, NotSupported, Supported;
	}


}
