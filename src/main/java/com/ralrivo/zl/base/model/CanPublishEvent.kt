/*
 * Declares a field-less class whose instances carry no data beyond their type.
 */
package com.ralrivo.zl.base.model

class CanPublishEvent
