/*
 * Client-side binder proxy for a remote measurement service. Each method packs its arguments into
 * a Parcel in a fixed order and sends it under a numeric transaction code. Void methods use
 * transactOneway and wait for no reply. Methods that return data use transactAndRead, read the
 * reply with the matching creator or reader, and recycle the reply Parcel before returning. The
 * write order and the code of each call must match what the service reads, so reordering or
 * changing a write breaks that call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RpcProxy implements ServiceInterface {
  public MeasurementServiceProxy(IBinder iBinder) {
    // Interface descriptor handed to the base proxy once.
    super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
  }

  @Override
  public final void logEvent(EventParcel event, RequestInfo appInfo) throws RemoteException {
    // Writes the event, then the request info, and sends without a reply.
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, event);
    ParcelUtils.writeParcelable(parcel, appInfo);
    transactOneway(1, parcel);
  }

  @Override
  public final List getUserProperties(String filter, String packageName, String filter2, boolean includeInternalProperties) throws RemoteException {
    Parcel parcel = obtainParcel();
    // Four values go out in order: a null string, the package name, filter2, then the flag as the
    // int 1 or 0.
    parcel.writeString(null);
    parcel.writeString(packageName);
    parcel.writeString(filter2);
    ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
    parcel.writeInt(includeInternalProperties ? 1 : 0);
    Parcel parcel2 = transactAndRead(15, parcel);
    // The reply is a typed list built with UserPropertyEntry.CREATOR. The reply Parcel is recycled
    // only after the list has been read.
    ArrayList<UserPropertyEntry> createTypedArrayList = parcel2.createTypedArrayList(UserPropertyEntry.CREATOR);
    parcel2.recycle();
    return createTypedArrayList;
  }

  @Override
  public final void unregisterApp(RequestInfo info) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, info);
    transactOneway(4, parcel);
  }

  @Override
  public final byte[] getEventBytes(EventParcel event, String appId) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, event);
    parcel.writeString(appId);
    Parcel parcel2 = transactAndRead(9, parcel);
    // createByteArray yields null if the service wrote a null array.
    byte[] bArr = parcel2.createByteArray();
    parcel2.recycle();
    return bArr;
  }

  @Override
  public final List getConditionalUserProperties(String appId, String info, RequestInfo appInfo) throws RemoteException {
    Parcel parcel = obtainParcel();
    parcel.writeString(appId);
    parcel.writeString(info);
    ParcelUtils.writeParcelable(parcel, appInfo);
    Parcel parcel2 = transactAndRead(16, parcel);
    ArrayList<ConditionalUserProperty> createTypedArrayList = parcel2.createTypedArrayList(ConditionalUserProperty.CREATOR);
    parcel2.recycle();
    return createTypedArrayList;
  }

  @Override
  public final void resetData(RequestInfo info) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, info);
    transactOneway(20, parcel);
  }

  @Override
  public final void setConditionalUserProperty(ConditionalUserProperty userProperty, RequestInfo info) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, userProperty);
    ParcelUtils.writeParcelable(parcel, info);
    transactOneway(12, parcel);
  }

  @Override
  public final List getUserPropertiesWithOrigin(String filter, String info, boolean shouldClearConditionalProperties, RequestInfo appInfo) throws RemoteException {
    Parcel parcel = obtainParcel();
    parcel.writeString(filter);
    parcel.writeString(info);
    ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
    // The boolean travels as an int, 1 for true and 0 for false, and is placed before the request
    // info.
    parcel.writeInt(shouldClearConditionalProperties ? 1 : 0);
    ParcelUtils.writeParcelable(parcel, appInfo);
    Parcel parcel2 = transactAndRead(14, parcel);
    ArrayList<UserPropertyEntry> createTypedArrayList = parcel2.createTypedArrayList(UserPropertyEntry.CREATOR);
    parcel2.recycle();
    return createTypedArrayList;
  }

  @Override
  public final void setUserProperty(UserPropertyEntry userProperty, RequestInfo info) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, userProperty);
    ParcelUtils.writeParcelable(parcel, info);
    transactOneway(2, parcel);
  }

  @Override
  public final void storeBundle(Bundle sourceBundle, RequestInfo info) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, sourceBundle);
    ParcelUtils.writeParcelable(parcel, info);
    transactOneway(19, parcel);
  }

  @Override
  public final void beginSession(RequestInfo info) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, info);
    transactOneway(18, parcel);
  }

  @Override
  public final List findConditionalUserProperties(String filter, String origin, String fullName) throws RemoteException {
    Parcel parcel = obtainParcel();
    // The first string slot is again written as null, followed by origin and fullName.
    parcel.writeString(null);
    parcel.writeString(origin);
    parcel.writeString(fullName);
    Parcel parcel2 = transactAndRead(17, parcel);
    ArrayList<ConditionalUserProperty> createTypedArrayList = parcel2.createTypedArrayList(ConditionalUserProperty.CREATOR);
    parcel2.recycle();
    return createTypedArrayList;
  }

  @Override
  public final void recordEvent(long timestamp, String message, String key, String origin) throws RemoteException {
    Parcel parcel = obtainParcel();
    // The long timestamp comes before the three strings, and all four are sent one-way.
    parcel.writeLong(timestamp);
    parcel.writeString(message);
    parcel.writeString(key);
    parcel.writeString(origin);
    transactOneway(10, parcel);
  }

  @Override
  public final String getAppInstanceId(RequestInfo appInfo) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, appInfo);
    Parcel parcel2 = transactAndRead(11, parcel);
    // The reply carries a single string, which is read before the Parcel is recycled.
    String readString = parcel2.readString();
    parcel2.recycle();
    return readString;
  }

  @Override
  public final void startSession(RequestInfo appInfo) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, appInfo);
    transactOneway(6, parcel);
  }
}
