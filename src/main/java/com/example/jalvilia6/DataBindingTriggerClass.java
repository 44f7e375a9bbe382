/*
 * Declares an empty public class with no fields or methods, only the implicit no-argument
 * constructor.
 */
package com.example.jalvilia6;

public class DataBindingTriggerClass {
}
