package com.ralrivo.zl.main.demo

/**
 * Row of the demo list that DiffAdapter shows; DiffAdapter binds nothing from it, so it carries no
 * fields.
 */
class DemoBean
