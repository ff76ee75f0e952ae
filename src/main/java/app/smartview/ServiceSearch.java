/*
 * Process-wide coordinator for service discovery. startSearch adds two default providers when none
 * are set, then starts each one on a background thread. The providers report through the single
 * searchListener, which keeps a duplicate-free services list and forwards found, lost, start and
 * stop events to the public listeners on the UI thread. startingCount and stoppingCount are set to
 * the provider count at each start, so the start and stop listeners fire when the count reaches
 * zero. removeAllProviders called during a search only sets keepProviders, and the final onStop
 * finishes the removal.
 */
package app.smartview;

import android.content.Context;
import android.util.Log;

import app.util.BackgroundRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceSearch {
    private static ServiceSearch instance;
    private final List providers = new CopyOnWriteArrayList();
    private final List removedProviders = new ArrayList();
    private final Context context;
    private DiscoveryProvider provider = null;
    private boolean searching = false;
    private boolean started = false;
    private int startingCount;
    private int stoppingCount;
    /**
     * One listener instance is shared by every provider; its synchronized methods serialize the
     * counter updates coming from the providers' threads.
     */
    private final SearchListener searchListener = new SearchListener() {
        @Override
        public void onLost(Service service) {
            Log.d("SV_SDK.Search", "SearchListener onLost: " + service.getName());
            ServiceSearch.this.forgetService(service);
        }

        @Override
        public void onFound(Service service) {
            Log.d("SV_SDK.Search", "SearchListener onFound: " + service.getName());
            // The UI callback is posted only when addService actually added the service.
            // foundListener is checked again inside the Runnable because it can be cleared between
            // posting and running.
            if (ServiceSearch.this.addService(service) && ServiceSearch.this.foundListener != null) {
                BackgroundRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ServiceSearch.this.foundListener != null) {
                            ServiceSearch.this.foundListener.onFound(service);
                        }
                    }
                });
            }
        }

        @Override
        public synchronized void onStart() {
            Log.d("SV_SDK.Search", "SearchListener onStart: ");
            // Fires the start listener only after the last provider reports start; the count is
            // reset in startDiscovery. Providers report from their own threads, so the counts
            // change under this listener's lock.
            if (--startingCount == 0) {
                if (startListener != null) {
                    BackgroundRunner.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (startListener != null) {
                                startListener.onStart();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public synchronized void onStop() {
            Log.d("SV_SDK.Search", "SearchListener onStop: ");
            // The test uses <= 0, so any stop report arriving after the count has reached zero
            // repeats the cleanup and notifies again.
            if (--stoppingCount <= 0) {
                // keepProviders being true means removeAllProviders was deferred while searching;
                // calling it now that providers have stopped lets it clear the list.
                if (keepProviders) {
                    removeAllProviders();
                } else {
                    removeStoppedProviders();
                }

                if (stopListener != null) {
                    BackgroundRunner.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (stopListener != null) {
                                stopListener.onStop();
                            }
                        }
                    });
                }
            }
        }
    };
    /**
     * Listener for {@link Service} being lost.
     */
    private volatile LostListener lostListener;
    /**
     * Listener for start of service discovery.
     */
    private volatile StartListener startListener;
    /**
     * Listener for stop of service discovery.
     */
    private volatile StopListener stopListener;
    /**
     * Listener for {@link Service} being found.
     */
    private volatile FoundListener foundListener;
    private boolean keepProviders = false;
    private List services = new CopyOnWriteArrayList();

    private ServiceSearch(Context context) {
        this.context = context;
    }

    /**
     * Lazily created; the context from the first call is kept, and later contexts are ignored.
     */
    static ServiceSearch getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceSearch(context);
        }

        return instance;
    }

    private synchronized void removeStoppedProviders() {
        Log.d("SV_SDK.Search", ">>> processRemovedProviders: ");

        if (!removedProviders.isEmpty()) {
            List<DiscoveryProvider> removed = new ArrayList(removedProviders);

            for (final DiscoveryProvider searchProvider : removed) {
                // Only providers that have stopped are dropped from both lists; started ones stay
                // for a later pass.
                if (!searchProvider.isStarted() && providers.remove(searchProvider)) {
                    removedProviders.remove(searchProvider);
                }
            }
        }
    }

    private void removeAndNotify(final Service service) {
        Log.d("SV_SDK.Search", ">>> removeAndNotify: " + service.getName());
        // The lost listener is told only if the service was actually in the list, so duplicate
        // loss reports notify once.
        if (removeService(service) && lostListener != null) {
            BackgroundRunner.runOnUiThread(new Runnable() {
                public void run() {
                    if (lostListener != null) {
                        lostListener.onLost(service);
                    }
                }
            });
        }
    }

    private boolean removeService(Service service) {
        Log.d("SV_SDK.Search", ">>> removeService: " + service.getName());

        synchronized (services) {
            return services.remove(service);
        }
    }

    private void startDiscovery() {
        Log.d("SV_SDK.Search", ">>> startDiscovery: ");
        if (providers.isEmpty()) {
            Log.w("SV_SDK.Search", "No search providers specified. Adding default providers...");
            providers.add(ServiceDiscoveryProvider.create(context, searchListener));
            providers.add(ServiceLookupProvider.create(context, searchListener));
        }

        // Cleared at each start, so addService accepts services that were recorded in an earlier
        // search.
        services.clear();

        startingCount = stoppingCount = providers.size();

        for (final DiscoveryProvider searchProvider : (List<DiscoveryProvider>) providers) {
            BackgroundRunner.runInBackground(new Runnable() {
                @Override
                public void run() {
                    // start runs on the background thread, and onStart is counted whether or not
                    // the provider actually started. A provider that failed to start counts down
                    // stoppingCount at once, so a later stop does not wait for it.
                    searchProvider.start();
                    searchListener.onStart();
                    if (!searchProvider.isStarted()) {
                        searchListener.onStop();
                    }
                }
            });
        }
    }

    private void stopDiscovery() {
        Log.d("SV_SDK.Search", ">>> stopDiscovery: ");

        for (final DiscoveryProvider searchProvider : (List<DiscoveryProvider>) providers) {
            BackgroundRunner.runInBackground(new Runnable() {
                @Override
                public void run() {
                    // Only a stop() that returns true counts down stoppingCount.
                    if (searchProvider.stop()) {
                        searchListener.onStop();
                    }
                }
            });
        }
    }

    /**
     * Removes the service from this search's list and from every provider's found list, so any
     * provider can report it as found again.
     */
    private void forgetService(final Service service) {
        Log.d("SV_SDK.Search", ">>> forgetService: " + service.getName());

        removeAndNotify(service);

        for (DiscoveryProvider searchProvider : (List<DiscoveryProvider>) providers) {
            searchProvider.removeServiceEntry(service);
        }
    }

    public boolean isSearching() {
        // Searching is derived from the providers' started flags alone.
        for (DiscoveryProvider searchProvider : (List<DiscoveryProvider>) providers) {
            if (searchProvider.isStarted()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Synchronized on the search object; onStop calls this while holding the listener's lock, so
     * both locks are taken in that order.
     */
    public synchronized void removeAllProviders() {
        Log.d("SV_SDK.Search", ">>> removeAllProviders: ");
        keepProviders = false;
        if (!isSearching()) {
            providers.clear();
        } else {
            keepProviders = true;

        }
    }

    private boolean addService(Service service) {
        Log.d("SV_SDK.Search", ">>> addService: " + service.getName());

        synchronized (services) {
            if (services.contains(service)) {
                return false;
            } else {
                services.add(service);
                return true;
            }
        }
    }


    public void setFoundListener(FoundListener listener) {
        this.foundListener = listener;
    }

    /**
     * Returns false and does nothing while any provider still reports being started.
     */
    public boolean startSearch() {
        Log.d("SV_SDK.Search", ">>> start, isSearching: " + isSearching());
        if (isSearching()) {
            return false;
        }

        startDiscovery();
        return true;
    }

    /**
     * Returns true as soon as stop requests are queued; the actual stop is signalled through the
     * stop listener.
     */
    public boolean stopSearch() {
        Log.d("SV_SDK.Search", ">>> stop: ");

        stopDiscovery();
        return true;
    }

    public interface StartListener {
        void onStart();
    }

    public interface StopListener {
        void onStop();
    }

    public interface FoundListener {
        void onFound(Service service);
    }

    public interface LostListener {
        void onLost(Service service);
    }

    /**
     * Internal listener type that combines all four callbacks so providers report every event
     * through one object.
     */
    interface SearchListener extends StartListener, StopListener, FoundListener, LostListener {
    }
}
