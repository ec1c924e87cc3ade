// Stand-in for Google Play services': the base of a binder proxy.
package b.b.a.c.c.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    private final IBinder a;
    private final String b;

    protected a_2(IBinder binder, String descriptor) {
        this.a = binder;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    /** A parcel that starts with the interface token. */
    protected final Parcel d() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(b);
        return parcel;
    }

    /** Sends the parcel as a one-way transaction. */
    protected final void b(int code, Parcel data) {
        try {
            a.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
