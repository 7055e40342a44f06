/*
 * Empty model type with no fields or methods, so its instances carry no data.
 */
package com.ralrivo.zl.base.model;

public class MessageRemindBean {
}
