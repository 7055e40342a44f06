/*
 * Empty public class in the app package; it declares no members.
 */
package com.ralrivo.zl;

public class DataBindingInfo {
}
