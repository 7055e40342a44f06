/*
 * Declares a news view model that inherits everything from MainVM.
 */
package com.ralrivo.zl.news.vm

import com.ralrivo.zl.main.vm.MainVM

class NewsMainVM : MainVM()
