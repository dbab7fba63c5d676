/*
 * Declares integer ids for the binding variables "_all" and "data".
 */
package com.garbetia.manert;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
}
