/*
 * Writes and reads MPersonalInformation field by field in one fixed order. A Parcel stores no
 * field names, so readFromParcel must read exactly the types and order that writeToParcel wrote. A
 * field added to one method has to be added at the same position in the other.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import com.branovio.expedienteunico.models.personalInformationModels.MAcademicLevel;
import com.branovio.expedienteunico.models.personalInformationModels.MCivilStatus;
import com.branovio.expedienteunico.models.personalInformationModels.MDirection;
import com.branovio.expedienteunico.models.personalInformationModels.MOccupation;
import com.branovio.expedienteunico.models.personalInformationModels.MPhoneList;

public class MPersonalInformationParcelablePlease {
	public static void readFromParcel(MPersonalInformation target, Parcel in) {
		target._firstName = in.readString();
		target._lastName1 = in.readString();
		target._lastName2 = in.readString();
		target._idType = in.readInt();
		target._idNumber = in.readLong();
		target._bloodType = in.readString();
		target._age = in.readInt();
		target._birthDate = in.readString();
		target._gender = in.readString();
		// readParcelable needs each nested class's loader to rebuild the model. A nested model
		// written as null by writeParcelable comes back as null here.
		target._academicLevel = in.readParcelable(MAcademicLevel.class.getClassLoader());
		target._occupation = in.readParcelable(MOccupation.class.getClassLoader());
		target._civilStatus = in.readParcelable(MCivilStatus.class.getClassLoader());
		target._direction = in.readParcelable(MDirection.class.getClassLoader());
		target._phoneList = in.readParcelable(MPhoneList.class.getClassLoader());
		target._email = in.readString();
		target._modalidadAsegurado = in.readInt();
		target._tipoAsegurado = in.readInt();
		target._centroSaludAtencion = in.readInt();
		target._userCode = in.readString();
		// The boolean travels as a single byte, matching the 1 or 0 written in writeToParcel.
		target._canChangeDirection = in.readByte() == 1;
		target._healthCenterAdscription = in.readInt();
	}

	public static void writeToParcel(MPersonalInformation source, Parcel dest, int flags) {
		dest.writeString(source._firstName);
		dest.writeString(source._lastName1);
		dest.writeString(source._lastName2);
		dest.writeInt(source._idType);
		dest.writeLong(source._idNumber);
		dest.writeString(source._bloodType);
		dest.writeInt(source._age);
		dest.writeString(source._birthDate);
		dest.writeString(source._gender);
		// writeParcelable stores each nested object's class name ahead of its data, and
		// readParcelable uses that name with the class loader to rebuild it.
		dest.writeParcelable(source._academicLevel, flags);
		dest.writeParcelable(source._occupation, flags);
		dest.writeParcelable(source._civilStatus, flags);
		dest.writeParcelable(source._direction, flags);
		dest.writeParcelable(source._phoneList, flags);
		dest.writeString(source._email);
		dest.writeInt(source._modalidadAsegurado);
		dest.writeInt(source._tipoAsegurado);
		dest.writeInt(source._centroSaludAtencion);
		dest.writeString(source._userCode);
		dest.writeByte((byte) (source._canChangeDirection ? 1 : 0));
		dest.writeInt(source._healthCenterAdscription);
	}
}
