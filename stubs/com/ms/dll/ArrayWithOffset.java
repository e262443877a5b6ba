package com.ms.dll;

/**
 * Stand-in for the Microsoft VM's J/Direct class of the same name, which handed an array and an
 * offset into it to native code. Here it is only a type in GL's native signatures; nothing
 * builds one.
 */
public class ArrayWithOffset {
}
