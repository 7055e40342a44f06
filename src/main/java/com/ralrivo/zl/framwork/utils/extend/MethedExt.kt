/*
 * Helpers that run a block and deal with its failure: tryCatch logs any Exception and rethrows it,
 * while getValue, convert and convertAcceptNull return the default instead. withArgs and ifElse
 * are inline conveniences.
 */
package com.ralrivo.zl.framwork.utils.extend

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment

/***
 * 异常捕获
 */
fun <T, R> T.tryCatch(block: T.() -> R): R {
	try {
		 return block()
	} catch (e: Exception){
		Log.e("tag","I/O Exception", e)
		throw  e;
	}
}


/***
 * 获取值
 * @param default 为默认值
 */
fun <R> getValue( block:() -> R, default: Any?=null): R {

	return try {
		block()
	} catch (e: Exception) {
		// The cast is unchecked, so the default's type is not verified against R here.
		default as R
	}
}

/***
 * 获取值
 * @param default 为默认值
 */
fun <T, R> T.convert( block:  T  .() -> R, default: R?=null): R {

	return try {
		block()
	} catch (e: Exception) {
		default as R
	}
}

/***
 * 获取值
 * @param default 为默认值 可以为空
 */
fun <T, R> T.convertAcceptNull( block:  T  .() -> R, default: Any?=null): R? {

	return try {
		block()
	} catch (e: Exception) {
		default as R?
	}
}


inline fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T {
	val b: Bundle = Bundle()
	b.argsBuilder()
	// Replaces any earlier arguments; returns the same fragment for chaining.
	this.setArguments(b)
	return this
}

//kotlin 的if-else 语法
inline fun Boolean.ifElse(blockIf: () -> Unit, blockElse: () -> Unit) {
	if (this == true) {
		blockIf()
	} else {
		blockElse()
	}
}
