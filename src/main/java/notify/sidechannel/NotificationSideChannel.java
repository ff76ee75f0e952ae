package notify.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;

    abstract class Stub extends Binder implements NotificationSideChannel {

        public static NotificationSideChannel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface queryInterface = binder.queryLocalInterface(DESCRIPTOR);

            if (queryInterface != null && queryInterface instanceof NotificationSideChannel) {
                return (NotificationSideChannel) queryInterface;
            }

            return new NotificationSideChannel.Stub.Proxy(binder);
        }

        private static class Proxy implements NotificationSideChannel {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void notify(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);

                    ParcelHelper.writeNullable(data, notification, 0);

                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);

                } finally {
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }

    abstract class ParcelHelper {

        private static void writeNullable(Parcel parcel, Parcelable parcelable, int flags) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
