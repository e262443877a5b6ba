package com.ms.dll;

/**
 * Stand-in for the Microsoft VM's J/Direct helper class. Only the member that GL calls is here.
 */
public class DllLib {
    /**
     * Read a C string at a native address. An int can't hold an address on this JVM, so there is
     * no native memory to read through it and the answer is null.
     */
    public static String ptrToString(int address) {
        return null;
    }
}
