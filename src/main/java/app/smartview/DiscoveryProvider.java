/*
 * Base for discovery back ends that report services to a search listener. Subclasses implement
 * start and stop, and call notifyFound and removeAndNotifyLost as services appear and vanish.
 * notifyFound removes duplicates through foundServices, so the listener hears onFound once per
 * service until that entry goes again through removeServiceEntry, removeAndNotifyLost or
 * clearServices. The package-visible started flag is what isStarted reports.
 */
package app.smartview;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DiscoveryProvider {
    private ServiceSearch.SearchListener listener;

    /**
     * Services already reported by this provider; contains and remove use Service.equals, which
     * compares ids only.
     */
    private List foundServices = new CopyOnWriteArrayList();

    protected List knownServices = new CopyOnWriteArrayList();

    boolean started = false;

    DiscoveryProvider(ServiceSearch.SearchListener listener) {
        this.listener = listener;
    }

    public abstract void start();

    public abstract boolean stop();

    protected void notifyFound(Service service) {
        if (service != null) {
            boolean found = false;

            // The contains check and the add are locked together, so two threads reporting the
            // same service cannot both add it and both fire onFound; the callback itself runs
            // outside the lock.
            synchronized (foundServices) {
                if (!foundServices.contains(service)) {
                    foundServices.add(service);
                    found = true;
                }
            }

            if (found && listener != null) {
                listener.onFound(service);
            }
        }
    }

    protected synchronized void clearServices() {
        foundServices.clear();
    }

    protected Service findServiceById(String id) {
        for (Object foundService : foundServices) {
            Service service = (Service) foundService;
            if (service.getId().equals(id)) {
                return service;
            }
        }

        return null;
    }

    boolean isStarted() {
        return started;
    }

    void removeServiceEntry(Service service) {
        if (service != null) {
            synchronized (foundServices) {
                foundServices.remove(service);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return this.getClass().getName().equals(o.getClass().getName());
    }

    void removeAndNotifyLost(Service service) {
        if (service != null) {
            // The entry is removed before onLost runs, so the same service can be reported as
            // found again later.
            removeServiceEntry(service);
            if (listener != null) {
                listener.onLost(service);
            }
        }
    }
}
