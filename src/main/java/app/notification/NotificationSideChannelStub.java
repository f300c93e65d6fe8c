/*
 * Binder endpoint that receives side-channel notification calls from other processes and forwards
 * them to the enclosing NotificationCompatSideChannelService. onTransact reads each call's
 * arguments from the Parcel in the order they were written. It then hands the caller's uid and the
 * package string to the service's c method. Finally it runs the matching service method (d, a or
 * b) under this process's own identity. The constructor registers the interface descriptor, and
 * every call case checks that same descriptor before it reads anything.
 */
package app.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.app.NotificationCompatSideChannelService;

public abstract class NotificationSideChannelStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        // The stub serves as its own IBinder, so asBinder hands back this same object.
        return this;
    }

    public NotificationSideChannelStub() {
        attachInterface(this, "android.support.v4.app.INotificationSideChannel");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        switch (code) {

            // Answers a descriptor query by writing the same descriptor string into the reply,
            // without reading any input.
            case 1598968902:
                reply.writeString("android.support.v4.app.INotificationSideChannel");
                return true;

            case 1:
                data.enforceInterface("android.support.v4.app.INotificationSideChannel");

                String pkg = data.readString();

                // The next int, string and optional Notification must be read in this order to
                // walk through the parcel. The Notification is present only when the int read just
                // before it is nonzero.
                data.readInt();
                data.readString();
                if (data.readInt() != 0) {
                    Notification.CREATOR.createFromParcel(data);
                }

                // The caller's uid must be read before clearCallingIdentity below, because after
                // clearing it would report this process's own uid.
                int callingUid = Binder.getCallingUid();
                // The cast requires this stub to be an instance of
                // NotificationCompatSideChannelService.a_2, and this$0 is that instance's
                // enclosing service.
                NotificationCompatSideChannelService owner = ((NotificationCompatSideChannelService.a_2) this).this$0;
                owner.c(callingUid, pkg);

                // Clearing the identity makes the service call run as this process. The finally
                // block restores it even if d throws, so the binder thread is not left carrying
                // the wrong identity.
                long token = Binder.clearCallingIdentity();
                try {
                    owner.d();
                } finally {
                    Binder.restoreCallingIdentity(token);
                }

                return true;

            case 2:
                data.enforceInterface("android.support.v4.app.INotificationSideChannel");

                String pkg2 = data.readString();

                int id = data.readInt();
                String tag = data.readString();

                int callingUid2 = Binder.getCallingUid();
                NotificationCompatSideChannelService owner2 = ((NotificationCompatSideChannelService.a_2) this).this$0;
                owner2.c(callingUid2, pkg2);

                long token2 = Binder.clearCallingIdentity();
                try {
                    owner2.a();
                } finally {
                    Binder.restoreCallingIdentity(token2);
                }

                return true;

            case 3:
                data.enforceInterface("android.support.v4.app.INotificationSideChannel");

                String pkg3 = data.readString();

                int callingUid3 = Binder.getCallingUid();
                NotificationCompatSideChannelService owner3 = ((NotificationCompatSideChannelService.a_2) this).this$0;
                owner3.c(callingUid3, pkg3);

                long token3 = Binder.clearCallingIdentity();
                try {
                    owner3.b();
                } finally {
                    Binder.restoreCallingIdentity(token3);
                }

                return true;

            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
