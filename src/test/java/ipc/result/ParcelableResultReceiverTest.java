/*
 * Checks that a ParcelableResultReceiver written to a Parcel and read back through CREATOR passes
 * send calls on to the original's onReceiveResult.
 */
package ipc.result;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelableResultReceiverTest {

    @Test
    public void aCopyReadFromAParcelSendsBackToTheOriginal() {
        // The constructor takes a Parcel; this one holds only a null binder and is rewound so it
        // is read from position 0.
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        // One-element arrays let the anonymous subclass store the result code and bundle from
        // inside its callback.
        final Bundle[] received = new Bundle[1];
        final int[] code = {0};
        ParcelableResultReceiver original = new ParcelableResultReceiver(empty) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
                received[0] = resultData;
            }
        };

        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Rewinding is needed before reading; otherwise createFromParcel would start at the end of
        // what was just written.
        parcel.setDataPosition(0);
        ParcelableResultReceiver copy = ParcelableResultReceiver.CREATOR.createFromParcel(parcel);
        Bundle data = new Bundle();
        data.putString("path", "/books/1");
        // Sent through the copy, yet the original's override records code 7 and the bundle.
        copy.send(7, data);

        assertEquals(7, code[0]);
        assertEquals("/books/1", received[0].getString("path"));
    }
}
