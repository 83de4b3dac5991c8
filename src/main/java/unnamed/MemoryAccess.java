/*
 * Holds a constant 0 and returns the libcore.io.Memory class; the static block also loads
 * Memory.class when this class is initialised.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryAccess {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		Class<Memory> memoryClass = Memory.class;
	}

	public static Class getMemoryClass() {
		return Memory.class;
	}

}
