package com.lanvarix.utils.library;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

/**
 * Deep copies of Serializable and Parcelable objects, made by writing and reading them back.
 */
public class CloneUtils {

    /**
     * A copy sharing no state with the original, or null when the object cannot be serialized.
     * The reflective exceptions are declared for callers that copy beans by reflection; this copy
     * goes through serialization and does not throw them.
     */
    public static Object deepClone(Serializable object) throws IllegalAccessException,
            InstantiationException, InvocationTargetException, NoSuchMethodException {
        if (object == null) return null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(object);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * A copy of a Parcelable bean, made by writing it to a parcel and reading it back; null for
     * null.
     */
    public static Object deepClone(Parcelable object) {
        if (object == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(object, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(object.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
