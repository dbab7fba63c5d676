/*
 * Declares an empty public class that has no fields or methods.
 */
package com.garbetia.manert;

public class DataBindingTriggerClass {
}
