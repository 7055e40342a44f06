/*
 * Declares a class with no fields, constructors beyond the default, or methods.
 */
package com.ralrivo.zl.base.model;

public class PublishContentSavedBean {
}
