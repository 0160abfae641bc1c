/*
 * The base fragments require their view model type to extend this.
 */
package com.lanrania.lib_base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
