/*
 * Empty public class; it declares no fields, methods or behaviour.
 */
package com.ralvodor.android.kehu;

public class DataBindingTriggerClass {
}
