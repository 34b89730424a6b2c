// Stand-in for Google Play services wallet/identity internals, which no registry serves (play-services-wallet, -identity).
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Reads a SafeParcelable that SafeParcelWriter wrote: each field id goes to the constructor parameter
 * at the same place in ids (types from the constructor); a field not written keeps its default.
 */
public class WalletCreator<T> implements Parcelable.Creator<T> {
    public final Class<T> type;
    public final int[] ids;

    public WalletCreator(Class<T> type, int... ids) {
        this.type = type;
        this.ids = ids;
    }

    @Override
    public T createFromParcel(Parcel in) {
        try {
            Constructor<?> constructor = null;
            for (Constructor<?> c : type.getConstructors()) if (c.getParameterTypes().length == ids.length) constructor = c;
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[ids.length];
            for (int i = 0; i < ids.length; i++) args[i] = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0) : null;
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                int i = ids.length - 1;
                while (i >= 0 && ids[i] != SafeParcelReader.getFieldId(header)) i--;
                if (i < 0) SafeParcelReader.skipUnknownField(in, header);
                else args[i] = read(in, header, types[i], constructor.getGenericParameterTypes()[i]);
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return type.cast(constructor.newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Parcel in, int header, Class<?> type, Type generic) throws ReflectiveOperationException {
        if (type == String.class) return SafeParcelReader.createString(in, header);
        if (type == int.class) return SafeParcelReader.readInt(in, header);
        if (type == long.class) return SafeParcelReader.readLong(in, header);
        if (type == boolean.class) return SafeParcelReader.readBoolean(in, header);
        if (type == double.class) return SafeParcelReader.readDouble(in, header);
        if (type == String[].class) return SafeParcelReader.createStringArray(in, header);
        if (type.isArray()) return SafeParcelReader.createTypedArray(in, header, creator(type.getComponentType()));
        if (type == ArrayList.class) {
            Class<?> item = (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0];
            return item == Integer.class ? SafeParcelReader.createIntegerList(in, header) : SafeParcelReader.createTypedList(in, header, creator(item));
        }
        return SafeParcelReader.createParcelable(in, header, creator(type));
    }

    @SuppressWarnings("unchecked")
    private static <P extends Parcelable> Parcelable.Creator<P> creator(Class<?> type) throws ReflectiveOperationException {
        return (Parcelable.Creator<P>) type.getField("CREATOR").get(null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
    }
}
