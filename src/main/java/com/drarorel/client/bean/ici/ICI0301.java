/*
 * Entry pairing a type name with a type id and a check type; ICI0300 keeps a list of these.
 */
package com.drarorel.client.bean.ici;

import kotlin.jvm.internal.Intrinsics;

public final class ICI0301 {
	private String typeName;
	private int checkType;
	private int typeId;

	/**
	 * Arguments come in the order name, typeId, checkType. Both ints compile in either slot, so
	 * swapped values are not caught. A null name throws.
	 */
	public ICI0301(String typeName, int typeId, int checkType) {
		super();
		Intrinsics.checkNotNullParameter(typeName, "typeName");
		this.typeName = typeName;
		this.typeId = typeId;
		this.checkType = checkType;
	}

	public final int getCheckType() {
		return this.checkType;
	}

	public final int getTypeId() {
		return this.typeId;
	}

	public final String getTypeName() {
		return this.typeName;
	}

	public final void setCheckType(int checkType) {
		this.checkType = checkType;
	}

	public final void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public final void setTypeName(String typeName) {
		Intrinsics.checkNotNullParameter(typeName, "<set-?>");
		this.typeName = typeName;
	}
}
